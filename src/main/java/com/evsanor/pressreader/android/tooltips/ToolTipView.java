/*
 * Places a tooltip bubble beside an anchor rectangle so that it stays inside a bounding rectangle
 * and clear of bubbles placed earlier. locate tries candidate positions in preference order. For
 * each one it shows the matching arrow, remeasures, and builds the bubble's rectangle from the
 * measured size; if none fits, it slides a bottom-end bubble downward. The caller's list of placed
 * rectangles is shared across calls. Each accepted rectangle is appended to it and becomes the
 * view's margins, and a bubble that cannot be placed is hidden.
 */
package com.evsanor.pressreader.android.tooltips;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evsanor.pressreader.android.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ToolTipView extends RelativeLayout {

	public ToolTipView(Context context, AttributeSet attrs) {
		super(context, attrs);

		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.tool_tip_view, this);
		toolTipArrowUp = (ImageView) findViewById(R.id.toolTipArrowUp);
		toolTipArrowDown = (ImageView) findViewById(R.id.toolTipArrowDown);
		toolTipArrowLeft = (ImageView) findViewById(R.id.toolTipArrowLeft);
		toolTipArrowRight = (ImageView) findViewById(R.id.toolTipArrowRight);
		txtTip = (TextView) findViewById(R.id.txtTip);

		tipArrowList = new ImageView[] { toolTipArrowUp, toolTipArrowDown,
				toolTipArrowLeft, toolTipArrowRight };

		int tipArrowColor = getContext().getResources().getColor(R.color.white);
		for (ImageView tipArrow: tipArrowList) {
			tipArrow.setColorFilter(tipArrowColor, PorterDuff.Mode.MULTIPLY);
			tipArrow.setVisibility(GONE);
		}
	}

	/**
	 * Returns true when the candidate must be rejected, either because it sticks out of targetRect
	 * or because it overlaps an earlier rectangle. Rect.intersects needs a positive overlap, so a
	 * candidate (0,0,10,10) beside an earlier (10,0,20,10) only touches it and is accepted.
	 */
	private boolean intersects(List<Rect> prevRect, Rect currRect,
			Rect targetRect) {

		if (!targetRect.contains(currRect))
			return true;

		for (Rect prev : prevRect) {
			if (Rect.intersects(prev, currRect))
				return true;
		}

		return false;
	}

	public void setArrowVisibility(boolean left, boolean up, boolean right, boolean down) {
		setArrowVisibility(left, up, right, down, Gravity.NO_GRAVITY);
	}

	/**
	 * At most one arrow is shown, checked in the order up, down, left, right, and only that arrow
	 * gets the gravity. The casts require the inflated layout to give the arrows LinearLayout
	 * params.
	 */
	public void setArrowVisibility(boolean left, boolean up, boolean right, boolean down, int gravity) {
		for (ImageView tipArrow: tipArrowList) {
			tipArrow.setVisibility(GONE);
			((LinearLayout.LayoutParams)tipArrow.getLayoutParams()).gravity = Gravity.NO_GRAVITY;
		}

		if (up) {
			toolTipArrowUp.setVisibility(VISIBLE);
		} else if (down) {
			toolTipArrowDown.setVisibility(VISIBLE);
		} else if (left) {
			toolTipArrowLeft.setVisibility(VISIBLE);
		} else if (right) {
			toolTipArrowRight.setVisibility(VISIBLE);
		}
		
		for (ImageView tipArrow: tipArrowList) {
			if (tipArrow.getVisibility() == VISIBLE)
				((LinearLayout.LayoutParams)tipArrow.getLayoutParams()).gravity = gravity;
		}
		// measure(0,0) passes UNSPECIFIED specs, so the measured size matches the arrow just
		// chosen; locateInternal reads that size right after.
		measure(0,0);
	}

	public static enum LocationEnum {
		TopStart,
		TopEnd,
		BottomStart,
		BottomEnd,
		Left,
		Right,
	}

	public void locate(List<Rect> prevRect, Rect parentRect, Rect targetRect) {
		locate(prevRect, parentRect, targetRect, LocationEnum.values());
	}

	public void locate(List<Rect> prevRect, Rect parentRect, Rect targetRect, LocationEnum[] pref) {
		if (getVisibility() != VISIBLE || parentRect == null)
			return;

		// The preferences come first, then every remaining location in declaration order, so all
		// six are tried.
		List<LocationEnum> acceptableLocations = new ArrayList<>();
		Collections.addAll(acceptableLocations, pref);
		for (LocationEnum le : LocationEnum.values()) {
			if (!acceptableLocations.contains(le)) {
				acceptableLocations.add(le);
			}
		}

		Rect result = locateInternal(prevRect, parentRect, targetRect,
				acceptableLocations.toArray(new LocationEnum[acceptableLocations.size()]));

		// Adding the accepted rectangle makes later calls with the same list avoid it; the
		// margins, which need RelativeLayout params, move the view there.
		if (result != null) {
			prevRect.add(result);

			((LayoutParams) getLayoutParams()).leftMargin = result.left;
			((LayoutParams) getLayoutParams()).topMargin = result.top;
		} else {
			setVisibility(GONE);
		}
	}

	private Rect locateInternal(List<Rect> prevRect, Rect parentRect,
			Rect targetRect, LocationEnum[] pref) {

		for (LocationEnum location : pref) {
			Rect enlargedTarget = null;

			// Top placements sit directly above the anchor with a down arrow, and Bottom
			// placements sit directly below it with an up arrow; Start aligns left edges and End
			// aligns right edges. For an anchor (100,300,400,500) and a 200x80 bubble, TopStart
			// gives (100,220,300,300).
			if (LocationEnum.TopStart.equals(location)) {
				setArrowVisibility(false, false, false, true);
				enlargedTarget = new Rect(parentRect.left,
						parentRect.top - getMeasuredHeight(), parentRect.left
								+ getMeasuredWidth(), parentRect.top);
			} else if (LocationEnum.TopEnd.equals(location)) {
				setArrowVisibility(false, false, false, true, Gravity.RIGHT);
				enlargedTarget = new Rect(
						parentRect.right - getMeasuredWidth(), parentRect.top
								- getMeasuredHeight(), parentRect.right,
						parentRect.top);
			} else if (LocationEnum.BottomStart.equals(location)) {
				setArrowVisibility(false, true, false, false);
				enlargedTarget = new Rect(parentRect.left, parentRect.bottom,
						parentRect.left + getMeasuredWidth(), parentRect.bottom
								+ getMeasuredHeight());
			} else if (LocationEnum.BottomEnd.equals(location)) {
				setArrowVisibility(false, true, false, false, Gravity.RIGHT);
				enlargedTarget = new Rect(
						parentRect.right - getMeasuredWidth(), parentRect.bottom,
						parentRect.right, parentRect.bottom + getMeasuredHeight());
			} else if (LocationEnum.Left.equals(location)) {
				setArrowVisibility(false, false, true, false);
				enlargedTarget = new Rect(
						parentRect.left - getMeasuredWidth(), parentRect.top, 
						parentRect.left, parentRect.top + getMeasuredHeight()
				);
			} else if (LocationEnum.Right.equals(location)) {
				setArrowVisibility(true, false, false, false);
				enlargedTarget = new Rect(
						parentRect.right, parentRect.top,
						parentRect.right + getMeasuredWidth(),
						parentRect.top + getMeasuredHeight()
				);
			}

			if (!intersects(prevRect, enlargedTarget, targetRect)) {
				return enlargedTarget;
			}
		}

		// No preferred location fits: slide a bottom-end placement down until it stops overlapping
		setArrowVisibility(false, true, false, false, Gravity.RIGHT);
		Rect enlargedTarget = new Rect(parentRect.right - getMeasuredWidth(),
				parentRect.bottom, parentRect.right, parentRect.bottom
						+ getMeasuredHeight());

		// Starts from the BottomEnd rectangle, already rejected above, and moves it down one pixel
		// per step. The loop ends once the rectangle leaves targetRect, so the method returns null
		// if no shifted position is free or if the start already lies outside.
		while (targetRect.contains(enlargedTarget)) {
			enlargedTarget.top += 1;
			enlargedTarget.bottom += 1;

			if (!intersects(prevRect, enlargedTarget, targetRect)) {
				return enlargedTarget;
			}
		}

		return null;
	}

	public TextView getTextView() {
		return txtTip;
	}

	private final ImageView[] tipArrowList;
	private TextView txtTip;
	public ImageView toolTipArrowUp;
	public ImageView toolTipArrowDown;
	public ImageView toolTipArrowLeft;
	public ImageView toolTipArrowRight;
}
