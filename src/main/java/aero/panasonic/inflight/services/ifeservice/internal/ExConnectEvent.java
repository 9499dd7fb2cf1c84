package aero.panasonic.inflight.services.ifeservice.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Connectivity service events of the aircraft's event bus; each constant carries its bus name.
 */
public enum ExConnectEvent {
    SERVICE_AVAILABLE("core.exconnect.service_available"),
    SERVICE_UNAVAILABLE("core.exconnect.service_unavailable"),
    SESSION_CHANGED("core.exconnect.session_changed");

    private static final Map<String, ExConnectEvent> EVENT_MAP = new HashMap<>();

    static {
        for (ExConnectEvent event : values()) {
            EVENT_MAP.put(event.serverEvent, event);
        }
    }

    private final String serverEvent;

    ExConnectEvent(String serverEvent) {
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
    public static ExConnectEvent getExConnectionEventByServerEvent(String serverEvent) {
        return EVENT_MAP.get(serverEvent);
    }

    /**
     * @return the id clients receive for the event: its ordinal
     */
    public static int getExConnectEventId(ExConnectEvent event) {
        return event.ordinal();
    }
}
