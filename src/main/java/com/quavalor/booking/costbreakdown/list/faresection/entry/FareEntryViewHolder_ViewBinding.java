/*
 * Connects FareEntryViewHolder's two TextView fields to the views with matching ids in a row, and
 * clears them on unbind. The lookup happens once in the constructor, and unbind may run only once.
 */
package com.quavalor.booking.costbreakdown.list.faresection.entry;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FareEntryViewHolder_ViewBinding implements Unbinder {
  private FareEntryViewHolder target;

  @UiThread
  public FareEntryViewHolder_ViewBinding(FareEntryViewHolder target, View source) {
    this.target = target;

    // Throws if source lacks this id or the view is not a TextView; the message names the field.
    target.fareEntry = Utils.findRequiredViewAsType(source, R.id.costbreakdown_fare_entry, "field 'fareEntry'", TextView.class);
    target.fareEntryAmount = Utils.findRequiredViewAsType(source, R.id.costbreakdown_fare_entry_amount, "field 'fareEntryAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FareEntryViewHolder target = this.target;
    // A repeated unbind fails here, because the first call nulled target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target and the fields drops every reference to the row's views.
    this.target = null;

    target.fareEntry = null;
    target.fareEntryAmount = null;
  }
}
