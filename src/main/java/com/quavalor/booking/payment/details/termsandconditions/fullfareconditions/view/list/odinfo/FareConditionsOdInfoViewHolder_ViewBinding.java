/*
 * Sets the heading holder's text view field from the row view and clears it again on unbind, which
 * may run only once per binding.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.odinfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FareConditionsOdInfoViewHolder_ViewBinding implements Unbinder {
  private FareConditionsOdInfoViewHolder target;

  @UiThread
  public FareConditionsOdInfoViewHolder_ViewBinding(FareConditionsOdInfoViewHolder target,
      View source) {
    this.target = target;

    // Throws rather than leaving the field null when the id is absent or the view is not a
    // TextView.
    target.odInfo = Utils.findRequiredViewAsType(source, R.id.fullfare_condition_od_info, "field 'odInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FareConditionsOdInfoViewHolder target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.odInfo = null;
  }
}
