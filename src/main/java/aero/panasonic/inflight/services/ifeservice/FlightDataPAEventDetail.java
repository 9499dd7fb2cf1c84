/*
 * Event detail for the PA system event. The constructor tags each instance with SystemV1Events.PA,
 * and a numeric state plus an optional zonal PA string carry its status.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.EventDetail;
import aero.panasonic.inflight.services.systemevents.SystemV1Events;

import androidx.annotation.NonNull;

/**
 * <h1>FlightDataPAEventDetail</h1>
 * Class used to describe a system event associated to the PA.
 */
public class FlightDataPAEventDetail extends EventDetail {
    private static final long serialVersionUID = 4300217957887218048L;

    /**
     * The values are 1, 2, 4 and 8, with OFF as 0; the factory stores whatever int it receives
     * without checking it against them.
     */
    public static final int STATE_AUDIO = 0x01;
    public static final int STATE_OFF = 0x00;
    public static final int STATE_VIDEO = 0x02;
    public static final int STATE_VIDEO_ANNOUNCEMENT = 0x04;
    public static final int STATE_OTHER = 0x08;

    protected int state;
    private String zonalPAState;

    public FlightDataPAEventDetail() {
        myEventId = SystemV1Events.PA;
    }

    /**
     * The factory leaves zonalPAState null; set it afterwards through setZonalPAState.
     */
    public static FlightDataPAEventDetail getFlightDataPAEventDetail(int state) {
        FlightDataPAEventDetail detail = new FlightDataPAEventDetail();
        detail.state = state;
        return detail;
    }

    public int getState() {
        return state;
    }

    public String getZonalPAState() {
        return zonalPAState;
    }

    public void setZonalPAState(String zonalPAState) {
        this.zonalPAState = zonalPAState;
    }

    @NonNull
    @Override
    public String toString() {
        // Overridden only to add @NonNull; the text is whatever EventDetail produces.
        return super.toString();
    }
}
