/*
 * Parses one full flight data snapshot on its own thread and writes the fields into the controller
 * through its setters, which post per-field change notices to the client handler. Missing numeric
 * keys become Integer.MIN_VALUE and missing text keys become "", so a missing value overwrites an
 * earlier one; coordinates keep their old value when their object is absent. Once all fields are
 * set, readiness is posted to the client handler; a malformed string instead reports the error
 * directly from this thread.
 */
package aero.panasonic.inflight.services.flightdata;

import aero.panasonic.inflight.services.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

final class FlightDataParseThread extends Thread {
    final FlightDataCallback callback;
    private String responseData = null;

    FlightDataParseThread(FlightDataCallback fdCallback, String data) {
        callback = fdCallback;
        responseData = data;
    }

    @Override
    public final void run() {
        try {
            // Only this constructor can throw JSONException; the later reads use opt getters that
            // return defaults instead of throwing.
            JSONObject json = new JSONObject(responseData);

            // The setters run on this thread, so field writes happen here while the notices they
            // post run on the client handler's thread.
            callback.connection.controller.setGroundSpeed(json.optInt("ground_speed_knots", Integer.MIN_VALUE));
            callback.connection.controller.setTimeToDestination(json.optInt("time_to_destination_minutes", Integer.MIN_VALUE));
            callback.connection.controller.setWindSpeed(json.optInt("wind_speed_knots", Integer.MIN_VALUE));
            callback.connection.controller.setMach(json.optInt("flight_speed_mach", Integer.MIN_VALUE));
            callback.connection.controller.setTrueHeadingDegree(json.optInt("true_heading_degree", Integer.MIN_VALUE));
            callback.connection.controller.setAircraftType(json.optString("aircraft_type", ""));
            callback.connection.controller.setDateTimeUtc(json.optString("current_utc_date", ""));
            callback.connection.controller.setOutsideAirTemp(json.optInt("outside_air_temp_celsius", Integer.MIN_VALUE));
            callback.connection.controller.setHeadWindSpeed(json.optInt("head_wind_speed_knots", Integer.MIN_VALUE));
            callback.connection.controller.setDistanceToDestination(json.optInt("distance_to_destination_nautical_miles", Integer.MIN_VALUE));
            callback.connection.controller.setAltitude(json.optInt("altitude_feet", Integer.MIN_VALUE));
            callback.connection.controller.setDestinationIcao(json.optString("destination_icao", ""));
            callback.connection.controller.setOriginIcao(json.optString("departure_icao", ""));
            callback.connection.controller.setFlightNumber(json.optString("flight_number", ""));
            try {
                // The text is trimmed and upper-cased before the enum lookup, so " unknown_phase "
                // resolves to UNKNOWN_PHASE; a missing key falls back to that constant's own name.
                callback.connection.controller.setFlightPhase(FlightDataV1.FlightPhase.valueOf(json.optString("flight_phase", FlightDataV1.FlightPhase.UNKNOWN_PHASE.toString()).trim().toUpperCase()));
            } catch (IllegalArgumentException e) {
                Log.e(FlightDataController.TAG, "illegal Flight Phase: " + json.optString("flight_phase", FlightDataV1.FlightPhase.UNKNOWN_PHASE.toString()));
                callback.connection.controller.setFlightPhase(FlightDataV1.FlightPhase.UNKNOWN_PHASE);
            }
            callback.connection.controller.setFlightId(json.optString("flight_id", ""));
            callback.connection.controller.setFlightState(json.optString("flight_state", ""));
            callback.connection.controller.setDestinationIata(json.optString("destination_iata", ""));
            callback.connection.controller.setOriginIata(json.optString("departure_iata", ""));
            callback.connection.controller.setTailNumber(json.optString("tail_number", ""));
            callback.connection.controller.setDepartureUtcOffset(json.optInt("departure_utc_offset_minutes", Integer.MIN_VALUE));
            callback.connection.controller.setDestinationUtcOffset(json.optInt("destination_utc_offset_minutes", Integer.MIN_VALUE));
            callback.connection.controller.setTimeAtOrigin(json.optString("time_at_origin", ""));
            callback.connection.controller.setTimeAtDestination(json.optString("time_at_destination", ""));
            callback.connection.controller.setDistanceToOrigin(json.optInt("distance_from_departure_nautical_miles", Integer.MIN_VALUE));
            callback.connection.controller.setEstimatedArrivalTime(json.optString("estimated_arrival_time_utc", ""));
            callback.connection.controller.setTimeAtTakeOff(json.optString("takeoff_time_utc", ""));
            callback.connection.controller.setWindDirection(json.optInt("wind_direction_degree", Integer.MIN_VALUE));
            callback.connection.controller.setDistanceCoveredPercentage(json.optInt("distance_covered_percentage", Integer.MIN_VALUE));

            //Parse coordinates
            JSONObject coordJson = json.optJSONObject("current_coordinates");
            if (coordJson != null) {
                callback.connection.controller.setCurrentCoordinates(FlightDataController.parseCoordinate(coordJson));
            }
            coordJson = json.optJSONObject("departure_coordinates");
            if (coordJson != null) {
                callback.connection.controller.setOriginCoordinates(FlightDataController.parseCoordinate(coordJson));
            }
            coordJson = json.optJSONObject("destination_coordinates");
            if (coordJson != null) {
                callback.connection.controller.setDestinationCoordinates(FlightDataController.parseCoordinate(coordJson));
            }


        } catch (JSONException e) {
            //Notify fetching data failed to the application
            e.printStackTrace();
            Log.e(FlightDataController.TAG, "Parse json string error: " + responseData);
            // Unlike the success path this call is not posted, so it runs on this worker thread
            // and leaves readyListener set.
            if (callback.connection.controller.readyListener != null) {
                callback.connection.controller.readyListener.onFlightDataError();
            }
            return;
        }

        Log.i(FlightDataController.TAG, "post client with flight data ready");
        // Readiness is posted only after every setter has run, so the listener sees a filled
        // controller; the runnable clears the listener afterwards.
        if (callback.connection.controller.readyListener != null) {
            callback.connection.controller.mClientHandler.post(new FlightDataReadyRunnable(this));
        }
    }
}
