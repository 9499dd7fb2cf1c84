package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.utils.RequestType;

/**
 * Enumeration describing a set of possible events for the seat pairing controller.
 * This set is used to specify which events controller will receive after being registered.
 */

public enum SeatEvents {
    /**
     * The ordinals of these constants are sent to the service as event ids, so reordering or
     * inserting constants changes what is subscribed.
     */
    S_SEAT_EVENTS_NOTIFY("SeatEventsNotify");

    private String mEventName;

    SeatEvents(final String name) {
        mEventName = name;
    }

    /**
     * Indexes RequestType, not SeatEvents. An id outside RequestType's range throws
     * ArrayIndexOutOfBoundsException.
     */
    public static RequestType getRequestTypeById(final int id) {
        RequestType[] types = RequestType.values();
        return types[id];
    }

    @Override
    public final String toString() {
        return mEventName;
    }

    /**
     * The ordinal, so S_SEAT_EVENTS_NOTIFY gives 0.
     */
    public final int getRequestTypeId() {
        return this.ordinal();
    }

}
