/*
 * Supplies a fixed timer interval of 10, given in seconds rather than milliseconds.
 */
package com.quavalor.baseui;

import javax.inject.Inject;

public class TimerIntervalProviderV2 {

    @Inject
    public TimerIntervalProviderV2() {
        // Default Constructor
    }

    public long getIntervalInSec() {
        return 10L;
    }
}
