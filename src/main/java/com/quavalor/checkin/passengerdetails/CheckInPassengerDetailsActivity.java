/*
 * Shows and edits check-in details for one passenger on one flight segment, plus an optional
 * infant card, and hands the collected values to an injected presenter. The view is passive:
 * initialize and onResume push the segment, the passenger id and RxJava streams of field validity
 * and user interaction into the presenter. The presenter calls back through the
 * PassengerDetailsView methods to fill fields, toggle sections, set date ranges and report
 * validation failures. Country, state and dialling-code choices go out to picker activities under
 * distinct request codes and come back through onActivityResult into the matching field. When the
 * passport-scan flag is on, a document reader is initialised from a raw resource, and its scan
 * results are routed back to the presenter for the adult or the infant.
 */
package com.quavalor.checkin.passengerdetails;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ralnevio.documentreader.api.DocumentReader;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;
import com.quavalor.R;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.DatePickerDialogFactory;
import com.quavalor.baseui.helper.ScrollViewHelper;
import com.quavalor.baseui.widgets.DropdownAdapter;
import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.baseui.widgets.SqMaterialEditText;
import com.quavalor.checkin.SessionGuardActivity;
import com.quavalor.checkin.passengerdetails.kfprofile.PassengerFormData;
import com.quavalor.checkin.passengerdetails.scan.ScannedPassport;
import com.quavalor.baseui.passengerutils.PassengerDateOfBirthHelper;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.UsApis;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilder;
import com.quavalor.ui.ArrayAdapterFactory;
import com.quavalor.ui.picker.country.CountryPickerActivity;
import com.quavalor.ui.picker.country.countrycode.CountryCodePickerActivity;
import com.quavalor.ui.picker.state.StatePickerActivity;
import com.quavalor.ui.widgets.DateWidget;
import com.quavalor.ui.widgets.EmergencyContactDetailsWidget;
import com.quavalor.ui.widgets.FirstNameWidget;
import com.quavalor.ui.widgets.FormValidationDropdownField;
import com.quavalor.ui.widgets.FormValidationEditText;
import com.quavalor.ui.widgets.GenderSelectionWidget;
import com.quavalor.ui.widgets.UsApisWidget;
import com.quavalor.ui.widgets.frequentflyer.FrequentFlyerWidget;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

/**
 * Implements the presenter's view contract. What each callback override below does is given by its
 * body rather than its name; for example, showTitleRequired hides the contact same-as-passenger-1
 * checkbox.
 */
public class CheckInPassengerDetailsActivity extends SessionGuardActivity implements PassengerDetailsContract.PassengerDetailsView {

    /**
     * Each picker launch uses its own request code so onActivityResult can route the result to the
     * one field it belongs to. Each infant code is the adult code plus one (1000 and 1001), and
     * every code must stay distinct from all the others.
     */
    private static final int REQUEST_CODE_NATIONALITY = 1000;
    private static final int REQUEST_CODE_INFANT_NATIONALITY = 1001;

    private static final int REQUEST_CODE_PASSPORT = 1010;
    private static final int REQUEST_CODE_INFANT_PASSPORT = 1011;

    private static final int REQUEST_CODE_CONTACT_DETAILS_COUNTRY_CODE = 1020;

    private static final int REQUEST_US_APIS_COUNTRY_OF_RESIDENCE = 1030;
    private static final int REQUEST_INFANT_US_APIS_COUNTRY_OF_RESIDENCE = 1031;

    private static final int REQUEST_US_APIS_PERMANENT_RESIDENT_COUNTRY = 1040;
    private static final int REQUEST_INFANT_US_APIS_PERMANENT_RESIDENT_COUNTRY = 1041;

    private static final int REQUEST_US_APIS_STATE = 1050;
    private static final int REQUEST_INFANT_US_APIS_STATE = 1051;

    /**
     * The emergency contact widget has two country-code fields, a plain one and a mandatory one.
     * Each has its own code so the picked value lands in the field that was tapped.
     */
    private static final int REQUEST_CODE_EMERGENCY_CONTACT_COUNTRY_CODE = 1070;
    private static final int REQUEST_CODE_EMERGENCY_CONTACT_COUNTRY_CODE_MANDATORY = 1071;

    @BindView(R.id.check_in_passenger_details_scroll_view) ScrollView scrollView;

    @BindView(R.id.passengerdetails_full_name) TextView fullName;
    @BindView(R.id.passengerdetails_salutation_field) SqMaterialEditText salutation;
    @BindView(R.id.passengerdetails_last_name_field) SqMaterialEditText lastName;
    @BindView(R.id.passengerdetails_first_name_field) FirstNameWidget firstNameWidget;
    @BindView(R.id.passengerdetails_date_of_birth_field) DateWidget dateOfBirth;
    @BindView(R.id.passengerdetails_gender_selection) GenderSelectionWidget gender;
    @BindView(R.id.passengerdetails_nationality_field) FormValidationDropdownField nationality;
    /**
     * The visibility of the scan containers is set later, either by initPassportScanner when the
     * flag is off or by onScannerInitialized when it is on.
     */
    @BindView(R.id.passengerdetails_passport_scan_container) RelativeLayout scanPassportContainer;
    @BindView(R.id.passengerdetails_passport_scan_button) AppCompatButton scanPassportButton;

    @BindView(R.id.passengerdetails_adult_usapis_widget) UsApisWidget adultUsApisWidget;

    @BindView(R.id.passengerdetails_passport_number_field) FormValidationEditText passportNumber;
    @BindView(R.id.passengerdetails_passport_country_of_issue_field) FormValidationDropdownField passportCountry;
    @BindView(R.id.passengerdetails_passport_expiry_date_field) DateWidget passportExpiry;

    @BindView(R.id.passengerdetails_frequent_flyer_widget) FrequentFlyerWidget frequentFlyerWidget;
    @BindView(R.id.passengerdetails_contact_use_same_as_passenger_1) CheckBox sameAsPassenger1Checkbox;
    @BindView(R.id.passengerdetails_emergency_contact_use_same_as_passenger_1) CheckBox sameAsPassenger1EmergencyContactCheckbox;

    @BindView(R.id.passengerdetails_contact_details_container) View contactDetailsForm;
    @BindView(R.id.passengerdetails_contact_details_email_address_field) FormValidationEditText contactDetailsEmailAddress;
    @BindView(R.id.passengerdetails_contact_details_country_code_field) FormValidationDropdownField contactDetailsCountryCode;
    @BindView(R.id.passengerdetails_contact_details_phone_number_field) FormValidationEditText contactDetailsPhoneNumber;
    @BindView(R.id.passengerdetails_contact_details_phone_number_type_field) FormValidationDropdownField contactDetailsPhoneNumberType;

    @BindView(R.id.passengerdetails_contact_details_area_code_field) SqMaterialEditText contactDetailsAreaCode;

    @BindView(R.id.passengerdetails_emergency_contact_details_container) View emergencyContactDetailsForm;
    @BindView(R.id.passengerdetails_adult_emergency_contact_widget) EmergencyContactDetailsWidget emergencyContactWidget;

    @BindView(R.id.passengerdetails_infant_card) View infantPassengerDetails;
    @BindView(R.id.passengerdetails_infant_full_name) TextView infantFullName;
    @BindView(R.id.passengerdetails_infant_salutation_field) SqMaterialEditText infantSalutation;
    @BindView(R.id.passengerdetails_infant_last_name_field) SqMaterialEditText infantLastName;
    @BindView(R.id.passengerdetails_infant_first_name_field) FirstNameWidget infantFirstNameWidget;
    @BindView(R.id.passengerdetails_infant_date_of_birth_field) DateWidget infantDateOfBirth;
    @BindView(R.id.passengerdetails_infant_gender_selection) GenderSelectionWidget infantGender;
    @BindView(R.id.passengerdetails_infant_nationality_field) FormValidationDropdownField infantNationality;
    @BindView(R.id.passengerdetails_infant_usapis_widget) UsApisWidget infantUsApisWidget;

