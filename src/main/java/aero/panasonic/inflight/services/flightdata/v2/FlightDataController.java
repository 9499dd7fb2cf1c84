/*
 * Keeps the latest in-flight values (position, speeds, times, airports, phase and flight state)
 * and tells one client listener which value changed. Values arrive two ways: full snapshots from a
 * bound remote data service, delivered either as a JSON string parsed on a worker thread or as a
 * Bundle of string-keyed values, and single values pushed through FlightDataEventController, whose
 * payload format depends on whether ServiceUtil reports a seatback device. Every write goes
 * through change-detecting setters that store the value and post a FlightDataNotifier to the
 * handler captured at construction, so listener calls run on that handler's looper. subscribe sets
 * the listener and the event list; onStop unregisters, unbinds and drops every reference.
 */
package aero.panasonic.inflight.services.flightdata.v2;

import aero.panasonic.inflight.services.data.iicore.datasource.IICoreConfigDataSource;
import aero.panasonic.inflight.services.flightdata.v2.FlightData.FlightDataCoordinates;
import aero.panasonic.inflight.services.flightdata.v2.FlightData.FlightPhase;
import aero.panasonic.inflight.services.flightdata.v2.FlightData.FlightState;
import aero.panasonic.inflight.services.flightdata.v2.FlightDataEventController.FlightDataEventListener;
import aero.panasonic.inflight.services.flightdata.v2.Formatter.Coordinate;
import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

class FlightDataController {
	static final String TAG = "FlightDataController";

    /**
     * The application context taken in the constructor; the service binding and unbinding both go
     * through it, and onStop sets it to null.
     */
    Context mContext;

    private FlightDataEventController eventController;

    /**
     * Told about the first snapshot's outcome; the JSON path and the remote error callback set it
     * to null after notifying, while the Bundle path leaves it set.
     */
    FlightDataReadyListener readyListener;

    /**
     * Readiness callbacks for the initial snapshot; onFlightDataReady is always posted to the
     * client handler, while onFlightDataError is posted except after a JSON parse failure, where
     * it is called on the parsing thread.
     */
    public interface FlightDataReadyListener {
		public void onFlightDataReady();
		public void onFlightDataError();
	}

	/**
	 * Per-value callbacks delivered by FlightDataNotifier on the client handler;
	 * onFlightDataChanged receives only the type, so the listener reads the new value through the
	 * matching getter.
	 */
	public interface FlightDataListener {
		public void onFlightDataChanged(FlightDataV2Info info);
		public void onFlightDataError(String error);
	}

	/**
	 * Set only by subscribe; while it is null the setters still store values but post no
	 * notifications, and nothing is queued for later.
	 */
	FlightDataListener flightDataListener;
	
