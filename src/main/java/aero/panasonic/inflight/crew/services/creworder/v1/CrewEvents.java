/*
 * Maps crew order event names from the server to enum constants, and maps those constants to and
 * from integer ids. The static block fills EVENT_MAP once, so lookups by name need no further
 * setup.
 */
package aero.panasonic.inflight.crew.services.creworder.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public enum CrewEvents {
    ORDER_STATUS_CHANGE("core.cmi.shopping.orders.status_change"),
    NEW_ORDER_ADDED("core.cmi.shopping.orders.new_order"),
    ORDER_UPDATED("core.cmi.shopping.orders.update"),
    /**
     * INVALID is left out of EVENT_MAP, so getServerEventSet never includes it and it is returned
     * only as the fallback.
     */
    INVALID("");

    private String mEventName;
    static Map<String, CrewEvents> EVENT_MAP = new HashMap<>();
    static{
        EVENT_MAP.put(ORDER_STATUS_CHANGE.mEventName ,ORDER_STATUS_CHANGE);
        EVENT_MAP.put(NEW_ORDER_ADDED.mEventName, NEW_ORDER_ADDED);
        EVENT_MAP.put(ORDER_UPDATED.mEventName, ORDER_UPDATED);
    }
    public static Set<String> getServerEventSet(){
        // HashMap.keySet returns a view backed by EVENT_MAP, so later changes to the map show up
        // in it.
        return EVENT_MAP.keySet();
    }
    private CrewEvents(String eventName) {
        this.mEventName = eventName;
    }
    @Override
    public final String toString() {
        return mEventName;
    }
    /**
     * An unknown or null name finds no entry and yields INVALID.
     */
    public static CrewEvents getCrewOrderEventByServerEvent(String event) {
        CrewEvents crewEvent = EVENT_MAP.get(event);
        if(crewEvent != null){
            return crewEvent;
        }
        return INVALID;
    }
    /**
     * Ids 0 to 2 match the ordinals of the first three constants, so
     * getCrewEventsById(getCrewEventsId(NEW_ORDER_ADDED)), which is id 1, returns NEW_ORDER_ADDED;
     * INVALID's ordinal 3 falls to default.
     */
    public static  CrewEvents getCrewEventsById(int eventId) {
        switch (eventId) {
            case 0:
                return CrewEvents.ORDER_STATUS_CHANGE;
            case 1:
                return CrewEvents.NEW_ORDER_ADDED;
            case 2:
                return CrewEvents.ORDER_UPDATED;
            default:
                return CrewEvents.INVALID;
        }
    }
    public static int getCrewEventsId(CrewEvents events) {
         return events.ordinal();
    }

}
