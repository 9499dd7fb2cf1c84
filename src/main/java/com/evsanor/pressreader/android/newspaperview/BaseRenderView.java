/*
 * Draws newspaper pages and turns touch, pinch, fling and key input into changes of one shared pan
 * offset (mX, mY) and scale (mCurrentScale). Input enters through scroll, adjustPosition,
 * handleDoubleTap, handleFling and the key handlers. These either move the offset at once or start
 * an inner Animation subclass that steps the same fields each frame, and most paths settle through
 * adjustPosition at the end. Subclasses supply the display box, sibling boxes, updateX and
 * page-mode rules. The two inner page displays paint a page from a PDF, using a debounced tile
 * queue and a disk cache, or from image cells over a three-by-three background. A time-based
 * trigger blocks input while programmatic zooms run, and RenderViewState captures the position so
 * it can be reapplied after a layout change.
 */
package com.evsanor.pressreader.android.newspaperview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Display;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

import androidx.appcompat.app.AlertDialog;

import com.evsanor.pressreader.android.BaseActivity;
import com.evsanor.pressreader.android.core.NDWrapper;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.analytics.readingmap.model.NewspaperFrame;
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration;
import com.evsanor.pressreader.android.core.graphics.PageBitmapLoader;
import com.evsanor.pressreader.android.core.graphics.PageCellsManager;
import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.core.layout.BannerPage;
import com.evsanor.pressreader.android.core.layout.CrossArticleLink;
import com.evsanor.pressreader.android.core.layout.Image;
import com.evsanor.pressreader.android.core.layout.LayoutRect;
import com.evsanor.pressreader.android.core.layout.Page;
import com.evsanor.pressreader.android.core.layout.TextBlock;
import com.evsanor.pressreader.android.core.layout.expunges.Expunge;
import com.evsanor.pressreader.android.core.layout.expunges.ExpungeRenderer;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.navigation.NavigationController;
import com.evsanor.pressreader.android.utils.file.FileUtil;
import com.evsanor.pressreader.android.utils.misc.KeyCodes;
import com.evsanor.pressreader.android.view.ComponentCallbacks2Ex;
import com.evsanor.pressreader.android.view.ViewUtils;