	/**
	 * Bridge from FlightDataEventController to this controller's setters; it is handed to the
	 * event controller in the constructor.
	 */
	private FlightDataEventListener eventListener = new FlightDataEventListener() {
		@Override
		public void onConnectionReset() {
			Log.v(TAG, "FlightDataEventListener.onConnectionReset()");

            // Requests a full snapshot again after the event channel resets; when the data service
            // is not bound, fetchFlightDataV2 only logs an error and nothing is refreshed.
            serviceConnection.fetchFlightDataV2();
		}
		
		// Applies one pushed value: fd is used as the ordinal of a FlightDataV2Info constant, so
		// the sender's numbering must match the enum's declaration order. Constants without a case
		// in a branch's switch are ignored, which is what the suppressed incomplete-switch warning
		// covers.
		@SuppressWarnings("incomplete-switch")
		@Override
		public void onFlightDataEventUpdate(int fd, final String value) {
			Log.i(TAG, "V2 onFlightDataEventUpdate(" + fd + ", " + value + ")");

            // Off a seatback the event value is a JSON object wrapping the data; on a seatback
            // (the else branch) it is the bare value string, converted by the Formatter helpers.
            if (!ServiceUtil.isOnSeatback()) {
                JSONObject json = null;
                try {
                    json = new JSONObject(value);
                } catch (JSONException ex) {
                    Log.exception(ex);
                }
                String data = "";
                // The payload normally carries the value in param1; open and close flight events
                // may instead carry flight_id. Any other event without param1 is dropped, leaving
                // the stored value unchanged. Example: {"param1":"350"} on an ALTITUDE event gives
                // data "350".
                if (json.has("param1")) {
                    data = json.optString("param1", "");
                } else if (fd == FlightDataV2Info.OPEN_FLIGHT.ordinal()
                        || fd == FlightDataV2Info.CLOSE_FLIGHT.ordinal()) {
                    data = json.optString("flight_id", "");
                } else {
                    Log.e(TAG, "json data doesn't contain field : param1, data=" + json.toString());
                    return;
                }

                // Each case converts data and calls the matching setter; a failed conversion is
                // logged and the field is cleared by passing null, which itself notifies if a
                // value was stored.
                switch(FlightDataV2Info.values()[fd]) {
                // The string cases pass data through unchanged, so an empty param1 is stored as an
                // empty string; only the time and arrival setters turn empty into null.
                case TAIL_NUMBER:

				try {
					setTailNumber(data);
				} catch (Exception e) {
					Log.exception(e);
					setTailNumber(null);
				}
				break;
                case AIRCRAFT_TYPE:

				try {
					setAirCraftType(data);
				} catch (Exception e) {
					Log.exception(e);
				}
				break;
                case ALTITUDE:

				try {
					// Integer.parseInt accepts only whole numbers, so "350.5" or "" throws
					// NumberFormatException and the altitude is cleared.
					setAltitude(Integer.parseInt(data));
				} catch (Exception e) {
					Log.exception(e);
					setAltitude((Integer) null);
				}
				break;
                case CURRENT_UTC_DATE:

				try {
					// setUtcDate accepts either a yyyy-MM-dd date or, when the text contains a
					// colon, an HH:mm time, and rebuilds the combined UTC date-time from both
					// stored parts.
					setUtcDate(data);
				} catch (Exception ex) {
					Log.exception(ex);
					// On failure the combined date-time is cleared directly; the stored date and
					// time parts are left as they were.
					setUtcDateTime(null);
				}
				break;
                case DEPARTURE_COORDINATES:

				try {
					// Any text before the first brace is dropped before parsing, so a payload like
					// pos{...} parses from the brace. With no brace, indexOf gives -1, substring
					// throws and the coordinates are cleared; parseCoordinates returning null for
					// a missing key also clears them.
					setDepartureCoordinates(parseCoordinates(new JSONObject(data.substring(data.indexOf('{')))));
				} catch (Exception e) {
					Log.exception(e);
					setDepartureCoordinates((FlightDataCoordinates) null);
				}
				break;
                case DESTINATION_COORDINATES:

				try {
					setDestinationCoordinates(parseCoordinates(new JSONObject(data.substring(data.indexOf('{')))));
				} catch (Exception e) {
					Log.exception(e);
					setDestinationCoordinates((FlightDataCoordinates) null);
				}
				break;
                case CURRENT_COORDINATES:

				try {
					setCurrentCoordinates(parseCoordinates(new JSONObject(data.substring(data.indexOf('{')))));
				} catch (Exception e) {
					Log.exception(e);
					setCurrentCoordinates((FlightDataCoordinates) null);
				}
				break;
                case DISTANCE_FROM_DEPARTURE:

				try {
					setDistanceFromDeparture(Integer.parseInt(data));
				} catch (Exception e) {
					Log.exception(e);
					setDistanceFromDeparture((Integer) null);
				}
				break;
                case DISTANCE_TO_DESTINATION:

				try {
					setDistanceToDestination(Integer.parseInt(data));
				} catch (Exception e) {
					Log.exception(e);
					setDistanceToDestination((Integer) null);
				}
				break;
                case FLIGHT_NUMBER:

				try {
					setFlightNumber(data);
				} catch (Exception e) {
					Log.exception(e);
					setFlightNumber(null);
				}
				break;
				
                case FLIGHT_PHASE:
				try {
					// The phase text is upper-cased to match the enum constant names; an unknown
					// name stores UNKNOWN_PHASE rather than null, and only
					// IllegalArgumentException is caught.
					setFlightPhase(FlightPhase.valueOf(data.toUpperCase()));
				} catch (IllegalArgumentException e) {
					Log.e(TAG, "illegal Flight Phase: " + data);
					setFlightPhase(FlightPhase.UNKNOWN_PHASE);
				}
				break;
                case GROUND_SPEED:

				try {
					setGroundSpeed(Integer.parseInt(data));
				} catch (Exception e) {
					Log.exception(e);
					setGroundSpeed((Integer) null);
				}
				break;
                case HEAD_WIND_SPEED:

				try {
					setHeadWindSpeed(Integer.parseInt(data));
				} catch (Exception e) {
					Log.exception(e);
					setHeadWindSpeed((Integer) null);
				}
				break;
                case MACH:

				try {
					// Mach is parsed as a double, so fractional values such as 0.85 are kept.
					setMach(Double.parseDouble(data));
				} catch (Exception e) {
					Log.exception(e);
					setMach((Double) null);
				}
				break;
                case OUTSIDE_AIR_TEMP:

				try {
					setOutsideAirTemp(Integer.parseInt(data));
				} catch (Exception e) {
					Log.exception(e);
					setOutsideAirTemp((Integer) null);
				}
				break;
                case TIME_AT_DESTINATION:
					// Time strings are stored as given; setTimeAtDestination and setTimeAtOrigin
					// turn an empty string into null.
					setTimeAtDestination(data);
				break;
                case TIME_AT_ORIGIN:
					setTimeAtOrigin(data);
				break;
                case TIME_TO_DESTINATION:

				try {
					setTimeToDestination(Integer.parseInt(data));
				} catch (Exception e) {
					Log.exception(e);
					setTimeToDestination((Integer) null);
				}
				break;
                case TRUE_HEADING:

				try {
					setTrueHeading(Integer.parseInt(data));
				} catch (Exception e) {
					Log.exception(e);
					setTrueHeading((Integer) null);
				}
				break;
                case WIND_DIRECTION:

				try {
					setWindDirection(Integer.parseInt(data));
				} catch (Exception e) {
					Log.exception(e);
					setWindDirection((Integer) null);
				}
				break;
                case WIND_SPEED:

				try {
					setWindSpeed(Integer.parseInt(data));
				} catch (Exception e) {
					Log.exception(e);
					setWindSpeed((Integer) null);
				}
				break;
                case DEPARTURE_IATA:

				try {
					setOriginIata(data);
				} catch (Exception e) {
					Log.exception(e);
					setOriginIata(null);
				}
				break;
                case DEPARTURE_ICAO:

				try {
					setOriginIcao(data);
				} catch (Exception e) {
					Log.exception(e);
					setOriginIcao(null);
				}
				break;
                case TIME_AT_TAKEOFF:

				try {
					// Off a seatback the takeoff time goes through Formatter.toIsoDateTime, the
					// same conversion the JSON snapshot uses; a ParseException clears the stored
					// takeoff time.
					setTimeAtTakeoff(Formatter.toIsoDateTime(data));
				} catch (ParseException ex) {
					Log.exception(ex);
					setTimeAtTakeoff(null);
				}
				break;
				
                case ESTIMATED_ARRIVAL_TIME:
				setEstimatedArrivalTime(data);
				break;
				
                case DESTINATION_IATA:

				try {
					setDestinationIata(data);
				} catch (Exception e) {
					Log.exception(e);
					setDestinationIata(null);
				}
				break;
                case DESTINATION_ICAO:

				try {
					setDestinationIcao(data);
				} catch (Exception e) {
					Log.exception(e);
					setDestinationIcao(null);
				}
				break;
				
                case DESTINATION_UTC_OFFSET:

				try {
					setDestinationUtcOffset(Integer.parseInt(data));
				} catch (Exception e) {
					Log.exception(e);
					setDestinationUtcOffset(null);
				}
				break;
                case DEPARTURE_UTC_OFFSET:

				try {
					setDepartureUtcOffset(Integer.parseInt(data));
				} catch (Exception e) {
					Log.exception(e);
					setDepartureUtcOffset(null);
				}
				break;
                case OPEN_FLIGHT:

				try {
					// The state is set before openFlight posts OPEN_FLIGHT, so a listener reading
					// getFlightState from that notification already sees OPEN; setFlightState
					// itself posts nothing.
					setFlightState(FlightState.OPEN);
					openFlight(data);
				} catch (Exception e) {
					Log.exception(e);
					setFlightState((FlightState) null);
				}
				break;
                case CLOSE_FLIGHT:

				try {
					// As with opening, the state is CLOSED before the CLOSE_FLIGHT notification is
					// posted; any failure sets the state to null.
					setFlightState(FlightState.CLOSED);
					closeFlight(data);
				} catch (Exception e) {
					Log.exception(e);
					setFlightState((FlightState) null);
				}
				break;
                case FLIGHTDATA_ERROR:
				
				try {
	                // Errors are forwarded only when a handler and a listener exist;
	                // FlightDataNotifier turns FLIGHTDATA_ERROR into onFlightDataError instead of
	                // onFlightDataChanged.
	                if (mClientHandler != null && flightDataListener != null)
						mClientHandler.post(new FlightDataNotifier(FlightDataController.this, FlightDataV2Info.FLIGHTDATA_ERROR));
	            } catch (Exception e) {
	                Log.exception(e);
	            }
				break;
				
                case DISTANCE_COVERED_PERCENTAGE:

				try {
					setDistanceCoveredPercentage(Integer.parseInt(data));
				} catch (Exception e) {
					Log.exception(e);
					setDistanceCoveredPercentage((Integer) null);
				}
				break;
                }
            } else {
                // On a seatback the value is the raw string; each case converts it through a
                // Formatter helper, passes the current field as the old value and lets the update
                // methods decide whether to store and notify. For most cases null or empty input
                // clears the field.
                switch(FlightDataV2Info.values()[fd]) {
    			case TAIL_NUMBER:

    					{
    						String tailNoValue = null;
    						if (value != null) {
    							// A null value clears the tail number, but an empty string is
    							// stored as empty, unlike the numeric cases that treat empty as
    							// null.
    							tailNoValue = aero.panasonic.inflight.services.flightdata.v2.Formatter.asIs(value);
    						}
    						updateStringField(tailNumber, tailNoValue, FlightDataV2Info.TAIL_NUMBER);
    					}
    				break;
    			case ALTITUDE:

    					{
    						Integer altitudeValue = null;
    						if (value != null && !value.isEmpty()) {
    							// Empty text is treated like null, so the parser is never called
    							// on it and the altitude is cleared.
    							altitudeValue = aero.panasonic.inflight.services.flightdata.v2.Formatter.parseSignedIntValue(value);
    						}
    						updateIntegerField(altitude, altitudeValue, FlightDataV2Info.ALTITUDE);
    					}
    				break;
    			case DEPARTURE_COORDINATES:

    					{
    				        FlightDataCoordinates coordinates = null;

    				        // The value holds latitude and longitude as two comma-separated parts,
    				        // e.g. "12.5,-3.25" splits into "12.5" and "-3.25"; coordinates are
    				        // stored only when the converted Coordinate has both parts, otherwise
    				        // the field is cleared.
    				        String[] coordinate = value.split(",");
    						if (coordinate[0] != null && coordinate[1] != null && !coordinate[0].isEmpty() && !coordinate[1].isEmpty()) {
    							Coordinate coord = aero.panasonic.inflight.services.flightdata.v2.Formatter.toLocation(coordinate[0], coordinate[1]);
    							if (coord.Latitude != null && coord.Longitude != null) {
    								coordinates = new FlightDataCoordinates();
    								coordinates.setLatitude(coord.Latitude);
    								coordinates.setLongitude(coord.Longitude);
    							}
    						}
    						updateCoordinatesField(departureCoordinates, coordinates, FlightDataV2Info.DEPARTURE_COORDINATES);
    					}
    				break;
    			case DESTINATION_COORDINATES:
    					
    					{
    				        FlightDataCoordinates coordinates = null;

        				    String[] coordinate = value.split(",");
    						if (coordinate[0] != null && coordinate[1] != null && !coordinate[0].isEmpty() && !coordinate[1].isEmpty()) {
    							// Destination coordinates go through toPosition, departure through
    							// toLocation and current through toPoint; the Bundle snapshot uses
    							// the same helper for each of these fields, so a change to one
    							// conversion should keep both paths in step.
    							Coordinate coord = aero.panasonic.inflight.services.flightdata.v2.Formatter.toPosition(coordinate[0], coordinate[1]);
    							if (coord.Latitude != null && coord.Longitude != null) {
    								coordinates = new FlightDataCoordinates();
    								coordinates.setLatitude(coord.Latitude);
    								coordinates.setLongitude(coord.Longitude);
    							}
    						}
    						updateCoordinatesField(destinationCoordinates, coordinates, FlightDataV2Info.DESTINATION_COORDINATES);
    					}
    				break;
    			case CURRENT_COORDINATES:
    					
    					{
    				        FlightDataCoordinates coordinates = null;
    				        
    				        String[] coordinate = value.split(",");
    						if (coordinate[0] != null && coordinate[1] != null && !coordinate[0].isEmpty() && !coordinate[1].isEmpty()) {
    							Coordinate coord = aero.panasonic.inflight.services.flightdata.v2.Formatter.toPoint(coordinate[0], coordinate[1]);
    							if (coord != null && coord.Latitude != null && coord.Longitude != null) {
    								coordinates = new FlightDataCoordinates();
    								coordinates.setLatitude(coord.Latitude);
    								coordinates.setLongitude(coord.Longitude);
    							}
    						}
    						updateCoordinatesField(currentCoordinates, coordinates, FlightDataV2Info.CURRENT_COORDINATES);
    					}
    				break;
    			case DISTANCE_FROM_DEPARTURE:
    					
    					{
    						Integer distanceOrigin = null;
    						if (value != null && !value.isEmpty()) {
    							distanceOrigin = aero.panasonic.inflight.services.flightdata.v2.Formatter.toInteger(value);
    						}
    						updateIntegerField(distanceFromDeparture, distanceOrigin, FlightDataV2Info.DISTANCE_FROM_DEPARTURE);
    					}
    				break;
    			case DISTANCE_TO_DESTINATION:

    					{
    						Integer distanceToDestinationValue = null;
    						if (value != null && !value.isEmpty()) {
    							// Each numeric field has its own Formatter helper, and the Bundle
    							// snapshot calls the same helper for the same field, so both paths
    							// read a raw value alike.
    							distanceToDestinationValue = aero.panasonic.inflight.services.flightdata.v2.Formatter.asInteger(value);
    						}
    						updateIntegerField(distanceToDestination, distanceToDestinationValue, FlightDataV2Info.DISTANCE_TO_DESTINATION);
    					}
    				break;
    			case FLIGHT_NUMBER:

    					{
    						String flightNumberValue = null;
    						if (value != null) {
    							flightNumberValue = aero.panasonic.inflight.services.flightdata.v2.Formatter.unchanged(value);
    						}
    						updateStringField(flightNumber, flightNumberValue, FlightDataV2Info.FLIGHT_NUMBER);
    					}
    				break;
    			case FLIGHT_PHASE:
    					
    					{
    						FlightPhase flightPhaseValue = null;
    						if (value != null && !value.isEmpty()) {
    							// The phase arrives as a number mapped by FlightPhase.getPhase;
    							// empty input sets the phase to null, not UNKNOWN_PHASE.
    							flightPhaseValue = FlightPhase.getPhase(Integer.parseInt(value));
    						}
    						setFlightPhase(flightPhaseValue);
    					}
    				break;
    			case GROUND_SPEED:
					
    					{
    						Integer airSpeedValue = null;
    						if (value != null && !value.isEmpty()) {
    							airSpeedValue = aero.panasonic.inflight.services.flightdata.v2.Formatter.getInteger(value);
    						}
    						updateIntegerField(groundSpeed, airSpeedValue, FlightDataV2Info.GROUND_SPEED);
    					}
    				break;
    			case HEAD_WIND_SPEED:

    					{
    						Integer headwindSpeedValue = null;
    						if (value != null && !value.isEmpty()) {
    							headwindSpeedValue = aero.panasonic.inflight.services.flightdata.v2.Formatter.getIntegerPlain(value);
    						}
    						updateIntegerField(headWindSpeed, headwindSpeedValue, FlightDataV2Info.HEAD_WIND_SPEED);
    					}
    				break;
    			case MACH:
    					
    					{
    						Double machValue = null;
    						if (value != null && !value.isEmpty()) {
    							machValue = aero.panasonic.inflight.services.flightdata.v2.Formatter.getDouble(value);
    						}
    						// Mach goes through setMach, which applies the same change test as
    						// updateIntegerField to a Double.
    						setMach(machValue);
    					}
    				break;
    			case OUTSIDE_AIR_TEMP:

    					{
    						Integer airTemperatureValue = null;
    						if (value != null && !value.isEmpty()) {
    							airTemperatureValue = aero.panasonic.inflight.services.flightdata.v2.Formatter.parseSignedIntPlain(value);
    						}
    						updateIntegerField(outsideAirTemp, airTemperatureValue, FlightDataV2Info.OUTSIDE_AIR_TEMP);
    					}
    				break;
    			case TIME_AT_DESTINATION:

    					// Unlike the other fields, null or empty input leaves the stored time
    					// unchanged; only a helper result that is an empty string clears it.
    					if (value != null && !value.isEmpty()) {
    						String time = aero.panasonic.inflight.services.flightdata.v2.Formatter.formatTimeAlt(value);
    						if (time != null && time.isEmpty()) {
                                time = null;
                            }
    						updateStringField(timeAtDestination, time, FlightDataV2Info.TIME_AT_DESTINATION);
    					}
    				break;
    			case TIME_AT_ORIGIN:
    					
    					if (value != null && !value.isEmpty()) {
    						String time = aero.panasonic.inflight.services.flightdata.v2.Formatter.formatTimeShort(value);
    						if (time != null && time.isEmpty()) {
                                time = null;
                            }
    						updateStringField(timeAtOrigin, time, FlightDataV2Info.TIME_AT_ORIGIN);
    					}
    				break;
    			case TIME_TO_DESTINATION:

    					{
    						Integer timeToDestinationValue = null;
    						if (value != null && !value.isEmpty()) {
    							timeToDestinationValue = aero.panasonic.inflight.services.flightdata.v2.Formatter.integerOf(value);
    						}
    						updateIntegerField(timeToDestination, timeToDestinationValue, FlightDataV2Info.TIME_TO_DESTINATION);
    					}
    				break;
    			case TRUE_HEADING:

    					{
    						Integer trueHeadingValue = null;
    						if (value != null && !value.isEmpty()) {
    							trueHeadingValue = aero.panasonic.inflight.services.flightdata.v2.Formatter.parseInteger(value);
    						}
    						updateIntegerField(trueHeading, trueHeadingValue, FlightDataV2Info.TRUE_HEADING);
    					}
    				break;
    			case WIND_DIRECTION:

    					{
    						Integer windDirectionValue = null;
    						if (value != null && !value.isEmpty()) {
    						    Log.v(TAG, "FLTDATA_WIND_DIRECTION :" + value);
    							// The raw wind direction is logged before conversion, so the log
    							// shows what the helper was given.
    							windDirectionValue = aero.panasonic.inflight.services.flightdata.v2.Formatter.toIntegerValue(value);
    						}
    						updateIntegerField(windDirection, windDirectionValue, FlightDataV2Info.WIND_DIRECTION);
    					}
    				break;
    			case WIND_SPEED:

    					{
    						Integer windSpeedValue = null;
    						if (value != null && !value.isEmpty()) {
    							windSpeedValue = aero.panasonic.inflight.services.flightdata.v2.Formatter.parseIntFromString(value);
    						}
    						updateIntegerField(windSpeed, windSpeedValue, FlightDataV2Info.WIND_SPEED);
    					}
    				break;
    			case DEPARTURE_IATA:

    					{
    						String originIataValue = null;
    						if (value != null) {
    							originIataValue = aero.panasonic.inflight.services.flightdata.v2.Formatter.identity(value);
    						}
    						updateStringField(originIata, originIataValue, FlightDataV2Info.DEPARTURE_IATA);
    					}
    				break;
    			case DEPARTURE_ICAO:

    					{
    						String originIcaoValue = null;
    						if (value != null) {
    							originIcaoValue = aero.panasonic.inflight.services.flightdata.v2.Formatter.passThrough(value);
    						}
    						updateStringField(originIcao, originIcaoValue, FlightDataV2Info.DEPARTURE_ICAO);
    					}
    				break;
    			case TIME_AT_TAKEOFF:
    					
    					{
    						// An unparseable takeoff time is logged and stores null, the same
    						// result as empty input.
    						String timeAtTakeoff = value;
    						Date timeAtTakeoffValue = null;

    						if (timeAtTakeoff != null && !timeAtTakeoff.isEmpty()) {
    							try {
    								// Seatback takeoff times use toDateTimeFromIiCore, while the
    								// JSON snapshot and the off-seatback event use toIsoDateTime.
    								timeAtTakeoffValue = aero.panasonic.inflight.services.flightdata.v2.Formatter.toDateTimeFromIiCore(timeAtTakeoff);
    							} catch (ParseException e) {
    								Log.exception(e);
    							}
    						}
    						setTimeAtTakeoff(timeAtTakeoffValue);
    					}
    				break;
    			case ESTIMATED_ARRIVAL_TIME:
    					
    					if (value != null && !value.isEmpty()) {
    						String time = aero.panasonic.inflight.services.flightdata.v2.Formatter.formatTimeValue(value);
    						if (time!= null && time.isEmpty()) {
                                time = null;
                            }
    						updateStringField(estimatedArrivalTime, time, FlightDataV2Info.ESTIMATED_ARRIVAL_TIME);
    					}
    				break;
    			case DESTINATION_IATA:

    					{
    						String destinationIataValue = null;
    						if (value != null) {
    							destinationIataValue = aero.panasonic.inflight.services.flightdata.v2.Formatter.asText(value);
    						}
    						updateStringField(destinationIata, destinationIataValue, FlightDataV2Info.DESTINATION_IATA);
    					}
    				break;
    			case DESTINATION_ICAO:

    					{
    						String destinationIcaoValue = null;
    						if (value != null) {
    							destinationIcaoValue = aero.panasonic.inflight.services.flightdata.v2.Formatter.toText(value);
    						}
    						updateStringField(destinationIcao, destinationIcaoValue, FlightDataV2Info.DESTINATION_ICAO);
    					}
    				break;
    			case DESTINATION_UTC_OFFSET:

    					{
    						Integer destinationUtcOffsetValue = null;
    						if (value != null && !value.isEmpty()) {
    							// Destination offsets use parseMinutesValue and departure offsets
    							// parseMinutes; the Bundle snapshot keeps the same pairing.
    							destinationUtcOffsetValue = aero.panasonic.inflight.services.flightdata.v2.Formatter.parseMinutesValue(value);
    						}
    						updateIntegerField(destinationUtcOffset, destinationUtcOffsetValue, FlightDataV2Info.DESTINATION_UTC_OFFSET);
    					}
    				break;
    			case DEPARTURE_UTC_OFFSET:

    					{
    						Integer departureUtcOffsetValue = null;
    						if (value != null && !value.isEmpty()) {
    							departureUtcOffsetValue = aero.panasonic.inflight.services.flightdata.v2.Formatter.parseMinutes(value);
    						}
    						updateIntegerField(departureUtcOffset, departureUtcOffsetValue, FlightDataV2Info.DEPARTURE_UTC_OFFSET);
    					}
    				break;
    			case OPEN_FLIGHT:

    					// On a seatback one event carries both states: "1" opens the flight and
    					// any other integer closes it, and the same raw value is passed on as the
    					// flight id.
    					if (Integer.parseInt(value) == 1) {
    						setFlightState(FlightState.OPEN);
    						openFlight(value);
    					} else {
    						setFlightState(FlightState.CLOSED);
    						closeFlight(value);
    					}
    				break;
    			case CLOSE_FLIGHT:

    					// A close event always closes, whatever the value, and stores the value as
    					// the flight id.
    					setFlightState(FlightState.CLOSED);
    					closeFlight(value);
    				break;
    			case DISTANCE_COVERED_PERCENTAGE:

    					{
    						Integer distanceCoveredPercentageValue = null;
    						if (value != null && !value.isEmpty()) {
    							distanceCoveredPercentageValue = aero.panasonic.inflight.services.flightdata.v2.Formatter.readInteger(value);
    						}
    						updateIntegerField(distanceCoveredPercentage, distanceCoveredPercentageValue, FlightDataV2Info.DISTANCE_COVERED_PERCENTAGE);
    					}
    				break;
    			case CURRENT_UTC_DATE:

    					// The seatback value goes straight to setUtcDateTime, which expects ten
    					// digits in ddMMyyHHmm order in GMT; any other length clears the
    					// date-time.
    					setUtcDateTime(value);

    				break;
    						
    			case AIRCRAFT_TYPE:
    				setAirCraftType(value);
    				break;
    				
    			case FLIGHTDATA_ERROR:
    				// Error events on a seatback are ignored; no listener is told.
    				break;
    			}
            }
		}
	};

