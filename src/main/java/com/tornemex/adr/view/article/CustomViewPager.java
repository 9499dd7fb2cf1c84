/*
 * Adds two things to a standard ViewPager: each touch it intercepts is first reported to an
 * optional listener, and CustomWebView children decide through canScrollHor whether a horizontal
 * drag belongs to them. When a web view can still scroll in the drag direction, the pager does not
 * page, so wide article content scrolls before the next article slides in.
 */
package com.tornemex.adr.view.article;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager
{

    // ==============================================================================================
    // <editor-fold defaultstate="collapsed" desc="TouchEventListener">

    interface TouchEventListener
    {
        /**
         * Receives every intercepted event; it cannot change whether the pager intercepts.
         */
        void dispatchTouch(MotionEvent event);
    }

    // </editor-fold>

    // ==============================================================================================
    // <editor-fold defaultstate="collapsed" desc="Fields">

    private TouchEventListener eventListener;

    // </editor-fold>

    // ==============================================================================================
    // <editor-fold defaultstate="collapsed" desc="Initialization">

    public CustomViewPager(Context context)
    {
        super(context);
    }

    // --------------------------------------------------------------------------------------------

    public CustomViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    // --------------------------------------------------------------------------------------------

    void setEventListener(TouchEventListener eventListener)
    {
        // A single listener is kept, and a later call replaces the earlier one.
        this.eventListener = eventListener;
    }

    // </editor-fold>

    // ==============================================================================================
    // <editor-fold defaultstate="collapsed" desc="Android">

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y)
    {
        if (v instanceof CustomWebView)
        {
            CustomWebView webView = (CustomWebView) v;
            // The drag delta is negated before asking the web view; a true result makes the pager
            // leave the gesture to the web view instead of changing pages.
            return webView.canScrollHor(-dx);
        }
        return super.canScroll(v, checkV, dx, x, y);
    }

    // --------------------------------------------------------------------------------------------

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        if (eventListener != null)
        {
            // Called before normal interception, so the listener also sees touches the pager goes
            // on to pass to its children.
            eventListener.dispatchTouch(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    // </editor-fold>

}