import ep.odyssey.PdfDocument;
import ep.odyssey.PdfDocumentController;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.Nullable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public abstract class BaseRenderView extends View {

	/**
	 * Used two ways: as the input-block time while a programmatic zoom runs, and as the quiet
	 * period after scaling or scrolling before canHandleArticleLongTap accepts a long tap.
	 */
	private static final long ARTICLE_LONG_TAP_TIMEOUT = 600;
	/**
	 * Upper bound on how long TouchEventTrigger can hold input off. A disable window whose end
	 * lies further away than this is ignored.
	 */
	private static final long MAX_TIME_DISABLE_TOUCH = 5 * 1000;
	/**
	 * In milliseconds. A PDF viewport render that takes longer than this is written to the disk
	 * cache, so the same viewport can be decoded next time instead of rendered.
	 */
	private static final long FILE_CACHE_THRESHOLD = 1000;
	/**
	 * Edge length in pixels of render tiles. Viewports are snapped outward to multiples of it, and
	 * PDF tiles are cut at this size.
	 */
	private static final int TILE_SIZE = 256;

	/**
	 * Below this fling velocity FastScrollAnimation moves exactly one page. Above it, the page
	 * count is derived from the velocity.
	 */
	public static final int FAST_SCROLL_VELOCITY_THRESHOLD = 8000;
	public static final int SCROLL_ANIMATION_DURATION = 500;
	protected static final int ZOOM_ANIMATION_DURATION = 500;
	protected static final int EDGE_ANIMATION_DURATION = 1000;
	protected static final int FLING_ANIMATION_DURATION = 1500;
	/**
	 * Minimum gap in milliseconds between two ReadingMapListener.onScroll calls.
	 * onScrollPositionChanged enforces it.
	 */
	protected static final int READINGMAP_SCROLL_REPORT_DURATION = 2000;

	protected static final int SCROLL_NEXT_PART_OF_SCREEN = 4;
	/**
	 * adjustPosition turns a drag into a page change once the box has moved this far past its rest
	 * position. If a quarter of the view width is smaller, that quarter is used instead.
	 */
	protected static final int SCROLL_NEXT_MIN_SHIFT = GlobalConfiguration.getDimensionSize(200);
	/**
	 * Ceiling for the scale during a pinch and for the "in" double-tap step.
	 */
	protected static final float MAX_AVAILABLE_ZOOM = GlobalConfiguration.getDimensionSize(10);
	/**
	 * Slack in pixels used when deciding whether the bottom of a page is reached and when
	 * scrolling a selected region to the top.
	 */
	protected static final int VERTICAL_MAX_MARGIN = 10;
	private static final float ZOOM_TRANSITION_THRESHOLD = 0.5f;
	/**
	 * Relative tolerance. In onScaleEnd, a scale within ten percent of the fit-width scale is
	 * treated as fit width.
	 */
	protected static final float ZOOM_FIT_WIDTH_THRESHOLD = 0.1f;

	/**
	 * Rows and columns of the split background that PageDisplayImage draws under its cells.
	 */
	private static final int ZOOM_BG_PARTS = 3;

	/**
	 * Gap in pixels between neighbouring page boxes. It is added to page widths when computing
	 * sibling positions and page-change distances.
	 */
	public static final int DELIMETER_WIDTH = GlobalConfiguration.getDimensionSize(12);

	protected final Paint mPaint = new Paint();
	protected final Paint mPaintFilter = new Paint(Paint.FILTER_BITMAP_FLAG);
	protected final Paint mPaintWaterMark = new Paint();
	protected final Paint mPaintWaterMarkBitmap = new Paint();
	private final Paint mPaintHighlightArticle = new Paint();
	protected final Drawable mBoundLine;
	protected final Drawable mOverscrollGlow;
	private final Paint mBackgroundPaint = new Paint();
	private final Paint whitespace = new Paint();

	/**
	 * True while a pinch or a programmatic zoom runs. During that time tile updates, edge glows,
	 * comment bubbles and word highlights are skipped.
	 */
	protected boolean mScaling;

	/**
	 * Position of the display box in view pixels. Drawing, hit tests and page lookups map page
	 * coordinates as coordinate * mCurrentScale + offset.
	 */
	protected float mX;
	protected float mY;

	/**
	 * Delta passed to the last scroll call. The edge-glow methods use it to tell horizontal from
	 * vertical motion, and adjustPosition uses it to tell which way the drag went.
	 */
	protected float mScrollX;
	protected float mScrollY;

    /** Current page. It may contain NULL in case of absence of any active page */
	protected Page mCurrentPage;

	/**
	 * Article whose rectangles drawHighlightCurrentArticle fills while mHighlightCurrentArticle is
	 * true. It is cleared whenever the selected region is dropped.
	 */
	protected Article mCurrentArticle;
	protected PdfDocumentController mDocumentController;

	/**
	 * False while an animation is attached to the view. In that time PageDisplayPDF.draw does not
	 * queue tile renders for intermediate frames.
	 */
	private boolean mCanUpdateTiles = true;

	/**
	 * Glow size set to plus or minus 100 by EdgeAnimation and shrunk toward zero on every frame.
	 * onDraw sizes the glow drawables from it.
	 */
	protected float mEdgeAnimationX;
	protected float mEdgeAnimationY;

	/**
	 * Which edge glow onDraw paints. Each flag is set at the start and cleared at the end of the
	 * parent animation started by the matching drawXEdge method.
	 */
	protected boolean mDrawLeftBound;
	protected boolean mDrawRightBound;
	protected boolean mDrawTopBound;
	protected boolean mDrawBottomBound;

	/**
	 * Factor from page-layout units to view pixels.
	 */
	protected float mCurrentScale;

	protected boolean mIsPdf;
	protected boolean mIsFitWidth;
	protected boolean mHighlightCurrentArticle;
	protected boolean mIsRightToLeftOrientation;
    protected boolean mNewPageSelected;

	protected ScaleGestureDetector mScaleGestureDetector;
	protected GestureDetector mGestureDetector;

	/**
	 * Timestamp of the last setIsScaling(true). canHandleArticleLongTap waits
	 * ARTICLE_LONG_TAP_TIMEOUT after it.
	 */
	protected long lastScalingTime;

	private long mLastTimeReadingMapReported;
	protected long mLastTimeScrollPositionChanged;

	/**
	 * Text whose matches drawWordHiglight marks. It needs at least three characters after
	 * trimming.
	 */
	private String mSearchText;

	/**
	 * Resolved lazily by getPdfCacheDir and then kept for the life of the view.
	 */
	private File mPDFCacheDir;

	private int mBackgroundColor = Color.WHITE;

	/**
	 * Fill for PDF pages whose document is not yet available from the controller.
	 */
	private int mWhitespaceColor = 0xFFCCCCCC;

	private Paint mWhitespacePaint = new Paint();

	private String TAG = getClass().getSimpleName();

	/**
	 * Pending PNG writes from cacheFile, guarded by the list's own monitor. Trimming happens
	 * before each add, so at most six writes are tracked at once.
	 */
	private final List<CacheSubscription> mCacheSubscriptionList = new ArrayList<>();

	/**
	 * When the system asks to trim memory, pending highlight-animation starts and pending cache
	 * writes are disposed.
	 */
	private final ComponentCallbacks2Ex mComponentCallbacks = new ComponentCallbacks2Ex() {
		@Override
		public void onTrimMemory(int level) {
			clearHighlightsAnimationStarts();
			clearCacheList();
		}
	};

	protected CompositeDisposable mHighlightsAnimationStartDisposable;

	private Watermarks watermarks;

	/**
	 * Inputs for adjustPosition. fling enables smart-zoom snapping to the nearest layout block.
	 * zoom false allows a page change. scrollX and scrollY carry the fling direction. cancelable
	 * false blocks input for the settle animation.
	 */
	static class AdjustPositionParams {
		public boolean fling;
		public boolean zoom;
		public Float scrollX;
		public Float scrollY;
		public boolean cancelable;

		public AdjustPositionParams(boolean fling, boolean zoom) {
			this.fling = fling;
			this.zoom = zoom;
			this.cancelable = true;
		}

		public AdjustPositionParams setCancelable(boolean cancelable) {
			this.cancelable = cancelable;
			return this;
		}
	}

	public static class ScaleParams {
		public float x;
		public float y;
		public float scale;
	}

	/**
	 * Carries one key press through onKeyDown, selectNextArticle and handleKeyEvent. handled stops
	 * onKeyDown from falling back to View.onKeyDown. doubleTap marks a repeated up or down press.
	 */
	public static class KeyDownParams {
		public final int diff = 240;

		public BaseRenderView view;
		public KeyEvent event;
		public BasePageDisplay pageDisplay;
		public int keyCode;
		public int keyCodeOriginal;
		public boolean handled;
		public boolean doubleTap;

	}

	/**
	 * Snapshot taken by getRenderViewState. restoreRenderViewState compares viewWidth,
	 * displayBoxWidth and isSinglePageMode with the current layout to remap the saved offset.
	 */
	public static class RenderViewState {
		public Page mPage;
		public PageDisplayView displayBox;
		public float displayBoxWidth;
		public float viewWidth;
		public float mX;
		public float mY;
		public float mCurrentScale;
		public boolean isInZoomMode;
		public boolean isSinglePageMode;
	}

	public interface Listener {
		void onPageChanged(Page page);

		void onLinkClicked(Object object);

		void onCommentClicked(Article article);

		void onScroll();

		void onPageClicked();

		void onArticleLongTap(@Nullable Article article, PointF rawCoordinates, int page);

		void beforePageChanged();
	}

	public interface ReadingMapListener {
		void onScroll();
	}

	private Listener mListener;

	private ReadingMapListener mReadingMapListener;

	/**
	 * PDF documents get the tiled PDF renderer, and everything else gets the image-cell renderer.
	 */
	protected BasePageDisplay createPageDisplay() {
		return isPdf() ? new PageDisplayPDF() : new PageDisplayImage();
	}

	/**
	 * The view is made focusable in touch mode so D-pad and zoom keys reach onKeyDown. The pending
	 * highlight-animation starts are collected in one CompositeDisposable so trim and detach can
	 * clear them together.
	 */
	public BaseRenderView(Context context, AttributeSet attrs) {
		super(context, attrs);

		setFocusable(true);
		setFocusableInTouchMode(true);

		mHighlightsAnimationStartDisposable = new CompositeDisposable();

		mBoundLine = getResources().getDrawable(R.drawable.overscroll_edge);
		mOverscrollGlow = getResources().getDrawable(R.drawable.overscroll_glow);

		mPaintHighlightArticle.setColor(ServiceLocator.getInstance().getContext()
				.getResources().getColor(R.color.highlight_article));

		mBackgroundPaint.setColor(mBackgroundColor);
		mWhitespacePaint.setColor(mWhitespaceColor);
		whitespace.setColor(Color.WHITE);
		mPaintWaterMark.setColor(Color.BLACK);
		mPaintWaterMark.setTextSize(50);
		// The watermark layer is blended at alpha 3 out of 255, so it is barely visible over the
		// page.
		mPaintWaterMarkBitmap.setAlpha(3);
		watermarks = new Watermarks(ServiceLocator.getInstance().getAppConfiguration().getReadingSettings());

		mPaint.setAntiAlias(false);
	}

	/**
	 * Shared by every instance. Each PDF render queue subscribes its emitter on this single
	 * thread.
	 */
	private static Scheduler scheduler = Schedulers.from(Executors.newSingleThreadExecutor());

	/**
	 * Order matters here. The scale detector always sees the event; the gesture detector may
	 * consume it; a leftover finger lift then settles the position.
	 */
	protected class TouchEventListener implements OnTouchListener {
		public TouchEventListener() {
			setIsScaling(false);
		}

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// While input is blocked, returning false lets the event fall through to other
			// handlers.
			if (!isTouchEventEnabled()) {
				return false;
			}

			// Fed before the gesture detector and regardless of its result, so pinch tracking
			// continues even on events the gesture detector consumes.
			if (mScaleGestureDetector != null)
				mScaleGestureDetector.onTouchEvent(event);
			if (mGestureDetector != null && mGestureDetector.onTouchEvent(event))
				return true;

			// A lift not consumed as a fling settles the box. Outside zoom mode the zoom flag is
			// false, so a long enough drag turns into a page change.
			if (event.getAction() == MotionEvent.ACTION_UP) {
				return adjustPosition(getDisplayBox(), new AdjustPositionParams(false, isInZoomMode()));
			}

			return false;
		}
	}

	/**
	 * PDFs can always zoom. Image editions can zoom only when their library item reports zoom
	 * images.
	 */
	public boolean canZoom() {
		boolean hasZooms = mCurrentPage != null && mCurrentPage.getLayout() != null && mCurrentPage.getLayout().getMyLibraryItem() != null && mCurrentPage.getLayout().getMyLibraryItem().hasZooms();
		return isPdf() || hasZooms;
	}

	protected class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			// The new scale is clamped between the display box's minimum scale and
			// MAX_AVAILABLE_ZOOM before it is applied.
			float scale = mCurrentScale * detector.getScaleFactor();
			if (scale <= getDisplayBox().getMinScale()) {
				scale = getDisplayBox().getMinScale();
			} else if (scale >= MAX_AVAILABLE_ZOOM) {
				scale = MAX_AVAILABLE_ZOOM;
			}

			// keep the focus point in place while the scale changes
			float dX = detector.getFocusX() - (detector.getFocusX() - mX) * scale / mCurrentScale - mX;
			// Worked example for x: focus 100, mX 0, scale from 1 to 2 gives dX = 100 - 100 * 2 -
			// 0 = -100. The page point that was under the finger at 100 stays at 100 on screen.
			float dY = detector.getFocusY() - (detector.getFocusY() - mY) * scale / mCurrentScale - mY;
			// The scale is updated before scroll, so updateX and updateY clamp against the new
			// page size.
			mCurrentScale = scale;
			scroll(dX, dY);

			return true;
		}

		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			// A pinch whose focus lies outside the page area is refused. Returning false makes the
			// detector ignore the rest of that gesture.
			if (!getDisplayBox().checkGestureInsideView(detector.getFocusX())) {
				return false;
			}

			setIsScaling(true);
			return super.onScaleBegin(detector);
		}

		@Override
		public void onScaleEnd(ScaleGestureDetector detector) {
			super.onScaleEnd(detector);
			setIsScaling(false);

			// The settle runs non-cancelable, so input stays blocked until the box is back inside
			// its bounds.
			adjustPosition(getDisplayBox(), new AdjustPositionParams(false, true).setCancelable(false));

			// A short block keeps finger-lift events that follow the pinch from being taken as
			// taps or flings.
			disableOnTouchEvents(128);

			// saveZoom drops scales below fit width, so only a zoomed-in pinch is remembered.
			saveZoom(mCurrentScale);
			if (mCurrentScale < getDisplayBox().getFitWidthScale() * 1.1f) {
				// Fit width only counts when it differs from the minimum scale by at least ten
				// percent and the current scale lies within ten percent of it. Example: fit 2.0,
				// min 1.0, current 2.1 gives |2 - 1| / 2 = 0.5 and |2 - 2.1| / 2 = 0.05, so the
				// result is true.
				boolean isFitWidth = !(Math.abs(getDisplayBox().getFitWidthScale() - getDisplayBox().getMinScale()) / getDisplayBox().getFitWidthScale() < BaseRenderView.ZOOM_FIT_WIDTH_THRESHOLD)
						&& Math.abs(getDisplayBox().getFitWidthScale() - mCurrentScale) / getDisplayBox().getFitWidthScale() < BaseRenderView.ZOOM_FIT_WIDTH_THRESHOLD;

				if (isFitWidth != mIsFitWidth) {
					mIsFitWidth = isFitWidth;
					saveFitWidth(isFitWidth);
				}

				// This check uses an absolute difference of 0.1, not a ratio. When it passes, the
				// saved zoom is removed and the box animates exactly to fit width at x 0, keeping
				// y.
				if (isFitWidth && Math.abs(mCurrentScale - getDisplayBox().getFitWidthScale()) < ZOOM_FIT_WIDTH_THRESHOLD) {
					setIsScaling(true);
					mTouchEvent.disable(ARTICLE_LONG_TAP_TIMEOUT);
					clearAnimation();
					saveZoom(0);
					final ZoomAnimation animation = new ZoomAnimation(0, mY, getDisplayBox().getFitWidthScale());
					animation.setDuration(ZOOM_ANIMATION_DURATION);
					animation.setInterpolator(new DecelerateInterpolator());
					animation.setAnimationListener(new Animation.AnimationListener() {
						@Override
						public void onAnimationStart(Animation animation) {
						}

						@Override
						public void onAnimationRepeat(Animation animation) {
						}

						@Override
						public void onAnimationEnd(Animation animation) {
							setIsScaling(false);
							mTouchEvent.enable();
							initGestures();
						}
					});
					startAnimation(animation);
				}

			}

			// Exact float equality with the default scale restarts the highlight animation, only
			// when the pinch ended there.
			if (mCurrentScale == getDisplayBox().getDefaultScale(mIsFitWidth)) {
				getDisplayBox().startHighlightsAnimation();
			}
		}
	}

	/**
	 * Holds the end time of a disable window. Zero means no block.
	 */
	private static class TouchEventTrigger {
		private long time;

		public void disable(long duration) {
			time = System.currentTimeMillis() + duration;
		}

		public void enable() {
			time = 0;
		}

		public boolean isEnabled() {
			// Enabled once the end time has passed, or when it lies more than
			// MAX_TIME_DISABLE_TOUCH away in either direction. So disable(1500) blocks for 1.5 s,
			// while disable(10000) does not block at all.
			return System.currentTimeMillis() >= time || Math.abs(System.currentTimeMillis() - time) > MAX_TIME_DISABLE_TOUCH;
		}
	}

	/**
	 * Pairs a target file with its background write. isSameFile compares absolute paths ignoring
	 * case.
	 */
	private static class CacheSubscription {
		public File file;
		public Disposable subscription;

		public void clear() {
			if (subscription != null) {
				subscription.dispose();
			}
			subscription = null;
			file = null;
		}

		public boolean isSameFile(File other) {
			return other.getAbsolutePath().equalsIgnoreCase(file.getAbsolutePath());
		}
	}

	/**
	 * Queues a PNG write of bmp only when the file is missing or empty. A second request for the
	 * same file while its write is tracked is dropped.
	 */
	private void cacheFile(Bitmap bmp, File file) {
		if (bmp != null && file.length() <= 0) {
			synchronized (mCacheSubscriptionList) {
				for (CacheSubscription it : mCacheSubscriptionList) {
					if (it.isSameFile(file)) {
						return;
					}
				}

				// The oldest entries are disposed first. Trimming to five before the add keeps at
				// most six tracked writes.
				while (mCacheSubscriptionList.size() > 5) {
					CacheSubscription sub = mCacheSubscriptionList.remove(0);
					try {
						sub.clear();
					} catch (Throwable th) {
						Timber.e(th);
					}
				}

				Bitmap src;
				try {
					// The write runs later on an io thread, so it works on a private RGB_565 copy.
					// The caller can redraw or recycle its bitmap right away, and the copy is
					// recycled in every path once the write ends.
					src = bmp.copy(Bitmap.Config.RGB_565, false);
				} catch (Throwable th) {
					Timber.e(th);
					return;
				}

				if (src == null) {
					return;
				}

				CacheSubscription sub = new CacheSubscription();
				sub.file = file;
				sub.subscription = Completable
						.create(emitter -> {
							try {
								file.getParentFile().mkdirs();
								// Disposal is checked before opening the stream and again before
								// compressing, so a cancelled write stops before doing the costly
								// steps.
								if (!emitter.isDisposed()) {
									FileOutputStream fos = new FileOutputStream(file);
									try {
										if (!emitter.isDisposed()) {
											src.compress(Bitmap.CompressFormat.PNG, 100, fos);
										}
									} finally {
										FileUtil.closeStream(fos);
									}
								}
							} catch (Throwable th) {
								Timber.e(th);
							} finally {
								try {
									src.recycle();
								} catch (Throwable ih) {
									Timber.e(ih);
								}
							}
						})
						.subscribeOn(Schedulers.io())
						.onErrorComplete()
						.subscribe(() -> {
						}, Timber::e);

				mCacheSubscriptionList.add(sub);
			}
		}
	}

	/**
	 * Disposes every pending write and forgets them. Used on memory trim and on detach.
	 */
	private void clearCacheList() {
		synchronized (mCacheSubscriptionList) {
			for (CacheSubscription it : mCacheSubscriptionList) {
				it.clear();
			}

			mCacheSubscriptionList.clear();
		}
	}

	private void clearHighlightsAnimationStarts() {
		mHighlightsAnimationStartDisposable.clear();
	}

	/**
	 * Failures are logged and return null. The lookup is retried on the next call because the
	 * field stays null.
	 */
	private File getPdfCacheDir() {
		if (mPDFCacheDir == null) {
			try {
				mPDFCacheDir = mDocumentController.getMyLibraryItem().getCacheDir("/pdfcache/");
			} catch (Throwable th) {
				Timber.e(th);
			}
		}

		return mPDFCacheDir;
	}

	protected void disableOnTouchEvents(long duration) {
		mTouchEvent.disable(duration);
	}

	/**
	 * Picks a target scale from doubleTapAction, computes an offset that keeps the tapped point
	 * centred or brings an article title into view, clamps it, and animates there. Returns true
	 * when an animation starts. It returns false when no scale is chosen, which happens for an
	 * unknown action. A null current page returns true at once.
	 */
	public boolean handleDoubleTap(PageDisplayView pageDisplay, boolean fitWidth,
								   Article article,
								   float scrollX, float scrollY, String doubleTapAction) {
		if (mCurrentPage == null) {
			return true;
		}

		// Converts the tap to page coordinates at the current scale. The y value also drops the
		// top padding.
		float scaledX = (scrollX - mX) / mCurrentScale;
		float scaleY = (scrollY - mY - getPaddingTop()) / mCurrentScale;

		// When leaving zoom mode, a scale more than 1.7 times the default is stored, so the next
		// toggle returns to it.
		if (isInZoomMode()) {
			getDisplayBox().startHighlightsAnimation();
			float scale = pageDisplay.getDefaultScale(fitWidth);
			if (mCurrentScale / scale > 1.7f) {
				saveZoom(mCurrentScale);
			}
		}

		float newScale = 0;
		// An empty action toggles between the saved zoom and the default scale.
		if (TextUtils.isEmpty(doubleTapAction)) {
			if (!isInZoomMode()) {
				newScale = getSavedZoom();
			} else {
				newScale = pageDisplay.getDefaultScale(fitWidth);
			}
		} else if ("in".equals(doubleTapAction)) {
			// "in" first goes to fit width, then doubles up to the ceiling. Example: fit 2 and
			// current 1.5 gives 2; current 3 gives min(ceiling, 6).
			if (mCurrentScale < pageDisplay.getDefaultScale(true)) {
				newScale = pageDisplay.getDefaultScale(true);
			} else {
				newScale = Math.min(MAX_AVAILABLE_ZOOM, mCurrentScale * 2);
			}
		} else if ("out".equals(doubleTapAction)) {
			// The small epsilon makes a scale sitting exactly at fit width count as at fit width,
			// so "out" drops to the minimum scale instead of halving.
			if (mCurrentScale < pageDisplay.getDefaultScale(true) + 0.001f) {
				newScale = pageDisplay.getMinScale();
			} else {
				newScale = Math.max(pageDisplay.getDefaultScale(true), mCurrentScale / 2);
			}
		}

		if (newScale != 0) {
			boolean centerHorizontally = false;
			boolean centerVertically = false;
			// Places the tapped page point at the view centre. Example: view 1000, scaledX 300,
			// newScale 2 gives newMx = 500 - 600 = -100.
			float newMx = getViewWidth() / 2 - scaledX * newScale;
			float newMy = getViewHeight() / 2 - scaleY * newScale;

			// Snapping to an article title is done for an explicit article, or when smart zoom is
			// on and the tap zooms in from overview.
			if (article != null || (!isInZoomMode() && ServiceLocator.getInstance().getUserSettings().isSmartZoomEnabled())) {
				final BasePageDisplay[] displays = pageDisplay.getPageDisplay();
				BasePageDisplay display0 = displays[0];
				BasePageDisplay display1 = displays.length > 1 ? displays[1] : null;

				Page visiblePage;
				if (article != null) {
					visiblePage = article.getPage();
				} else {
					if (isSinglePageMode()) {
						visiblePage = display0.mPage;
					} else {
						// In a spread, a tap left of the first page's width belongs to the first
						// display; anything further right belongs to the second.
						visiblePage = (display0.mPage != null && scaledX <= display0.mPage.getRect().width) ? display0.mPage : display1.mPage;
					}
				}

				if (visiblePage != null) {
					// For the right page of a spread, the left page's width is subtracted so the
					// tap is in that page's own coordinates.
					float startScaledX = !isSinglePageMode() && visiblePage.isRightPage() && !visiblePage.isFirstPage()
							? (display0.mPage == null ? mCurrentPage : display0.mPage).getRect().width
							: 0;
					float doubleTapX = scaledX - startScaledX;
					PointF point = visiblePage.moveToArticleTitle(article, new PointF(doubleTapX, scaleY));
					// If moveToArticleTitle moved the point, the box is aligned to it: left edge
					// for left-to-right layouts, right edge of the view for right-to-left ones.
					// Otherwise the tap is centred.
					if (Math.abs(doubleTapX - point.x) > 0.0000001) {
						if (!isSinglePageMode() && visiblePage.isRightPage()) {
							point.x += startScaledX;
						}
						// For right-to-left layouts, subtracting the view width in page units puts
						// point.x at the view's right edge.
						newMx = -(visiblePage.getLayout().isRightToLeft() ? (point.x - getWidth() / newScale) : point.x) * newScale;
						centerHorizontally = false;
					} else {
						centerHorizontally = true;
					}

					if (Math.abs(scaleY - point.y) > 0.0000001) {
						newMy = -point.y * newScale;
						centerVertically = false;
					} else {
						centerVertically = true;
					}
				} else {
					centerHorizontally = true;
					centerVertically = true;
				}
			} else {
				centerHorizontally = true;
				centerVertically = true;
			}

			int newPageWidth = pageDisplay.getPageViewWidth(newScale);
			int newViewHeight = pageDisplay.getPageViewHeight(newScale);

			// A page taller than the view is kept inside it. A positive offset resets to 0 only
			// when centring; a title snap keeps it. A page no taller than the view is top-aligned.
			if (getViewHeight() < newViewHeight) {
				if (newMy > 0) {
					if (centerVertically) {
						newMy = 0;
					}
				} else if (getViewHeight() - newMy > newViewHeight) {
					newMy = -(newViewHeight - getViewHeight());
				}
			} else {
				newMy = 0;
			}

			// The horizontal clamp below runs only when zooming in from overview and the new box
			// is wider than the view.
			if (getViewWidth() < newPageWidth && !isInZoomMode()) {
				int viewWidth = getViewWidth();
				int widthDx = pageDisplay.getPageViewWidth(newScale) / 2;

				// A tap at or right of the current centring offset simply centres the box at the
				// new scale.
				if (newMx >= pageDisplay.getCenterDx(mCurrentScale)) {
					newMx = pageDisplay.getCenterDx(newScale);
				} else {
					float extraWidth = viewWidth - newMx;
					// When the box would leave empty space at the right, its right edge is aligned
					// with the view's right edge.
					if (extraWidth > newPageWidth) {
						newMx = -(newPageWidth - viewWidth);
					} else if (!isSinglePageMode()) {
						// On the cover or last page of a spread, the offset is pinned to 0 when it
						// would move left of the panel or centre offset. On the last page, it is
						// set to view width minus half the box when more than half the box would
						// be empty.
						if ((isRightToLeftOrientation() && mCurrentPage.isLastPage()
								&& newMx - calculatePanelOffset(pageDisplay) < 0) ||
								(mCurrentPage.isFirstPage() && newMx - pageDisplay.getCenterDx(
										mCurrentScale) < 0)
								|| (mCurrentPage.isFirstPage()
								&& newMx - DoublePageNewspaperView.FIRST_PAGE_PANEL_WIDTH < 0)) {
							newMx = 0;
						} else if (mCurrentPage.isLastPage() && extraWidth > widthDx) {
							newMx = viewWidth - widthDx;
						}
					}
				}

			} else {
				// Single pages and pages that are not the cover are centred. The cover of a spread
				// uses the panel offset so the panel stays beside it.
				if (centerHorizontally) {
					if (isSinglePageMode() || (isRightToLeftOrientation() ? !mCurrentPage.isLastPage() : !mCurrentPage.isFirstPage())) {
						newMx = pageDisplay.getCenterDx(newScale);
					} else {
						newMx = calculatePanelOffset(pageDisplay);
					}
				}
			}

			// Input is blocked while zooming. The end listener clears the scaling flag, re-enables
			// input and rebuilds the gesture detectors.
			setIsScaling(true);
			mTouchEvent.disable(ARTICLE_LONG_TAP_TIMEOUT);
			clearAnimation();
			final ZoomAnimation animation = new ZoomAnimation(newMx, newMy, newScale);
			animation.setDuration(ZOOM_ANIMATION_DURATION);
			animation.setInterpolator(new DecelerateInterpolator());
			animation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					setIsScaling(false);
					mTouchEvent.enable();
					initGestures();
				}
			});
			startAnimation(animation);

			return true;
		}

		return false;

	}

	/**
	 * Maps keys to zoom and pan steps. Zoom steps go through handleDoubleTap around the view
	 * centre; arrows go through handleFling with a fixed velocity. A return of false with handled
	 * still false leaves the key to onKeyDown's fallback.
	 */
	public boolean handleKeyEvent(KeyDownParams params) {
		if (params.pageDisplay.getSelectedActiveRegion() != null) {
			if (params.doubleTap) {
				return false;
			}

			// While a region is selected, a double press and the page and zoom keys return false
			// with handled untouched, leaving them to other handling.
			int keyCode = KeyCodes.getKeyCode(params.event);
			if (keyCode == KeyEvent.KEYCODE_PAGE_UP || keyCode == KeyEvent.KEYCODE_PAGE_DOWN
					|| keyCode == KeyEvent.KEYCODE_ZOOM_IN || keyCode == KeyEvent.KEYCODE_ZOOM_OUT) {
				return false;
			}
		}

		int keyCode = KeyCodes.getKeyCode(params.event);
		switch (keyCode) {
			// Page up and zoom in share the "in" zoom step; page down and zoom out share "out".
			case KeyEvent.KEYCODE_PAGE_UP:
			case KeyEvent.KEYCODE_ZOOM_IN:
				params.handled = true;
				return handleDoubleTap(getDisplayBox(), true, null, getWidth() / 2, getHeight() / 2, "in");
			case KeyEvent.KEYCODE_PAGE_DOWN:
			case KeyEvent.KEYCODE_ZOOM_OUT:
				params.handled = true;
				return handleDoubleTap(getDisplayBox(), true, null, getWidth() / 2, getHeight() / 2, "out");
			// A positive y velocity moves the content down, revealing what lies above. A double
			// press zooms instead of panning.
			case KeyEvent.KEYCODE_DPAD_UP:
				params.handled = true;
				if (params.doubleTap) {
					return handleDoubleTap(getDisplayBox(), true, null, getWidth() / 2, getHeight() / 2, "in");
				}
				return handleFling(0, 240, false);
			case KeyEvent.KEYCODE_DPAD_DOWN:
				params.handled = true;
				if (params.doubleTap) {
					return handleDoubleTap(getDisplayBox(), true, null, getWidth() / 2, getHeight() / 2, "out");
				}
				return handleFling(0, -240, false);
			case KeyEvent.KEYCODE_DPAD_LEFT:
				params.handled = true;
				return handleFling(240, 0, false);
			case KeyEvent.KEYCODE_DPAD_RIGHT:
				params.handled = true;
				return handleFling(-240, 0, false);
			case KeyEvent.KEYCODE_DPAD_CENTER:
			case KeyEvent.KEYCODE_ENTER:
				params.handled = true;
				return true;
			default:
				return false;
		}
	}

	/**
	 * The animation runs on the parent view, so the glow can fade without clearing this view's own
	 * running animation or changing mCanUpdateTiles.
	 */
	private void drawEdge(Animation.AnimationListener listener) {
		View parent = (View) getParent();
		parent.clearAnimation();

		final EdgeAnimation animation = new EdgeAnimation(mScrollX, mScrollY);
		animation.setDuration(EDGE_ANIMATION_DURATION);
		animation.setInterpolator(new DecelerateInterpolator());
		animation.setAnimationListener(listener);

		parent.startAnimation(animation);
	}

	/**
	 * clearAnimation and startAnimation, together with the two callbacks below, keep
	 * mCanUpdateTiles false exactly while an animation is attached.
	 */
	@Override
	public void clearAnimation() {
		mCanUpdateTiles = true;
		super.clearAnimation();
	}

	@Override
	public void startAnimation(Animation animation) {
		mCanUpdateTiles = false;
		super.startAnimation(animation);
	}

	/**
	 * The invalidate after the animation lets PDF draw queue tiles for the final position.
	 */
	@Override
	protected void onAnimationEnd() {
		mCanUpdateTiles = true;

		super.onAnimationEnd();
		invalidate();
	}

	@Override
	protected void onAnimationStart() {
		mCanUpdateTiles = false;
		super.onAnimationStart();
	}

	/**
	 * Flow: detect a double press, pick the display that owns the key, clear other selections,
	 * then try full-screen toggle, region navigation and key mapping in that order. While input is
	 * blocked, the previous event is forgotten so no double press can form.
	 */
	@Override
	public boolean onKeyDown(final int keyCodeOriginal, final KeyEvent event) {
		if (!isTouchEventEnabled()) {
			mPrevEvent = null;
			return super.onKeyDown(keyCodeOriginal, event);
		}
		KeyDownParams params = new KeyDownParams();
		params.view = this;
		params.event = event;
		params.keyCode = KeyCodes.getKeyCode(event);
		params.keyCodeOriginal = keyCodeOriginal;

		// Two up or down presses of the same key within 250 ms, with neither repeating, count as a
		// double press.
		if (mPrevEvent != null && Math.abs(mPrevEvent.getEventTime() - event.getEventTime()) <= 250) {
			int keyCode = KeyCodes.getKeyCode(event);
			switch (keyCode) {
				case KeyEvent.KEYCODE_DPAD_UP:
				case KeyEvent.KEYCODE_DPAD_DOWN:
					params.doubleTap = event.getKeyCode() == mPrevEvent.getKeyCode()
							&& event.getRepeatCount() == 0
							&& mPrevEvent.getRepeatCount() == event.getRepeatCount();
					break;
			}
		}

		mPrevEvent = event;

		// The display holding a selected region owns the key. Otherwise it is the second display
		// when that page is the visible one, else the first.
		BasePageDisplay pageDisplay = null;
		for (BasePageDisplay it : getDisplayBox().getPageDisplay()) {
			if (it.getSelectedActiveRegion() != null) {
				pageDisplay = it;
				break;
			}
		}

		if (pageDisplay == null) {
			pageDisplay = getDisplayBox().getPageDisplay()[0];
			BasePageDisplay display1 = getDisplayBox().getPageDisplay().length > 1 ? getDisplayBox().getPageDisplay()[1] : null;
			if (display1 != null && display1.mPage != null && display1.mPage == getVisiblePage(getDisplayBox())) {
				pageDisplay = display1;
			}
		}

		// Only the owning display keeps its selection. Any other selection is dropped with its
		// article highlight.
		for (BasePageDisplay display : getDisplayBox().getPageDisplay()) {
			if (pageDisplay != display && display.getSelectedActiveRegion() != null) {
				display.setSelectedActiveRegion(null);
				mHighlightCurrentArticle = false;
				mCurrentArticle = null;

				invalidate();
			}
		}

		params.pageDisplay = pageDisplay;

		// A long press of centre or enter toggles full screen through the single-tap path and ends
		// handling.
		if (!params.handled && params.event.isLongPress()) {
			int keyCode = KeyCodes.getKeyCode(params.event);
			if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
				fullScreenChangeMode(params);
				return true;
			}
		}

		// Region navigation runs first. A double press skips it so it can reach the zoom mapping.
		if (!params.doubleTap && selectNextArticle(params)) {
			return true;
		}

		// Unhandled keys fall back to View.onKeyDown with the normalised key code.
		boolean result = handleKeyEvent(params);
		if (!params.handled) {
			result = onKeyDownSuper(params.keyCode, params.event);
		}

		return result;
	}

	private KeyEvent mPrevEvent;

	public final boolean onKeyDownSuper(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Half of the free vertical space when the scaled page is shorter than the view, else 0.
	 * Example: view 1000, page 800 at scale 1 gives 100.
	 */
	protected float getExtraPaddingTop(Page page, float scale) {
		if (page != null) {
			final float viewHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
			final float newPageHeight = page.getRect().height * scale;
			return Math.max(0, (viewHeight - newPageHeight) / 2);
		}

		return 0;
	}

	/**
	 * System insets are added to the extra top and bottom paddings from ViewUtils. The left and
	 * right insets are used as they are.
	 */
	@Override
	public WindowInsets onApplyWindowInsets(WindowInsets insets) {
		int topPadding = ViewUtils.getPaddingTop();
		int bottomPadding = ViewUtils.getPaddingBottom();

		WindowInsets result = super.onApplyWindowInsets(insets);
		setPadding(insets.getSystemWindowInsetLeft(),
				insets.getSystemWindowInsetTop() + topPadding,
				insets.getSystemWindowInsetRight(),
				insets.getSystemWindowInsetBottom() + bottomPadding);
		return result;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();

		// The trim callback is registered only while attached. Detach unregisters it after
		// clearing pending work.
		getContext().registerComponentCallbacks(mComponentCallbacks);
	}

	@Override
	protected void onDetachedFromWindow() {
		clearCacheList();
		clearHighlightsAnimationStarts();
		getContext().unregisterComponentCallbacks(mComponentCallbacks);
		super.onDetachedFromWindow();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The left and right glows reuse the top-edge drawables by rotating the canvas.
		// EdgeAnimation's value sets the glow depth.
		if (mDrawLeftBound) {
			canvas.save();
			canvas.translate(0, getHeight());
			canvas.rotate(-90);
			drawEdge(canvas, getPaddingTop(), 0, getHeight() - getPaddingTop() - getPaddingBottom(),
					(int) mEdgeAnimationX / 2);
			canvas.restore();
		} else if (mDrawRightBound) {
			canvas.save();
			canvas.translate(getWidth() + (int) mEdgeAnimationX / 2, 0);
			canvas.rotate(90);
			drawEdge(canvas, getPaddingTop(), (int) mEdgeAnimationX / 2,
					getHeight() - getPaddingTop() - getPaddingBottom(), 0);
			canvas.restore();
		}

		if (mDrawTopBound) {
			drawEdge(canvas, 0, getPaddingTop(), getWidth(),
					getPaddingTop() + (int) mEdgeAnimationY);
		} else if (mDrawBottomBound) {
			canvas.save();
			canvas.translate(getWidth(), getHeight() + (int) mEdgeAnimationY);
			canvas.rotate(-180);
			drawEdge(canvas, 0, getPaddingBottom() + (int) mEdgeAnimationY, getWidth(),
					getPaddingBottom());
			canvas.restore();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Every touch asks the parent not to intercept, so a parent scroller does not take
		// horizontal drags away from the page.
		getParent().requestDisallowInterceptTouchEvent(true);
		return super.onTouchEvent(event);
	}

	/**
	 * Settles the box after a drag, fling or zoom. A far enough drag outside zoom changes page.
	 * Otherwise the remaining x and y corrections are animated, optionally snapping to a nearby
	 * layout block. Returns true when a page change or animation started.
	 */
	protected boolean adjustPosition(PageDisplayView displayBox, AdjustPositionParams params) {
		final boolean fling = params.fling, zoom = params.zoom;
		// How far the box sits right of its rest position, which is the centring offset or the
		// panel offset.
		int scrollX = (int) calculateScrollXAdjustment(displayBox);

		if (!zoom) {
			// Example: view 600 px gives a threshold of min(SCROLL_NEXT_MIN_SHIFT, 150).
			final int mScrollNextMinCShift = Math.min(SCROLL_NEXT_MIN_SHIFT, getViewWidth() / 4);
			if (isPanelVisible(displayBox)) {
				scrollX += calculatePanelOffset(displayBox);
			}

			// The last drag went right and pushed the box past the threshold, so the previous page
			// is tried. If showPrev refuses, the code falls through to a normal settle.
			if (mScrollX > 0 && scrollX > mScrollNextMinCShift) {
				boolean handled = showPrev();
				if (handled) {
					return true;
				}
			} else if (mScrollX < 0 && getViewWidth() - (scrollX + displayBox.getPageViewWidth() + displayBox.getCenterDx() * 2) > mScrollNextMinCShift) {
				boolean handled = showNext();
				if (handled) {
					return true;
				}
			}
		}

		LayoutRect nearLayout = null;
		Page visiblePage = null;
		// Smart-zoom snapping applies only to a zoomed fling. A block lying against the fling
		// direction is dropped, so the snap never pulls back against the gesture.
		if (mCurrentPage != null && fling && ServiceLocator.getInstance().getUserSettings().isSmartZoomEnabled()
				&& isInZoomMode()) {
			visiblePage = getVisiblePage(displayBox);
			PointF pageLocation = getPageLocation(visiblePage);
			nearLayout = visiblePage != null ? visiblePage.getNearLayout(this, mCurrentScale, pageLocation.x, pageLocation.y) : null;
			if (nearLayout != null) {
				if (params.scrollX != null) {
					if ((params.scrollX < 0 && nearLayout.getRect().left < pageLocation.x) || (params.scrollX > 0 && nearLayout.getRect().left > pageLocation.x)) {
						nearLayout = null;
					}
				}
			}
		}

		float dx = getAdjustmentX(displayBox, visiblePage, nearLayout);
		float dy = getAdjustmentY();

		// Corrections below one pixel are ignored, and only a redraw is requested.
		if ((int) dx != 0 || (int) dy != 0) {
			clearAnimation();
			final ScrollAnimation animation = new ScrollAnimation(dx, dy);
			// A snap to a block gets 150 ms extra so the longer move stays smooth.
			int duration = SCROLL_ANIMATION_DURATION + (nearLayout != null ? 150 : 0);
			animation.setDuration(duration);
			animation.setInterpolator(new DecelerateInterpolator());

			if (!params.cancelable) {
				disableOnTouchEvents(animation.getDuration());
			}

			startAnimation(animation);
			return true;
		} else {
			invalidate();
		}

		return false;
	}

	/**
	 * Starts from the page's first zoom percentage times DPI, prefers a positive value stored for
	 * this class and edition, and always returns at least 10% above the current scale. Example:
	 * current 1.2 and stored 1.0 gives 1.32.
	 */
	public float getSavedZoom() {
		float zoom = GlobalConfiguration.DPI * mCurrentPage.getZoomScales()[0] / 100.0f;
		if (mCurrentPage != null) {
			float savedZoom = ServiceLocator.getInstance().getUserSettings().getCustom()
					.getFloat("Zoom" + getClass().getName() + mCurrentPage.getLayout().getMyLibraryItem().getCid(), zoom);
			if (savedZoom > 0) {
				zoom = savedZoom;
			}
		}

		// The 10% floor makes a double tap from overview always zoom in visibly.
		if (zoom < mCurrentScale * 1.1) {
			zoom = mCurrentScale * 1.1f;
		}

		return zoom;
	}

	/**
	 * The panel shows beside the cover of a spread in overview only.
	 */
	private boolean isPanelVisible(PageDisplayView displayBox) {
		return !isSinglePageMode() && isFirstPageInNewspaper(displayBox) && !isInZoomMode();
	}

	private boolean isFirstPageInNewspaper(PageDisplayView displayBox) {
		return isRightToLeftOrientation() ? displayBox.isLastPage() : displayBox.isFirstPage();
	}

	/**
	 * Left-to-right editions put the panel at the left, so the offset is its width. Right-to-left
	 * editions put it right of the cover, so the cover's left edge is view width minus panel minus
	 * page width.
	 */
	private float calculatePanelOffset(PageDisplayView displayBox) {
		return mIsRightToLeftOrientation
				? calculatePanelRightOffset(displayBox)
				: DoublePageNewspaperView.FIRST_PAGE_PANEL_WIDTH;
	}

	private float calculatePanelRightOffset(PageDisplayView displayBox) {
		return getViewWidth() - DoublePageNewspaperView.FIRST_PAGE_PANEL_WIDTH
				- displayBox.getPageViewWidth(displayBox.getDefaultScale(mIsFitWidth));
	}

	/**
	 * Distance of the box from its rest position. Positive values mean it has moved right.
	 */
	private float calculateScrollXAdjustment(PageDisplayView displayBox) {
		return mX - (isPanelVisible(displayBox)
				? calculatePanelOffset(displayBox)
				: displayBox.getCenterDx());
	}

	/**
	 * mIsHandleFling is set on each down and cleared once a scroll step reports true from updateX.
	 * After that, the fling only settles the position instead of starting a fling.
	 */
	protected class GestureListener implements android.view.GestureDetector.OnGestureListener {

		private boolean mIsHandleFling;

		@Override
		public boolean onSingleTapUp(MotionEvent event) {
			return false;
		}

		@Override
		public void onLongPress(MotionEvent event) {
			handleLongPress(event);
		}

		@Override
		public void onShowPress(MotionEvent event) {
		}


		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			if (!isTouchEventEnabled()) {
				return false;
			}

			clearAnimation();

			// Axis lock: when one delta is at least three times the other, the minor axis is
			// dropped. Example: dx 30 and dy 5 gives a ratio of 6, so dy becomes 0. A zero divisor
			// yields infinity, which also passes the test.
			float angleX = distanceX / distanceY;
			float angleY = distanceY / distanceX;
			float angle = 3;

			if (Math.abs(angleX) >= angle) {
				distanceY = 0;
			} else if (Math.abs(angleY) >= angle) {
				distanceX = 0;
			}

			// Negated because GestureDetector distances are the previous position minus the new
			// one.
			boolean scrolled = scroll(-distanceX, -distanceY);
			if (scrolled) {
				mIsHandleFling = false;
			}

			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			if (mIsHandleFling) {
				return handleFling(velocityX, velocityY);
			} else {
				adjustPosition(getDisplayBox(), new AdjustPositionParams(true, true));
			}

			return true;
		}

		@Override
		public boolean onDown(MotionEvent event) {
			mIsHandleFling = true;

			// A touch stops a running fling but lets zoom, scroll and page animations finish.
			Animation animation = getAnimation();
			if (animation != null) {
				if (animation instanceof BaseRenderView.FlingAnimation) {
					clearAnimation();
				}
			}

			return true;
		}

	}

	public final void setCurrentPage(Page page) {
	    this.setCurrentPage(page, false);
    }

	public abstract void setCurrentPage(Page page, boolean fitWidth);

	public Page getCurrentPage() {
		return mCurrentPage;
	}

	/**
	 * Chooses which page of the displayed pair counts as current. In zoom mode the choice depends
	 * on how far the box has scrolled, and the saved offset may be snapped to the start of the
	 * second page.
	 */
	private Page getCurrentPage(RenderViewState state) {
		final BasePageDisplay[] displays = state.displayBox.getPageDisplay();
		BasePageDisplay display0 = displays[0];
		BasePageDisplay display1 = displays.length > 1 ? displays[1] : null;

		if (isSinglePageMode()) {
			return display0.mPage;
		}

		Page page0 = display0.mPage;
		if (page0 == null && display1 != null) {
			return display1.mPage;
		}

		if (display1 != null && display1.mPage == null) {
			return page0;
		}

		boolean rightToLeft = page0.getLayout().isRightToLeft();
		if (isInZoomMode()) {
			// Example: first page 800 wide at scale 1, view 1200. Any |mX| of at least 800 is past
			// the first page.
			if (Math.abs(mX) >= display0.mPage.getRect().width * mCurrentScale) {
				return display1.mPage;
			}

			// In the same example, |mX| of 500 or more (800 - 1200 / 4) selects the second page.
			// From 600 (800 - 1200 / 6) on, the saved offset is also snapped to -800.
			if (Math.abs(mX) >= display0.mPage.getRect().width * mCurrentScale - getMeasuredWidth() / 4.0f) {
				if (Math.abs(mX) >= display0.mPage.getRect().width * mCurrentScale - getMeasuredWidth() / 6.0f) {
					state.mX = display0.mPage.getRect().width * -1 * mCurrentScale;
				}
				return display1.mPage;
			}

			return display0.mPage;
		}

		// In overview, right-to-left editions count the second display as current.
		return rightToLeft ? display1.mPage : display0.mPage;
	}

	public abstract PageDisplayView getDisplayBox();

	public boolean handleFling(float velocityX, float velocityY) {
		return handleFling(velocityX, velocityY, true);
	}

	/**
	 * Returns the x correction that brings the box to a valid position. It first tries to align a
	 * nearby layout block with the view's left edge, then falls back to cover, zoom and rest
	 * rules.
	 */
	protected float getAdjustmentX(PageDisplayView displayBox, Page visiblePage, LayoutRect nearLayout) {
		if (mCurrentPage == null) {
			return 0;
		}

		float dx = 0;
		int viewWidth = getViewWidth();
		float offsetX = calculateScrollXAdjustment(displayBox);

		if (visiblePage != null && nearLayout != null && offsetX != 0
				&& Math.abs(offsetX) != Math.abs(displayBox.getPageViewWidth(mCurrentScale) - getWidth())) {
			float layoutLeft = nearLayout.x;
			// For right-to-left layouts, the block's right side is aligned instead, with a margin
			// of 15 layout units.
			float leftOffset = (visiblePage.getLayout().isRightToLeft() ? (getWidth() / mCurrentScale - nearLayout.width) - 15 : 0);
			float adjustedOffset;
			// On the right page of a spread, the left page's width is added, because the block's x
			// is local to its own page.
			if (!visiblePage.isLeftPage() && !isSinglePageMode() && !isFirstPageInNewspaper(displayBox)) {
				adjustedOffset = (((mCurrentPage.getRect().width + layoutLeft - 10) * mCurrentScale + offsetX + 10) * -1);
				adjustedOffset += leftOffset * mCurrentScale;
			} else {
				adjustedOffset = ((layoutLeft - 5) * mCurrentScale + offsetX) * -1;
				adjustedOffset += leftOffset * mCurrentScale;
			}

			float shiftedOffset = adjustedOffset + offsetX;
			// The snap is used only if the view, plus a margin of 10 layout units, stays inside
			// the box.
			boolean fitsPage = Math.abs(shiftedOffset) + getWidth() + 10 * mCurrentScale
					<= displayBox.getPageViewWidth(mCurrentScale);
			if (adjustedOffset != 0 && shiftedOffset <= 0 && fitsPage) {
				return adjustedOffset;
			}
		}

		final int pageWidth = displayBox.getPageViewWidth();
		boolean inZoomMode = isInZoomMode();
		int centerDx = displayBox.getCenterDx();
		float panelOffset = calculatePanelOffset(displayBox);

		// The cover of a spread keeps room for the panel. Right-to-left editions pull back a
		// positive offset or recentre in overview, and left-to-right editions close any gap at the
		// right.
		if (!isSinglePageMode() && isFirstPageInNewspaper(displayBox)) {
			if (mIsRightToLeftOrientation) {
				if (!inZoomMode) {
					if (mX > 0) {
						dx = -mX;
					} else if (!(panelOffset + pageWidth > viewWidth)) {
						dx = -centerDx;
					}
					return dx;
				}
				return mX > 0 ? -mX : dx;
			}

			if (!inZoomMode) {
				// newOffset simplifies to viewWidth - pageWidth - mX. When it is positive, the
				// right edge is inside the view and the box moves right by that much.
				float newOffset = viewWidth - pageWidth - panelOffset - offsetX;
				return newOffset > 0 ? newOffset : dx;
			}

			float minOffset = viewWidth - pageWidth;
			return offsetX < minOffset ? minOffset - offsetX : dx;
		}

		if (!(offsetX > 0) && inZoomMode) {
			float minOffset = viewWidth - pageWidth;
			if (offsetX < minOffset) {
				return minOffset - offsetX;
			}
			return centerDx;
		}

		// By default the box returns to its rest position.
		return -offsetX;
	}

	/**
	 * Closes a gap at the top or bottom of the page. Example: view 1000, page 1500 at scale 1, mY
	 * -600 is below the minimum of -500, so the result is 100.
	 */
	protected float getAdjustmentY() {
		if (mCurrentPage == null) {
			return 0;
		}

		final int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
		if (mY > 0) {
			return -mY;
		} else if (mY < viewHeight - mCurrentPage.getRect().height * mCurrentScale) {
			return viewHeight - mCurrentPage.getRect().height * mCurrentScale - mY;
		}

		return 0;
	}

	/**
	 * Expands the rectangle outward to whole tiles, with left and top not below 0. Example: left
	 * 300 becomes 256, right 700 becomes 768, and right 512 stays 512.
	 */
	protected Rect createRenderViewPort(Rect screenViewport) {
		Rect rect = new Rect();
		rect.left = Math.max(0, (screenViewport.left / TILE_SIZE) * TILE_SIZE);
		rect.right = (screenViewport.right / TILE_SIZE) * TILE_SIZE + (screenViewport.right % TILE_SIZE == 0 ? 0 : TILE_SIZE);
		rect.top = Math.max(0, (screenViewport.top / TILE_SIZE) * TILE_SIZE);
		rect.bottom = (screenViewport.bottom / TILE_SIZE) * TILE_SIZE + (screenViewport.bottom % TILE_SIZE == 0 ? 0 : TILE_SIZE);
		return rect;
	}

	public abstract void initPageDisplay();

	public void recycle() {
		clearHighlightsAnimationStarts();

		mCurrentArticle = null;
	}

	protected abstract void initGestures();

	protected void setIsScaling(boolean scaling) {
		mScaling = scaling;
		if (mScaling) {
			lastScalingTime = System.currentTimeMillis();
		}
	}

	/**
	 * Interpolates offset and scale linearly from the values captured at construction, and sets
	 * the exact targets on the last frame. Each frame reports a scroll change and redraws.
	 */
	protected class ZoomAnimation extends Animation {

		private final float mNewMx;
		private final float mNewMy;
		private final float mNewScale;
		private final float mOldMx;
		private final float mOldMy;
		private final float mOldScale;

		private float extraTopPaddingDiff;
		private boolean mApplyPaddingTop;

		public ZoomAnimation(float newMx, float newMy, float newScale) {
			mNewMx = newMx;
			mNewMy = newMy;
			mNewScale = newScale;

			mOldMx = mX;
			mOldMy = mY;
			mOldScale = mCurrentScale;

			// extraTopPaddingDiff is the change in vertical centring padding between the start and
			// target scales. mApplyPaddingTop is true when the target box is at least as tall as
			// the view.
			extraTopPaddingDiff = getExtraPaddingTop(mCurrentPage, newScale) - getExtraPaddingTop(
					mCurrentPage, mCurrentScale);
			mApplyPaddingTop = getDisplayBox().getPageViewHeight(newScale) >=
					getViewHeight();
		}

		@Override
		protected void applyTransformation(float interpolatedTime, Transformation t) {
			if (interpolatedTime == 1) {
				mX = mNewMx;
				mY = mNewMy;
				mCurrentScale = mNewScale;
			} else {
				mX = mOldMx + (mNewMx - mOldMx) * interpolatedTime;
				mY = mOldMy + (mNewMy - mOldMy) * interpolatedTime;
				float newCurrentScale = mCurrentScale = mOldScale + (mNewScale - mOldScale) *
						interpolatedTime;

				// While zooming out into a tall enough box, mY adds the padding change scaled by
				// time and subtracts the padding at the current scale.
				if (mApplyPaddingTop) {
					float newExtraOffset = getExtraPaddingTop(mCurrentPage, newCurrentScale);
					if (mNewScale < mCurrentScale) {
						mY = mY + extraTopPaddingDiff * interpolatedTime - newExtraOffset;
					}
				}
			}

			onScrollPositionChanged();
			invalidate();
		}

	}

	/**
	 * Stamps the time checked by canHandleArticleLongTap. It reports to the reading map at most
	 * once per READINGMAP_SCROLL_REPORT_DURATION, and to the main listener on every call.
	 */
	public void onScrollPositionChanged() {
		mLastTimeScrollPositionChanged = System.currentTimeMillis();

		if (System.currentTimeMillis() - mLastTimeReadingMapReported > READINGMAP_SCROLL_REPORT_DURATION) {
			if (mReadingMapListener != null) {
				mReadingMapListener.onScroll();
			}
			mLastTimeReadingMapReported = System.currentTimeMillis();
		}

		if (mListener != null) {
			mListener.onScroll();
		}
	}

	/**
	 * Moves by the increment since the previous frame, so the steps add up to dx and dy over the
	 * run, while scroll can still clamp each step.
	 */
	protected class ScrollAnimation extends Animation {

		private final float dx;
		private final float dy;

		private float lastInterpolatedTime;

		public ScrollAnimation(float dx, float dy) {
			this.dx = dx;
			this.dy = dy;

			lastInterpolatedTime = 0;
			setDuration(SCROLL_ANIMATION_DURATION);
		}

		@Override
		protected void applyTransformation(float interpolatedTime, Transformation t) {
			// Interpolated times are 0 to 1, so dt is the share of the move due for this frame.
			float dt = interpolatedTime - lastInterpolatedTime;
			lastInterpolatedTime = interpolatedTime;

			scroll(dx * dt, dy * dt);
		}

	}

	/**
	 * Scrolls across one or more pages. The page count comes from the velocity and is clamped to
	 * the pages left in that direction. mOffset and mPagesChanged count page widths crossed during
	 * the run.
	 */
	protected class FastScrollAnimation extends Animation {

		private int mScrollPageCount;
		private int mScrollPageCountAbs;
		private boolean mScrollForward;
		private float mTotalOffset;
		private int mOffset;
		private float mLastInterpolatedTime = 0;
		private int mPagesChanged;
		private int mPageWidth;

		public FastScrollAnimation(float vx) {
			// mOffset starts at |mX|, so the first page boundary is measured from the current
			// position.
			mOffset += Math.abs(mX);
			mScrollForward = vx < 0;

			mPageWidth = DELIMETER_WIDTH + getDisplayBox().getPageViewWidth();

			if (Math.abs(vx) < FAST_SCROLL_VELOCITY_THRESHOLD) {
				mScrollPageCount = mScrollForward ? -1 : 1;
			} else {
				// Example: vx -20000, page width 1012 gives -20000 / 4048 - 0.5 = -5.44, truncated
				// to -5 pages forward.
				mScrollPageCount = (int) (vx / (mPageWidth * 4) + (mScrollForward ? -0.5
						: 0.5));
			}


			boolean singlePageMode = isSinglePageMode();
			if (mScrollForward) {
				// Forward, the limit is the pages after the current one. In a spread each step
				// spans two pages, so it is halved.
				int pageCount = mCurrentPage.getLayout().getPages().size();
				int totalPages = pageCount - mCurrentPage.getNumber();
				if (!singlePageMode) {
					totalPages /= 2;
				}

				if (Math.abs(mScrollPageCount) > totalPages) {
					mScrollPageCount = -totalPages;
				}
			} else {
				int totalPages = mCurrentPage.getNumber();
				if (!singlePageMode) {
					totalPages /= 2;
				}else {
					totalPages--;
				}

				if (Math.abs(mScrollPageCount) > totalPages) {
					mScrollPageCount = totalPages;
				}
			}

			mScrollPageCountAbs = Math.abs(mScrollPageCount);

			// A single step moves exactly to the sibling's rest position. Longer jumps move whole
			// box widths plus gaps from the current mX to the centring offset.
			if (mScrollPageCountAbs < 2) {
				mTotalOffset = calculatePageOffset(mScrollForward);
			} else {
				mTotalOffset = mScrollPageCount * mPageWidth - mX + getDisplayBox().getCenterDx();
			}
			// Two pages take 1.5 times the base duration and more than three take double. One and
			// three pages keep the base 500 ms.
			int duration = SCROLL_ANIMATION_DURATION;
			if (mScrollPageCountAbs == 2) {
				duration *= 1.5;
			} else if (mScrollPageCountAbs > 3) {
				duration *= 2;
			}

			setDuration(duration);
		}

		@Override
		protected void applyTransformation(float interpolatedTime, Transformation t) {
			float dt = interpolatedTime - mLastInterpolatedTime;
			mLastInterpolatedTime = interpolatedTime;

			float dx = mTotalOffset * dt;

			mOffset += Math.abs(dx);

			if (mOffset >= mPageWidth) {
				mOffset = 0;
				++mPagesChanged;
			}

			scroll(dx, 0);
		}
	}

	/**
	 * Forward moves the box left by its width and the gap, plus the next sibling's centring
	 * offset. Backward moves right by the view width and gap, minus the previous sibling's
	 * centring offset.
	 */
	protected float calculatePageOffset(boolean scrollForward) {
		float dx = scrollForward ? (-getDisplayBox().getPageViewWidth()
				- mX - DELIMETER_WIDTH + calculateSiblingOffset(true)) :
				(getViewWidth() - mX + DELIMETER_WIDTH - calculateSiblingOffset(false));

		return dx;
	}

	protected int calculateSiblingOffset(boolean isRight) {
		return isRight ? getSiblingBoxNext().getCenterDx(
				getSiblingBoxNext().getDefaultScale(mIsFitWidth))
				: getSiblingBoxPrev().getCenterDx(
						getSiblingBoxPrev().getDefaultScale(mIsFitWidth));
	}

	/**
	 * Applies velocity times elapsed share per frame. A missing current page makes frames do
	 * nothing.
	 */
	protected class FlingAnimation extends Animation {

		private final float vx;
		private final float vy;

		private float lastInterpolatedTime;

		public FlingAnimation(float vx, float vy) {
			this.vx = vx;
			this.vy = vy;

			lastInterpolatedTime = 0;
		}

		@Override
		protected void applyTransformation(float interpolatedTime, Transformation t) {
			if (mCurrentPage == null) {
				return;
			}

			float dt = interpolatedTime - lastInterpolatedTime;
			lastInterpolatedTime = interpolatedTime;

			final int viewWidth = getWidth();
			final int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();

			final float pageWidth = getDisplayBoxWidth();
			final float pageHeight = mCurrentPage.getRect().height * mCurrentScale;

			float dx = vx * dt;
			// A box no wider than the view does not move horizontally. A wider one is clamped so
			// it keeps covering the view from edge to edge.
			if (pageWidth <= viewWidth) {
				dx = 0;
			} else if (mX + dx > 0) {
				dx = -mX;
			} else if (mX + dx < viewWidth - pageWidth) {
				dx = viewWidth - pageWidth - mX;
			}

			float dy = vy * dt;
			if (mY + dy > 0) {
				dy = -mY;
			} else if (mY + dy < viewHeight - pageHeight) {
				dy = viewHeight - pageHeight - mY;
			}

			// Frames whose move is below one pixel on both axes are skipped.
			if ((int) dx != 0 || (int) dy != 0) {
				scroll(dx, dy);
			}
		}

	}

	/**
	 * The start sign follows the last scroll direction. Each frame multiplies the value by 1 - t,
	 * so the shrink compounds across frames and ends at 0.
	 */
	protected class EdgeAnimation extends Animation {

		private static final int MAX_OFFSET = 100;

		public EdgeAnimation(float mScrollX, float mScrollY) {
			mEdgeAnimationX = mScrollX > 0 ? MAX_OFFSET : -MAX_OFFSET;

			mEdgeAnimationY = mScrollY > 0 ? MAX_OFFSET : -MAX_OFFSET;
		}

		@Override
		protected void applyTransformation(float interpolatedTime, Transformation t) {
			interpolatedTime = 1 - interpolatedTime;
			// At t = 1 the factor is 0, so the glow is gone when the animation ends.
			mEdgeAnimationX *= interpolatedTime;
			mEdgeAnimationY *= interpolatedTime;

			invalidate();
		}
	}

	/**
	 * Lets the display move its keyboard selection. When it cannot, up at the top or down at the
	 * bottom clears the selection, and an arrow moves the selection to the other page. A resulting
	 * selection is highlighted and scrolled into view. Returns true when the key was used.
	 */
	public boolean selectNextArticle(KeyDownParams params) {
		PageDisplayActiveRegion prevRegion = params.pageDisplay.getSelectedActiveRegion();
		boolean processed = params.pageDisplay.selectNextActiveRegion(this, params.event,
				getPageLocation(params.pageDisplay.mPage), mCurrentScale);
		int keyCode = KeyCodes.getKeyCode(params.event);
		if (!processed && mListener != null) {
			switch (keyCode) {
				case KeyEvent.KEYCODE_DPAD_UP:
					if (mY == 0) {
						resetHighlight(params.pageDisplay);
						return true;
					}
					break;
				case KeyEvent.KEYCODE_DPAD_DOWN:
					// The bottom counts as reached when the scaled page height is at most |mY| +
					// view height + 10.
					if (params.pageDisplay.mPage != null &&
							params.pageDisplay.mPage.getRect().height * mCurrentScale <= Math.abs(mY) + getViewHeight() + VERTICAL_MAX_MARGIN) {
						resetHighlight(params.pageDisplay);
						return true;
					}
					break;
				default:
					break;
			}
		}
		// With a previous selection, an arrow hands the selection to the first other display that
		// has a page. It selects that display's first highlight item and clears the rest.
		if (!processed && prevRegion != null) {
			switch (keyCode) {
				case KeyEvent.KEYCODE_DPAD_UP:
				case KeyEvent.KEYCODE_DPAD_DOWN:
				case KeyEvent.KEYCODE_DPAD_RIGHT:
				case KeyEvent.KEYCODE_DPAD_LEFT:
					for (BasePageDisplay display : getDisplayBox().getPageDisplay()) {
						if (params.pageDisplay == display || display.mPage == null) {
							continue;
						}

						params.pageDisplay = display;
						params.pageDisplay.setSelectedActiveRegion(params.pageDisplay.mHighlightItems != null && !params.pageDisplay.mHighlightItems.isEmpty()
								? params.pageDisplay.mHighlightItems.get(0) : null);
						processed = params.pageDisplay.getSelectedActiveRegion() != null;
						break;
					}
					for (BasePageDisplay display : getDisplayBox().getPageDisplay()) {
						if (params.pageDisplay != display && display.getSelectedActiveRegion() != null) {
							display.setSelectedActiveRegion(null);
							mHighlightCurrentArticle = false;
							mCurrentArticle = null;
							invalidate();
						}
					}
					break;
				default:
					break;
			}
		}

		if (processed) {
			mHighlightCurrentArticle = false;
			mCurrentArticle = null;

			final PageDisplayActiveRegion region = params.pageDisplay.getSelectedActiveRegion();
			if (region != null && region.getRect() != null) {
				Object obj = region.getActiveObject();
				if (obj instanceof Article) {
					mHighlightCurrentArticle = true;
					mCurrentArticle = (Article) obj;
				}

				if (prevRegion == null || !region.getRect().equals(prevRegion.getRect())) {
					LayoutRect layoutRect = new LayoutRect(region.getRect());

					float dx = getAdjustmentX(getDisplayBox(), params.pageDisplay.mPage, layoutRect);
					// Scrolls so the region's top, less 10 layout units, lands at the view's top
					// edge.
					float dy = -(mY + Math.max(0, layoutRect.getRect().top - VERTICAL_MAX_MARGIN) * mCurrentScale);

					if ((int) dx != 0 || (int) dy != 0) {
						clearAnimation();
						// Each frame clears every edge-glow flag, so moving to a region never
						// leaves a glow on screen.
						ScrollAnimation animation = new ScrollAnimation(dx, dy) {

							@Override
							protected void applyTransformation(float interpolatedTime, Transformation t) {
								super.applyTransformation(interpolatedTime, t);
								mDrawBottomBound = false;
								mDrawTopBound = false;
								mDrawRightBound = false;
								mDrawLeftBound = false;
							}

						};
						int duration = SCROLL_ANIMATION_DURATION + 150;
						animation.setDuration(duration);

						animation.setInterpolator(new DecelerateInterpolator());
						startAnimation(animation);
					}
				}
			}

			if (mListener != null
					&& (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER)
					&& prevRegion != null) {
				final Object object = prevRegion.getActiveObject();

				// The 300 ms delay lets a following long press, recorded in mPrevEvent, cancel the
				// click, because a long press toggles full screen instead.
				postDelayed(() -> {
					KeyEvent prev = mPrevEvent;
					if (prev == null || !prev.isLongPress()) {
						mListener.onLinkClicked(object);
					}
				}, 300);
			}

			invalidate();
			return true;
		}

		return false;
	}

	public void resetHighlight(BasePageDisplay pageDisplay) {
		if (pageDisplay.getSelectedActiveRegion() != null) {
			pageDisplay.setSelectedActiveRegion(null);
			mHighlightCurrentArticle = false;
			mCurrentArticle = null;
			invalidate();
		}

	}

	/**
	 * Converts velocity to density-independent units, locks the axis in zoom, ignores weak flings
	 * and caps strong ones. It then aligns the zoomed edges, changes page in overview, or runs a
	 * FlingAnimation that settles on end. Returns false only for a weak fling.
	 */
	public boolean handleFling(float velocityX, float velocityY, boolean fling) {
		final float rawVelocityX = velocityX;
		Context context = getContext();
		Resources res = context.getResources();
		float scale = res.getDisplayMetrics().density;
		// Example: 3000 px/s at density 2 gives 1500.
		velocityX /= scale;
		velocityY /= scale;

		// In zoom mode the same three-to-one axis lock as in onScroll is applied.
		if (velocityY != 0 && velocityX != 0 && (isInZoomMode())) {
			float angleX = Math.abs(velocityX / velocityY);
			float angleY = Math.abs(velocityY / velocityX);
			float pow = 3;
			if (angleX >= pow) {
				velocityY = 0;
			} else if (angleY >= pow) {
				velocityX = 0;
			}
		}

		// Below 200 on both axes nothing happens and false is returned, so callers can fall back.
		if (Math.max(Math.abs(velocityX), Math.abs(velocityY)) < 200) {
			return false;
		}

		clearAnimation();
		final float maxVelocity = 2000;
		velocityX = velocityX > maxVelocity ? maxVelocity : velocityX < -maxVelocity ? -maxVelocity
				: velocityX;
		velocityY = velocityY > maxVelocity ? maxVelocity : velocityY < -maxVelocity ? -maxVelocity
				: velocityY;

		boolean horizontal = Math.abs(velocityX) >= Math.abs(velocityY);

		// In zoom, a horizontal fling that pulls away from an edge already showing a gap just
		// settles, without a page change.
		if (isInZoomMode() && horizontal) {
			boolean alignLeft = mX > 0 & velocityX > 0;
			if (alignLeft) {
				AdjustPositionParams params = new AdjustPositionParams(false, false);
				adjustPosition(getDisplayBox(), params);
				return true;
			} else {
				boolean alignRight = mX + getDisplayBox().getPageViewWidth() < getViewWidth() & velocityX < 0;
				if (alignRight) {
					AdjustPositionParams params = new AdjustPositionParams(false, false);
					adjustPosition(getDisplayBox(), params);
					return true;
				}
			}
		}

		// In overview, horizontal flings change page and pass the raw velocity, so fast flings can
		// skip pages.
		if (!isInZoomMode() && horizontal) {
			if (velocityX > 0) {
				if (showPrev(((int) rawVelocityX))) {
					return true;
				}
			} else if (velocityX < 0) {
				if (showNext(((int) rawVelocityX))) {
					return true;
				}
			}
		}

		// A spread that fits the view has nothing to fling, so it only settles.
		if (!isSinglePageMode() && getDisplayBoxWidth() <= getWidth()) {
			final AdjustPositionParams params = new AdjustPositionParams(true, false);
			adjustPosition(getDisplayBox(), params);
			return true;
		} else {
			final AdjustPositionParams params = new AdjustPositionParams(fling, false);
			params.scrollX = velocityX;
			params.scrollY = velocityY;

			FlingAnimation animation = new FlingAnimation(velocityX, velocityY);
			animation.setDuration(FLING_ANIMATION_DURATION);
			animation.setInterpolator(new DecelerateInterpolator());
			animation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					adjustPosition(getDisplayBox(), params);
				}
			});
			startAnimation(animation);

			return true;
		}
	}

	protected abstract boolean updateX();

	/**
	 * Clamps mY and starts a top or bottom glow when the box was pushed past an edge. A page
	 * shorter than the view is pinned at 0.
	 */
	protected void updateY() {
		// Subtracting the centring padding makes the clamp compare against the area the page can
		// actually use.
		float viewHeight = getViewHeight() - getExtraPaddingTop(mCurrentPage, mCurrentScale);
		int displayBoxHeight = getDisplayBox().getPageViewHeight(mCurrentScale);
		if (mY > 0 || displayBoxHeight < viewHeight) {
			drawTopEdge();
			mY = 0;
		} else if (mY < viewHeight - getDisplayBox().getPageViewHeight(mCurrentScale)) {
			drawBottomEdge();
			mY = viewHeight - getDisplayBox().getPageViewHeight(mCurrentScale);
		}
	}

	/**
	 * Once the page scroll ends, the box is settled with page changes allowed.
	 */
	protected void setCurrentPageAnimated(float dx) {
		clearAnimation();
		FastScrollAnimation animation = new FastScrollAnimation(dx);
		animation.setInterpolator(new DecelerateInterpolator());
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				adjustPosition(getDisplayBox(), new AdjustPositionParams(false, false));
			}
		});
		startAnimation(animation);
	}

	/**
	 * Glows run only for a mostly horizontal last scroll and never during scaling. The top and
	 * bottom variants also require zoom mode.
	 */
	protected void drawLeftEdge() {
		if (!mScaling && Math.abs(mScrollX) > Math.abs(mScrollY)) {
			drawEdge(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
					mDrawLeftBound = true;
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					mDrawLeftBound = false;
				}
			});
		}
	}

	protected void drawTopEdge() {
		if (!mScaling && Math.abs(mScrollY) > Math.abs(mScrollX) && isInZoomMode()) {
			drawEdge(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
					mDrawTopBound = true;
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					mDrawTopBound = false;
				}
			});
		}
	}

	protected void drawRightEdge() {
		if (!mScaling && Math.abs(mScrollX) > Math.abs(mScrollY)) {
			drawEdge(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
					mDrawRightBound = true;
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					mDrawRightBound = false;
				}
			});
		}
	}

	protected void drawBottomEdge() {
		if (!mScaling && Math.abs(mScrollY) > Math.abs(mScrollX) && isInZoomMode()) {
			drawEdge(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
					mDrawBottomBound = true;
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					mDrawBottomBound = false;
				}
			});
		}
	}

	public abstract boolean isSinglePageMode();

	protected boolean isPdf() {
		return mIsPdf;
	}

	public abstract NewspaperFrame.Page[] getRenderViewReadingMapData();

	/**
	 * Returns null when there is no display box. The page is derived last, because getCurrentPage
	 * may rewrite state.mX.
	 */
	public RenderViewState getRenderViewState() {
		RenderViewState state = new RenderViewState();
		state.mX = mX;
		state.mY = mY;
		state.mCurrentScale = mCurrentScale;
		state.isInZoomMode = isInZoomMode();
		state.isSinglePageMode = isSinglePageMode();
		state.displayBoxWidth = getDisplayBoxWidth();
		state.displayBox = getDisplayBox();
		state.viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
		if (state.displayBox == null) {
			return null;
		}

		state.mPage = getCurrentPage(state);
		return state;
	}

	/**
	 * @return x position of the next sibling page view
	 */
	public float getSiblingNextX() {
		return getSiblingBoxNext() != null && getSiblingBoxNext().getPageViewWidth() > 0
				? mX + DELIMETER_WIDTH + getDisplayBox().getPageViewWidth(mCurrentScale)
				: 0;
	}

	public boolean isInZoomMode() {
		return getDisplayBox().isInZoomMode(mCurrentScale);
	}

	protected abstract PageDisplayView getSiblingBoxPrev();

	protected abstract PageDisplayView getSiblingBoxNext();

	/**
	 * Shows the saved page if it is not already displayed. In zoom mode it reapplies offset and
	 * scale, adjusting for a changed view width or page mode, and clamps to the box.
	 */
	public void restoreRenderViewState(RenderViewState state) {
		if (state == null || state.mPage == null) {
			return;
		}

		boolean pageDisplayed = false;
		for (BasePageDisplay display : getDisplayBox().getPageDisplay()) {
			if (display.mPage != null && state.mPage.getNumber() == display.mPage.getNumber()) {
				pageDisplayed = true;
				break;
			}
		}

		if (!pageDisplayed) {
			setCurrentPage(state.mPage);
		}

		if (state.isInZoomMode && state.mPage != null && state.displayBox != null) {
			ScaleParams params = new ScaleParams();
			params.x = state.mX;
			params.y = state.mY;
			params.scale = state.mCurrentScale;

			// For right-to-left layouts the saved x is shifted by the change in view width, so the
			// same right-aligned part stays visible.
			if (state.mPage.getLayout().isRightToLeft()) {
				params.x -= state.viewWidth - getViewWidth();
				if (Math.abs(mX) + getViewWidth() > getDisplayBoxWidth()) {
					mX = (getDisplayBoxWidth() - getViewWidth()) * -1;
				}
			}

			if (state.mPage.isRightPage() && isSinglePageMode() != state.isSinglePageMode) {
				if (state.isSinglePageMode) {
					// From single to spread, the right page now follows the left page. Example: mX
					// -200, old width 800 gives -|-200 - 800| = -1000.
					params.x = Math.abs(state.mX - state.displayBoxWidth) * -1;
				} else {
					BasePageDisplay display = state.displayBox.getPageDisplay()[0];
					if (display != null && display.mPage != null) {
						// From spread to single, the left page's width is added back. Example: mX
						// -1000, left page 800 at scale 1 gives -|-1000 + 800| = -200.
						params.x = Math.abs(state.mX + display.mPage.getRect().width * state.mCurrentScale) * -1;
					} else {
						params.x = Math.abs(state.mX + state.displayBoxWidth / 2) * -1;
					}
				}
			}

			mX = params.x;
			mY = params.y;
			mCurrentScale = params.scale;

			// Keeps the view inside the box on both axes after the remap.
			if (Math.abs(mX) + getViewWidth() > getDisplayBoxWidth()) {
				mX = (getDisplayBoxWidth() - getViewWidth()) * -1;
			}

			if (Math.abs(mY) + getViewHeight() > getDisplayBoxHeight()) {
				mY = (getDisplayBoxHeight() - getViewHeight()) * -1;
			}

			invalidate();
		}
	}

	/**
	 * Animates back to the origin at the default scale for the box's current fit-width setting.
	 */
	public void restore() {
		final ZoomAnimation animation = new ZoomAnimation(0, 0,
				getDisplayBox().getDefaultScale(getDisplayBox().isFitWidth()));
		animation.setDuration(ZOOM_ANIMATION_DURATION);
		animation.setInterpolator(new DecelerateInterpolator());
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				setIsScaling(false);
				mTouchEvent.enable();
				initGestures();
			}
		});
		startAnimation(animation);
	}

	protected abstract boolean restoreFitWidth();

	protected abstract void saveFitWidth(boolean fitWidth);

	/**
	 * Clears every selection, blocks input for 1.5 s, and forwards a page click at -1, -1 with
	 * item checks on.
	 */
	public void fullScreenChangeMode(KeyDownParams params) {
		for (BasePageDisplay display : getDisplayBox().getPageDisplay()) {
			if (display.getSelectedActiveRegion() != null) {
				display.setSelectedActiveRegion(null);
				mHighlightCurrentArticle = false;
				mCurrentArticle = null;
				invalidate();
			}
		}

		disableOnTouchEvents(1500);
		handleSingleTap(params.pageDisplay, -1, -1, true, true);
	}

	protected abstract void handleLongPress(MotionEvent event);

	/**
	 * Hit-tests the long press in page coordinates, reporting the first match. Per article, the
	 * order is title, annotation and then body rectangles; then images across all articles; then
	 * cross-article links. A miss reports a null article. Edges count as inside.
	 */
	protected void handleLongTap(MotionEvent event, Page page, float pageX, float pageY) {
		if (mListener == null) {
			return;
		}

		List<Article> articles = page.getArticles();
		if (articles != null && articles.size() > 0) {
			for (Article article : articles) {
				TextBlock title = article.getTitle();
				if (title != null && title.getRects() != null) {
					for (LayoutRect rect : title.getRects()) {
						// Inclusive test: x in [rect.x, rect.x + width] and y in [rect.y, rect.y +
						// height].
						if (!(pageX < rect.x) && !(pageX > rect.x + rect.width)
								&& !(pageY < rect.y) && !(pageY > rect.y + rect.height)) {
							mListener.onArticleLongTap(article, new PointF(event.getX(), event.getY()), page.getNumber());
							return;
						}
					}
				}

				if (article.getAnnotation() != null && article.getAnnotation().getRects() != null) {
					for (LayoutRect rect : article.getAnnotation().getRects()) {
						if (!(pageX < rect.x) && !(pageX > rect.x + rect.width)
								&& !(pageY < rect.y) && !(pageY > rect.y + rect.height)) {
							mListener.onArticleLongTap(article, new PointF(event.getX(), event.getY()), page.getNumber());
							return;
						}
					}
				}

				for (LayoutRect rect : article.getRects()) {
					if (!(pageX < rect.x) && !(pageX > rect.x + rect.width)
							&& !(pageY < rect.y) && !(pageY > rect.y + rect.height)) {
						mListener.onArticleLongTap(article, new PointF(event.getX(), event.getY()), page.getNumber());
						return;
					}
				}
			}

			// Images are checked only after no article text rectangle matched on any article.
			for (Article article : articles) {
				List<Image> images = article.mImages;
				if (images != null) {
					for (Image image : images) {
						if (image.getRect() != null) {
							LayoutRect rect = image.getRect();
							if (!(pageX < rect.x) && !(pageX > rect.x + rect.width)
									&& !(pageY < rect.y) && !(pageY > rect.y + rect.height)) {
								mListener.onArticleLongTap(article, new PointF(event.getX(), event.getY()), page.getNumber());
								return;
							}
						}
					}
				}
			}

			for (Article article : articles) {
				CrossArticleLink linkTo = article.getArticleLinkTo();
				CrossArticleLink linkFrom = article.getArticleLinkFrom();
				if (linkTo != null) {
					LayoutRect rect = linkTo.getRect();
					if (rect != null && !(pageX < rect.x) && !(pageX > rect.x + rect.width)
							&& !(pageY < rect.y) && !(pageY > rect.y + rect.height)) {
						mListener.onArticleLongTap(article, new PointF(event.getX(), event.getY()), page.getNumber());
						return;
					}
					// When an article has a link-to area, its link-from area is not checked.
					continue;
				}

				if (linkFrom != null) {
					LayoutRect rect = linkFrom.getRect();
					if (rect != null && !(pageX < rect.x) && !(pageX > rect.x + rect.width)
							&& !(pageY < rect.y) && !(pageY > rect.y + rect.height)) {
						mListener.onArticleLongTap(article, new PointF(event.getX(), event.getY()), page.getNumber());
						return;
					}
				}
			}
		}

		mListener.onArticleLongTap(null, new PointF(event.getX(), event.getY()), page.getNumber());
	}

	/**
	 * Returns the page coordinate at the view's top-left. When the box starts at or right of the
	 * view, x is 0.
	 */
	protected PointF getPageLocation(Page visiblePage) {
		final BasePageDisplay[] displays = getDisplayBox().getPageDisplay();

		if (mX >= 0) {
			return new PointF(0, Math.abs(mY / mCurrentScale));
		}

		// For the second page of a spread, the current page's scaled width is added to mX, giving
		// x local to that page.
		BasePageDisplay display1 = displays.length > 1 && displays[0].mPage != null ? displays[1] : null;
		if (visiblePage != null && display1 != null && display1.mPage == visiblePage) {
			return new PointF(Math.abs((mX + mCurrentPage.getRect().width * mCurrentScale) / mCurrentScale), Math.abs(mY / mCurrentScale));
		} else {
			return new PointF(Math.abs(mX / mCurrentScale), Math.abs(mY / mCurrentScale));
		}
	}

	/**
	 * In zoom mode in a spread, the first page is chosen only when the view lies well inside it.
	 * Otherwise the second page is used. Outside zoom it returns the current page.
	 */
	protected Page getVisiblePage(PageDisplayView displayBox) {
		if (mCurrentPage != null && isInZoomMode()) {
			int offsetX = (int) (mX - displayBox.getCenterDx());
			final BasePageDisplay[] displays = displayBox.getPageDisplay();
			BasePageDisplay display0 = displays[0];
			BasePageDisplay display1 = displays.length > 1 ? displays[1] : null;
			if (isSinglePageMode()) {
				return display0.mPage;
			}

			boolean insideFirstPage = display0.mPage != null
					&& Math.abs(offsetX) <= display0.mPage.getRect().width * mCurrentScale;
			// Near the end means within max(100, 40% of view width) of the first page's right
			// edge. Example: page 800 at scale 1, view 1000, offset -300 gives 300 + 400 = 700 <
			// 800, so the view is not near the end.
			boolean nearFirstPageEnd = display0.mPage == null || !insideFirstPage
					|| Math.abs(offsetX) + Math.max(100.0f, getWidth() * 0.4f) >= display0.mPage.getRect().width * mCurrentScale;
			if (display0.mPage != null && !nearFirstPageEnd && (insideFirstPage
					|| Math.abs(Math.abs(mX) - display0.mPage.getRect().width * mCurrentScale) < mCurrentScale * 75.0f)) {
				return display0.mPage;
			}

			return display1.mPage;
		}

		return mCurrentPage;
	}

	/**
	 * Checks comment bubbles, then highlight items, in list order, and the first hit wins. It then
	 * checks the dots menu, which opens the long-tap callback with no article, and finally a plain
	 * page click. Returns true when a listener was called.
	 */
	protected boolean handleSingleTap(BasePageDisplay pageDisplay, float mouseX, float mouseY, boolean callOnPageClicked, boolean checkItems) {
		float extraOffset = getExtraPaddingTop(mCurrentPage, mCurrentScale);
		float rX = mouseX + mX;
		float rY = mouseY + extraOffset + getPaddingTop();

		// Item checks run only when the display has something to draw, so taps on an unloaded page
		// skip them.
		if (checkItems && pageDisplay.hasAnythingToDraw()) {
			if (mListener != null && pageDisplay.mCommentsBubbles != null) {
				for (CommentsBubbleView p : pageDisplay.mCommentsBubbles) {
					if (BasePageDisplay.canDrawItem((BaseActivity) NavigationController.getActivity(getContext()), p)) {
						if (p.intersects(mouseX, mouseY, mCurrentScale)) {
							mListener.onCommentClicked((Article) p.getActiveObject());
							return true;
						}
					}
				}
			}

			if (mListener != null && pageDisplay.mHighlightItems != null) {
				for (HighlightItem p : pageDisplay.mHighlightItems) {
					if (BasePageDisplay.canDrawItem((BaseActivity) NavigationController.getActivity(getContext()), p)) {
						if (p.intersects(mouseX, mouseY, mCurrentScale)) {
							mListener.onLinkClicked(p.getActiveObject());
							return true;
						}
					}
				}
			}
		}

		// The dots-menu test uses the tap offset by mX and by the top padding plus centring
		// padding.
		if (mListener != null && pageDisplay.getDotsMenuRect().contains(rX, rY)) {
			mListener.onArticleLongTap(null, new PointF(rX, rY), pageDisplay.mPage.getNumber());
			return true;
		} else if (mListener != null && callOnPageClicked) {
			mListener.onPageClicked();
			return true;
		}

		return false;
	}

	protected boolean isTouchEventEnabled() {
		return mTouchEvent.isEnabled();
	}

	private final TouchEventTrigger mTouchEvent = new TouchEventTrigger();

	/**
	 * Fills every body and annotation rectangle of the highlighted article, scaled by zoom and
	 * offset by the box position.
	 */
	protected void drawHighlightCurrentArticle(Canvas canvas, float scrolledX, float scrolledY, float zoom) {
		if (mHighlightCurrentArticle && mCurrentArticle != null) {
			if (mCurrentArticle.getRects() != null && mCurrentArticle.getRects().size() > 0) {
				List<LayoutRect> rects = mCurrentArticle.getRects();
				if (rects.size() > 0) {
					for (LayoutRect rect : rects) {
						RectF rectf = rect.getRectF(zoom);
						rectf.offset(scrolledX, scrolledY);
						canvas.drawRect(rectf, mPaintHighlightArticle);
					}
				}
			}
			if (mCurrentArticle.getAnnotation() != null && mCurrentArticle.getAnnotation().getRects() != null) {
				for (LayoutRect rect : mCurrentArticle.getAnnotation().getRects()) {
					RectF rectf = rect.getRectF(zoom);
					rectf.offset(scrolledX, scrolledY);
					canvas.drawRect(rectf, mPaintHighlightArticle);
				}
			}
		}
	}

	public boolean isRightToLeftOrientation() {
		return mIsRightToLeftOrientation;
	}

	public void setRightToLeftOrientation(boolean rightToLeftOrientation) {
		mIsRightToLeftOrientation = rightToLeftOrientation;
	}

	/**
	 * The glow is raised by the layout's top margin, so the layout params must be
	 * MarginLayoutParams. The bound line is a 10 px strip at the glow's top.
	 */
	private void drawEdge(Canvas canvas, int left, int top, int right, int bottom) {
		top -= ((ViewGroup.MarginLayoutParams) getLayoutParams()).topMargin;
		mOverscrollGlow.setBounds(left, top, right, bottom);
		mBoundLine.setBounds(left, top, right, top + 10);
		mOverscrollGlow.draw(canvas);
		mBoundLine.draw(canvas);
	}

	/**
	 * Phones fall back to the measured size before layout. A size that disagrees with the
	 * orientation is replaced by the display size. The result is the longer side in landscape and
	 * the shorter in portrait, minus horizontal padding.
	 */
	public int getViewWidth() {
		int view_width = !GlobalConfiguration.isTablet() && getWidth() == 0 ? getMeasuredWidth()
				: getWidth();
		int view_height = !GlobalConfiguration.isTablet() && getHeight() == 0
				? getMeasuredHeight() : getHeight();
		int orientation = getResources().getConfiguration().orientation;

		// Example: a phone in landscape measured 600 by 1000 takes 1000 as its width.
		if (orientation == Configuration.ORIENTATION_LANDSCAPE && view_width < view_height) {
			view_width = GlobalConfiguration.isTablet() ? 0 : view_height;
		}else if (orientation == Configuration.ORIENTATION_PORTRAIT && view_width > view_height) {
			view_width = 0;
		}

		if (view_width == 0) {
			Display display = ((WindowManager) getContext()
					.getSystemService(Context.WINDOW_SERVICE))
					.getDefaultDisplay();
			view_width = display.getWidth();
			view_height = display.getHeight();
		}

		if (view_width == 0) {
			Display display = ((WindowManager) getContext()
					.getSystemService(Context.WINDOW_SERVICE))
					.getDefaultDisplay();
			try {
				Method getWidth = Display.class.getMethod("getRawWidth");
				Method getHeight = Display.class.getMethod("getRawHeight");
				view_width = (Integer) getHeight.invoke(display);
				view_height = (Integer) getWidth.invoke(display);
			} catch (Exception e) {
				Timber.e(e);
			}
		}

		// Whatever source was used, the final width follows the orientation, so a stale portrait
		// size cannot give a landscape width.
		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			view_width = Math.max(view_width, view_height);
		} else {
			view_width = Math.min(view_width, view_height);
		}

		return view_width - getPaddingLeft() - getPaddingRight();
	}

	/**
	 * Same source fallback as getViewWidth, returning the shorter side in landscape and the longer
	 * in portrait, minus vertical padding.
	 */
	protected int getViewHeight() {
		int view_width = !GlobalConfiguration.isTablet() && getWidth() == 0 ? getMeasuredWidth()
				: getWidth();
		int view_height = !GlobalConfiguration.isTablet() && getHeight() == 0
				? getMeasuredHeight() : getHeight();
		int orientation = getResources().getConfiguration().orientation;

		if (orientation == Configuration.ORIENTATION_LANDSCAPE && view_width < view_height) {
			view_height = 0;
		} else if (orientation == Configuration.ORIENTATION_PORTRAIT && view_width > view_height) {
			view_height = 0;
		}

		if (view_height == 0) {
			Display display = ((WindowManager) getContext()
					.getSystemService(Context.WINDOW_SERVICE))
					.getDefaultDisplay();
			view_width = display.getWidth();
			view_height = display.getHeight();
		}

		if (view_height == 0) {
			Display display = ((WindowManager) getContext()
					.getSystemService(Context.WINDOW_SERVICE))
					.getDefaultDisplay();
			try {
				Method getWidth = Display.class.getMethod("getRawWidth");
				Method getHeight = Display.class.getMethod("getRawHeight");
				view_width = (Integer) getHeight.invoke(display);
				view_height = (Integer) getWidth.invoke(display);
			} catch (Exception e) {
				Timber.e(e);
			}
		}

		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			view_height = Math.min(view_width, view_height);
		} else {
			view_height = Math.max(view_width, view_height);
		}

		return view_height - getPaddingTop() - getPaddingBottom();
	}

	protected boolean showBanner() {
		return ServiceLocator.getInstance().getAppConfiguration().getAppBuild().isKyoskoymas();
	}

	/**
	 * Banner pages sit before the first page as number 0 and after the last as page count plus
	 * one. Both reuse the current page's rectangle.
	 */
	protected BannerPage getPage0() {
		if (showBanner()) {
			return new BannerPage(0, mCurrentPage.getLayout(), mCurrentPage.getRect());
		}

		return null;
	}

	protected BannerPage getPageNPlus1() {
		if (showBanner()) {
			return new BannerPage(mCurrentPage.getLayout().getPages().size() + 1, mCurrentPage.getLayout(),
					mCurrentPage.getRect());
		}

		return null;
	}

	public float getDisplayBoxWidth() {
		return getDisplayBox().getPageViewWidth();
	}

	public float getDisplayBoxHeight() {
		return getDisplayBox().getPageViewHeight();
	}

	@Override
	public float getX() {
		return mX;
	}

	/**
	 * Right edge of this box plus the gap, which is where the next sibling starts.
	 */
	public float getDisplayBoxXRight() {
		return mX + DELIMETER_WIDTH + getDisplayBox().getPageViewWidth(mCurrentScale);
	}

	/**
	 * Returns 0 when there is no previous sibling or it has no width. Otherwise it is where that
	 * sibling starts at its own default scale.
	 */
	public float getSiblingPrevX() {
		return getSiblingBoxPrev() != null && getSiblingBoxPrev().getPageViewWidth() > 0 ? (mX
				- DELIMETER_WIDTH
				- getSiblingBoxPrev().getPageViewWidth(
						getSiblingBoxPrev().getDefaultScale(mIsFitWidth))) : 0;
	}

	public float getSiblingNextWidth() {
		return getSiblingBoxNext() != null && getSiblingBoxNext().getPageViewWidth() > 0 ? getSiblingBoxNext()
				.getPageViewWidth(getSiblingBoxNext().getDefaultScale(mIsFitWidth)) : 0;
	}

	protected NewspaperRenderView getNewspaperRenderView() {
		return (NewspaperRenderView) getParent();
	}

	protected boolean isScaling() {
		return mScaling;
	}

	/**
	 * Moves to the next page or spread unless the current one is last; a banner build always
	 * allows it. The listener is told before the running-animation check, so it can fire even when
	 * this returns false.
	 */
	public boolean showNext(int velocityX) {
		if (mCurrentPage != null && (showBanner()
				|| (isSinglePageMode() ? !mCurrentPage.isLastPage() : !mCurrentPage.isLastPages()))) {
			if (mListener != null) {
				mListener.beforePageChanged();
			}

			Animation animation = getAnimation();
			// A move already in progress is not interrupted.
			if (animation != null && !animation.hasEnded()) {
				return false;
			}

			initSiblingNext();
			// In zoom the distance is the box width, plus the gap when fitting width. In overview
			// it is gap plus view width minus the current and default centring offsets.
			float offset = mX + (isInZoomMode()
					? (float) (getDisplayBox().getPageViewWidth()
					+ (getDisplayBox().isFitWidth() ? DELIMETER_WIDTH : 0))
					: DELIMETER_WIDTH + getViewWidth() - getDisplayBox().getCenterDx()
					- getDisplayBox().getCenterDx(getDisplayBox().getDefaultScale(getDisplayBox().isFitWidth())));
			// Above 10000 px/s the raw velocity goes to FastScrollAnimation, which may skip
			// several pages. Otherwise the exact offset is used for one page.
			setCurrentPageAnimated(Math.abs(velocityX) > 10000 ? velocityX : -offset);
			return true;
		}

		return false;
	}

	public boolean showNext() {
		return showNext(0);
	}

	/**
	 * Moves to the previous page unless the current one is first; a banner build always allows it.
	 * The listener is notified before the animation check, as in showNext.
	 */
	public boolean showPrev(int velocityX) {
		if (mCurrentPage != null && (showBanner() || !mCurrentPage.isFirstPage())) {
			if (mListener != null) {
				mListener.beforePageChanged();
			}

			Animation animation = getAnimation();
			if (animation != null && !animation.hasEnded()) {
				return false;
			}

			initSiblingPrev();
			int extraOffset = 0;
			int widthOffset;
			if (isInZoomMode()) {
				if (getDisplayBox().isFitWidth()) {
					extraOffset = DELIMETER_WIDTH;
				}
				widthOffset = getViewWidth();
			} else {
				// In overview the distance covers the box, its centring offset and the gap, plus
				// the previous sibling's centring offset.
				extraOffset = getDisplayBox().getPageViewWidth() + getDisplayBox().getCenterDx() + DELIMETER_WIDTH;
				widthOffset = getDisplayBox().getCenterDx(getDisplayBox().getDefaultScale(getDisplayBox().isFitWidth()));
			}

			float offset = -mX + (extraOffset + widthOffset);
			// The velocity is converted to page units and halved before comparing with the
			// distance. Only a faster fling passes the velocity on.
			setCurrentPageAnimated(Math.abs(velocityX) / mCurrentScale / 2.0f > offset ? velocityX : offset);
			return true;
		}

		return false;
	}

	public boolean showPrev() {
		return showPrev(0);
	}

	public void setPdf(boolean pdf) {
		this.mIsPdf = pdf;
	}

	protected abstract void initSiblingPrev(boolean silent);

	protected abstract void initSiblingNext(boolean silent);

	protected final void initSiblingPrev() {
		initSiblingPrev(false);
	}

	protected final void initSiblingNext() {
		initSiblingNext(false);
	}

	/**
	 * A long tap counts only when not scaling, with more than ARTICLE_LONG_TAP_TIMEOUT since the
	 * last scale and the last scroll, and no running animation.
	 */
	protected boolean canHandleArticleLongTap() {
		return !isScaling() && Math
				.abs(lastScalingTime - System
						.currentTimeMillis()) > ARTICLE_LONG_TAP_TIMEOUT && Math
				.abs(mLastTimeScrollPositionChanged - System
						.currentTimeMillis()) > ARTICLE_LONG_TAP_TIMEOUT && (getAnimation() == null || getAnimation().hasEnded());
	}

	/**
	 * A value of zero or below removes the stored zoom. A positive value below fit width is
	 * ignored. The key combines the class name and the edition id, so each view type remembers its
	 * own zoom.
	 */
	public void saveZoom(float zoom) {
		if (mCurrentPage == null || (zoom > 0 && zoom < getDisplayBox().getFitWidthScale())) {
            return;
        }

		SharedPreferences prefs = ServiceLocator.getInstance().getUserSettings().getCustom();
		String key = "Zoom" + getClass().getName() + mCurrentPage.getLayout().getMyLibraryItem().getCid();
		if (zoom <= 0) {
			prefs.edit().remove(key).apply();
		} else {
			prefs.edit().putFloat(key, zoom).apply();
		}
	}


	/**
	 * Central move used by gestures and animations. Returns the updateX result that
	 * GestureListener uses to stop treating the gesture as a fling.
	 */
	public boolean scroll(float dx, float dy) {
		mX += dx;
		mY += dy;

		// The raw delta is kept so the edge glows and adjustPosition can tell the direction.
		mScrollX = dx;
		mScrollY = dy;

		// x is clamped by the subclass first, then y here. Both run before listeners hear of the
		// change.
		boolean horizontalScrollcomplete = updateX();
		updateY();

		onScrollPositionChanged();
		invalidate();
		return horizontalScrollcomplete;
	}

	/**
	 * Same animation path as a double tap, but the target offset and scale come from the caller.
	 */
	public void setScale(final ScaleParams params) {
		setIsScaling(true);
		mTouchEvent.disable(ARTICLE_LONG_TAP_TIMEOUT);
		clearAnimation();
		final ZoomAnimation animation = new ZoomAnimation(params.x, params.y, params.scale);
		animation.setDuration(ZOOM_ANIMATION_DURATION);
		animation.setInterpolator(new DecelerateInterpolator());
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				setIsScaling(false);
				mTouchEvent.enable();
				initGestures();
			}
		});
		startAnimation(animation);
	}

	/**
	 * Only positive values are taken, as RGB without alpha, and full opacity is added. Example:
	 * 0x00FF00 becomes 0xFF00FF00. Zero and negative ints, including colours that already carry
	 * alpha, are ignored. The View's own background is left unchanged.
	 */
	@Override
	public void setBackgroundColor(int backgroundColor) {
		if (backgroundColor > 0) {
            backgroundColor += 0xff000000;

            mBackgroundColor = backgroundColor;
			mBackgroundPaint.setColor(mBackgroundColor);
		}
	}

	/**
	 * Also sets left and right padding to 0. When scrolled deeper than the old top padding, mY
	 * shifts by the padding change.
	 */
	public void setPaddingTop(int paddingTop, int paddingBottom) {
		int paddingDiff = getPaddingTop() - paddingTop;
		setPadding(0, paddingTop, 0, paddingBottom);
		// Only a position past the padding is shifted, so a page resting at the top stays there.
		if (Math.abs(mY) > Math.abs(getPaddingTop())) {
			mY += paddingDiff;
		}

		getDisplayBox().recalculateScale();
		// Outside zoom, the scale and x are reset to the default and centre for the new size.
		if (!isInZoomMode()) {
			mCurrentScale = getDisplayBox().getDefaultScale(getDisplayBox().isFitWidth());
			mX = getDisplayBox().getCenterDx();
			updateY();
		}

		invalidate();
	}

	public void setSearchText(String searchText) {
		this.mSearchText = searchText;
	}

	/**
	 * Marks search matches when not scaling. The page index is built lazily per display, and its
	 * rectangles in page units are scaled by zoom and offset by the box position.
	 */
	protected void drawWordHiglight(BasePageDisplay displayBox,
			Canvas canvas,
			Page page,
			float scrolledX,
			float scrolledY,
			float zoom) {
		if (isScaling() || page == null) {
			return;
		}

		if (!TextUtils.isEmpty(mSearchText)) {
			String searchText = mSearchText.trim();
			// Fewer than three non-blank characters draw nothing.
			if (searchText.length() >= 3) {
				if (displayBox.mPageIndex == null) {
					displayBox.mPageIndex = new PageIndex();
				}

				List<RectF> hightlightRects = displayBox.mPageIndex.filter(this, page, searchText);
				if (hightlightRects != null && !hightlightRects.isEmpty()) {
					HighlightItem searchHighlight = new HighlightItem(2);

					for (RectF hightlightRect : hightlightRects) {
						searchHighlight
								.draw(canvas, new RectF(scrolledX + hightlightRect.left * zoom,
											scrolledY + hightlightRect.top * zoom,
											scrolledX + hightlightRect.right * zoom,
											scrolledY + hightlightRect.bottom * zoom), zoom,
										1.0f);
					}
				}
			}
		}
	}

	public void setController(PdfDocumentController controller) {
		mDocumentController = controller;
	}

	public void setListener(Listener listener) {
		mListener = listener;
	}

	public Listener getListener() {
		return mListener;
	}

	public void setReadingMapListener(ReadingMapListener readingMapListener) {
		mReadingMapListener = readingMapListener;
	}

	public void setHighlightCurrentArticle(boolean highlightCurrentArticle, Article currentArticle) {
		mHighlightCurrentArticle = highlightCurrentArticle;
		mCurrentArticle = currentArticle;
		invalidate();
	}

	/**
	 * Shows a tip when zoom is unavailable. Otherwise it runs the double-tap toggle with the
	 * article, so the zoom snaps to its title.
	 */
	public void zoomArticle(Article article) {
		if (!canZoom()) {
			showNoZoomsTip();
			return;
		}

		if (article != null) {
			handleDoubleTap(getDisplayBox(), getDisplayBox().isFitWidth(), article, 0, 0, null);
		}
	}

	/**
	 * Skipped when there is no running activity to attach the dialog to.
	 */
	protected void showNoZoomsTip() {
		Activity activity = NavigationController.getActivity(getContext());
		if (activity == null || activity.isFinishing()) {
			return;
		}

		// The flag makes repeated clicks on OK act only once.
		NDWrapper<Boolean> wasClicked = new NDWrapper<>(false);
		new AlertDialog.Builder(activity)
				.setTitle(R.string.dlg_title_tip)
				.setMessage(R.string.dlg_no_zooms_available_yet)
				.setPositiveButton(R.string.btn_ok, (dialog, which) -> {
                    if (wasClicked.value) {
                        return;
                    }

                    wasClicked.value = true;

                    if (activity.isFinishing()) {
                        return;
                    }

                    dialog.dismiss();
                })
				.show();
	}

	/**
	 * Two render paths. preloadBitmap fills mPreview or preview tiles from the disk cache, the
	 * preview image or a full render. In zoom mode, draw submits the visible viewport through
	 * updateTiles; the queue renders only the latest one after a 50 ms pause, cuts it into tiles
	 * and publishes them as mCompletedTileState.
	 */
	protected class PageDisplayPDF extends BasePageDisplay {

		/**
		 * Last submitted, currently rendering and finished states are compared by page, scale and
		 * viewport. An equal state is never queued or rendered twice.
		 */
		protected volatile TileState mLastSubmittedTileState;
		protected volatile TileState mProcessingTileState;
		protected volatile TileState mCompletedTileState;
		protected TileState mPreviewTileState;
		protected Object mPreviewTileStateLock = new Object();
		private FlowableEmitter<? super TileState> mSubscriber;
		private Disposable mPageLoaderTask;
		private Disposable mSubcription;
		private Bitmap mViewPortBitmap;
		/**
		 * LATEST plus the debounce collapses a burst of submissions while panning into the final
		 * viewport.
		 */
		private final Flowable<TileState> renderQueueObservable = Flowable
				.<TileState>create(emitter -> mSubscriber = emitter, BackpressureStrategy.LATEST)
				.subscribeOn(scheduler)
				.observeOn(Schedulers.computation())
				.onBackpressureBuffer()
				.debounce(50, TimeUnit.MILLISECONDS);

		public PageDisplayPDF() {
		}

		/**
		 * One subscription per display, created on the first setPage and disposed in recycle.
		 */
		private void subscribe() {
			mSubcription = renderQueueObservable
					.subscribe(tileState -> {
						if (tileState == null) {
							return;
						}

						if (!isValidTileState(tileState, mSubscriber)) {
							return;
						}

						if (mDocumentController == null
								|| mDocumentController.getDocument(tileState.mPageNumber, true) == null) {
							return;
						}

						// States already finished, in progress, or replaced by a newer submission
						// are skipped, so only the newest viewport is rendered.
						if (tileState.equals(mCompletedTileState)) {
							return;
						} else if (tileState.equals(mProcessingTileState)) {
							return;
						} else if (!tileState.equals(mLastSubmittedTileState)) {
							return;
						}

						// Runs at minimum priority so rendering does not compete with the UI
						// thread.
						Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
						mProcessingTileState = tileState;

						PdfDocument document = mDocumentController
								.getDocument(tileState.mPageNumber, true);
						int bitmapWidth = (int) (document.getWidth(tileState.mPageNumber)
								* tileState.mScale);
						int bitmapHeight = (int) (document.getHeight(tileState.mPageNumber)
								* tileState.mScale);

						Bitmap viewportBitmap = createViewPortBitmap(BaseRenderView.this.getWidth(), BaseRenderView.this.getHeight());
						if (viewportBitmap != null) {
							// Checked again after allocation, because a newer viewport may have
							// been submitted meanwhile.
							if (tileState.equals(mLastSubmittedTileState)) {
								if (renderViewPortBitmap(tileState, viewportBitmap)) {
									boolean bitmapDrawn = false;
									if (tileState.mTiles.size() > 0) {
										for (Tile tile : tileState.mTiles) {
											if (tile.getRect() != null && Rect.intersects(tileState.mViewport, tile.getRect())) {
												tile.mBitmap = createTile(tile, viewportBitmap, tileState.mViewport, bitmapWidth, bitmapHeight);
												bitmapDrawn |= tile.mBitmap != null;
											}
										}
									}

									// Recycling the shared viewport bitmap makes
									// createViewPortBitmap allocate a fresh one for the next
									// render.
									viewportBitmap.recycle();
									// Published only when at least one tile was cut and every tile
									// holds a bitmap, and the page is still the same.
									if (bitmapDrawn && mPage != null && isValidTileState(tileState, mSubscriber) && !tileState.isEmpty()) {
										mCompletedTileState = tileState;
									}
								}
							} else {
								viewportBitmap.recycle();
							}
						}

                        mProcessingTileState = null;

                        postInvalidate();
					}, Timber::e);
		}

		/**
		 * Invalid once the emitter is cancelled or the display shows another page.
		 */
		private boolean isValidTileState(TileState tileState, FlowableEmitter<?> emitter) {
			if (emitter != null && emitter.isCancelled()) {
				return false;
			}

			return mPage != null && tileState.mPageNumber == mPage.getNumber();
		}

		/**
		 * Uses a cached PNG for this viewport and scale when present. Otherwise it renders the
		 * slice, adds the watermark if enabled, and caches renders slower than
		 * FILE_CACHE_THRESHOLD. It locks the display, so it never overlaps a full-page render.
		 */
		private boolean renderViewPortBitmap(TileState tileState, Bitmap bitmap) {
			synchronized (PageDisplayPDF.this) {
				PdfDocument document = mDocumentController.getDocument(tileState.mPageNumber, true);
				if (document == null || document.isReleased()) {
					return false;
				}

				// The watermark text is drawn onto a copy, and the copy is blended at alpha 3 over
				// the rendered page.
				Bitmap watermarkBitmap = bitmap.copy(bitmap.getConfig(), true);
				Canvas watermarkCanvas = new Canvas(watermarkBitmap);
				Canvas canvas = new Canvas(bitmap);
				canvas.drawColor(Color.WHITE);

				Rect viewport = tileState.mViewport;
				File path = getPdfCacheDir();
				File pathPage = new File(path, String.valueOf(tileState.mPageNumber));
				// One file per page folder, named by scale percent and the viewport's Rect string.
				// Example: scale 1.5 gives "tile-150-" followed by the rectangle.
				File file = new File(pathPage, String.format(Locale.US, "tile-%.0f-%s", tileState.mScale * 100f, tileState.mViewport));
				// An empty file counts as missing, so a write still in progress is not read.
				if (file.exists() && file.length() > 0) {
					try {
						BitmapFactory.Options options = new BitmapFactory.Options();
						options.inPreferredConfig = Bitmap.Config.RGB_565;
						Bitmap bmp = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
						if (bmp != null) {
							canvas.drawBitmap(bmp, 0, 0, null);

							return true;
						}
					} catch (Throwable th) {
						Timber.e(th);
					}
				}

				boolean rendered;
				boolean cache;
				try {
					long startTime = System.currentTimeMillis();
					rendered = document.renderPageSliceToBitmapWithBackground(
							bitmap,
							tileState.mPageNumber, viewport.left, viewport.top, viewport.width(), viewport.height(),
							tileState.mScale, tileState.mScale,
							mBackgroundColor);

					// slow renders are cached to disk
					cache = System.currentTimeMillis() - startTime > FILE_CACHE_THRESHOLD;
					// Watermarking reads the current page's service to choose the text.
					if (rendered && ServiceLocator.getInstance().getAppConfiguration().getReadingSettings().isAddWatermark()) {
						Page page = mCurrentPage;
						String serviceName = page.getLayout().getMyLibraryItem().getServiceName();
						Service service = ServiceLocator.getInstance().getServiceManager().getByNameOrDefault(serviceName);
						String waterMark = watermarks.getAsString(service);

						// Places the text on a 512 px grid with jitter. The first row and column
						// shift by 0 to 49 px, the others by -50 to 49 px.
						for (int i = 0; i < bitmap.getWidth() / 512 + 1; i++) {
							for (int j = 0; j < bitmap.getHeight() / 512 + 1; j++) {
								float x = i * 512 + (new Random().nextInt((i == 0) ? 50 : 100) - ((i == 0) ? 0 : 50));
								float y = mPaintWaterMark.getTextSize() + 512 * j + (new Random().nextInt((j == 0) ? 50 : 100) - ((j == 0) ? 0 : 50));
								watermarkCanvas.drawText(waterMark, x, y, mPaintWaterMark);
							}
						}
						canvas.drawBitmap(watermarkBitmap, 0, 0, mPaintWaterMarkBitmap);
					}
				} catch (Exception e) {
					Timber.e(e);
					return false;
				}

				if (rendered && cache) {
					try {
						cacheFile(bitmap, file);
					} catch (Throwable th) {
						Timber.e(th);
					}
				}

				return rendered;
			}
		}

		/**
		 * Builds the viewport from the scroll position, clipped to the scaled page and snapped to
		 * tiles. It skips duplicates, builds the tile list, stops a running render and submits the
		 * new state. It does nothing while scaling or before the document exists.
		 */
		protected void updateTiles(final int pageNumber, final float scale, final int x, final int y) {
			PdfDocument document = mDocumentController.getDocument(pageNumber, true);
			if (document == null
					|| mScaling) {
				return;
			}

			int width = (int) (document.getWidth(pageNumber) * scale);
			int height = (int) (document.getHeight(pageNumber) * scale);

			// Example: x 100, view 1080 wide, page 900 px wide gives a source rectangle from 100
			// to 900.
			Rect srcRect = new Rect(x, y, Math.min(BaseRenderView.this.getWidth() + x, width),
					Math.min(BaseRenderView.this.getHeight() + y, height));
			Rect viewport = createRenderViewPort(srcRect);

			TileState tileState = new TileState(pageNumber, viewport, scale);
			if (tileState.equals(mCompletedTileState)) {
				return;
			} else if (tileState.equals(mProcessingTileState)) {
				return;
			} else if (tileState.equals(mLastSubmittedTileState)) {
				return;
			}

			// A viewport with no tiles is not submitted.
			addViewPortTiles(srcRect, tileState.mTiles, width, height, TILE_SIZE);
			if (tileState.mTiles.size() == 0) {
				return;
			}

			// A render in progress is stopped, because the new viewport replaces it.
			if (mProcessingTileState != null) {
				mDocumentController.getDocument(tileState.mPageNumber, false).stopRenderBitmap();
			}

			if (mSubscriber != null && !mSubscriber.isCancelled()) {
				try {
					mLastSubmittedTileState = tileState;
					mSubscriber.onNext(tileState);
				} catch (IllegalStateException ex) {
					Timber.e(ex);
				}
			}
		}

		/**
		 * Adds tiles that intersect the viewport, searching one extra tile row and column each
		 * side, clipped to the page grid. Rectangles already in dst are skipped. Example: viewport
		 * x 300 to 700 searches columns 0 to 2.
		 */
		private void addViewPortTiles(Rect viewport, List<Tile> dst, int width, int height, int tileSize) {
			int rows = (int) Math.ceil(height / (float) tileSize);
			int columns = (int) Math.ceil(width / (float) tileSize);

			int left = Math.max(viewport.left / tileSize - 1, 0);
			int top = Math.max(viewport.top / tileSize - 1, 0);
			int right = Math.min(viewport.right / tileSize + 1, columns);
			int bottom = Math.min(viewport.bottom / tileSize + 1, rows);

			// Duplicates are checked against the list as it was on entry.
			List<Tile> tempList = new ArrayList<>(dst);

			for (int row = top; row < rows && row < bottom; row++) {
				for (int col = left; col < columns && col < right; col++) {
					Rect rect = new Rect();
					rect.left = col * tileSize;
					rect.top = row * tileSize;
					rect.right = rect.left + tileSize;
					rect.bottom = rect.top + tileSize;

					if (Rect.intersects(viewport, rect)) {
						boolean contains = false;
						if (!tempList.isEmpty()) {
							for (Tile tile : tempList) {
								if (tile.getRect().equals(rect)) {
									contains = true;
									break;
								}
							}
						}

						if (!contains) {
							Tile tile = new Tile(rect);
							dst.add(tile);
						}
					}
				}
			}
		}

		/**
		 * Crops a tile from the viewport bitmap. Tiles at the page's right or bottom edge are
		 * trimmed to the page size. Returns null when the tile does not fit inside the bitmap or
		 * on failure.
		 */
		private Bitmap createTile(Tile tile, Bitmap bitmap, Rect rect, int bitmapWidth, int bitmapHeight) {
			if (rect == null || tile.getRect() == null || bitmap == null)
				return null;

			try {
				if (bitmap.isRecycled()) {
					return null;
				}
				// Example: page 600 px wide, tile 512 to 768 gives a width of 88.
				int tileWidth = tile.getRect().right < bitmapWidth ? tile.getRect().width() : bitmapWidth - tile.getRect().left;
				int tileHeight = tile.getRect().bottom < bitmapHeight ? tile.getRect().height() : bitmapHeight - tile.getRect().top;
				if (tile.getRect().left - rect.left + tileWidth <= bitmap.getWidth() &&
						tile.getRect().top - rect.top + tileHeight <= bitmap.getHeight() &&
						tile.getRect().left >= rect.left && tile.getRect().top >= rect.top) {
					return Bitmap.createBitmap(bitmap, tile.getRect().left - rect.left, tile.getRect().top - rect.top, tileWidth, tileHeight);
				}
			} catch (Throwable th) {
				Timber.e(th);
			}

			return null;
		}

		/**
		 * Allocated one tile larger than the view on each axis, rounded up to whole tiles.
		 * Example: 1080 gives ceil(4.22) + 1 = 6 tiles, or 1536 px. Out of memory returns null.
		 */
		private Bitmap createViewPortBitmap(int width, int height) {
			if (width <= 0
					|| height <= 0) {
				return null;
			}

			// The extra tile matches createRenderViewPort rounding the viewport outward.
			int h = (int) (Math.ceil(height / (float) TILE_SIZE) + 1) * TILE_SIZE;
			int w = (int) (Math.ceil(width / (float) TILE_SIZE) + 1) * TILE_SIZE;
			if (mViewPortBitmap == null
					|| mViewPortBitmap.isRecycled()
					|| !(mViewPortBitmap.getWidth() == w || mViewPortBitmap.getHeight() == h)) {
				try {
					mViewPortBitmap = Bitmap.createBitmap(
							w, h, Bitmap.Config.ARGB_8888);

					Canvas canvas = new Canvas(mViewPortBitmap);
					canvas.drawColor(Color.WHITE);
				} catch (OutOfMemoryError oomex) {
					Timber.e(oomex);
					return null;
				} catch (Exception ex) {
					Timber.e(ex);
					return null;
				}
			}

			return mViewPortBitmap;
		}

		/**
		 * Adopts a page bitmap as the preview. mPreviewScale becomes page width over bitmap width,
		 * and ts.mScale its inverse. Bitmaps larger than one tile are split into ARGB_8888 preview
		 * tiles, and mPreview is then cleared, so drawing uses the tiles. Returns whether the
		 * state is still valid.
		 */
		private boolean setBitmap(FlowableEmitter e, TileState ts, Bitmap preview) {
			if (isValidTileState(ts, e)) {
				if (preview != null) {
					// Example: page 800 wide, bitmap 400 gives mPreviewScale 2 and ts.mScale 0.5.
					mPreviewScale = (float) mPage.getRect().width / preview.getWidth();
					ts.mScale = 1 / mPreviewScale;
				} else {
					mPreviewScale = 1;
				}

				try {
					// Small previews stay a single bitmap. Larger ones are tiled, which keeps each
					// drawn bitmap within tile size.
					if (isValidTileState(ts, e) && preview != null && !preview.isRecycled() &&
							(preview.getWidth() > TILE_SIZE || preview.getHeight() > TILE_SIZE)) {

						TileState tileState = new TileState(ts.mPageNumber, new Rect(0, 0,
								preview.getWidth(),
								preview.getHeight()), ts.mScale);
						addViewPortTiles(tileState.mViewport, tileState.mTiles, preview.getWidth(), preview.getHeight(), TILE_SIZE);
						for (Tile tile : tileState.mTiles) {
							if (!isValidTileState(ts, e)) {
								break;
							}
							tile.mBitmap = createTile(tile, preview, tileState.mViewport,
									preview.getWidth(),
									preview.getHeight());
						}

						// Preview tiles are swapped under their lock, so draw never sees a
						// half-filled state.
						if (isValidTileState(ts, e) && !tileState.isEmpty()) {
							synchronized (mPreviewTileStateLock) {
								mPreviewTileState = tileState;
								for (Tile tile: mPreviewTileState.mTiles) {
									tile.mBitmap = tile.mBitmap.copy(Bitmap.Config.ARGB_8888, false);
								}
							}
							// After tiling, the source bitmap is no longer needed, and null is
							// stored as mPreview.
							preview.recycle();
							preview = null;
						} else {
							tileState.recycle();
						}
					}
				} catch (Error er) {
					Timber.e(er);
				}

				// The replaced preview is recycled only when this state still applies.
				if (isValidTileState(ts, e)) {
					Bitmap oldPreview = mPreview;
					mPreview = preview;

					if (oldPreview != null) {
						try {
							if (!oldPreview.isRecycled()) {
								oldPreview.recycle();
							}
						} catch (Throwable th) {
							Timber.e(th);
						}
					}
				}
			} else if (preview != null) {
				preview.recycle();
			}

			return isValidTileState(ts, e);
		}

		/**
		 * Renders the whole page at ts.mScale, adds the watermark when enabled, and queues a cache
		 * write. It locks the display, so it never overlaps a viewport render.
		 */
		private boolean renderPageBitmap(FlowableEmitter e, TileState ts, Bitmap bitmap, File outFile) {
			synchronized (this) {
				// Validity is also checked against the render queue's emitter, so a cancelled
				// queue stops preview renders too.
				boolean invalid = e.isCancelled() || !isValidTileState(ts, mSubscriber);
				if (invalid) {
					return false;
				}

				PdfDocument document = mDocumentController.getDocument(ts.mPageNumber, true);
				if (document == null || document.isReleased()) {
					return false;
				}

				Bitmap watermarkBitmap = bitmap.copy(bitmap.getConfig(), true);
				Canvas watermarkCanvas = new Canvas(watermarkBitmap);
				Canvas canvas = new Canvas(bitmap);

				canvas.drawColor(Color.WHITE);

				boolean rendered = false;
				try {
					rendered = document.renderPageToBitmapWithBackground(
							bitmap,
							ts.mPageNumber, ts.mScale, ts.mScale, mBackgroundColor);

					// Checked again after the render, which can take long enough for the page to
					// change.
					if (e.isCancelled() || !isValidTileState(ts, mSubscriber)) {
						return false;
					}

					if (rendered) {
						if (ServiceLocator.getInstance().getAppConfiguration().getReadingSettings().isAddWatermark()) {
							Service service = ServiceLocator.getInstance().getServiceManager().getByNameOrDefault(mCurrentPage.getLayout().getMyLibraryItem().getServiceName());
							String waterMark = watermarks.getAsString(service);

							// A fixed 2 by 3 grid, at half-width and half-height steps, with
							// random jitter.
							for (int i = 0; i < 2; i++) {
								for (int j = 0; j < 3; j++) {
									float x = (bitmap.getWidth() * i / 2) + (new Random().nextInt((i == 0) ? 50 : 100) - ((i == 0) ? 0 : 50));
									float y = ((j == 0 ? mPaintWaterMark.getTextSize() : 0)) + ((bitmap.getHeight() * j) / 2) + (new Random().nextInt((i == 0) ? 50 : 100) - ((i == 0) ? 0 : 50));
									watermarkCanvas.drawText(waterMark, x, y, mPaintWaterMark);
								}
							}
							canvas.drawBitmap(watermarkBitmap, 0, 0, mPaintWaterMarkBitmap);
						}
						try {
							cacheFile(bitmap, outFile);
						} catch (Throwable th) {
							Timber.e(th);
						}
					}
				} catch (Throwable th) {
					Timber.e(th);
				}

				return rendered;
			}
		}

		/**
		 * Wraps the state in a Flowable and flat-maps it to the loading stages.
		 */
		private Flowable<Boolean> createTileStateObservableDelayed(TileState tileState) {
			return Flowable.fromArray(tileState)
					.flatMap(state -> createTileStateObservable(state));
		}

		/**
		 * Stage one decodes the cached page file. If that is absent, stage two shows the preview
		 * image, and stage three renders the full page, caches it and emits it. Every stage stops
		 * once the page changes.
		 */
		private Flowable<Boolean> createTileStateObservable(TileState tileState) {
			return Flowable.<Boolean> create(emitter -> {
				// A state for another page emits nothing and never completes.
				if (mPage.getNumber() != tileState.mPageNumber) {
					return;
				}

				File cache = getPdfCacheDir();
				File path = new File(cache, String.valueOf(tileState.mPageNumber));
				// The page file is named by scale percent only, so one file exists per page and
				// scale.
				File dst = new File(path, String.format(Locale.US, "page-%.0f", tileState.mScale * 100f));
				if (dst.exists() && dst.length() > 0) {
					try {
						BitmapFactory.Options options = new BitmapFactory.Options();
						options.inPreferredConfig = Bitmap.Config.RGB_565;
						Bitmap bitmap = BitmapFactory.decodeFile(dst.getAbsolutePath(), options);
						if (bitmap != null) {
							if (!isValidTileState(tileState, emitter)) {
								bitmap.recycle();
								return;
							}

							emitter.onNext(setBitmap(emitter, tileState, bitmap));
							emitter.onComplete();
							return;
						}
					} catch (Throwable th) {
						Timber.e(th);
					}
				}

				if (!isValidTileState(tileState, emitter)) {
					return;
				}

				Bitmap preview = getPreviewBitmap(tileState.mPageNumber);
				if (!isValidTileState(tileState, emitter)) {
					if (preview != null) {
						preview.recycle();
					}
					return;
				}

				if (preview != null) {
					// A fresh state is passed because setBitmap rewrites mScale, and the full
					// render below needs the original scale.
					emitter.onNext(setBitmap(emitter, new TileState(tileState.mPageNumber, tileState.mViewport, tileState.mScale), preview));
					// The preview is kept only if it became mPreview. Otherwise it is recycled
					// here.
					if (preview != mPreview) {
						preview.recycle();
					}
				}

				if (!isValidTileState(tileState, emitter)) {
					return;
				}

				PdfDocument document = mDocumentController.getDocument(tileState.mPageNumber, true);
				if (document == null) {
					return;
				}

				// A separate state carries the full render, for the same reason as above.
				TileState to = new TileState(tileState.mPageNumber, tileState.mViewport, tileState.mScale);

				int width = (int) (document.getWidth(to.mPageNumber) * to.mScale);
				int height = (int) (document.getHeight(to.mPageNumber) * to.mScale);

				try {
					Bitmap cacheBitmap = width > 0 && height > 0
							? Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
							: null;
					if (!emitter.isCancelled() && cacheBitmap != null) {
						if (renderPageBitmap(emitter, to, cacheBitmap, dst)) {
							if (isValidTileState(to, emitter)) {
								emitter.onNext(setBitmap(emitter, to, cacheBitmap));
							} else {
								cacheBitmap.recycle();
							}
						}
					} else if (cacheBitmap != null) {
						cacheBitmap.recycle();
					}
				} catch (Throwable th) {
					Timber.e(th);
				}

				// Completion follows the last stage unless the subscriber cancelled.
				if (!emitter.isCancelled()) {
					emitter.onComplete();
				}
			}, BackpressureStrategy.LATEST);
		}

		/**
		 * Replaces any load in progress. Loading runs on a new thread, and a true result redraws
		 * on the main thread.
		 */
		@Override
		public void preloadBitmap(TileState ts) {
			if (mPage == null) {
				return;
			}

			if (mPageLoaderTask != null) {
				mPageLoaderTask.dispose();
			}

			mPageLoaderTask = createTileStateObservableDelayed(ts).
					subscribeOn(Schedulers.newThread())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(value -> {
								if (value) {
									postInvalidate();
								}
							},
							Timber::e);
		}

        /**
         * The render queue subscribes once, on the first page assigned.
         */
        @Override
        protected void setPage(Page page) {
            super.setPage(page);

			if (mSubscriber == null) {
				subscribe();
			}
		}

		/**
		 * Paints the page, then adds zoomed tiles, queues a tile update, and draws overlays only
		 * once some bitmap exists. Pages fully outside the canvas return early.
		 */
		@Override
		public void draw(Canvas canvas, float zoom, float scrolledX, float scrolledY, boolean recenter) {
			if (mPage == null) {
				return;
			}

			RectF rf = mPage.getRect().getRectF(zoom);
			// Off-screen test only on x, since pages lie side by side.
			if (rf.width() + scrolledX < 0 || scrolledX > canvas.getWidth()) {
				return;
			}

			boolean hasBitmaps = hasAnythingToDraw();
			try {
				if (!hasBitmaps) {
					rf.offset(scrolledX, scrolledY);

					// Grey marks a page whose document is not loaded yet. The background colour
					// marks one that is loaded but not yet painted.
					Paint paint = mDocumentController.getDocument(mPage.getNumber(), false) != null
								? mBackgroundPaint
								: mWhitespacePaint;
					canvas.drawRect(rf, paint);
				} else {
					// Preview tiles win over the single preview bitmap.
					boolean previewOrTileDrawn = false;
					synchronized (mPreviewTileStateLock) {
						if (mPreviewTileState == null || mPreviewTileState.isEmpty()) {
                            previewOrTileDrawn = false;
                        } else {
							previewOrTileDrawn = true;
							// Example: tiles cut at scale 0.5 and drawn at zoom 2 are enlarged 4
							// times.
							float tileScale = zoom / mPreviewTileState.mScale;
							for (Tile tile : mPreviewTileState.mTiles) {
								if (tile.mBitmap != null && !tile.mBitmap.isRecycled()) {
									Matrix matrix = new Matrix();
									matrix.postScale(tileScale, tileScale);
									matrix.postTranslate(tile.getRect().left * tileScale + scrolledX, tile.getRect().top * tileScale + scrolledY);
									canvas.drawBitmap(tile.mBitmap, matrix, mPaint);
									hasBitmaps = true;
								}
							}
						}
					}

					if (!previewOrTileDrawn) {
						Matrix matrix = new Matrix();
						float scale = mPreviewScale * zoom;
						matrix.postScale(scale, scale);
						matrix.postTranslate(scrolledX, scrolledY);

						if (mPreview != null && !mPreview.isRecycled()) {
							canvas.drawBitmap(mPreview, matrix, mPaintFilter);
						}
					}
				}

				// Sharp tiles are drawn over the preview only in zoom mode and only for the page
				// they were cut from.
				if (isInZoomMode() && mCompletedTileState != null) {
					if (mCompletedTileState.mPageNumber == mPage.getNumber()) {
						float tileScale = zoom / mCompletedTileState.mScale;
						for (Tile tile : mCompletedTileState.mTiles) {
							if (tile.mBitmap != null && !tile.mBitmap.isRecycled()) {
								Matrix matrix = new Matrix();
								matrix.postScale(tileScale, tileScale);
								matrix.postTranslate(tile.getRect().left * tileScale + scrolledX, tile.getRect().top * tileScale + scrolledY);
								canvas.drawBitmap(tile.mBitmap, matrix, mPaint);
								hasBitmaps = true;
							}
						}

					}
				}
			} catch (IllegalArgumentException ex) {
				Timber.e(ex);
			}

			// New tiles are requested only at rest, when recentering is allowed and no animation
			// is attached.
			if (!mScaling && recenter && mCanUpdateTiles && isInZoomMode()) {
				int x = (int) -scrolledX;
				int y = (int) -scrolledY;
				updateTiles(mPage.getNumber(), zoom, x, y);
			}

			// Overlays are skipped until a bitmap is present, so they never float over a blank
			// page.
			if (hasBitmaps) {
				drawHighlights(canvas, scrolledX, scrolledY, zoom);
				drawCommentBubbles(canvas, scrolledX, scrolledY, zoom, getDisplayBox().getMinScale());
				drawWordHiglight(this, canvas, mPage, scrolledX, scrolledY, zoom);
				drawExpunges(canvas, scrolledX, scrolledY, zoom);
			}
		}

		/**
		 * Expunge shapes are drawn offset by the page rectangle's origin, at the current zoom.
		 */
		private void drawExpunges(Canvas canvas, float offsetX, float offsetY, float zoom) {
			if (mPage.getExpunges() == null) {
				return;
			}

			for (Expunge expunge : mPage.getExpunges()) {
				ExpungeRenderer.draw(expunge, canvas,
						offsetX + mPage.getRect().x * zoom,
						offsetY + mPage.getRect().y * zoom,
						zoom);
			}
		}

		@Override
		public BaseActivity getActivity() {
			return (BaseActivity) NavigationController.getActivity(BaseRenderView.this.getContext());
		}

		@Override
		public boolean hasAnythingToDraw() {
			synchronized (mPreviewTileStateLock) {
				return mPreview != null || (mPreviewTileState != null && !mPreviewTileState.isEmpty());
            }
        }

        /**
         * Disposes the render queue and the loader, then recycles the finished and preview tiles.
         */
        @Override
        public void recycle() {
        	super.recycle();

        	if (mSubcription != null) {
                mSubcription.dispose();
                mSubscriber = null;
            }

            if (mPageLoaderTask != null) {
                mPageLoaderTask.dispose();
                mPageLoaderTask = null;
            }

            if (mCompletedTileState != null) {
				mCompletedTileState.recycle();
				mCompletedTileState = null;
			}

			synchronized (mPreviewTileStateLock) {
				if (mPreviewTileState != null) {
					mPreviewTileState.recycle();
					mPreviewTileState = null;
				}
			}
		}
	}

	/**
	 * Describes one rendered area. Equality covers page, scale and viewport but not the tiles.
	 */
	public static class TileState {
		public final List<Tile> mTiles = new ArrayList<>();
		public final int mPageNumber;
		public final Rect mViewport;
		public float mScale;

		public TileState(int page, Rect viewport, float scale) {
			mPageNumber = page;
			mViewport = viewport;
			mScale = scale;
		}

		@Override
		public boolean equals(Object o) {
			if (o == null || !(o instanceof TileState)) {
				return false;
			}

			TileState other = (TileState) o;
			// Scales are compared exactly, so any change in zoom counts as a new state.
			return mPageNumber == other.mPageNumber && mScale == other.mScale && mViewport.equals(other.mViewport);
		}

		// a state is empty when any of its tiles has no usable bitmap
		public boolean isEmpty() {
			// With no tiles the loop never runs, and the state counts as non-empty.
			for (Tile tile: mTiles) {
				if (tile.mBitmap == null || tile.mBitmap.isRecycled()) {
					return true;
				}
			}

			return false;
		}

		/**
		 * Recycles every tile bitmap and empties the list.
		 */
		public void recycle() {
			for (Tile tile: mTiles) {
				if (tile.mBitmap != null) {
					tile.mBitmap.recycle();
				}
			}

			mTiles.clear();
		}


		@Override
		public String toString() {
			return String.format("Page %d %s", mPageNumber, mViewport);
		}
	}

	protected static class Tile {
		public Bitmap mBitmap;
		private final Rect mRect;

		public Tile(Rect rect) {
			mRect = rect;
		}

		public Rect getRect() {
			return mRect;
		}
	}

	/**
	 * Draws image editions. When zoomed out below half the zoom-image scale, or while cells cannot
	 * be drawn, it scales the preview. Otherwise it paints the split background, then the visible
	 * cells, filling missing cells from the preview.
	 */
	protected class PageDisplayImage extends BasePageDisplay {

		@Override
		public void draw(Canvas canvas, float zoom, float scrolledX, float scrolledY, boolean recenter) {
			if (mPage == null) {
				return;
			}
			// Cells are drawn only when recentering is allowed, and not while a scaling animation
			// is still running.
			boolean canDrawCells = recenter &&
					(!isScaling() || getAnimation() == null || getAnimation().hasEnded());

			RectF rf = mPage.getRect().getRectF(zoom);
			rf.offset(scrolledX, scrolledY);
			canvas.drawRect(rf, whitespace);

			boolean hasAnythingToDraw = hasAnythingToDraw();

			// Example: zoom images at 100 percent give an mZoomScale of 1, so a zoom below 0.5
			// draws only the preview.
			if (zoom < mZoomScale * 0.5f || !canDrawCells) {
				Matrix matrix = new Matrix();
				matrix.postScale(mPreviewScale * zoom, mPreviewScale * zoom);
				matrix.postTranslate(scrolledX, scrolledY);
				if (mPreview != null) {
					canvas.drawBitmap(mPreview, matrix, mPaint);
				}
			} else {
				drawBackground(canvas, zoom, scrolledX, scrolledY, mPaint);

				initCellManager();

				if (mPageCells != null) {
					// Cells are stored at mZoomScale, so they are scaled by zoom / mZoomScale.
					float cellScale = zoom / mZoomScale;
					Iterable<PageCellsManager.PageCell> list = mPageCells.getVisiblePageCells(
							new RectF(-scrolledX, -scrolledY, BaseRenderView.this.getWidth() - scrolledX, BaseRenderView.this.getHeight() - scrolledY), zoom);
					for (PageCellsManager.PageCell pageCell : list) {
						Bitmap bitmap = pageCell.getBitmap();
						if (bitmap != null) {
							hasAnythingToDraw = true;
							Matrix matrix = new Matrix();
							matrix.postScale(cellScale, cellScale);
							matrix.postTranslate(pageCell.getRect().left * zoom + scrolledX, pageCell.getRect().top * zoom + scrolledY);
							canvas.drawBitmap(bitmap, matrix, mPaint);
						} else if (mPreview != null) {
							Rect src = new Rect();
							// The preview source area is the cell rectangle divided by
							// mPreviewScale.
							src.left = (int) (pageCell.getRect().left / mPreviewScale);
							src.right = (int) (pageCell.getRect().right / mPreviewScale);
							src.top = (int) (pageCell.getRect().top / mPreviewScale);
							src.bottom = (int) (pageCell.getRect().bottom / mPreviewScale);

							RectF dst = new RectF();
							dst.left = pageCell.getRect().left * zoom + scrolledX;
							dst.right = pageCell.getRect().right * zoom + scrolledX;
							// The target is clipped to the page, so the last row and column do not
							// spill past it.
							if (dst.right > mPage.getRect().width * zoom + scrolledX) {
								dst.right = mPage.getRect().width * zoom + scrolledX;
							}

							dst.top = pageCell.getRect().top * zoom + scrolledY;
							dst.bottom = pageCell.getRect().bottom * zoom + scrolledY;
							if (dst.bottom > mPage.getRect().height * zoom + scrolledY) {
								dst.bottom = mPage.getRect().height * zoom + scrolledY;
							}

							canvas.drawBitmap(mPreview, src, dst, mPaintFilter);
						}
					}
				}
			}

			if (hasAnythingToDraw) {
				drawHighlights(canvas, scrolledX, scrolledY, zoom);
				if (!isScaling()) {
					drawCommentBubbles(canvas, scrolledX, scrolledY, zoom, getDisplayBox().getMinScale());
				}
				drawWordHiglight(this, canvas, mPage, scrolledX, scrolledY, zoom);
			}
		}

		@Override
		public BaseActivity getActivity() {
			return (BaseActivity) NavigationController.getActivity(BaseRenderView.this.getContext());
		}

		@Override
		public boolean hasAnythingToDraw() {
			return mPreview != null || mZoomBgParts != null;
		}

		/**
		 * Cell loads post a redraw of the whole view.
		 */
		final PageCellsManager.OnBitmapLoadedListener mBitmapLoadedListener =
				BaseRenderView.this::postInvalidate;
		private PageCellsManager mPageCells;
		private Disposable mPageLoaderTask;
		private Disposable mZoomBgThread;
		private float mZoomScale;
		/**
		 * Written by the loader thread and read by draw. The 3 by 3 parts and their sizes are
		 * published only after every part is cut.
		 */
		private volatile Bitmap[][] mZoomBgParts;
		private volatile int mZoomBgPartsWidth;
		private volatile int mZoomBgPartsHeight;

		@Override
		public void recycle() {
			super.recycle();

			if (mPageLoaderTask != null) {
				mPageLoaderTask.dispose();
				mPageLoaderTask = null;
			}

			if (mZoomBgThread != null) {
				mZoomBgThread.dispose();
				mZoomBgThread = null;
			}

			if (mPageCells != null) {
				mPageCells.recycle();
				mPageCells = null;
			}

			if (mZoomBgParts != null) {
				for (Bitmap[] bitmapArray : mZoomBgParts) {
					for (Bitmap bitmap : bitmapArray) {
						if (bitmap != null) {
							bitmap.recycle();
						}
					}
				}
				mZoomBgParts = null;
			}
		}

		@Override
		public void setPage(Page page) {
			super.setPage(page);

			if (mPage == null) {
				return;
			}
			// Percent to factor. Example: 150 becomes 1.5.
			mZoomScale = mPage.getZoomScales()[0] / 100.0f;

		}

		@Override
		public void preloadBitmap(TileState ts) {
			if (mPage == null) {
				return;
			}

			if (mPageLoaderTask != null) {
				mPageLoaderTask.dispose();
			}

			// Decodes the preview off the main thread. When the page changed meanwhile, it throws,
			// so the result goes to the error handler and is dropped.
			mPageLoaderTask = Single
					.fromCallable(() -> {
						Bitmap preview = getPreviewBitmap(ts.mPageNumber);
						if (mPage.getNumber() != ts.mPageNumber) {
							if (preview != null) {
								preview.recycle();
							}
							throw new RuntimeException();
						}

						return preview;
					})
					.subscribeOn(Schedulers.computation())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(bitmap -> {
						// Replaced on the main thread. The old preview is recycled only after the
						// new one is in place and a redraw is posted.
						if (ts != null && mPage != null && ts.mPageNumber == mPage.getNumber() && bitmap != null) {
							Bitmap old = mPreview;
							mPreview = bitmap;
							if (mPreview != null) {
								mPreviewScale = (float) mPage.getRect().width / mPreview.getWidth();
							} else {
								mPreviewScale = 1;
							}


							BaseRenderView.this.postInvalidate();

							if (old != null) {
								old.recycle();
							}
						}
					}, Timber::e);
		}

		/**
		 * Loads the page's background image from the zooms file and cuts it into 3 by 3 parts.
		 * When no image loads, nothing is stored and no redraw is posted.
		 */
		private void startZoomBgThread() {
			mZoomBgThread = Completable.create(emitter -> {
						Bitmap bitmap = PageBitmapLoader.loadBitmap(mPage.getLayout().getMyLibraryItem().getZoomsFile(), "p" + mPage.getNumber() + "_bg.jpg");
						if (bitmap != null) {
							if (emitter.isDisposed())
								return;

							// Parts use integer division, so leftover pixels are dropped. Example:
							// 1000 / 3 gives 333, losing one column.
							Bitmap[][] res = new Bitmap[3][3];
							int partHeight = bitmap.getHeight() / 3;
							int partWidth = bitmap.getWidth() / 3;
							Rect rect = new Rect(0, 0, partWidth, partHeight);
							for (int i = 0; i < 3; i++) {
								for (int j = 0; j < 3; j++) {
									if (emitter.isDisposed())
										return;
									try {
										res[i][j] = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
										rect.left += partWidth;
										rect.right += partWidth;
									} catch (OutOfMemoryError oomex) {
										Timber.e(oomex);
									} catch (Exception ex) {
										Timber.e(ex);
									}

								}
								// After each row, the crop rectangle returns to the left and moves
								// down one part height.
								rect.left = 0;
								rect.right = partWidth;

								rect.top += partHeight;
								rect.bottom += partHeight;

							}

							bitmap.recycle();


							// Parts are published before their sizes. Draw reads the sizes only
							// after seeing the parts.
							mZoomBgParts = res;
							mZoomBgPartsHeight = partHeight;
							mZoomBgPartsWidth = partWidth;

							emitter.onComplete();
						}
					})
					.subscribeOn(Schedulers.computation())
					.subscribe(BaseRenderView.this::postInvalidate, Timber::e);
		}

		/**
		 * Starts the background loader once per display. The preview shows until the parts exist;
		 * then parts are drawn at zoom / mZoomScale, and any missing part is filled by a strip of
		 * the preview.
		 */
		private void drawBackground(Canvas canvas, float zoom, float scrolledX, float scrolledY, Paint paint) {
			float bgZoom = zoom / mZoomScale;

			// Started lazily, on the first zoomed draw of this display.
			if (mZoomBgThread == null) {
				startZoomBgThread();
			}

			if (mZoomBgParts == null) {
				if (mPreview != null) {
					Matrix matrix = new Matrix();
					float scale = mPreviewScale * zoom;
					matrix.postScale(scale, scale);
					matrix.postTranslate(scrolledX, scrolledY);
					canvas.drawBitmap(mPreview, matrix, paint);
				}
			}

			if (mZoomBgParts == null) {
				return;
			}

			Matrix matrix = new Matrix();
			matrix.postScale(bgZoom, bgZoom);
			matrix.postTranslate(scrolledX, scrolledY);
			for (int i = 0; i < ZOOM_BG_PARTS; i++) {
				for (int j = 0; j < ZOOM_BG_PARTS; j++) {
					if (mZoomBgParts[i][j] != null) {
						canvas.drawBitmap(mZoomBgParts[i][j], matrix, paint);
					} else {
						if (mPreview != null) {
							Rect src = new Rect();
							src.left = 0;
							src.right = mPreview.getWidth();
							// Background rows map to preview rows through mZoomScale *
							// mPreviewScale.
							src.top = Math.round((mZoomBgPartsHeight * i / (mZoomScale * mPreviewScale)));
							src.bottom = Math.round((mZoomBgPartsHeight * (i + 1) / (mZoomScale * mPreviewScale)));

							RectF dst = new RectF();
							dst.left = scrolledX;
							dst.right = mPage.getRect().width * zoom + scrolledX;
							dst.top = mZoomBgPartsHeight * i * bgZoom + scrolledY;
							dst.bottom = mZoomBgPartsHeight * (i + 1) * bgZoom + scrolledY;
							if (dst.bottom > mPage.getRect().height * zoom + scrolledY) {
								dst.bottom = mPage.getRect().height * zoom + scrolledY;
							}

							canvas.drawBitmap(mPreview, src, dst, null);
						}
					}


					// Each drawn part shifts the matrix one part width to the right.
					matrix.postTranslate(mZoomBgPartsWidth * bgZoom, 0);
				}
				// At the end of a row, the matrix moves back three part widths and down one part
				// height.
				matrix.postTranslate(-mZoomBgPartsWidth * ZOOM_BG_PARTS * bgZoom, mZoomBgPartsHeight * bgZoom);
			}
		}

		/**
		 * Created on first use, so only pages drawn zoomed allocate a cell manager.
		 */
		private void initCellManager() {
			if (mPageCells != null) {
				return;
			}

			mPageCells = new PageCellsManager(mPage);
			mPageCells.setOnBitmapLoadedListener(mBitmapLoadedListener);
		}
	}


}
