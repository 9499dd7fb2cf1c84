package com.quavalor.krisworld.thales.medialist.view.common.baseui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * The pager inside CarouselView. setTransitionVelocity sets how long, in milliseconds, one page
 * change scrolls (CarouselView's pageTransformInterval, 400 unless the layout sets it).
 */
public class CarouselViewPager extends ViewPager {
    private int transitionVelocity = 400;

    public CarouselViewPager(Context context) {
        super(context);
        useFixedDurationScroller();
    }

    public CarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        useFixedDurationScroller();
    }

    public void setTransitionVelocity(int transitionVelocity) {
        this.transitionVelocity = transitionVelocity;
    }

    /**
     * ViewPager keeps its scroller in a private field and takes the duration from the swipe speed;
     * the carousel's own scroller takes it from transitionVelocity instead.
     */
    private void useFixedDurationScroller() {
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new Scroller(getContext(), new DecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    super.startScroll(startX, startY, dx, dy, transitionVelocity);
                }
            });
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // The pager keeps ViewPager's own scroller and its swipe-speed durations.
        }
    }
}
