/*
 * Drives the article-details toolbar and bottom bars from list scroll events. The toolbar slides
 * up as content scrolls down and back into view on upward scrolls, and its color switches around
 * the offset from getMarginTop. Each bottom bar slides down out of its parent and back to an
 * anchor stored in its tag. onScrolled, onScrollStateChanged and onBottomReached share mIsOnBottom
 * and the current toolbar and bar translations.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.toolbar.coordinator;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.view.ToolbarCoordinator;

import java.util.List;

public abstract class ArticleDetailsViewToolbarCoordinator extends ToolbarCoordinator {

    private final boolean FORCE_COLORED_TOOLBAR = true;

    /**
     * Set by onBottomReached and cleared by every onScrolled, so the delayed reveal runs only if
     * no scroll came in between.
     */
    private boolean mIsOnBottom;
    private boolean mHasTopImage;

    public ArticleDetailsViewToolbarCoordinator(ViewGroup container,
                                                boolean hasTopImage,
                                                int currentScrollOffset,
                                                List<View> bottomBars) {
        super(container, bottomBars, false);
        mToolbar.setTranslationY(0);
        mHasTopImage = hasTopImage;
        initializeToolbar();
        // The first color choice runs on a later pass of the container's message queue, not inside
        // the constructor. An offset at or past the top margin, in either sign, starts colored.
        container.post(() -> {
            if (Math.abs(currentScrollOffset) >= getMarginTop()) {
                setColoredToolbar(true);
            } else {
                setTransparentToolbar(true);
            }
        });
    }

    @Override
    protected boolean isTransparent(int currentColor) {
        // With a top image, the answer is the inverse of the inherited transparency flag. Without
        // one, it is whether currentColor equals the icon color, because the forcing constant is
        // true.
        return mHasTopImage ?
                !mIsToolbarTransparent :
                (FORCE_COLORED_TOOLBAR ? currentColor == mColorIcon : false);
    }

    @Override
    public void onBottomReached() {
        mIsOnBottom = true;
        // Waits 500 ms before showing the toolbar, and skips it if a scroll cleared mIsOnBottom in
        // the meantime.
        mToolbar.postDelayed(() -> {
            if (mIsOnBottom) {
                showToolbar();
            }
        }, 500);
    }

    @Override
    public void onScrollStateChanged(int newState, int scrollOffset) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Settles the color when scrolling stops, using the same threshold as onScrolled. With
            // top margin 300 and toolbar height 100, an offset above 200 gives colored, and 200 or
            // less gives the transparent request.
            if (scrollOffset > getMarginTop() - mToolbar.getHeight()) {
                setColoredToolbar(false);
            } else {
                setTransparentToolbar(false);
            }
        }
    }

    @Override
    public void onScrolled(int scrollOffset, int dy) {
        mIsOnBottom = false;

        if (dy < 0) {
            // scrolling to top
            if (mToolbar != null) {
                int maxToolbarY = getMarginTop();
                // Example with top margin 300 and toolbar height 100: offset 250 is within one
                // toolbar height below the margin, so the toolbar sits at -50 and turns colored.
                // Offset 150 falls to the next branch and sits at -150. An offset of 300 or more
                // takes the last branch.
                if (scrollOffset < maxToolbarY && maxToolbarY - scrollOffset < mToolbar.getHeight()) {
                    setColoredToolbar(false);
                    mToolbar.setTranslationY(scrollOffset - maxToolbarY);
                } else if (scrollOffset <= maxToolbarY - mToolbar.getHeight()) {
                    setTransparentToolbar(false);
                    mToolbar.setTranslationY(Math.min(0, -scrollOffset));
                } else {
                    setColoredToolbar(false);
                    // Past the margin, the toolbar is first clamped to at most one height above
                    // its rest position. It then moves down by the scroll distance but never below
                    // 0: from -100 with dy -30 it reaches -70.
                    if (mToolbar.getTranslationY() < -mToolbar.getHeight()) {
                        mToolbar.setTranslationY(-mToolbar.getHeight());
                    }
                    mToolbar.setTranslationY(Math.min(0, mToolbar.getTranslationY() - dy));
                }
            }

            if (mBottomBars != null) {
                // scroll up bottom bars
                for (View bottomBar : mBottomBars) {
                    Object yAnchorTag = bottomBar.getTag(R.id.bottom_bar_anchor_y);
                    int yAnchor = yAnchorTag != null ? (int) yAnchorTag : 0;
                    // A bar pushed below its anchor moves back up by the scroll distance, stopping
                    // at the anchor. A missing tag counts as anchor 0.
                    if (bottomBar.getTranslationY() - yAnchor > 0) {
                        bottomBar.setTranslationY(Math.max(yAnchor, bottomBar.getTranslationY() + dy));
                    }
                }
            }
        } else if (dy > 0) {
            // scrolling to bottom
            if (mToolbar != null) {
                // Scrolling down moves the toolbar up by dy only once the offset exceeds its
                // height. No lower limit is applied here.
                if (scrollOffset > mToolbar.getHeight()) {
                    mToolbar.setTranslationY(mToolbar.getTranslationY() - dy);
                }
            }

            if (mBottomBars != null) {
                int index = 0;
                for (View bottomBar : mBottomBars) {
                    View parent = (View) bottomBar.getParent();
                    int bottom = parent.getHeight();

                    // A visible bar whose top is still above its parent's bottom edge slides down
                    // by dy, capped at its own height.
                    if (bottomBar.getVisibility() == View.VISIBLE && bottomBar.getY() < bottom) {
                        bottomBar.setTranslationY(Math.min(bottomBar.getHeight(), bottomBar.getTranslationY() + dy));
                    } else if (index < mBottomBars.length - 1) {
                        // hide previous bar
                        View nextBar = mBottomBars[index + 1];
                        // Once a bar is out of view or hidden, it keeps sliding while the
                        // following bar is visible. The limit is its height plus that bar's height
                        // minus its anchor; heights 48 and 56 with anchor 0 allow 104.
                        if (nextBar.getVisibility() == View.VISIBLE) {
                            Object yAnchorTag = bottomBar.getTag(R.id.bottom_bar_anchor_y);
                            int yAnchor = yAnchorTag != null ? (int) yAnchorTag : 0;
                            bottomBar.setTranslationY(
                                    Math.min(bottomBar.getHeight() + nextBar.getHeight() - yAnchor, bottomBar.getTranslationY() + dy));
                        }
                    }

                    index++;
                }
            }
        }
    }

    @Override
    protected void setTransparentToolbar(boolean animate) {
        // Since the constant is true, this always asks for an animated colored toolbar, and the
        // inherited transparent path is not reached.
        if (FORCE_COLORED_TOOLBAR) {
            setColoredToolbar(true);
        } else {
            super.setTransparentToolbar(animate);
        }
    }

}
