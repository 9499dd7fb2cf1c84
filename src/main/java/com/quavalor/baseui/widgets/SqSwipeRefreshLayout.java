/*
 * A SwipeRefreshLayout that stops intercepting a gesture once the finger has moved sideways from
 * the down point by more than the touch slop. This lets horizontally scrolling children keep their
 * swipes.
 */
package com.quavalor.baseui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SqSwipeRefreshLayout extends SwipeRefreshLayout {

  private int mTouchSlop;

  private float mPrevX;

  public SqSwipeRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    final float eventX = event.getX();

    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        mPrevX = eventX;
        break;

      case MotionEvent.ACTION_MOVE:
        // Only horizontal distance is checked. With a slop of 16 px, a move 20 px to either side
        // returns false and leaves the event to the child.
        final float xDiff = Math.abs(eventX - mPrevX);

        if (xDiff > mTouchSlop) {
          return false;
        }
    }

    return super.onInterceptTouchEvent(event);
  }
}
