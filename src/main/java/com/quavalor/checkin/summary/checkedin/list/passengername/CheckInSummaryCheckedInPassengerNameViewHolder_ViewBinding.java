/*
 * Connects the passenger-name holder to its layout. The constructor fills the holder's TextView
 * field from the source view, and unbind clears that field again.
 */
package com.quavalor.checkin.summary.checkedin.list.passengername;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInSummaryCheckedInPassengerNameViewHolder_ViewBinding implements Unbinder {
  private CheckInSummaryCheckedInPassengerNameViewHolder target;

  @UiThread
  public CheckInSummaryCheckedInPassengerNameViewHolder_ViewBinding(
      CheckInSummaryCheckedInPassengerNameViewHolder target, View source) {
    this.target = target;

    // This throws if the id is missing or is not a TextView, so the layout must contain this view.
    target.passengerName = Utils.findRequiredViewAsType(source, R.id.checkin_summary_checked_in_passenger_name, "field 'passengerName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInSummaryCheckedInPassengerNameViewHolder target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passengerName = null;
  }
}
