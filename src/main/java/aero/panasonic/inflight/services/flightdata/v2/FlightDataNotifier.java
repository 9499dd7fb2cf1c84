/*
 * Runnable posted to the controller's client handler for one changed type; when run it reads the
 * controller's current listener, sending FLIGHTDATA_ERROR as onFlightDataError with a fixed
 * message and every other type as onFlightDataChanged, or nothing if cleared.
 */
package aero.panasonic.inflight.services.flightdata.v2;

final class FlightDataNotifier implements Runnable {
	private FlightDataController controller;
	private FlightDataV2Info info;

	FlightDataNotifier(FlightDataController fdp, FlightDataV2Info dataType) {
		controller = fdp;
		info = dataType;
	}

	@Override
	public void run() {
		if (controller.flightDataListener != null) {
			if (info == FlightDataV2Info.FLIGHTDATA_ERROR) {
				controller.flightDataListener
						.onFlightDataError("Network connection is unreachable");
				return;
			}

			controller.flightDataListener.onFlightDataChanged(info);
		}
	}
}
