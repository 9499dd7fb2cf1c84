/*
 * Fills the error TextView field of a CheckInSelectPassengerViewHolder from its layout and clears
 * it again. The constructor sets the field, and unbind nulls it and the stored holder, so only the
 * first unbind succeeds.
 */
package com.quavalor.checkin.summary.notcheckedin.list.selectpassengers;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInSelectPassengerViewHolder_ViewBinding implements Unbinder {
  private CheckInSelectPassengerViewHolder holder;

  @UiThread
  public CheckInSelectPassengerViewHolder_ViewBinding(CheckInSelectPassengerViewHolder holder,
      View source) {
    this.holder = holder;

    // Throws instead of leaving the field null when the id is missing or the view is not a
    // TextView.
    holder.passengerNameNotCheckedError = Utils.findRequiredViewAsType(source, R.id.checkin_passenger_not_checked_error, "field 'passengerNameNotCheckedError'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CheckInSelectPassengerViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.passengerNameNotCheckedError = null;
  }
}
