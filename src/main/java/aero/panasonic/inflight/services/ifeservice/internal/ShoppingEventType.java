package aero.panasonic.inflight.services.ifeservice.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Shopping catalogue events of the aircraft's event bus; each constant carries its bus name, and
 * clients receive the ordinal.
 */
public enum ShoppingEventType {
    CATALOG_AVAILABLE("cmi.shopping.catalog.available"),
    CATALOG_UNAVAILABLE("cmi.shopping.catalog.unavailable"),
    CATALOG_UPDATED("cmi.shopping.catalog.updated"),
    SHOPPING_CLOSED("cmi.shopping.closed");

    private static final Map<String, ShoppingEventType> EVENT_MAP = new HashMap<>();

    static {
        for (ShoppingEventType event : values()) {
            EVENT_MAP.put(event.serverEvent, event);
        }
    }

    private final String serverEvent;

    ShoppingEventType(String serverEvent) {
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
    public static ShoppingEventType getShoppingEventByServerEvent(String serverEvent) {
        return EVENT_MAP.get(serverEvent);
    }
}
