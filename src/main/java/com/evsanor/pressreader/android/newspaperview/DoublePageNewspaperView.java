/*
 * Renders a newspaper as two-page spreads: a current spread plus the previous and next spreads
 * drawn on either side, so horizontal scrolling can slide into a neighbour. setCurrentPage snaps
 * the requested page to the spread it belongs to, fills the central DoublePageDisplay, resets
 * scale and offsets and prepares both siblings. updateX later rotates the three displays once the
 * scroll offset crosses a threshold. Base-class state (mX, mY, mCurrentScale, mIsFitWidth,
 * mCurrentPage) ties drawing, gesture handling and reading-map reporting together. Each
 * DoublePageDisplay scales its right page so its height matches the left page.
 */
package com.evsanor.pressreader.android.newspaperview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.Animation;

import com.evsanor.pressreader.android.NewspaperView;
import com.evsanor.pressreader.android.core.analytics.readingmap.model.NewspaperFrame;
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration;
import com.evsanor.pressreader.android.core.layout.BannerPage;
import com.evsanor.pressreader.android.core.layout.Page;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.navigation.NavigationController;

import java.lang.ref.WeakReference;

import timber.log.Timber;

/**
 * The view displays two pages simultaneously.
 */
public class DoublePageNewspaperView extends BaseRenderView {

    /**
     * Half-width, in unscaled page units, of the shadow drawn over the spine; it is multiplied by
     * the current scale before the bounds are set.
     */
    private static final int PAGE_CENTRAL_BEND = 173;

    /**
     * Horizontal offset for the newspaper's opening spread, which holds one page: the delimiter
     * width plus the panel width, so the lone page sits beside the panel instead of being
     * centered.
     */
    public static final float FIRST_PAGE_PANEL_WIDTH = DELIMETER_WIDTH + NewspaperView.getPanelWidth();

    /**
     * Multiplied by GlobalConfiguration.DPI so the tolerance follows screen density; tap and
     * gesture bounds are widened by this amount on both sides.
     */
    public static final float TOUCH_EPSILON = GlobalConfiguration.DPI * 5;        //touch tolerance around the edges of the spread

    /**
     * The spread being shown; gestures, drawing and reading-map data read from it, and updateX
     * replaces it with a sibling when scrolling crosses into a neighbour.
     */
    private DoublePageDisplay mDisplayBox;
    
    /**
     * Spread after the current one, filled ahead of time and drawn to the right; when there is no
     * next spread it is an empty display of width 0, so drawing and scrolling skip it.
     */
    private DoublePageDisplay mSiblingBoxNext;
    
    /**
     * Spread before the current one, handled like mSiblingBoxNext but drawn to the left.
     */
    private DoublePageDisplay mSiblingBoxPrev;

    /**
     * Drawn over the spine of PDF spreads when both pages are present.
     */
    private final Drawable mSpreadShadow;

    public DoublePageNewspaperView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mSpreadShadow = getResources().getDrawable(R.drawable.spread_shadow);
        // Drawable alpha runs from 0 to 255, so 180 leaves the shadow partly transparent.
        mSpreadShadow.setAlpha(180);

