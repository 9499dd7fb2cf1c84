/*
 * Binds the passenger details activity's view fields to the views in its inflated layout, for both
 * the adult and the infant passenger, and sends taps on the submit button to onSubmitClicked.
 * Every lookup is required: if an id is absent, or its view has a different class, binding throws
 * at once. The layout must therefore contain every id listed, including the infant card, both US
 * Apis widgets and both scan buttons, even when some of them are hidden at run time. unbind
 * reverses this by nulling each field and removing the submit listener, and it may be called once
 * only.
 */
package com.quavalor.checkin.passengerdetails;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.baseui.widgets.SqMaterialEditText;
import com.quavalor.ui.widgets.DateWidget;
import com.quavalor.ui.widgets.EmergencyContactDetailsWidget;
import com.quavalor.ui.widgets.FirstNameWidget;
import com.quavalor.ui.widgets.FormValidationDropdownField;
import com.quavalor.ui.widgets.FormValidationEditText;
import com.quavalor.ui.widgets.GenderSelectionWidget;
import com.quavalor.ui.widgets.UsApisWidget;
import com.quavalor.ui.widgets.frequentflyer.FrequentFlyerWidget;

public class CheckInPassengerDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private CheckInPassengerDetailsActivity target;

  /**
   * The only view held here instead of on the activity, because its listener has to be removed in
   * unbind.
   */
  private View submitButton;

  @UiThread
  public CheckInPassengerDetailsActivity_ViewBinding(
      final CheckInPassengerDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The string argument names the field in the exception thrown when the id is absent or the
    // view has the wrong class, so a broken layout points to the field to check.
    target.fullName = Utils.findRequiredViewAsType(source, R.id.passengerdetails_full_name, "field 'fullName'", TextView.class);
    target.salutation = Utils.findRequiredViewAsType(source, R.id.passengerdetails_salutation_field, "field 'salutation'", SqMaterialEditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.passengerdetails_last_name_field, "field 'lastName'", SqMaterialEditText.class);
    // First name, date of birth, gender and nationality use custom widgets, so the layout must
    // declare these exact classes, or the typed lookup fails.
    target.firstNameWidget = Utils.findRequiredViewAsType(source, R.id.passengerdetails_first_name_field, "field 'firstNameWidget'", FirstNameWidget.class);
    target.dateOfBirth = Utils.findRequiredViewAsType(source, R.id.passengerdetails_date_of_birth_field, "field 'dateOfBirth'", DateWidget.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.passengerdetails_gender_selection, "field 'gender'", GenderSelectionWidget.class);
    target.nationality = Utils.findRequiredViewAsType(source, R.id.passengerdetails_nationality_field, "field 'nationality'", FormValidationDropdownField.class);
    // The passport number, country of issue and expiry fields make up the adult passport group,
    // which the scan container below sits beside.
    target.passportNumber = Utils.findRequiredViewAsType(source, R.id.passengerdetails_passport_number_field, "field 'passportNumber'", FormValidationEditText.class);
    target.passportCountry = Utils.findRequiredViewAsType(source, R.id.passengerdetails_passport_country_of_issue_field, "field 'passportCountry'", FormValidationDropdownField.class);
    target.passportExpiry = Utils.findRequiredViewAsType(source, R.id.passengerdetails_passport_expiry_date_field, "field 'passportExpiry'", DateWidget.class);
    target.frequentFlyerWidget = Utils.findRequiredViewAsType(source, R.id.passengerdetails_frequent_flyer_widget, "field 'frequentFlyerWidget'", FrequentFlyerWidget.class);
    // Adult and infant US Apis widgets are both required, so the infant one must be in the layout
    // even for a booking with no infant.
    target.adultUsApisWidget = Utils.findRequiredViewAsType(source, R.id.passengerdetails_adult_usapis_widget, "field 'adultUsApisWidget'", UsApisWidget.class);
    target.infantUsApisWidget = Utils.findRequiredViewAsType(source, R.id.passengerdetails_infant_usapis_widget, "field 'infantUsApisWidget'", UsApisWidget.class);
    // The checkbox and the container after it are bound separately; the container is looked up as
    // a plain View, so any view class is accepted for that id.
    target.sameAsPassenger1Checkbox = Utils.findRequiredViewAsType(source, R.id.passengerdetails_contact_use_same_as_passenger_1, "field 'sameAsPassenger1Checkbox'", CheckBox.class);
    target.contactDetailsForm = Utils.findRequiredView(source, R.id.passengerdetails_contact_details_container, "field 'contactDetailsForm'");
    // Email, phone number type, country code, area code and phone number together form the contact
    // block inside the container above.
    target.contactDetailsEmailAddress = Utils.findRequiredViewAsType(source, R.id.passengerdetails_contact_details_email_address_field, "field 'contactDetailsEmailAddress'", FormValidationEditText.class);
    target.contactDetailsPhoneNumberType = Utils.findRequiredViewAsType(source, R.id.passengerdetails_contact_details_phone_number_type_field, "field 'contactDetailsPhoneNumberType'", FormValidationDropdownField.class);
    target.contactDetailsCountryCode = Utils.findRequiredViewAsType(source, R.id.passengerdetails_contact_details_country_code_field, "field 'contactDetailsCountryCode'", FormValidationDropdownField.class);
    target.contactDetailsAreaCode = Utils.findRequiredViewAsType(source, R.id.passengerdetails_contact_details_area_code_field, "field 'contactDetailsAreaCode'", SqMaterialEditText.class);
    target.contactDetailsPhoneNumber = Utils.findRequiredViewAsType(source, R.id.passengerdetails_contact_details_phone_number_field, "field 'contactDetailsPhoneNumber'", FormValidationEditText.class);
    // The emergency contact section repeats the contact pattern: a same-as-passenger-1 checkbox, a
    // container taken as a plain View, and one widget holding the fields.
    target.sameAsPassenger1EmergencyContactCheckbox = Utils.findRequiredViewAsType(source, R.id.passengerdetails_emergency_contact_use_same_as_passenger_1, "field 'sameAsPassenger1EmergencyContactCheckbox'", CheckBox.class);
    target.emergencyContactDetailsForm = Utils.findRequiredView(source, R.id.passengerdetails_emergency_contact_details_container, "field 'emergencyContactDetailsForm'");
    target.emergencyContactWidget = Utils.findRequiredViewAsType(source, R.id.passengerdetails_adult_emergency_contact_widget, "field 'emergencyContactWidget'", EmergencyContactDetailsWidget.class);
    // The infant card is bound as a plain View, and the infant fields after it mirror the adult
    // ones with the same widget classes.
    target.infantPassengerDetails = Utils.findRequiredView(source, R.id.passengerdetails_infant_card, "field 'infantPassengerDetails'");
    target.infantFullName = Utils.findRequiredViewAsType(source, R.id.passengerdetails_infant_full_name, "field 'infantFullName'", TextView.class);
    target.infantSalutation = Utils.findRequiredViewAsType(source, R.id.passengerdetails_infant_salutation_field, "field 'infantSalutation'", SqMaterialEditText.class);
    target.infantLastName = Utils.findRequiredViewAsType(source, R.id.passengerdetails_infant_last_name_field, "field 'infantLastName'", SqMaterialEditText.class);
    target.infantFirstNameWidget = Utils.findRequiredViewAsType(source, R.id.passengerdetails_infant_first_name_field, "field 'infantFirstNameWidget'", FirstNameWidget.class);
    target.infantDateOfBirth = Utils.findRequiredViewAsType(source, R.id.passengerdetails_infant_date_of_birth_field, "field 'infantDateOfBirth'", DateWidget.class);
    target.infantGender = Utils.findRequiredViewAsType(source, R.id.passengerdetails_infant_gender_selection, "field 'infantGender'", GenderSelectionWidget.class);
    // The infant nationality and passport fields use the same dropdown, text and date classes as
    // the adult ones, so a class change there must be made on both sides.
    target.infantNationality = Utils.findRequiredViewAsType(source, R.id.passengerdetails_infant_nationality_field, "field 'infantNationality'", FormValidationDropdownField.class);
    target.infantPassportNumber = Utils.findRequiredViewAsType(source, R.id.passengerdetails_infant_passport_number_field, "field 'infantPassportNumber'", FormValidationEditText.class);
    target.infantPassportCountry = Utils.findRequiredViewAsType(source, R.id.passengerdetails_infant_passport_country_of_issue_field, "field 'infantPassportCountry'", FormValidationDropdownField.class);
    target.infantPassportExpiryDate = Utils.findRequiredViewAsType(source, R.id.passengerdetails_infant_passport_expiry_date_field, "field 'infantPassportExpiryDate'", DateWidget.class);
    // The scroll view's id breaks the passengerdetails prefix used elsewhere; the lookup uses it
    // exactly as written.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.check_in_passenger_details_scroll_view, "field 'scrollView'", ScrollView.class);
    // Each scan button is bound together with its container; both adult and infant pairs are
    // required, whether or not scanning is offered.
    target.scanPassportContainer = Utils.findRequiredViewAsType(source, R.id.passengerdetails_passport_scan_container, "field 'scanPassportContainer'", RelativeLayout.class);
    target.scanPassportButton = Utils.findRequiredViewAsType(source, R.id.passengerdetails_passport_scan_button, "field 'scanPassportButton'", AppCompatButton.class);
    target.scanInfantPassportContainer = Utils.findRequiredViewAsType(source, R.id.passengerdetails_infant_passport_scan_container, "field 'scanInfantPassportContainer'", RelativeLayout.class);
    target.scanInfantPassportButton = Utils.findRequiredViewAsType(source, R.id.passengerdetails_infant_passport_scan_button, "field 'scanInfantPassportButton'", AppCompatButton.class);
    // This warning container has its own id prefix and must still be present, since the lookup is
    // required.
    target.kfProfileWarningContainer = Utils.findRequiredViewAsType(source, R.id.view_check_in_passenger_kf_profile_warning_container, "field 'kfProfileWarningContainer'", LinearLayout.class);
    // The submit button is only found, not cast, because it needs just a click listener; the
    // string names the handler for the error message.
    view = Utils.findRequiredView(source, R.id.passengerdetails_submit_button, "method 'onSubmitClicked'");
    submitButton = view;
    // The debouncing listener filters rapid repeat taps, so a double tap calls onSubmitClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSubmitClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the field can be cleared before the activity's views are nulled,
    // and a second call finds null and throws.
    CheckInPassengerDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity must not touch these
    // views once unbind has run.
    target.fullName = null;
    target.salutation = null;
    target.lastName = null;
    target.firstNameWidget = null;
    target.dateOfBirth = null;
    target.gender = null;
    target.nationality = null;
    target.passportNumber = null;
    target.passportCountry = null;
    target.passportExpiry = null;
    target.frequentFlyerWidget = null;
    target.adultUsApisWidget = null;
    target.infantUsApisWidget = null;
    target.sameAsPassenger1Checkbox = null;
    target.contactDetailsForm = null;
    target.contactDetailsEmailAddress = null;
    target.contactDetailsPhoneNumberType = null;
    target.contactDetailsCountryCode = null;
    target.contactDetailsAreaCode = null;
    target.contactDetailsPhoneNumber = null;
    target.sameAsPassenger1EmergencyContactCheckbox = null;
    target.emergencyContactDetailsForm = null;
    target.emergencyContactWidget = null;
    target.infantPassengerDetails = null;
    target.infantFullName = null;
    target.infantSalutation = null;
    target.infantLastName = null;
    target.infantFirstNameWidget = null;
    target.infantDateOfBirth = null;
    target.infantGender = null;
    target.infantNationality = null;
    target.infantPassportNumber = null;
    target.infantPassportCountry = null;
    target.infantPassportExpiryDate = null;
    target.scrollView = null;
    target.scanPassportContainer = null;
    target.scanPassportButton = null;
    target.scanInfantPassportContainer = null;
    target.scanInfantPassportButton = null;
    target.kfProfileWarningContainer = null;

    // Removing the listener breaks the button's link to the anonymous listener, which holds the
    // activity as target.
    submitButton.setOnClickListener(null);
    submitButton = null;
  }
}
