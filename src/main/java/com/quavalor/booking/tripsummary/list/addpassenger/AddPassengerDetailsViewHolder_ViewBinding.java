/*
 * Fills the holder's button field from the inflated view and clears it again on unbind. The
 * constructor fails if the view has no Button with id add_passenger_details. unbind works once
 * only: the target reference is nulled, so a second call throws.
 */
package com.quavalor.booking.tripsummary.list.addpassenger;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class AddPassengerDetailsViewHolder_ViewBinding implements Unbinder {
  private AddPassengerDetailsViewHolder target;

  @UiThread
  public AddPassengerDetailsViewHolder_ViewBinding(AddPassengerDetailsViewHolder target,
      View source) {
    this.target = target;

    target.addPassengerDetails = Utils.findRequiredViewAsType(source, R.id.add_passenger_details, "field 'addPassengerDetails'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPassengerDetailsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addPassengerDetails = null;
  }
}
