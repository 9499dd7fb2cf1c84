package aero.panasonic.inflight.services.utils;

/**
 * Where the aircraft's server is: its host name and the port of its event bus. Both are settings
 * (Java system properties) so that a test or a ground setup can point them at another machine:
 * aero.panasonic.inflight.airserver.host (default cabin-gateway.example, a placeholder name
 * that resolves nowhere) and aero.panasonic.inflight.airserver.event_port (default 50710).
 */
public final class HostNameManager {
    public static final String HOST_SETTING = "aero.panasonic.inflight.airserver.host";
    public static final String EVENT_PORT_SETTING = "aero.panasonic.inflight.airserver.event_port";
    private static final String DEFAULT_HOST = "cabin-gateway.example";
    private static final int DEFAULT_EVENT_PORT = 50710;

    private HostNameManager() {
    }

    public static String getAirServerHostName() {
        return System.getProperty(HOST_SETTING, DEFAULT_HOST);
    }

    public static int getEventServerPort() {
        return Integer.getInteger(EVENT_PORT_SETTING, DEFAULT_EVENT_PORT);
    }
}
