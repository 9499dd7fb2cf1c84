/*
 * A swipe-to-refresh layout that lets horizontal drags pass to its children. A down event records
 * the touch x; a move whose horizontal travel from that point exceeds the system touch slop is not
 * intercepted, and every other event goes to the standard refresh interception.
 */
package com.quavalor.mytrips.details;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CustomSwipeToRefresh extends SwipeRefreshLayout {

    private int mTouchSlop;
    private float initialTouchX;

    public CustomSwipeToRefresh(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        // The slop is in pixels, scaled for the screen density.
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initialTouchX = MotionEvent.obtain(ev).getX();
                break;

            case MotionEvent.ACTION_MOVE:
                final float eventX = ev.getX();
                // Only x travel counts: with slop 16, down at 100 and move to 120, 20 > 16 returns
                // false, even if the finger also moved far downward.
                float deltaX = (Math.abs(eventX - initialTouchX));

                // Leave horizontal drags to the children instead of starting a refresh
                if (deltaX > mTouchSlop) {
                    return false;
                }
        }

        return super.onInterceptTouchEvent(ev);
    }
}
