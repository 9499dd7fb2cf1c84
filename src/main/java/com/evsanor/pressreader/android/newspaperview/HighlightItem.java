package com.evsanor.pressreader.android.newspaperview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * A marked area of a page: a link's rectangle (tapping it opens the link) or a word found by the
 * search (type 2). Drawn as a translucent fill with an outline; the fill grows with the animation
 * stage.
 */
public class HighlightItem implements PageDisplayActiveRegion {

	public static final int TYPE_LINK = 1;
	public static final int TYPE_SEARCH = 2;

	private final int mType;
	private final RectF mRect;
	private final Object mActiveObject;
	private final Paint mFill = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mStroke = new Paint(Paint.ANTI_ALIAS_FLAG);

	public HighlightItem(int type) {
		this(type, new RectF(), null);
	}

	public HighlightItem(int type, RectF rect, Object activeObject) {
		mType = type;
		mRect = rect;
		mActiveObject = activeObject;
		int color = type == TYPE_SEARCH ? Color.rgb(255, 214, 0) : Color.rgb(33, 150, 243);
		mFill.setStyle(Paint.Style.FILL);
		mFill.setColor(color);
		mStroke.setStyle(Paint.Style.STROKE);
		mStroke.setColor(color);
	}

	public int getType() {
		return mType;
	}

	@Override
	public RectF getRect() {
		return mRect;
	}

	@Override
	public Object getActiveObject() {
		return mActiveObject;
	}

	@Override
	public boolean intersects(RectF canvasRect, float scale) {
		return RectF.intersects(scaled(scale), canvasRect);
	}

	@Override
	public boolean intersects(float x, float y, float scale) {
		return scaled(scale).contains(x, y);
	}

	@Override
	public RectF draw(Canvas canvas, float dx, float dy, float scale, float minScale, boolean selected, float animationStage) {
		RectF r = scaled(scale);
		r.offset(dx, dy);
		draw(canvas, r, scale, selected ? 1.0f : animationStage);
		return r;
	}

	/**
	 * Draws the highlight over an area already in canvas coordinates.
	 */
	public void draw(Canvas canvas, RectF area, float scale, float animationStage) {
		float stage = Math.max(0f, Math.min(1f, animationStage));
		mFill.setAlpha((int) (80 * stage));
		mStroke.setAlpha((int) (200 * stage));
		mStroke.setStrokeWidth(Math.max(1f, scale));
		canvas.drawRect(area, mFill);
		canvas.drawRect(area, mStroke);
	}

	private RectF scaled(float scale) {
		return new RectF(mRect.left * scale, mRect.top * scale, mRect.right * scale, mRect.bottom * scale);
	}
}
