/*
 * Embedded variant of the related-stories strip that ignores per-card click listeners and instead
 * watches the touches passing through it. A down followed by an up within 500 ms is mapped to the
 * card under the finger and opened through the listener, unless it lands on that card's
 * context-menu button. bind keeps the articles and the listener so the touch handling can find an
 * article by child index. onInterceptTouchEvent always returns false, so the children and
 * scrolling parents still receive every event.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.view.ViewUtils;

import java.util.List;

public class RelatedStoriesEmbeddedView extends RelatedStoriesView {

    private static final int CLICK_DELAY_MS = 500;

    private long                    mActionDownTime;
    private float                   mDownX;
    private float                   mDownY;
    private Listener                mListener;
    List<Article>                   mRelatedArticles;

    public RelatedStoriesEmbeddedView(@NonNull Context context) {
        super(context);
    }

    public RelatedStoriesEmbeddedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RelatedStoriesEmbeddedView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bind(List<Article> articles, int viewWidth, Listener listener) {
        // bind adds card i to mRelatedStories from article i, so this list is kept to look up the
        // article by child index.
        mRelatedArticles =  articles;
        mListener = listener;
        super.bind(articles, viewWidth, listener);
    }

    @Override
    protected void setupClickListener(Listener listener, Article relatedArticle, View view) {
        //prevent clicks
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //onTouchEvent() isn't called when the touch is intercepted (for example: by HorizontalScrollView)
                //So we make sure that we don't miss it
                mActionDownTime = System.currentTimeMillis();
                mDownX = event.getX();
                mDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                //a short touch is treated as a click on the related story under it
                if (System.currentTimeMillis() - mActionDownTime <= CLICK_DELAY_MS) {
                    // Converts the touch into mRelatedStories coordinates by adding the enclosing
                    // HorizontalScrollView's scroll and subtracting the list's offset in this
                    // view; with scroll 200, list left 16 and touch x 50, the point's x is 234.
                    // The cast requires the list's parent to be a HorizontalScrollView.
                    Rect from = ViewUtils.childFrameInParent(mRelatedStories, this);
                    int offsetLeft = ((HorizontalScrollView)mRelatedStories.getParent()).getScrollX() -from.left;
                    int offsetTop =  - from.top;
                    Point p = new Point((int)(event.getX() + offsetLeft), (int)(event.getY() + offsetTop));
                    ViewGroup child;

                    // Only the horizontal range picks the card; the point is then made relative to
                    // that card for the menu-button test.
                    for ( int i = 0; i < mRelatedStories.getChildCount(); i++)
                    {
                        child = (ViewGroup)mRelatedStories.getChildAt(i);
                        if ( p.x >= child.getLeft() && p.x <= child.getRight()){
                            if (!isPointInContextMenuButton(p.x-child.getLeft(), p.y-child.getTop(), child)){
                                //don't open the related article when the context menu button was tapped
                                mListener.showArticle(mRelatedArticles.get(i));
                            }
                            break;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the finger moves mostly sideways, ancestors stop intercepting the rest of this gesture.
                if (Math.abs(event.getX() - mDownX) > Math.abs(event.getY() - mDownY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;

        }
        // Never intercepting leaves every event to the children; this method only observes them.
        return false;
    }
}