    @BindView(R.id.passengerdetails_infant_passport_number_field) FormValidationEditText infantPassportNumber;
    @BindView(R.id.passengerdetails_infant_passport_country_of_issue_field) FormValidationDropdownField infantPassportCountry;
    @BindView(R.id.passengerdetails_infant_passport_expiry_date_field) DateWidget infantPassportExpiryDate;

    @BindView(R.id.passengerdetails_infant_passport_scan_container) RelativeLayout scanInfantPassportContainer;
    @BindView(R.id.passengerdetails_infant_passport_scan_button) AppCompatButton scanInfantPassportButton;

    /**
     * Made visible by showKfProfileWarnings once any profile value has been copied into the form;
     * nothing in this class hides it again.
     */
    @BindView(R.id.view_check_in_passenger_kf_profile_warning_container) LinearLayout kfProfileWarningContainer;

    /**
     * Filled by AndroidInjection in setUpContent; every use of these fields depends on that
     * injection having run first.
     */
    @Inject PassengerDetailsContract.CheckInPassengerDetailsPresenter presenter;
    @Inject PhoneTypeLabelMapper phoneNumberTypeResolver;
    @Inject ArrayAdapterFactory adapterFactory;
    @Inject AlertDialogFactory alertDialogFactory;
    @Inject ScrollViewHelper scrollViewHelper;
    @Inject DatePickerDialogFactory datePickerDialogFactory;
    @Inject CheckInFeatureFlag checkInFeatureFlag;
    /**
     * The most recent leave-confirmation dialog built by showLeaveConfirmation, kept so onPause
     * can dismiss it. It is null until the user first presses back or up.
     */
    private AlertDialog leaveDialog;

