/*
 * Connects PassengerDetailsInfantActivity's annotated view fields and its save-button click to the
 * inflated layout, and undoes that on unbind. The constructor lets the base binding run first,
 * then looks up each view by id with a type check, so a missing or mistyped view fails right at
 * binding time. The save button is bound as both a field and a click target, and the binding keeps
 * the button view so unbind can detach the listener. unbind clears the target reference first, so
 * a second call throws.
 */
package com.quavalor.booking.passengerdetails.passenger.infant;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.baseui.widgets.SqDropdownTextView;
import com.quavalor.baseui.widgets.SqMaterialEditText;
import com.quavalor.booking.passengerdetails.passenger.BasePassengerDetailsActivity_ViewBinding;
import com.quavalor.ui.widgets.DateWidget;
import com.quavalor.ui.widgets.FormValidationDropdownField;
import com.quavalor.ui.widgets.FormValidationEditText;
import com.quavalor.ui.widgets.GenderSelectionWidget;

public class PassengerDetailsInfantActivity_ViewBinding extends BasePassengerDetailsActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  private PassengerDetailsInfantActivity target;

  /**
   * Kept separately because unbind nulls target.saveButton but still needs the view to remove its
   * listener.
   */
  private View saveButtonView;

  @UiThread
  public PassengerDetailsInfantActivity_ViewBinding(final PassengerDetailsInfantActivity target,
      View source) {
    // The base binding runs first, so inherited views are set before this class's views.
    super(target, source);

    this.target = target;

    // Each lookup throws when the id is absent or the view is not of the expected type; the quoted
    // name only appears in that error.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.passengerdetails_infant_scroll_view, "field 'scrollView'", ScrollView.class);
    target.passengerType = Utils.findRequiredViewAsType(source, R.id.passengerdetails_form_passenger_type_title, "field 'passengerType'", TextView.class);
    target.travellingPassengerField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_travelling_passenger, "field 'travellingPassengerField'", SqDropdownTextView.class);
    target.accompanyingAdultField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_accompanying_adult, "field 'accompanyingAdultField'", SqMaterialEditText.class);
    target.titleField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_title, "field 'titleField'", FormValidationDropdownField.class);
    target.lastNameField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_last_name, "field 'lastNameField'", FormValidationEditText.class);
    target.dateOfBirthField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_date_of_birth_field, "field 'dateOfBirthField'", DateWidget.class);
    target.genderSelectionWidget = Utils.findRequiredViewAsType(source, R.id.passengerdetails_gender_selection, "field 'genderSelectionWidget'", GenderSelectionWidget.class);
    target.nationalityField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_nationality_field, "field 'nationalityField'", FormValidationDropdownField.class);
    target.passportNumberField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_passport_number_field, "field 'passportNumberField'", FormValidationEditText.class);
    target.passportCountryOfIssue = Utils.findRequiredViewAsType(source, R.id.passengerdetails_passport_country_of_issue_field, "field 'passportCountryOfIssue'", FormValidationDropdownField.class);
    target.mealTypeField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_meal_type, "field 'mealTypeField'", SqMaterialEditText.class);
    // One lookup serves both the saveButton field and the click handler, so the message names
    // both.
    View view = Utils.findRequiredView(source, R.id.passengerdetails_form_passenger_save_button, "field 'saveButton' and method 'onSaveButtonClicked'");
    target.saveButton = Utils.castView(view, R.id.passengerdetails_form_passenger_save_button, "field 'saveButton'", AppCompatButton.class);
    saveButtonView = view;
    // The debouncing listener drops clicks that follow one another too quickly, which keeps a
    // double tap from saving twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PassengerDetailsInfantActivity target = this.target;
    // target is read into a local before being cleared, so the rest of unbind can still reach the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.passengerType = null;
    target.travellingPassengerField = null;
    target.accompanyingAdultField = null;
    target.titleField = null;
    target.lastNameField = null;
    target.dateOfBirthField = null;
    target.genderSelectionWidget = null;
    target.nationalityField = null;
    target.passportNumberField = null;
    target.passportCountryOfIssue = null;
    target.mealTypeField = null;
    target.saveButton = null;

    // The click listener is removed before the view reference is dropped, so the button no longer
    // calls back into the activity.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;

    // The base binding is released last, the reverse of the constructor's order.
    super.unbind();
  }
}
