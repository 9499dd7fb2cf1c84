package aero.panasonic.inflight.services.data.listener;

import aero.panasonic.inflight.services.flightdata.v2.FlightDataV2Info;

/**
 * Receives flight data values as the seatback reports them.
 */
public interface FlightDataEventListener {

    void onFlightDataInfoUpdate(FlightDataV2Info info, String value);
}