        initGestures();
    }

    /**
     * Stops a running view animation before a tap jumps to another spread, so it does not keep
     * playing against the new page.
     */
    private void cancelAnimation() {
        Animation animation = getAnimation();
        if (animation != null && !animation.hasEnded()) {
            animation.cancel();
        }
    }

    /**
     * Used after updateX has rotated the displays: reloads the saved fit-width flag, resets the
     * scale to the new spread's default, re-adds highlights, repaints and notifies the listener.
     * Unlike setCurrentPage it leaves mX alone, because updateX has already shifted it.
     */
    private void pageChangedInvalidate() {
        mIsFitWidth = restoreFitWidth();
        mCurrentScale = mDisplayBox.getDefaultScale(mIsFitWidth);
            
        addHightlights();
        postInvalidate();
        if (getListener() != null)
            getListener().onPageChanged(mCurrentPage);
    }

    protected void addHightlights() {
        mDisplayBox.addHighlights();

        mDisplayBox.addCommentBubbles();
    }
    
    /**
     * Returns x unchanged unless the current page opens the newspaper (its last page in
     * right-to-left, its first otherwise). In that case it returns the fixed panel offset:
     * calculatePanelRightOffset in right-to-left, FIRST_PAGE_PANEL_WIDTH otherwise.
     */
    protected float adjustFirstPageDx(float x) {
        return (mIsRightToLeftOrientation ? mCurrentPage.isLastPage() : mCurrentPage.isFirstPage()) ?
                            isRightToLeftOrientation() ? calculatePanelRightOffset() : FIRST_PAGE_PANEL_WIDTH
                            :
                            x;
    }

    /**
     * Right-aligns a single-page spread next to the panel. Example: view 1200, spread 500 wide at
     * the current scale, giving 700 minus the panel width.
     */
    public float calculatePanelRightOffset() {
        return getViewWidth() - DoublePageNewspaperView.FIRST_PAGE_PANEL_WIDTH - mDisplayBox.getPageViewWidth();
    }

    @Override
    public PageDisplayView getDisplayBox() {
        return mDisplayBox;
    }

    /**
     * Reports the visible part of each page as fractions of the page size. mX and mY are the
     * spread origin's offsets and turn negative when scrolled, so -mX / width is the visible
     * start. Scale is given as a percentage of DPI, zoom relative to the minimum scale, and the
     * seventh argument is the share of the view the page fills.
     */
    @Override
    public NewspaperFrame.Page[] getRenderViewReadingMapData() {
        NewspaperFrame.Page[] rv;
        // A spread with one empty slot yields a single entry; when not zoomed the page is treated
        // as fully visible horizontally.
        if (mDisplayBox.mLeftPage.mPage == null || mDisplayBox.mRightPage.mPage == null) {
            rv = new NewspaperFrame.Page[1];
            if (isInZoomMode())
                rv[0] = new NewspaperFrame.Page(
                        -mX / (float)mDisplayBox.getPageViewWidth(), 
                        -mY / (float)mDisplayBox.getPageViewHeight(), 
                        (float)getViewWidth() / (float)mDisplayBox.getPageViewWidth(), 
                        (float)getViewHeight() / (float)mDisplayBox.getPageViewHeight(), 
                        mCurrentScale * 100 / GlobalConfiguration.DPI, 
                        mCurrentScale / mDisplayBox.mMinScale,
                        1.f, 
                        mCurrentPage.getNumber()); 
            else
                rv[0] = new NewspaperFrame.Page(
                        0.f, -mY / (float)mDisplayBox.getPageViewHeight(), 1.f, (float)getViewHeight() / (float)mDisplayBox.getPageViewHeight(),
                        mCurrentScale * 100 / GlobalConfiguration.DPI, mCurrentScale / mDisplayBox.mMinScale,
                        1.f, mCurrentPage.getNumber()); 
        } else {
            // Example with a left page 800 wide, mX -300 and view 1000: the left entry starts at
            // 0.375 with 0.625 visible and rate 0.5; the right entry starts at 0 with rate 0.5.
            rv = new NewspaperFrame.Page[2];
            if (isInZoomMode()) {
                float leftPageWidth = mDisplayBox.getLeftPageWidth();
                float rightPageWidth = mDisplayBox.getRightPageWidth();
                float leftWidthVisible = (leftPageWidth + mX) / leftPageWidth;
                rv[0] = new NewspaperFrame.Page(
                        -mX / leftPageWidth, -mY / (float)mDisplayBox.getPageViewHeight(),
                        leftWidthVisible, (float)getViewHeight() / (float)mDisplayBox.getPageViewHeight(),
                        mCurrentScale * 100 / GlobalConfiguration.DPI, mCurrentScale / mDisplayBox.mMinScale,
                        Math.min(1.f, Math.max(0.f, leftPageWidth + mX) / getViewWidth()),
                        mDisplayBox.mLeftPage.mPage.getNumber()); 
                rv[1] = new NewspaperFrame.Page(
                        Math.max(0.f, -(leftPageWidth + mX) / rightPageWidth), -mY / (float)mDisplayBox.getPageViewHeight(),
                        (getViewWidth() - leftPageWidth - mX) / rightPageWidth, (float)getViewHeight() / mDisplayBox.getPageViewHeight(),
                        mCurrentScale * 100.f / GlobalConfiguration.DPI, mCurrentScale / mDisplayBox.mMinScale,
                        Math.min(1.f, Math.max(0.f, getViewWidth() - leftPageWidth - mX) / getViewWidth()),
                        mDisplayBox.mRightPage.mPage.getNumber());

                // A page scrolled completely out of view is replaced by null, so the returned
                // array can contain null elements.
                if (rv[0].mVisibilityRate < 0.00001f)
                    rv[0] = null;
                
                if (rv[1].mVisibilityRate < 0.00001f)
                    rv[1] = null;
            } else {
                // Without zoom both pages are fully visible horizontally, and each counts as half
                // of the view.
                rv[0] = new NewspaperFrame.Page(
                        0, -mY / (float)mDisplayBox.getPageViewHeight(), 1.f, (float)getViewHeight() / mDisplayBox.getPageViewHeight(),
                        mCurrentScale * 100 / GlobalConfiguration.DPI, mCurrentScale / mDisplayBox.mMinScale,
                        0.5f, mDisplayBox.mLeftPage.mPage.getNumber());
                rv[1] = new NewspaperFrame.Page(
                        0, -mY / (float)mDisplayBox.getPageViewHeight(), 1.f, (float)getViewHeight() / mDisplayBox.getPageViewHeight(),
                        mCurrentScale * 100 / GlobalConfiguration.DPI, mCurrentScale / mDisplayBox.mMinScale,
                        0.5f, mDisplayBox.mRightPage.mPage.getNumber());
            }
        }
        
        return rv;
    }

    @Override
    protected PageDisplayView getSiblingBoxNext() {
        return mSiblingBoxNext;
    }

    @Override
    protected PageDisplayView getSiblingBoxPrev() {
        return mSiblingBoxPrev;
    }

    @Override
    protected void handleLongPress(MotionEvent e) {
        // Turns a long press into page coordinates, dividing screen offsets by the scale used for
        // the page that was hit.
        if (mCurrentPage != null && isTouchEventEnabled() && isShown() && canHandleArticleLongTap()) {

            float yOffset;
            yOffset = getExtraPaddingTop(mCurrentPage, mCurrentScale);

            // When not zoomed, presses outside the pages' horizontal span are ignored.
            if (!mDisplayBox.checkGestureInsideView(e.getX()))
                return;

            if (getListener() != null) {
                Page focusedPage = mDisplayBox.mLeftPage.mPage != null ? mDisplayBox.mLeftPage.mPage : mCurrentPage;
                // The offset from the spread origin, in screen pixels.
                float dx = e.getRawX() - mX;
                float currentScale = mCurrentScale;
                float leftWidth = focusedPage.getRect().width * mCurrentScale;
                // A press past the left page's width moves into the right page's coordinates.
                if (mDisplayBox.mRightPage.mPage != null && dx > leftWidth) {
                    dx = dx - leftWidth;

                    // The right page is drawn at a scale that matches its height to the left
                    // page's. Example: heights 1000 and 800 at scale 0.5 give 0.625.
                    if (mDisplayBox.mLeftPage.mPage != null)
                        currentScale = currentScale * (float) mDisplayBox.mLeftPage.mPage.getRect().height
                                                                / (float) mDisplayBox.mRightPage.mPage.getRect().height;
                    focusedPage = mDisplayBox.mRightPage.mPage;
                }

                // y is measured from below the padding, the vertical scroll and the extra top
                // padding before it is divided by the scale.
                handleLongTap(e, focusedPage, dx / currentScale, (e.getRawY() - getPaddingTop() - mY - yOffset) / currentScale);
            }
        }
    }

    @Override
    protected void initGestures() {
        // A single-tap listener, a double-tap listener and a scale detector are built here, and
        // the view's touch listener feeds events to them.
        mGestureDetector = new GestureDetector(getContext(), new GestureListener());
        mGestureDetector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Without a current page the tap is not consumed.
                if (mCurrentPage == null) {
                    return false;
                }

                float dx = e.getX();
                float offset;
                // A tap left of the spread, beyond the tolerance, goes back unless this is the
                // opening spread.
                if (!mDisplayBox.isFirstPage() && dx < mDisplayBox.getCenterDx() - TOUCH_EPSILON) {
                    cancelAnimation();
                    showPrev();
                } else if (!mDisplayBox.isLastPage() && dx > mDisplayBox.getPageViewWidth() + (mDisplayBox.isFirstPage() ? FIRST_PAGE_PANEL_WIDTH : mDisplayBox.getCenterDx()) + TOUCH_EPSILON) {
                    cancelAnimation();
                    showNext();
                } else {
                    // A tap on the spread itself targets the left page, or the right one when the
                    // left slot is empty.
                    BasePageDisplay focusedPage = mDisplayBox.mLeftPage;
                    if (focusedPage.mPage == null)
                        focusedPage = mDisplayBox.mRightPage;

                    // A page with no geometry cannot be mapped, so the tap is left unhandled.
                    if (focusedPage.mPage == null || focusedPage.mPage.getRect() == null)
                        return false;

                    offset = e.getRawX() - mX;
                    float pageWidth = focusedPage.mPage.getRect().width * mCurrentScale;

                    boolean textSelectionAllowed = true;
                    // Past the first page's width the tap is moved into the right page's
                    // coordinates; the offset stays in screen pixels.
                    if (mDisplayBox.mRightPage.mPage != null && offset > pageWidth) {
                        offset -= pageWidth;
                        focusedPage = mDisplayBox.mRightPage;
                    } else if (mDisplayBox.mLeftPage.mPage == null || mDisplayBox.mRightPage.mPage == null) {
                        RectF visibleRect = (mDisplayBox.mLeftPage.mPage != null ? mDisplayBox.mLeftPage : mDisplayBox.mRightPage).mPage.getRect().getRectF(mCurrentScale);
                        if (mDisplayBox.mLeftPage.mPage != null && !visibleRect.contains(offset, visibleRect.top))
                            textSelectionAllowed = false;

                        if (mDisplayBox.mRightPage.mPage != null && !visibleRect.contains(offset - pageWidth + mDisplayBox.getPageViewWidth(), visibleRect.top))
                            textSelectionAllowed = false;
                    }

                    // getWindowVisibleDisplayFrame fills insets only when the layout is not
                    // fullscreen; otherwise the rect stays empty and nothing is subtracted from
                    // the raw y.
                    Rect insets = new Rect();
                    int uiSystemVisibility = NavigationController.getActivity(getContext()).getWindow().getDecorView().getSystemUiVisibility();

                    if ((uiSystemVisibility & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) == 0)
                        NavigationController.getActivity(getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(insets);

                    float y = e.getRawY() - insets.top - getPaddingTop();
                    // The last two arguments are the user's setting for single-tap zoom toggling
                    // and whether text selection may start.
                    return handleSingleTap(focusedPage, offset,
                            y - mY - getExtraPaddingTop(mCurrentPage, mCurrentScale),
                            ServiceLocator.getInstance().getUserSettings().isSingleTapToggleZoom(),
                            textSelectionAllowed);
                }

                return false;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float yOffset = getExtraPaddingTop(mCurrentPage, mCurrentScale);

                // When not zoomed, double taps outside the pages do nothing.
                if (!mDisplayBox.checkGestureInsideView(e.getX()))
                    return false;

                onScrollPositionChanged();
                // Only taps below the top padding zoom; if zooming is not possible a tip is shown
                // and the tap is left unconsumed.
                if (e.getRawY() > getPaddingTop()) {
                    if (!canZoom()) {
                        showNoZoomsTip();
                        return false;
                    } else
                        return handleDoubleTap(mDisplayBox, mIsFitWidth, null, e.getRawX(), e.getRawY() - yOffset, null);
                }
                return false;
            }
        });

        mScaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleGestureListener()) {

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                // ScaleGestureDetector can throw IllegalArgumentException here
                try {
                    return super.onTouchEvent(event);
                } catch (IllegalArgumentException e) {
                    // Logging and returning false lets the touch stream go on instead of ending it
                    // with an exception.
                    Timber.e(e);
                    return false;
                }
            }
        };
        setOnTouchListener(new TouchEventListener());
    }

    @Override
    public void initPageDisplay() {
        // Three separate instances are needed because updateX rotates these references; a shared
        // instance would overwrite the shown spread when a sibling is refilled.
        mDisplayBox = new DoublePageDisplay();
        mSiblingBoxNext = new DoublePageDisplay();
        mSiblingBoxPrev = new DoublePageDisplay();
    }

    @Override
    protected void initSiblingNext(boolean forced) {
        // After a rotation this reference may point at the shown spread, so it gets a fresh
        // display before being refilled.
        if (mSiblingBoxNext == mDisplayBox)
            mSiblingBoxNext = new DoublePageDisplay();

        // With no following spread, an empty display is stored; its width is 0.
        if (mCurrentPage == null || mCurrentPage.getNextPage() == null || mCurrentPage.isLastPage()) {
            mSiblingBoxNext = new DoublePageDisplay();
            return ;
        }
        // Right-to-left: the next spread is the next two pages, except that after page 2 it holds
        // only the next page, with an empty right slot.
        if (isRightToLeftOrientation()) {
            if (mCurrentPage.getNumber() == 2)
                mSiblingBoxNext.setPages(mCurrentPage.getNextPage(), null, forced);
            else
                mSiblingBoxNext.setPages(mCurrentPage.getNextPage(), mCurrentPage.getNextPage().getNextPage(), forced);
        } else {
            // Left-to-right: after the opening page the next spread starts right after it.
            // Otherwise the current spread already holds the current and next pages, so the next
            // spread starts two pages on, and getPageNPlus1 fills its right slot when that page
            // has no successor.
            if (mCurrentPage.isFirstPage() && !(mCurrentPage instanceof BannerPage))
                mSiblingBoxNext.setPages(mCurrentPage.getNextPage(), mCurrentPage.getNextPage().getNextPage(), forced);
            else {
                Page nextPage = mCurrentPage.getNextPage().getNextPage();
                if (nextPage != null) {
                    Page nextPage2 = nextPage.getNextPage() == null ? getPageNPlus1() : nextPage.getNextPage();
                    mSiblingBoxNext.setPages(nextPage, nextPage2, forced);
                }
            }
        }
    }

    @Override
    protected void initSiblingPrev(boolean forced) {
        if (mSiblingBoxPrev == mDisplayBox)
            mSiblingBoxPrev = new DoublePageDisplay();

        // There is no previous spread at the first page, or, in right-to-left, when fewer than two
        // pages come before.
        if (mCurrentPage == null || mCurrentPage.isFirstPage() || (isRightToLeftOrientation() && mCurrentPage.getPrevPage().getPrevPage() == null)) {
            mSiblingBoxPrev = new DoublePageDisplay();
            return ;
        }
        if (isRightToLeftOrientation()) {
            // Right-to-left spreads pair the previous page with the current one, so the previous
            // spread lies two and three pages back; from the last page it is the two pages just
            // before.
            if (mCurrentPage.isLastPage())
                mSiblingBoxPrev.setPages(mCurrentPage.getPrevPage().getPrevPage(), mCurrentPage.getPrevPage(), forced);
            else
                mSiblingBoxPrev.setPages(mCurrentPage.getPrevPage().getPrevPage().getPrevPage(), mCurrentPage.getPrevPage().getPrevPage(), forced);
        } else {
            // From page 2 the previous spread is the opening layout built by setCurrentPage:
            // getPage0 on the left and page 1 on the right.
            if (mCurrentPage.getNumber() == 2)
                mSiblingBoxPrev.setPages(getPage0(), mCurrentPage.getPrevPage(), forced);
            else
                mSiblingBoxPrev.setPages(mCurrentPage.getPrevPage().getPrevPage(), mCurrentPage.getPrevPage(), forced);
        }
    }

    @Override
    public boolean isSinglePageMode() {
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Progress is hidden first; DoublePageDisplay.onDraw shows it again for pages that still
        // need it.
        getNewspaperRenderView().hideProgress();
        
        if (mDisplayBox.mLeftPage.mPage == null && mDisplayBox.mRightPage.mPage == null)
            return;

        // Without an article there is nothing to highlight.
        if (mCurrentArticle == null)
            mHighlightCurrentArticle = false;

        float yOffset;
        float scale = mCurrentScale;
        // The extra top padding comes from the first non-empty page.
        yOffset = getExtraPaddingTop(mDisplayBox.getNotNullPage(), mCurrentScale);
        mDisplayBox.onDraw(canvas, mX, mY + getPaddingTop() + yOffset, scale, true);

        // The highlight position starts at the current page's rectangle; when the article lies on
        // the right page the height-matched scale is used and x moves past the left page.
        if (!isScaling() && mHighlightCurrentArticle) {
            float scale2 = scale;
            float x = mX + mCurrentPage.getRect().x * scale;
            float y = mY + getPaddingTop() + mCurrentPage.getRect().y * scale;

            if (mDisplayBox.mRightPage != null && mDisplayBox.mRightPage.mPage != null && mCurrentArticle != null && mCurrentArticle.getPage().getNumber() == mDisplayBox.mRightPage.mPage.getNumber()) {
                scale2 = mCurrentScale * (mCurrentPage.getRect().height / (float) mDisplayBox.mRightPage.mPage.getRect().height);
                x = mX + mCurrentPage.getRect().width * mCurrentScale + mDisplayBox.mRightPage.mPage.getRect().x * scale2;
                y = mY + getPaddingTop() + mDisplayBox.mRightPage.mPage.getRect().y * mCurrentScale;
            }

            drawHighlightCurrentArticle(canvas, x, y + yOffset, scale2);
        }

        // Siblings are drawn at their default scale, without progress, and only when they hold
        // pages.
        if (mSiblingBoxNext.getPageViewWidth() > 0) {
            float dx = getSiblingNextX();
            float y = getPaddingTop() + getExtraPaddingTop(mSiblingBoxNext.getNotNullPage(), mSiblingBoxNext.getDefaultScale(mIsFitWidth));

            mSiblingBoxNext.onDraw(canvas, dx, y, mSiblingBoxNext.getDefaultScale(mIsFitWidth), false);
        }
        if (mSiblingBoxPrev.getPageViewWidth() > 0) {
            float dx = getSiblingPrevX();
            float y = getPaddingTop() + getExtraPaddingTop(mSiblingBoxPrev.getNotNullPage(), mSiblingBoxPrev.getDefaultScale(mIsFitWidth));

            mSiblingBoxPrev.onDraw(canvas, dx, y, mSiblingBoxPrev.getDefaultScale(mIsFitWidth), false);
        }

        // The base class draws last, on top of the pages.
        super.onDraw(canvas);
    }

    @Override
    public void recycle() {
        if (mDisplayBox != null)
            mDisplayBox.recycle();

        super.recycle();
    }

    @Override
    protected boolean restoreFitWidth() {
        // Fit-width is stored per library item, keyed by its cid, and defaults to false, also when
        // there is no current page.
        return mCurrentPage != null && ServiceLocator.getInstance().getUserSettings().
                getCustom().getBoolean(String.format("Newspaperview_fitwidth_%s",
                                                                mCurrentPage.getLayout().getMyLibraryItem().getCid()), false);
    }

    @Override
    protected void saveFitWidth(boolean fitWidth) {
        // Writes under the same key that restoreFitWidth reads; mCurrentPage must be set.
        ServiceLocator.getInstance().getUserSettings().getCustom().edit().putBoolean(
                                String.format("Newspaperview_fitwidth_%s",
                                          mCurrentPage.getLayout().getMyLibraryItem().getCid()), fitWidth).apply();
    }

    @Override
    public void setCurrentPage(Page page, boolean forced) {
        if (page == null) // page can be null
            return;

        mCurrentArticle = null;
        int n = page.getNumber();
        // Clears the lowest bit, giving the even number at or below n. Example: n 7 gives m 6, and
        // the page is replaced by the list element at index 5.
        int m = (n >> 1) << 1;
        if (n != m) {
            if (isRightToLeftOrientation()) {
                // Right-to-left keeps odd pages among the last pages, and left-to-right keeps the
                // first page; both are laid out on their own.
                if (!page.isLastPages())
                    page = (Page) page.getLayout().getPages().get(m - 1);
            } else {
                if (!page.isFirstPage())
                    page = (Page) page.getLayout().getPages().get(m - 1);
            }
        }
            
        mCurrentPage = page;
        if (mCurrentPage != null) {
            // Right-to-left pairs the previous page with this one, and the last pages with
            // getPageNPlus1. Left-to-right puts the first page on the right of getPage0 and
            // otherwise pairs it with the next page.
            if (isRightToLeftOrientation()) {
                if (mCurrentPage.isLastPages())
                    mDisplayBox.setPages(page, getPageNPlus1(), forced);
                else 
                    mDisplayBox.setPages(page.getPrevPage(), page, forced);
            } else {
                if (mCurrentPage.isFirstPage())
                    mDisplayBox.setPages(getPage0(), page, forced);
                else
                    mDisplayBox.setPages(page, page.getNextPage(), forced);
            }
        }
        mNewPageSelected = true;
        mIsFitWidth = restoreFitWidth();

        mCurrentScale = mDisplayBox.getDefaultScale(mIsFitWidth);
        // The spread is centered, or placed at the panel offset when it is the opening one, and
        // scrolled to the top.
        mX = adjustFirstPageDx(mDisplayBox.getCenterDx());
        mY = 0;
        // Siblings are prepared only outside zoom mode.
        if (!isInZoomMode()) {
            initSiblingNext(forced);
            initSiblingPrev(forced);
        }
        addHightlights();
        postInvalidate();
        if (getListener() != null)
            getListener().onPageChanged(mCurrentPage);
    }

    @Override
    protected boolean updateX() {
        // Nothing moves during a pinch.
        if (isScaling())
            return false;
        //for scrolling to siblings
        if (mX > 0 && mScrollX > 0 && mSiblingBoxPrev.getPageViewWidth() > 0) {
            // Rotates back once the spread has moved past its centered position by half the
            // previous spread's width. Example: offset 100 and width 1000 give a threshold of 600.
            if (mX >= mDisplayBox.getCenterDx() + ((mSiblingBoxPrev.getPageViewWidth(mSiblingBoxPrev.getDefaultScale(mIsFitWidth)) / 2))) {
                // Right-to-left takes the previous spread's right page (or its left one if empty)
                // as current; left-to-right takes its left page (or right).
                mCurrentPage = isRightToLeftOrientation() ? 
                        (mSiblingBoxPrev.mRightPage.mPage != null ? mSiblingBoxPrev.mRightPage : mSiblingBoxPrev.mLeftPage).mPage : 
                        (mSiblingBoxPrev.mLeftPage.mPage != null ? mSiblingBoxPrev.mLeftPage : mSiblingBoxPrev.mRightPage).mPage;
                    // Rotation: the old next spread is recycled, the current one becomes next, the
                    // previous becomes current, then a new previous is filled.
                    mSiblingBoxNext.recycle();
                    mSiblingBoxNext = mDisplayBox;
                    mDisplayBox = mSiblingBoxPrev;
                    initSiblingPrev();
                    // Shifting mX by the new spread's width plus the delimiter keeps the picture
                    // in place after the swap.
                    mX -= mDisplayBox.getPageViewWidth(mDisplayBox.getDefaultScale(mIsFitWidth)) + DELIMETER_WIDTH;
                    mY = 0;
                    pageChangedInvalidate();
                    return true;
            }
        }
        if (mX < 0 && mScrollX < 0 && mSiblingBoxNext.getPageViewWidth() > 0) {
            // When zoomed, the threshold is the spread width minus twice the next spread's default
            // centering offset; otherwise half the width minus that offset. Example without zoom:
            // width 1000 and offset 100 give 400.
            if (Math.abs(mX) > (isInZoomMode() ? (mDisplayBox.getPageViewWidth() - 2 * mSiblingBoxNext.getCenterDx(mSiblingBoxNext.getDefaultScale(mIsFitWidth))) :
                (mDisplayBox.getPageViewWidth() / 2 - mSiblingBoxNext.getCenterDx()))) {
                mCurrentPage = isRightToLeftOrientation() ?
                        (mSiblingBoxNext.mRightPage.mPage != null ? mSiblingBoxNext.mRightPage : mSiblingBoxNext.mLeftPage).mPage :   
                        mSiblingBoxNext.mLeftPage.mPage;
                mSiblingBoxPrev.recycle();
                mSiblingBoxPrev = mDisplayBox;
                mDisplayBox = mSiblingBoxNext;
                initSiblingNext();
                // Adds the old spread's width plus the delimiter so the content does not jump.
                mX = mX + mSiblingBoxPrev.getPageViewWidth() + DELIMETER_WIDTH;
                mY = 0;
                pageChangedInvalidate();
                return true;
            }
        }

        if (isInZoomMode()) {
            // When zoomed on the opening spread, scrolling stops at the left edge and the edge
            // effect is drawn.
            if (mDisplayBox.isFirstPage() && mX >= 0) {
                drawLeftEdge();
                mX = 0;
            }
            if (mDisplayBox.isLastPage()) {
                float pageWidth = mDisplayBox.mLeftPage.mPage.getRect().getRectF(mCurrentScale).width();
                // When zoomed on a last page wider than the view, mX stops at the page's right
                // end. Example: page 1500 and view 1000 give a limit of -500.
                if (pageWidth > getViewWidth() && -mX + getViewWidth() > pageWidth) {
                    drawRightEdge();
                    mX = getViewWidth() - pageWidth;
                }
            }
        } else {
            if (mDisplayBox.isFirstPage()) {
                // Without zoom the opening spread cannot move right of the panel offset, and a
                // last page cannot move left of its right-aligned or centered position.
                if (mX - FIRST_PAGE_PANEL_WIDTH > 0)
                    mX = FIRST_PAGE_PANEL_WIDTH;
            } else if (mDisplayBox.isLastPage()) {
                float width = mIsRightToLeftOrientation ? getViewWidth() - mDisplayBox.getPageViewWidth() - FIRST_PAGE_PANEL_WIDTH : mDisplayBox.getCenterDx();
                if (mX - width < 0)
                    mX = width;
            }
        }
        return false;
    }

    /**
     * Holds a spread's left and right page slots, either of which may be empty for a single page.
     * It computes sizes and scales and draws the pair with the right page scaled to the left
     * page's height.
     */
    private class DoublePageDisplay implements PageDisplayView {
        private final BasePageDisplay mLeftPage;
        private final BasePageDisplay mRightPage;
    
        /**
         * Scale at which the spread fills the view width; any larger scale counts as zoom mode.
         */
        private float mFitWidthScale;
    
        /**
         * Fit-to-height scale, capped at the fit-width scale.
         */
        private float mMinScale;
        
        public DoublePageDisplay() {
            mLeftPage = createPageDisplay();
            mRightPage = createPageDisplay();
        }
    
        private float calculatePanelOffset() {
            return mIsRightToLeftOrientation ? calculatePanelRightOffset() : FIRST_PAGE_PANEL_WIDTH;
        }
    
        private boolean isFirstPageInNewspaper() {
            return mIsRightToLeftOrientation ? isLastPage() : isFirstPage();
        }
    
        /**
         * Skips the work when the same pages are set again unless repaint is true. Otherwise it
         * refreshes scales and preloads tiles for each filled slot at the default scale, over a
         * viewport half the view wide.
         */
        private void setPages(Page leftPage, Page rightPage, boolean repaint) {
            if (!repaint && mLeftPage.mPage == leftPage && mRightPage.mPage == rightPage)
                return;
            mLeftPage.setPage(leftPage);
            mRightPage.setPage(rightPage);
            recalculateScale();
            Rect bounds = createRenderViewPort(new Rect(0, 0, getViewWidth() / 2, getViewHeight()));
            if (mLeftPage.mPage != null)
                mLeftPage.preloadBitmap(new TileState(mLeftPage.mPage.getNumber(), bounds, getDefaultScale(mIsFitWidth)));
            if (mRightPage.mPage != null)
                mRightPage.preloadBitmap(new TileState(mRightPage.mPage.getNumber(), bounds, getDefaultScale(mIsFitWidth)));
        }
        
        @Override
        public void addCommentBubbles() {
            mLeftPage.addCommentBubbles();
            mRightPage.addCommentBubbles();
        }
    
        @Override
        public void addHighlights() {
            mLeftPage.addHighlights();
            mRightPage.addHighlights();
            // Highlights are added to both pages before their animation starts.
            startHighlightsAnimation();
        }
    
        @Override
        public boolean checkGestureInsideView(float x) {
            // When not zoomed, x must fall within the pages' span plus the tolerance; the span
            // starts at the panel offset for the opening spread, otherwise at the centering
            // offset.
            if (isInZoomMode(mCurrentScale))
                return true; //the whole view accepts gestures when zoomed
            float panelOffset = isFirstPageInNewspaper() ? calculatePanelOffset() : getCenterDx();
            return x > panelOffset - TOUCH_EPSILON && x < panelOffset + getPageRealWidth(mCurrentScale) + TOUCH_EPSILON;
        }
    
        @Override
        public float getDefaultScale(boolean isFitWidth) {
            return isFitWidth ? mFitWidthScale : mMinScale;
        }
    
        @Override
        public float getFitWidthScale() {
            return mFitWidthScale;
        }
    
        @Override
        public int getCenterDx() {
            return getCenterDx(mCurrentScale);
        }
    
        @Override
        public int getCenterDx(float scale) {
            // In zoom mode the spread starts at the left edge; otherwise it is centered. Example:
            // view 1200 and spread 1000 give 100.
            if (isInZoomMode(scale))
                return 0;
            return (getViewWidth() - getPageViewWidth(scale)) / 2;
        }
    
        public int getPageRealWidth(float toScale) {
            // Adds both pages' widths at the same scale without height matching, truncating each
            // to an int.
            return (int) (mLeftPage.mPage == null ? 0 : mLeftPage.mPage.getRect().getRectF(toScale).width()) + (int) (mRightPage.mPage == null ? 0 : mRightPage.mPage.getRect().getRectF(toScale).width());
        }
        
        public float getLeftPageWidth() {
            return mLeftPage == null || mLeftPage.mPage == null ? 0 : mLeftPage.mPage.getRect().getRectF(mCurrentScale).width();
        }
    
        @Override
        public float getMinScale() {
            return mMinScale;
        }
    
        public Page getNotNullPage() {
            return mLeftPage.mPage != null ? mLeftPage.mPage : mRightPage.mPage;
        }
    
        @Override
        public BasePageDisplay[] getPageDisplay() {
            return new BasePageDisplay[]{mLeftPage, mRightPage};
        }
    
        @Override
        public int getPageViewHeight() {
            return getPageViewHeight(mCurrentScale);
        }
    
        @Override
        public int getPageViewHeight(float scale) {
            if (mLeftPage.mPage != null || mRightPage.mPage != null) {
                // The left page's height is the spread's height, because the right page is scaled
                // to match it.
                return (int)(mLeftPage.mPage != null ? mLeftPage.mPage : mRightPage.mPage).getRect().getRectF(scale).height();
            }
            return 0;
        }
    
        @Override
        public int getPageViewWidth() {
            return getPageViewWidth(mCurrentScale);
        }
    
        public float getRightPageWidth() {
            if (mRightPage != null && mRightPage.mPage != null) {
                if (mLeftPage != null && mLeftPage.mPage != null)
                    return mRightPage.mPage.getRect().getRectF(mCurrentScale * mLeftPage.mPage.getRect().height / mRightPage.mPage.getRect().height).width();
                return mRightPage.mPage.getRect().getRectF(mCurrentScale).width();
            }
            return 0;
        }
    
        @Override
        public boolean isFirstPage() {
            // An empty left slot with a filled right slot marks the opening single-page spread.
            return mDisplayBox.mLeftPage.mPage == null && mDisplayBox.mRightPage.mPage != null;
        }
        
        @Override
        public boolean isFitWidth() {
            return mIsFitWidth;
        }
        
        @Override
        public boolean isInZoomMode(float scale) {
            // A zero scale or an unset fit-width scale counts as not zoomed.
            return scale != 0 && mFitWidthScale != 0 && scale > mFitWidthScale;
        }
    
        @Override
        public boolean isLastPage() {
            // A filled left slot with an empty right slot marks a lone last page.
            return mDisplayBox.mLeftPage.mPage != null && mDisplayBox.mRightPage.mPage == null;
        }
    
        @Override
        public int getPageViewWidth(float scale) {
            // Adds the left width to the right width at the height-matched scale. With an empty
            // right slot, left-to-right counts the left page twice and right-to-left adds nothing.
            // Example: pages 600x1000 and 500x800 at 0.5 give 300 + 312.5, truncated to 612.
            if (mLeftPage.mPage != null || mRightPage.mPage != null) {
                Page scalePage = mLeftPage.mPage != null ? mLeftPage.mPage : mRightPage.mPage;
                float leftWidth = mLeftPage.mPage != null ? scalePage.getRect().getRectF(scale).width() : 0;
                Page rightPage = mRightPage.mPage != null ? mRightPage.mPage : mLeftPage.mPage;
                return (int) (leftWidth + (!isRightToLeftOrientation() || mRightPage.mPage != null ?
                    rightPage.getRect().getRectF(scale * scalePage.getRect().height / rightPage.getRect().height).width() : 0));
            }
            return 0;
        }

        @Override
        public void onDraw(Canvas canvas, float dx, float dy, float scale, boolean drawProgress) {
            if (mLeftPage.mPage == null && mRightPage.mPage == null)
                return ;
            // Each bound falls back to the other page when its own slot is empty.
            RectF leftBound = (mLeftPage.mPage == null ? mRightPage.mPage : mLeftPage.mPage).getRect().getRectF(scale);
            RectF rightBound = (mRightPage.mPage == null ? mLeftPage.mPage : mRightPage.mPage).getRect().getRectF(scale);
            
            // Banner pages are not drawn; a progress indicator is centered on any page that still
            // needs one.
            if (!(mLeftPage.mPage instanceof BannerPage)) {
                mLeftPage.draw(canvas, scale, dx, dy, drawProgress);
                if (mLeftPage.mPage != null && mLeftPage.needDrawProgressBar(mDocumentController)) {
                    getNewspaperRenderView().showProgress(mLeftPage.mPage.getNumber(), dx + getLeftPageWidth() / 2, mLeftPage.hasAnythingToDraw(), mLeftPage.isPageDownloaded(mDocumentController));
                }
            }
            if (!(mRightPage.mPage instanceof BannerPage)) {
                // leftBound is already scaled, so this works out to the left height times scale
                // over the right height.
                float scale2 = leftBound.height() * scale / rightBound.height();
                mRightPage.draw(canvas, scale2, dx + (mLeftPage.mPage != null ? leftBound.width() : 0), dy, drawProgress);
                if (mRightPage.mPage != null && mRightPage.needDrawProgressBar(mDocumentController)) {
                    getNewspaperRenderView().showProgress(mRightPage.mPage.getNumber(), dx + (mLeftPage.mPage != null ? leftBound.width() : 0) + getRightPageWidth() / 2, mRightPage.hasAnythingToDraw(), mRightPage.isPageDownloaded(mDocumentController));
                }
            }
    
    
            // The shadow is centered on the spine and shrinks from the view's bottom by the same
            // vertical offset.
            if (isPdf() && mLeftPage.mPage != null &&  mRightPage.mPage != null) {
                mSpreadShadow.setBounds(
                        (int) (dx + leftBound.width() - PAGE_CENTRAL_BEND * scale),
                        Math.round(dy),
                        (int) (dx + leftBound.width() + PAGE_CENTRAL_BEND * scale),
                        getHeight() - Math.round(dy));
    
                mSpreadShadow.draw(canvas);
    
            }
    
            int leftWidth = mLeftPage.getPageWith(scale);
            int rightWidth = mRightPage.getPageWith(scale);
            // Page dots are laid out over the combined width, and the flag marks the right page.
            int groupWidth = leftWidth + rightWidth;
    
            if (leftWidth > 0)
                mLeftPage.drawPageDots(canvas, dx, dy, leftWidth, groupWidth, false);
    
            if (rightWidth > 0)
                mRightPage.drawPageDots(canvas, dx, dy, rightWidth, groupWidth, true);
        }
    
        @Override
        public void recalculateScale() {
            // A view with no size leaves the minimum scale at 0 and the fit-width scale unchanged.
            mMinScale = 0;
            float viewHeight = getViewHeight();
            float viewWidth = getViewWidth();
            if (viewHeight > 0 && viewWidth > 0) {
                if (mLeftPage.mPage != null)
                    mMinScale = Math.max(mMinScale, viewHeight / (float) mLeftPage.mPage.getRect().height);
                if (mRightPage.mPage != null)
                    mMinScale = Math.max(mMinScale, viewHeight / (float) mRightPage.mPage.getRect().height);
                int averagePageWidth = getPageViewWidth(1);
                // A lone opening page (empty left slot, or empty right slot in right-to-left)
                // doubles the width, so it fills half the view. Example: view 1200x900 and two
                // pages 600x1000 give a minimum of 0.9 and fit width of 1.0.
                mFitWidthScale = viewWidth / (float) ((mLeftPage.mPage == null || (mRightPage.mPage == null && isRightToLeftOrientation()) ? 2 * averagePageWidth : averagePageWidth));
                // Capping keeps the default scale from ever counting as zoom.
                if (mMinScale > mFitWidthScale)
                    mMinScale = mFitWidthScale;
            }
        }
    
        @Override
        public void recycle() {
            mLeftPage.recycle();
            mRightPage.recycle();
        }
    
        @Override
        public void startHighlightsAnimation() {
            // The view is passed as a WeakReference, and both subscriptions go into the shared
            // container.
            mHighlightsAnimationStartDisposable.addAll(
                    mLeftPage.startHighlightsAnimationOnDraw(new WeakReference<>(DoublePageNewspaperView.this)),
                    mRightPage.startHighlightsAnimationOnDraw(new WeakReference<>(DoublePageNewspaperView.this))
            );
        }
    }
}
