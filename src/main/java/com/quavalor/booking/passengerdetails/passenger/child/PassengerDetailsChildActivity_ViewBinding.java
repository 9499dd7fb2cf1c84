/*
 * Binds the child passenger form's views to fields of PassengerDetailsChildActivity with
 * ButterKnife and wires up its save button. The constructor lets
 * BasePassengerDetailsActivity_ViewBinding bind the inherited views first. It then looks up each
 * view by resource ID in source, casts it to the field's widget type and assigns it. Finally it
 * attaches a debounced click listener that calls onSaveButtonClicked. unbind reverses all of this:
 * it nulls every field set here, detaches the listener, then hands off to the superclass, and it
 * may succeed only once per binding.
 */
package com.quavalor.booking.passengerdetails.passenger.child;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.baseui.widgets.SqDropdownTextView;
import com.quavalor.booking.passengerdetails.passenger.BasePassengerDetailsActivity_ViewBinding;
import com.quavalor.ui.widgets.DateWidget;
import com.quavalor.ui.widgets.FormValidationDropdownField;
import com.quavalor.ui.widgets.FormValidationEditText;
import com.quavalor.ui.widgets.GenderSelectionWidget;
import com.quavalor.ui.widgets.frequentflyer.FrequentFlyerWidget;

public class PassengerDetailsChildActivity_ViewBinding extends BasePassengerDetailsActivity_ViewBinding {
  /**
   * Kept only so unbind can reach the activity. Nulling it on the first unbind is how a second
   * call is detected.
   */
  private PassengerDetailsChildActivity target;

  /**
   * Held apart from target.saveButton so the listener can still be removed after that field has
   * been cleared.
   */
  private View saveButtonView;

  @UiThread
  public PassengerDetailsChildActivity_ViewBinding(final PassengerDetailsChildActivity target,
      View source) {
    // The superclass binds inherited views before any child field is assigned, and unbind mirrors
    // this order by calling super last.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the ID is absent from
    // source or the view is not the requested class. The inflated layout must therefore contain
    // every one of these IDs.
    target.passengerType = Utils.findRequiredViewAsType(source, R.id.passengerdetails_form_passenger_type_title, "field 'passengerType'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.passengerdetails_child_scroll_view, "field 'scrollView'", ScrollView.class);
    target.travellingPassengerField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_travelling_passenger, "field 'travellingPassengerField'", SqDropdownTextView.class);
    target.titleField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_title, "field 'titleField'", FormValidationDropdownField.class);
    target.lastNameField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_last_name, "field 'lastNameField'", FormValidationEditText.class);
    target.noFirstNameCheckbox = Utils.findRequiredViewAsType(source, R.id.firstname_no_first_name_checkbox, "field 'noFirstNameCheckbox'", CheckBox.class);
    target.dateOfBirthField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_date_of_birth_field, "field 'dateOfBirthField'", DateWidget.class);
    target.genderSelectionWidget = Utils.findRequiredViewAsType(source, R.id.passengerdetails_gender_selection, "field 'genderSelectionWidget'", GenderSelectionWidget.class);
    target.nationalityField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_nationality_field, "field 'nationalityField'", FormValidationDropdownField.class);
    target.passportNumberField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_passport_number_field, "field 'passportNumberField'", FormValidationEditText.class);
    target.passportCountryOfIssue = Utils.findRequiredViewAsType(source, R.id.passengerdetails_passport_country_of_issue_field, "field 'passportCountryOfIssue'", FormValidationDropdownField.class);
    target.frequentFlyerWidget = Utils.findRequiredViewAsType(source, R.id.passengerdetails_frequent_flyer_widget, "field 'frequentFlyerWidget'", FrequentFlyerWidget.class);
    target.useSameAsPassenger1Checkbox = Utils.findRequiredViewAsType(source, R.id.passengerdetails_contact_use_same_as_passenger_1_checkbox, "field 'useSameAsPassenger1Checkbox'", CheckBox.class);
    // Fetched without a cast, so any View with this ID is accepted for the contact details
    // container.
    target.passengerContactDetailsFormContainer = Utils.findRequiredView(source, R.id.passengerdetails_form_contact_details_container, "field 'passengerContactDetailsFormContainer'");
    target.passengerEmailAddressField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_email_address, "field 'passengerEmailAddressField'", FormValidationEditText.class);
    target.passengerPhoneNumberTypeField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_phone_number_type, "field 'passengerPhoneNumberTypeField'", SqDropdownTextView.class);
    target.passengerPhoneNumberCountryCodeField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_country_code, "field 'passengerPhoneNumberCountryCodeField'", FormValidationDropdownField.class);
    target.passengerPhoneNumberAreaCodeField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_area_code, "field 'passengerPhoneNumberAreaCodeField'", FormValidationEditText.class);
    target.passengerPhoneNumberField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_phone_number, "field 'passengerPhoneNumberField'", FormValidationEditText.class);
    // Looked up as a plain View and cast in a separate step, because the same object is also
    // stored in saveButtonView and given the click listener. The description names both the field
    // and the method for the error message.
    view = Utils.findRequiredView(source, R.id.passengerdetails_form_passenger_save_button, "field 'saveButton' and method 'onSaveButtonClicked'");
    target.saveButton = Utils.castView(view, R.id.passengerdetails_form_passenger_save_button, "field 'saveButton'", AppCompatButton.class);
    saveButtonView = view;
    // DebouncingOnClickListener ignores clicks until the main thread re-enables it after the
    // previous click. A quick double tap therefore calls onSaveButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the constructor's final target parameter, not this.target, so a click still reaches
        // the activity until the listener itself is removed in unbind.
        target.onSaveButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PassengerDetailsChildActivity target = this.target;
    // A repeated unbind fails loudly instead of doing nothing, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passengerType = null;
    target.scrollView = null;
    target.travellingPassengerField = null;
    target.titleField = null;
    target.lastNameField = null;
    target.noFirstNameCheckbox = null;
    target.dateOfBirthField = null;
    target.genderSelectionWidget = null;
    target.nationalityField = null;
    target.passportNumberField = null;
    target.passportCountryOfIssue = null;
    target.frequentFlyerWidget = null;
    target.useSameAsPassenger1Checkbox = null;
    target.passengerContactDetailsFormContainer = null;
    target.passengerEmailAddressField = null;
    target.passengerPhoneNumberTypeField = null;
    target.passengerPhoneNumberCountryCodeField = null;
    target.passengerPhoneNumberAreaCodeField = null;
    target.passengerPhoneNumberField = null;
    target.saveButton = null;

    // Removing the listener drops the anonymous class that captured the activity, so the button no
    // longer keeps the activity reachable.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;

    super.unbind();
  }
}
