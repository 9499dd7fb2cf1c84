/*
 * Runs a dedicated Android Looper thread for media player list events and exposes the Handler
 * created on it through a process-wide singleton. initInstance creates the single instance,
 * storing the caller's Handler and a new MediaPlayerEventsManager. The instance must then run on
 * its own thread. There, run() prepares the Looper, builds a MediaPlayerClientHandler bound to
 * this object and blocks in Looper.loop() until stopLooper quits it.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.utils.Log;

import android.os.Handler;
import android.os.Looper;

class ListManagerThread implements Runnable{

    /**************************************************************************
     * Logger
     *************************************************************************/
    private static final String TAG = "aero.panasonic.inflight.services.ifeservice.\u02cf";
    /**************************************************************************
     * Private data
     *************************************************************************/

    private static ListManagerThread instance = null;
    /**************************************************************************
     * Protected member variables
     *************************************************************************/
    protected MediaPlayerEventsManager list = null;
    /**************************************************************************
     * Private member variables
     *************************************************************************/
    private Handler handler = null;
    /**
     * Written on the looper thread in run() and read from other threads, hence volatile. It stays
     * null until run() has created it.
     */
    private volatile MediaPlayerClientHandler listManager = null;
    /**************************************************************************
     * Constructor
     *************************************************************************/
    private ListManagerThread(Handler handle) {
        this.handler = handle;
        list = new MediaPlayerEventsManager();
    }
    /**************************************************************************
     * Protected Static Methods
     *************************************************************************/
    protected static void initInstance(Handler handle) {
        // Only the first call creates the instance. Later calls keep it and ignore their Handler
        // until deleteInstance clears it.
        if(null == instance) {
            instance = new ListManagerThread(handle);
        }
    }
    /**************************************************************************
     * Public Static Methods
     *************************************************************************/
    public static ListManagerThread getInstance(){
        return instance;
    }

    public static void deleteInstance(){
        // Only drops the reference and does not quit the looper, so call stopLooper first if the
        // thread should end.
        instance = null;
    }

    protected final Handler getHandler(){
        // Returns null if run() has not yet executed on the worker thread.
        return this.listManager;
    }

    protected final void stopLooper(){
        // Throws NullPointerException if called before run() has created the handler. Quitting
        // lets Looper.loop() return so the thread can finish.
        this.listManager.getLooper().quit();
    }
    /**************************************************************************
     * Overriden Method of Runnable interface
     *************************************************************************/
    @Override
    public void run() {
        Log.v(TAG,"MultiPlayerListManager Thread started");
        // prepare() attaches a Looper to this thread, which loop() requires; loop() then blocks
        // until that Looper is quit.
        Looper.prepare();
        listManager = new MediaPlayerClientHandler(this);
        Looper.loop();
    }
}
