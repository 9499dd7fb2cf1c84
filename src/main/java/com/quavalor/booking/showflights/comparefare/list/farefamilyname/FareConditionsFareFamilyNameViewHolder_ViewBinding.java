/*
 * Assigns the holder's fareFamilyName field from the source view by id, and requires that view to
 * exist and be a TextView. unbind clears the field and the stored target.
 */
package com.quavalor.booking.showflights.comparefare.list.farefamilyname;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FareConditionsFareFamilyNameViewHolder_ViewBinding implements Unbinder {
  private FareConditionsFareFamilyNameViewHolder target;

  @UiThread
  public FareConditionsFareFamilyNameViewHolder_ViewBinding(
      FareConditionsFareFamilyNameViewHolder target, View source) {
    this.target = target;

    target.fareFamilyName = Utils.findRequiredViewAsType(source, R.id.compare_fare_conditions_fare_family_name, "field 'fareFamilyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FareConditionsFareFamilyNameViewHolder target = this.target;
    // Clearing target first means a repeated unbind throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fareFamilyName = null;
  }
}
