/*
 * Draws the page dots by reading the page count from the pager's adapter and listening to its
 * scroll events. Scroll callbacks store the current page and the fraction toward the next page.
 * onDraw turns these into the filled dot's position.
 */
package com.quavalor.krisworld.common.baseui.pageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * A row (or column) of dots under the carousel, one a page: pages are drawn in the page colour with
 * a stroke, the current page filled in the fill colour. Without snap the filled dot follows the
 * swipe; with snap it jumps once the page is chosen.
 */
public class KrisWorldMediaCirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    /**
     * pagePaint fills every dot, and is transparent by default so only the outline shows.
     * strokePaint outlines every dot, and fillPaint draws the current page's dot on top.
     */
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int orientation = LinearLayout.HORIZONTAL;
    private float radius;
    private boolean snap;
    /**
     * currentPage is the page index, and pageOffset is the 0 to 1 fraction toward the next page,
     * taken from onPageScrolled.
     */
    private int currentPage;
    private float pageOffset;

    public KrisWorldMediaCirclePageIndicator(Context context) {
        this(context, null);
    }

    public KrisWorldMediaCirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Three density-independent pixels turned into pixels, so at density 2 the radius is 6.
        // The stroke is one such pixel wide.
        radius = 3 * getResources().getDisplayMetrics().density;
        pagePaint.setStyle(Paint.Style.FILL);
        pagePaint.setColor(Color.TRANSPARENT);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.LTGRAY);
        strokePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.WHITE);
    }

    /**
     * pager must not be null. The old pager loses this listener so its scrolls no longer move the
     * dots, and the current item is read at once so the filled dot starts on the right page.
     */
    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        pager.addOnPageChangeListener(this);
        currentPage = pager.getCurrentItem();
        invalidate();
    }

    private int pageCount() {
        // Yields 0 when no pager or adapter is set. Measuring then covers only the padding and one
        // radius, and onDraw draws nothing.
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each dot takes three radii along the row. With radius 6 and five pages, along is 5 × 18
        // + 6 = 96 plus padding, and across is 12 plus stroke plus 1, plus padding. The int cast
        // truncates, and resolveSize fits each size to the parent's spec.
        float step = 3 * radius;
        int along = (int) (getPaddingLeft() + getPaddingRight() + pageCount() * step + radius);
        int across = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + strokePaint.getStrokeWidth() + 1);
        if (orientation == LinearLayout.HORIZONTAL) {
            setMeasuredDimension(resolveSize(along, widthMeasureSpec), resolveSize(across, heightMeasureSpec));
        } else {
            setMeasuredDimension(resolveSize(across, widthMeasureSpec), resolveSize(along, heightMeasureSpec));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count == 0) {
            return;
        }
        float step = 3 * radius;
        boolean horizontal = orientation == LinearLayout.HORIZONTAL;
        // The first dot's centre sits one radius plus the stroke width in from the padding, so its
        // outline is not clipped.
        float start = (horizontal ? getPaddingLeft() : getPaddingTop()) + radius + strokePaint.getStrokeWidth();
        float middle = (horizontal ? getPaddingTop() : getPaddingLeft()) + radius + strokePaint.getStrokeWidth();
        for (int i = 0; i < count; i++) {
            float along = start + i * step;
            drawDot(canvas, horizontal, along, middle, pagePaint);
            // A stroke width of 0 would make Android draw a hairline, so outlines are skipped
            // entirely in that case.
            if (strokePaint.getStrokeWidth() > 0) {
                drawDot(canvas, horizontal, along, middle, strokePaint);
            }
        }
        // Without snap, the filled dot slides between dots. On page 1 at offset 0.5 with step 18,
        // it sits 27 past the first centre, halfway between dots 1 and 2. With snap, the offset is
        // ignored.
        float filled = start + (currentPage + (snap ? 0 : pageOffset)) * step;
        drawDot(canvas, horizontal, filled, middle, fillPaint);
    }

    private void drawDot(Canvas canvas, boolean horizontal, float along, float middle, Paint paint) {
        if (horizontal) {
            canvas.drawCircle(along, middle, radius, paint);
        } else {
            canvas.drawCircle(middle, along, radius, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // With snap, the current page stays put during a scroll and changes only in
        // onPageSelected. The offset is stored either way.
        if (!snap) {
            currentPage = position;
        }
        pageOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Without snap, onPageScrolled already moves the dot, so a selection is applied only when
        // the last stored offset is 0.
        if (snap || pageOffset == 0) {
            currentPage = position;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        // Any value other than VERTICAL is treated as horizontal. A relayout is needed because the
        // measured width and height swap.
        this.orientation = orientation == LinearLayout.VERTICAL ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL;
        requestLayout();
    }

    public int getFillColor() {
        return fillPaint.getColor();
    }

    public void setFillColor(int fillColor) {
        fillPaint.setColor(fillColor);
        invalidate();
    }

    public int getStrokeColor() {
        return strokePaint.getColor();
    }

    public void setStrokeColor(int strokeColor) {
        strokePaint.setColor(strokeColor);
        invalidate();
    }

    public float getStrokeWidth() {
        return strokePaint.getStrokeWidth();
    }

    public void setStrokeWidth(float strokeWidth) {
        strokePaint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    public int getPageColor() {
        return pagePaint.getColor();
    }

    public void setPageColor(int pageColor) {
        pagePaint.setColor(pageColor);
        invalidate();
    }

    public boolean isSnap() {
        return snap;
    }

    /**
     * onDraw reads snap directly, so a redraw is enough here.
     */
    public void setSnap(boolean snap) {
        this.snap = snap;
        invalidate();
    }

    public float getRadius() {
        return radius;
    }

    /**
     * The measured size depends on the radius, so this requests a new layout rather than only a
     * redraw.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        requestLayout();
    }
}
