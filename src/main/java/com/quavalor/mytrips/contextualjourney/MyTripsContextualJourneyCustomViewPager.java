/*
 * A ViewPager that declines touch events while it is on item 0 and has no child views, and that
 * turns any IllegalArgumentException from ViewPager's own touch code into a "not handled" result.
 * Both overrides apply the same guard, so direct touches and interception alike skip the base
 * class while the pager is empty.
 */
package com.quavalor.mytrips.contextualjourney;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class MyTripsContextualJourneyCustomViewPager extends ViewPager {

    public MyTripsContextualJourneyCustomViewPager(final Context context) {
        super(context);
    }

    public MyTripsContextualJourneyCustomViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        // Ignore touches while the pager has no pages
        if (getCurrentItem() == 0 && getChildCount() == 0) {
            return false;
        }
        try {
            // An IllegalArgumentException from the base handling is swallowed and reported as
            // unconsumed rather than thrown out of touch dispatch.
            return super.onTouchEvent(ev);
        } catch (final IllegalArgumentException exception) {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        // Ignore touches while the pager has no pages
        if (getCurrentItem() == 0 && getChildCount() == 0) {
            // Returning false here means the pager does not take the gesture from its children.
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (final IllegalArgumentException exception) {
            return false;
        }
    }
}
