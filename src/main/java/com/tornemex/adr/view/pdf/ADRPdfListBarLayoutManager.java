/*
 * Linear layout manager, horizontal unless told otherwise, whose smooth scrolls end with the
 * target item at the start edge. smoothScrollToPosition creates a ListBarSmoothScroller that takes
 * this manager's scroll vector and snaps to the start on both axes.
 */
package com.tornemex.adr.view.pdf;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Custom linear layout manager to handle the smooth scroll issue
 */
public class ADRPdfListBarLayoutManager extends LinearLayoutManager
{
    /**
     * Custom smooth scroller
     */
    private final class ListBarSmoothScroller extends LinearSmoothScroller
    {

        ListBarSmoothScroller(Context context)
        {
            super(context);
        }

        @Override
        public final PointF computeScrollVectorForPosition(int targetPosition)
        {
            // The sign comes from whether the target lies before the first laid-out child, flipped
            // when the layout is reversed.
            return ADRPdfListBarLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected final int getVerticalSnapPreference()
        {
            // Keeps the target's start edge at the list's start even when scrolling forward, where
            // the end edge would otherwise be used.
            return LinearSmoothScroller.SNAP_TO_START;
        }

        @Override
        protected final int getHorizontalSnapPreference()
        {
            return LinearSmoothScroller.SNAP_TO_START;
        }
    }

    public ADRPdfListBarLayoutManager(Context context)
    {
        // The one-argument form builds a left-to-right horizontal bar, not LinearLayoutManager's
        // vertical default.
        super(context, LinearLayoutManager.HORIZONTAL, false);
    }

    public ADRPdfListBarLayoutManager(Context context, int orientation, boolean reverseLayout)
    {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position)
    {
        // Position to go to
        ListBarSmoothScroller smoothScroller = new ListBarSmoothScroller(recyclerView.getContext());
        // The target is set before startSmoothScroll begins the animation.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
