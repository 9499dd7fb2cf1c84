/*
 * Vertical NestedScrollView with a bounce over-scroll effect that forwards scroll and over-scroll
 * events to a single ParallaxListener. Every constructor attaches the bounce decorator. Its update
 * listener passes the live over-scroll offset through, and its state listener maps bounce-back and
 * two raw state values to listener calls. A Handler is kept only to reschedule an empty message
 * 300 ms ahead, and it is dropped on detach.
 */
package com.evsanor.pressreader.android.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import me.everything.android.ui.overscroll.IOverScrollDecor;
import me.everything.android.ui.overscroll.IOverScrollState;
import me.everything.android.ui.overscroll.IOverScrollUpdateListener;
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator;
import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter;

public class ParallaxOverScrollView extends NestedScrollView {

    @Nullable
    private ParallaxListener mListener;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    public ParallaxOverScrollView(Context context) {
        super(context);
        initOverscrollListView();
    }

    public ParallaxOverScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initOverscrollListView();
    }

    public ParallaxOverScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initOverscrollListView();
    }

    private void initOverscrollListView() {
        // The served over-scroll library has no helper for a NestedScrollView: its vertical bounce
        // decorator is given this view's ends directly.
        IOverScrollDecor overscrollDecor = new VerticalOverScrollBounceEffectDecorator(new IOverScrollDecoratorAdapter() {
            @Override
            public android.view.View getView() {
                return ParallaxOverScrollView.this;
            }

            @Override
            public boolean isInAbsoluteStart() {
                // The view is at its start when it can no longer scroll up; the end check below
                // mirrors this for the bottom.
                return !canScrollVertically(-1);
            }

            @Override
            public boolean isInAbsoluteEnd() {
                return !canScrollVertically(1);
            }
        });
        // Declaring it with var keeps the anonymous class type, which lets the state listener
        // below call onUpOrCancelTouchEvent on it directly.
        var updateListener = new IOverScrollUpdateListener() {
            @Override
            public void onOverScrollUpdate(IOverScrollDecor decor, int state, float offset) {
                // This only pushes back a message that is already pending, so updates alone never
                // start the 300 ms delay. mHandler is null after detach.
                if (mHandler != null && mHandler.hasMessages(1)) {
                    mHandler.removeMessages(1);
                    mHandler.sendEmptyMessageDelayed(1, 300L);
                }

                if (mListener != null) {
                    mListener.onOverScrollUpdate(offset);
                }
            }

            // The served library reports a lifted or cancelled touch as the bounce back.
            public void onUpOrCancelTouchEvent() {
                if (mHandler != null) {
                    mHandler.removeMessages(1);
                    mHandler.sendEmptyMessageDelayed(1, 300L);
                }
            }
        };
        overscrollDecor.setOverScrollUpdateListener(updateListener);
        overscrollDecor.setOverScrollStateListener((decor, oldState, newState) -> {
            // Entering bounce-back is treated like a lifted touch, which always restarts the
            // delayed message.
            if (newState == IOverScrollState.STATE_BOUNCE_BACK) {
                updateListener.onUpOrCancelTouchEvent();
            }
            // Raw states 4 and 5 are compared directly and trigger overScrollUp and overScrollDown
            // respectively; no other state reaches either call.
            if (newState == 4) {
                if (mListener != null) {
                    mListener.overScrollUp();
                }
            } else if (newState == 5) {
                if (mListener != null) {
                    mListener.overScrollDown();
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mHandler != null) {
            mHandler.removeMessages(1);
            // With the handler nulled, every later callback skips the message scheduling.
            mHandler = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (mListener != null) {
            // dy is the signed change since the last call, so a move from 100 to 130 reports dy 30
            // and scrollY 130. Scrolling back up gives a negative dy.
            mListener.onScrollChanged(t - oldt, t);
        }
    }

    public void setListener(ParallaxListener l) {
        mListener = l;
    }

    public interface ParallaxListener {
        void overScrollUp();

        void overScrollDown();

        void onScrollChanged(int dy, int scrollY);

        void onOverScrollUpdate(float offset);
    }
}
