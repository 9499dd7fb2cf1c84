/*
 * Runs on the client handler to report a failed fetch to the ready listener, then clears it, so
 * later fetches report nothing to it.
 */
package aero.panasonic.inflight.services.flightdata;

final class FlightDataErrorRunnable implements Runnable {
    private FlightDataCallback parentCallback = null;

    FlightDataErrorRunnable(FlightDataCallback callback) {
        parentCallback = callback;
    }

    @Override
    public final void run() {
        parentCallback.connection.controller.readyListener.onFlightDataError();

        // Clear the listener so it is notified only once
        parentCallback.connection.controller.readyListener = null;
    }
}
