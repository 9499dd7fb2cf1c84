/*
 * Binds the country-code dropdown and the area-code and mobile-number text fields of the
 * contact-number layout; bind finds all three under the given root and reaches the private
 * constructor only when every lookup succeeds, so no field of a returned binding is null.
 */
package com.quavalor.krisflyer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisflyer.ui.R;
import com.quavalor.krisflyer.ui.formwidgets.FormValidationDropdownField;
import com.quavalor.krisflyer.ui.formwidgets.FormValidationEditText;

/**
 * Typed handles to the country code, area code and number fields of widget_contact_number, whose
 * root is the widget it is inflated into (a merge layout).
 */
public final class WidgetContactNumberBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FormValidationDropdownField countryCode;

  @NonNull
  public final FormValidationEditText joinKrisflyerMobileAreaCode;

  @NonNull
  public final FormValidationEditText mobileNumber;

  private WidgetContactNumberBinding(@NonNull View rootView,
      @NonNull FormValidationDropdownField countryCode,
      @NonNull FormValidationEditText joinKrisflyerMobileAreaCode,
      @NonNull FormValidationEditText mobileNumber) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.joinKrisflyerMobileAreaCode = joinKrisflyerMobileAreaCode;
    this.mobileNumber = mobileNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetContactNumberBinding bind(@NonNull View rootView) {
    // The nesting fixes the search order country_code, join_krisflyer_mobile_area_code,
    // mobile_number, and id is reassigned before each lookup.
    int id = R.id.country_code;
    FormValidationDropdownField countryCode = ViewBindings.findChildViewById(rootView, id);
    if (countryCode != null) {
      id = R.id.join_krisflyer_mobile_area_code;
      FormValidationEditText joinKrisflyerMobileAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerMobileAreaCode != null) {
        id = R.id.mobile_number;
        FormValidationEditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
        if (mobileNumber != null) {
          return new WidgetContactNumberBinding(rootView, countryCode, joinKrisflyerMobileAreaCode, mobileNumber);
        }
      }
    }
    // By then id holds the first id that was not found; with the first two views present and
    // mobile_number absent, the message carries the resource name of R.id.mobile_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
