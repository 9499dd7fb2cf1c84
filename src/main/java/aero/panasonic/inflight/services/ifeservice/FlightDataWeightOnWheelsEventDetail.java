/*
 * Carries one weight-on-wheels event. The no-argument constructor tags it with the
 * weight-on-wheels event id, and the static factory then stores the state that getState returns.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.EventDetail;
import aero.panasonic.inflight.services.systemevents.SystemV1Events;

/**
 * The weight-on-wheels state the event bus reports (its param1).
 */
public class FlightDataWeightOnWheelsEventDetail extends EventDetail {
    private static final long serialVersionUID = 1L;

    protected int state;

    public FlightDataWeightOnWheelsEventDetail() {
        myEventId = SystemV1Events.WEIGHT_ON_WHEELS;
    }

    /**
     * Builds through the no-argument constructor, so the event id is always set before the state
     * is stored.
     */
    public static FlightDataWeightOnWheelsEventDetail getFlightDataWeightOnWheelsEventDetail(int state) {
        FlightDataWeightOnWheelsEventDetail detail = new FlightDataWeightOnWheelsEventDetail();
        detail.state = state;
        return detail;
    }

    public int getState() {
        return state;
    }
}
