/*
 * Posted to the client Handler by SeatRemoteControlImpl; when run, it hands the shared controller
 * list to the change listener, and skips the call if either one is null.
 */
package aero.panasonic.inflight.services.seatpairing;

final class MediaControllerChangedRunnable implements Runnable {
    private SeatRemoteControlImpl outer;

    MediaControllerChangedRunnable(SeatRemoteControlImpl outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        if (outer.mediaControllerChangedListener != null
                && outer.seatMediaRemoteControllers != null) {
            outer.mediaControllerChangedListener.onSeatMediaRemoteControllerChanged(outer.seatMediaRemoteControllers);
        }
    }
}
