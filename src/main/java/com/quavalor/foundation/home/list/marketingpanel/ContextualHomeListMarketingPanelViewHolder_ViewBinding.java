/*
 * Wires the ViewPager and TabLayout fields of ContextualHomeListMarketingPanelViewHolder from the
 * row layout by id, casting each view to its field type, and nulls them in unbind. Unbind works
 * only once, because a second call finds target already cleared and throws IllegalStateException.
 */
package com.quavalor.foundation.home.list.marketingpanel;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quavalor.R;

public class ContextualHomeListMarketingPanelViewHolder_ViewBinding implements Unbinder {
  private ContextualHomeListMarketingPanelViewHolder target;

  @UiThread
  public ContextualHomeListMarketingPanelViewHolder_ViewBinding(
      ContextualHomeListMarketingPanelViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a layout without this id fails here at bind time rather than
    // later in bindView.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.home_marketing_panel_view_pager, "field 'viewPager'", ViewPager.class);
    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.home_marketing_panel_page_indicator, "field 'pagerIndicator'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContextualHomeListMarketingPanelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.pagerIndicator = null;
  }
}
