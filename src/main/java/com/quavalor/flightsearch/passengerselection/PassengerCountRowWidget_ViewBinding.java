/*
 * Finds the five child views that PassengerCountRowWidget uses in the given root and assigns them
 * to its fields, then nulls them all on unbind. Each lookup throws if the id is absent or the view
 * has the wrong type, and the field name goes into the message. Unbinding works once; a second
 * call throws because the target is already cleared.
 */
package com.quavalor.flightsearch.passengerselection;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.flightsearch.R;

public class PassengerCountRowWidget_ViewBinding implements Unbinder {
  private PassengerCountRowWidget target;

  @UiThread
  public PassengerCountRowWidget_ViewBinding(PassengerCountRowWidget target) {
    // Uses the widget itself as the view tree to search, which suits a widget that inflates its
    // layout into itself.
    this(target, target);
  }

  @UiThread
  public PassengerCountRowWidget_ViewBinding(PassengerCountRowWidget target, View source) {
    this.target = target;

    target.plusButton = Utils.findRequiredViewAsType(source, R.id.passengerselection_plus, "field 'plusButton'", AppCompatButton.class);
    target.minusButton = Utils.findRequiredViewAsType(source, R.id.passengerselection_minus, "field 'minusButton'", AppCompatButton.class);
    target.passengerCount = Utils.findRequiredViewAsType(source, R.id.passengerselection_count, "field 'passengerCount'", TextView.class);
    target.passengerSelectionType = Utils.findRequiredViewAsType(source, R.id.passengerselection_type, "field 'passengerSelectionType'", TextView.class);
    target.passengerSelectionSubtype = Utils.findRequiredViewAsType(source, R.id.passengerselection_subtext, "field 'passengerSelectionSubtype'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengerCountRowWidget target = this.target;
    // The null target marks a finished unbind, so repeated unbinding fails loudly instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plusButton = null;
    target.minusButton = null;
    target.passengerCount = null;
    target.passengerSelectionType = null;
    target.passengerSelectionSubtype = null;
  }
}
