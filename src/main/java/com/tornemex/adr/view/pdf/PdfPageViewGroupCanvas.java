/*
 * Draws a group of PDF pages side by side on one canvas and handles pinch and double-tap zoom,
 * bounded scrolling and a press-and-hold gesture that opens the article under the finger. onDraw
 * places each page from offsetX/offsetY, the scaled page size and the reading direction, and
 * records the edge bounds and pagePositions that scrolling, zooming and hit testing read
 * afterwards. For each page it picks a thumb, standard or zoomed bitmap and requests zoomed
 * renders of the visible area. Gesture listeners change scale and offsets and then invalidate;
 * relayout clamps the offsets against the last drawn bounds. The hold gesture runs on a Timer that
 * posts each tick to the view's Handler, sharing pressing, holdProgress and hitZone with onDraw,
 * and page updates arrive through the Observer callback.
 */
package com.tornemex.adr.view.pdf;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornemex.adr.ADRDesignParameter;
import com.tornemex.adr.ADRManager;
import com.tornemex.adr.ADRPdfActivity;
import com.tornemex.adr.R;
import com.tornemex.adr.ZoomedBitmap;
import com.tornemex.adr.core.ADRArticleDocument;
import com.tornemex.adr.core.article.ADRArticle;
import com.tornemex.adr.core.article.ADRZone;
import com.tornemex.adr.core.pdf.PdfZoomUtils;
import com.tornemex.adr.core.pdf._PdfManager;
import com.tornemex.adr.core.pdf._PdfPage;
import com.tornemex.adr.core.pdf._PdfPageGroup;
import com.tornemex.adr.core.pdf._PdfRenderer;
import com.tornemex.adr.utils.WeakObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;
import java.util.TimerTask;

public class PdfPageViewGroupCanvas extends View implements Observer {

  /**
   * Radius in pixels of the hold-progress arc around the touch-down point, and the largest radius
   * of the filled circle that grows inside it.
   */
  private final long INDICATOR_RADIUS = 110;

  /**
   * Minimum scale factor.
   */
  private float minScale;

  /**
   * Maximum scale factor.
   */
  private float maxScale;

  /**
   * Upper bound for scale in both pinch and double tap, computed by updateZoomLimit; it keeps its
   * default of 0 until a maximum scale or a measure pass runs with a group set.
   */
  private float zoomLimit;

  /**
   * Boolean stating if it is in thumb mode.
   */
  private boolean thumbMode;

  /**
   * boolean indicating if zooming renders whole pages instead of the visible area only.
   */
  private boolean fullPageZoom;

  /**
   * Is this view currently in reverse direction mode (such as Arabic).
   */
  private boolean rightToLeft;

  /**
   * True from ACTION_DOWN until cancelPendingTap; onDraw shows the hold overlay only while it is
   * set, and the hold opens an article only if it is still set at the end.
   */
  boolean pressing = false;
  /**
   * View coordinates of the last touch-down, used both for the zone hit test and as the centre of
   * the hold indicator.
   */
  float touchDownX = -1f;
  /**
   * A new Timer is created for each press; cancelPendingTap cancels it and clears the reference.
   */
  private Timer holdTimer;
  float touchDownY = -1f;
  /**
   * Fraction of the hold animation, 0 at labelDelay rising to 1 at holdDuration; it sets the arc
   * sweep and the circle radius.
   */
  float holdProgress = 0.0f;
  /**
   * Created on the thread that builds the view, so the timer ticks posted to it run on that thread
   * and can touch view state and show toasts.
   */
  final Handler handler = new Handler();
  /**
   * Article and zone found under the touch-down point on the first tick; both are null when the
   * point lies outside every zone.
   */
  ADRArticle hitArticle;
  ADRZone hitZone;

  /**
   * Set once any page in the group has at least one article, which lets the hold tell "no article
   * on this page" apart from "touch outside a zone".
   */
  boolean hitArticleFound = false;

  /**
   * Pages shown by this view; relayout, onDraw and the gesture code dereference it, so it must be
   * set before the first layout pass.
   */
  _PdfPageGroup group;

  /**
   * Page size at scale 1, computed in onMeasure only when adaptHeight is true.
   */
  private float basePageWidth;
  private float basePageHeight;

  /**
   * basePage size multiplied by scale, refreshed by updateScaledSize before each full draw.
   */
  float scaledPageWidth;
  float scaledPageHeight;

  /**
   * ReStarting gesture X.
   */
  private float touchX;

  /**
   * ReStarting gesture Y.
   */
  private float touchY;

  /**
   * Gesture focus in base-page units measured from leftBound/topBound; it stays fixed during a
   * zoom so the same page point can be kept under the finger.
   */
  private float focusPageX;

  private float focusPageY;

  /**
   * X component of the offset position of the PdfPage in the view.
   */
  private float offsetX;

  /**
   * Y component of the offset position of the PdfPage in the view.
   */
  private float offsetY;

  /**
   * the leftBound of the leftmost PdfPage in the view.
   */
  private float leftBound;

  /**
   * the rightBound of the rightmost PdfPage in the view.
   */
  private float rightBound;
  /**
   * How far the page bottoms reach below the view bottom, offsetY + scaledPageHeight - viewHeight;
   * a positive value means content can still scroll up.
   */
  private float bottomBound;

  /**
   * Top edge of the drawn pages; a negative value means content lies above the view's top edge.
   */
  private float topBound;

  /**
   * view's width.
   */
  private float viewWidth;

  /**
   * view's height.
   */
  private float viewHeight;

  /**
   * Boolean stating if PdfPage shall take up the view's height always.
   */
  private boolean adaptHeight = false;

  /**
   * previous drawn PdfPage content scale, used to map touch points back onto the page.
   */
  private float drawnScale = 1f;

  /**
   * PdfPage content scale factor.
   */
  private float scale = 1f;

  /**
   * boolean indicating if the PdfPage is currently being scaled.
   */
  private boolean scaling = false;

