package com.quavalor.krisworld.common.baseui.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * The carousel's pager: a ViewPager whose page change, when the carousel moves on by itself or is
 * swiped, takes the carousel's transition time (pageTransformInterval, in milliseconds).
 */
public class KrisWorldMediaCarouselViewPager extends ViewPager {
    public KrisWorldMediaCarouselViewPager(Context context) {
        super(context);
    }

    public KrisWorldMediaCarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each page change from now on takes this many milliseconds; 0 or less keeps ViewPager's own
     * timing.
     */
    public void setTransitionVelocity(int transitionVelocity) {
        if (transitionVelocity <= 0) {
            return;
        }
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new FixedDurationScroller(getContext(), transitionVelocity));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // this ViewPager keeps its own scroller, and so its own timing
        }
    }

    private static final class FixedDurationScroller extends Scroller {
        private final int duration;

        FixedDurationScroller(Context context, int duration) {
            super(context, new DecelerateInterpolator());
            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int ignoredDuration) {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }
}
