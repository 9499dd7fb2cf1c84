package aero.panasonic.inflight.services.ifeservice.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Programme guide events of the aircraft's event bus, as CrewEvents lists the crew order events:
 * each constant carries its bus name.
 */
public enum EPGEvent {
    EX_TV_DATA_CHANGE("core.extv_epg.data_change");

    private static final Map<String, EPGEvent> EVENT_MAP = new HashMap<>();

    static {
        for (EPGEvent event : values()) {
            EVENT_MAP.put(event.serverEvent, event);
        }
    }

    private final String serverEvent;

    EPGEvent(String serverEvent) {
        this.serverEvent = serverEvent;
    }

    /**
     * @return the event's name on the aircraft's event bus
     */
    public String getServerEvent() {
        return serverEvent;
    }

    public static Set<String> getServerEventSet() {
        return EVENT_MAP.keySet();
    }

    /**
     * @return the event with this bus name, or null for a name of no event
     */
    public static EPGEvent getEPGEventByServerEvent(String serverEvent) {
        return EVENT_MAP.get(serverEvent);
    }

    /**
     * @return the id clients receive for the event: its ordinal
     */
    public static int getEPGEventId(EPGEvent event) {
        return event.ordinal();
    }
}
