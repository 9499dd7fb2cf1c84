/*
 * Smoothly scrolls a ScrollView so that a nested descendant's top edge comes to its top. It sums
 * the view's top and left offsets through each ancestor until the scroll view itself is reached.
 */
package com.quavalor.baseui.helper;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ScrollView;

import javax.inject.Inject;

public class ScrollViewHelper {

    @Inject
    public ScrollViewHelper() {
    }

    public void scrollToView(ScrollView scrollView, View view) {
        // Accumulate the view's offset relative to the scroll view.
        Point child = new Point();
        getDeepChildOffset(scrollView, view.getParent(), view, child);

        // Scroll to child.
        scrollView.smoothScrollTo(0, child.y);
    }

    /**
     * The parent chain must lead to mainParent, because each parent is cast to ViewGroup before
     * the check.
     */
    private void getDeepChildOffset(ViewGroup mainParent, ViewParent parent, View child, Point accumulatedOffset) {
        ViewGroup parentGroup = (ViewGroup) parent;
        accumulatedOffset.x += child.getLeft();
        accumulatedOffset.y += child.getTop();

        // The scroll view's own position is excluded. For example, a view at top 40 inside a
        // layout at top 100 gives y = 140.
        if (parentGroup.equals(mainParent)) {
            return;
        }

        getDeepChildOffset(mainParent, parentGroup.getParent(), parentGroup, accumulatedOffset);
    }
}