    private String tailNumber = null;
    public String getTailNumber() {
        return tailNumber;
    }
    /**
     * Setter pattern for the String fields: hand the current field and the new value to
     * updateStringField, which stores and notifies only on a change.
     */
    protected void setTailNumber(final String newValue) {
        updateStringField(tailNumber, newValue, FlightDataV2Info.TAIL_NUMBER);
    }

    private Date dateTimeUtc = null;
    public Date getDateTimeUtc() {
        return dateTimeUtc;
    }
    /**
     * The JSON and Bundle snapshots call this with an already parsed Date, while event text
     * reaches it through setUtcDateTime.
     */
    final void setDateTimeUtc(final Date newValue) {
        final Date oldValue = dateTimeUtc;
        // A null old value always counts as a change, so clearing an empty date still posts
        // CURRENT_UTC_DATE; with a stored date, only a non-equal Date notifies.
        boolean hasChanged = !(oldValue != null && oldValue.equals(newValue));
        dateTimeUtc = newValue;
        if (hasChanged) {
            final FlightDataV2Info type = FlightDataV2Info.CURRENT_UTC_DATE;
            if (mClientHandler != null && flightDataListener != null)
                mClientHandler.post(new FlightDataNotifier(this, type));
        }
    }
    
    /**
     * Date and time arrive separately, so the six-digit ddMMyy part and the four-digit HHmm part
     * are kept between calls and joined into the ten characters setUtcDateTime needs.
     */
    private String utcDatePart;
    private String utcTimePart;
    final void setUtcDateTime(String value) {
    	
    	Log.v(TAG, "setUtcDateTime() " + value);
    	
        // Only a ten-character string is parsed; anything else clears the date-time, and so does
        // the text formed while one part is still null, since it either has the wrong length or
        // fails to parse.
        if (value != null && value.length() == 10) {
            try {
                SimpleDateFormat format = new SimpleDateFormat("ddMMyyHHmm");
                // GMT makes the digits read as UTC rather than the device's local time.
                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                Date date = format.parse(value);
                setDateTimeUtc(date);
            } catch (ParseException ex) {
                Log.exception(ex);
                setDateTimeUtc((Date) null);
            }
        } else {
            setDateTimeUtc((Date) null);
        } 
    }
    
	/**
	 * Filled from the aircraft_type key, from events, or after a Bundle snapshot from the config
	 * data source.
	 */
	private String airCraftType = null;

    public String getAirCraftType() {
    	return airCraftType;
    }
    
    final void setAirCraftType(final String newValue) {
    	
    	Log.v(TAG, "setAirCraftType() " + newValue);
    	
    	updateStringField(airCraftType, newValue, FlightDataV2Info.AIRCRAFT_TYPE);
	}
    
