/*
 * Drives a timed UV flash and simple IR on/off through IoControl, reporting each phase to a
 * BleManagerCallback. startFlashing chains one-shot Timers so callbacks fire at about 0, 400,
 * 1100, 1300 and 1700 ms after the UV LED turns on, and the static flags record which LED is lit
 * so the stop methods act only once.
 */
package com.ralnevio.documentreader.api.internal.ledlights;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.ble.callback.BleManagerCallback;

import java.util.Timer;
import java.util.TimerTask;

public class LedUtil {
    private static final int DELAY_REACTION = 400;//ms
    /**
     * Set only at the 400 ms step, and stopUvFlashing acts only while it is true.
     */
    public static boolean isUvFlashing = false;//flag to reset flashing
    public static boolean isIrFlashing = false;
    public static boolean isRequestFlashing = false;//for processing after timer reset flag to prevent multiple shoot request

    public static void startFlashing(final BleManagerCallback callback) {
        // If the UV LED cannot be switched on, the same call is retried every 50 ms on a new Timer
        // with no limit on attempts, and no callback fires until one succeeds.
        if (!IoControl.getInstance().uvOn(100)) {
            RegulaLog.d("Failed to start flashing");
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    RegulaLog.d("Retry flashing after pause");
                    startFlashing(callback);
                }
            }, 50);
        } else {
            RegulaLog.d("send request to start flashing");
            callback.onStartFlashing();
            isRequestFlashing = true;
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    RegulaLog.d("StartFlashingWithDelay: " + DELAY_REACTION);
                    isUvFlashing = true;
                    callback.onStartFlashingWithDelay();
                    // Fires 700 ms (DELAY_REACTION * 2 - 100) after the previous step; the stop
                    // follows 200 ms later and the final callback 400 ms after that.
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            RegulaLog.d("StopBeforeFinishFlashing: " + (DELAY_REACTION));
                            callback.onStopBeforeFinishFlashing();
                            new Timer().schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    RegulaLog.d("Send request to stop flashing");
                                    stopUvFlashing();
                                    callback.onStopFlashing();
                                    new Timer().schedule(new TimerTask() {
                                        @Override
                                        public void run() {
                                            RegulaLog.d("onStopFlashingWithDelay: " + DELAY_REACTION);
                                            callback.onStopFlashingWithDelay();
                                        }
                                    }, DELAY_REACTION);
                                }
                            }, DELAY_REACTION / 2);


                        }
                    }, DELAY_REACTION * 2 - 100);
                }
            }, DELAY_REACTION);
        }
    }

    public static void startIrFlashing() {
        isIrFlashing = true;
        IoControl.getInstance().irOn(100);
    }

    public static void stopIrFlashing() {
        if (!isIrFlashing) {
            return;
        }
        isIrFlashing = false;
        IoControl.getInstance().irOff();
    }

    /**
     * Clears both UV flags before switching the LED off, so repeated calls write to the LED only
     * once.
     */
    public static void stopUvFlashing() {
        if (!isUvFlashing) {
            return;
        }
        isUvFlashing = false;
        isRequestFlashing = false;
        IoControl.getInstance().uvOff();
    }
}
