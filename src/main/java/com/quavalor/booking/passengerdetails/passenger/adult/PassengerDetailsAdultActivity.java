/*
 * Edits one adult passenger's booking details on an Android screen and returns the edited model to
 * the activity that opened it. A caller opens it through start, which puts the passenger index,
 * the existing AdultPassengerModel and the travelling-passenger names into the intent. After
 * injection in onSessionReady, initContent attaches the presenter, feeds it every field's validity
 * stream and asks it to load lookup lists and the passenger. The presenter then drives the screen
 * through the view methods, which fill, clear, show, hide, enable or disable fields. Saving sends
 * a fresh set of field streams to the presenter, and the view methods include
 * showValidationResult, which scrolls to a failing field, and hidePartnersInfo, which packs the
 * form into a result and finishes. Country, nationality and dial-code choices come from separate
 * picker activities, and their results are routed back by request code in onActivityResult.
 */
package com.quavalor.booking.passengerdetails.passenger.adult;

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
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.dynatrace.android.callback.Callback;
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
import com.quavalor.booking.passengerdetails.passenger.AdultPassengerModel;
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
import com.quavalor.ui.widgets.GstInfoWidget;
import com.quavalor.ui.widgets.frequentflyer.FrequentFlyerFormData;
import com.quavalor.ui.widgets.frequentflyer.FrequentFlyerWidget;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class PassengerDetailsAdultActivity extends BasePassengerDetailsActivity implements PassengerDetailsAdultContract.AdultView, GstInfoWidget.GstInfoWidgetCallback {
    /**
     * Opens the screen for a result, and the caller receives the edited model in onActivityResult
     * under requestCode. The travellingPassengers list is cast to ArrayList before it goes into
     * the intent, so the caller must pass an ArrayList or the cast throws ClassCastException. The
     * extras are read back by getPassengerModelExtra and getTravellingPassengersExtra.
     */
    public static void start(Activity activity, int passengerIndex, AdultPassengerModel passenger, List<String> travellingPassengers, int requestCode) {
        Intent intent = createIntent(activity, PassengerDetailsAdultActivity.class, passengerIndex);
        intent.putExtra("passenger_form_data", passenger);
        intent.putExtra("travelling_passengers", (ArrayList<String>) travellingPassengers);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The four picker request codes must stay distinct, because onActivityResult tells the picker
     * results apart only by comparing against them.
     */
    private static final int COUNTRY_CODE_PICKER_REQUEST_CODE = 1000;
    private static final int ADULT_NATIONALITY_PICKER_REQUEST_CODE = 1010;
    private static final int ADULT_PASSPORT_COUNTRY_ISSUE_PICKER_REQUEST_CODE = 1020;
    private static final int GST_INFO_COUNTRY_CODE_PICKER_REQUEST_CODE = 1030;
    /**
     * Copied from the loaded model in showPassengerDetails and written unchanged into the result
     * in hidePartnersInfo, so the form round-trips a value it never shows. It stays false if no
     * passenger was displayed.
     */
    private boolean isLeadKrisFlyer = false;

    @Inject
    PassengerDetailsFeatureFlag passengerDetailsFeatureFlag;
    @Inject
    PassengerDetailsAdultContract.AdultPresenter presenter;
    @Inject
    ArrayAdapterFactory adapterFactory;
    @Inject
    ContactPhoneTypeMapper phoneTypeFormatter;
    @Inject
    SaaCountryConverter countryConverter;
    @Inject
    AlertDialogFactory dialogFactory;
    @Inject
    DatePickerDialogFactory datePickerDialogFactory;
    @Inject
    ScrollViewHelper scrollHelper;
    @Inject
    KeyboardManager keyboardManager;
    @Inject
    DateFormatter dateFormatter;

    @BindView(R.id.passengerdetails_adult_scroll_view)
    ScrollView scrollView;

    @BindView(R.id.passengerdetails_title)
    FormValidationDropdownField titleField;

    @BindView(R.id.passengerdetails_last_name)
    FormValidationEditText lastNameField;

    @BindView(R.id.passengerdetails_date_of_birth_field)
    DateWidget dateOfBirthField;

    @BindView(R.id.passengerdetails_nationality_field)
    FormValidationDropdownField nationalityField;

    @BindView(R.id.passengerdetails_frequent_flyer_widget)
    FrequentFlyerWidget frequentFlyerWidget;

    @BindView(R.id.passengerdetails_form_passenger_type_title)
    TextView passengerType;

    @BindView(R.id.passengerdetails_gender_selection)
    GenderSelectionWidget genderSelectionWidget;

    @BindView(R.id.passengerdetails_form_contact_details_container)
    View passengerContactDetailsFormContainer;

    @BindView(R.id.passengerdetails_email_address)
    FormValidationEditText passengerEmailAddressField;

    @BindView(R.id.passengerdetails_passport_number_field)
    FormValidationEditText passportNumberField;

    @BindView(R.id.passengerdetails_country_code)
    FormValidationDropdownField passengerPhoneNumberCountryCodeField;

    @BindView(R.id.passengerdetails_phone_number)
    FormValidationEditText passengerPhoneNumberField;

    @BindView(R.id.passengerdetails_passport_country_of_issue_field)
    FormValidationDropdownField passportCountryOfIssue;

    @BindView(R.id.passengerdetails_gst_info)
    GstInfoWidget gstInfoWidget;

    @BindView(R.id.passengerdetails_travelling_passenger)
    SqDropdownTextView<String> travellingPassengerField;

    @BindView(R.id.passengerdetails_phone_number_type)
    SqDropdownTextView<String> passengerPhoneNumberTypeField;

    @BindView(R.id.passengerdetails_area_code)
    FormValidationEditText passengerPhoneNumberAreaCodeField;

    @BindView(R.id.passengerdetails_news_and_promotions_container)
    View passengerNewsAndPromotionsContainer;

    @BindView(R.id.passengerdetails_contact_use_same_as_passenger_1_checkbox)
    CheckBox useSameAsFirstPassengerCheckbox;

    @BindView(R.id.passengerdetails_singapore_airlines_checkbox)
    CheckBox newsPromotionSingaporeAirlinesCheckbox;

    @BindView(R.id.passengerdetails_singapore_airlines_partners_checkbox)
    CheckBox newsPromotionPartnersAirlinesCheckbox;

    @BindView(R.id.passengerdetails_form_passenger_save_button)
    AppCompatButton saveButton;

    /**
     * Carries the "use same contact details as passenger 1" checkbox state as a stream. Because it
     * is a BehaviorSubject, a subscriber receives the latest value at once, and
     * setupUseSameAsFirstPassengerListener seeds that value before initContent builds its inverted
     * stream.
     */
    BehaviorSubject<Boolean> useSameAsFirstPassengerChanges = BehaviorSubject.create();

    /**
     * Injects this activity's dependencies from the flight-search scope held by the application
     * component. It must run before initContent, which uses the presenter straight away.
     */
    @Override
    public void onSessionReady() {
        ((SqApplication) getApplication()).getAppComponent()
                .scopeManager()
                .getFlightSearchComponent()
                .inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_passenger_details_adult;
    }

    /**
     * The steps run in a fixed order. The presenter is attached first so the load calls below can
     * call back into the view. The checkbox subject is seeded before it is inverted and bound. The
     * form and selection streams are all bound before loadPassenger, so the values it fills in are
     * written to fields whose streams already have a subscriber.
     */
    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        presenter.attachView(this);

        // This must run before invertStream below, so the subject already holds the checkbox's
        // current state when the inverted stream is built from it.
        setupUseSameAsFirstPassengerListener();
        passengerType.setText(R.string.cib_passenger_details_form_adult_title);

        passengerContactDetailsFormContainer.setVisibility(View.VISIBLE);

        AdultPassengerModel adultPassengerModel = getPassengerModelExtra();

        // Tapping the phone-type field asks the presenter for the list, and showTitleOptions then
        // builds the choice dialog from that list.
        passengerPhoneNumberTypeField.setOnEditTextClickListener(this::onPhoneTypeClicked);
        presenter.loadTravellingPassengers();
        passengerPhoneNumberCountryCodeField.setOnEditTextClickListener(() -> openCountryCodePicker());
        presenter.loadNationalities();
        presenter.loadPassengerTypes();
        presenter.loadCountriesOfIssue();
        presenter.loadDialogOptions();
        presenter.clearFormErrors();
        requestInitialData();

        // In this first binding the contact-details slot receives the inverted checkbox value,
        // whereas onSaveButtonClicked passes the raw checked state in the same position.
        Observable<Boolean> invertedUseSameAsFirstPassengerChanges = presenter.invertStream(useSameAsFirstPassengerChanges);

        presenter.bindFormStreams(
                titleField.onValidChanges(),
                lastNameField.onValidChanges(),
                firstNameWidget.onValidChanges(),
                dateOfBirthField.onValidChanges(),
                nationalityField.onValidChanges(),
                passportNumberField.onValidChanges(),
                passportCountryOfIssue.onValidChanges(),
                frequentFlyerWidget.onValidChanges(),
                gstInfoWidget.onValidChanges(),
                passengerEmailAddressField.onValidChanges(),
                invertedUseSameAsFirstPassengerChanges,
                passengerPhoneNumberCountryCodeField.onValidChanges(),
                RxTextView.textChanges(passengerPhoneNumberAreaCodeField.getEditText()),
                passengerPhoneNumberField.onValidChanges()
        );

        presenter.bindSubject(dateOfBirthField.getDateChanges());
        // The distinctUntilChanged operator drops a repeat of the same selection, so picking the
        // already selected travelling passenger again sends the presenter nothing new.
        presenter.bindStringStream(travellingPassengerField.onUserSelectedValueChanges().distinctUntilChanged());

        presenter.loadPassenger(adultPassengerModel, getPassengerIndex(), getTravellingPassengersExtra());
        // Passes the live checkbox stream together with the passenger index, so the presenter can
        // react to each later toggle, not just the initial state.
        presenter.setFieldEnabled(useSameAsFirstPassengerChanges, getPassengerIndex());
        presenter.loadCountryCodes();

        presenter.bindStringStreams(
                titleField.getTextObservable(),
                genderSelectionWidget.getGenderObservable()
        );
    }

    /**
     * Wired to the phone-type field in initContent, even though it calls presenter.loadTitles.
     */
    private void onPhoneTypeClicked() {
        presenter.loadTitles();
    }

    /**
     * Uses COUNTRY_CODE_PICKER_REQUEST_CODE, so the result fills the passenger's own phone
     * dial-code field rather than the GST one; onCountryCodeDropDownClicked opens the same picker
     * under a different code.
     */
    private void openCountryCodePicker() {
        startCountryCodePicker(COUNTRY_CODE_PICKER_REQUEST_CODE,
                R.string.passenger_details_country_code_page_title,
                R.string.passenger_details_country_code_search);
    }


    /**
     * The presenter can still be null if the activity is destroyed before onSessionReady injected
     * it, so the guard avoids a NullPointerException there. The Callback hook then runs before the
     * framework teardown, the same hook-first order used by every lifecycle override below.
     */
    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        Callback.onDestroy(this);
        super.onDestroy();
    }

    /**
     * Fills every field from the model. Nationality is stored as an ISO alpha-3 code and shown as
     * a nationality name, while the code is kept as the selected value. Gender is set only when
     * the model has one; otherwise the widget keeps its previous choice, such as the "MALE"
     * default that showLoading writes.
     */
    @Override
    public void showPassengerDetails(AdultPassengerModel passengerModel) {
        // Setting the checkbox fires its change listener, so the new state is pushed into
        // useSameAsFirstPassengerChanges like a user tap.
        useSameAsFirstPassengerCheckbox.setChecked(passengerModel.isUsePassenger1ContactDetails());
        titleField.setText(passengerModel.getTitle());
        lastNameField.setText(passengerModel.getLastName());
        dateOfBirthField.setText(passengerModel.getDateOfBirth());
        nationalityField.setValue(countryConverter.convertIsoAlpha3CountryCodeToNationalityName(passengerModel.getNationality()), passengerModel.getNationality());
        passportNumberField.setText(passengerModel.getPassportNumber());
        firstNameWidget.setFirstNameContainEmpty(passengerModel.getFirstName());

        if (passengerModel.getGender() != null) {
            genderSelectionWidget.setGender(passengerModel.getGender());
        }

        // The helper calls that follow each treat a null sub-model differently. Frequent flyer
        // resets its widget, while phone number, passport country and GST info leave the existing
        // field contents alone.
        populateFrequentFlyer(passengerModel);
        passengerEmailAddressField.setText(passengerModel.getEmailAddress());
        populatePhoneNumber(passengerModel);
        populatePassportCountry(passengerModel);
        populateGstInfo(passengerModel);
        newsPromotionSingaporeAirlinesCheckbox.setChecked(passengerModel.isNewsPromotionSingaporeAirlines());
        newsPromotionPartnersAirlinesCheckbox.setChecked(passengerModel.isNewsPromotionPartnerAirlines());
        isLeadKrisFlyer = passengerModel.isLeadKrisFlyer();
    }

    /**
     * Returns the form to a blank, editable state: dropdowns get both their text and their
     * selected value cleared, text fields get empty strings, and gender falls back to "MALE".
     * clearPhoneFields also asks the presenter to reload the travelling passengers.
     */
    @Override
    public void showLoading() {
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
        clearPhoneFields();
    }

    /**
     * Locks only the title, last-name and first-name inputs; every other field keeps its enabled
     * state.
     */
    @Override
    public void hideLoading() {
        titleField.setEnabled(false);
        lastNameField.setEnabled(false);
        firstNameWidget.setEnabled(false);
    }

    /**
     * Attaches the options adapter, reveals the travelling-passenger dropdown and preselects the
     * given item. The displayed text and the stored id both come from selectedViewModel, so they
     * always describe the same entry.
     */
    @Override
    public void showDropdownOptions(DropdownViewModel<String> selectedViewModel, List<DropdownViewModel<String>> validOptions) {
        DropdownAdapter<String> adapter = adapterFactory.getDropdownAdapter(this, validOptions);
        travellingPassengerField.setDropdownAdapter(adapter, dialogFactory);
        travellingPassengerField.setVisibility(View.VISIBLE);
        travellingPassengerField.setText(selectedViewModel.getItemText());
        travellingPassengerField.setSelectedValue(selectedViewModel.getItemId(), false);
    }

    /**
     * Removes the travelling-passenger dropdown from the layout. While it is GONE, isNominee
     * returns false whatever was selected.
     */
    @Override
    public void showTitleError() {
        travellingPassengerField.setVisibility(View.GONE);
    }

    /**
     * Fills the phone fields. The raw dialing code is kept as the dropdown's selected value, and
     * its formatted form from countryConverter is what the user sees. The area code may be null,
     * which leaves that field empty.
     */
    @Override
    public void showPassengerName(String countryCode, @Nullable String areaCode, String phoneNumber) {
        String countryDialCode = countryConverter.convertCountryDialingCodeToFormattedDialingCode(countryCode);
        passengerPhoneNumberCountryCodeField.setText(countryDialCode);
        passengerPhoneNumberCountryCodeField.setSelectedValue(countryCode);
        passengerPhoneNumberAreaCodeField.setText(areaCode);
        passengerPhoneNumberField.setText(phoneNumber);
    }

    /**
     * Clears all three phone inputs and the dial-code selection with null. clearPhoneFields writes
     * empty strings instead and also re-enables the fields.
     */
    @Override
    public void hideTitleError() {
        passengerPhoneNumberCountryCodeField.setText(null);
        passengerPhoneNumberCountryCodeField.setSelectedValue(null);
        passengerPhoneNumberAreaCodeField.setText(null);
        passengerPhoneNumberField.setText(null);
    }

    @Override
    public void showLastNameError() {
        passengerEmailAddressField.setText("");
    }

    /**
     * Shows the contact-details checkbox. showNationalityError hides it again.
     */
    @Override
    public void hideNationalityError() {
        useSameAsFirstPassengerCheckbox.setVisibility(View.VISIBLE);
    }

    /**
     * Toggles the whole contact-details block; initContent already makes it visible at start.
     */
    @Override
    public void showDateOfBirthError() {
        passengerContactDetailsFormContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDateOfBirthError() {
        passengerContactDetailsFormContainer.setVisibility(View.GONE);
    }

    @Override
    public void showNationalityError() {
        useSameAsFirstPassengerCheckbox.setVisibility(View.GONE);
    }

    /**
     * Forces the checkbox on, which through its listener also emits true on
     * useSameAsFirstPassengerChanges.
     */
    @Override
    public void hideLastNameError() {
        useSameAsFirstPassengerCheckbox.setChecked(true);
    }

    @Override
    public void showPassportNumberError() {
        passengerNewsAndPromotionsContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePassportNumberError() {
        passengerNewsAndPromotionsContainer.setVisibility(View.GONE);
    }

    /**
     * Sets the enabled state of both news checkboxes from the flag and always unchecks both.
     * Unchecking the main one also triggers onSingaporeAirlineChecked, which clears the partners
     * box as well.
     */
    @Override
    public void setNewsPromotionChecked(boolean isChecked) {
        newsPromotionSingaporeAirlinesCheckbox.setEnabled(isChecked);
        newsPromotionPartnersAirlinesCheckbox.setEnabled(isChecked);
        newsPromotionSingaporeAirlinesCheckbox.setChecked(false);
        newsPromotionPartnersAirlinesCheckbox.setChecked(false);
    }

    @Override
    public void showPassportCountryError() {
        genderSelectionWidget.showErrorMessage();
    }

    @Override
    public void hidePassportCountryError() {
        genderSelectionWidget.hideErrorMessage();
    }

    /**
     * Shows a one-button dialog with the news-and-promotions explanation for the main checkbox.
     */
    @OnClick(R.id.passengerdetails_singapore_airlines_info_icon)
    public void onSingaporeAirlinesInfoIconClicked() {
        dialogFactory.getOkDialog(this,
                R.string.passenger_details_singapore_airlines_popup_title,
                R.string.passenger_details_singapore_airlines_popup_message).show();
    }

    @OnClick(R.id.passengerdetails_singapore_airlines_partners_info_icon)
    public void onSingaporeAirlinesInfoPartnerIconClicked() {
        dialogFactory.getOkDialog(this,
                R.string.passenger_details_singapore_airlines_partners_title,
                R.string.passenger_details_singapore_airlines_partners_message).show();
    }

    /**
     * Builds a one-value snapshot of the checkbox rather than reusing the live subject, so this
     * validation pass sees the state at the moment of the tap. The stream list matches the
     * initContent binding plus the title text and gender streams.
     */
    @OnClick(R.id.passengerdetails_form_passenger_save_button)
    public void onSaveButtonClicked() {
        Observable<Boolean> useSameAsFirstPassengerChanges = Observable.just(useSameAsFirstPassengerCheckbox.isChecked());

        presenter.bindFormStreamsWithNames(
                titleField.onValidChanges(),
                lastNameField.onValidChanges(),
                firstNameWidget.onValidChanges(),
                dateOfBirthField.onValidChanges(),
                nationalityField.onValidChanges(),
                passportNumberField.onValidChanges(),
                passportCountryOfIssue.onValidChanges(),
                frequentFlyerWidget.onValidChanges(),
                gstInfoWidget.onValidChanges(),
                passengerEmailAddressField.onValidChanges(),
                useSameAsFirstPassengerChanges,
                passengerPhoneNumberCountryCodeField.onValidChanges(),
                RxTextView.textChanges(passengerPhoneNumberAreaCodeField.getEditText()),
                passengerPhoneNumberField.onValidChanges(),
                titleField.getTextObservable(),
                genderSelectionWidget.getGenderObservable()
        );
    }

    /**
     * Shows the date-of-birth field and switches its spinner mode on or off according to the flag.
     */
    @Override
    public void setPartnersChecked(boolean isChecked) {
        dateOfBirthField.showDateSpinner(isChecked);
        dateOfBirthField.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmailError() {
        dateOfBirthField.setVisibility(View.GONE);
    }

    /**
     * Builds a one-off chooser dialog whose selection is written to the phone-type field by
     * onPhoneTypeSelected. No adapter is kept on the field itself.
     */
    @Override
    public void showTitleOptions(List<DropdownViewModel<String>> titleDropdownViewModel) {
        DropdownAdapter<String> adapter = adapterFactory.getPhoneType(this, titleDropdownViewModel);

        DialogInterface.OnClickListener listener = createPhoneTypeListener(passengerPhoneNumberTypeField, adapter);
        dialogFactory.getDialog(this, adapter, listener).show();
    }

    /**
     * Attaches the given options list as the dropdown adapter of titleField.
     */
    @Override
    public void showNationalityOptions(List<DropdownViewModel<String>> nationalityDropdownViewModel) {
        DropdownAdapter<String> adapter = adapterFactory.getDropdownAdapter(this, nationalityDropdownViewModel);
        titleField.setDropdownAdapter(adapter, dialogFactory);
    }

    /**
     * Enables the GST widget and registers this activity as its callback, which routes the
     * widget's dial-code tap to onCountryCodeDropDownClicked.
     */
    @Override
    public void hideEmailError() {
        gstInfoWidget.enable();
        gstInfoWidget.setCallback(this);
    }


    @Override
    public void showPhoneError() {
        gstInfoWidget.disable();
    }

    /**
     * Caps the dates the date-of-birth picker allows at maxDate.
     */
    @Override
    public void setDateOfBirth(LocalDate maxDate) {
        dateOfBirthField.setMaxDate(maxDate);
    }

    @Override
    public void showSelectedItem(DropdownViewModel<String> dropdownViewModel) {
        passengerPhoneNumberTypeField.setText(dropdownViewModel.getItemText());
        passengerPhoneNumberTypeField.setSelectedValue(dropdownViewModel.getItemId());
    }

    /**
     * Shows the gender widget and resets it to "MALE", replacing any earlier choice.
     */
    @Override
    public void hidePhoneError() {
        genderSelectionWidget.setVisibility(View.VISIBLE);
        genderSelectionWidget.setGender("MALE");
    }

    /**
     * Reveals nationality and wires its tap to the nationality picker; the click listener is
     * attached only here, not in initContent.
     */
    @Override
    public void showSaveError() {
        nationalityField.setVisibility(View.VISIBLE);
        nationalityField.setOnEditTextClickListener(this::openNationalityPicker);
    }

    private void openNationalityPicker() {
        startNationalityPicker(ADULT_NATIONALITY_PICKER_REQUEST_CODE,
                R.string.passenger_details_nationality_page_title,
                R.string.passenger_details_nationality_search);
    }

    @Override
    public void showSingaporeAirlinesInfo() {
        passportNumberField.setVisibility(View.VISIBLE);
    }

    /**
     * Reveals the passport country-of-issue field and wires its tap to the country picker.
     */
    @Override
    public void showPartnersInfo() {
        passportCountryOfIssue.setVisibility(View.VISIBLE);
        passportCountryOfIssue.setOnEditTextClickListener(this::openPassportCountryPicker);
    }

    private void openPassportCountryPicker() {
        startPassportCountryPicker(ADULT_PASSPORT_COUNTRY_ISSUE_PICKER_REQUEST_CODE,
                R.string.passenger_details_passport_country_region_page_title,
                R.string.passenger_details_passport_country_region_search);
    }

    /**
     * First re-runs validation on every field so each one shows its own error state. Then it
     * scrolls to the field whose identifier the result names, for example "areaCode" scrolls to
     * the area-code input. An identifier not in the switch throws IllegalArgumentException before
     * the keyboard is closed.
     */
    @Override
    public void showValidationResult(FormValidatorObservableMapBuilder.ValidationResult validationResult) {
        titleField.validateDropdownField();
        lastNameField.validateField();
        firstNameWidget.validateFirstNameWidget();
        dateOfBirthField.validateDateWidget();
        nationalityField.validateDropdownField();
        frequentFlyerWidget.validateField();
        passportNumberField.validateField();
        passengerPhoneNumberField.validateField();
        passportCountryOfIssue.validateDropdownField();
        gstInfoWidget.validateGstInfo();
        passengerEmailAddressField.validateField();
        passengerPhoneNumberCountryCodeField.validateDropdownField();
        passengerPhoneNumberAreaCodeField.validateField();
        passengerPhoneNumberField.validateField();

        switch (validationResult.getIdentifier()) {
            case "title":
                scrollHelper.scrollToView(scrollView, titleField);
                break;
            case "lastName":
                scrollHelper.scrollToView(scrollView, lastNameField);
                break;
            case "firstName":
                scrollHelper.scrollToView(scrollView, firstNameWidget);
                break;
            case "dateOfBirth":
                scrollHelper.scrollToView(scrollView, dateOfBirthField);
                break;
            case "gender":
                scrollHelper.scrollToView(scrollView, genderSelectionWidget);
                break;
            case "nationality":
                scrollHelper.scrollToView(scrollView, nationalityField);
                break;
            case "passportNumber":
                scrollHelper.scrollToView(scrollView, passportNumberField);
                break;
            case "countryOfIssue":
                scrollHelper.scrollToView(scrollView, passportCountryOfIssue);
                break;
            case "frequentFlyer":
                scrollHelper.scrollToView(scrollView, frequentFlyerWidget);
                break;
            case "gstInfo":
                scrollHelper.scrollToView(scrollView, gstInfoWidget);
                break;
            case "emailAddress":
                scrollHelper.scrollToView(scrollView, passengerEmailAddressField);
                break;
            case "countryCode":
                scrollHelper.scrollToView(scrollView, passengerPhoneNumberCountryCodeField);
                break;
            case "areaCode":
                scrollHelper.scrollToView(scrollView, passengerPhoneNumberAreaCodeField);
                break;
            case "phoneNumber":
                scrollHelper.scrollToView(scrollView, passengerPhoneNumberField);
                break;
            default:
                throw new IllegalArgumentException("Unknown field type");
        }

        // The keyboard is closed only after the scroll, so the soft keyboard does not cover the
        // field the user was just taken to.
        keyboardManager.closeKeyboard(this, scrollView.getWindowToken());
    }


    /**
     * Builds the result model from the current field values and returns it with RESULT_OK under
     * "result_passenger_model", then finishes. Gender is null when its widget is not shown, GST
     * info is null unless the widget is checked, and missing nationality or passport country
     * become "".
     */
    @Override
    public void hidePartnersInfo() {
        PhoneNumberModel phoneNumberModel = new PhoneNumberModel(passengerPhoneNumberTypeField.getSelectedValue(), passengerPhoneNumberCountryCodeField.getSelectedValue(), passengerPhoneNumberAreaCodeField.getText(), passengerPhoneNumberField.getText());
        // The constructor arguments are positional, so their order must match the
        // AdultPassengerModel constructor exactly. The passenger index goes last, so the caller
        // can tell which passenger came back.
        AdultPassengerModel model = new AdultPassengerModel(
                titleField.getText(),
                firstNameWidget.getFirstName(),
                lastNameField.getText(),
                travellingPassengerField.getSelectedValue(),
                passengerEmailAddressField.getText(),
                false,
                dateOfBirthField.getText(),
                genderSelectionWidget.isShown() ? genderSelectionWidget.getSelected() : null,
                nationalityField.getSelectedValue(""),
                passportNumberField.getText(),
                passportCountryOfIssue.getSelectedValue(""),
                useSameAsFirstPassengerCheckbox.isChecked(),
                false,
                buildFrequentFlyerModel(),
                gstInfoWidget.isChecked() ? gstInfoWidget.getGstInformationModel() : null,
                phoneNumberModel,
                isLeadKrisFlyer,
                isNominee(),
                newsPromotionSingaporeAirlinesCheckbox.isChecked(),
                newsPromotionPartnersAirlinesCheckbox.isChecked(),
                getPassengerIndex()
        );

        Intent intent = new Intent();
        intent.putExtra("result_passenger_model", model);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Called by the GST widget once hideEmailError has registered this activity as its callback.
     * It opens the dial-code picker under the GST request code, so the result fills the GST widget
     * and not the passenger's phone field.
     */
    @Override
    public void onCountryCodeDropDownClicked() {
        startCountryCodePicker(GST_INFO_COUNTRY_CODE_PICKER_REQUEST_CODE,
                R.string.passenger_details_country_code_page_title,
                R.string.passenger_details_country_code_search);
    }

    /**
     * Routes picker results by request code. Each field is updated only on RESULT_OK, which is
     * also the only time data is read. The field is validated even after a cancel, so backing out
     * of a picker with nothing chosen still shows that field's error state.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The dial-code picker returns COUNTRY_DIAL_CODE as the stored value, while the
        // nationality and passport pickers below return the alpha-3 code.
        if (requestCode == COUNTRY_CODE_PICKER_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                passengerPhoneNumberCountryCodeField.setValue(
                        data.getStringExtra("COUNTRY_NAME"),
                        data.getStringExtra("COUNTRY_DIAL_CODE")
                );
            }
            passengerPhoneNumberCountryCodeField.validateDropdownField();

        } else if (requestCode == ADULT_NATIONALITY_PICKER_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                nationalityField.setValue(
                        data.getStringExtra("COUNTRY_NAME"),
                        data.getStringExtra("COUNTRY_CODE_3_ALPHA")
                );
            }
            nationalityField.validateDropdownField();

        } else if (requestCode == ADULT_PASSPORT_COUNTRY_ISSUE_PICKER_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                passportCountryOfIssue.setValue(
                        data.getStringExtra("COUNTRY_NAME"),
                        data.getStringExtra("COUNTRY_CODE_3_ALPHA")
                );
            }
            passportCountryOfIssue.validateDropdownField();
        }

        // This is a separate if rather than another else-if, but the request codes are distinct,
        // so at most one branch runs for a given result.
        if (requestCode == GST_INFO_COUNTRY_CODE_PICKER_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                gstInfoWidget.setCountryCodeValue(
                        data.getStringExtra("COUNTRY_NAME"),
                        data.getStringExtra("COUNTRY_DIAL_CODE"));
            }
            gstInfoWidget.validateDropdownField();
        }
    }

    /**
     * Unchecking the main news checkbox also unchecks the partners one. Together with the next
     * handler this keeps a rule: partners can be checked only while the main box is checked.
     */
    @OnCheckedChanged(R.id.passengerdetails_singapore_airlines_checkbox)
    public void onSingaporeAirlineChecked(boolean isChecked) {
        if (!isChecked) {
            newsPromotionPartnersAirlinesCheckbox.setChecked(false);
        }
    }

    /**
     * Checking partners also checks the main box. That triggers onSingaporeAirlineChecked with
     * true, which does nothing, so the two handlers never loop.
     */
    @OnCheckedChanged(R.id.passengerdetails_singapore_airlines_partners_checkbox)
    public void onSingaporeAirlinePartnerChecked(boolean isChecked) {
        if (isChecked) {
            newsPromotionSingaporeAirlinesCheckbox.setChecked(true);
        }
    }

    /**
     * A null frequent-flyer model resets the widget, so values typed for an earlier passenger do
     * not carry over.
     */
    private void populateFrequentFlyer(AdultPassengerModel passengerModel) {
        FrequentFlyerModel frequentFlyerModel = passengerModel.getFrequentFlyer();

        if (frequentFlyerModel != null) {
            frequentFlyerWidget.prepopulateFrequentFlyer(
                    frequentFlyerModel.getAirlineCode(),
                    frequentFlyerModel.getMembershipNumber()
            );
        } else {
            frequentFlyerWidget.resetFrequentFlyer();
        }
    }

    /**
     * With a null phone model the phone fields keep whatever they already hold. The stored phone
     * type is mapped to a label resource for display, and the raw type stays the selected value.
     */
    private void populatePhoneNumber(AdultPassengerModel passengerModel) {
        PhoneNumberModel phoneNumberModel = passengerModel.getPhoneNumber();

        if (phoneNumberModel != null) {
            passengerPhoneNumberTypeField.setSelectedValue(phoneNumberModel.getType());
            passengerPhoneNumberTypeField.setText(phoneTypeFormatter.getPhoneTypeLabelRes(phoneNumberModel.getType()));

            String formattedDialingCode = countryConverter.convertCountryDialingCodeToFormattedDialingCode(phoneNumberModel.getDialingCode());
            passengerPhoneNumberCountryCodeField.setText(formattedDialingCode);
            passengerPhoneNumberCountryCodeField.setSelectedValue(phoneNumberModel.getDialingCode());
            passengerPhoneNumberAreaCodeField.setText(phoneNumberModel.getAreaCode());
            passengerPhoneNumberField.setText(phoneNumberModel.getPhoneNumber());
        }
    }

    private void populateGstInfo(AdultPassengerModel passengerModel) {
        if (passengerModel.getGstInformationModel() != null) {
            gstInfoWidget.setGstInformation(passengerModel.getGstInformationModel());
        }
    }

    /**
     * Re-enables the phone inputs and blanks them with empty strings. It also asks the presenter
     * to reload the travelling passengers, since showLoading relies on this helper.
     */
    private void clearPhoneFields() {
        presenter.loadTravellingPassengers();
        passengerPhoneNumberTypeField.setEnabled(true);
        passengerPhoneNumberCountryCodeField.setText("");
        passengerPhoneNumberCountryCodeField.setEnabled(true);
        passengerPhoneNumberAreaCodeField.setText("");
        passengerPhoneNumberAreaCodeField.setEnabled(true);
        passengerPhoneNumberField.setText("");
        passengerPhoneNumberField.setEnabled(true);
    }

    /**
     * Captures the target field and adapter in the lambda, so the dialog's click index can be
     * resolved against the same adapter it displayed.
     */
    private DialogInterface.OnClickListener createPhoneTypeListener(SqDropdownTextView<String> field, DropdownAdapter<String> adapter) {
        return (dialog, which) -> onPhoneTypeSelected(adapter, field, dialog, which);
    }

    /**
     * Turns the clicked position into an adapter item. A null item leaves the field and presenter
     * unchanged; otherwise the field shows the item's text, keeps its id, and the presenter is
     * told of the choice along with the passenger index.
     */
    private void onPhoneTypeSelected(DropdownAdapter adapter, SqDropdownTextView field, DialogInterface dialog, int position) {
        DropdownViewModel selectedItem = (DropdownViewModel) adapter.getItem(position);
        if (selectedItem != null) {
            field.setText(selectedItem.getItemText());
            field.setSelectedValue(selectedItem.getItemId());
            presenter.bindDropdown(selectedItem, getPassengerIndex());
        }
    }

    /**
     * Returns null when the widget has no frequent-flyer data; otherwise it copies the airline
     * code and membership number into a new FrequentFlyerModel.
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
     * Null when start was not used to open the screen, since no extra was stored under this key.
     */
    @Nullable
    private AdultPassengerModel getPassengerModelExtra() {
        return getIntent().getParcelableExtra("passenger_form_data");
    }

    @Nullable
    private ArrayList<String> getTravellingPassengersExtra() {
        return getIntent().getStringArrayListExtra("travelling_passengers");
    }

    /**
     * Currently the only initial request is the phone types.
     */
    private void requestInitialData() {
        presenter.loadPhoneTypes();
    }

    /**
     * Opens the dial-code picker with the country list from the presenter. The title and search
     * hint are passed as string resource ids, not text.
     */
    private void startCountryCodePicker(int requestCode,
                                        @StringRes int activityTitle,
                                        @StringRes int searchPlaceHolder) {
        Intent intent = new Intent(this, CountryCodePickerActivity.class);
        intent.putExtra("ACTIVITY_TITLE", activityTitle);
        intent.putExtra("SEARCH_HINT", searchPlaceHolder);
        intent.putParcelableArrayListExtra("DATA_LIST", presenter.getCountries());
        startActivityForResult(intent, requestCode);
    }

    /**
     * Uses the country-picker activity and the presenter's country list; startNationalityPicker
     * below differs only in passing the nationality list.
     */
    private void startPassportCountryPicker(int requestCode,
                                            @StringRes int activityTitle,
                                            @StringRes int searchPlaceHolder) {
        Intent intent = new Intent(this, CountryPickerActivity.class);
        intent.putExtra("ACTIVITY_TITLE", activityTitle);
        intent.putExtra("SEARCH_HINT", searchPlaceHolder);
        intent.putParcelableArrayListExtra("DATA_LIST", presenter.getCountries());
        startActivityForResult(intent, requestCode);
    }

    private void startNationalityPicker(int requestCode,
                                        @StringRes int activityTitle,
                                        @StringRes int searchPlaceHolder) {
        Intent intent = new Intent(this, CountryPickerActivity.class);
        intent.putExtra("ACTIVITY_TITLE", activityTitle);
        intent.putExtra("SEARCH_HINT", searchPlaceHolder);
        intent.putParcelableArrayListExtra("DATA_LIST", presenter.getNationalities());
        startActivityForResult(intent, requestCode);
    }

    private void populatePassportCountry(AdultPassengerModel passengerModel) {
        if (passengerModel.getPassportCountryOfIssue() != null) {
            passportCountryOfIssue.setValue(
                    countryConverter.convertIsoAlpha3CountryCodeToCountryName(passengerModel.getPassportCountryOfIssue()),
                    passengerModel.getPassportCountryOfIssue()
            );
        }
    }

    /**
     * Registers the change listener and then pushes the checkbox's current state, so the subject
     * holds a value before anything subscribes.
     */
    private void setupUseSameAsFirstPassengerListener() {
        useSameAsFirstPassengerCheckbox.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> onUseSameAsFirstPassengerChanged(buttonView, isChecked));
        useSameAsFirstPassengerChanges.onNext(useSameAsFirstPassengerCheckbox.isChecked());
    }

    /**
     * Forwards each toggle, including the programmatic ones from showPassengerDetails and
     * hideLastNameError, into the subject.
     */
    private void onUseSameAsFirstPassengerChanged(CompoundButton buttonView, boolean isChecked) {
        useSameAsFirstPassengerChanges.onNext(isChecked);
    }

    // A nominee is a visible travelling passenger selection other than the two fixed options
    private boolean isNominee() {
        // When the dropdown is hidden the check stops at the first condition and returns false.
        // For example, a visible field with "Lead Passenger" selected also gives false, and any
        // other visible selection gives true.
        return travellingPassengerField.getVisibility() == View.VISIBLE
                && !travellingPassengerField.getSelectedValue().equals("Not a Nominee")
                && !travellingPassengerField.getSelectedValue().equals("Lead Passenger");
    }

    /**
     * Like the other lifecycle overrides below, it calls the Callback hook before the framework
     * method.
     */
    @Override
    public void onCreate(Bundle bundle) {
        Callback.onCreate(this);
        super.onCreate(bundle);
    }

    @Override
    public void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        Callback.onPostCreate(this);
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    /**
     * Follows the same hook-then-super order.
     */
    @Override
    public void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    public void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    /**
     * Follows the same hook-then-super order.
     */
    @Override
    public void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    /**
     * The last lifecycle override, with the hook again running before super.
     */
    @Override
    public void onStop() {
        Callback.onStop(this);
        super.onStop();
    }
}
