/*
 * Debounces PA state updates before handing them to a listener. setPaState stores the newest state
 * with its arrival time and asks the background thread to check 100 ms later. On that check, a
 * state younger than 100 ms causes another delayed check, and an older one is moved to
 * appliedState and passed to the listener. Both the caller's thread and the event thread touch
 * pendingState and appliedState, and the synchronized methods guard those updates.
 */
package aero.panasonic.inflight.services.data.iicore.internal;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

/**
 *<p>
 *   Handle notification for PA event
 *</p>
 *<p>
 * PA state updates are handled on a dedicated thread: a new state is delivered to the listener
 * once no further update has arrived for 100 ms.
 *</p>
 */
public class PAEventManager {
    private OnPaStateChangListener listener;
    public interface OnPaStateChangListener {
        void onPaStateChanged(int state);
    }
    private PaState pendingState;
    private PaState appliedState;

    private PaEventThread eventThread;

   public PAEventManager(OnPaStateChangListener listener) {
       this.listener = listener;

       eventThread = new PaEventThread(PAEventManager.class.getSimpleName());
       eventThread.start();
   }

    public synchronized void setPaState(int state) {
        pendingState = new PaState(state);
        PaEventThread thread = eventThread;
        // Equality compares only the state value, so repeating the last delivered state schedules
        // no check; the pending object is still replaced.
        if (thread != null && !pendingState.equals(appliedState)) {
            thread.scheduleDispatch();
        }
    }

    /**
     * Runs on the event thread, and the listener is called while the manager's lock is held.
     */
    private synchronized void dispatchPendingState() {
        if (pendingState != null) {
            appliedState = pendingState;
            pendingState = null;
            if (listener != null) {
                listener.onPaStateChanged(appliedState.state);
            }
        }
    }

    /**
     * Queued checks are removed before the looper quits; clearing eventThread makes later
     * setPaState calls skip scheduling.
     */
    public void onDestroy() {
        if (eventThread != null) {
            eventThread.onDestroy();
            eventThread.quit();
            eventThread = null;
        }
    }

    final class PaState {
        long timestamp;
        int state;

        public PaState(int state) {
            // The handler measures the update's age from this time.
            timestamp = System.currentTimeMillis();
            this.state = state;
        }

        @Override
        public final int hashCode() {
            // Matches equals, which likewise ignores the timestamp.
            return state;
        }

        @Override
        public final boolean equals(Object obj) {
            boolean result;
            if (obj instanceof PaState) {
                PaState other = (PaState)obj;
                result = other.state == state;
            } else {
                result = false;
            }
            return result;
        }
    }

    final class PaEventThread extends HandlerThread {

        private Handler handler;

        public PaEventThread(String name) {
            super(name);
        }

        @Override
        protected final void onLooperPrepared() {
            super.onLooperPrepared();
            PaEventThread thread = this;
            // The no-argument Handler binds to the looper of the thread running this method, so
            // messages are handled on the event thread.
            handler = new Handler() {
                @Override
                public final void handleMessage(final Message msg) {
                    if (pendingState != null && !pendingState.equals(appliedState)) {
                        // With an update at t=0 and another at t=60, the check at t=100 sees an
                        // age of 40 ms and reschedules; the t=160 check sees 100 ms and delivers
                        // the state.
                        if ((System.currentTimeMillis() - pendingState.timestamp) < 100) {
                            thread.scheduleDispatch();
                        } else {
                            dispatchPendingState();
                        }
                    }
                }
            };

            // Covers updates that arrived before the handler existed, when scheduleDispatch could
            // do nothing.
            if (pendingState != null && handler != null) {
                handler.sendEmptyMessageDelayed(0, 100);
            }
        }

        public final void scheduleDispatch() {
            // Does nothing before the looper is ready or after onDestroy has cleared the handler.
            if (handler != null) {
                handler.sendEmptyMessageDelayed(0, 100);
            }
        }

        public final void onDestroy() {
            if (handler != null) {
                handler.removeMessages(0);
                handler = null;
            }
        }
    }
}
