/*
 * Binds the ten views an EmergencyContactDetailsWidget needs and later releases them. The
 * constructor looks up each view by id under source, checks its type and assigns it to the widget.
 * unbind nulls the same ten fields and may run only once per binding object. The fields pair up:
 * four optional inputs, their four mandatory counterparts, and two LinearLayout containers that
 * hold the mandatory and optional groups.
 */
package com.quavalor.ui.widgets;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class EmergencyContactDetailsWidget_ViewBinding implements Unbinder {
  /**
   * This stays non-null from construction until unbind. A null here is how unbind detects that it
   * has already run.
   */
  private EmergencyContactDetailsWidget target;

  @UiThread
  public EmergencyContactDetailsWidget_ViewBinding(EmergencyContactDetailsWidget target) {
    // The single-argument form uses the widget itself as the search root, which suits a widget
    // that inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public EmergencyContactDetailsWidget_ViewBinding(EmergencyContactDetailsWidget target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with this id exists under source, or if the view
    // has the wrong class. The quoted text names the field in that error.
    target.emergencyContactNameField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_emergency_contact_name_field, "field 'emergencyContactNameField'", FormValidationEditText.class);
    target.emergencyRelationNameField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_emergency_contact_relation_field, "field 'emergencyRelationNameField'", FormValidationEditText.class);
    // The country code inputs, both optional and mandatory, must be FormValidationDropdownField
    // views in the layout. The other six inputs must be FormValidationEditText, or binding fails.
    target.emergencyCountryCodeField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_emergency_contact_country_code_field, "field 'emergencyCountryCodeField'", FormValidationDropdownField.class);
    target.emergencyContactPhoneNumberField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_emergency_contact_phone_number_field, "field 'emergencyContactPhoneNumberField'", FormValidationEditText.class);
    target.emergencyContactNameFieldMandatory = Utils.findRequiredViewAsType(source, R.id.passengerdetails_emergency_contact_name_field_mandatory, "field 'emergencyContactNameFieldMandatory'", FormValidationEditText.class);
    target.emergencyRelationNameFieldMandatory = Utils.findRequiredViewAsType(source, R.id.passengerdetails_emergency_contact_relation_field_mandatory, "field 'emergencyRelationNameFieldMandatory'", FormValidationEditText.class);
    target.emergencyCountryCodeFieldMandatory = Utils.findRequiredViewAsType(source, R.id.passengerdetails_emergency_contact_country_code_field_mandatory, "field 'emergencyCountryCodeFieldMandatory'", FormValidationDropdownField.class);
    target.emergencyContactPhoneNumberFieldMandatory = Utils.findRequiredViewAsType(source, R.id.passengerdetails_emergency_contact_phone_number_field_mandatory, "field 'emergencyContactPhoneNumberFieldMandatory'", FormValidationEditText.class);
    // The two containers are bound as plain LinearLayouts, separate from the inputs they hold.
    target.mandatoryEmergencyContactFields = Utils.findRequiredViewAsType(source, R.id.passengerdetails_emergency_contact_details_container_mandatory, "field 'mandatoryEmergencyContactFields'", LinearLayout.class);
    target.optionalEmergencyContactFields = Utils.findRequiredViewAsType(source, R.id.passengerdetails_emergency_contact_details_container_optional, "field 'optionalEmergencyContactFields'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before this.target is cleared, so the widget's fields can still
    // be nulled afterwards. A second call finds null and throws instead of passing silently.
    EmergencyContactDetailsWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the widget holds no references to these views. Any widget code that reads them
    // later sees null.
    target.emergencyContactNameField = null;
    target.emergencyRelationNameField = null;
    target.emergencyCountryCodeField = null;
    target.emergencyContactPhoneNumberField = null;
    target.emergencyContactNameFieldMandatory = null;
    target.emergencyRelationNameFieldMandatory = null;
    target.emergencyCountryCodeFieldMandatory = null;
    target.emergencyContactPhoneNumberFieldMandatory = null;
    target.mandatoryEmergencyContactFields = null;
    target.optionalEmergencyContactFields = null;
  }
}