    /**
     * Converts an HH:mm time to the HHmm part, e.g. "12:30" becomes "1230", stores it and rebuilds
     * the combined value with whatever date part is stored; a parse failure is only logged and
     * leaves both parts and the combined value as they were.
     */
    void setUtcTime(String value) {
    	
    	try {
            SimpleDateFormat format1 = new SimpleDateFormat("HH:mm");
            format1.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date date = format1.parse(value);

            SimpleDateFormat format2 = new SimpleDateFormat("HHmm");
            format2.setTimeZone(TimeZone.getTimeZone("GMT"));
            utcTimePart = format2.format(date);
            setUtcDateTime(utcDatePart + utcTimePart);
        } catch (ParseException ex) {
            Log.exception(ex);
        }
    }
    
    void setUtcDate(String value) {

        // Time strings also reach this method through the CURRENT_UTC_DATE event, so a colon sends
        // them to setUtcTime.
        if (value.contains(":")) {
            setUtcTime(value);
            return;
        }
        
        try {
            // The yyyy-MM-dd date is re-encoded as six digits: day, month and two-digit year, read
            // in GMT so the day cannot shift.
            SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
            format1.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date date = format1.parse(value);

            SimpleDateFormat format2 = new SimpleDateFormat("ddMMyy");
            format2.setTimeZone(TimeZone.getTimeZone("GMT"));
            utcDatePart = format2.format(date);
            setUtcDateTime(utcDatePart + utcTimePart);
        } catch (ParseException ex) {
            Log.exception(ex);
        }
    }    

    private Integer altitude = null;
    
    public Integer getAltitude() {
        return altitude;
    }
    /**
     * Setter pattern for the Integer fields: hand the current field and the new value to
     * updateIntegerField, which stores and notifies on a change; null clears the field.
     */
    protected void setAltitude(final Integer newValue) {
        updateIntegerField(altitude, newValue, FlightDataV2Info.ALTITUDE);
    }

    private FlightDataCoordinates departureCoordinates = null;
    
    public FlightDataCoordinates getDepartureCoordinates() {
        return departureCoordinates;
    }
    /**
     * Coordinate setters share updateCoordinatesField; passing null clears the stored coordinates.
     */
    protected void setDepartureCoordinates(final FlightDataCoordinates newValue) {
        updateCoordinatesField(departureCoordinates, newValue, FlightDataV2Info.DEPARTURE_COORDINATES);
    }

    private FlightDataCoordinates destinationCoordinates = null;
    
    public FlightDataCoordinates getDestinationCoordinates() {
        return destinationCoordinates;
    }
    protected void setDestinationCoordinates(final FlightDataCoordinates newValue) {
        updateCoordinatesField(destinationCoordinates, newValue, FlightDataV2Info.DESTINATION_COORDINATES);
    }
    
    private Integer distanceFromDeparture = null;
    
    public Integer getDistanceFromDeparture() {
        return distanceFromDeparture;
    }
    protected void setDistanceFromDeparture(final Integer newValue) {
        updateIntegerField(distanceFromDeparture, newValue, FlightDataV2Info.DISTANCE_FROM_DEPARTURE);
    }
    
    private Integer distanceToDestination = null;
    
    public Integer getDistanceToDestination() {
        return distanceToDestination;
    }
    protected void setDistanceToDestination(final Integer newValue) {
        updateIntegerField(distanceToDestination, newValue, FlightDataV2Info.DISTANCE_TO_DESTINATION);
    }
    
    private String flightNumber = null;
    
    public String getFlightNumber() {
        return flightNumber;
    }
    protected void setFlightNumber(final String newValue) {
        updateStringField(flightNumber, newValue, FlightDataV2Info.FLIGHT_NUMBER);
    }
    
    /**
     * Starts as UNKNOWN_PHASE rather than null, though the seatback and Bundle paths can still
     * store null.
     */
    private FlightPhase flightPhase = FlightPhase.UNKNOWN_PHASE;
    
    public FlightPhase getFlightPhase() {
        return flightPhase;
    }
    /**
     * Enum constants are compared by reference, which also handles null on either side; the new
     * value is stored even when unchanged, and only a change notifies.
     */
    protected void setFlightPhase(final FlightPhase newValue) {
        final FlightPhase oldValue = flightPhase;
        boolean hasChanged = oldValue != newValue;
        flightPhase = newValue;
        if (hasChanged) {
            final FlightDataV2Info type = FlightDataV2Info.FLIGHT_PHASE;
            if (mClientHandler != null && flightDataListener != null)
                mClientHandler.post(new FlightDataNotifier(this, type));
        }
    }
    
    private Integer groundSpeed = null;

    public Integer getGroundSpeed() {
        return groundSpeed;
    }
    protected void setGroundSpeed(final Integer newValue) {
        updateIntegerField(groundSpeed, newValue, FlightDataV2Info.GROUND_SPEED);
    }
    
    private Double mach = null;
    
    public Double getMach() {
        return mach;
    }
    /**
     * Same change test as updateIntegerField using Double.equals, under which NaN equals NaN, so a
     * repeated NaN from optDouble for an absent key does not notify again.
     */
    protected void setMach(final Double newValue) {
        final Object oldValue = mach;
        final FlightDataV2Info type = FlightDataV2Info.MACH;
        boolean hasChanged = (oldValue == null && newValue != null)
            || (oldValue != null && newValue == null)
            || (oldValue != null && !oldValue.equals(newValue));
        if (hasChanged) {
                switch (type) {
                case MACH:
                    mach = newValue;
                    break;
                default:
                    break;
                }
                if (mClientHandler != null && flightDataListener != null)
                    mClientHandler.post(new FlightDataNotifier(this, type));
        }
    }
    
    private Integer outsideAirTemp = null;
    
    public Integer getOutsideAirTemp() {
        return outsideAirTemp;
    }
    protected void setOutsideAirTemp(final Integer newValue) {
        updateIntegerField(outsideAirTemp, newValue, FlightDataV2Info.OUTSIDE_AIR_TEMP);
    }

    private FlightDataCoordinates currentCoordinates = null;
    
    public FlightDataCoordinates getCurrentCoordinates() {
        return currentCoordinates;
    }
    protected void setCurrentCoordinates(final FlightDataCoordinates newValue) {
        updateCoordinatesField(currentCoordinates, newValue, FlightDataV2Info.CURRENT_COORDINATES);
    }

    private String timeAtDestination = null;
    
    public String getTimeAtDestination() {
        return timeAtDestination;
    }
    /**
     * An empty string is stored as null, so a blank value and a missing one look the same to
     * readers.
     */
    protected void setTimeAtDestination(final String value) {
        	String newValue = value;
    	if (value != null && value.isEmpty()) {
    		newValue = null;
    	}
        updateStringField(timeAtDestination, newValue, FlightDataV2Info.TIME_AT_DESTINATION);
    }
    private String timeAtOrigin = null;
    
    public String getTimeAtOrigin() {
        return timeAtOrigin;
    }
    void setTimeAtOrigin(final String value) {
    	String newValue = value;
    	if (value != null && value.isEmpty()) {
    		newValue = null;
    	}
        updateStringField(timeAtOrigin, newValue, FlightDataV2Info.TIME_AT_ORIGIN);
    }
    
    private Integer timeToDestination = null;
    
    Integer getTimeToDestination() {
        return timeToDestination;
    }
    void setTimeToDestination(final Integer newValue) {
        updateIntegerField(timeToDestination, newValue, FlightDataV2Info.TIME_TO_DESTINATION);
    }
    
    private Integer trueHeading = null;
    
    Integer getTrueHeading() {
        return trueHeading;
    }
    void setTrueHeading(final Integer newValue) {
        updateIntegerField(trueHeading, newValue, FlightDataV2Info.TRUE_HEADING);
    }

    private Integer windDirection = null;
    
    Integer getWindDirection() {
        return windDirection;
    }
    void setWindDirection(final Integer newValue) {
        updateIntegerField(windDirection, newValue, FlightDataV2Info.WIND_DIRECTION);
    }
    
    private Integer headWindSpeed = null;
    
    Integer getHeadWindSpeed() {
        return headWindSpeed;
    }
    void setHeadWindSpeed(final Integer newValue) {
        updateIntegerField(headWindSpeed, newValue, FlightDataV2Info.HEAD_WIND_SPEED);
    }
    
    private Integer windSpeed = null;
    
    public Integer getWindSpeed() {
        return windSpeed;
    }
    protected void setWindSpeed(final Integer newValue) {
        updateIntegerField(windSpeed, newValue, FlightDataV2Info.WIND_SPEED);
    }
    
    /**
     * Stores newValue in the field selected by type and posts one notification, but only when it
     * differs from oldValue. The caller must pass that same field's current value as oldValue, or
     * the change test compares against the wrong value. Example: old 350, new 350 returns early;
     * old null, new 0 stores 0 and notifies.
     */
    final void updateIntegerField(final Integer oldValue, final Integer newValue, final FlightDataV2Info type) {
        boolean hasChanged = (oldValue == null && newValue != null)
            || (oldValue != null && newValue == null)
            || (oldValue != null && !oldValue.equals(newValue));
        if (!hasChanged) {
            return;
        } else {
        	switch (type) {
        	case ALTITUDE:
        		altitude = newValue;
        		break;
        	case DISTANCE_FROM_DEPARTURE:
        		distanceFromDeparture = newValue;
        		break;
        	case DISTANCE_TO_DESTINATION:
        		distanceToDestination = newValue;
        		break;
        	case GROUND_SPEED:
        		groundSpeed = newValue;
        		break;
        	case HEAD_WIND_SPEED:
        		headWindSpeed = newValue;
        		break;
        	case OUTSIDE_AIR_TEMP:
        		outsideAirTemp = newValue;
        		break;
        	case TIME_TO_DESTINATION:
        		timeToDestination = newValue;
        		break;
        	case TRUE_HEADING:
        		trueHeading = newValue;
        		break;
        	case WIND_DIRECTION:
        		windDirection = newValue;
        		break;
        	case WIND_SPEED:
        		windSpeed = newValue;
        		break;
        	case DESTINATION_UTC_OFFSET:
        		destinationUtcOffset = newValue;
        		break;
        	case DEPARTURE_UTC_OFFSET:
        		departureUtcOffset = newValue;
        		break;
        	case DISTANCE_COVERED_PERCENTAGE:
        		distanceCoveredPercentage = newValue;
        		break;
        	// A type with no case here is not stored but is still notified, so a new Integer field
        	// needs its own case.
        	default:
        	    break;
        	}
            // Posting needs both a handler and a listener; until subscribe sets the listener,
            // values are stored silently and no backlog is kept.
            if (mClientHandler != null && flightDataListener != null)
                mClientHandler.post(new FlightDataNotifier(this, type));
        }
    }

