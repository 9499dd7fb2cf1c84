package com.evsanor.pressreader.android.newspaperview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.View;

import com.evsanor.pressreader.android.BaseActivity;
import com.evsanor.pressreader.android.core.graphics.PageBitmapLoader;
import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.core.layout.LayoutRect;
import com.evsanor.pressreader.android.core.layout.Link;
import com.evsanor.pressreader.android.core.layout.Page;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem;
import com.evsanor.pressreader.android.utils.misc.KeyCodes;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ep.odyssey.PdfDocumentController;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * One page as a render view shows it: the page, its link highlights and comment bubbles, the
 * region chosen with the keys, the search index of its words and the page's menu dots. The PDF and
 * the picture forms draw the page itself.
 */
public abstract class BasePageDisplay {

	private static final int HIGHLIGHTS_ANIMATION_STEPS = 10;
	private static final long HIGHLIGHTS_ANIMATION_STEP_MS = 30;
	private static final float DOTS_SIZE = 48f;
	private static final float DOTS_RADIUS = 4f;

	public Page mPage;
	public List<HighlightItem> mHighlightItems;
	public List<CommentsBubbleView> mCommentsBubbles;
	public PageIndex mPageIndex;

	protected float mHighlightsAnimationStage = 1f;
	/** The page's picture at low resolution, and the page units per pixel of it. */
	protected Bitmap mPreview;
	protected float mPreviewScale = 1;

	private PageDisplayActiveRegion mSelectedActiveRegion;
	private final RectF mDotsMenuRect = new RectF();
	private final Paint mDotsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	protected BasePageDisplay() {
		mDotsPaint.setColor(Color.GRAY);
	}

	public abstract void draw(Canvas canvas, float zoom, float scrolledX, float scrolledY, boolean recenter);

	public abstract BaseActivity getActivity();

	public abstract boolean hasAnythingToDraw();

	public abstract void preloadBitmap(BaseRenderView.TileState ts);

	/**
	 * Shows another page: its highlights, bubbles, selection and word index belong to the old one.
	 */
	protected void setPage(Page page) {
		mPage = page;
		mHighlightItems = null;
		mCommentsBubbles = null;
		mPageIndex = null;
		mSelectedActiveRegion = null;
	}

	public void recycle() {
		mHighlightItems = null;
		mCommentsBubbles = null;
		mSelectedActiveRegion = null;
	}

	/**
	 * Whether items may be drawn and tapped: only while the reader's screen is alive.
	 */
	public static boolean canDrawItem(BaseActivity activity, PageDisplayActiveRegion item) {
		return activity != null && !activity.isFinishing() && item != null;
	}

	/**
	 * A highlight for each rectangle of each link of the page.
	 */
	public void addHighlights() {
		List<HighlightItem> items = new ArrayList<>();
		if (mPage != null && mPage.getLinks() != null) {
			for (Link link : mPage.getLinks()) {
				for (LayoutRect rect : link.getRects()) {
					items.add(new HighlightItem(HighlightItem.TYPE_LINK, rect.getRectF(1f), link));
				}
			}
		}
		mHighlightItems = items;
	}

	/**
	 * A bubble for each article of the page that is open for comments.
	 */
	public void addCommentBubbles() {
		List<CommentsBubbleView> bubbles = new ArrayList<>();
		if (mPage != null && mPage.getArticles() != null) {
			for (Article article : mPage.getArticles()) {
				if (article.isCommentingEnabled()) {
					bubbles.add(new CommentsBubbleView(article));
				}
			}
		}
		mCommentsBubbles = bubbles;
	}

	public PageDisplayActiveRegion getSelectedActiveRegion() {
		return mSelectedActiveRegion;
	}

	public void setSelectedActiveRegion(PageDisplayActiveRegion region) {
		mSelectedActiveRegion = region;
	}

	/**
	 * Moves the selection to the next highlight (down, right) or the previous one (up, left).
	 * Returns false when there is none in that direction, leaving the selection as it was.
	 */
	public boolean selectNextActiveRegion(BaseRenderView view, KeyEvent event, PointF pageLocation, float scale) {
		if (mHighlightItems == null || mHighlightItems.isEmpty()) {
			return false;
		}
		int step;
		switch (KeyCodes.getKeyCode(event)) {
			case KeyEvent.KEYCODE_DPAD_DOWN:
			case KeyEvent.KEYCODE_DPAD_RIGHT:
				step = 1;
				break;
			case KeyEvent.KEYCODE_DPAD_UP:
			case KeyEvent.KEYCODE_DPAD_LEFT:
				step = -1;
				break;
			default:
				return false;
		}
		int index = mHighlightItems.indexOf(mSelectedActiveRegion);
		int next = index < 0 ? (step > 0 ? 0 : mHighlightItems.size() - 1) : index + step;
		if (next < 0 || next >= mHighlightItems.size()) {
			return false;
		}
		mSelectedActiveRegion = mHighlightItems.get(next);
		view.invalidate();
		return true;
	}

