/*
 * A TimerTask that calls heartBeatCheck on its SystemEventProxy each time the Timer runs it.
 */
package aero.panasonic.inflight.services.ifeservice;

import java.util.TimerTask;

final class PollTask extends TimerTask {
    private SystemEventProxy owner;

    PollTask(SystemEventProxy caller) {
        owner = caller;
    }

    @Override
    public final void run() {
        owner.heartBeatCheck();
    }
}
