package aero.panasonic.inflight.services.systemevents;

/**
 * System events a client can subscribe to. The ordinal is the event id exchanged with the IFE
 * service. LOCAL_NETWORK_AVAILABILITY comes from the service itself, not from the event bus, and
 * NO_OP is the bus's keep-alive.
 */
public enum SystemV1Events {
    PA,
    DECOMPRESSION,
    LOCAL_NETWORK_AVAILABILITY,
    NO_OP,
    WEIGHT_ON_WHEELS,
    ZONAL_PA;

    /**
     * @return the event id of the event: its ordinal
     */
    public static int getSystemV1EventNum(SystemV1Events event) {
        return event.ordinal();
    }
}
