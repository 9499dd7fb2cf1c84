/*
 * A singleton Runnable that, once run on a thread, prepares a looper and creates a
 * MultiMapListManagerHandler bound to it. It also exposes the FlightMapImageEventManager singleton
 * to that handler, creating the manager if it does not exist yet. The thread must be started
 * before getHandler or getLooper is used, because the handler only exists after run; before that,
 * getHandler returns null and getLooper throws NullPointerException.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.utils.Log;

import android.os.Handler;
import android.os.Looper;

public class MultiMapListManagerThread implements Runnable {

    private static final String TAG = MultiMapListManagerThread.class.getName();

    private static MultiMapListManagerThread instance = null;
    protected FlightMapImageEventManager mFlightMapImageEventManager = null;
    private Handler handler = null;
    private MultiMapListManagerHandler multiMapHandler = null;

    private MultiMapListManagerThread(Handler handler) {
        this.handler = handler;
        mFlightMapImageEventManager = FlightMapImageEventManager.getInstance();

        if (mFlightMapImageEventManager == null) {
            FlightMapImageEventManager.initInstance();
            mFlightMapImageEventManager = FlightMapImageEventManager.getInstance();
        }
    }

    protected static synchronized void initInstance(Handler handler) {
        if (instance == null) {
            instance = new MultiMapListManagerThread(handler);
        }
    }

    public static synchronized MultiMapListManagerThread getInstance() {
        return instance;
    }

    /**
     * Clears the reference without stopping the looper; call stopLooper first if the thread should
     * end.
     */
    public static void deleteInstance() {
        instance = null;
    }

    protected Looper getLooper() {
        return multiMapHandler.getLooper();
    }

    protected Handler getHandler() {
        Log.v(TAG, "Getting MultiMapListManager Handler :" + multiMapHandler);
        return multiMapHandler;
    }

    /**
     * Does nothing if run has not yet created the handler.
     */
    protected void stopLooper() {
        if (null != multiMapHandler && null != multiMapHandler.getLooper()) {
            multiMapHandler.getLooper().quit();
        }
    }

    @Override
    public void run() {
        Log.v(TAG, "MultiMapListManager Thread started");

        // prepare must come before the handler is created so that the handler binds to this
        // thread's looper; loop then blocks until quit is called.
        Looper.prepare();
        multiMapHandler = new MultiMapListManagerHandler(this);

        Log.v(TAG, "MultiMapListManager Handler :" + multiMapHandler);
        Looper.loop();
    }
}
