package aero.panasonic.inflight.services.ifeservice;

import android.os.Handler;
import android.os.Looper;

/**
 * The looper is stored and passed to Handler, so the handler binds to the given
 * looper.
 */
final class LooperHandler extends Handler {
    private Looper looper = null;
    LooperHandler(Looper looper) {
        super(looper);
        this.looper = looper;
    }
}
