package com.evsanor.pressreader.android.newspaperview;

import android.graphics.Canvas;

/**
 * The pages a render view shows at once (one page, or a left and right page) with their scales.
 */
public interface PageDisplayView {

	void addCommentBubbles();

	void addHighlights();

	boolean checkGestureInsideView(float x);

	float getDefaultScale(boolean isFitWidth);

	float getFitWidthScale();

	int getCenterDx();

	int getCenterDx(float scale);

	float getMinScale();

	BasePageDisplay[] getPageDisplay();

	int getPageViewHeight();

	int getPageViewHeight(float scale);

	int getPageViewWidth();

	int getPageViewWidth(float scale);

	boolean isFirstPage();

	boolean isFitWidth();

	boolean isInZoomMode(float scale);

	boolean isLastPage();

	void onDraw(Canvas canvas, float dx, float dy, float scale, boolean isCurrent);

	void recalculateScale();

	void recycle();

	void startHighlightsAnimation();
}
