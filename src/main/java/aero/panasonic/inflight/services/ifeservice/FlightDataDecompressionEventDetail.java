/*
 * Event payload for cabin decompression, tagged with SystemV1Events.DECOMPRESSION in its
 * constructor and carrying a single boolean that is false until assigned.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.EventDetail;
import aero.panasonic.inflight.services.systemevents.SystemV1Events;

/**
 * Whether the cabin is decompressed.
 */
public class FlightDataDecompressionEventDetail extends EventDetail {
    /**
     * Fixed version id for Java serialization; changing it makes instances serialized earlier
     * unreadable.
     */
    private static final long serialVersionUID = 1L;

    public boolean state;

    public FlightDataDecompressionEventDetail() {
        myEventId = SystemV1Events.DECOMPRESSION;
    }
}
