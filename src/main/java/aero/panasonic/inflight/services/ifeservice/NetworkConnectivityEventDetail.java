package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.EventDetail;
import aero.panasonic.inflight.services.systemevents.SystemV1Events;

/**
 * Whether the IFE service currently reaches the aircraft's event bus.
 */
public class NetworkConnectivityEventDetail extends EventDetail {
    private static final long serialVersionUID = 1L;

    public boolean state;

    public NetworkConnectivityEventDetail() {
        myEventId = SystemV1Events.LOCAL_NETWORK_AVAILABILITY;
    }
}
