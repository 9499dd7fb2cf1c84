package com.evsanor.pressreader.android.utils.ui;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that takes one tap of a quick double tap: a second click within the interval
 * after the first is dropped.
 */
public abstract class No2TapOnClickListener implements View.OnClickListener {

    private static final long MIN_INTERVAL_MS = 600;

    private long mLastClick;

    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (mLastClick != 0 && now - mLastClick < MIN_INTERVAL_MS) {
            return;
        }
        mLastClick = now;
        onSingleClick(v);
    }
}
