/*
 * Binds the adult passenger form's views from the source view tree into the activity's fields. It
 * also wires the two promotion checkboxes, the save button and the two info icons to activity
 * callbacks. The constructor runs the base binding first, so the shared form fields are bound
 * before these. unbind() undoes the work in reverse: it clears the activity's fields, detaches the
 * listeners held in this class's five View fields, and only then calls the base unbind(). Because
 * target is nulled on the first call, a second unbind() throws instead of running again.
 */
package com.quavalor.booking.passengerdetails.passenger.adult;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.quavalor.ui.widgets.GstInfoWidget;
import com.quavalor.ui.widgets.frequentflyer.FrequentFlyerWidget;

public class PassengerDetailsAdultActivity_ViewBinding extends BasePassengerDetailsActivity_ViewBinding {
   /**
    * Non-null from construction until unbind(); the null value is the marker that bindings were
    * already cleared.
    */
   private PassengerDetailsAdultActivity target;
   /**
    * These five fields keep the listener-carrying views so unbind() can detach their listeners.
    * The two info views have no field on the activity, so this class holds the only reference to
    * them.
    */
   private View singaporeAirlinesCheckboxView;
   private View partnersCheckboxView;
   private View saveButtonView;
   private View singaporeAirlinesInfoView;
   private View partnersInfoView;