    /**
     * String counterpart of updateIntegerField, with the same change test and the same rule that
     * oldValue must be the current value of the field named by type.
     */
    final void updateStringField(final String oldValue, final String newValue, final FlightDataV2Info type) {
        boolean hasChanged = (oldValue == null && newValue != null)
            || (oldValue != null && newValue == null)
            || (oldValue != null && !oldValue.equals(newValue));
        if (!hasChanged) {
            return;
        } else {
        	switch (type) {
        	case TAIL_NUMBER:
        		tailNumber = newValue;
        		break;
        	case FLIGHT_NUMBER:
        		flightNumber = newValue;
        		break;
        	case TIME_AT_DESTINATION:
        		timeAtDestination = newValue;
        		break;
        	case TIME_AT_ORIGIN:
        		timeAtOrigin = newValue;
        		break;
        	case DEPARTURE_IATA:
        		originIata = newValue;
        		break;
        	case DEPARTURE_ICAO:
        		originIcao = newValue;
        		break;
        	case AIRCRAFT_TYPE:
        		airCraftType = newValue;
        		break;
        	// The flight id is written only through this case, reached from setFlightId.
        	case FLIGHT_ID:
        	    flightId = newValue;
        	    break;
        	case ESTIMATED_ARRIVAL_TIME:
        		estimatedArrivalTime = newValue;
        		break;
        	case DESTINATION_IATA:
        		destinationIata = newValue;
        		break;
        	case DESTINATION_ICAO:
        		destinationIcao = newValue;
        		break;
        	default:
        	    break;
        	}
            if (mClientHandler != null && flightDataListener != null)
                mClientHandler.post(new FlightDataNotifier(this, type));
        }
    }
    /**
     * The change test calls FlightDataCoordinates.equals, so whether a new object with equal
     * numbers notifies depends on that method.
     */
    final void updateCoordinatesField(final FlightDataCoordinates oldValue, final FlightDataCoordinates newValue, final FlightDataV2Info type) {
        boolean hasChanged = (oldValue == null && newValue != null)
            || (oldValue != null && newValue == null)
            || (oldValue != null && !oldValue.equals(newValue));
        if (!hasChanged) {
            return;
        } else {
        	switch (type) {
        	case DEPARTURE_COORDINATES:
        		departureCoordinates = newValue;
        		break;
        	case DESTINATION_COORDINATES:
        		destinationCoordinates = newValue;
        		break;	
        	case CURRENT_COORDINATES:
        		currentCoordinates = newValue;
        		break;
        	default:
        	    break;
        	}
            if (mClientHandler != null && flightDataListener != null)
                mClientHandler.post(new FlightDataNotifier(this, type));
        }
    }
    
    private String utcTimeRaw = null;
    private String pendingUtcDate = null;

    /**
     * Reads latitude and longitude as doubles; a missing or non-numeric key is logged and null is
     * returned, which callers use to clear or skip the coordinates. Example:
     * {"latitude":10.5,"longitude":-20.25} gives those two doubles.
     */
    private static FlightDataCoordinates parseCoordinates(JSONObject json) {
        FlightDataCoordinates coords = new FlightDataCoordinates();
        try {
            double latitude = json.getDouble("latitude");
            double longitude = json.getDouble("longitude");
            coords.setLatitude(latitude);
            coords.setLongitude(longitude);
            return coords;
        } catch (JSONException ex) {
            Log.exception(ex);
            return null;
        }
    }

    private int lastEventId = Integer.MIN_VALUE;
    private int lastEventIndex = Integer.MIN_VALUE;

    private boolean utcDateSet = false;

	private String destinationIata;

	private String destinationIcao;

	private String flightId;
	
	/**
	 * Besides the FLIGHT_ID notification updateStringField posts when the id actually changes,
	 * this always posts one more, so a changed id yields two notifications and an unchanged id
	 * one.
	 */
	protected void setFlightId(String flightId)
	{
	    String value = flightId;
	    updateStringField(this.flightId, value, FlightDataV2Info.FLIGHT_ID);
	    
	    FlightDataV2Info type = FlightDataV2Info.FLIGHT_ID;
	    if (mClientHandler != null && flightDataListener != null)
            mClientHandler.post(new FlightDataNotifier(this, type));
	}

    /**
     * Stores the flight id, then posts OPEN_FLIGHT after any FLIGHT_ID notifications; the handler
     * runs posts in order, so the listener sees the id before the open event.
     */
    protected void openFlight(String data) {
        Log.v(TAG, "openFlight");

        setFlightId(data);

        FlightDataV2Info type = FlightDataV2Info.OPEN_FLIGHT;

        if (mClientHandler != null && flightDataListener != null)
            mClientHandler.post(new FlightDataNotifier(this, type));
    }

    /**
     * Same order as openFlight: the id is stored and announced before CLOSE_FLIGHT is posted.
     */
    protected void closeFlight(String data) {
        Log.v(TAG, "closeFlight");

        setFlightId(data);

        FlightDataV2Info type = FlightDataV2Info.CLOSE_FLIGHT;

        if (mClientHandler != null && flightDataListener != null)
            mClientHandler.post(new FlightDataNotifier(this, type));
    }    
    
    public String getFlightId() {
        return flightId;
    }
    protected void setDestinationIata(final String newValue) {
        updateStringField(destinationIata, newValue, FlightDataV2Info.DESTINATION_IATA);
    }
    
    public String getDestinationIata() {
        return destinationIata;
    }
    protected void setDestinationIcao(final String newValue) {
        updateStringField(destinationIcao, newValue, FlightDataV2Info.DESTINATION_ICAO);
    }
    
    public String getDestinationIcao() {
        return destinationIcao;
    }    
    
    /**
     * Starts null and is set to null again when an open or close event fails; setFlightState posts
     * nothing, so listeners hear of state only through OPEN_FLIGHT and CLOSE_FLIGHT, and changes
     * from the snapshots are not announced.
     */
    private FlightState flightState = null;

	public FlightState getFlightState() {
		return flightState;
	}
	protected void setFlightState(FlightState flightState) {
		// No change test: the value is overwritten even when equal.
		this.flightState = flightState;
	}
	

	private Date timeAtTakeoff = null;

	public Date getTimeAtTakeoff() {
		return timeAtTakeoff;
	}
	/**
	 * Date.equals compares milliseconds, so only a different instant notifies TIME_AT_TAKEOFF.
	 */
	protected void setTimeAtTakeoff(Date newValue) {
		final Date oldValue = timeAtTakeoff;
		boolean hasChanged = (oldValue == null && newValue != null)
				|| (oldValue != null && newValue == null)
				|| (oldValue != null && !oldValue.equals(newValue));
		if (hasChanged) {
			final FlightDataV2Info type = FlightDataV2Info.TIME_AT_TAKEOFF;
			switch (type) {
			case TIME_AT_TAKEOFF:
				timeAtTakeoff = newValue;
				break;
			default:
				break;
			}
			if (mClientHandler != null && flightDataListener != null)
				mClientHandler.post(new FlightDataNotifier(this, type));
		}
	}
	
    private String estimatedArrivalTime = null;
    
    public String getEstimatedArrivalTime() {
        return estimatedArrivalTime;
    }
    /**
     * An empty string is stored as null, matching the two time setters.
     */
    protected void setEstimatedArrivalTime(final String value) {
    	String newValue = value;
    	if (value != null && value.isEmpty()) {
    		newValue = null;
    	}
        updateStringField(estimatedArrivalTime, newValue, FlightDataV2Info.ESTIMATED_ARRIVAL_TIME);
    }    
    
    private String originIata = null;

    public String getOriginIata() {
        return originIata;
    }
    protected void setOriginIata(final String newValue) {
        updateStringField(originIata, newValue, FlightDataV2Info.DEPARTURE_IATA);
    }
    
    private String originIcao = null;

    public String getOriginIcao() {
        return originIcao;
    }
    protected void setOriginIcao(final String newValue) {
        updateStringField(originIcao, newValue, FlightDataV2Info.DEPARTURE_ICAO);
    }
    
	private Integer destinationUtcOffset = null;
	
	public Integer getDestinationUtcOffset() {
		return destinationUtcOffset;
	}
	
	protected void setDestinationUtcOffset(final Integer newValue) {
		updateIntegerField(destinationUtcOffset, newValue, FlightDataV2Info.DESTINATION_UTC_OFFSET); 
	}
	
	private Integer departureUtcOffset = null;
	
	public Integer getDepartureUtcOffset() {
		return departureUtcOffset;
	}
	
	protected void setDepartureUtcOffset(final Integer newValue) {
		updateIntegerField(departureUtcOffset, newValue, FlightDataV2Info.DEPARTURE_UTC_OFFSET); 
	}
	
	private Integer distanceCoveredPercentage = null;
	
	public Integer getDistanceCoveredPercentage() {
		return distanceCoveredPercentage;
	}
	
	protected void setDistanceCoveredPercentage(final Integer newValue) {
		updateIntegerField(distanceCoveredPercentage, newValue, FlightDataV2Info.DISTANCE_COVERED_PERCENTAGE);
	} 
    /**
     * Owns the remote interface and callback; created in the constructor, cleaned up, unbound and
     * set to null in onStop.
     */
    private FlightDataServiceConnection serviceConnection;
    
   /**
    * Handler every listener and ready callback is posted to; onStop sets it to null, after which
    * setters stop notifying.
    */
   Handler mClientHandler;
    
    private long mCurrentThreadId;
    
    /**
     * Instance used for the snapshot date conversions called through it; the other conversions are
     * static Formatter calls.
     */
    Formatter formatter;
    
    /**
     * The handler is created before the service is bound and the event controller started, because
     * callbacks from either reach code that posts to it. A null context is logged and the
     * constructor returns, leaving every field unset.
     */
    public FlightDataController(Context context, final FlightDataReadyListener readyListener) {
        if (context == null) {
            Log.e(TAG, "Context is null. Please provide valid context");
            return;
        }

        // Stored as the application context; onStop unbinds the service through it.
        mContext = context.getApplicationContext();
        this.readyListener = readyListener;

        formatter = new Formatter();
        mCurrentThreadId = -1;
        if (Thread.currentThread().getId() != mCurrentThreadId)
        {
            
            // Uses the calling thread's looper, falling back to the main looper when the thread
            // has none, so client callbacks run on that looper's thread.
            mClientHandler = new Handler(Looper.myLooper() == null?Looper.getMainLooper():Looper.myLooper());
            mCurrentThreadId = Thread.currentThread().getId();
            
        }
        
        serviceConnection = new FlightDataServiceConnection();
        // Binds under the name flightdata; onServiceConnected then registers the callback and
        // fetches the first snapshot.
        new ServiceUtil(mContext).bindToIfeDataService("flightdata", serviceConnection);
        // The event controller starts last and receives eventListener, whose updates go through
        // the same setters as the snapshots.
        eventController = new FlightDataEventController(mContext, eventListener);
    }
    
