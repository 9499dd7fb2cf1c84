/*
 * Posted to the client handler to deliver one change notice. dataListener is read when the
 * runnable runs, so notices still queued after onStop do nothing.
 */
package aero.panasonic.inflight.services.flightdata;

final class FlightDataChangeNotifier implements Runnable {
    private FlightDataController controller = null;
    private FlightDataV1Info info = null;

    FlightDataChangeNotifier(FlightDataController fdController, FlightDataV1Info infoId) {
        controller = fdController;
        info = infoId;
    }

    @Override
    public final void run() {
        if (controller.dataListener != null) {
            controller.dataListener.onFlightDataChanged(info);
        }
    }
}