   /**
    * Must run on the main thread, because it touches views and sets listeners. super() runs first
    * so the base binding's fields are ready before the adult-specific ones.
    */
   @UiThread
   public PassengerDetailsAdultActivity_ViewBinding(final PassengerDetailsAdultActivity target, View source) {
      super(target, source);
      this.target = target;
      View view;
      // Looks up the id in source and casts it to the given class. The quoted string names the
      // field in the failure message when the view is absent or of another type.
      target.scrollView = Utils.findRequiredViewAsType(source, R.id.passengerdetails_adult_scroll_view, "field 'scrollView'", ScrollView.class);
      target.passengerType = Utils.findRequiredViewAsType(source, R.id.passengerdetails_form_passenger_type_title, "field 'passengerType'", TextView.class);
      target.travellingPassengerField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_travelling_passenger, "field 'travellingPassengerField'", SqDropdownTextView.class);
      target.titleField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_title, "field 'titleField'", FormValidationDropdownField.class);
      target.lastNameField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_last_name, "field 'lastNameField'", FormValidationEditText.class);
      target.dateOfBirthField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_date_of_birth_field, "field 'dateOfBirthField'", DateWidget.class);
      target.genderSelectionWidget = Utils.findRequiredViewAsType(source, R.id.passengerdetails_gender_selection, "field 'genderSelectionWidget'", GenderSelectionWidget.class);
      target.nationalityField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_nationality_field, "field 'nationalityField'", FormValidationDropdownField.class);
      target.passportNumberField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_passport_number_field, "field 'passportNumberField'", FormValidationEditText.class);
      target.passportCountryOfIssue = Utils.findRequiredViewAsType(source, R.id.passengerdetails_passport_country_of_issue_field, "field 'passportCountryOfIssue'", FormValidationDropdownField.class);
      target.frequentFlyerWidget = Utils.findRequiredViewAsType(source, R.id.passengerdetails_frequent_flyer_widget, "field 'frequentFlyerWidget'", FrequentFlyerWidget.class);
      target.useSameAsFirstPassengerCheckbox = Utils.findRequiredViewAsType(source, R.id.passengerdetails_contact_use_same_as_passenger_1_checkbox, "field 'useSameAsFirstPassengerCheckbox'", CheckBox.class);
      target.gstInfoWidget = Utils.findRequiredViewAsType(source, R.id.passengerdetails_gst_info, "field 'gstInfoWidget'", GstInfoWidget.class);
      // Bound as a plain View with no cast, so any view type in the layout is accepted for this
      // container.
      target.passengerContactDetailsFormContainer = Utils.findRequiredView(source, R.id.passengerdetails_form_contact_details_container, "field 'passengerContactDetailsFormContainer'");
      target.passengerEmailAddressField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_email_address, "field 'passengerEmailAddressField'", FormValidationEditText.class);
      target.passengerPhoneNumberTypeField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_phone_number_type, "field 'passengerPhoneNumberTypeField'", SqDropdownTextView.class);
      target.passengerPhoneNumberCountryCodeField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_country_code, "field 'passengerPhoneNumberCountryCodeField'", FormValidationDropdownField.class);
      target.passengerPhoneNumberAreaCodeField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_area_code, "field 'passengerPhoneNumberAreaCodeField'", FormValidationEditText.class);
      target.passengerPhoneNumberField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_phone_number, "field 'passengerPhoneNumberField'", FormValidationEditText.class);
      target.passengerNewsAndPromotionsContainer = Utils.findRequiredView(source, R.id.passengerdetails_news_and_promotions_container, "field 'passengerNewsAndPromotionsContainer'");
      // Each view is looked up once and used three ways: cast into the activity field, kept in the
      // local View field for unbind(), and given a listener.
      view = Utils.findRequiredView(source, R.id.passengerdetails_singapore_airlines_checkbox, "field 'newsPromotionSingaporeAirlinesCheckbox' and method 'onSingaporeAirlineChecked'");
      target.newsPromotionSingaporeAirlinesCheckbox = Utils.castView(view, R.id.passengerdetails_singapore_airlines_checkbox, "field 'newsPromotionSingaporeAirlinesCheckbox'", CheckBox.class);
      singaporeAirlinesCheckboxView = view;
      ((CompoundButton)view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            target.onSingaporeAirlineChecked(isChecked);
         }
      });
      view = Utils.findRequiredView(source, R.id.passengerdetails_singapore_airlines_partners_checkbox, "field 'newsPromotionPartnersAirlinesCheckbox' and method 'onSingaporeAirlinePartnerChecked'");
      target.newsPromotionPartnersAirlinesCheckbox = Utils.castView(view, R.id.passengerdetails_singapore_airlines_partners_checkbox, "field 'newsPromotionPartnersAirlinesCheckbox'", CheckBox.class);
      partnersCheckboxView = view;
      ((CompoundButton)view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            target.onSingaporeAirlinePartnerChecked(isChecked);
         }
      });
      view = Utils.findRequiredView(source, R.id.passengerdetails_form_passenger_save_button, "field 'saveButton' and method 'onSaveButtonClicked'");
      target.saveButton = Utils.castView(view, R.id.passengerdetails_form_passenger_save_button, "field 'saveButton'", AppCompatButton.class);
      saveButtonView = view;
      // DebouncingOnClickListener drops further clicks until the main thread re-enables clicks
      // after the current one. A quick double tap therefore calls onSaveButtonClicked once, not
      // twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onSaveButtonClicked();
         }
      });
      // Bound only for its click callback; the activity gets no field for this view.
      view = Utils.findRequiredView(source, R.id.passengerdetails_singapore_airlines_info, "method 'onSingaporeAirlinesInfoIconClicked'");
      singaporeAirlinesInfoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onSingaporeAirlinesInfoIconClicked();
         }
      });
      // Same as the other info icon: a debounced click handler with no activity field.
      view = Utils.findRequiredView(source, R.id.passengerdetails_singapore_airlines_partners_info, "method 'onSingaporeAirlinesInfoPartnerIconClicked'");
      partnersInfoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onSingaporeAirlinesInfoPartnerIconClicked();
         }
      });
   }

   @Override
   public void unbind() {
      // Reads target into a local before the null check, so the clearing below works on the
      // instance captured at that moment.
      PassengerDetailsAdultActivity target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Cleared before anything else, so a repeated or re-entrant unbind() hits the
         // IllegalStateException above instead of clearing twice.
         this.target = null;
         target.scrollView = null;
         target.passengerType = null;
         target.travellingPassengerField = null;
         target.titleField = null;
         target.lastNameField = null;
         target.dateOfBirthField = null;
         target.genderSelectionWidget = null;
         target.nationalityField = null;
         target.passportNumberField = null;
         target.passportCountryOfIssue = null;
         target.frequentFlyerWidget = null;
         target.useSameAsFirstPassengerCheckbox = null;
         target.gstInfoWidget = null;
         target.passengerContactDetailsFormContainer = null;
         target.passengerEmailAddressField = null;
         target.passengerPhoneNumberTypeField = null;
         target.passengerPhoneNumberCountryCodeField = null;
         target.passengerPhoneNumberAreaCodeField = null;
         target.passengerPhoneNumberField = null;
         target.passengerNewsAndPromotionsContainer = null;
         target.newsPromotionSingaporeAirlinesCheckbox = null;
         target.newsPromotionPartnersAirlinesCheckbox = null;
         target.saveButton = null;
         ((CompoundButton)this.singaporeAirlinesCheckboxView).setOnCheckedChangeListener(null);
         this.singaporeAirlinesCheckboxView = null;
         ((CompoundButton)this.partnersCheckboxView).setOnCheckedChangeListener(null);
         this.partnersCheckboxView = null;
         this.saveButtonView.setOnClickListener(null);
         this.saveButtonView = null;
         this.singaporeAirlinesInfoView.setOnClickListener(null);
         this.singaporeAirlinesInfoView = null;
         this.partnersInfoView.setOnClickListener(null);
         this.partnersInfoView = null;
         // Called last, so the base class clears its own fields only after every adult-specific
         // binding and listener is gone.
         super.unbind();
      }
   }
}
