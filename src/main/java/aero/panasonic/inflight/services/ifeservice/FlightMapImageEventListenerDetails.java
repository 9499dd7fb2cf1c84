/*
 * Records one flight-map-image listener: its reference id, its remote callback, and whether it is
 * currently the active map. The active flag starts false and is switched through
 * FlightMapImageEventManager.updateFlightMapImageState when the handler activates or deactivates
 * maps.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback;

public class FlightMapImageEventListenerDetails {

    private int     refId;
    private boolean active;
    private IFlightMapImageEventCallback callback;

    protected FlightMapImageEventListenerDetails(int refId, IFlightMapImageEventCallback callback) {
        this.refId  = refId;
        this.callback = callback;
    }

    protected void addCallback(IFlightMapImageEventCallback callback) {
        this.callback = callback;
    }

    protected int getRefId() {
        return refId;
    }

    protected IFlightMapImageEventCallback getCallback() {
        return callback;
    }

    protected boolean isActive() {
        return active;
    }

    protected void setActive(boolean active) {
        this.active = active;
    }
}
