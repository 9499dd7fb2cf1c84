/*
 * Supplies fixed timer values in milliseconds: a 10,000 ms interval and a 1,000 ms delay.
 */
package com.quavalor.baseui;

import javax.inject.Inject;

public class TimerIntervalProvider {

    private long interval = 10000L;

    @Inject
    public TimerIntervalProvider() {
    }

    public long getInterval() {
        return interval;
    }

    public long getDelay() {
        return 1000L;
    }
}