  /**
   * boolean indicating if the initial full layout has been done.
   */
  private boolean laidOut = false;

  /**
   * A 1 px stroke paint used to draw the border when PdfPage is not yet loaded.
   */
  private Paint borderPaint = null;

  /**
   * A text paint to draw labels when the PdfPage is not yet loaded.
   */
  private static Paint labelPaint;

  /**
   * A paint used to draw the background page.
   */
  private Paint pageBackgroundPaint;

  /**
   * A paint used to draw bitmaps.
   */
  private Paint bitmapPaint;

  /**
   * A GestureDetector that listen to touch events and communicate them to the gesture listener.
   */
  private GestureDetector gestureDetector;

  /**
   * a ScaleGestureDetector that listen to scale gesture and computes scale event information.
   */
  private ScaleGestureDetector scaleDetector;

  /**
   * Are we currently scrolling?
   */
  private boolean scrolling = false;

  /**
   * Filled from the default display in onMeasure and passed on with the chosen page size to
   * handleDimension.
   */
  private DisplayMetrics displayMetrics;

  /**
   * Optional receiver of tap and zoom notifications; each call is wrapped in a try block so an
   * exception in it does not stop gesture handling.
   */
  private ADRPageEventListener listener;

  /**
   * Stroke paint for the hold-progress arc, 10 px wide in the design's third color.
   */
  private Paint arcPaint;

  /**
   * Filled, anti-aliased paint for the circle that grows with holdProgress.
   */
  private Paint circlePaint;

  /**
   * Translucent fill for article zones; alpha 51 of 255 is about 20% opacity.
   */
  private Paint zoneFillPaint;


  /**
   * 10 px stroke outlining article zones in the same color as the fill.
   */
  private Paint zoneStrokePaint;

  /**
   * Set by a double tap so that the next onDraw, after it has recomputed the bounds for the new
   * scale, clamps the offsets through relayout.
   */
  private boolean needsRelayout = false;

  /**
   * Top-left corner of each page as drawn in the last onDraw, in group order; the hold hit test
   * and zone highlighting index into it, so they depend on a completed draw.
   */
  ArrayList<PointF> pagePositions;

  /**
   * The hold timer ticks every 50 ms.
   */
  private final long tickInterval = 50; // ms
  /**
   * After 400 ms of holding, hints are shown and the progress indicator starts.
   */
  private final long labelDelay = 400; // ms
  /**
   * At 1400 ms the hold completes and may open the article.
   */
  private final long holdDuration = 1400; // ms
  /**
   * The indicator animates over the remaining 1000 ms, so holdProgress = (elapsed - 400) / 1000;
   * for example 900 ms gives 0.5.
   */
  private final long animationDuration = holdDuration - labelDelay; // 1000 ms

  boolean tapHandled = false;


  ///////////
  // Setup //
  ///////////

  public PdfPageViewGroupCanvas(Context context) {
    super(context);
    // Without attributes, thumbMode keeps its field default of false, whereas the attribute
    // constructors default it to true.
    init(context);
  }

  public PdfPageViewGroupCanvas(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);

