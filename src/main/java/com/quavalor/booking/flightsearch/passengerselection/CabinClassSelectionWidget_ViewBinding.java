/*
 * Connects a CabinClassSelectionWidget to the views inside its inflated layout and later
 * disconnects them. The constructor copies each of the five views found under source into the
 * widget's fields, and unbind nulls those fields again; unbind can run only once per binding.
 */
package com.quavalor.booking.flightsearch.passengerselection;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CabinClassSelectionWidget_ViewBinding implements Unbinder {
  private CabinClassSelectionWidget target;

  @UiThread
  public CabinClassSelectionWidget_ViewBinding(CabinClassSelectionWidget target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from source or the
    // view has another type, so a layout change shows up at bind time rather than as a later
    // NullPointerException.
    target.cabinClassSelectionEconomy = Utils.findRequiredViewAsType(source, R.id.cabin_class_selection_economy, "field 'cabinClassSelectionEconomy'", RadioButton.class);
    target.cabinClassSelectionPremiumEconomy = Utils.findRequiredViewAsType(source, R.id.cabin_class_selection_premium_economy, "field 'cabinClassSelectionPremiumEconomy'", RadioButton.class);
    target.cabinClassSelectionBusiness = Utils.findRequiredViewAsType(source, R.id.cabin_class_selection_business, "field 'cabinClassSelectionBusiness'", RadioButton.class);
    target.cabinClassSelectionFirstSuites = Utils.findRequiredViewAsType(source, R.id.cabin_class_selection_first_suites, "field 'cabinClassSelectionFirstSuites'", RadioButton.class);
    target.cabinClassSelectionGroup = Utils.findRequiredViewAsType(source, R.id.cabin_class_selection_group, "field 'cabinClassSelectionGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CabinClassSelectionWidget target = this.target;
    // A second unbind throws here; target is cleared before the fields so that the binding no
    // longer holds the widget.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cabinClassSelectionEconomy = null;
    target.cabinClassSelectionPremiumEconomy = null;
    target.cabinClassSelectionBusiness = null;
    target.cabinClassSelectionFirstSuites = null;
    target.cabinClassSelectionGroup = null;
  }
}
