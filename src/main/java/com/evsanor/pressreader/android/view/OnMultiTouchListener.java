/*
 * Turns raw touch events into pinch, swipe, single-tap and double-tap callbacks that subclasses
 * override; the base hooks do nothing. Each event goes first to the pinch tracker. It reaches the
 * GestureDetector only when the tracker did not report a pinch on that event. onTouch always
 * returns false, so the view still handles every touch itself.
 */
package com.evsanor.pressreader.android.view;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import timber.log.Timber;

public class OnMultiTouchListener implements View.OnTouchListener {
    private final GestureDetector mGestureDetector;
    private final GestureScaleListener mGestureScaleDetector;

    public OnMultiTouchListener() {
        mGestureDetector = new GestureDetector(new GestureFlingListener());
        mGestureScaleDetector = new GestureScaleListener();
    }

    public void onDoubleTap() {
    }

    public void onScale() {
    }

    public void onSingleTap(MotionEvent e) {
    }

    public void onSwipeLeft() {
    }

    public void onSwipeRight() {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A MOVE that fires onScale is withheld from the gesture detector, so that event is not
        // also read as a fling or tap.
        if (!mGestureScaleDetector.onTouch(event)) {
            mGestureDetector.onTouchEvent(event);
        }
        return false;
    }

    private final class GestureFlingListener extends GestureDetector.SimpleOnGestureListener {
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            OnMultiTouchListener.this.onDoubleTap();
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                // Only horizontally dominant flings count, and both distance and speed must exceed
                // 100. For example, diffX 150, diffY 40 and velocityX 500 call onSwipeLeft, while
                // diffX -150 calls onSwipeRight.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            OnMultiTouchListener.this.onSwipeLeft();
                        } else {
                            OnMultiTouchListener.this.onSwipeRight();
                        }
                    }
                }
            } catch (Exception e) {
                Timber.e(e);
            }
            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            OnMultiTouchListener.this.onSingleTap(e);
            // The hook runs first, and the value returned is the base class's.
            return super.onSingleTapUp(e);
        }
    }

    private final class GestureScaleListener{
        private static final int SCALE_THRESHOLD = 100;

        /**
         * True from a second finger going down until either an UP or a fired onScale.
         */
        private boolean mIsFlingInProgress;
        /**
         * Finger spacing in pixels when the second pointer went down; -1 after a reset.
         */
        private int mInitialDistance;
        private int mTouchPointerCount;

        private int getDistance(MotionEvent event) {
            float dx = event.getX(0) - event.getX(1);
            float dy = event.getY(0) - event.getY(1);
            return (int) (Math.sqrt(dx * dx + dy * dy));
        }

        private void resetScale() {
            mIsFlingInProgress = false;
            mInitialDistance = -1;
        }

        public boolean onTouch(MotionEvent event) {
            mTouchPointerCount = event.getPointerCount();
            //noinspection deprecation
            if (event.getAction() == MotionEvent.ACTION_POINTER_2_DOWN) {
                // Reached only when the raw action equals the deprecated second-pointer-down
                // value, meaning the pointer at index 1 went down, and the starting spacing is
                // recorded then.
                if (mTouchPointerCount > 1) {
                    mIsFlingInProgress = true;
                    mInitialDistance = getDistance(event);
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                resetScale();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (mIsFlingInProgress && mTouchPointerCount > 1 && mInitialDistance != -1) {
                    // Fires once the spacing changes by more than 100 pixels in either direction:
                    // going from 300 to 420, or to 180, triggers onScale. The reset then blocks
                    // further calls until a new second finger goes down.
                    if (Math.abs(mInitialDistance - getDistance(event)) > SCALE_THRESHOLD) {
                        resetScale();
                        OnMultiTouchListener.this.onScale();
                        return true;
                    }
                }
            }
            return false;
        }

    }

}
