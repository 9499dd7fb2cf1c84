/*
 * Connects FareSectionHeaderViewHolder's single header field to the TextView with the matching id,
 * and clears it on unbind. The constructor does the lookup, and unbind may run only once.
 */
package com.quavalor.booking.costbreakdown.list.faresection.header;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FareSectionHeaderViewHolder_ViewBinding implements Unbinder {
  private FareSectionHeaderViewHolder target;

  @UiThread
  public FareSectionHeaderViewHolder_ViewBinding(FareSectionHeaderViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no view with this id or the view is not a TextView.
    target.header = Utils.findRequiredViewAsType(source, R.id.costbreakdown_fare_section_header, "field 'header'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FareSectionHeaderViewHolder target = this.target;
    // A second unbind call throws here, since target was cleared by the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.header = null;
  }
}
