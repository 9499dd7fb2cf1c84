package com.tornemex.adr.view.article.image_screen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the article images. A pinch on a zoomed image can hand the pager pointer events it
 * does not track; those are ignored instead of failing.
 */
public class ADRMediaViewPager extends ViewPager {

    public ADRMediaViewPager(Context context) {
        super(context);
    }

    public ADRMediaViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