    /**
     * Wraps the bound IDataApi: on connect it registers an IFlightDataCallback keyed by the
     * callback's hashCode and fetches a snapshot; the callback turns each snapshot into setter
     * calls, and the same hashCode is used for fetching and unregistering.
     */
    class FlightDataServiceConnection implements ServiceConnection {
		
		private IDataApi dataApi = null;
		private IFlightDataCallback callback = null;
		
		public FlightDataServiceConnection() {
			
			// A Binder stub whose methods are invoked by the remote data service; results are
			// handed to the client through posts to mClientHandler.
			callback = new IFlightDataCallback.Stub() {
				
				@Override
                public void onFlightDataSuccess(Bundle response) throws RemoteException {
                    // The service answers with either a JSON string under data_response or a
                    // Bundle under databundle_response; a non-empty JSON string wins, and if
                    // neither is present the ready listener gets an error.
                    String json = response.getString("data_response");
                    Log.v(TAG, "onFlightDataSuccess(): json=" + String.valueOf(json));
                    if (json != null && !json.equals("")) {
						retrievedatafromJson(json);
                    } else
                    {
                        Bundle databundle = response.getBundle("databundle_response");
                        if (databundle != null)
                        {
                            retrievedatafromBundle(databundle);
                        }else if(readyListener != null) {
                            mClientHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    readyListener.onFlightDataError();
                                }
                            });
                            
                        } 
                            
                    }
				}
                
               

