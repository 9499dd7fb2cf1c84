/*
 * Binds the prohibited Tnc item layout, a LinearLayoutCompat holding four text views, to typed
 * fields. inflate loads the layout and passes the root to bind. bind finds the four text views in
 * a fixed order and stops at the first missing one, naming it in a NullPointerException. The
 * constructor is private and bind calls it only after every lookup succeeds, so all five fields of
 * a returned binding are non-null.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class ViewProhibitedTncItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each of the four text views is set once by the constructor to the view bind found for the
   * matching id.
   */
  @NonNull
  public final AppCompatTextView prohibitedTnCFailureToDeclare;

  @NonNull
  public final AppCompatTextView prohibitedTnCLithiumBattery;

  @NonNull
  public final AppCompatTextView prohibitedTnCPowerBank;

  @NonNull
  public final AppCompatTextView prohibitedTnCPowerBankNoCharging;

  private ViewProhibitedTncItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView prohibitedTnCFailureToDeclare,
      @NonNull AppCompatTextView prohibitedTnCLithiumBattery,
      @NonNull AppCompatTextView prohibitedTnCPowerBank,
      @NonNull AppCompatTextView prohibitedTnCPowerBankNoCharging) {
    this.rootView = rootView;
    this.prohibitedTnCFailureToDeclare = prohibitedTnCFailureToDeclare;
    this.prohibitedTnCLithiumBattery = prohibitedTnCLithiumBattery;
    this.prohibitedTnCPowerBank = prohibitedTnCPowerBank;
    this.prohibitedTnCPowerBankNoCharging = prohibitedTnCPowerBankNoCharging;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProhibitedTncItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProhibitedTncItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards only on request; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_prohibited_tnc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProhibitedTncItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run prohibitedTnCFailureToDeclare, prohibitedTnCLithiumBattery,
    // prohibitedTnCPowerBank, then prohibitedTnCPowerBankNoCharging, and id is set before each
    // one. If both power bank views are absent, only prohibitedTnCPowerBank is reported, because
    // the break happens at the first miss.
    missingId: {
      id = R.id.prohibitedTnCFailureToDeclare;
      AppCompatTextView prohibitedTnCFailureToDeclare = ViewBindings.findChildViewById(rootView, id);
      if (prohibitedTnCFailureToDeclare == null) {
        break missingId;
      }
      id = R.id.prohibitedTnCLithiumBattery;
      AppCompatTextView prohibitedTnCLithiumBattery = ViewBindings.findChildViewById(rootView, id);
      if (prohibitedTnCLithiumBattery == null) {
        break missingId;
      }
      id = R.id.prohibitedTnCPowerBank;
      AppCompatTextView prohibitedTnCPowerBank = ViewBindings.findChildViewById(rootView, id);
      if (prohibitedTnCPowerBank == null) {
        break missingId;
      }
      id = R.id.prohibitedTnCPowerBankNoCharging;
      AppCompatTextView prohibitedTnCPowerBankNoCharging = ViewBindings.findChildViewById(rootView, id);
      if (prohibitedTnCPowerBankNoCharging == null) {
        break missingId;
      }
      // A root that is not a LinearLayoutCompat fails this cast with a ClassCastException.
      return new ViewProhibitedTncItemBinding((LinearLayoutCompat) rootView,
          prohibitedTnCFailureToDeclare, prohibitedTnCLithiumBattery, prohibitedTnCPowerBank,
          prohibitedTnCPowerBankNoCharging);
    }
    // This line runs only after a break. getResourceName turns the int id into its
    // package:type/entry name, so the message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
