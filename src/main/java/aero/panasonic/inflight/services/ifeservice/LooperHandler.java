package aero.panasonic.inflight.services.ifeservice;

import android.os.Handler;
import android.os.Looper;

/**
 * The looper is stored but not passed to Handler, so the handler binds to the creating thread's
 * looper.
 */
final class LooperHandler extends Handler {
    private Looper looper = null;
    LooperHandler(Looper looper) {
        this.looper = looper;
    }
}
