/*
 * Runs on the client handler to report the applied snapshot to the ready listener, then clears it,
 * so later fetches post nothing to it.
 */
package aero.panasonic.inflight.services.flightdata;

final class FlightDataReadyRunnable implements Runnable {
    private FlightDataParseThread parentThread = null;

    FlightDataReadyRunnable(FlightDataParseThread th) {
        parentThread = th;
    }

    @Override
    public final void run() {
        parentThread.callback.connection.controller.readyListener.onFlightDataReady();

        // Clear the listener so it is notified only once
        parentThread.callback.connection.controller.readyListener = null;
    }
}
