/*
 * Wires the header, subtitle and banner fields of MarketingPanelPagerItemViewHolder from the page
 * layout by id, casting each view to its field type, and nulls them in unbind. A second unbind
 * throws IllegalStateException because the stored target is already cleared.
 */
package com.quavalor.foundation.home.list.marketingpanel.pager;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class MarketingPanelPagerItemViewHolder_ViewBinding implements Unbinder {
  private MarketingPanelPagerItemViewHolder target;

  @UiThread
  public MarketingPanelPagerItemViewHolder_ViewBinding(MarketingPanelPagerItemViewHolder target,
      View source) {
    this.target = target;

    // All three lookups are required, so a page layout missing any of these ids fails as soon as
    // the holder is built.
    target.header = Utils.findRequiredViewAsType(source, R.id.home_marketing_panel_header, "field 'header'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.home_marketing_panel_subtitle, "field 'subtitle'", TextView.class);
    target.bannerImage = Utils.findRequiredViewAsType(source, R.id.home_marketing_panel_image, "field 'bannerImage'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketingPanelPagerItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.subtitle = null;
    target.bannerImage = null;
  }
}
