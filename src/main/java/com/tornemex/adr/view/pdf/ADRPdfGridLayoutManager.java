/*
 * Grid layout manager whose smooth scrolls end with the target item aligned to the start edge.
 * Each smoothScrollToPosition call builds a new GridSmoothScroller. That scroller takes its
 * direction from this manager and returns SNAP_TO_START on both axes.
 */
package com.tornemex.adr.view.pdf;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Custom Grid layout manager to handle the smooth scroll issue
 */
public class ADRPdfGridLayoutManager extends GridLayoutManager
{
    public ADRPdfGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout)
    {
        super(context, spanCount, orientation, reverseLayout);
    }

    public ADRPdfGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public ADRPdfGridLayoutManager(Context context, int spanCount)
    {
        super(context, spanCount);
    }

    /**
     * Custom Smooth Scroller
     */
    private final class GridSmoothScroller extends LinearSmoothScroller
    {

        GridSmoothScroller(Context context)
        {
            super(context);
        }

        @Override
        public final PointF computeScrollVectorForPosition(int targetPosition)
        {
            // Delegates to the outer manager, which gives the direction from where the target lies
            // relative to the first laid-out child along the layout orientation.
            return ADRPdfGridLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected final int getVerticalSnapPreference()
        {
            // LinearSmoothScroller would otherwise snap to the end edge when scrolling forward;
            // SNAP_TO_START puts the target's start edge at the list's start in either direction.
            return LinearSmoothScroller.SNAP_TO_START;
        }

        @Override
        protected final int getHorizontalSnapPreference()
        {
            return LinearSmoothScroller.SNAP_TO_START;
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position)
    {
        /**
         * position to go to
         */
        GridSmoothScroller smoothScroller = new GridSmoothScroller(recyclerView.getContext());
        // The target must be set before startSmoothScroll hands the scroller to the RecyclerView.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
