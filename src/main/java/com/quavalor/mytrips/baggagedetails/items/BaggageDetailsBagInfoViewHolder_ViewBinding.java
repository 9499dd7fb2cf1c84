/*
 * Connects the views of one inflated bag-info row to the five fields of a
 * BaggageDetailsBagInfoViewHolder, and clears them later. The constructor looks up each view by id
 * and assigns it. unbind releases the references and can succeed only once per instance.
 */
package com.quavalor.mytrips.baggagedetails.items;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.mytrips.R;

public class BaggageDetailsBagInfoViewHolder_ViewBinding implements Unbinder {
  private BaggageDetailsBagInfoViewHolder target;

  @UiThread
  public BaggageDetailsBagInfoViewHolder_ViewBinding(BaggageDetailsBagInfoViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view is not of the expected class, so the row layout must contain all five ids.
    target.bagTagNumber = Utils.findRequiredViewAsType(source,  R.id.baggage_details_bag_tag_number, "field 'bagTagNumber'", TextView.class);
    target.bagTagInfoContainer = Utils.findRequiredViewAsType(source,  R.id.baggage_details_bag_tag_info_container, "field 'bagTagInfoContainer'", LinearLayout.class);
    target.bagTagInfo = Utils.findRequiredViewAsType(source,  R.id.baggage_details_bag_tag_info, "field 'bagTagInfo'", TextView.class);
    target.bagTagInfoUpdatedTime = Utils.findRequiredViewAsType(source,  R.id.baggage_details_bag_tag_info_updated_time, "field 'bagTagInfoUpdatedTime'", TextView.class);
    target.bagTagInfoUnavailableContainer = Utils.findRequiredViewAsType(source,  R.id.baggage_details_bag_tag_info_unavailable_container, "field 'bagTagInfoUnavailableContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaggageDetailsBagInfoViewHolder target = this.target;
    // A second unbind throws here, because the first call has already nulled the stored target,
    // instead of touching the released holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bagTagNumber = null;
    target.bagTagInfoContainer = null;
    target.bagTagInfo = null;
    target.bagTagInfoUpdatedTime = null;
    target.bagTagInfoUnavailableContainer = null;
  }
}
