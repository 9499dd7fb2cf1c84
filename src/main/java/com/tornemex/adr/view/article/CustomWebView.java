/*
 * Reports vertical scrolling of a WebView to an optional listener and answers whether it can
 * scroll horizontally. onScrollChanged compares the scroll top plus the view height with the
 * content height. It fires a top event whenever the top is 0, and passes bottom state to
 * setBottomReached, which tells the listener only when that state changes. didScroll fires only
 * when the content height matches the one recorded on the previous scroll.
 */
package com.tornemex.adr.view.article;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.tornemex.adr.utils.APRLogger;

public class CustomWebView extends WebView  {

    /**
     * Content height seen on an earlier scroll, used to tell whether the page is still growing.
     */
    private int scrollRange;
    private boolean bottomReached = false;
    public interface CustomWebViewScrollListener {
        void didScroll();
        void onWebViewTopReached();
        void onWebViewBottomReached();
        void onWebViewLeftBottom();
    }
    public CustomWebViewScrollListener scrollListener;
    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The scrollable range is the total range minus the visible extent, and 0 means the content
     * fits, so neither direction can scroll. For example, range 1000 and extent 400 give 600, so
     * forward scrolling stops at offset 599, one pixel short of the end.
     */
    public boolean canScrollHor(int direction) {
        int offset = computeHorizontalScrollOffset();
        int range = computeHorizontalScrollRange() - computeHorizontalScrollExtent();
        if (range == 0) return false;
        if (direction < 0) {
            return offset > 0;
        } else {
            return offset < range - 1;
        }
    }

    /**
     * The listener hears only false-to-true and true-to-false changes; a repeated value is just
     * stored.
     */
    private void setBottomReached(boolean isReached) {
        if((!bottomReached) && isReached){
            bottomReached = true;
            if (scrollListener != null){
                scrollListener.onWebViewBottomReached();
            }
        }else if (bottomReached && !isReached){
            bottomReached = false;
            if (scrollListener != null){
                scrollListener.onWebViewLeftBottom();
            }
        }
        else{
            bottomReached = isReached;
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        int webViewHeight = getMeasuredHeight();
        int webViewContentHeight = computeVerticalScrollRange();

        // A scroll only counts once the content height has settled
        if (webViewContentHeight == scrollRange && t != 0) {
            if (scrollListener != null) {
                scrollListener.didScroll();
            }
        } else {
            // While the height differs, the new height is recorded and this scroll does not count
            // as didScroll.
            scrollRange = webViewContentHeight;
        }
        if(t==0){
            APRLogger.i(this.getClass().getName(),"TOP REACHED");
            if (scrollListener != null){
                scrollListener.onWebViewTopReached();
            }
        }
        if (t + webViewHeight >= webViewContentHeight) {
            //Reach the bottom of the page
            APRLogger.i(this.getClass().getName(),"BOTTOM REACHED");
            setBottomReached(true);
        }else if (t + webViewHeight < webViewContentHeight-15){
            setBottomReached(false);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
