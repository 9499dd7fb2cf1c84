/*
 * Edits the details of one child passenger and hands them back to the calling screen as an
 * activity result. A caller launches it through start with an optional existing
 * ChildPassengerModel and the names of the travelling passengers as intent extras. After
 * onSessionReady injects the dependencies, initContent attaches the presenter, seeds the "use same
 * as passenger 1" subject, registers every field's validity stream and binds the starting
 * passenger. The contract's view methods change visibility, fill, clear, enable or validate
 * fields. Country fields open picker screens whose results come back through onActivityResult, and
 * showLoadingDialog builds the model, sets RESULT_OK and finishes.
 */
package com.quavalor.booking.passengerdetails.passenger.child;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DatePickerDialogFactory;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.baseui.helper.ScrollViewHelper;
import com.quavalor.baseui.widgets.DropdownAdapter;
import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.baseui.widgets.SqDropdownTextView;
import com.quavalor.booking.passengerdetails.passenger.BasePassengerDetailsActivity;
import com.quavalor.booking.passengerdetails.passenger.ContactPhoneTypeMapper;
import com.quavalor.booking.passengerdetails.passenger.FrequentFlyerModel;
import com.quavalor.booking.passengerdetails.passenger.PhoneNumberModel;
import com.quavalor.featureflag.booking.PassengerDetailsFeatureFlag;
import com.quavalor.saa.country.SaaCountryConverter;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilder;
import com.quavalor.ui.ArrayAdapterFactory;
import com.quavalor.ui.picker.country.CountryPickerActivity;
import com.quavalor.ui.picker.country.countrycode.CountryCodePickerActivity;
import com.quavalor.ui.widgets.DateWidget;
import com.quavalor.ui.widgets.FormValidationDropdownField;
import com.quavalor.ui.widgets.FormValidationEditText;
import com.quavalor.ui.widgets.GenderSelectionWidget;
import com.quavalor.ui.widgets.frequentflyer.FrequentFlyerFormData;
import com.quavalor.ui.widgets.frequentflyer.FrequentFlyerWidget;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class PassengerDetailsChildActivity extends BasePassengerDetailsActivity implements PassengerDetailsChildContract.View {
    /**
     * The three request codes are 1000, 1010 and 1020; onActivityResult tells the pickers apart
     * only by these values, so they must stay distinct from each other and from any code the base
     * class uses.
     */
    private static final int COUNTRY_CODE_REQUEST_CODE = 1000;
    private static final int NATIONALITY_REQUEST_CODE = COUNTRY_CODE_REQUEST_CODE + 10;
    private static final int PASSPORT_COUNTRY_REQUEST_CODE = NATIONALITY_REQUEST_CODE + 10;
    /**
     * A BehaviorSubject replays its latest value to new subscribers, so the stream made by
     * mapFormValidity sees the checkbox state set up before it subscribed;
     * setupUseSameAsPassenger1Listener pushes that first value.
     */
    BehaviorSubject<Boolean> useSameAsPassenger1Subject = BehaviorSubject.create();
    @Inject
    SaaCountryConverter countryConverter;
    @BindView(R.id.passengerdetails_title)
    FormValidationDropdownField titleField;
    @BindView(R.id.passengerdetails_date_of_birth_field)
    DateWidget dateOfBirthField;
    @BindView(R.id.passengerdetails_nationality_field)
    FormValidationDropdownField nationalityField;
    @BindView(R.id.passengerdetails_passport_number_field)
    FormValidationEditText passportNumberField;
    @BindView(R.id.passengerdetails_passport_country_of_issue_field)
    FormValidationDropdownField passportCountryOfIssue;
    @BindView(R.id.passengerdetails_email_address)
    FormValidationEditText passengerEmailAddressField;
    @BindView(R.id.passengerdetails_country_code)
    FormValidationDropdownField passengerPhoneNumberCountryCodeField;
    @BindView(R.id.passengerdetails_area_code)
    FormValidationEditText passengerPhoneNumberAreaCodeField;
    @BindView(R.id.passengerdetails_phone_number)
    FormValidationEditText passengerPhoneNumberField;
    @Inject
    DatePickerDialogFactory datePickerDialogFactory;
    @Inject
    DateFormatter dateFormatter;
    @Inject
    ScrollViewHelper scrollViewHelper;
    @Inject
    AlertDialogFactory dialogFactory;
    @Inject
    ArrayAdapterFactory adapterFactory;
    @Inject
    PassengerDetailsChildContract.Presenter presenter;
    @Inject
    KeyboardManager keyboardManager;
    @BindView(R.id.firstname_no_first_name_checkbox)
    CheckBox noFirstNameCheckbox;
    @BindView(R.id.passengerdetails_frequent_flyer_widget)
    FrequentFlyerWidget frequentFlyerWidget;
    @BindView(R.id.passengerdetails_form_passenger_type_title)
    TextView passengerType;
    @BindView(R.id.passengerdetails_last_name)
    FormValidationEditText lastNameField;
    @BindView(R.id.passengerdetails_form_contact_details_container)
    View passengerContactDetailsFormContainer;
    @BindView(R.id.passengerdetails_form_passenger_save_button)
    AppCompatButton saveButton;
    @BindView(R.id.passengerdetails_gender_selection)
    GenderSelectionWidget genderSelectionWidget;
    @BindView(R.id.passengerdetails_phone_number_type)
    SqDropdownTextView<String> passengerPhoneNumberTypeField;
    @BindView(R.id.passengerdetails_travelling_passenger)
    SqDropdownTextView<String> travellingPassengerField;
    @Inject
    PassengerDetailsFeatureFlag passengerDetailsFeatureFlag;
    @BindView(R.id.passengerdetails_child_scroll_view)
    ScrollView scrollView;
    @BindView(R.id.passengerdetails_contact_use_same_as_passenger_1_checkbox)
    CheckBox useSameAsPassenger1Checkbox;
    @Inject
    ContactPhoneTypeMapper phoneTypeLabelProvider;

    /**
     * The passenger model may be null for a new passenger; the names are copied into an ArrayList,
     * the type getTravellingPassengers reads back with getStringArrayListExtra, and a null list
     * would throw NullPointerException here. The request code is the one the caller gets back with
     * the result.
     */
    public static void start(Activity caller, int itineraryIndex, @Nullable ChildPassengerModel passengerModel, final List<String> travellingPassengers,
                             final int requestCode) {
        Intent intent = createIntent(caller, PassengerDetailsChildActivity.class, itineraryIndex);
        intent.putExtra("passenger_form_data", passengerModel);
        intent.putExtra("travelling_passengers", new ArrayList<>(travellingPassengers));
        caller.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onSessionReady() {
        ((SqApplication) getApplication()).getAppComponent()
                .scopeManager()
                .getFlightSearchComponent()
                .inject(this);
    }

    @Override
    public void initContent(@Nullable Bundle bundle) {
        // The view is attached before any other presenter call so those calls have a view to act
        // on.
        presenter.attachView(this);
        // Runs before bindFormStreams so the subject already holds the checkbox state when
        // mapFormValidity subscribes to it.
        setupUseSameAsPassenger1Listener();
        ChildPassengerModel passengerFormData = getPassengerFormData();

        presenter.onViewCreated(false);
        presenter.onNoFirstNameToggled();

        passengerType.setText(R.string.cib_passenger_details_form_child_title);
        dateOfBirthField.setVisibility(View.VISIBLE);
        passengerPhoneNumberTypeField.setOnEditTextClickListener(this::onPhoneTypeClicked);

        presenter.onUseSameAsPassenger1Toggled();
        presenter.onGenderChanged();
        presenter.onDateOfBirthChanged();
        presenter.onNationalityChanged();
        presenter.onFormReset();
        passengerPhoneNumberCountryCodeField.setOnEditTextClickListener(this::openCountryCodePicker);

        // The title from the intent model is passed on, or null when the screen was opened without
        // a model.
        presenter.onPassengerTypeChanged(passengerFormData == null ? null : passengerFormData.getTitle());

        Observable<Boolean> validUseSameAsPassenger = presenter.mapFormValidity(useSameAsPassenger1Subject);

        // The thirteen streams are positional and must keep the order the presenter expects; the
        // area code passes raw text changes instead of a validity stream, and the checkbox passes
        // the mapped subject stream.
        presenter.bindFormStreams(
                titleField.onValidChanges(),
                lastNameField.onValidChanges(),
                dateOfBirthField.onValidChanges(),
                nationalityField.onValidChanges(),
                passportNumberField.onValidChanges(),
                passportCountryOfIssue.onValidChanges(),
                passengerEmailAddressField.onValidChanges(),
                validUseSameAsPassenger,
                passengerPhoneNumberCountryCodeField.onValidChanges(),
                RxTextView.textChanges(passengerPhoneNumberAreaCodeField.getEditText()),
                passengerPhoneNumberField.onValidChanges(),
                firstNameWidget.onValidChanges(),
                frequentFlyerWidget.onValidChanges());

        // distinctUntilChanged drops a repeat of the same selection, so picking the current
        // travelling passenger again emits nothing.
        presenter.bindTextInput(travellingPassengerField.onUserSelectedValueChanges().distinctUntilChanged());

        // Reads the intent again; both arguments are null when the matching extra was never set.
        presenter.bindPassenger(getPassengerFormData(), getTravellingPassengers());

        presenter.bindTextInputs(titleField.getTextObservable(),
                genderSelectionWidget.getGenderObservable());
    }

    /**
     * Click handler for the phone type field, wired in initContent.
     */
    private void onPhoneTypeClicked() {
        presenter.onPhoneNumberTypeChanged();
    }

    private void openCountryCodePicker() {
        openCountryCodePickerForResult(COUNTRY_CODE_REQUEST_CODE, R.string.passenger_details_country_code_page_title,
                R.string.passenger_details_country_code_search);
    }

    /**
     * presenter stays null if the activity is destroyed before onSessionReady injected it.
     */
    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.onViewPaused();
        }
        super.onDestroy();
    }

    /**
     * Sends the same field streams as initContent, but the checkbox is a one-shot snapshot of its
     * current state rather than the live subject, and the title text and gender streams are
     * appended at the end.
     */
    @OnClick({R.id.passengerdetails_form_passenger_save_button})
    public void onSaveButtonClicked() {
        Observable<Boolean> validUseSameAsPassenger = Observable.just(this.useSameAsPassenger1Checkbox.isChecked());

        presenter.bindFormStreamsWithText(
                titleField.onValidChanges(),
                lastNameField.onValidChanges(),
                dateOfBirthField.onValidChanges(),
                nationalityField.onValidChanges(),
                passportNumberField.onValidChanges(),
                passportCountryOfIssue.onValidChanges(),
                passengerEmailAddressField.onValidChanges(),
                validUseSameAsPassenger,
                passengerPhoneNumberCountryCodeField.onValidChanges(),
                RxTextView.textChanges(passengerPhoneNumberAreaCodeField.getEditText()),
                passengerPhoneNumberField.onValidChanges(),
                firstNameWidget.onValidChanges(),
                frequentFlyerWidget.onValidChanges(),
                titleField.getTextObservable(),
                genderSelectionWidget.getGenderObservable());
    }

    /**
     * The maximum is set before the minimum; the flag chooses whether the date widget shows a
     * spinner.
     */
    @Override
    public void showDateOfBirthRange(LocalDate minDate, LocalDate maxDate, boolean showDateSpinner) {
        dateOfBirthField.setMaxDate(maxDate);
        dateOfBirthField.setMinDate(minDate);
        dateOfBirthField.showDateSpinner(showDateSpinner);
    }

    /**
     * Builds a phone type adapter from the given options and shows it in a dialog; a tap writes
     * the chosen option into the phone type field via createPhoneTypeClickListener.
     */
    @Override
    public void showTitleOptions(List<DropdownViewModel<String>> dropdownViewModels) {
        DropdownAdapter<String> phoneTypes = adapterFactory.getPhoneType(this, dropdownViewModels);
        dialogFactory.getDialog(this, phoneTypes, createPhoneTypeClickListener(passengerPhoneNumberTypeField, phoneTypes)).show();
    }

    /**
     * The field shows the item text while its selected value keeps the item id, which
     * showLoadingDialog later reads into the phone number model.
     */
    @Override
    public void selectDropdownItem(DropdownViewModel<String> dropdownViewModel) {
        passengerPhoneNumberTypeField.setText(dropdownViewModel.getItemText());
        passengerPhoneNumberTypeField.setSelectedValue(dropdownViewModel.getItemId());
    }

    /**
     * The adapter built from the options is attached to the title field, which uses dialogFactory
     * to show its dropdown.
     */
    @Override
    public void showCountryOptions(List<DropdownViewModel<String>> dropdownViewModels) {
        DropdownAdapter<String> countryDropdownAdapter = adapterFactory.getDropdownAdapter(this, dropdownViewModels);

        titleField.setDropdownAdapter(
                countryDropdownAdapter,
                dialogFactory);
    }

    /**
     * Shows the contact details container.
     */
    @Override
    public void showNoFirstNameOption() {
        passengerContactDetailsFormContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the contact details container and frees its space with GONE.
     */
    @Override
    public void clearPhoneFields() {
        passengerContactDetailsFormContainer.setVisibility(View.GONE);
    }

    /**
     * Shows the "use same as passenger 1" checkbox.
     */
    @Override
    public void showTitleError() {
        useSameAsPassenger1Checkbox.setVisibility(View.VISIBLE);
    }

    /**
     * Checking the box fires onUseSameAsPassenger1Changed only if it was unchecked, which pushes
     * true into the subject.
     */
    @Override
    public void showLastNameError() {
        useSameAsPassenger1Checkbox.setChecked(true);
    }

    @Override
    public void showPassportError() {
        // Shows the travelling passenger dropdown, which isNomineeSelected requires to be visible.
        travellingPassengerField.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the travelling passenger options, shows the field and preselects an option, using
     * the two-argument setSelectedValue with false.
     */
    @Override
    public void selectDropdownItemWithOptions(DropdownViewModel<String> selectedOption, List<DropdownViewModel<String>> dropdownViewModels) {
        DropdownAdapter<String> countryDropdownAdapter = adapterFactory.getDropdownAdapter(this, dropdownViewModels);

        travellingPassengerField.setDropdownAdapter(
                countryDropdownAdapter,
                dialogFactory);

        travellingPassengerField.setVisibility(View.VISIBLE);
        travellingPassengerField.setText(selectedOption.getItemText());
        travellingPassengerField.setSelectedValue(selectedOption.getItemId(), false);
    }

    /**
     * Hiding the travelling passenger field makes isNomineeSelected return false on save.
     */
    @Override
    public void showEmailError() {
        travellingPassengerField.setVisibility(View.GONE);
    }

    /**
     * Fills the form from a saved model; the checkbox goes first, so its change reaches the
     * subject before the other fields change. A null gender leaves the widget on its current
     * choice.
     */
    @Override
    public void showPassenger(ChildPassengerModel passengerData) {
        useSameAsPassenger1Checkbox.setChecked(passengerData.isUsePassenger1ContactDetails());
        titleField.setText(passengerData.getTitle());
        lastNameField.setText(passengerData.getLastName());
        dateOfBirthField.setText(passengerData.getDateOfBirth());
        // The stored nationality is an ISO alpha-3 code; the converter turns it into the display
        // name, while the code stays as the field's value.
        nationalityField.setValue(countryConverter.convertIsoAlpha3CountryCodeToNationalityName(passengerData.getNationality()),
                passengerData.getNationality());
        passportNumberField.setText(passengerData.getPassportNumber());
        firstNameWidget.setFirstNameContainEmpty(passengerData.getFirstName());
        if (passengerData.getGender() != null) {
            genderSelectionWidget.setGender(passengerData.getGender());
        }

        populateFrequentFlyer(passengerData);

        // Contact details
        passengerEmailAddressField.setText(passengerData.getEmailAddress());

        populatePhoneNumber(passengerData);
        populatePassportCountry(passengerData);
    }

    /**
     * Locks title, last name and first name; hideKeyboard enables them again.
     */
    @Override
    public void showDatePicker() {
        titleField.setEnabled(false);
        lastNameField.setEnabled(false);
        firstNameWidget.setEnabled(false);
    }

    /**
     * Every field is validated first so all errors show at once, and only then does the view
     * scroll to the field named by the result, so a "dateOfBirth" identifier scrolls to the date
     * widget.
     */
    @Override
    public void showValidationResult(FormValidatorObservableMapBuilder.ValidationResult validationResult) {
        titleField.validateDropdownField();
        lastNameField.validateField();
        firstNameWidget.validateFirstNameWidget();
        dateOfBirthField.validateDateWidget();
        nationalityField.validateDropdownField();
        frequentFlyerWidget.validateField();
        passengerPhoneNumberField.validateField();
        passportNumberField.validateField();
        passportCountryOfIssue.validateDropdownField();
        passengerEmailAddressField.validateField();
        passengerPhoneNumberCountryCodeField.validateDropdownField();
        passengerPhoneNumberAreaCodeField.validateField();
        passengerPhoneNumberField.validateField();

        switch (validationResult.getIdentifier()) {
            case "title":
                scrollViewHelper.scrollToView(scrollView, titleField);
                break;
            case "lastName":
                scrollViewHelper.scrollToView(scrollView, lastNameField);
                break;
            case "firstName":
                scrollViewHelper.scrollToView(scrollView, firstNameWidget);
                break;
            case "dateOfBirth":
                scrollViewHelper.scrollToView(scrollView, dateOfBirthField);
                break;
            case "nationality":
                scrollViewHelper.scrollToView(scrollView, nationalityField);
                break;
            case "passportNumber":
                scrollViewHelper.scrollToView(scrollView, passportNumberField);
                break;
            case "countryOfIssue":
                scrollViewHelper.scrollToView(scrollView, passportCountryOfIssue);
                break;
            case "frequentFlyer":
                scrollViewHelper.scrollToView(scrollView, frequentFlyerWidget);
                break;
            case "emailAddress":
                scrollViewHelper.scrollToView(scrollView, passengerEmailAddressField);
                break;
            case "countryCode":
                scrollViewHelper.scrollToView(scrollView, passengerPhoneNumberCountryCodeField);
                break;
            case "areaCode":
                scrollViewHelper.scrollToView(scrollView, passengerPhoneNumberAreaCodeField);
                break;
            case "phoneNumber":
                scrollViewHelper.scrollToView(scrollView, passengerPhoneNumberField);
                break;
            case "gender":
                scrollViewHelper.scrollToView(scrollView, genderSelectionWidget);
                break;
            // An identifier outside this list throws before the keyboard is closed.
            default:
                throw new IllegalArgumentException("Unknown field type");
        }
        // The keyboard is closed after the scroll, using the scroll view's window token.
        keyboardManager.closeKeyboard(this, scrollView.getWindowToken());
    }

    /**
     * Turns the current field values into a ChildPassengerModel and returns it with RESULT_OK, so
     * this method ends the screen.
     */
    @Override
    public void showLoadingDialog() {
        // The phone type and country code come from selected values (ids and dial code); area code
        // and number are the typed text.
        PhoneNumberModel phoneNumberModel = new PhoneNumberModel(passengerPhoneNumberTypeField.getSelectedValue(),
                passengerPhoneNumberCountryCodeField.getSelectedValue(),
                passengerPhoneNumberAreaCodeField.getText(),
                passengerPhoneNumberField.getText());

        ChildPassengerModel returnPassengerData = new ChildPassengerModel(titleField.getText(),
                firstNameWidget.getFirstName(),
                lastNameField.getText(),
                travellingPassengerField.getSelectedValue(),
                dateOfBirthField.getText(),
                genderSelectionWidget.isShown()
                        ? genderSelectionWidget.getSelected()
                        : null,
                nationalityField.getSelectedValue(""),
                passportNumberField.getText(),
                passportCountryOfIssue.getSelectedValue(""),
                getPassengerIndex(),
                buildFrequentFlyerModel(),
                passengerEmailAddressField.getText(),
                phoneNumberModel,
                useSameAsPassenger1Checkbox.isChecked(),
                isNomineeSelected(),
                false);

        // The caller reads the result under "result_passenger_model", so the key must match on
        // both sides.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("result_passenger_model", returnPassengerData);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Shows the gender widget's error message.
     */
    @Override
    public void showPhoneError() {
        genderSelectionWidget.showErrorMessage();
    }

    /**
     * Hides the gender widget's error message.
     */
    @Override
    public void showErrorDialog() {
        genderSelectionWidget.hideErrorMessage();
    }

    /**
     * Clears dial code, area code and number, setting both text and selected value of the dial
     * code field; the phone type is left as it was.
     */
    @Override
    public void showSaveProgress() {
        passengerPhoneNumberCountryCodeField.setText(null);
        passengerPhoneNumberCountryCodeField.setSelectedValue(null);
        passengerPhoneNumberAreaCodeField.setText(null);
        passengerPhoneNumberField.setText(null);
    }

    /**
     * Clears only the email field.
     */
    @Override
    public void hideSaveProgress() {
        passengerEmailAddressField.setText("");
    }

    /**
     * Shows the gender widget and preselects "MALE".
     */
    @Override
    public void scrollToFirstError() {
        genderSelectionWidget.setVisibility(View.VISIBLE);
        genderSelectionWidget.setGender("MALE");
    }

    /**
     * Shows nationality and makes a tap open the nationality picker.
     */
    @Override
    public void showContactDetails() {
        nationalityField.setVisibility(View.VISIBLE);
        nationalityField.setOnEditTextClickListener(this::openNationalityPicker);
    }

    /**
     * Its result returns under NATIONALITY_REQUEST_CODE.
     */
    private void openNationalityPicker() {
        openNationalityPickerForResult(NATIONALITY_REQUEST_CODE, R.string.passenger_details_nationality_page_title,
                R.string.passenger_details_nationality_search);
    }

    /**
     * Shows the passport number field.
     */
    @Override
    public void hideContactDetails() {
        passportNumberField.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the country of issue field and makes a tap open the passport country picker.
     */
    @Override
    public void showSaveError() {
        passportCountryOfIssue.setVisibility(View.VISIBLE);
        passportCountryOfIssue.setOnEditTextClickListener(this::openPassportCountryPicker);
    }

    /**
     * Its result returns under PASSPORT_COUNTRY_REQUEST_CODE.
     */
    private void openPassportCountryPicker() {
        openPassportCountryPickerForResult(PASSPORT_COUNTRY_REQUEST_CODE, R.string.passenger_details_passport_country_region_page_title,
                R.string.passenger_details_passport_country_region_search);
    }

    /**
     * Resets the whole form: dropdowns get null text and value, text fields get an empty string,
     * fields locked by showDatePicker are enabled again, gender goes back to "MALE", and
     * resetPhoneFields clears the phone section.
     */
    @Override
    public void hideKeyboard() {
        titleField.setText(null);
        titleField.setSelectedValue(null);
        titleField.setEnabled(true);

        lastNameField.setText("");
        lastNameField.setEnabled(true);
        firstNameWidget.resetFirstName();
        firstNameWidget.setEnabled(true);
        frequentFlyerWidget.resetFrequentFlyer();

        passengerEmailAddressField.setText("");
        passengerEmailAddressField.setEnabled(true);

        genderSelectionWidget.setGender("MALE");
        dateOfBirthField.setText("");

        nationalityField.setText(null);
        nationalityField.setSelectedValue(null);

        passportNumberField.setText("");
        passportCountryOfIssue.setText(null);
        passportCountryOfIssue.setSelectedValue(null);

        resetPhoneFields();
    }

    /**
     * A cancelled picker skips the value update, since data is read only on RESULT_OK, but the
     * field is still validated so an empty required field shows its error.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == COUNTRY_CODE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // The country code field shows the country name and keeps the dial code as its
                // value.
                passengerPhoneNumberCountryCodeField.setValue(
                        data.getStringExtra("COUNTRY_NAME"),
                        data.getStringExtra("COUNTRY_DIAL_CODE"));
            }
            passengerPhoneNumberCountryCodeField.validateDropdownField();
        } else if (requestCode == NATIONALITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // Nationality and passport country both store the alpha-3 code as value, the form
                // showPassenger reads back through the converter.
                nationalityField.setValue(
                        data.getStringExtra("COUNTRY_NAME"),
                        data.getStringExtra("COUNTRY_CODE_3_ALPHA"));
            }
            nationalityField.validateDropdownField();
        } else if (requestCode == PASSPORT_COUNTRY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                passportCountryOfIssue.setValue(
                        data.getStringExtra("COUNTRY_NAME"),
                        data.getStringExtra("COUNTRY_CODE_3_ALPHA"));
            }
            passportCountryOfIssue.validateDropdownField();
        }
    }

    /**
     * Returns null when the widget holds no frequent flyer data, so the result model then carries
     * no frequent flyer.
     */
    @Nullable
    private FrequentFlyerModel buildFrequentFlyerModel() {
        FrequentFlyerFormData frequentFlyerFormData = frequentFlyerWidget.getFrequentFlyer();
        if (frequentFlyerFormData == null) {
            return null;
        }

        return new FrequentFlyerModel(frequentFlyerFormData.getAirlineCode(), frequentFlyerFormData.getMembershipNumber());
    }

    /**
     * Fills the frequent flyer widget only when the model has one; otherwise the widget keeps its
     * current content.
     */
    private void populateFrequentFlyer(ChildPassengerModel passengerData) {
        FrequentFlyerModel frequentFlyerModel = passengerData.getFrequentFlyer();
        if (frequentFlyerModel != null) {
            frequentFlyerWidget.prepopulateFrequentFlyer(frequentFlyerModel.getAirlineCode(), frequentFlyerModel.getMembershipNumber());
        }
    }

    /**
     * Skipped when no country of issue is stored; the converter supplies the display name for the
     * alpha-3 code.
     */
    private void populatePassportCountry(ChildPassengerModel passengerData) {
        if (passengerData.getPassportCountryOfIssue() != null) {
            passportCountryOfIssue.setValue(
                    countryConverter.convertIsoAlpha3CountryCodeToCountryName(passengerData.getPassportCountryOfIssue()),
                    passengerData.getPassportCountryOfIssue());
        }
    }

    /**
     * With no stored phone number all phone fields keep their content; otherwise the type label
     * comes from the mapper and the dial code is shown formatted while the raw code stays as the
     * selected value.
     */
    private void populatePhoneNumber(ChildPassengerModel passengerData) {
        PhoneNumberModel phoneNumberModel = passengerData.getPhoneNumber();
        if (phoneNumberModel != null) {
            passengerPhoneNumberTypeField.setSelectedValue(phoneNumberModel.getType());
            passengerPhoneNumberTypeField.setText(phoneTypeLabelProvider.getPhoneTypeLabelRes(phoneNumberModel.getType()));
            String formattedDialingCode = countryConverter.convertCountryDialingCodeToFormattedDialingCode(phoneNumberModel.getDialingCode());
            passengerPhoneNumberCountryCodeField.setText(formattedDialingCode);
            passengerPhoneNumberCountryCodeField.setSelectedValue(phoneNumberModel.getDialingCode());
            passengerPhoneNumberAreaCodeField.setText(phoneNumberModel.getAreaCode());
            passengerPhoneNumberField.setText(phoneNumberModel.getPhoneNumber());
        }
    }

    /**
     * The listener captures the target field and adapter so the dialog's item index can be
     * resolved later.
     */
    private DialogInterface.OnClickListener createPhoneTypeClickListener(SqDropdownTextView<String> phoneTypeView,
                                                                         DropdownAdapter<String> phoneTypes) {
        return (dialog, which) -> onPhoneTypeSelected(phoneTypes, phoneTypeView, dialog, which);
    }

    /**
     * which is the tapped position in the adapter; after copying that item's text and id into the
     * field, presenter.onSaveRequested is called.
     */
    private void onPhoneTypeSelected(DropdownAdapter phoneTypes, SqDropdownTextView phoneTypeView, DialogInterface dialog, int which) {
        DropdownViewModel viewModel = (DropdownViewModel) phoneTypes.getItem(which);
        phoneTypeView.setText(viewModel.getItemText());
        phoneTypeView.setSelectedValue(viewModel.getItemId());
        presenter.onSaveRequested();
    }

    /**
     * Null when start received a null model.
     */
    private ChildPassengerModel getPassengerFormData() {
        return getIntent().getParcelableExtra("passenger_form_data");
    }

    /**
     * Null when the extra is absent.
     */
    @Nullable
    private ArrayList<String> getTravellingPassengers() {
        return getIntent().getStringArrayListExtra("travelling_passengers");
    }

    /**
     * Title and search hint go across as string resource ids; the list comes from
     * presenter.getNationalities, and the result returns with COUNTRY_NAME and COUNTRY_DIAL_CODE
     * extras.
     */
    private void openCountryCodePickerForResult(final int requestCode, @StringRes final int activityTitle, @StringRes final int searchHint) {
        Intent intent = new Intent(this, CountryCodePickerActivity.class);
        intent.putExtra("ACTIVITY_TITLE", activityTitle);
        intent.putExtra("SEARCH_HINT", searchHint);
        intent.putParcelableArrayListExtra("DATA_LIST", presenter.getNationalities());
        startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the country picker with the list from presenter.getCountriesOfIssue.
     */
    private void openNationalityPickerForResult(final int requestCode, @StringRes final int activityTitle, @StringRes final int searchHint) {
        Intent intent = new Intent(this, CountryPickerActivity.class);
        intent.putExtra("ACTIVITY_TITLE", activityTitle);
        intent.putExtra("SEARCH_HINT", searchHint);
        intent.putParcelableArrayListExtra("DATA_LIST", presenter.getCountriesOfIssue());
        startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the country picker with the list from presenter.getNationalities.
     */
    private void openPassportCountryPickerForResult(final int requestCode, @StringRes final int activityTitle, @StringRes final int searchHint) {
        Intent intent = new Intent(this, CountryPickerActivity.class);
        intent.putExtra("ACTIVITY_TITLE", activityTitle);
        intent.putExtra("SEARCH_HINT", searchHint);
        intent.putParcelableArrayListExtra("DATA_LIST", presenter.getNationalities());
        startActivityForResult(intent, requestCode);
    }

    /**
     * presenter.onNoFirstNameToggled runs before the phone fields are emptied and re-enabled; the
     * phone type field is enabled but its text is kept.
     */
    private void resetPhoneFields() {
        presenter.onNoFirstNameToggled();
        passengerPhoneNumberTypeField.setEnabled(true);
        passengerPhoneNumberCountryCodeField.setText("");
        passengerPhoneNumberCountryCodeField.setEnabled(true);
        passengerPhoneNumberAreaCodeField.setText("");
        passengerPhoneNumberAreaCodeField.setEnabled(true);
        passengerPhoneNumberField.setText("");
        passengerPhoneNumberField.setEnabled(true);
    }

    /**
     * The listener is registered first, then the current state is pushed so the subject is never
     * empty when streams subscribe.
     */
    private void setupUseSameAsPassenger1Listener() {
        useSameAsPassenger1Checkbox.setOnCheckedChangeListener(this::onUseSameAsPassenger1Changed);
        useSameAsPassenger1Subject.onNext(useSameAsPassenger1Checkbox.isChecked());
    }

    private void onUseSameAsPassenger1Changed(CompoundButton buttonView, boolean isChecked) {
        useSameAsPassenger1Subject.onNext(isChecked);
    }

    /**
     * A nominee is selected only when the field is visible and its value is not the literal "Not a
     * Nominee"; a hidden field gives false whatever was picked.
     */
    private boolean isNomineeSelected() {
        return travellingPassengerField.getVisibility() == View.VISIBLE
                && !travellingPassengerField.getSelectedValue().equals("Not a Nominee");
    }

    /**
     * Layout inflated by the base activity for this screen.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_passenger_details_child;
    }
}
