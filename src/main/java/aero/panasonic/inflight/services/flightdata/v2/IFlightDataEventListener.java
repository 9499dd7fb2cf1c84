/*
 * Declares a listener callback that receives the event and its update info as strings.
 */
package aero.panasonic.inflight.services.flightdata.v2;

interface IFlightDataEventListener {
	void onFlightDataEventUpdate(String event, String updateInfo);
}