    // Attributes are read before init so that thumbMode is set from XML before paints and
    // detectors are created.
    applyAttributes(context, attrs);
    init(context);
  }

  public PdfPageViewGroupCanvas(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    applyAttributes(context, attrs);
    init(context);
  }

  private void applyAttributes(Context context, AttributeSet attrs) {
    // Reads the is_thumb flag, which falls back to true when the attribute is absent from the
    // layout.
    TypedArray attributesArray = context.obtainStyledAttributes(attrs, R.styleable.PdfPageViewGroupCanvas);

    thumbMode = attributesArray.getBoolean(R.styleable.PdfPageViewGroupCanvas_is_thumb, true);
    attributesArray.getBoolean(R.styleable.PdfPageViewGroupCanvas_zoom_enabled, false);

    // The TypedArray goes back to the system pool here and must not be read afterwards.
    attributesArray.recycle();

  }


  /**
   * Every event reaches both the scale detector and the gesture detector; the event counts as
   * handled if either consumes it, and otherwise the default View handling decides.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    boolean r = false;

    boolean scalingDone = this.scaleDetector.onTouchEvent(event);
    boolean gestureDone = this.gestureDetector.onTouchEvent(event);
    if (gestureDone || scalingDone) {
      r = true;
    }
    // A new press records its point, stops any earlier hold, and starts a timer that fires every
    // 50 ms after an initial 50 ms delay.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      this.touchDownX = event.getX();
      this.touchDownY = event.getY();
      if (pressing) {
        cancelPendingTap();
      }
      pressing = true;
      tapHandled = false;
      // Timer(false) runs on a non-daemon thread, but its task only posts to handler, so every
      // state change happens on the handler's thread.
      holdTimer = new Timer(false);

      holdTimer.schedule(new TimerTask() {
        // Per-press state kept inside the task: milliseconds held so far, and whether the
        // out-of-zone hint has been shown.
        long elapsedMillis = 0;
        boolean hintShown = false;

        @Override
        public void run() {
          handler.post(new Runnable() {
            @Override
            public void run() {
              // Only the first tick runs the hit test, so later finger movement during the same
              // press does not change the chosen zone.
              if (elapsedMillis == 0) {
                // find the article zone under the touch-down point
                ArticleZoneHit hit = null;
                ADRArticleDocument document = ADRManager.getArticleDocument();

                if (document != null) {
                  hitArticleFound = false;
                  // index follows group order, the same order in which onDraw filled
                  // pagePositions.
                  Iterator iterator = Arrays.asList(group.getPages()).iterator();
                  int index = 0;
                  while(iterator.hasNext() && hit == null) {
                    _PdfPage page = (_PdfPage)iterator.next();
                    int pageIndex = page.getPageIndex();
                    // articlesForPage receives the one-based page number (pageIndex + 1) and
                    // filters by the TOC and advertisement settings, while zonesForPage receives
                    // the zero-based index unchanged.
                    Iterator<ADRArticle> iterator1 = document.articlesForPage(pageIndex + 1, ADRManager.Singleton.get().getSetupParameter().showArticleToc(), ADRManager.Singleton.get().getSetupParameter().showArticleAdvertisements()).iterator();

                    while(iterator1.hasNext() && hit == null) {
                      hitArticleFound = true;
                      ADRArticle article = (ADRArticle)iterator1.next();
                      Iterator<ADRZone> iterator2 = article.zonesForPage(page.getPageIndex()).iterator();

                      while(iterator2.hasNext() && hit == null) {
                        ADRZone zone = (ADRZone)iterator2.next();
                        // Zone edges are treated as fractions of the page size; for example, left
                        // 0.25 on a 400 px page drawn at x = 100 maps to 100 + 0.25 * 400 = 200.
                        android.graphics.RectF r = transformRect(new android.graphics.RectF((float) zone.getLeft(), (float) zone.getTop(), (float) zone.getRight(), (float) zone.getBottom()), pagePositions.get(index).x, pagePositions.get(index).y, scaledPageWidth, scaledPageHeight);
                        if (r.contains(touchDownX, touchDownY)) {
                          hit = new ArticleZoneHit(zone, article);

                        }
                      }
                    }
                    index++;
                  }
                }

                // The hit is cached in fields so that later ticks and onDraw can read it.
                if (hit != null) {
                  hitArticle = hit.article;
                  hitZone = hit.zone;
                } else {
                  hitZone = null;
                  hitArticle = null;
                }
              }
              elapsedMillis += tickInterval;

              // At 1400 ms, a press still held over a zone asks the hosting ADRPdfActivity to open
              // that article; any exception, including one from the cast, is caught and ignored.
              if (elapsedMillis >= holdDuration) {
                if (pressing && hitArticle != null) {
                  try {
                    ((ADRPdfActivity) getContext()).goToArticle(hitArticle.getGuid());
                  } catch (Exception exception) {
                  }
                }
                // Ends the press and stops the timer so that no further ticks run.
                cancelPendingTap();
              }

              // After 400 ms: with no articles in the document, or none on these pages, a toast is
              // shown and the hold stops; a touch outside every zone shows a hint but the hold
              // continues.
              if (elapsedMillis > labelDelay) {
                if (!ADRManager.Singleton.get().hasArticle()) {
                  Toast.makeText(getContext(), ADRManager.Singleton.get().getDesignParameter().getZoningNoArticleInDocumentStringId(),
                          Toast.LENGTH_LONG).show();
                  cancelPendingTap();
                } else if (!hitArticleFound) {
                  Toast.makeText(getContext(), ADRManager.Singleton.get().getDesignParameter().getZoningNoArticleInPageStringId(),
                          Toast.LENGTH_LONG).show();
                  cancelPendingTap();
                } else if (hitZone == null && !hintShown) {
                  Toast.makeText(getContext(), ADRManager.Singleton.get().getDesignParameter().getZoningOutOfZoneClickStringId(),
                          Toast.LENGTH_LONG).show();
                }
                // Example: at 650 ms, (650 - 400) / 1000 = 0.25, a quarter of the arc.
                holdProgress = (elapsedMillis - labelDelay) / (float) animationDuration;

                invalidate();

                if (pressing && !hintShown) {
                  hintShown = true;
                }
              }
            }
          });
        }
      }, tickInterval, tickInterval);
    }

    // Release or cancel ends scrolling and the hold, and redraws to clear the indicator.
    if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
      this.scrolling = false;
      cancelPendingTap();
      invalidate();
    }
    return r || super.onTouchEvent(event);
  }

  private void relayout() {
    // Before the first draw scale has not been applied yet, so the scaled size is computed here.
    if (scaledPageWidth == 0) {
      updateScaledSize();
    }

    // The horizontal content size is page count times scaled width; a delta of 0 means the offset
    // is only clamped, not moved. Example: two 300 px pages in an 800 px view are centred at
    // offsetX = (800 - 600) / 2 = 100.
    offsetX = clampOffset(group.getPages().length * scaledPageWidth, viewWidth, leftBound, rightBound, offsetX, 0);
    offsetY = clampOffset((int) scaledPageHeight, viewHeight, topBound, bottomBound, offsetY, 0);

    // From now on onDraw draws pages instead of only laying out.
    laidOut = true;
    invalidate();
  }

  /**
   * Ends a press and stops its timer; it can be called repeatedly, because after the first call
   * only the flags are reset.
   */
  void cancelPendingTap() {
    this.pressing = false;
    this.holdProgress = 0.0f;
    if (holdTimer != null) {
      holdTimer.cancel();
      holdTimer.purge();
      holdTimer = null;
    }
  }


  private void init(Context context) {
    /* set direction according to current manager setup. */
    rightToLeft = _PdfManager.Singleton.get().isRtoL();

    ADRDesignParameter design = ADRManager.Singleton.get().getDesignParameter();
    displayMetrics = new DisplayMetrics();
    /* set view background color. */
    if (getRootView() != null) {
      getRootView().setBackgroundColor(design.getPdfReaderBackgroundColorInt());
    }

    /* prepare label paint if needed. */
    if (labelPaint == null) {
      labelPaint = new Paint();
      labelPaint.setStyle(Paint.Style.FILL);
      labelPaint.setColor(design.getPdfViewLabelColorInt());
      labelPaint.setTextAlign(Paint.Align.CENTER);
      labelPaint.setTextSize(30f);
      labelPaint.setTypeface(Typeface.DEFAULT);
    }

    /* prepare border paint if needed. */
    if (borderPaint == null) {
      borderPaint = new Paint();
      borderPaint.setStyle(Paint.Style.STROKE);
      borderPaint.setColor(design.getPdfViewLabelColorInt());
      borderPaint.setStrokeWidth(1f);
    }

    /* prepare page drawing background paint if needed. */
    if (pageBackgroundPaint == null) {
      pageBackgroundPaint = new Paint();
      pageBackgroundPaint.setStyle(Paint.Style.FILL);
      pageBackgroundPaint.setColor(design.getPdfViewBackgroundsColorInt());

    }

    if (bitmapPaint == null) {
      bitmapPaint = new Paint();
      bitmapPaint.setAntiAlias(false);
      bitmapPaint.setFilterBitmap(false);
    }
    if (arcPaint == null) {
      arcPaint = new Paint();
      arcPaint.setStyle(Paint.Style.STROKE);
      arcPaint.setStrokeWidth(10);
      arcPaint.setColor(ADRManager.Singleton.get().getDesignParameter().getThirdColorInt());
    }
    if (circlePaint == null) {
      circlePaint = new Paint();
      circlePaint.setStyle(Paint.Style.FILL);

      circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      circlePaint.setColor(ADRManager.Singleton.get().getDesignParameter().getThirdColorInt());
    }

    if (zoneFillPaint == null) {
      zoneFillPaint = new Paint();
      zoneFillPaint.setStyle(Paint.Style.FILL);

      zoneFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      zoneFillPaint.setColor(ADRManager.Singleton.get().getDesignParameter().getThirdColorInt());
      zoneFillPaint.setAlpha(51);
    }

    if (zoneStrokePaint == null) {
      zoneStrokePaint = new Paint();
      zoneStrokePaint.setStyle(Paint.Style.STROKE);
      zoneStrokePaint.setStrokeWidth(10);
      zoneStrokePaint.setColor(ADRManager.Singleton.get().getDesignParameter().getThirdColorInt());
    }

    // The listener fields are initialised before the constructor body runs, so they are not null
    // when the detectors are built here.
    this.scaleDetector = new ScaleGestureDetector(context, scaleListener);
    this.gestureDetector = new GestureDetector(context, gestureListener);

    // setElevation exists only from API 21.
    if (Build.VERSION.SDK_INT >= 21) {
      setElevation(2);
    }
    pagePositions = new ArrayList<>();
  }

  ///////////////////
  // Configuration //
  ///////////////////

  /**
   * Defines the minimum value for scaling.
   *
   * @param minScale minimum scaling value.
   */
  void setMinimumScale(float minScale) {
    this.minScale = minScale;
  }

  /**
   * Defines the maximum value for scaling.
   *
   * @param maxScale maximum scaling value.
   */
  void setMaximumScale(float maxScale) {
    // Changing the maximum recomputes zoomLimit immediately; the minimum is read directly by the
    // gesture code.
    this.maxScale = maxScale;

    updateZoomLimit();
  }

  void setFullPageZoom(boolean fullPageZoom) {
    this.fullPageZoom = fullPageZoom;
  }

  /**
   * Defines the PdfPageGroup to use to draw content.
   *
   * @param group PdfPageGroup to use.
   */
  void setGroup(_PdfPageGroup group) {
    this.group = group;
    if (this.group != null) {
      // Each page gets a WeakObserver wrapping this view, so page changes reach update() below.
      for (_PdfPage p : this.group.getPages()) {
        p.addObserver(new WeakObserver(this, p));
      }
    }
  }

  /**
   * Defines which _PdfPage representation to display.
   *
   * @param thumbMode true to display thumbnail, false to display standard content.
   */
  void setThumb(boolean thumbMode) {
    this.thumbMode = thumbMode;
  }

  /**
   * Define if the height of the PdfPage should always take up the height of the view.
   *
   * @param adaptHeight true to adapt to view's height, false to respect aspect ratio according to
   *                    the PdfPage orientation and view's aspect ratio.
   */
  void setAdaptHeight(boolean adaptHeight) {
    this.adaptHeight = adaptHeight;
  }

  @Override
  protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    // Restores full opacity on this view and its root whenever visibility changes.
    setAlpha(1f);
    getRootView().setAlpha(1f);

    invalidate();
  }

  private void updateZoomLimit() {
    if (this.group != null) {
      // zoomLimit = basePageWidth * maxScale / width reported for the group's first page; for
      // example 500 * 3 / 1000 = 1.5. Without a group the previous value stays.
      this.zoomLimit = this.basePageWidth * maxScale / PdfZoomUtils.Singleton.get().getDocumentWidth(this.group.mFirstPageIndex);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Page size is computed only in adaptHeight mode; otherwise basePage size keeps its previous
    // values.
    if (adaptHeight) {

      this.viewWidth = MeasureSpec.getSize(widthMeasureSpec);
      this.viewHeight = MeasureSpec.getSize(heightMeasureSpec);
      // Example: a 1000x800 view with two displayed pages and page ratio 1.4 gives 500 x 700,
      // which fits the 800 px height and is chosen.
      float pageWidth = viewWidth / _PdfManager.Singleton.get().getDisplayedGroupSize();
      float pageHeight = pageWidth * _PdfRenderer.Singleton.get().getPageRatio(0);
      float pageWidthReverse = viewHeight / _PdfRenderer.Singleton.get().getPageRatio(0);
      float pageHeightReverse = viewHeight;
      float tempPageWidth, tempPageHeight, tempPageWidth2, tempPageHeight2;
      // The context must be an Activity for the display lookup.
      Display display = ((Activity) getContext()).getWindowManager().getDefaultDisplay();
      display.getMetrics(displayMetrics);

      // When the candidate is too tall, the large-pdf resource uses the full view width (1000
      // gives height 1400); otherwise the page is fitted to the view height (800 / 1.4 is about
      // 571 wide).
      if (getResources().getBoolean(R.bool.adaptive_adr_default_use_large_pdf)) {
        tempPageWidth = viewWidth;
        tempPageHeight = tempPageWidth * _PdfRenderer.Singleton.get().getPageRatio(0);
        tempPageWidth2 = pageWidth;
        tempPageHeight2 = pageHeight;
      } else {
        tempPageWidth = pageWidthReverse;
        tempPageHeight = pageHeightReverse;
        tempPageWidth2 = pageWidth;
        tempPageHeight2 = pageHeight;
      }

      if (tempPageHeight2 <= viewHeight) {
        this.basePageHeight = tempPageHeight2;
        this.basePageWidth = tempPageWidth2;
        _PdfManager.Singleton.get().handleDimension(tempPageWidth2, tempPageHeight2, displayMetrics);
      } else {
        this.basePageHeight = tempPageHeight;
        this.basePageWidth = tempPageWidth;
        _PdfManager.Singleton.get().handleDimension(tempPageWidth, tempPageHeight, displayMetrics);
      }
      updateZoomLimit();

    }
    // Measured dimensions still come from the default View measurement; the values above only set
    // the page size.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Positions are rebuilt on every draw so that they match the current offsets and scale.
    pagePositions.clear();
    if (!laidOut) {
      // The first draw only lays out and returns; relayout invalidates, so pages appear on the
      // next frame.
      relayout();
      return;
    }

    updateScaledSize();

    int firstPageIndex, lastPageIndex;
    // Right-to-left places the last group page leftmost; firstPageIndex and lastPageIndex name the
    // group indices drawn at the left and right edges.
    if (rightToLeft) {
      firstPageIndex = group.getPages().length - 1;
      lastPageIndex = 0;

    } else {
      firstPageIndex = 0;
      lastPageIndex = group.getPages().length - 1;
    }

    for (int groupIndex = 0; groupIndex < group.getPages().length; groupIndex++) {
      float canvasOffsetX = offsetX, canvasOffsetY = offsetY;
      if (rightToLeft) {
        // Example with two RTL pages: firstPageIndex = 1, so page 0 is drawn at offsetX +
        // scaledPageWidth and page 1 at offsetX.
        canvasOffsetX += (firstPageIndex - groupIndex) * scaledPageWidth;

      } else {
        canvasOffsetX += groupIndex * scaledPageWidth;
      }
      // Truncating to whole pixels keeps adjacent pages from overlapping or leaving gaps.
      canvasOffsetX = (int) canvasOffsetX;

      // The leftmost page sets leftBound and topBound; bottomBound is taken as the minimum over
      // the pages, which share one scaled height.
      if (groupIndex == firstPageIndex) {
        leftBound = canvasOffsetX;
        bottomBound = (int) (canvasOffsetY + scaledPageHeight - viewHeight);
        topBound = canvasOffsetY;
      } else {
        bottomBound = (int) Math.min(canvasOffsetY + scaledPageHeight - viewHeight, bottomBound);
      }

      if (groupIndex == lastPageIndex) {
        // How far the rightmost page's right edge reaches past the view's right edge; a positive
        // value means more content lies to the right.
        rightBound = (int) (canvasOffsetX + scaledPageWidth - viewWidth);
      }

      _PdfPage page = group.getPages()[groupIndex];

      int drawnPageWidth = (int) scaledPageWidth;
      int drawnPageHeight = (int) scaledPageHeight;

      Bitmap usableBitMap = null;
      // Thumb mode draws the thumb. Otherwise the thumb stands in while the standard bitmap loads,
      // and a full-page zoom bitmap takes over when zoomed in.
      if (thumbMode) {
        usableBitMap = page.getThumb();
      } else {
        if (page.getStandard() == null) {
          usableBitMap = page.getThumb();
          _PdfManager.Singleton.get().ensureLoading(page.getPageIndex());
        }
        if (fullPageZoom && scale > 1 && page.getZoom() != null) {
          usableBitMap = page.getZoom().getBitmap();
        }
        if (usableBitMap == null) {
          usableBitMap = page.getStandard();
        }
      }

      int pageNumber = page.getPageIndex() + 1;

      // we draw the one page
      Rect pageRectangle = new Rect();
      pageRectangle.set(0, 0, drawnPageWidth, drawnPageHeight);
      pageRectangle.offset((int) canvasOffsetX, (int) canvasOffsetY);

      // The background is drawn first so that a missing or partly transparent bitmap still shows
      // the page color.
      canvas.drawRect(pageRectangle, pageBackgroundPaint);

      if (usableBitMap != null) {
        canvas.drawBitmap(usableBitMap, null, pageRectangle, bitmapPaint);

      } else {
        // draw border
        Rect _Border = new Rect(pageRectangle);
        // The placeholder border is inset by a twentieth of the page width on every side; a 400 px
        // page gets a 20 px inset.
        _Border.inset((int) (drawnPageWidth / 20f), (int) (drawnPageWidth / 20f));

        canvas.drawRect(_Border, borderPaint);

        // draw page number
        int textYOffset = (int) ((drawnPageHeight / 2f) - ((labelPaint.descent() + labelPaint.ascent()) / 2f));
        canvas.drawText(Integer.toString(pageNumber), (int) (drawnPageWidth / 2f) + canvasOffsetX, textYOffset + canvasOffsetY, labelPaint);
      }

      // In tile zoom mode, the part of the zoomed bitmap that overlaps the visible area is drawn
      // over the standard page.
      if (!thumbMode && scale > 1 && !fullPageZoom) {
        ZoomedBitmap zoomedBitmap = page.getZoom();

        // Converts this page's visible rectangle into document coordinates at the current scale.
        Rect documentRect = PdfZoomUtils.Singleton.get().toDocumentRect(getPageRect(groupIndex), scale, page.getPageIndex());

        boolean scheduleZoom;

        if (zoomedBitmap == null || zoomedBitmap.getBitmap() == null) {
          // With no zoom bitmap yet, a render is requested only if the page's right edge lies past
          // the view's left edge.
          scheduleZoom = pageRectangle.right > 0;

        } else {

          // With an existing zoom bitmap, the bitmap itself decides whether scale or visible area
          // changed enough to need a new render.
          scheduleZoom = zoomedBitmap.shouldRender(scale, documentRect, fullPageZoom);

          Rect intersected = new Rect(documentRect);
          if (intersected.intersect(zoomedBitmap.getRect())) {

            PdfZoomUtils.Singleton.get().toScreenRect(documentRect, scale, page.getPageIndex());

            // transform intersection in rendered bitmap coordinates
            Rect finalDestinationRect = new Rect(intersected);
            Rect bitmapSourceRect = new Rect(intersected);

            // zoomScale maps document units to bitmap pixels; for example, a 1000 px bitmap
            // covering a 500-unit rectangle gives 2. The source rectangle is moved to the bitmap
            // origin and then scaled by it.
            float zoomScale = (float) zoomedBitmap.getBitmap().getScaledWidth(canvas) / zoomedBitmap.getRect().width();
            bitmapSourceRect.offset(-zoomedBitmap.getRect().left, -zoomedBitmap.getRect().top);
            PdfZoomUtils.Singleton.get().scaleRect(bitmapSourceRect, zoomScale);

            // convert the intersection rect in screen coordinates
            Rect offsetDestinationRect = PdfZoomUtils.Singleton.get().toScreenRect(finalDestinationRect, scale, page.getPageIndex());
            offsetDestinationRect.offset((int) canvasOffsetX, (int) canvasOffsetY);

            canvas.drawRect(offsetDestinationRect, pageBackgroundPaint);

            canvas.drawBitmap(zoomedBitmap.getBitmap(), bitmapSourceRect, offsetDestinationRect, bitmapPaint);
          }
        }

        // Zoom requests wait until scrolling or scaling stops; each group page with a non-empty
        // visible rectangle is requested together.
        if (!scrolling && scheduleZoom) {
          // schedule new zooms if needed
          ArrayList<_PdfRenderer.ZoomRequestInfo> zoomInfos = new ArrayList<>();
          int zoomedIndex = 0;
          for (_PdfPage renderedPage : group.getPages()) {
            int renderedPageIndex = renderedPage.getPageIndex();
            Rect pageVisibleRect = getPageRect(zoomedIndex);
            // ensure that group correctly initialized
            if (pageVisibleRect.left < pageVisibleRect.right && pageVisibleRect.top < pageVisibleRect.bottom) {
              zoomInfos.add(new _PdfRenderer.ZoomRequestInfo(renderedPageIndex, scale, pageVisibleRect));
            }
            zoomedIndex++;
          }
          if (zoomInfos.size() > 0) {
            _PdfManager.Singleton.get().zoomPages(scale, zoomInfos.toArray(new _PdfRenderer.ZoomRequestInfo[1]));
          }
        }
      }
      // Recorded for the hold hit test and the zone highlight.
      pagePositions.add(new PointF(canvasOffsetX, canvasOffsetY));
    }
    // Kept so that touch points can be mapped back to base-page units with the scale that is
    // actually on screen.
    drawnScale = scale;

    // While pressing over a zone, an arc sweeps from the positive x axis and a filled circle grows
    // at the touch-down point.
    if (pressing) {
      if (hitZone != null) {
        Log.d(getClass().getName(), "" + holdProgress);
        float cx = touchDownX;
        float cy = touchDownY;

        float left = cx - INDICATOR_RADIUS;
        float top = cy - INDICATOR_RADIUS;
        float right = cx + INDICATOR_RADIUS;
        float bottom = cy + INDICATOR_RADIUS;

        // Example: holdProgress 0.5 gives a 180 degree sweep and a 55 px circle.
        float sweepAngle = 360f * holdProgress;

        canvas.drawArc(
                new RectF(left, top, right, bottom),
                0,
                sweepAngle,
                false,
                arcPaint
        );

        canvas.drawCircle(touchDownX, touchDownY, INDICATOR_RADIUS * holdProgress, circlePaint);
      }
      // With a hit zone only that zone is highlighted; otherwise every zone on every page of the
      // group is shown.
      if (holdProgress > 0) {
        if (hitZone != null) {
          int index =0;
          // The second recorded position is used when the zone's page index differs from that of
          // the group's first page.
          if(group.getPages()[0].getPageIndex() != hitZone.getPageIndex()){
            index =1;
          }
          drawZone(canvas, hitZone, pagePositions.get(index).x, pagePositions.get(index).y, scaledPageWidth, scaledPageHeight);
        } else {
          for (int i = 0; i < group.getPages().length; i++) {
            int id = group.getPages()[i].getPageIndex();
            drawArticlesOnPage(canvas, id, pagePositions.get(i).x, pagePositions.get(i).y, scaledPageWidth, scaledPageHeight);
          }
        }
      }
    }

    // force layout in case a change is needed
    if (needsRelayout) {
      // Cleared before relayout so the clamp runs once per request.
      needsRelayout = false;
      relayout();
    }
  }

  /**
   * Compute the actual values of page width and height with respect to current zoom settings.
   */
  private void updateScaledSize() {
    scaledPageWidth = basePageWidth * scale;
    scaledPageHeight = basePageHeight * scale;
  }

  /**
   * compute the actual visible rect of the content that will be displayed in the view.
   *
   * @return actual visible content rect.
   */
  private Rect getContentVisibleRect() {
    // Visible area in content coordinates, with all pages laid end to end. Example: leftBound -150
    // gives left 150, and rightBound 100 with 1200 px of content gives right 1100.
    Rect visibleRect = new Rect();

    visibleRect.left = (int) (leftBound >= 0 ? 0 : -leftBound);
    visibleRect.right = (int) (rightBound > 0 ? group.getPages().length * scaledPageWidth - rightBound : group.getPages().length * scaledPageWidth);
    visibleRect.top = (int) (topBound < 0 ? -topBound : 0);
    visibleRect.bottom = (int) (bottomBound > 0 ? scaledPageHeight - bottomBound : scaledPageHeight);

    return visibleRect;
  }

  private Rect getPageRect(int groupIndex) {
    // Turns the content-wide visible area into one page's own coordinates.
    Rect contentVisible = getContentVisibleRect();

    if (rightToLeft) {
      // In RTL, group index 0 is drawn rightmost, so its slot position is mirrored.
      groupIndex = group.getPages().length - 1 - groupIndex;
    }
    contentVisible.left = (int) Math.max(0, contentVisible.left - groupIndex * scaledPageWidth);
    // Example with 600 px pages and visible 150..1100: slot 0 gives 150..600, and slot 1 gives
    // max(0, 150 - 600) = 0 to 1100 - 600 = 500.
    contentVisible.right = (int) (contentVisible.right > (groupIndex + 1) * scaledPageWidth ? scaledPageWidth : contentVisible.right - groupIndex * scaledPageWidth);

    return contentVisible;
  }

  private void drawArticlesOnPage(Canvas canvas, int pageId, float offsetX, float OffsetY, float contentWidth, float contentHeight) {
    if (ADRManager.getArticleDocument() != null) {
      // Zones are fetched by zero-based page index and filtered by the same TOC and advertisement
      // settings as the hit test.
      List<ADRZone> zones = ADRManager.getArticleDocument().getZonesForPage(pageId, ADRManager.Singleton.get().getSetupParameter().showArticleToc(), ADRManager.Singleton.get().getSetupParameter().showArticleAdvertisements());

      for (ADRZone zone : zones) {
        drawZone(canvas, zone, offsetX, OffsetY, contentWidth, contentHeight);
      }
    }
  }

  private void drawZone(Canvas canvas, ADRZone zone, float offsetX, float OffsetY, float contentWidth, float contentHeight) {
    // Fill and stroke share one rectangle, so the outline sits on the translucent area.
    RectF r = transformRect(new RectF((float) zone.getLeft(), (float) zone.getTop(), (float) zone.getRight(), (float) zone.getBottom()), offsetX, OffsetY, contentWidth, contentHeight);
    canvas.drawRect(r, zoneFillPaint);

    canvas.drawRect(r, zoneStrokePaint);
  }


  static RectF transformRect(RectF src, float dx, float dy, float contentWidth, float contentHeight) {
    // Orders the edges so left <= right and top <= bottom, scales the fractions to page pixels,
    // then shifts by the page position truncated to whole pixels.
    RectF result = new RectF();
    result.left = Math.min(src.left, src.right) * contentWidth;
    result.right = Math.max(src.left, src.right) * contentWidth;
    result.top = Math.min(src.top, src.bottom) * contentHeight;
    result.bottom = Math.max(src.top, src.bottom) * contentHeight;
    result.offset((int) dx, (int) dy);

    return result;
  }

  //////////////
  // Observer //
  //////////////
  @Override
  public void update(Observable observable, Object o) {
    // Only updates from pages of the current group matter. THUMB updates always trigger relayout,
    // other update types only outside thumb mode, and none during a scroll or pinch so offsets are
    // not clamped mid-gesture.
    for (_PdfPage p : group.getPages()) {
      if (observable instanceof _PdfPage && observable.equals(p)) {
        if (o instanceof _PdfPage.UpdateType && (o.equals(_PdfPage.UpdateType.THUMB) || !thumbMode) && !scrolling) {
          // force relayout if state has consequences on the view.
          relayout();
        }
      }
    }
  }

  public void setListener(ADRPageEventListener listener) {
    // Passing null turns off all tap and zoom notifications.
    this.listener = listener;
  }

  ///////////////////////
  // Internal helpers //
  ///////////////////////

  private static float clampOffset(float boundSize, float windowSize, float startBound, float endBound, float oldOffset, float distanceDelta) {
    // Content smaller than the window is centred. Otherwise the delta is applied unless it would
    // pull the start edge inside the window (offset 0) or the end edge inside it (old - endBound).
    // Example: endBound 30 with delta 50 gives old - 30, which aligns the end edge with the
    // window.
    float newOffset;

    if (boundSize < windowSize) {
      // center the page
      newOffset = (int) ((windowSize - boundSize) / 2);

    } else {
      if (startBound - distanceDelta > 0) {
        // no need to shift from start bound
        newOffset = 0;
      } else if (endBound - distanceDelta < 0) {
        // no need to shift from end bound
        newOffset = oldOffset - endBound;

      } else {
        // we can simply apply the delta.
        newOffset = oldOffset - distanceDelta;
      }
    }
    return newOffset;
  }

  /////////////////
  // Listeners. //
  ////////////////

  private final ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {

    // Finger span divided by the scale at gesture start, so that span / startSpan continues from
    // the current zoom. Example: at scale 2 a 400 px span gives 200, and a later 600 px span gives
    // scale 3.
    float startSpan;

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
      // A pinch ends any hold, and the scrolling flag suppresses zoom requests and observer
      // relayouts until the gesture ends.
      cancelPendingTap();
      if (listener != null) {
        try {
          listener.onZoomChanged();
        } catch (Exception exception) {
          Log.d(PdfPageViewGroupCanvas.this.getClass().getName(), "Issue faced in listener for method notifyZoomAsked", exception);
        }
      }

      scrolling = true;
      scaling = true;

      float span = detector.getCurrentSpan();

      if (scale != 0) {
        span /= scale;
      }

      startSpan = span;

      float focusX = detector.getFocusX();
      float focusY = detector.getFocusY();

      touchX = focusX;
      touchY = focusY;

      // compute first touched coordinate on base page.
      focusPageX = (touchX - leftBound) / drawnScale;
      focusPageY = (touchY - topBound) / drawnScale;

      return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
      float span = detector.getCurrentSpan();

      float newScale = span / startSpan;

      // The new scale is kept within minScale and zoomLimit.
      if (newScale < minScale) {
        newScale = minScale;
      } else if (newScale > zoomLimit) {
        newScale = zoomLimit;
      }
      scale = newScale;

      // A focus exactly at x = 0 leaves the offsets unchanged.
      if (touchX != 0) {
        float focusPageScaledX = focusPageX * scale;
        float focusPageScaledY = focusPageY * scale;
        // offset = touch - pagePoint * scale keeps that page point under the finger; for example
        // 300 - 100 * 2 = 100.
        offsetX = (int) (touchX - focusPageScaledX);
        offsetY = (int) (touchY - focusPageScaledY);
      }

      invalidate();

      return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
      // Clamps the offsets against the bounds from the last draw during the pinch.
      relayout();

      if (fullPageZoom) {
        // ask zoom on current pages.
        _PdfRenderer.ZoomRequestInfo[] zoomInfos = new _PdfRenderer.ZoomRequestInfo[group.getPages().length];
        _PdfPage[] pages = group.getPages();
        int index = 0;
        for (_PdfPage page : pages) {
          int pageIndex = page.getPageIndex();
          zoomInfos[index] = new _PdfRenderer.ZoomRequestInfo(pageIndex, scale, getPageRect(index));
          index++;
        }
        _PdfManager.Singleton.get().zoomPages(scale, zoomInfos);
      }

      scrolling = false;
      scaling = false;

      // The zoom-back notification fires only when the scale ends at exactly 1.
      if (scale == 1) {
        // ask zoombacks on-current pages.
        if (listener != null) {
          try {
            listener.onZoomBack();
          } catch (Exception exception) {
            Log.d(PdfPageViewGroupCanvas.this.getClass().getName(), "Issue faced in listener for method notifyZoomBackAsked", exception);
          }
        }
      }

      invalidate();
    }
  };

  private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
      // Fires only after the detector rules out a double tap.
      if (listener != null) {
        try {
          listener.onSingleTap();
        } catch (Exception exception) {
          Log.d(PdfPageViewGroupCanvas.this.getClass().getName(), "Issue faced in listener for method notifySingleTap", exception);
        }
      }
      return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
      cancelPendingTap();

      float x = e.getX();
      float y = e.getY();

      touchX = x;
      touchY = y;

      // compute first touched coordinate on base page.
      focusPageX = (touchX - leftBound) / drawnScale;
      focusPageY = (touchY - topBound) / drawnScale;

      float zoom;
      // Double taps cycle the zoom: below half the limit it doubles, below 90% it jumps to the
      // limit, otherwise it returns to 1. Example with limit 4: 1 goes to 2, 2 goes to 4, 4 goes
      // to 1.
      if (drawnScale < zoomLimit / 2) {
        zoom = drawnScale * 2;
        if (listener != null) {
          try {
            listener.onZoomChanged();
          } catch (Exception exception) {
            Log.d(PdfPageViewGroupCanvas.this.getClass().getName(), "Issue faced in listener for method notifyZoomAsked", exception);
          }
        }
      } else if (drawnScale < zoomLimit * 0.9f) {
        zoom = zoomLimit;
        if (listener != null) {
          try {
            listener.onZoomChanged();
          } catch (Exception exception) {
            Log.d(PdfPageViewGroupCanvas.this.getClass().getName(), "Issue faced in listener for method notifyZoomAsked", exception);
          }
        }

      } else {
        zoom = 1;
        if (listener != null) {
          try {
            listener.onZoomBack();
          } catch (Exception exception) {
            Log.d(PdfPageViewGroupCanvas.this.getClass().getName(), "Issue faced in listener for method notifyZoomBackAsked", exception);
          }
        }
      }

      if (zoom < minScale)
        zoom = minScale;
      else if (zoom > zoomLimit) {
        zoom = zoomLimit;
      }

      scale = zoom;

      // Keeps the tapped page point under the finger, using the same formula as the pinch.
      if (touchX != 0) {
        float focusPageScaledX = focusPageX * scale;
        float focusPageScaledY = focusPageY * scale;
        offsetX = (int) (touchX - focusPageScaledX);
        offsetY = (int) (touchY - focusPageScaledY);
      }

      invalidate();
      // Bounds for the new scale exist only after the next draw, so clamping is deferred until
      // then.
      needsRelayout = true;

      return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      cancelPendingTap();

      scrolling = true;

      if (!scaling) {
        boolean consume = false;

        // distanceX is old minus new position, so it is subtracted from the offset; the clamp
        // stops the pages at their edges.
        float newX = clampOffset((group.getPages() != null ? group.getPages().length : 0) * scaledPageWidth, viewWidth, leftBound, rightBound, offsetX, distanceX);
        float newY = clampOffset(scaledPageHeight, viewHeight, topBound, bottomBound, offsetY, distanceY);

        // A vertical movement of 10 px or less is applied only together with a horizontal change.
        if (newX != offsetX || (Math.abs(distanceY) > 10 && newY != offsetY)) {
          offsetX = newX;
          offsetY = newY;
          consume = true;

          invalidate();
        }

        // If the view moved, the parent may not take the gesture; otherwise handleHorizontalFling
        // decides whether the parent may.
        if (consume) {
          if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
          }
        } else {
          handleHorizontalFling(distanceX);
        }
        return consume;

      } else {
        // During a pinch, scroll events are left to the default handling.
        return super.onScroll(e1, e2, distanceX, distanceY);
      }

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      // Horizontal distance between the down and the final event of the fling.
      float distance = e2.getX() - e1.getX();

      return handleHorizontalFling(distance) || super.onFling(e1, e2, velocityX, velocityY);
    }

    private boolean handleHorizontalFling(float distance) {
      // Returns true and keeps the parent from intercepting when the distance is positive with
      // rightBound > 0, or negative with leftBound < 0; otherwise it lets the parent intercept
      // again and returns false.
      cancelPendingTap();

      if (distance > 0 && rightBound > 0) {
        if (getParent() != null) {
          getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;

      } else if (distance < 0 && leftBound < 0) {
        if (getParent() != null) {
          getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
      } else {
        if (getParent() != null) {
          getParent().requestDisallowInterceptTouchEvent(false);
        }
      }
      return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
      // Claiming the down event lets the detectors receive the rest of the gesture, and the parent
      // is asked not to intercept from the start.
      if (getParent() != null) {
        getParent().requestDisallowInterceptTouchEvent(true);
      }
      return true;
    }
  };

  /**
   * Holds the zone and the article that owns it, found by the hold hit test.
   */
  final class ArticleZoneHit {
    final ADRZone zone;
    final ADRArticle article;

    public ArticleZoneHit(ADRZone zone, ADRArticle article) {
      this.zone = zone;
      this.article = article;
    }
  }


}
