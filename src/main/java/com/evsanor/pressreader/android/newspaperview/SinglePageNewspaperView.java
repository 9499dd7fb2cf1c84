/*
 * Shows one newspaper page at a time in a view that can be dragged and zoomed, with a neighbouring
 * page box on each side drawn at its default scale so a horizontal drag brings it into view.
 * setCurrentPage loads a page into the current box, restores the fit-width preference saved for
 * that issue, resets scale and offsets, and fills both neighbours. updateX watches the horizontal
 * offset; once it passes a threshold, it rotates the three boxes so a neighbour becomes current.
 * Gesture handlers turn raw screen coordinates into page coordinates by subtracting offsets and
 * padding and dividing by the current scale.
 */
package com.evsanor.pressreader.android.newspaperview;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.evsanor.pressreader.android.core.analytics.readingmap.model.NewspaperFrame;
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration;
import com.evsanor.pressreader.android.core.layout.Page;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.navigation.NavigationController;

import java.lang.ref.WeakReference;

import timber.log.Timber;

/**
 * Newspaper view that shows one page at a time.
 */

public class SinglePageNewspaperView extends BaseRenderView {
	/** Currently displayed page layout */
	private SinglePageDisplay mDisplayBox;
	/**
	 * Neighbouring page boxes; a box whose page width is zero is neither drawn nor reachable by
	 * swiping.
	 */
	private SinglePageDisplay mSiblingBoxNext;
	private SinglePageDisplay mSiblingBoxPrev;

