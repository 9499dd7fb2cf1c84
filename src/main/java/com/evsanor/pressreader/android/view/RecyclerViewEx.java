/*
 * RecyclerView with a gallery mode in which overlapping items draw in reverse order. In that mode
 * a touch goes to a neighbouring item when it falls inside that item's padding-trimmed bounds. Two
 * kinds of layout error are logged instead of thrown, and a layout-change listener base reacts
 * only to size changes.
 */
package com.evsanor.pressreader.android.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import timber.log.Timber;

public class RecyclerViewEx extends RecyclerView {

    private int mItemHorizontalPadding;
    private boolean mGalleryMode;
    private final Rect mTouchFrame = new Rect();

    public RecyclerViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View findChildViewUnder(float x, float y) {

        View childView = super.findChildViewUnder(x, y);

        // Outside gallery mode, or with no hit child, or with only one child, the platform's
        // result stands.
        if (!mGalleryMode || childView == null || getChildCount() <= 1) {
            return childView;
        }

        int index = indexOfChild(childView);
        final Rect touchFrame = mTouchFrame;
        final int count = getChildCount();

        // Neighbours are tried before the hit child, so an overlapping neighbour wins inside its
        // trimmed area.
        int[] indices = new int[]{index - 1, index + 1, index};
        for (int i = 0; i < indices.length; i++) {
            int tmpIndex = indices[i];

            if (tmpIndex < 0 || tmpIndex >= count) {
                continue;
            }

            final View child = getChildAt(tmpIndex);
            if (child.getVisibility() != VISIBLE) {
                continue;
            }

            child.getHitRect(touchFrame);
            // Each side shrinks by the padding's magnitude, so a padding of -20 turns a hit rect
            // spanning 100..300 into 120..280.
            touchFrame.left += Math.abs(mItemHorizontalPadding);
            touchFrame.right -= Math.abs(mItemHorizontalPadding);

            if (touchFrame.contains((int) x, (int) y)) {
                return child;
            }
        }

        return childView;
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        if (mGalleryMode && i >= 0) {
            // Reversed order draws child 0 last; with 3 children, drawing step 0 uses index 2.
            return childCount - i - 1;
        }
        return super.getChildDrawingOrder(childCount, i);
    }

    public int getItemHorizontalPadding() {
        return mItemHorizontalPadding;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        try {
            super.onLayout(changed, l, t, r, b);
        } catch (IndexOutOfBoundsException | NullPointerException ex) {
            // Log layout errors instead of crashing.
            Timber.e(ex);
        }
    }

    public void setGalleryMode(boolean enable, int itemHorizontalPadding) {
        mGalleryMode = enable;
        mItemHorizontalPadding = itemHorizontalPadding;
        // Custom drawing order is turned on only together with gallery mode, since
        // getChildDrawingOrder reverses only in that mode.
        setChildrenDrawingOrderEnabled(enable);
    }

    public static abstract class OnLayoutChangeListenerEx implements View.OnLayoutChangeListener {

        @Override
        public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Minimize amount of work.
            if (top - bottom == oldTop - oldBottom && left - right == oldLeft - oldRight) {
                return;
            }

            // Ignore views with empty size.
            if (right - left <= 0 || bottom - top <= 0) {
                return;
            }

            // Only a width or height change reaches this point. For example, bounds 0..100 moved
            // to 50..150 keep a width of 100 and are skipped.
            handleOnLayoutChanged();
        }

        protected abstract void handleOnLayoutChanged();
    }
}
