/*
 * Binds the fare-family name text view of one list row to its view holder. unbind clears that
 * field.
 */
package com.quavalor.booking.orb.comparefare.list.farefamilyname;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public final class OrbFareConditionsFareFamilyNameViewHolder_ViewBinding implements Unbinder {
  private OrbFareConditionsFareFamilyNameViewHolder target;

  @UiThread
  public OrbFareConditionsFareFamilyNameViewHolder_ViewBinding(OrbFareConditionsFareFamilyNameViewHolder target, View source) {
    this.target = target;

    // The lookup fails if the id is absent or is not a TextView.
    target.fareFamilyName = Utils.findRequiredViewAsType(source, R.id.compare_fare_conditions_fare_family_name, "field 'fareFamilyName'", TextView.class);
  }

  @Override
  public void unbind() {
    OrbFareConditionsFareFamilyNameViewHolder target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fareFamilyName = null;
  }
}
