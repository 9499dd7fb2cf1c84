/*
 * Shows a form for one infant passenger and returns the completed InfantPassengerModel to the
 * caller. start packs the passenger index, the accompanying adult, any saved infant model and the
 * names of the travelling passengers into the launch intent, and the private getters read them
 * back. initContent attaches this view to the injected presenter and asks it to set up the fields,
 * while the InfantPassengerView methods below change widget visibility, contents and enabled
 * state. A save click hands every field's validity stream to the presenter. showValidationError
 * marks the errors, and onFormValid builds the result, sets RESULT_OK and finishes. The
 * nationality and passport-country fields are filled from a CountryPickerActivity launched for
 * result.
 */
package com.quavalor.booking.passengerdetails.passenger.infant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.quavalor.baseui.widgets.SqMaterialEditText;
import com.quavalor.booking.passengerdetails.passenger.AdultPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.BasePassengerDetailsActivity;
import com.quavalor.featureflag.booking.PassengerDetailsFeatureFlag;
import com.quavalor.saa.country.SaaCountryConverter;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilder;
import com.quavalor.ui.ArrayAdapterFactory;
import com.quavalor.ui.picker.country.CountryPickerActivity;
import com.quavalor.ui.widgets.DateWidget;
import com.quavalor.ui.widgets.FormValidationDropdownField;
import com.quavalor.ui.widgets.FormValidationEditText;
import com.quavalor.ui.widgets.GenderSelectionWidget;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class PassengerDetailsInfantActivity extends BasePassengerDetailsActivity implements InfantPassengerContract.InfantPassengerView {

    /**
     * Request codes for the two country pickers. onActivityResult uses them to tell the two
     * results apart, so the two values must differ.
     */
    private static final int LAUNCH_NATIONALITY_PICKER = 1010;
    private static final int LAUNCH_PASSPORT_PICKER = 1020;

    /**
     * start writes these intent keys and the private getters read them, so each pair must stay
     * spelled the same.
     */
    private static final String ACCOMPANYING_ADULT_KEY = "accompanyingAdult";
    private static final String TRAVELLING_PASSENGERS_KEY = "travelling_passengers";

    /**
     * The caller gets the edited infant back in its onActivityResult under requestCode, with the
     * model in the "result_passenger_model" extra set by onFormValid.
     */
    public static void start(Activity activity, int passengerIndex, AdultPassengerModel accompanyingAdult,
            InfantPassengerModel infantPassengerModelModel, List<String> travellingPassengers, int requestCode) {
        Intent intent = createIntent(activity, PassengerDetailsInfantActivity.class, passengerIndex);
        intent.putExtra(ACCOMPANYING_ADULT_KEY, accompanyingAdult);
        // This may be null for a new infant. In that case getPassengerModel returns null and
        // loadDropdown receives a null title.
        intent.putExtra("passenger_form_data", infantPassengerModelModel);
        // The list is copied into a new ArrayList, so a null travellingPassengers throws a
        // NullPointerException here.
        intent.putExtra(TRAVELLING_PASSENGERS_KEY, new ArrayList<>(travellingPassengers));
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The injected fields have package access so the members injector in this package can assign
     * them directly. They stay null until onSessionReady runs the injection.
     */
    @Inject
    InfantPassengerContract.InfantPassengerPresenter presenter;
    @Inject
    ArrayAdapterFactory adapterFactory;
    @Inject
    AlertDialogFactory dialogFactory;
    @Inject
    DatePickerDialogFactory datePickerDialogFactory;
    @Inject
    DateFormatter dateFormatter;
    @Inject
    PassengerDetailsFeatureFlag featureFlag;
    @Inject
    SaaCountryConverter countryConverter;
    @Inject
    ScrollViewHelper scrollViewHelper;
    @Inject
    KeyboardManager keyboardManager;

    /**
     * PassengerDetailsInfantActivity_ViewBinding assigns these views and clears them again on
     * unbind.
     */
    @BindView(R.id.passengerdetails_infant_scroll_view) ScrollView scrollView;
    @BindView(R.id.passengerdetails_form_passenger_type_title) TextView passengerType;
    @BindView(R.id.passengerdetails_travelling_passenger) SqDropdownTextView<String> travellingPassengerField;
    @BindView(R.id.passengerdetails_accompanying_adult) SqMaterialEditText accompanyingAdultField;
    @BindView(R.id.passengerdetails_title) FormValidationDropdownField titleField;
    @BindView(R.id.passengerdetails_last_name) FormValidationEditText lastNameField;
    @BindView(R.id.passengerdetails_date_of_birth_field) DateWidget dateOfBirthField;
    @BindView(R.id.passengerdetails_gender_selection) GenderSelectionWidget genderSelectionWidget;
    @BindView(R.id.passengerdetails_nationality_field) FormValidationDropdownField nationalityField;
    @BindView(R.id.passengerdetails_passport_number_field) FormValidationEditText passportNumberField;
    @BindView(R.id.passengerdetails_passport_country_of_issue_field) FormValidationDropdownField passportCountryOfIssue;
    @BindView(R.id.passengerdetails_meal_type) SqMaterialEditText mealTypeField;
    @BindView(R.id.passengerdetails_form_passenger_save_button) AppCompatButton saveButton;

    @Override
    public void onSessionReady() {
        ((SqApplication) getApplication()).getAppComponent().scopeManager().getFlightSearchComponent().inject(this);
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // The view is attached before any other presenter call, so every setup request below
        // already has a view to act on.
        presenter.attachView(this);
        InfantPassengerModel savedPassengerModel = getPassengerModel();
        presenter.showNationalityFields();
        presenter.showIssueCountryFields();
        presenter.showPassportFields();
        presenter.showDobFields();
        // The adult comes from the intent extra; the false flag is passed through to the presenter
        // unchanged.
        presenter.onAdultPassengerChanged(getAccompanyingAdultModel(), false);
        accompanyingAdultField.setVisibility(View.VISIBLE);
        dateOfBirthField.setVisibility(View.VISIBLE);
        passengerType.setText(R.string.cib_passenger_details_form_infant_title);
        // The saved model's title is passed when one exists; a fresh form passes null.
        presenter.loadDropdown(savedPassengerModel == null ? null : savedPassengerModel.getTitle());
        presenter.setDobRange();
        // distinctUntilChanged drops a selection equal to the previous one, so picking the same
        // travelling passenger again does not reach the presenter.
        presenter.observeNomineeSelection(travellingPassengerField.onUserSelectedValueChanges().distinctUntilChanged());
        // Reads the saved model from the intent a second time, together with the
        // travelling-passenger names, which may be null if the extra is absent.
        presenter.onInfantChanged(getPassengerModel(), getTravellingPassengers());
        hideMealTypeFieldIfNeeded();
        // Title text and gender are watched together. The presenter's verdict shows up through
        // showNameMismatch and hideNameMismatch on the gender widget.
        presenter.observeNameMatch(titleField.getTextObservable(),
                genderSelectionWidget.getGenderObservable());

    }

    @Override
    protected void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);
        super.onResume();
        // Each resume hands the presenter fresh validity streams for the seven required fields.
        // firstNameWidget is inherited from the base activity.
        presenter.observeRequiredFields(titleField.onValidChanges(),
                firstNameWidget.onValidChanges(),
                lastNameField.onValidChanges(),
                dateOfBirthField.onValidChanges(),
                nationalityField.onValidChanges(),
                passportNumberField.onValidChanges(),
                passportCountryOfIssue.onValidChanges());

        super.clearValidationState();
    }

    @OnClick(R.id.passengerdetails_form_passenger_save_button)
    public void onSaveButtonClicked() {

        // Saving passes the same seven validity streams as onResume plus the title-text and gender
        // streams, which the name-match check also reads.
        presenter.observeAllFields(titleField.onValidChanges(),
                firstNameWidget.onValidChanges(),
                lastNameField.onValidChanges(),
                dateOfBirthField.onValidChanges(),
                nationalityField.onValidChanges(),
                passportNumberField.onValidChanges(),
                passportCountryOfIssue.onValidChanges(),
                titleField.getTextObservable(),
                genderSelectionWidget.getGenderObservable());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_passenger_details_infant;
    }

    @Override
    public void showNomineeDetails() {
        travellingPassengerField.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSelectedNominee(DropdownViewModel<String> selectedPassengerModel, List<DropdownViewModel<String>> options) {
        // The adapter is rebuilt from the given options every call, and the field shows the chosen
        // passenger's text while storing its id as the selected value.
        DropdownAdapter<String> adapter = adapterFactory.getDropdownAdapter(this, options);
        travellingPassengerField.setDropdownAdapter(adapter, dialogFactory);
        travellingPassengerField.setVisibility(View.VISIBLE);
        travellingPassengerField.setText(selectedPassengerModel.getItemText());
        travellingPassengerField.setSelectedValue(selectedPassengerModel.getItemId(), false);
    }

    @Override
    public void hideNomineeDetails() {
        travellingPassengerField.setVisibility(View.GONE);
    }

    @Override
    public void showFullName(String fullName) {
        // The accompanying adult's name is display only, so the field is disabled before the text
        // is set.
        accompanyingAdultField.setFieldEnabled(false);
        accompanyingAdultField.setText(fullName);
    }

    /**
     * Each country field keeps a display name plus its ISO alpha-3 code. The converter derives the
     * name from the stored code. If the model has no gender, the default set in showIssueCountryField
     * stays.
     */
    @Override
    public void showInfant(InfantPassengerModel infantPassengerModel) {

        titleField.setText(infantPassengerModel.getTitle());
        lastNameField.setText(infantPassengerModel.getLastName());
        dateOfBirthField.setText(infantPassengerModel.getDateOfBirth());
        nationalityField.setValue(countryConverter.convertIsoAlpha3CountryCodeToNationalityName(infantPassengerModel.getNationality()),
                infantPassengerModel.getNationality());
        passportNumberField.setText(infantPassengerModel.getPassportNumber());
        passportCountryOfIssue.setValue(countryConverter.convertIsoAlpha3CountryCodeToCountryName(infantPassengerModel.getPassportCountryOfIssue()),
                infantPassengerModel.getPassportCountryOfIssue());
        // The first name goes through the inherited first-name widget rather than a field bound
        // here.
        firstNameWidget.setFirstNameContainEmpty(infantPassengerModel.getFirstName());
        if (infantPassengerModel.getGender() != null) {
            genderSelectionWidget.setGender(infantPassengerModel.getGender());
        }
    }

    @Override
    public void showDropdownOptions(List<DropdownViewModel<String>> options) {
        DropdownAdapter<String> optionsAdapter = adapterFactory.getDropdownAdapter(this, options);
        titleField.setDropdownAdapter(optionsAdapter, dialogFactory);
    }

    @Override
    public void showDobRange(LocalDate minDate, LocalDate maxDate, boolean shouldShowSpinners) {
        // Bounds come from the presenter's setDobRange request; the spinner flag is passed to the
        // widget unchanged.
        dateOfBirthField.setMaxDate(maxDate);
        dateOfBirthField.setMinDate(minDate);
        dateOfBirthField.showDateSpinner(shouldShowSpinners);
    }

    @Override
    public void showIssueCountryField() {
        // Besides revealing the gender selector, this presets it. showInfant replaces the preset
        // only when the saved model has a gender.
        genderSelectionWidget.setVisibility(View.VISIBLE);
        // default to MALE
        genderSelectionWidget.setGender("MALE");
    }

    @Override
    public void showNationalityField() {
        nationalityField.setVisibility(View.VISIBLE);
        // Tapping the field opens the country picker instead of accepting typed text.
        nationalityField.setOnEditTextClickListener(this::openNationalityPicker);
    }

    private void openNationalityPicker() {
        launchNationalityPicker(LAUNCH_NATIONALITY_PICKER, R.string.passenger_details_nationality_page_title, R.string.passenger_details_nationality_search);
    }

    @Override
    public void showPassportField() {
        passportNumberField.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDobField() {
        // Reveals the passport country-of-issue field and makes a tap open the country picker for
        // it.
        passportCountryOfIssue.setVisibility(View.VISIBLE);
        passportCountryOfIssue.setOnEditTextClickListener(this::openPassportCountryPicker);
    }

    private void openPassportCountryPicker() {
        launchPassportCountryPicker(LAUNCH_PASSPORT_PICKER, R.string.passenger_details_passport_country_region_page_title, R.string.passenger_details_passport_country_region_search);
    }

    @Override
    public void showNomineeSelected() {
        // Only the three name fields are locked. Date of birth, gender and passport fields stay
        // editable.
        titleField.setEnabled(false);
        lastNameField.setEnabled(false);
        firstNameWidget.setEnabled(false);
    }

    /**
     * Resets the form to blank. For the title and country dropdowns, both the text and the
     * selected value are cleared, so no stale code is left behind empty text. Gender returns to
     * the same "MALE" default as showIssueCountryField.
     */
    @Override
    public void showNoNominee() {
        titleField.setText(null);
        titleField.setSelectedValue(null);
        titleField.setEnabled(true);

        lastNameField.setText("");
        lastNameField.setEnabled(true);

        firstNameWidget.resetFirstName();
        firstNameWidget.setEnabled(true);

        genderSelectionWidget.setGender("MALE");

        dateOfBirthField.setText("");

        nationalityField.setText(null);
        nationalityField.setSelectedValue(null);
        passportNumberField.setText("");
        passportCountryOfIssue.setText(null);
        passportCountryOfIssue.setSelectedValue(null);
    }

    @Override
    public void showValidationError(FormValidatorObservableMapBuilder.ValidationResult result) {

        // Every field runs its validator, so all current errors appear at once, not only on the
        // field scrolled to.
        titleField.validateDropdownField();
        lastNameField.validateField();
        firstNameWidget.validateFirstNameWidget();
        dateOfBirthField.validateDateWidget();
        nationalityField.validateDropdownField();
        passportNumberField.validateField();
        passportCountryOfIssue.validateDropdownField();

        // The identifier names one failing field to scroll to. An identifier not listed here
        // leaves the scroll position as it is.
        switch (result.getIdentifier()) {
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
            case "gender":
                scrollViewHelper.scrollToView(scrollView, genderSelectionWidget);
                break;
        }

        // The keyboard is closed after every validation failure, whether or not a scroll happened.
        keyboardManager.closeKeyboard(this, scrollView.getWindowToken());
    }

    @Override
    public void onFormValid() {
        // Title, names, date of birth and passport number are taken as displayed text. The
        // travelling passenger and both countries are taken as selected values, so the countries
        // are stored as codes, not display names.
        InfantPassengerModel model = new InfantPassengerModel(titleField.getText(),
                firstNameWidget.getFirstName(),
                lastNameField.getText(),
                travellingPassengerField.getSelectedValue(),
                dateOfBirthField.getText(),
                genderSelectionWidget.isShown()  ? genderSelectionWidget.getSelected() : null,
                nationalityField.getSelectedValue(""),
                passportNumberField.getText(),
                passportCountryOfIssue.getSelectedValue(""),
                getPassengerIndex(),
                getAccompanyingAdultModel().getPassengerIndex());

        // The result travels back through a fresh intent under the key the caller reads.
        Intent data = new Intent();
        data.putExtra("result_passenger_model", model);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void showNameMismatch() {
        genderSelectionWidget.showErrorMessage();
    }

    @Override
    public void hideNameMismatch() {
        genderSelectionWidget.hideErrorMessage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass gets the result first; only the two picker codes are handled here.
        super.onActivityResult(requestCode, resultCode, data);

        // On cancel the value stays unchanged, but the field is still validated, so an empty
        // required field shows its error after the picker closes.
        if (requestCode == LAUNCH_NATIONALITY_PICKER) {
            if (resultCode == Activity.RESULT_OK) {
                // The picker's display name becomes the field text and its alpha-3 code becomes
                // the selected value, the same pairing showInfant builds with the converter.
                nationalityField.setValue(data.getStringExtra("COUNTRY_NAME"),
                        data.getStringExtra("COUNTRY_CODE_3_ALPHA"));
            }
            nationalityField.validateDropdownField();
        } else if (requestCode == LAUNCH_PASSPORT_PICKER) {
            if (resultCode == Activity.RESULT_OK) {
                passportCountryOfIssue.setValue(data.getStringExtra("COUNTRY_NAME"),
                        data.getStringExtra("COUNTRY_CODE_3_ALPHA"));
            }
            passportCountryOfIssue.validateDropdownField();
        }
    }

    private void launchPassportCountryPicker(int activityCode, @StringRes int titleRes, @StringRes int searchHintRes) {
        Intent intent = new Intent(PassengerDetailsInfantActivity.this, CountryPickerActivity.class);
        intent.putExtra("ACTIVITY_TITLE", titleRes);
        intent.putExtra("SEARCH_HINT", searchHintRes);
        // The passport picker lists the presenter's countries, while the nationality picker below
        // lists its nationalities; otherwise the two launchers build the same intent.
        intent.putParcelableArrayListExtra("DATA_LIST", presenter.getCountries());
        startActivityForResult(intent, activityCode);
    }

    private void launchNationalityPicker(int activityCode, @StringRes int titleRes, @StringRes int searchHintRes) {
        Intent intent = new Intent(PassengerDetailsInfantActivity.this, CountryPickerActivity.class);
        intent.putExtra("ACTIVITY_TITLE", titleRes);
        intent.putExtra("SEARCH_HINT", searchHintRes);
        intent.putParcelableArrayListExtra("DATA_LIST", presenter.getNationalities());
        startActivityForResult(intent, activityCode);
    }

    private void hideMealTypeFieldIfNeeded() {
        // This only ever hides the field; when the flag is on, the layout's own visibility stays.
        if (!featureFlag.showInfantMealTypeField()) {
            mealTypeField.setVisibility(View.GONE);
        }
    }

    private AdultPassengerModel getAccompanyingAdultModel() {
        return getIntent().getParcelableExtra(ACCOMPANYING_ADULT_KEY);
    }

    private InfantPassengerModel getPassengerModel() {
        return getIntent().getParcelableExtra("passenger_form_data");
    }

    @Nullable
    private ArrayList<String> getTravellingPassengers() {
        return getIntent().getStringArrayListExtra(TRAVELLING_PASSENGERS_KEY);
    }

    /**
     * Each lifecycle override reports the event to the monitoring Callback before delegating to
     * the superclass.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        com.dynatrace.android.callback.Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        com.dynatrace.android.callback.Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    public void onStart() {
        com.dynatrace.android.callback.Callback.onStart(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        com.dynatrace.android.callback.Callback.onStop(this);
        super.onStop();
    }
}