                // Applies a snapshot Bundle field by field on the thread that delivered the
                // callback, then reads the aircraft type and posts onFlightDataReady. Each value
                // is a string under a numeric key and is converted as on the seatback event path;
                // an absent key clears its field, except the UTC date-time, the destination,
                // origin and arrival times, and the flight state, which keep their old values.
                private void retrievedatafromBundle(Bundle bundle) {
                    

                    {
                        {
                            String value = bundle.getString("36");
                            Integer altitudeValue = null;
                            if (value != null && !value.isEmpty()) {
                                altitudeValue = Formatter.parseSignedIntValue(value);
                            }
                            updateIntegerField(altitude, altitudeValue, FlightDataV2Info.ALTITUDE);
                        }
                        {
                                // Latitude and longitude come under two separate keys here,
                                // instead of one comma-joined string as in the seatback event.
                                String latitude = bundle.getString("37");
                                String longitude = bundle.getString("38");
                                FlightDataCoordinates coordinates = null;
                                if (latitude != null && longitude != null && !latitude.isEmpty() && !longitude.isEmpty()) {
                                    aero.panasonic.inflight.services.flightdata.v2.Formatter.Coordinate coord = aero.panasonic.inflight.services.flightdata.v2.Formatter.toPoint(latitude, longitude);
                                    if (coord != null && coord.Latitude != null && coord.Longitude != null) {
                                        coordinates = new FlightDataCoordinates();
                                        coordinates.setLatitude(coord.Latitude);
                                        coordinates.setLongitude(coord.Longitude);
                                    }
                                }
                                updateCoordinatesField(currentCoordinates, coordinates, FlightDataV2Info.CURRENT_COORDINATES);
                                
                            
                        }
                        {
                            String value = bundle.getString("34");
                            if (value != null && !value.isEmpty()) {
                                try {
                                    // A date that fails to parse is logged and leaves the stored
                                    // date-time unchanged.
                                    setDateTimeUtc(formatter.toDateFromIiCore(value));
                                } catch (ParseException e) {
                                    Log.exception(e);
                                }
                                
                            }
                        }
                        {
                            String offsetValue = bundle.getString("158");
                            Integer departureUtcOffsetValue = null;
                            if (offsetValue != null && !offsetValue.isEmpty()) {
                                departureUtcOffsetValue = aero.panasonic.inflight.services.flightdata.v2.Formatter.parseMinutes(offsetValue);
                            }
                            updateIntegerField(departureUtcOffset, departureUtcOffsetValue, FlightDataV2Info.DEPARTURE_UTC_OFFSET);
                            
                        }
                        {
                            
                                String latitude = bundle.getString("39");
                                String longitude = bundle.getString("40");
                                FlightDataCoordinates coordinates = null;
                                if (latitude != null && longitude != null && !latitude.isEmpty() && !longitude.isEmpty()) {
                                    aero.panasonic.inflight.services.flightdata.v2.Formatter.Coordinate coord = aero.panasonic.inflight.services.flightdata.v2.Formatter.toPosition(latitude, longitude);
                                    if (coord.Latitude != null && coord.Longitude != null) {
                                        coordinates = new FlightDataCoordinates();
                                        coordinates.setLatitude(coord.Latitude);
                                        coordinates.setLongitude(coord.Longitude);
                                    }
                                }
                                updateCoordinatesField(destinationCoordinates, coordinates, FlightDataV2Info.DESTINATION_COORDINATES);
                            
                        }
                        {
                            
                            String value = bundle.getString("46");
                            if (value != null) {
                                String destinationIataValue = aero.panasonic.inflight.services.flightdata.v2.Formatter.asText(value);
                                updateStringField(destinationIata, destinationIataValue, FlightDataV2Info.DESTINATION_IATA);
                            } else {
                                // A missing key clears the destination IATA code.
                                updateStringField(destinationIata, null, FlightDataV2Info.DESTINATION_IATA);
                            }
                        }
                        {
                            String destinationIcaoValue = null;
                            String value = bundle.getString("42");
                            if (value != null) {
                                destinationIcaoValue = aero.panasonic.inflight.services.flightdata.v2.Formatter.toText(value);
                            }
                            updateStringField(destinationIcao, destinationIcaoValue, FlightDataV2Info.DESTINATION_ICAO);
                            
                        }
                        {
                            String value = bundle.getString("159");
                            Integer destinationUtcOffsetValue = null;
                            if (value != null && !value.isEmpty()) {
                                destinationUtcOffsetValue = aero.panasonic.inflight.services.flightdata.v2.Formatter.parseMinutesValue(value);
                            }
                            updateIntegerField(destinationUtcOffset, destinationUtcOffsetValue, FlightDataV2Info.DESTINATION_UTC_OFFSET);
                            
                        }
                        {
                            String value = bundle.getString("176");

                            Integer distanceCoveredPercentageValue = null;
                            if (value != null && !value.isEmpty()) {
                                distanceCoveredPercentageValue = aero.panasonic.inflight.services.flightdata.v2.Formatter.readInteger(value);
                            }
                            updateIntegerField(distanceCoveredPercentage, distanceCoveredPercentageValue, FlightDataV2Info.DISTANCE_COVERED_PERCENTAGE);
                            
                        }
                        {
                            String value = bundle.getString("35");
                            Integer destinationDistanceValue = null;
                            if (value != null && !value.isEmpty()) {
                                destinationDistanceValue = aero.panasonic.inflight.services.flightdata.v2.Formatter.asInteger(value);
                            }
                            updateIntegerField(distanceToDestination, destinationDistanceValue, FlightDataV2Info.DISTANCE_TO_DESTINATION);
                            
                            
                        }
                        {
                            String value = bundle.getString("173");
                            Integer departureDistanceValue = null;
                            if (value != null && !value.isEmpty()) {
                                departureDistanceValue = aero.panasonic.inflight.services.flightdata.v2.Formatter.toInteger(value);
                            }
                            updateIntegerField(distanceFromDeparture, departureDistanceValue, FlightDataV2Info.DISTANCE_FROM_DEPARTURE);	
                            
                        }
                        {
                            String value = bundle.getString("177");
                            if (value != null && !value.isEmpty()) {
                                String estimatedArrivalTimeValue = aero.panasonic.inflight.services.flightdata.v2.Formatter.formatTimeValue(value);
                                if (estimatedArrivalTimeValue != null && estimatedArrivalTimeValue.isEmpty()) {
                                    estimatedArrivalTimeValue = null;
                                }
                                updateStringField(estimatedArrivalTime, estimatedArrivalTimeValue, FlightDataV2Info.ESTIMATED_ARRIVAL_TIME);
                                
                            }
                        }
                        
                        {
                            // Missing text clears mach through setMach, which tracks Double
                            // values.
                            String value = bundle.getString("29");
                            Double machValue = null;
                            if (value != null && !value.isEmpty()) {
                                machValue = aero.panasonic.inflight.services.flightdata.v2.Formatter.getDouble(value);
                            }
                            setMach(machValue);
                            
                        }
                        {
                            String value = bundle.getString("172");
                            if (value != null && !value.isEmpty()) {
                                String timeAtDestinationValue = aero.panasonic.inflight.services.flightdata.v2.Formatter.formatTimeAlt(value);
                                if (timeAtDestinationValue != null && timeAtDestinationValue.isEmpty()) {
                                    timeAtDestinationValue = null;
                                }
                                updateStringField(timeAtDestination, timeAtDestinationValue, FlightDataV2Info.TIME_AT_DESTINATION);
                                
                            }
                        }
                        {
                            String value = bundle.getString("171");
                            if (value != null && !value.isEmpty()) {
                                String timeAtOriginValue = aero.panasonic.inflight.services.flightdata.v2.Formatter.formatTimeShort(value);
                                if (timeAtOriginValue != null && timeAtOriginValue.isEmpty()) {
                                    timeAtOriginValue = null;
                                }
                                updateStringField(timeAtOrigin, timeAtOriginValue, FlightDataV2Info.TIME_AT_ORIGIN);
                                
                            }
                        }
                        {
                            String value = bundle.getString("44");        
                            
                            String flightNumberValue = null;
                            if (value != null) {
                                flightNumberValue = aero.panasonic.inflight.services.flightdata.v2.Formatter.unchanged(value);
                            }
                            updateStringField(flightNumber, flightNumberValue, FlightDataV2Info.FLIGHT_NUMBER);
                        	
                            
                        }
                        {
                            String value = bundle.getString("64");
                            FlightPhase flightPhaseValue = null;
                            if (value != null && !value.isEmpty()) {
                                flightPhaseValue = FlightPhase.getPhase(Integer.parseInt(value));
                            }
                            setFlightPhase(flightPhaseValue);
                        }
                        {
                            String value = bundle.getString("126");
                            if (value != null && !value.isEmpty()) {
                                // Flight state text is matched ignoring case: open gives OPEN,
                                // close or closed gives CLOSED, anything else keeps the current
                                // state; no notification is posted.
                                if (value.equalsIgnoreCase("open")) {
                                    setFlightState(FlightState.OPEN);
                                } else if (value.equalsIgnoreCase("close")
                                        || value.equalsIgnoreCase("closed")) {
                                    setFlightState(FlightState.CLOSED);
                                }
                            }
                        }
                        
                        {
                            String value = bundle.getString("25");
                            Integer airSpeedValue = null;
                            if (value != null && !value.isEmpty()) {
                                airSpeedValue = aero.panasonic.inflight.services.flightdata.v2.Formatter.getInteger(value);
                            }
                            updateIntegerField(groundSpeed, airSpeedValue, FlightDataV2Info.GROUND_SPEED);
                        	
                            
                            
                        }
                        {
                            String value = bundle.getString("33");
                            Integer headwindSpeedValue = null;
                            if (value != null && !value.isEmpty()) {
                                headwindSpeedValue = aero.panasonic.inflight.services.flightdata.v2.Formatter.getIntegerPlain(value);
                            }
                            updateIntegerField(headWindSpeed, headwindSpeedValue, FlightDataV2Info.HEAD_WIND_SPEED);
                        }
                        {
                            
                                String latitude = bundle.getString("179");
                                String longitude = bundle.getString("180");
                                FlightDataCoordinates coordinates = null;
                                if (latitude != null && longitude != null && !latitude.isEmpty() && !longitude.isEmpty()) {
                                    aero.panasonic.inflight.services.flightdata.v2.Formatter.Coordinate coord = aero.panasonic.inflight.services.flightdata.v2.Formatter.toLocation(latitude, longitude);
                                    if (coord.Latitude != null && coord.Longitude != null) {
                                        coordinates = new FlightDataCoordinates();
                                        coordinates.setLatitude(coord.Latitude);
                                        coordinates.setLongitude(coord.Longitude);
                                    }
                                }
                                updateCoordinatesField(departureCoordinates, coordinates, FlightDataV2Info.DEPARTURE_COORDINATES);
                            
                        }
                        {
                            String value = bundle.getString("47");
                            String originIataValue = null;
                            if (value != null) {
                                originIataValue = Formatter.identity(value);
                            }
                            updateStringField(originIata, originIataValue, FlightDataV2Info.DEPARTURE_IATA);
                            
                        }
                        {
                            String value = bundle.getString("43");
                            String originIcaoValue = null;
                            if (value != null) {
                                originIcaoValue = Formatter.passThrough(value);
                            }
                            updateStringField(originIcao, originIcaoValue, FlightDataV2Info.DEPARTURE_ICAO);
                            
                        }
                        
                        {
                            String value = bundle.getString("32");
                            Integer airTemperatureValue = null;
                            if (value != null && !value.isEmpty()) {
                                airTemperatureValue = aero.panasonic.inflight.services.flightdata.v2.Formatter.parseSignedIntPlain(value);
                            }
                            updateIntegerField(outsideAirTemp, airTemperatureValue, FlightDataV2Info.OUTSIDE_AIR_TEMP);
                            
                        }
                        
                        {
                            // Tail number, flight number and airport codes are only null-checked,
                            // so an empty string is stored as empty rather than cleared.
                            String value = bundle.getString("52");
                            String tailNoValue = null;
                            if (value != null) {
                                tailNoValue = Formatter.asIs(value);
                            }
                            updateStringField(tailNumber, tailNoValue, FlightDataV2Info.TAIL_NUMBER);
                            
                        }
                        
                        
                        {
                            // A missing or unparseable takeoff time stores null.
                            String value = bundle.getString("178");
                            Date timeAtTakeoffValue = null;
                            if (value != null && !value.isEmpty()) {
                                try {
                                    timeAtTakeoffValue = formatter.toDateTimeFromIiCore(value);
                                } catch (ParseException e) {
                                    Log.exception(e);
                                }
                            }
                            setTimeAtTakeoff(timeAtTakeoffValue);
                            
                        }
                        {
                            String value = bundle.getString("26");
                            
                            Integer timeToDestinationValue = null;
                            if (value != null && !value.isEmpty()) {
                                timeToDestinationValue = aero.panasonic.inflight.services.flightdata.v2.Formatter.integerOf(value);
                            }
                            updateIntegerField(timeToDestination, timeToDestinationValue, FlightDataV2Info.TIME_TO_DESTINATION);
                            
                        }
                        {
                            String value = bundle.getString("30");
                            Integer trueHeadingValue = null;
                            if (value != null && !value.isEmpty()) {
                                trueHeadingValue = aero.panasonic.inflight.services.flightdata.v2.Formatter.parseInteger(value);
                            }
                            updateIntegerField(trueHeading, trueHeadingValue, FlightDataV2Info.TRUE_HEADING);
                            
                        }
                        {
                            
                            
                            String value = bundle.getString("229");
                            Integer windDirectionValue = null;
                            if (value != null && !value.isEmpty()) {
                                Log.v(TAG, "FLTDATA_WIND_DIRECTION :" + value);
                                windDirectionValue = aero.panasonic.inflight.services.flightdata.v2.Formatter.toIntegerValue(value);
                            }
                            updateIntegerField(windDirection, windDirectionValue, FlightDataV2Info.WIND_DIRECTION);
                            
                        }
                        {
                            String value = bundle.getString("28");
                            Integer windSpeedValue = null;
                            if (value != null && !value.isEmpty()) {
                                windSpeedValue = aero.panasonic.inflight.services.flightdata.v2.Formatter.parseIntFromString(value);
                            }
                            updateIntegerField(windSpeed, windSpeedValue, FlightDataV2Info.WIND_SPEED);
                            
                        }
                    }
                    // The aircraft type is not read from the Bundle; it comes from
                    // IICoreConfigDataSource and is applied after every other field.
                    final String type = IICoreConfigDataSource.getInstance(mContext).getAirCraftType();
	                setAirCraftType(type);
                    
                    // Unlike the JSON path, readyListener stays set here, so each Bundle snapshot,
                    // including one refetched after a connection reset, posts onFlightDataReady
                    // again.
                    if (readyListener != null) {
                        mClientHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                readyListener.onFlightDataReady();
                            }
                        });
                    }
                }

                // Parsing runs on a new thread, so the binder callback returns before the fields
                // are applied; the setters called from parseJson post their notifications to the
                // client handler.
                private void retrievedatafromJson(String json) {
                    /*
                     * Send json string value to json parser and retrive
                     * individual json data based on key.
                     */
                    new Thread() {
                        public void run() {

                            JSONObject jsonObj = null;
                            try {
                                // Parse the JSON response from the API as a JSONObject
                                jsonObj = new JSONObject(json);
                                parseJson(jsonObj);
                                Log.i(TAG, "post client with flight data ready");
                                if (readyListener != null) {
                                    Log.i(TAG, "onFlightDataReady ");
                                    // Ready is posted after parseJson, so the change notifications
                                    // it posted run first; readyListener is then cleared on the
                                    // handler thread and later snapshots do not report ready
                                    // again.
                                    mClientHandler.post(new Runnable(){
                                        @Override
                                        public void run(){
                                            readyListener.onFlightDataReady();
                                            readyListener = null;                                                   
                                        }                                               
                                    });
                                    
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Log.e(TAG, "Parse json string error: " + json);
                                // On a JSON parse error the error callback runs directly on this
                                // worker thread rather than through the handler, and readyListener
                                // is kept.
                                if (readyListener != null) {
                                	readyListener.onFlightDataError();
                                }
                            }
                          
                        }
                    }.start();
                }

                // Applies every known key through the setters. optInt returns 0 and optDouble NaN
                // for an absent or non-numeric key, so numeric fields missing from the JSON are
                // stored as 0 or NaN; string keys are applied only when non-empty and coordinates
                // only when both numbers parse, so those missing keys keep the old values.
                void parseJson(JSONObject jsonObj) {
                    {
                        Integer groundSpeedKnots = jsonObj.optInt("ground_speed_knots");
                        if (groundSpeedKnots != null)
                            setGroundSpeed(groundSpeedKnots);
                    }

                    {
                    	// Parse AIRCRAFT_TYPE
                    	final String type = jsonObj.optString("aircraft_type");
                    	
                    	// Unlike the other string keys, an absent aircraft_type stores an empty
                    	// string.
                    	setAirCraftType(type);
                    }
                    
                    {
                        Integer timeToDestination = jsonObj.optInt("time_to_destination_minutes");
                        if (timeToDestination != null)
                            setTimeToDestination(timeToDestination);
                    }

                    {
                        Integer windSpeedKnots = jsonObj.optInt("wind_speed_knots");
                        if (windSpeedKnots != null)
                            setWindSpeed(windSpeedKnots);
                    }

                    {
                        Double flightSpeedMach = jsonObj.optDouble("flight_speed_mach");
                        if (flightSpeedMach != null)
                            setMach(flightSpeedMach);
                    }

                    {
                        Integer trueHeadingDegree = jsonObj.optInt("true_heading_degree");
                        if (trueHeadingDegree != null)
                            setTrueHeading(trueHeadingDegree);
                    }

                    {
                        // current_utc_date is read twice: here Formatter.toDateFromFs turns it
                        // into the full date-time, and further down setUtcDate splits it into the
                        // stored date part and rebuilds the date-time again.
                        String current_utc_time = jsonObj.optString("current_utc_date");
                        if (current_utc_time != null && !current_utc_time.isEmpty()) {
                            try {
                                Date utcDate = formatter.toDateFromFs(current_utc_time);
                                if (utcDate != null) {
                                    setDateTimeUtc(utcDate);
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    {
                        Integer outsideAirTempCelsius = jsonObj.optInt("outside_air_temp_celsius");
                        if (outsideAirTempCelsius != null)
                            setOutsideAirTemp(outsideAirTempCelsius);
                    }

                    {
                        Integer headWindSpeedKnots = jsonObj.optInt("head_wind_speed_knots");
                        if (headWindSpeedKnots != null)
                            setHeadWindSpeed(headWindSpeedKnots);
                    }

                    {
                        Integer distanceToDestinationNauticalMiles = jsonObj.optInt("distance_to_destination_nautical_miles");
                        if (distanceToDestinationNauticalMiles != null)
                            setDistanceToDestination(distanceToDestinationNauticalMiles);
                    }

                    {
                        Integer altitudeFeet = jsonObj.optInt("altitude_feet");
                        if (altitudeFeet != null)
                            setAltitude(altitudeFeet);
                    }

                    {
                        String destinationIcao = jsonObj.optString("destination_icao");
                        if (destinationIcao != null && !destinationIcao.isEmpty())
                            setDestinationIcao(destinationIcao);
                    }

                    {
                        String departureIcao = jsonObj.optString("departure_icao");
                        if (departureIcao != null && !departureIcao.isEmpty())
                            setOriginIcao(departureIcao);
                    }

                    {
                        String flightNumber = jsonObj.optString("flight_number");
                        if (flightNumber != null && !flightNumber.isEmpty())
                            setFlightNumber(flightNumber);
                    }

                    {
                        String flightPhase = jsonObj.optString("flight_phase");
                        if (flightPhase != null && !flightPhase.isEmpty()) {
                            // Trimmed and upper-cased to match the constant names; an unknown name
                            // is logged and the phase is left unchanged.
                            flightPhase = flightPhase.trim().toUpperCase();
                            FlightPhase fp;
                            try {
                                fp = FlightPhase.valueOf(flightPhase);
                                setFlightPhase(fp);
                            } catch (IllegalArgumentException ex) {
                                Log.exception(ex);
                            }
                        }
                    }
                    
                    {
                    	String value = jsonObj.optString("flight_id");
                    	if (value != null && !value.isEmpty()) {
                    		setFlightId(value);
                    	}
                    }
                    
                    {
                        String flightState = jsonObj.optString("flight_state");
                        if (flightState != null && !flightState.isEmpty()) {
                            if (flightState.equalsIgnoreCase("open")) {
                                setFlightState(FlightState.OPEN);
                            } else if (flightState.equalsIgnoreCase("close")
                                    || flightState.equalsIgnoreCase("closed")) {
                                setFlightState(FlightState.CLOSED);
                            }

                        }

                    }
                    {
                        String destAirportIata = jsonObj.optString("destination_iata");
                        if (destAirportIata != null && !destAirportIata.isEmpty())
                            setDestinationIata(destAirportIata);
                    }

                    {
                        String depAirportIata = jsonObj.optString("departure_iata");
                        if (depAirportIata != null && !depAirportIata.isEmpty())
                            setOriginIata(depAirportIata);
                    }

                    {
                        String tailNumber = jsonObj.optString("tail_number");
                        if (tailNumber != null && !tailNumber.isEmpty())
                            setTailNumber(tailNumber);
                    }
                    
                    {
                    	// Offsets are stored as the JSON integers, without the parseMinutes
                    	// conversions used by the Bundle and seatback paths.
                    	Integer departureUtcVal = jsonObj.optInt("departure_utc_offset_minutes");
                    	if (departureUtcVal != null) {
                    		setDepartureUtcOffset(departureUtcVal);
                    	}
                    }
                    
                    {
                    	Integer destinationUtcVal = jsonObj.optInt("destination_utc_offset_minutes");
                    	if (destinationUtcVal != null) {
                    		setDestinationUtcOffset(destinationUtcVal);
                    	}
                    }
                    
                    {
                    	// time_at_origin is stored as given; the Bundle and seatback paths
                    	// reformat theirs with Formatter.formatTimeShort.
                    	String timeAtOrigin = jsonObj.optString("time_at_origin");
                    	if (timeAtOrigin != null && !timeAtOrigin.isEmpty()) {
                    		setTimeAtOrigin(timeAtOrigin);
                    	}
                    }
                    
                    {
                    	String timeAtDestination = jsonObj.optString("time_at_destination");
                    	if (timeAtDestination != null && !timeAtDestination.isEmpty()) {
                    		setTimeAtDestination(timeAtDestination);
                    	}
                    }
                    
                    {
                    	Integer distanceFromDep = jsonObj.optInt("distance_from_departure_nautical_miles");
                    	if (distanceFromDep != null) {
                    		setDistanceFromDeparture(distanceFromDep);
                    	}
                    }
                    
                    {	
                        // Time before date: setUtcTime stores the HHmm part first, so setUtcDate
                        // can join it with the new date; in between, setUtcDateTime runs with
                        // whichever date part was already stored. Example: "12:30" then a
                        // yyyy-MM-dd date give ddMMyy followed by 1230.
                        String utcTime = jsonObj.optString("current_utc_time");
                        if (utcTime != null && !utcTime.isEmpty()) {
                        	setUtcTime(utcTime);
                        }
                        
                        String utcDate = jsonObj.optString("current_utc_date");
                        if (utcDate != null && !utcDate.isEmpty()) {                        	
                        	setUtcDate(utcDate);
                        }
                    }
                    
                    {
                        String estimatedArrivalTime = jsonObj.optString("estimated_arrival_time_utc");
                        if (estimatedArrivalTime != null && !estimatedArrivalTime.isEmpty()) {
                            setEstimatedArrivalTime(estimatedArrivalTime);
                        }
                    }
                    
                    {
                    	String timeAtTakeoff = jsonObj.optString("takeoff_time_utc");
                    	if (timeAtTakeoff != null && !timeAtTakeoff.isEmpty()) {
                    		try {
								// A null result or a parse failure keeps the old takeoff time.
								Date timeAtTakeoffDate = formatter.toIsoDateTime(timeAtTakeoff);
								if (timeAtTakeoffDate != null) {
									setTimeAtTakeoff(timeAtTakeoffDate);
								}
							} catch (ParseException e) {
								e.printStackTrace();
							}
                    		
                    	}
                    }
                    
                    {
                    	Integer windDirection = jsonObj.optInt("wind_direction_degree");
                    	if (windDirection != null) {
                    		setWindDirection(windDirection);
                    	}
                    }
                    
                    {
                    	Integer coverPercentage = jsonObj.optInt("distance_covered_percentage");
                    	if (coverPercentage != null) {
                    		setDistanceCoveredPercentage(coverPercentage);
                    	}
                    }
                    
                    {
                        // optJSONObject returns null for a missing or non-object key, and the
                        // coordinates are then left unchanged.
                        JSONObject curCoord = jsonObj.optJSONObject("current_coordinates");
                        if (curCoord != null) {
                            FlightDataCoordinates coordinates = parseCoordinates(curCoord);
                            if (coordinates != null) {
                                setCurrentCoordinates(coordinates);
                            }
                        }
                    }
                    
                    {
                    	JSONObject departureCoord = jsonObj.optJSONObject("departure_coordinates");
                        if ( departureCoord != null) {
                            FlightDataCoordinates coordinates = parseCoordinates(departureCoord);
                            if (coordinates != null) {
                                setDepartureCoordinates(coordinates);
                            }
                        }
                    }
                    
                    {
                        JSONObject destinationCoord = jsonObj
                                .optJSONObject("destination_coordinates");
                        if ( destinationCoord != null) {
                            FlightDataCoordinates coordinates = parseCoordinates(destinationCoord);
                            if (coordinates != null) {
                                setDestinationCoordinates(coordinates);
                            }
                        }
                    }
                }
				// A remote error is posted to the ready listener once, which is then cleared; the
				// per-value listener is not told.
				@Override
				public void onFlightDataError(int errorCode, String errorMessage)
						throws RemoteException {

					Log.e(TAG, "FlightDataConnection.onFlightDataError(), errorId="
							+ errorCode + ", errorMessage=" + errorMessage);
					
					if (readyListener != null) {
						mClientHandler.post(new Runnable() {	
							@Override
							public void run() {
								readyListener.onFlightDataError();
								readyListener = null;
							}
						});
					}
				}
			};
		}
		
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			
			Log.v(TAG, "onServiceConnected(" + name + ", " + service.toString() + ")");
		
			// The proxy is reused while non-null; onServiceDisconnected clears it so the next
			// connect wraps the new binder.
			if (dataApi == null) {
				dataApi = IDataApi.Stub.asInterface(service);
			}

			if (dataApi != null) {
				Log.v(TAG, "Service bound succeed!");
			} else {
				return;
			}

			try {
				Log.v(TAG, "FlightDataApi version = " + dataApi.getServiceVersion());
				// The callback's hashCode is the registration id; fetchFlightDataV2 and cleanup
				// pass the same id.
				dataApi.registerFlightDataV2(callback, callback.hashCode());
				fetchFlightDataV2();
			} catch (RemoteException e) {
				e.printStackTrace();
				Log.e(TAG, e.toString());
			}
		}
		
		@Override
		public void onServiceDisconnected(ComponentName name) {
			
			Log.v(TAG, "onServiceDisconnected(" + name + ")");
			// With the proxy cleared, fetchFlightDataV2 only logs until the service reconnects.
			dataApi = null;
		}
		
		/**
		 * Runs the remote fetch on a new thread so the caller is not held up; the data arrives
		 * later through the callback, not as a return value.
		 */
		public void fetchFlightDataV2() {
			
			if (dataApi != null) {
				Log.v(TAG, "fetchFlightDataV2");
				
				new Thread(new Runnable(){	
					
					@Override
					public void run() {
						try {
							dataApi.fetchFlightDataV2(callback.hashCode());
						} catch (RemoteException e) {
							e.printStackTrace();
						}
					}
				}).start();		
			} else {
				Log.e(TAG, "FlightDataApi invailable");
			}
		}
		
		/**
		 * Unregisters with the same hashCode id, then drops the callback and proxy; a
		 * RemoteException is logged and the references are still dropped.
		 */
		public void cleanup() {
			
			Log.v(TAG, "unregister()");
			
			if (dataApi != null) {
				try {
					dataApi.unregisterFlightData(callback.hashCode());
				} catch (RemoteException e) {
					e.printStackTrace();
					Log.e(TAG, e.toString());
				}
			}
			
			callback = null;
			dataApi = null;
		}
	}
    
    /**
     * Replaces the single listener, then passes the list to the event controller; only one
     * listener is kept, so a second subscribe redirects all notifications.
     */
    public void subscribe(List<FlightDataV2Info> subscribFlightData, FlightDataListener listener)
    {
        flightDataListener = listener;
        
        eventController.subscribe(subscribFlightData);
    }
    
    /**
     * Passes the given list to the event controller's unsubscribe; no fetch is started here.
     */
    public void fetchFlightData(List<FlightDataV2Info> fetchFlightData)
    {
        eventController.unsubscribe(fetchFlightData);
    } 
    
    /**
     * Unregisters before unbinding so the callback is removed while the connection is still up,
     * then stops the event controller and drops every reference; setters called afterwards store
     * values without notifying because the handler is null.
     */
    void onStop() {
    	
        Log.v(TAG, "onStop()");
        
        // Cleanup the resources
		if (serviceConnection != null) {
			serviceConnection.cleanup();
			mContext.unbindService(serviceConnection);
			serviceConnection = null;
		}
		
		if (eventController != null) {
			eventController.onStop();
			eventController = null;
		}
		
		mContext = null;
		readyListener = null;
		flightDataListener = null;
		mClientHandler = null;
    }
    
    public void clearListener() {
    	
    	// Stops notifications without unbinding; values keep being stored and a later subscribe
    	// starts notifications again.
    	flightDataListener = null;
    }
    
    /**
     * Returns null after onStop, once the event controller is gone.
     */
    public List<Integer> getSubscribedFlightDataIds() {
    	if (eventController == null) {
    		return null;
    	}
    	return eventController.getSubscribedEvents();
    }
    
	/**
	 * Runs onStop when the object is collected; onStop's null checks make it harmless after an
	 * explicit onStop.
	 */
	@Override
	protected void finalize() throws Throwable {		
		Log.v(TAG, "finalize()");
		super.finalize();
		onStop();
	}
}