    /**
     * Launches this screen from a fragment with request code 1, so that fragment's
     * onActivityResult receives RESULT_OK when showPassportFields finishes this activity. The
     * passengerId and segment extras are read back on every getPassengerId and getSegment call.
     */
    public static void start(Fragment fragment, String passengerId, FlightSegment segment) {
        Intent starter = new Intent(fragment.getContext(), CheckInPassengerDetailsActivity.class);
        starter.putExtra("passengerId", passengerId);
        starter.putExtra("segment", segment);
        fragment.startActivityForResult(starter, 1);
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.passenger_details_form_page_title;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_check_in_passenger_details;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    /**
     * The listener is set before any other presenter call so that callbacks made during
     * showPassengerSegment and showPassengerSelected reach this view. setupUsApisPickers reads the
     * adult US APIS widget's visibility at this moment, so the US APIS pickers are wired only if
     * that widget is already visible. The passport scanner is started last; when its flag is on,
     * this briefly shows the loading dialog.
     */
    @Override
    public void initialize(@Nullable Bundle savedInstanceState) {
        presenter.setListener(this);
        presenter.showPassengerSegment(getSegment(), getPassengerId());
        presenter.showPassengerSelected(getSegment(), getPassengerId());
        nationality.setOnEditTextClickListener(this::showAdultNationalityPicker);
        infantNationality.setOnEditTextClickListener(this::showInfantNationalityPicker);
        passportCountry.setOnEditTextClickListener(this::showPassportCountryPicker);
        infantPassportCountry.setOnEditTextClickListener(this::showInfantPassportCountryPicker);
        contactDetailsCountryCode.setOnEditTextClickListener(this::showContactCountryCodePicker);
        setupUsApisPickers();
        presenter.showPassengerNameError(getSegment().getDepartureDateTime());
        presenter.resetForm();
        setupAdultSameAsPassenger1Checkbox();
        setupEmergencySameAsPassenger1Checkbox();
        setupEmergencyCountryPickers();
        initPassportScanner();
    }

    /**
     * The nationality pickers use the presenter's nationality country list, while the
     * passport-country pickers below use the general country list. The adult and infant versions
     * differ only in request code.
     */
    private void showAdultNationalityPicker() {
        startNationalityPicker(REQUEST_CODE_NATIONALITY, R.string.passenger_details_nationality_dropdown, R.string.passenger_details_nationality_search);
    }

    private void showInfantNationalityPicker() {
        startNationalityPicker(REQUEST_CODE_INFANT_NATIONALITY, R.string.passenger_details_nationality_dropdown, R.string.passenger_details_nationality_search);
    }

    private void showPassportCountryPicker() {
        startCountryPicker(REQUEST_CODE_PASSPORT, R.string.passenger_details_passport_country_region_page_title, R.string.passenger_details_nationality_search);
    }

    private void showInfantPassportCountryPicker() {
        startCountryPicker(REQUEST_CODE_INFANT_PASSPORT, R.string.passenger_details_passport_country_region_page_title, R.string.passenger_details_nationality_search);
    }

    private void showContactCountryCodePicker() {
        startCountryCodePicker(REQUEST_CODE_CONTACT_DETAILS_COUNTRY_CODE, R.string.passenger_details_country_code_dropdown, R.string.passenger_details_country_code_search);
    }

    @Override
    public void setUpContent() {
        AndroidInjection.inject(this);
    }

    /**
     * Binds the view's RxJava streams to the presenter each time the screen resumes, paired with
     * presenter.onViewPaused in onPause. The contact same-as-passenger-1 checkbox drives segment
     * visibility, and the emergency same-as checkbox drives segment enabling. The interaction
     * streams tell the presenter which fields the user has touched, and the two maps carry
     * per-field validity keyed by the identifiers that showValidationErrors handles.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.bindSegmentVisibility(RxCompoundButton.checkedChanges(sameAsPassenger1Checkbox), getSegment());
        presenter.bindSegmentEnabled(RxCompoundButton.checkedChanges(sameAsPassenger1EmergencyContactCheckbox), getSegment());
        presenter.bindValidationStreams(firstNameWidget.getHasUserInteraction(),
                dateOfBirth.getHasUserInteraction(),
                nationality.getHasUserInteraction(),
                passportNumber.getHasUserInteraction(),
                passportExpiry.getHasUserInteraction(),
                passportCountry.getHasUserInteraction());
        presenter.bindFormValidity(infantFirstNameWidget.getHasUserInteraction(),
                infantDateOfBirth.getHasUserInteraction(),
                infantNationality.getHasUserInteraction(),
                infantPassportNumber.getHasUserInteraction(),
                infantPassportCountry.getHasUserInteraction(),
                infantPassportExpiryDate.getHasUserInteraction());
        presenter.bindPassengerForm(getSegment(), getPassengerId(),
                RxTextView.textChanges(lastName.getEditText()),
                adultValidationObservables(),
                infantValidationObservables());

        // Submit enabling is bound only while US APIS is shown. combineLatest waits for one
        // emission from each widget, then emits true whenever either selection is true; for
        // example, adult false and infant true gives true, and both false gives false.
        if (isUsApisVisible()) {
            presenter.bindSubmitEnabled(Observable.combineLatest(
                    adultUsApisWidget.onUsCitizenSelectionChanges(),
                    infantUsApisWidget.onUsCitizenSelectionChanges(),
                    (adultUsCitizenshipSelection, infantUsCitizenshipSelection) -> adultUsCitizenshipSelection || infantUsCitizenshipSelection));
        }
    }

    /**
     * The leave dialog is dismissed before the activity pauses so it does not remain attached
     * while the screen is paused. The presenter is then told the view paused, matching the
     * bindings made in onResume.
     */
    @Override
    protected void onPause() {
        if (leaveDialog != null) {
            leaveDialog.dismiss();
        }
        super.onPause();
        presenter.onViewPaused();
    }

    /**
     * Back always asks for confirmation first; the screen is left only from the dialog, through
     * exitViaBack.
     */
    @Override
    public void onBackPressed() {
        showLeaveConfirmation(false);
    }

    /**
     * The toolbar up arrow also asks first, but confirming it leads to navigateUp instead of back.
     * Any other menu item falls through to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            showLeaveConfirmation(true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fills the whole adult card from passengerDetails, not only the date of birth. The passport,
     * US APIS values, frequent flyer, contact and emergency contact are each written only when
     * present, so a null section leaves whatever the fields already held. The US APIS information
     * widget is configured from isUsApisRequired even when there is no US APIS data, and validDate
     * is handed to the widget only when data is populated.
     */
    @Override
    public void showDateOfBirth(PassengerDetails passengerDetails, LocalDate validDate) {
        fullName.setText(passengerDetails.getFullName());
        salutation.setText(passengerDetails.getTitle());
        lastName.setText(passengerDetails.getLastName());
        firstNameWidget.setFirstName(passengerDetails.getFirstName());
        dateOfBirth.setText(passengerDetails.getDateOfBirth());
        gender.setGender(passengerDetails.getGender());
        nationality.setText(passengerDetails.getNationality());

        PassportDetails passport = passengerDetails.getPassport();
        if (passport != null) {
            passportNumber.setText(passport.getNumber());
            passportCountry.setValue(passport.getCountryName(), passport.getCountryCode());
            passportExpiry.setText(passport.getExpiryDate());
        }

        if (passengerDetails.getUsApis() != null) {
            adultUsApisWidget.populateUsApisInfo(passengerDetails.getUsApis(), validDate);
        }
        adultUsApisWidget.setUsApiInformationWidget(passengerDetails.isUsApisRequired());

        if (passengerDetails.getFrequentFlyer() != null) {
            frequentFlyerWidget.prepopulateFrequentFlyer(passengerDetails.getFrequentFlyer().getAirlineCode(),
                    passengerDetails.getFrequentFlyer().getMembershipNumber());
        }

        if (passengerDetails.getContactDetails() != null) {
            showContactDetails(passengerDetails.getContactDetails());
        }

        if (passengerDetails.getEmergencyContact() != null) {
            showEmergencyContact(passengerDetails.getEmergencyContact());
        }
    }

    /**
     * The email is always written. The country code, area code, number and type are written only
     * when a phone type exists. The type label is looked up only for a non-empty type, but the
     * selected value is still set when the type is the empty string, so an empty type leaves the
     * label text as it was and passes the empty string as the selection.
     */
    @Override
    public void showContactDetails(ContactInfo contactDetails) {
        contactDetailsEmailAddress.setText(contactDetails.getEmail());
        if (contactDetails.getPhoneNumberType() != null) {
            contactDetailsCountryCode.setText(contactDetails.getCountryCode());
            contactDetailsAreaCode.setText(contactDetails.getAreaCode());
            contactDetailsPhoneNumber.setText(contactDetails.getPhoneNumber());
            if (!contactDetails.getPhoneNumberType().isEmpty()) {
                contactDetailsPhoneNumberType.setText(phoneNumberTypeResolver.getPhoneTypeLabelRes(contactDetails.getPhoneNumberType()));
            }
            contactDetailsPhoneNumberType.setSelectedValue(contactDetails.getPhoneNumberType());
        }
    }

    /**
     * Hands the whole emergency contact record to the widget, which fills its own fields.
     */
    @Override
    public void showEmergencyContact(EmergencyContactInfo emergencyContactData) {
        emergencyContactWidget.setEmergencyContactData(emergencyContactData);
    }

    /**
     * Ends the screen with RESULT_OK and an empty intent, which the launching fragment receives
     * under request code 1. No passport field is shown here.
     */
    @Override
    public void showPassportFields() {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    /**
     * Shows the generic error dialog; no field errors are cleared.
     */
    @Override
    public void clearErrors() {
        alertDialogFactory.getGenericErrorDialog(this).show();
    }

    /**
     * Shows an OK dialog built from the given first and last name.
     */
    @Override
    public void showNameSuggestion(String firstName, String lastName) {
        alertDialogFactory.getOkDialog(this, firstName, lastName).show();
    }

    /**
     * Shows the scan-passport popup with its title and message; no field visibility changes.
     */
    @Override
    public void hidePassportFields() {
        alertDialogFactory.getOkDialog(this, R.string.passenger_details_form_scan_passport_popup_title, R.string.passenger_details_form_scan_passport_popup_message).show();
    }

    /**
     * Sets the earliest selectable date for the adult passport expiry field and turns on that
     * field's date spinner; the date of birth field is not touched.
     */
    @Override
    public void setDateOfBirth(LocalDate localDate) {
        passportExpiry.setMinDate(localDate);
        passportExpiry.showDateSpinner(true);
    }

    /**
     * Does the same as setDateOfBirth, but for the infant passport expiry field.
     */
    @Override
    public void setExpiryDate(LocalDate localDate) {
        infantPassportExpiryDate.setMinDate(localDate);
        infantPassportExpiryDate.showDateSpinner(true);
    }

    /**
     * Loads the given options into the phone-number-type dropdown; no title field is involved.
     */
    @Override
    public void showTitleOptions(List<DropdownViewModel<String>> phoneNumberTypes) {
        DropdownAdapter<String> phoneNumberTypeAdapter = adapterFactory.getPhoneType(this, phoneNumberTypes);
        contactDetailsPhoneNumberType.setDropdownAdapter(phoneNumberTypeAdapter, alertDialogFactory);
    }

    /**
     * Limits the adult date of birth to the helper's min to max range and turns on its spinner.
     */
    @Override
    public void showValidDateOfBirth(PassengerDateOfBirthHelper.ValidDateOfBirth date) {
        dateOfBirth.setMinDate(date.getMinDate());
        dateOfBirth.setMaxDate(date.getMaxDate());
        dateOfBirth.showDateSpinner(true);
    }

    /**
     * Applies the range to the infant date of birth field and turns on its spinner.
     */
    @Override
    public void showInvalidDateOfBirth(PassengerDateOfBirthHelper.ValidDateOfBirth date) {
        infantDateOfBirth.setMinDate(date.getMinDate());
        infantDateOfBirth.setMaxDate(date.getMaxDate());
        infantDateOfBirth.showDateSpinner(true);
    }

    @Override
    public void showLoadingSpinner() {
        showSqLoadingDialog();
    }

    @Override
    public void hideLoadingSpinner() {
        hideSqLoadingDialog();
    }

    /**
     * This method and the next toggle the contact details section; GONE also removes the section
     * from the layout, so it takes no space.
     */
    @Override
    public void showEmergencyFields() {
        contactDetailsForm.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmergencyFields() {
        contactDetailsForm.setVisibility(View.GONE);
    }

    /**
     * Reveals and fills the infant card. It first asks the presenter for last-name and first-name
     * errors using the segment's departure time, then copies the names, date, gender and
     * nationality. Passport values are written only when a passport exists. Unlike the adult path,
     * the US APIS widget is configured before its data is populated.
     */
    @Override
    public void showDateOfBirthFor(PassengerDetails passengerDetails, LocalDate validDate) {
        presenter.showLastNameError(getSegment().getDepartureDateTime());
        presenter.showFirstNameError(getSegment().getDepartureDateTime());
        infantPassengerDetails.setVisibility(View.VISIBLE);
        infantFullName.setText(passengerDetails.getFullName());
        infantSalutation.setText(passengerDetails.getTitle());
        infantLastName.setText(passengerDetails.getLastName());
        infantFirstNameWidget.setFirstName(passengerDetails.getFirstName());
        infantDateOfBirth.setText(passengerDetails.getDateOfBirth());
        infantGender.setGender(passengerDetails.getGender());
        infantUsApisWidget.setUsApiInformationWidget(passengerDetails.isUsApisRequired());

        if (passengerDetails.getUsApis() != null) {
            infantUsApisWidget.populateUsApisInfo(passengerDetails.getUsApis(), validDate);
        }
        infantNationality.setText(passengerDetails.getNationality());

        PassportDetails passport = passengerDetails.getPassport();
        if (passport != null) {
            infantPassportNumber.setText(passport.getNumber());
            infantPassportCountry.setValue(passport.getCountryName(), passport.getCountryCode());
            infantPassportExpiryDate.setText(passport.getExpiryDate());
        }
    }

    /**
     * This method and the next toggle the contact same-as-passenger-1 checkbox:
     * showFrequentFlyerFields shows it and showTitleRequired hides it.
     */
    @Override
    public void showFrequentFlyerFields() {
        sameAsPassenger1Checkbox.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTitleRequired() {
        sameAsPassenger1Checkbox.setVisibility(View.GONE);
    }

    /**
     * This method and the next toggle the emergency same-as-passenger-1 checkbox:
     * showFirstNameRequired hides it and showLastNameRequired shows it.
     */
    @Override
    public void showFirstNameRequired() {
        sameAsPassenger1EmergencyContactCheckbox.setVisibility(View.GONE);
    }

    @Override
    public void showLastNameRequired() {
        sameAsPassenger1EmergencyContactCheckbox.setVisibility(View.VISIBLE);
    }

    /**
     * This method and the next toggle the emergency contact section: showGenderRequired hides it
     * and showDateOfBirthRequired shows it.
     */
    @Override
    public void showGenderRequired() {
        emergencyContactDetailsForm.setVisibility(View.GONE);
    }

    @Override
    public void showDateOfBirthRequired() {
        emergencyContactDetailsForm.setVisibility(View.VISIBLE);
    }

    /**
     * This method and the next pass true or false to the emergency contact widget's
     * setEmergencyContactFields.
     */
    @Override
    public void showNationalityRequired() {
        emergencyContactWidget.setEmergencyContactFields(true);
    }

    @Override
    public void showDocumentNumberRequired() {
        emergencyContactWidget.setEmergencyContactFields(false);
    }

    /**
     * Marks each failed field by calling its validate method, and scrolls only for the first entry
     * in failures. The flag is cleared after every pass, including passes for unknown identifiers,
     * so when the first identifier matches no case nothing is scrolled to. For example, the
     * failures AdultNationality then InfantPassportNumber scroll to nationality and validate both
     * fields. An empty list does nothing.
     */
    @Override
    public void showValidationErrors(List<FormValidatorObservableMapBuilder.ValidationResult> failures) {
        boolean shouldScrollToFirstError = true;
        for (FormValidatorObservableMapBuilder.ValidationResult failure : failures) {
            switch (failure.getIdentifier()) {
                case "AdultFirstName":
                    if (shouldScrollToFirstError) {
                        scrollViewHelper.scrollToView(scrollView, firstNameWidget);
                    }

                    firstNameWidget.validateFirstNameWidget();
                    break;
                case "AdultDateOfBirth":
                    if (shouldScrollToFirstError) {
                        scrollViewHelper.scrollToView(scrollView, dateOfBirth);
                    }

                    dateOfBirth.validateDateWidget();
                    break;
                case "AdultNationality":
                    if (shouldScrollToFirstError) {
                        scrollViewHelper.scrollToView(scrollView, nationality);
                    }

                    nationality.validateDropdownField();
                    break;
                case "AdultPassportNumber":
                    if (shouldScrollToFirstError) {
                        scrollViewHelper.scrollToView(scrollView, passportNumber);
                    }

                    passportNumber.validateField();
                    break;
                case "AdultPassportCountry":
                    if (shouldScrollToFirstError) {
                        scrollViewHelper.scrollToView(scrollView, passportCountry);
                    }

                    passportCountry.validateDropdownField();
                    break;
                case "AdultPassportExpiryDate":
                    if (shouldScrollToFirstError) {
                        scrollViewHelper.scrollToView(scrollView, passportExpiry);
                    }

                    passportExpiry.validateDateWidget();
                    break;
                case "AdultEmailAddress":
                    if (shouldScrollToFirstError) {
                        scrollViewHelper.scrollToView(scrollView, contactDetailsEmailAddress);
                    }

                    contactDetailsEmailAddress.validateField();
                    break;
                case "AdultPhoneNumberType":
                    if (shouldScrollToFirstError) {
                        scrollViewHelper.scrollToView(scrollView, contactDetailsPhoneNumberType);
                    }

                    contactDetailsPhoneNumberType.validateDropdownField();
                    break;
                case "AdultCountryCode":
                    if (shouldScrollToFirstError) {
                        scrollViewHelper.scrollToView(scrollView, contactDetailsCountryCode);
                    }

                    contactDetailsCountryCode.validateDropdownField();
                    break;
                case "AdultPhoneNumber":
                    if (shouldScrollToFirstError) {
                        scrollViewHelper.scrollToView(scrollView, contactDetailsPhoneNumber);
                    }

                    contactDetailsPhoneNumber.validateField();
                    break;
                case "AdultEmergencyContact":
                    if (shouldScrollToFirstError) {
                        scrollViewHelper.scrollToView(scrollView, emergencyContactWidget);
                    }

                    emergencyContactWidget.validateEmergencyContactWidget();
                    break;
                // The frequent flyer widget is only scrolled to; no validate call is made for it.
                case "AdultFrequentFlyer":
                    if (shouldScrollToFirstError) {
                        scrollViewHelper.scrollToView(scrollView, frequentFlyerWidget);
                    }
                    break;
                case "InfantFirstName":
                    if (shouldScrollToFirstError) {
                        scrollViewHelper.scrollToView(scrollView, infantFirstNameWidget);
                    }

                    infantFirstNameWidget.validateFirstNameWidget();
                    break;
                case "InfantDateOfBirth":
                    if (shouldScrollToFirstError) {
                        scrollViewHelper.scrollToView(scrollView, infantDateOfBirth);
                    }

                    infantDateOfBirth.validateDateWidget();
                    break;
                case "InfantNationality":
                    if (shouldScrollToFirstError) {
                        scrollViewHelper.scrollToView(scrollView, infantNationality);
                    }

                    infantNationality.validateDropdownField();
                    break;
                case "InfantPassportNumber":
                    if (shouldScrollToFirstError) {
                        scrollViewHelper.scrollToView(scrollView, infantPassportNumber);
                    }

                    infantPassportNumber.validateField();
                    break;
                case "InfantPassportCountry":
                    if (shouldScrollToFirstError) {
                        scrollViewHelper.scrollToView(scrollView, infantPassportCountry);
                    }

                    infantPassportCountry.validateDropdownField();
                    break;
                case "InfantPassportExpiryDate":
                    if (shouldScrollToFirstError) {
                        scrollViewHelper.scrollToView(scrollView, infantPassportExpiryDate);
                    }

                    infantPassportExpiryDate.validateDateWidget();
                    break;
                case "AdultUsApis":
                    if (shouldScrollToFirstError) {
                        scrollViewHelper.scrollToView(scrollView, adultUsApisWidget);
                    }

                    adultUsApisWidget.validateUsApisWidget();
                    break;
                case "InfantUsApis":
                    if (shouldScrollToFirstError) {
                        scrollViewHelper.scrollToView(scrollView, infantUsApisWidget);
                    }

                    infantUsApisWidget.validateUsApisWidget();
                    break;
                default:
                    break;
            }

            shouldScrollToFirstError = false;
        }
    }

    /**
     * Copies a scanned passport into the adult fields, writing the empty string for each null
     * value so a missing scan value clears the old entry rather than keeping it.
     */
    @Override
    public void showContactSummary(ScannedPassport passportDetails) {
        firstNameWidget.setFirstName(passportDetails.getFirstName() == null ? "" : passportDetails.getFirstName());
        dateOfBirth.setText(passportDetails.getDateOfBirth() == null ? "" : passportDetails.getDateOfBirth());
        nationality.setText(passportDetails.getNationality() == null ? "" : passportDetails.getNationality());
        passportNumber.setText(passportDetails.getPassportNumber() == null ? "" : passportDetails.getPassportNumber());

        // A null country name clears both the name and the code; otherwise both are written as
        // scanned.
        if (passportDetails.getPassportCountry() == null) {
            passportCountry.setValue("", "");
        } else {
            passportCountry.setValue(passportDetails.getPassportCountry(), passportDetails.getPassportCountryCode());
        }

        passportExpiry.setText(passportDetails.getExpiryDate() != null ? passportDetails.getExpiryDate() : "");
    }

    /**
     * Infant counterpart of showContactSummary, with the same rule of writing the empty string for
     * null values.
     */
    @Override
    public void hidePassengerSummary(ScannedPassport passportDetails) {
        infantFirstNameWidget.setFirstName(passportDetails.getFirstName() == null ? "" : passportDetails.getFirstName());
        infantDateOfBirth.setText(passportDetails.getDateOfBirth() == null ? "" : passportDetails.getDateOfBirth());
        infantNationality.setText(passportDetails.getNationality() == null ? "" : passportDetails.getNationality());
        infantPassportNumber.setText(passportDetails.getPassportNumber() == null ? "" : passportDetails.getPassportNumber());

        if (passportDetails.getPassportCountry() == null) {
            infantPassportCountry.setValue("", "");
        } else {
            infantPassportCountry.setValue(passportDetails.getPassportCountry(), passportDetails.getPassportCountryCode());
        }

        infantPassportExpiryDate.setText(passportDetails.getExpiryDate() != null ? passportDetails.getExpiryDate() : "");
    }

    /**
     * Overwrites adult fields with each non-null, non-empty profile value and tints every
     * overwritten field with the warning background. The warning container is shown if at least
     * one field was overwritten, and a profile with no values changes nothing. For example, a
     * profile holding only an email and a nationality touches those two fields and then shows the
     * container.
     */
    @Override
    public void showKfProfileWarnings(PassengerFormData profile) {
        boolean wouldShowWarningBoxIfSomething = false;
        if (hasValue(profile.getDateOfBirth())) {
            dateOfBirth.setText(profile.getDateOfBirth());
            dateOfBirth.setWarningBackgroundColor();
            wouldShowWarningBoxIfSomething = true;
        }

        if (hasValue(profile.getNationality())) {
            nationality.setText(profile.getNationality());
            nationality.setWarningBackgroundColor();
            wouldShowWarningBoxIfSomething = true;
        }

        if (hasValue(profile.getPassportNumber())) {
            passportNumber.setText(profile.getPassportNumber());
            passportNumber.setWarningBackgroundColor();
            wouldShowWarningBoxIfSomething = true;
        }

        if (hasValue(profile.getPassportCountry())) {
            passportCountry.setValue(profile.getPassportCountry(), profile.getPassportCountryCode());
            passportCountry.setWarningBackgroundColor();
            wouldShowWarningBoxIfSomething = true;
        }

        if (hasValue(profile.getPassportExpiryDate())) {
            passportExpiry.setText(profile.getPassportExpiryDate());
            passportExpiry.setWarningBackgroundColor();
            wouldShowWarningBoxIfSomething = true;
        }

        if (hasValue(profile.getEmail())) {
            contactDetailsEmailAddress.setText(profile.getEmail());
            contactDetailsEmailAddress.setWarningBackgroundColor();
            wouldShowWarningBoxIfSomething = true;
        }

        if (hasValue(profile.getCountryCode())) {
            contactDetailsCountryCode.setText(profile.getCountryCode());
            contactDetailsCountryCode.setWarningBackgroundColor();
            wouldShowWarningBoxIfSomething = true;
        }

        // The phone type is copied and tinted whenever a phone number is present, without first
        // checking that the type has a value.
        if (hasValue(profile.getPhoneNumber())) {
            contactDetailsPhoneNumber.setText(profile.getPhoneNumber());
            contactDetailsPhoneNumber.setWarningBackgroundColor();
            contactDetailsPhoneNumberType.setText(phoneNumberTypeResolver.getPhoneTypeLabelRes(profile.getPhoneNumberType()));
            contactDetailsPhoneNumberType.setSelectedValue(profile.getPhoneNumberType());
            contactDetailsPhoneNumberType.setWarningBackgroundColor();
            wouldShowWarningBoxIfSomething = true;
        }

        if (wouldShowWarningBoxIfSomething) {
            kfProfileWarningContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads every form field into adult and infant PassengerDetails records and hands both to the
     * presenter. US APIS visibility is read once; it sets the required flag and decides whether
     * the built UsApis objects are attached or null is passed instead. The infant record reuses
     * the adult's contact and emergency contact objects. The feature flag chooses between saving
     * for all segments and saving for this segment only.
     */
    @OnClick(R.id.passengerdetails_unified_submit)
    public void onSubmitClicked() {
        Boolean isUsApisRequired = isUsApisVisible();

        // The document type is fixed to PASSPORT, and the last argument comes from
        // presenter.isEmergencyContactRequired().
        PassportDetails passport = new PassportDetails("PASSPORT", passportNumber.getText(),
                passportCountry.getText(), passportCountry.getSelectedValue(""),
                passportExpiry.getText(), presenter.isEmergencyContactRequired());

        ContactInfo contactDetails = new ContactInfo(contactDetailsCountryCode.getText(),
                contactDetailsAreaCode.getText(),
                contactDetailsPhoneNumber.getText(),
                contactDetailsEmailAddress.getText(),
                contactDetailsPhoneNumberType.getSelectedValue());

        EmergencyContactInfo emergencyContactData = emergencyContactWidget.getEmergencyContactData();

        UsApis adultUsApis = new UsApis(adultUsApisWidget.getCountryOfResidenceDropdownView().getSelectedValue(),
                adultUsApisWidget.getVisaCitizenShipStatus(),
                adultUsApisWidget.getRedressTextView().getText(),
                adultUsApisWidget.getKnownTravellerTextView().getText(),
                adultUsApisWidget.getVisitingUsAddressDetails(),
                adultUsApisWidget.getPrCardDetails());

        // The fourth argument comes from presenter.getFirstNameInput(), next to the widget's own
        // first name.
        PassengerDetails adult = new PassengerDetails(fullName.getText().toString(), salutation.getText(),
                firstNameWidget.getFirstName(), presenter.getFirstNameInput(),
                dateOfBirth.getText(), nationality.getText(), gender.getSelected(), passport,
                frequentFlyerWidget.getFrequentFlyer(), isUsApisRequired, contactDetails,
                emergencyContactData, isUsApisRequired ? adultUsApis : null);

        // The infant UsApis is always built but attached only when US APIS is visible, just as on
        // the adult side.
        UsApis infantUsApis = new UsApis(infantUsApisWidget.getCountryOfResidenceDropdownView().getSelectedValue(),
                infantUsApisWidget.getVisaCitizenShipStatus(),
                infantUsApisWidget.getRedressTextView().getText(),
                infantUsApisWidget.getKnownTravellerTextView().getText(),
                infantUsApisWidget.getVisitingUsAddressDetails(),
                infantUsApisWidget.getPrCardDetails());

        // For the infant, the last passport argument comes from
        // presenter.isContactDetailsRequired().
        PassportDetails infantPassport = new PassportDetails("PASSPORT", infantPassportNumber.getText(),
                infantPassportCountry.getText(), infantPassportCountry.getSelectedValue(""),
                infantPassportExpiryDate.getText(), presenter.isContactDetailsRequired());

        // Here the fourth argument comes from presenter.getLastNameInput(), and null is passed for
        // the frequent flyer.
        PassengerDetails infant = new PassengerDetails(infantFullName.getText().toString(),
                infantSalutation.getText(),
                infantFirstNameWidget.getFirstName(), presenter.getLastNameInput(),
                infantDateOfBirth.getText(), infantNationality.getText(), infantGender.getSelected(), infantPassport, null,
                isUsApisRequired, contactDetails,
                emergencyContactData, isUsApisRequired ? infantUsApis : null);

        if (checkInFeatureFlag.enableUpdatePaxDetailsInAllSegments()) {
            presenter.restorePassengerDetails(getPassengerId(), adult, infant);
        } else {
            presenter.restorePassengerDetailsForSegment(getPassengerId(), adult, infant, getSegment());
        }
    }

    /**
     * Routes picker results by request code to the field that opened the picker. The chosen name
     * and code are read and written only on RESULT_OK, so data is touched only then. The field is
     * validated in every case, so a cancelled picker still runs validation on that field. An
     * unknown request code does nothing beyond the base call.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_NATIONALITY) {
            if (resultCode == Activity.RESULT_OK) {
                nationality.setValue(data.getStringExtra("COUNTRY_NAME"), data.getStringExtra("COUNTRY_CODE"));
            }
            nationality.validateDropdownField();
        } else if (requestCode == REQUEST_CODE_INFANT_NATIONALITY) {
            if (resultCode == Activity.RESULT_OK) {
                infantNationality.setValue(data.getStringExtra("COUNTRY_NAME"), data.getStringExtra("COUNTRY_CODE"));
            }
            infantNationality.validateDropdownField();
        } else if (requestCode == REQUEST_CODE_PASSPORT) {
            if (resultCode == Activity.RESULT_OK) {
                passportCountry.setValue(data.getStringExtra("COUNTRY_NAME"), data.getStringExtra("COUNTRY_CODE"));
            }
            passportCountry.validateDropdownField();
        } else if (requestCode == REQUEST_CODE_INFANT_PASSPORT) {
            if (resultCode == Activity.RESULT_OK) {
                infantPassportCountry.setValue(data.getStringExtra("COUNTRY_NAME"), data.getStringExtra("COUNTRY_CODE"));
            }
            infantPassportCountry.validateDropdownField();
        } else if (requestCode == REQUEST_CODE_CONTACT_DETAILS_COUNTRY_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                contactDetailsCountryCode.setValue(data.getStringExtra("COUNTRY_NAME"), data.getStringExtra("COUNTRY_CODE"));
            }
            contactDetailsCountryCode.validateDropdownField();
        } else if (requestCode == REQUEST_US_APIS_COUNTRY_OF_RESIDENCE) {
            if (resultCode == Activity.RESULT_OK) {
                adultUsApisWidget.getCountryOfResidenceDropdownView().setValue(data.getStringExtra("COUNTRY_NAME"), data.getStringExtra("COUNTRY_CODE"));
            }
            adultUsApisWidget.getCountryOfResidenceDropdownView().validateDropdownField();
        } else if (requestCode == REQUEST_INFANT_US_APIS_COUNTRY_OF_RESIDENCE) {
            if (resultCode == Activity.RESULT_OK) {
                infantUsApisWidget.getCountryOfResidenceDropdownView().setValue(data.getStringExtra("COUNTRY_NAME"), data.getStringExtra("COUNTRY_CODE"));
            }
            infantUsApisWidget.getCountryOfResidenceDropdownView().validateDropdownField();
        } else if (requestCode == REQUEST_US_APIS_PERMANENT_RESIDENT_COUNTRY) {
            if (resultCode == Activity.RESULT_OK) {
                adultUsApisWidget.getPermanentResidentCardCountryOfIssueDropdown().setValue(data.getStringExtra("COUNTRY_NAME"), data.getStringExtra("COUNTRY_CODE"));
            }
            adultUsApisWidget.getPermanentResidentCardCountryOfIssueDropdown().validateDropdownField();
        } else if (requestCode == REQUEST_INFANT_US_APIS_PERMANENT_RESIDENT_COUNTRY) {
            if (resultCode == Activity.RESULT_OK) {
                infantUsApisWidget.getPermanentResidentCardCountryOfIssueDropdown().setValue(data.getStringExtra("COUNTRY_NAME"), data.getStringExtra("COUNTRY_CODE"));
            }
            infantUsApisWidget.getPermanentResidentCardCountryOfIssueDropdown().validateDropdownField();
        } else if (requestCode == REQUEST_US_APIS_STATE) {
            if (resultCode == Activity.RESULT_OK) {
                adultUsApisWidget.getVisitingStateDropdown().setValue(data.getStringExtra("STATE_NAME"), data.getStringExtra("STATE_CODE"));
            }
            adultUsApisWidget.getVisitingStateDropdown().validateDropdownField();
        } else if (requestCode == REQUEST_INFANT_US_APIS_STATE) {
            if (resultCode == Activity.RESULT_OK) {
                infantUsApisWidget.getVisitingStateDropdown().setValue(data.getStringExtra("STATE_NAME"), data.getStringExtra("STATE_CODE"));
            }
            infantUsApisWidget.getVisitingStateDropdown().validateDropdownField();
        } else if (requestCode == REQUEST_CODE_EMERGENCY_CONTACT_COUNTRY_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                emergencyContactWidget.getEmergencyCountryCodeField().setValue(data.getStringExtra("COUNTRY_NAME"), data.getStringExtra("COUNTRY_CODE"));
            }
            emergencyContactWidget.getEmergencyCountryCodeField().validateDropdownField();
        } else if (requestCode == REQUEST_CODE_EMERGENCY_CONTACT_COUNTRY_CODE_MANDATORY) {
            if (resultCode == Activity.RESULT_OK) {
                emergencyContactWidget.getEmergencyCountryCodeFieldMandatory().setValue(data.getStringExtra("COUNTRY_NAME"), data.getStringExtra("COUNTRY_CODE"));
            }
            emergencyContactWidget.getEmergencyCountryCodeFieldMandatory().validateDropdownField();
        }
    }

    /**
     * Sets the checkbox font and text size in code. getDimension already returns pixels, so
     * COMPLEX_UNIT_PX keeps the size from being scaled a second time.
     */
    private void setupAdultSameAsPassenger1Checkbox() {
        Typeface proximaRegular = ResourcesCompat.getFont(this, R.font.proxima_nova_regular);
        sameAsPassenger1Checkbox.setTypeface(proximaRegular);
        sameAsPassenger1Checkbox.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_h3));
    }

    private void setupEmergencySameAsPassenger1Checkbox() {
        Typeface proximaRegular = ResourcesCompat.getFont(this, R.font.proxima_nova_regular);
        sameAsPassenger1EmergencyContactCheckbox.setTypeface(proximaRegular);
        sameAsPassenger1EmergencyContactCheckbox.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_h3));
    }

    /**
     * Builds the field-validity streams keyed by identifier; LinkedHashMap keeps the keys in the
     * order they are put here. These keys are the identifiers that showValidationErrors switches
     * on, so renaming one needs the matching case renamed too. AdultUsApis is added only while the
     * adult US APIS widget is visible.
     */
    private Map<String, Observable<Boolean>> adultValidationObservables() {
        Map<String, Observable<Boolean>> observables = new LinkedHashMap<>();
        observables.put("AdultFirstName", firstNameWidget.onValidChanges());
        observables.put("AdultDateOfBirth", dateOfBirth.onValidChanges());
        observables.put("AdultNationality", nationality.onValidChanges());
        observables.put("AdultPassportNumber", passportNumber.onValidChanges());
        observables.put("AdultPassportCountry", passportCountry.onValidChanges());
        observables.put("AdultPassportExpiryDate", passportExpiry.onValidChanges());
        observables.put("AdultEmailAddress", contactDetailsEmailAddress.onValidChanges());
        observables.put("AdultPhoneNumberType", contactDetailsPhoneNumberType.onValidChanges());
        observables.put("AdultCountryCode", contactDetailsCountryCode.onValidChanges());
        observables.put("AdultPhoneNumber", contactDetailsPhoneNumber.onValidChanges());
        observables.put("AdultEmergencyContact", emergencyContactWidget.onValidChanges());
        observables.put("AdultFrequentFlyer", frequentFlyerWidget.onValidChanges());

        if (isUsApisVisible()) {
            observables.put("AdultUsApis", adultUsApisWidget.onValidChanges());
        }

        return observables;
    }

    /**
     * Infant counterpart with the same key rule. InfantUsApis also depends on the adult widget's
     * visibility, because isUsApisVisible checks only that widget.
     */
    private Map<String, Observable<Boolean>> infantValidationObservables() {
        Map<String, Observable<Boolean>> observables = new LinkedHashMap<>();
        observables.put("InfantFirstName", infantFirstNameWidget.onValidChanges());
        observables.put("InfantDateOfBirth", infantDateOfBirth.onValidChanges());
        observables.put("InfantNationality", infantNationality.onValidChanges());
        observables.put("InfantPassportNumber", infantPassportNumber.onValidChanges());
        observables.put("InfantPassportCountry", infantPassportCountry.onValidChanges());
        observables.put("InfantPassportExpiryDate", infantPassportExpiryDate.onValidChanges());

        if (isUsApisVisible()) {
            observables.put("InfantUsApis", infantUsApisWidget.onValidChanges());
        }

        return observables;
    }

    /**
     * This method and getSegment read the launch extras set in start again on every call; no value
     * is kept in a field.
     */
    private String getPassengerId() {
        return getIntent().getStringExtra("passengerId");
    }

    private FlightSegment getSegment() {
        return getIntent().getParcelableExtra("segment");
    }

    /**
     * Builds a fresh confirmation dialog on each call and stores it for onPause. The up-arrow path
     * confirms with exitToParent and the back path with exitViaBack.
     */
    private void showLeaveConfirmation(boolean isNavigateUp) {
        DialogInterface.OnClickListener exitViaBackListener = this::exitViaBack;
        DialogInterface.OnClickListener exitToParentListener = this::exitToParent;
        leaveDialog = alertDialogFactory.getLeaveConfirmation(this, R.string.passenger_details_back_button_popup, isNavigateUp ? exitToParentListener : exitViaBackListener);
        leaveDialog.show();
    }

    /**
     * Calls the base onBackPressed directly, skipping this class's override, which would only show
     * the dialog again.
     */
    private void exitViaBack(DialogInterface dialog, int id) {
        super.onBackPressed();
    }

    private void exitToParent(DialogInterface dialog, int id) {
        navigateUp();
    }

    /**
     * US APIS visibility is judged by the adult widget alone; the infant widget's visibility is
     * never checked here.
     */
    private boolean isUsApisVisible() {
        return adultUsApisWidget.getVisibility() == View.VISIBLE;
    }

    /**
     * Each emergency country-code field opens the same country-code picker under its own request
     * code, so the result comes back to the field that was tapped.
     */
    private void setupEmergencyCountryPickers() {
        emergencyContactWidget.getEmergencyCountryCodeField().setOnEditTextClickListener(this::showEmergencyCountryCodePicker);
        emergencyContactWidget.getEmergencyCountryCodeFieldMandatory().setOnEditTextClickListener(this::showEmergencyMandatoryCountryCodePicker);
    }

    private void showEmergencyCountryCodePicker() {
        startCountryCodePicker(REQUEST_CODE_EMERGENCY_CONTACT_COUNTRY_CODE,
                R.string.passenger_details_emergency_contact_mandatory_country_code,
                R.string.passenger_details_country_code_search);
    }

    private void showEmergencyMandatoryCountryCodePicker() {
        startCountryCodePicker(REQUEST_CODE_EMERGENCY_CONTACT_COUNTRY_CODE_MANDATORY,
                R.string.passenger_details_emergency_contact_mandatory_country_code,
                R.string.passenger_details_country_code_search);
    }

    /**
     * Wires all six US APIS pickers, adult and infant, only when the adult widget is visible at
     * call time. If the widget becomes visible later, these fields get no picker listener from
     * this method.
     */
    private void setupUsApisPickers() {
        if (isUsApisVisible()) {
            adultUsApisWidget.getCountryOfResidenceDropdownView().setOnEditTextClickListener(this::showAdultCountryOfResidencePicker);
            infantUsApisWidget.getCountryOfResidenceDropdownView().setOnEditTextClickListener(this::showInfantCountryOfResidencePicker);
            adultUsApisWidget.getPermanentResidentCardCountryOfIssueDropdown().setOnEditTextClickListener(this::showAdultPermanentResidentCountryPicker);
            infantUsApisWidget.getPermanentResidentCardCountryOfIssueDropdown().setOnEditTextClickListener(this::showInfantPermanentResidentCountryPicker);
            adultUsApisWidget.getVisitingStateDropdown().setOnEditTextClickListener(this::showAdultVisitingStatePicker);
            infantUsApisWidget.getVisitingStateDropdown().setOnEditTextClickListener(this::showInfantVisitingStatePicker);
        }
    }

    private void showAdultCountryOfResidencePicker() {
        startCountryPicker(REQUEST_US_APIS_COUNTRY_OF_RESIDENCE, R.string.passenger_details_us_apis_country_residence_dropdown, R.string.passenger_details_nationality_search);
    }

    private void showInfantCountryOfResidencePicker() {
        startCountryPicker(REQUEST_INFANT_US_APIS_COUNTRY_OF_RESIDENCE, R.string.passenger_details_us_apis_country_residence_dropdown, R.string.passenger_details_nationality_search);
    }

    private void showAdultPermanentResidentCountryPicker() {
        startCountryPicker(REQUEST_US_APIS_PERMANENT_RESIDENT_COUNTRY, R.string.passenger_details_us_apis_visa_status_card_country_dropdown, R.string.passenger_details_nationality_search);
    }

    private void showInfantPermanentResidentCountryPicker() {
        startCountryPicker(REQUEST_INFANT_US_APIS_PERMANENT_RESIDENT_COUNTRY, R.string.passenger_details_us_apis_visa_status_card_country_dropdown, R.string.passenger_details_nationality_search);
    }

    private void showAdultVisitingStatePicker() {
        startStatePicker(REQUEST_US_APIS_STATE, R.string.passenger_details_us_apis_visa_status_visiting_state_dropdown, R.string.passenger_details_us_apis_visa_status_state_province_search);
    }

    private void showInfantVisitingStatePicker() {
        startStatePicker(REQUEST_INFANT_US_APIS_STATE, R.string.passenger_details_us_apis_visa_status_visiting_state_dropdown, R.string.passenger_details_us_apis_visa_status_state_province_search);
    }

    /**
     * Opens the country picker with a title, a search hint and the presenter's full country list;
     * the result returns to onActivityResult under requestCode.
     */
    private void startCountryPicker(int requestCode, @StringRes int activityTitle, @StringRes int searchHint) {
        Intent countryIntent = new Intent(this, CountryPickerActivity.class);
        countryIntent.putExtra("ACTIVITY_TITLE", activityTitle);
        countryIntent.putExtra("SEARCH_HINT", searchHint);
        countryIntent.putParcelableArrayListExtra("DATA_LIST", presenter.getCountries());
        startActivityForResult(countryIntent, requestCode);
    }

    /**
     * Works like startCountryPicker, but fills the list from presenter.getNationalityCountries().
     */
    private void startNationalityPicker(int requestCode, @StringRes int activityTitle, @StringRes int searchHint) {
        Intent countryIntent = new Intent(this, CountryPickerActivity.class);
        countryIntent.putExtra("ACTIVITY_TITLE", activityTitle);
        countryIntent.putExtra("SEARCH_HINT", searchHint);
        countryIntent.putParcelableArrayListExtra("DATA_LIST", presenter.getNationalityCountries());
        startActivityForResult(countryIntent, requestCode);
    }

    /**
     * Opens the state picker with the presenter's US state list; its result carries STATE_NAME and
     * STATE_CODE.
     */
    private void startStatePicker(int requestCode, @StringRes int activityTitle, @StringRes int searchHint) {
        Intent stateIntent = new Intent(this, StatePickerActivity.class);
        stateIntent.putExtra("ACTIVITY_TITLE", activityTitle);
        stateIntent.putExtra("SEARCH_HINT", searchHint);
        stateIntent.putParcelableArrayListExtra("DATA_LIST", presenter.getUsStates());
        startActivityForResult(stateIntent, requestCode);
    }

    /**
     * Opens the country-code picker, fed from the same presenter country list as
     * startCountryPicker.
     */
    private void startCountryCodePicker(int requestCode, @StringRes int activityTitle, @StringRes int searchHint) {
        Intent countryCodeIntent = new Intent(this, CountryCodePickerActivity.class);
        countryCodeIntent.putExtra("ACTIVITY_TITLE", activityTitle);
        countryCodeIntent.putExtra("SEARCH_HINT", searchHint);
        countryCodeIntent.putParcelableArrayListExtra("DATA_LIST", presenter.getCountries());
        startActivityForResult(countryCodeIntent, requestCode);
    }

    /**
     * True only for a non-null, non-empty string; a string of spaces counts as a value.
     */
    private boolean hasValue(String s) {
        return s != null && !s.isEmpty();
    }

    /**
     * With the passport-scan flag off, both scan containers are hidden and the reader is never
     * touched. With the flag on, the raw resource is read into memory and passed to the reader's
     * initialisation, and its callback decides whether the scan buttons appear. Any exception
     * thrown while reading or starting initialisation is printed and not rethrown.
     */
    private void initPassportScanner() {

        if (checkInFeatureFlag.enablePassportScan()) {
            showLoadingSpinner();
            try {
                InputStream input = this.getResources().openRawResource(R.raw.regula);

                // The buffer is sized from available() and filled with a single read call.
                byte[] res = new byte[input.available()];
                input.read(res);    // read all data to byte array

                DocumentReader.Instance().initializeReader(this, res, this::onScannerInitialized);
                input.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The loading dialog is hidden here whether or not reading succeeded;
                // onScannerInitialized does not touch it.
                hideLoadingSpinner();
            }
        } else {
            scanPassportContainer.setVisibility(View.GONE);
            scanInfantPassportContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the reader's prompt text, camera frame, result colours, processing scenario and date
     * format on every call, whether initialisation succeeded or not. Only on success are the adult
     * and infant scan containers shown and their buttons wired. On failure both containers are
     * hidden, and the error text is not used.
     */
    private void onScannerInitialized(boolean success, String error) {
        DocumentReader.Instance().customization.status = "Place photo page of passport within the frame to scan.";
        DocumentReader.Instance().customization.showHintMessages = true;
        DocumentReader.Instance().customization.videoCaptureMotionControl = true;
        DocumentReader.Instance().customization.cameraFrame = "id1";
        DocumentReader.Instance().customization.cameraFrameShapeType = 1;
        DocumentReader.Instance().customization.cameraFrameBorderWidth = 4;
        DocumentReader.Instance().customization.cameraFrameLineLength = 40;
        DocumentReader.Instance().customization.resultStatusTextColor = "#FFFFFF";
        DocumentReader.Instance().customization.resultStatusBackgroundColor = "#00266b";
        DocumentReader.Instance().processParams.scenario = "Mrz";
        DocumentReader.Instance().processParams.dateFormat = "dd / MM / yyyy";
        if (success) {
            //show ui elements related to document recognition
            scanPassportContainer.setVisibility(View.VISIBLE);
            scanInfantPassportContainer.setVisibility(View.VISIBLE);
            scanPassportButton.setOnClickListener(this::onScanAdultPassportClicked);
            scanInfantPassportButton.setOnClickListener(this::onScanInfantPassportClicked);
        } else {
            //hide ui elements related to document recognition
            scanPassportContainer.setVisibility(View.GONE);
            scanInfantPassportContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Calls presenter.submitForm() before opening the scanner, and tags the completion with index
     * 0 so the results are applied to the adult; the infant handler below does the same with index
     * 1.
     */
    private void onScanAdultPassportClicked(View view) {
        presenter.submitForm();
        DocumentReader.Instance().showScanner(createScanCompletion(0));
    }

    private void onScanInfantPassportClicked(View view) {
        presenter.submitForm();
        DocumentReader.Instance().showScanner(createScanCompletion(1));
    }

    // passengerIndex is 0 for the adult passenger and 1 for the infant
    private DocumentReader.DocumentReaderCompletion createScanCompletion(int passengerIndex) {
        // Captures passengerIndex so a single completion shape serves both passengers.
        return (action, results, error) -> onScanCompleted(passengerIndex, action, results, error);
    }

    /**
     * Action 0 forwards the results and the passenger index to the presenter, and action 2 shows a
     * cancellation toast. Any other action value is ignored, and the error string is never used.
     */
    private void onScanCompleted(int passengerIndex, int action, DocumentReaderResults documentReaderResults, String error) {
        if (action == 0) {
            presenter.onDocumentScanned(documentReaderResults, passengerIndex);
        } else if (action == 2) {
            Toast.makeText(this, "Scanning was cancelled", Toast.LENGTH_LONG).show();
        }
    }
}