	/**
	 * A page still waiting for its file, or with nothing drawn yet, shows a progress bar.
	 */
	public boolean needDrawProgressBar(PdfDocumentController controller) {
		return mPage != null && (!hasAnythingToDraw() || !isPageDownloaded(controller));
	}

	public boolean isPageDownloaded(PdfDocumentController controller) {
		return mPage != null && controller != null && controller.isDownloadedPage(mPage.getNumber());
	}

	public int getPageWith(float scale) {
		return mPage == null ? 0 : (int) mPage.getRect().getRectF(scale).width();
	}

	/**
	 * Draws the menu dots at the top right of the pages shown together (groupWidth wide from dx):
	 * by the right page, or by a page shown alone.
	 */
	public void drawPageDots(Canvas canvas, float dx, float dy, int pageWidth, int groupWidth, boolean isRight) {
		if (mPage == null || (!isRight && pageWidth != groupWidth)) {
			mDotsMenuRect.setEmpty();
			return;
		}
		float right = dx + groupWidth;
		mDotsMenuRect.set(right - DOTS_SIZE, dy, right, dy + DOTS_SIZE);
		float cx = mDotsMenuRect.centerX();
		for (int i = -1; i <= 1; i++) {
			canvas.drawCircle(cx, mDotsMenuRect.centerY() + i * DOTS_RADIUS * 3, DOTS_RADIUS, mDotsPaint);
		}
	}

	/**
	 * The rectangles of the page's articles, in page units.
	 */
	public List<RectF> getArticleRectList() {
		List<RectF> rects = new ArrayList<>();
		if (mPage != null && mPage.getArticles() != null) {
			for (Article article : mPage.getArticles()) {
				if (article.getRects() != null) {
					for (LayoutRect rect : article.getRects()) {
						rects.add(rect.getRectF(1f));
					}
				}
			}
		}
		return rects;
	}

	public RectF getDotsMenuRect() {
		return mDotsMenuRect;
	}

	/**
	 * Fades the highlights in over a few frames, redrawing the view at each one.
	 */
	public Disposable startHighlightsAnimationOnDraw(WeakReference<? extends View> viewRef) {
		mHighlightsAnimationStage = 0f;
		return Flowable.intervalRange(1, HIGHLIGHTS_ANIMATION_STEPS, 0, HIGHLIGHTS_ANIMATION_STEP_MS, TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(step -> {
					mHighlightsAnimationStage = step / (float) HIGHLIGHTS_ANIMATION_STEPS;
					View view = viewRef.get();
					if (view != null) {
						view.invalidate();
					}
				}, error -> mHighlightsAnimationStage = 1f);
	}

	/**
	 * The page's picture from the pages file: its background with the foreground drawn
	 * over it at the background's size; null when the issue has no such picture.
	 */
	protected Bitmap getPreviewBitmap(int pageNumber) {
		if (mPage == null || mPage.getLayout() == null) {
			return null;
		}
		MyLibraryItem item = mPage.getLayout().getMyLibraryItem();
		Bitmap[] layers = item != null ? PageBitmapLoader.loadPurgeableBitmap(item.getPagesFile(), pageNumber) : null;
		if (layers == null || layers.length == 0 || layers[0] == null) {
			return null;
		}
		if (layers.length == 1 || layers[1] == null) {
			return layers[0];
		}
		Bitmap preview = layers[0].isMutable() ? layers[0] : layers[0].copy(Bitmap.Config.ARGB_8888, true);
		Canvas canvas = new Canvas(preview);
		for (int i = 1; i < layers.length; i++) {
			if (layers[i] != null) {
				canvas.drawBitmap(layers[i], null, new RectF(0, 0, preview.getWidth(), preview.getHeight()), null);
				layers[i].recycle();
			}
		}
		if (preview != layers[0]) {
			layers[0].recycle();
		}
		return preview;
	}

	/**
	 * Draws the link highlights of the page (scrolledX, scrolledY is the page's top left).
	 */
	protected void drawHighlights(Canvas canvas, float scrolledX, float scrolledY, float zoom) {
		if (mHighlightItems == null) {
			return;
		}
		BaseActivity activity = getActivity();
		for (HighlightItem item : mHighlightItems) {
			if (canDrawItem(activity, item)) {
				item.draw(canvas, scrolledX, scrolledY, zoom, zoom, item == mSelectedActiveRegion, mHighlightsAnimationStage);
			}
		}
	}

	/**
	 * Draws the comment bubbles of the page, sized by zoom against the smallest scale.
	 */
	protected void drawCommentBubbles(Canvas canvas, float scrolledX, float scrolledY, float zoom, float minScale) {
		if (mCommentsBubbles == null) {
			return;
		}
		BaseActivity activity = getActivity();
		for (CommentsBubbleView bubble : mCommentsBubbles) {
			if (canDrawItem(activity, bubble)) {
				bubble.draw(canvas, scrolledX, scrolledY, zoom, minScale, bubble == mSelectedActiveRegion, mHighlightsAnimationStage);
			}
		}
	}
}
