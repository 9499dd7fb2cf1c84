/*
 * Page indicator view that applies fixed styling from resources in every constructor. The dot
 * radius and padding come from dimensions, the selected and unselected colors come from color
 * resources, and auto visibility is disabled.
 */
package com.quavalor.baseui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.rd.PageIndicatorView;
import com.quavalor.baseui.R;

public class SqViewPagerIndicator extends PageIndicatorView {
  public SqViewPagerIndicator(Context context) {
    super(context);
    setup();
  }

  public SqViewPagerIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
    setup();
  }

  public SqViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setup();
  }

  private void setup() {
    // getDimension returns a pixel value already scaled for the screen density.
    setRadius(getDimension(R.dimen.view_pager_indicator_radius));
    setPadding(getDimension(R.dimen.view_pager_indicator_padding));
    setSelectedColor(getColor(R.color.sia_blue));
    setUnselectedColor(getColor(R.color.medium_grey));
    setAutoVisibility(false);
  }

  private float getDimension(int resourceId) {
    return getResources().getDimension(resourceId);
  }

  /**
   * Uses the Resources.getColor overload that takes no theme, so colors are not resolved against
   * the view's theme.
   */
  private int getColor(int resourceId) {
    return getResources().getColor(resourceId);
  }
}
