/*
 * A FrameLayout for seat-map cells whose height is derived from its width and a cabin class code.
 * The "type" styled attribute, read only by the two-argument constructor, decides whether
 * onMeasure computes a new row height. setCabinClassCode must be called before the first measure
 * pass, or onMeasure throws. The computed height is kept in a static field, so all SeatBaseViews
 * share the last value computed, and views of other types reuse it.
 */
package com.quavalor.seatmap.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavalor.seatmap.R;

public class SeatBaseView extends FrameLayout {

  /**
   * Starts as an empty string because switching on a null String in onMeasure would throw.
   */
  private String seatType = "";
  /**
   * Static: written by "column" and "seat" views and read by every instance; it stays 0 until one
   * of those views is measured.
   */
  private static int rowHeight;
  private String cabinClassCode = null;

  public SeatBaseView(@NonNull Context context) {
    super(context);
  }

  public SeatBaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    getAttributes(context, attrs);
  }

  public SeatBaseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * getString returns null when the attribute is absent, and that null is replaced with "" below.
   */
  private void getAttributes(Context context, AttributeSet attrs) {
    TypedArray a = context.getTheme().obtainStyledAttributes(
            attrs,
            R.styleable.SeatBaseView,
            0,
            0
    );

    try {
      seatType = a.getString(R.styleable.SeatBaseView_type);
    } finally {
      // Recycled in finally so the TypedArray is released even if reading the attribute throws.
      a.recycle();
    }

    if (seatType == null) {
      seatType = "";
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

    if (cabinClassCode == null) {
      throw new NullPointerException("Please set the cabin class code!");
    }

    int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
    int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);

    switch (seatType) {
      case "column":
      case "seat":

        // row height is a fixed ratio of the width, depending on the cabin class
        if (cabinClassCode.equals("F") || cabinClassCode.equals("J")) {
          // Integer arithmetic truncates: a width of 570 gives 360 for F or J, and a width of 100
          // gives 63; for other codes a width of 260 gives 360, so those cells are taller than
          // they are wide.
          rowHeight = widthSize * 36 / 57;
        } else {
          rowHeight = widthSize * 36 / 26;
        }
        break;
    }

    int newWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(widthSize, widthMode);
    // Keeps the parent's height mode but replaces its size with the shared rowHeight, so the
    // view's height follows its width instead of the size the parent offered.
    int newHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(rowHeight, View.MeasureSpec.getMode(heightMeasureSpec));
    super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec);
  }

  public void setCabinClassCode(String cabinClassCode) {
    this.cabinClassCode = cabinClassCode;
  }

}