	public SinglePageNewspaperView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The detectors are built here so they exist before the first touch event arrives.
		initGestures();
	}

	/**
	 * Called after updateX has rotated the boxes, so it leaves mX alone (updateX already shifted
	 * it) and only resets the scale, highlights and listener.
	 */
	private void pageChangedInvalidate() {
		final boolean isWidth = restoreFitWidth();
		mIsFitWidth = isWidth;
		mCurrentScale = mDisplayBox.getDefaultScale(isWidth);
		addHightlights();
		postInvalidate();
		if (getListener() != null) {
			getListener().onPageChanged(mCurrentPage);
		}
	}

	/**
	 * Only the current box gets highlights and comment bubbles; the neighbours are drawn without
	 * them.
	 */
	protected void addHightlights() {
		mDisplayBox.addHighlights();
		mDisplayBox.addCommentBubbles();
	}

	@Override
	public PageDisplayView getDisplayBox() {
		return mDisplayBox;
	}

	@Override
	public NewspaperFrame.Page[] getRenderViewReadingMapData() {
		// The position values are negated because a page scrolled left or up has a negative
		// offset. The size values are the view size over the page size, e.g. a 1080 px view on a
		// 2160 px page gives 0.5. The sixth value is the zoom relative to the default scale, so it
		// is 1.0 when the page is not zoomed.
		return new NewspaperFrame.Page[]{
				mDisplayBox != null ?
						new NewspaperFrame.Page(
								-mX / mDisplayBox.getPageViewWidth(),
								-mY / mDisplayBox.getPageViewHeight(),
								(float) getViewWidth() / mDisplayBox.getPageViewWidth(),
								(float) getViewHeight() / mDisplayBox.getPageViewHeight(),
								mCurrentScale * 100.f / GlobalConfiguration.DPI,
								mCurrentScale / mDisplayBox.getDefaultScale(mIsFitWidth),
								1.f,
								mCurrentPage.getNumber()
						) :
						null
		};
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
	protected void handleLongPress(MotionEvent event) {
		if (mCurrentPage != null
				&& isTouchEventEnabled() && isShown()
				&& canHandleArticleLongTap()
				&& getListener() != null) {
			// Uses the page loaded in the box when there is one, otherwise falls back to
			// mCurrentPage.
			final Page currentPage = mDisplayBox.mCurrentPage.mPage == null ? mCurrentPage : mDisplayBox.mCurrentPage.mPage;

			float scale = mCurrentScale;

			// Maps the touch into page units, e.g. rawX 500, mX 100, scale 2 gives x = 200; Y also
			// removes the top padding and the extra padding.
			handleLongTap(event, currentPage, (event.getRawX() - mX) / scale, (event.getRawY() - getPaddingTop() - mY - getExtraPaddingTop(mCurrentPage, mCurrentScale)) / scale);
		}
	}

	@Override
	protected void initGestures() {
		mGestureDetector = new GestureDetector(getContext(), new GestureListener());
		mGestureDetector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
			@Override
			public boolean onDoubleTap(MotionEvent me) {
				onScrollPositionChanged();
				float extraTopPadding = getExtraPaddingTop(mCurrentPage, mCurrentScale);

				// Taps inside the top padding and extra top padding are not treated as zoom
				// requests.
				if (me.getRawY() <= getPaddingTop() + extraTopPadding) {
					return false;
				}

				if (!canZoom()) {
					showNoZoomsTip();
					return false;
				}

				// Passes Y with the extra padding removed so handleDoubleTap measures from the
				// page's top edge.
				return handleDoubleTap(mDisplayBox, mIsFitWidth, null, me.getRawX(), me.getRawY() - extraTopPadding, null);
			}

			@Override
			public boolean onDoubleTapEvent(MotionEvent event) {
				return false;
			}

			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {

				if (mCurrentPage == null) {
					return false;
				}

				BasePageDisplay singlePageDisplay = mDisplayBox.mCurrentPage;
				Page currentPage = singlePageDisplay.mPage;
				if (currentPage == null || currentPage.getRect() == null) {
					return false;
				}

				float xMap = e.getRawX() - mX;

				Rect statusBarHeight = new Rect();

				// When the window is not laid out fullscreen, raw Y includes the status bar, so
				// the top of the visible frame is subtracted. Otherwise the rectangle stays empty
				// and top is 0.
				if ((NavigationController.getActivity(getContext()).getWindow().getDecorView().getSystemUiVisibility()
						& View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) == 0) {
					NavigationController.getActivity(getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(statusBarHeight);
				}

				float yMap = e.getRawY() - statusBarHeight.top - getPaddingTop();
				return handleSingleTap(singlePageDisplay, xMap,
						yMap - mY - getExtraPaddingTop(mCurrentPage, mCurrentScale), true, true);
			}
		});

		// Exceptions thrown while handling a pinch are logged and the event is reported as
		// unhandled instead of crashing the view.
		mScaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleGestureListener()) {
			@Override
			public boolean onTouchEvent(MotionEvent event) {
				try {
					return super.onTouchEvent(event);
				} catch (IllegalArgumentException e) {
					Timber.e(e);
					return false;
				}
			}
		};

		setOnTouchListener(new TouchEventListener());
	}

	@Override
	public void initPageDisplay() {
		// Three separate boxes, so the current page and both neighbours start as distinct objects.
		mDisplayBox = new SinglePageDisplay();
		mSiblingBoxNext = new SinglePageDisplay();
		mSiblingBoxPrev = new SinglePageDisplay();
	}

	@Override
	protected void initSiblingNext(boolean sameHighlights) {
		// If the neighbour is the same object as the current box, it gets a fresh box so the
		// recycle below cannot free the page on screen.
		if (mSiblingBoxNext == mDisplayBox) {
			mSiblingBoxNext = new SinglePageDisplay();
		}

		// At the last page, or with no page, the neighbour becomes an empty box (width 0); the
		// page after the last one is loaded only when banners are shown and the current page is
		// not itself a banner.
		if (mCurrentPage == null || mCurrentPage.isLastPage()) {
			mSiblingBoxNext.recycle();
			mSiblingBoxNext = new SinglePageDisplay();
			if (showBanner() && mCurrentPage != null && mCurrentPage.isLastPage() && !mCurrentPage.isBannerPage()) {
				mSiblingBoxNext.setPages(getPageNPlus1(), sameHighlights);
				return;
			}
			return;
		}

		if (showBanner() && mCurrentPage.isLastPage()) {
			mSiblingBoxNext.setPages(getPageNPlus1(), sameHighlights);
		} else {
			mSiblingBoxNext.setPages(mCurrentPage.getNextPage(), sameHighlights);
		}
	}

	@Override
	protected void initSiblingPrev(boolean sameHighlights) {
		// Mirrors initSiblingNext: swaps out a shared box, and at the first page loads the page
		// before it only when banners are shown.
		if (mSiblingBoxPrev == mDisplayBox) {
			mSiblingBoxPrev = new SinglePageDisplay();
		}

		if (mCurrentPage == null || mCurrentPage.isFirstPage()) {
			mSiblingBoxPrev.recycle();
			mSiblingBoxPrev = new SinglePageDisplay();
			if (showBanner() && mCurrentPage != null && mCurrentPage.isFirstPage() && !mCurrentPage.isBannerPage()) {
				mSiblingBoxPrev.setPages(getPage0(), sameHighlights);
				return;
			}
			return;
		}

		if (showBanner() && mCurrentPage.isFirstPage()) {
			mSiblingBoxPrev.setPages(getPage0(), sameHighlights);
		} else {
			mSiblingBoxPrev.setPages(mCurrentPage.getPrevPage(), sameHighlights);
		}
	}

	@Override
	public boolean isSinglePageMode() {
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {

		// Progress is hidden first; each box's onDraw shows it again if its page still needs it.
		getNewspaperRenderView().hideProgress();

		if (mDisplayBox == null || mDisplayBox.mCurrentPage.mPage == null) {
			return;
		}

		int xPos = 0;
		if (mCurrentArticle == null) {
			mHighlightCurrentArticle = false;
		}

		float currentPageExtraPadding = getExtraPaddingTop(mDisplayBox.mCurrentPage.mPage, mCurrentScale);
		// Only the current box follows the scroll offsets mX and mY.
		mDisplayBox.onDraw(canvas, mX + xPos, mY + getPaddingTop() + currentPageExtraPadding, mCurrentScale, true);

		// draw current article frames if needed
		if (!isScaling() && mHighlightCurrentArticle) {

			float scrollY = mY + getPaddingTop();
			float highlightX = mX;
			float highlightY = scrollY + mCurrentPage.getRect().y * mCurrentScale;
			float highlightScale = mCurrentScale;

			if (mDisplayBox.mCurrentPage != null
					&& mDisplayBox.mCurrentPage.mPage != null
					&& mCurrentArticle != null
					&& mCurrentArticle.getPage().getNumber() == mDisplayBox.mCurrentPage.mPage.getNumber()) {
				// When the article is on the displayed page, the scale is adjusted by the ratio of
				// the two page heights, e.g. heights 1000 and 500 at scale 2 give 4.
				highlightScale = mCurrentScale * mCurrentPage.getRect().height / mDisplayBox.mCurrentPage.mPage.getRect().height;
				highlightY = scrollY + mDisplayBox.mCurrentPage.mPage.getRect().y * mCurrentScale;
			}

			drawHighlightCurrentArticle(canvas, highlightX, highlightY + currentPageExtraPadding, highlightScale);
		}

		// Neighbours are drawn at their own default scale with no vertical scroll, so they line up
		// at the top of the view.
		if (mSiblingBoxNext.getPageViewWidth() > 0) {
			float siblingX = getSiblingNextX();
			float siblingbExtraPadding = getExtraPaddingTop(mSiblingBoxNext.mCurrentPage.mPage, mSiblingBoxNext.getDefaultScale(mIsFitWidth));
			mSiblingBoxNext.onDraw(canvas, siblingX, getPaddingTop() + siblingbExtraPadding, mSiblingBoxNext.getDefaultScale(mIsFitWidth), false);
		}

		if (mSiblingBoxPrev.getPageViewWidth() > 0) {
			float siblingX = getSiblingPrevX();
			float siblingbExtraPadding = getExtraPaddingTop(mSiblingBoxPrev.mCurrentPage.mPage, mSiblingBoxPrev.getDefaultScale(mIsFitWidth));
			mSiblingBoxPrev.onDraw(canvas, siblingX, getPaddingTop() + siblingbExtraPadding, mSiblingBoxPrev.getDefaultScale(mIsFitWidth), false);
		}

		super.onDraw(canvas);
	}

	@Override
	public void recycle() {
		if (mDisplayBox != null) {
			mDisplayBox.recycle();
		}
		super.recycle();
	}

	@Override
	protected boolean restoreFitWidth() {
		// The key includes the issue's cid, so each issue keeps its own setting; it defaults to
		// fit width, and returns false when no page is set.
		if (mCurrentPage != null) {
			final SharedPreferences customPrefs = ServiceLocator.getInstance().getUserSettings().getCustom();
			final String fitWidthPrefsKey = String.format("Newspaperview_fitwidth_single_%s", mCurrentPage.getLayout().getMyLibraryItem().getCid());
			return customPrefs.getBoolean(fitWidthPrefsKey, true);
		}
		return false;
	}

	@Override
	protected void saveFitWidth(boolean isFitWidth) {
		final SharedPreferences customPrefs = ServiceLocator.getInstance().getUserSettings().getCustom();
		final String fitWidthPrefsKey = String.format("Newspaperview_fitwidth_single_%s", mCurrentPage.getLayout().getMyLibraryItem().getCid());
		customPrefs.edit().putBoolean(fitWidthPrefsKey, isFitWidth).apply();
	}

	@Override
	public void setCurrentPage(Page page, boolean sameHighlights) {

		// A null page is ignored and the current state is kept.
		if (page == null) {
			return;
		}

		mCurrentArticle = null;
		mCurrentPage = page;

		mDisplayBox.setPages(page, sameHighlights);
		mNewPageSelected = true;
		final boolean isWidth = restoreFitWidth();
		mIsFitWidth = isWidth;
		mCurrentScale = mDisplayBox.getDefaultScale(isWidth);
		// Centres the page horizontally and scrolls it to the top.
		mX = mDisplayBox.getCenterDx();
		mY = 0;

		// While zoomed, the neighbours are left as they are.
		if (!isInZoomMode()) {
			initSiblingNext(sameHighlights);
			initSiblingPrev(sameHighlights);
		}

		addHightlights();

		postInvalidate();
		if (getListener() != null) {
			getListener().onPageChanged(mCurrentPage);
		}
	}

	/**
	 * Returns true only when the boxes were rotated to another page. Otherwise it may hold the
	 * offset at the first or last page.
	 */
	@Override
	protected boolean updateX() {
		if (!isScaling()) {
			Page currentPage = mDisplayBox.mCurrentPage.mPage;
			// swipe to previous page
			if (mX > 0 && mScrollX > 0 && mSiblingBoxPrev.getPageViewWidth() > 0 && mX >= mSiblingBoxPrev.getPageViewWidth(mSiblingBoxPrev.getDefaultScale(mIsFitWidth)) / 2 + mDisplayBox.getCenterDx()) {
				mCurrentPage = mSiblingBoxPrev.mCurrentPage.mPage;

				// Rotation: the old next box is freed, the current box becomes next and the
				// previous box becomes current.
				mSiblingBoxNext.recycle();
				mSiblingBoxNext = mDisplayBox;
				mDisplayBox = mSiblingBoxPrev;

				initSiblingPrev();

				// Shifts mX by the new page's width plus the gap, so the picture does not jump
				// when the boxes rotate.
				mX -= mDisplayBox.getPageViewWidth(mDisplayBox.getDefaultScale(mIsFitWidth)) + DELIMETER_WIDTH;
				mY = 0;
				pageChangedInvalidate();
				return true;
			} else if ((mX < 0 && mScrollX < 0 && mSiblingBoxNext.getPageViewWidth() > 0)
					&& Math.abs(mX) > (isInZoomMode() ? (mDisplayBox.getPageViewWidth() - (mSiblingBoxNext.getCenterDx(mSiblingBoxNext.getDefaultScale(mIsFitWidth)) * 2)) : (mDisplayBox.getPageViewWidth() / 2 - mSiblingBoxNext.getCenterDx()))) {
				mCurrentPage = mSiblingBoxNext.mCurrentPage.mPage;

				mSiblingBoxPrev.recycle();
				mSiblingBoxPrev = mDisplayBox;
				mDisplayBox = mSiblingBoxNext;
				initSiblingNext();
				mX += mSiblingBoxPrev.getPageViewWidth() + DELIMETER_WIDTH;
				mY = 0;
				pageChangedInvalidate();
				return true;
			}

			// Without banners, the first and last pages cannot be dragged past their edges: mX is
			// held in place and an edge effect is drawn.
			if (currentPage != null && !showBanner() && (currentPage.isFirstPage() || currentPage.isLastPage())) {
				float pageWidth = currentPage.getRect().getRectF(mCurrentScale).width();

				if (mX + pageWidth + mDisplayBox.getCenterDx() < getViewWidth() && currentPage.isLastPage()) {
					drawRightEdge();
					if (mDisplayBox.isInZoomMode(mCurrentScale)) {
						mX = getViewWidth() - pageWidth;
					} else {
						mX = mDisplayBox.getCenterDx();
					}
				} else if (mX > mDisplayBox.getCenterDx() && currentPage.isFirstPage()) {
					drawLeftEdge();
					if (mDisplayBox.isInZoomMode(mCurrentScale)) {
						mX = 0;
					} else if (mScrollX > 0) {
						mX = mDisplayBox.getCenterDx();
					}
				}
			}

		}
		return false;
	}

	/**
	 * Wraps one BasePageDisplay with the scale at which the page fits the view and the scale at
	 * which it fills the view width.
	 */
	private class SinglePageDisplay implements PageDisplayView {
		/** Currently displayed page layout */
		private final BasePageDisplay mCurrentPage;
		/** Scale factor for the minimum (shown fully) scale */
		private float mMinScale;
		/** Scale factor to fit page into view width */
		private float mFitWidthScale;

		private SinglePageDisplay() {
			mCurrentPage = createPageDisplay();
		}

		@Override
		public int getCenterDx(float scale) {
			if (!isInZoomMode(scale)) {
				// Centres an unzoomed page, e.g. a 1080 px view and an 800 px page give 140; a
				// zoomed page is placed at 0.
				return (SinglePageNewspaperView.this.getViewWidth() - getPageViewWidth(scale)) / 2;
			}
			return 0;
		}

		@Override
		public int getPageViewHeight() {
			return getPageViewHeight(mCurrentScale);
		}

		@Override
		public int getPageViewWidth() {
			return getPageViewWidth(mCurrentScale);
		}

		@Override
		public int getPageViewHeight(float scale) {
			if (mCurrentPage.mPage == null) {
				return 0;
			}
			return (int) mCurrentPage.mPage.getRect().getRectF(scale).height();
		}

		@Override
		public int getPageViewWidth(float scale) {
			if (mCurrentPage.mPage == null) {
				return 0;
			}
			return (int) mCurrentPage.mPage.getRect().getRectF(scale).width();
		}

		@Override
		public int getCenterDx() {
			return getCenterDx(mCurrentScale);
		}

		private void setPages(Page currentPage, boolean sameHighlights) {
			// Reloads only when the page changes, unless sameHighlights forces a reload. The
			// bitmap is preloaded for the whole view at the default scale.
			if (sameHighlights || mCurrentPage.mPage != currentPage) {
				mCurrentPage.setPage(currentPage);
				recalculateScale();
				Rect viewPort = createRenderViewPort(new Rect(0, 0, getViewWidth(), getViewHeight()));
				if (mCurrentPage.mPage != null) {
					mCurrentPage.preloadBitmap(new TileState(mCurrentPage.mPage.getNumber(), viewPort, getDefaultScale(mIsFitWidth)));
				}
			}
		}

		@Override
		public void addCommentBubbles() {
			mCurrentPage.addCommentBubbles();
		}

		@Override
		public void addHighlights() {
			mCurrentPage.addHighlights();
			startHighlightsAnimation();
		}

		@Override
		public boolean checkGestureInsideView(float xMap) {
			return true;
		}

		@Override
		public float getDefaultScale(boolean isWidth) {
			return isWidth ? mFitWidthScale : mMinScale;
		}

		@Override
		public float getFitWidthScale() {
			return mFitWidthScale;
		}

		@Override
		public float getMinScale() {
			return mMinScale;
		}

		@Override
		public BasePageDisplay[] getPageDisplay() {
			return mCurrentPage != null ? new BasePageDisplay[]{mCurrentPage} : null;
		}

		@Override
		public boolean isFirstPage() {
			return mCurrentPage.mPage.isFirstPage();
		}

		@Override
		public boolean isFitWidth() {
			return mIsFitWidth;
		}

		@Override
		public boolean isInZoomMode(float scale) {
			// Until the scales are computed (fit-width scale 0), no scale counts as zoomed.
			return scale != 0 && mFitWidthScale != 0 && scale > mFitWidthScale;
		}

		@Override
		public boolean isLastPage() {
			return mCurrentPage.mPage.isLastPage();
		}

		@Override
		public void onDraw(Canvas canvas, float vletX, float vletY, float scale, boolean isCurrent) {
			// Banner pages are not drawn through this box.
			if (mCurrentPage.mPage == null || mCurrentPage.mPage.isBannerPage()) {
				return;
			}
			mCurrentPage.draw(canvas, scale, vletX, vletY, isCurrent);

			if (mDocumentController != null) {

				if (mCurrentPage.needDrawProgressBar(mDocumentController)) {
					// The progress indicator is placed at the page's horizontal centre.
					getNewspaperRenderView().showProgress(mCurrentPage.mPage.getNumber(), vletX + getPageViewWidth(scale) / 2f,
							mCurrentPage.hasAnythingToDraw(), mCurrentPage.isPageDownloaded(mDocumentController));
				}
			}

			int pageWith = mCurrentPage.getPageWith(scale);
			mCurrentPage.drawPageDots(canvas, vletX, vletY, pageWith, pageWith, true);
		}

		@Override
		public void recalculateScale() {
			mMinScale = 0;
			float maxHeight = getViewHeight();
			float maxWidth = getViewWidth();

			if (mCurrentPage.mPage != null) {
				// Example: a 1080x1920 view and an 800x1200 page give a minimum scale of 1.6 and a
				// fit-width scale of 1.35. Since 1.6 > 1.35, the minimum becomes 1.35. In
				// landscape, the minimum always equals the fit-width scale.
				mMinScale = maxHeight / mCurrentPage.mPage.getRect().height;
			}
			mFitWidthScale = maxWidth / getPageViewWidth(1.f);

			if (mMinScale > mFitWidthScale || maxHeight < maxWidth) {
				mMinScale = mFitWidthScale;
			}
		}

		@Override
		public void recycle() {
			mCurrentPage.recycle();
		}

		@Override
		public void startHighlightsAnimation() {
			// The view is passed by WeakReference so the animation does not keep it in memory, and
			// the returned subscription is stored so it can be disposed.
			mHighlightsAnimationStartDisposable.add(mCurrentPage.startHighlightsAnimationOnDraw(new WeakReference<>(SinglePageNewspaperView.this)));
		}
	}
}
