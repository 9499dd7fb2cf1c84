/*
 * Builds a vertical form for US APIS passenger data: redress and known traveller numbers, country
 * of residence, a visa or citizenship status, and two extra sections (permanent resident card, US
 * visiting address). The status the user picks decides which of those sections is visible. The
 * constructors call setup, which injects dependencies, inflates and binds the layout, wires the
 * dropdowns and merges the field validity streams into one onValidChanges stream.
 * populateUsApisInfo fills the fields from a UsApis model, and the getters read them back, turning
 * display strings into codes. Subscriptions made in setup are cleared when the view is detached.
 */
package com.quavalor.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.widgets.DropdownAdapter;
import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.checkin.passengerdetails.mapping.CountryPickerBuilder;
import com.quavalor.checkin.passengerdetails.CardTypeProvider;
import com.quavalor.checkin.passengerdetails.PassengerDetailsFactory;
import com.quavalor.checkin.passengerdetails.VisaStatusOptionsProvider;
import com.quavalor.msl.checkin.segment.PrCardDetails;
import com.quavalor.msl.checkin.segment.UsApis;
import com.quavalor.msl.checkin.segment.UsApisAddressInfo;
import com.quavalor.saa.country.SaaCountryConverter;
import com.quavalor.saa.country.SaaCountryProvider;
import com.quavalor.saa.usstatecity.SaaUsStateCityProvider;
import com.quavalor.support.formvalidation.FormValidator;
import com.quavalor.support.formvalidation.FormValidatorObservableBuilderProvider;
import com.quavalor.ui.ArrayAdapterFactory;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class UsApisWidget extends LinearLayout {

    /**
     * Display pattern for the card expiry date. It is converted to and from "yyyy-MM-dd" at the
     * model boundary, so "05 / 03 / 2030" on screen becomes "2030-03-05" in PrCardDetails and back
     * again.
     */
    private static final String VIEW_DATE_FORMAT = "dd / MM / yyyy";

    @BindView(R.id.usapis_redress_number)
    FormValidationEditText redressNumberField;
    @BindView(R.id.usapis_known_traveller_number)
    FormValidationEditText knownTravellerNumberField;
    @BindView(R.id.usapis_country_of_residence_dropdown)
    FormValidationDropdownField countryOfResidenceDropdown;
    @BindView(R.id.usapis_visa_citizenship_status_dropdown)
    FormValidationDropdownField visaCitizenshipDropdown;

    @BindView(R.id.usapis_visa_citizenship_status_information_message_textfield)
    TextView usApisVisaCitizenshipStatusInfoMessage;

    @BindView(R.id.usapis_permanent_resident_section)
    View permanentResidentSection;
    @BindView(R.id.usapis_permanent_resident_card_number)
    FormValidationEditText permanentResidentCardNumber;
    @BindView(R.id.usapis_permanent_resident_card_type_dropdown)
    FormValidationDropdownField permanentResidentCardTypeDropdown;
    @BindView(R.id.usapis_permanent_resident_card_country_region_of_issue_dropdown)
    FormValidationDropdownField permanentResidentCardCountryOfIssueDropdown;
    @BindView(R.id.usapis_permanent_resident_card_expiry_date_dropdown)
    DateWidget permanentResidentCardExpiryDateWidget;

    @BindView(R.id.usapis_us_visiting_more_than_eight_hours_section)
    View visitingUsMoreThanEightHoursSection;
    @BindView(R.id.us_apis_visa_status_visiting_address)
    FormValidationEditText usAddress;
    @BindView(R.id.us_apis_visa_status_visiting_state)
    FormValidationDropdownField visitingStateDropdown;
    @BindView(R.id.us_apis_visa_status_visiting_city)
    FormValidationEditText visitingCity;
    @BindView(R.id.us_apis_visa_status_visiting_zipcode)
    FormValidationEditText usZipcode;

    @Inject
    FormValidator formValidator;
    @Inject
    VisaStatusOptionsProvider visaCitizenshipStatusViewModelFactory;
    @Inject
    ArrayAdapterFactory adapterFactory;
    @Inject
    AlertDialogFactory dialogFactory;
    @Inject
    CountryPickerBuilder countryViewModelFactory;
    @Inject
    PassengerDetailsFactory usStateCityViewModelFactory;
    @Inject
    CardTypeProvider permanentResidentCardTypeViewModelFactory;
    @Inject
    DateFormatter dateFormatter;
    @Inject
    FormValidatorObservableBuilderProvider formValidatorObservableBuilderProvider;
    @Inject
    SaaCountryProvider countryProvider;
    @Inject
    SaaCountryConverter countryConverter;
    @Inject
    SaaUsStateCityProvider stateCityProvider;

    /**
     * Starts at false. As a BehaviorSubject it replays the latest combined validity to each new
     * subscriber, so a late subscriber still gets the current state.
     */
    private BehaviorSubject<Boolean> onValidChanges;
    /**
     * Starts at false and becomes true only when the citizen option is chosen through the
     * dropdown.
     */
    private BehaviorSubject<Boolean> isUsCitizenObservable;
    /**
     * Holds the two subscriptions made in setup so onDetachedFromWindow can drop them together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private String stateCode = null;

    public UsApisWidget(Context context) {
        super(context);
        setup();
    }

    public UsApisWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public UsApisWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    public FormValidationEditText getRedressTextView() {
        return redressNumberField;
    }

    public FormValidationEditText getKnownTravellerTextView() {
        return knownTravellerNumberField;
    }

    public FormValidationDropdownField getCountryOfResidenceDropdownView() {
        return countryOfResidenceDropdown;
    }

    @Nullable
    public String getVisaCitizenShipStatus() {
        // Matches the shown text against the localized option labels, so the result follows the
        // device language's strings. An empty or unmatched selection falls through to null.
        Resources resources = getResources();
        String selectedValue = visaCitizenshipDropdown.getText();

        if (resources.getString(R.string.passenger_details_us_apis_visa_status_citizen_dropdown).equals(selectedValue)) {
            return "CITIZEN";
        } else if (resources.getString(R.string.passenger_details_us_apis_visa_status_permanent_resident_dropdown).equals(selectedValue)) {
            return "PR";
        } else if (resources.getString(R.string.passenger_details_us_apis_visa_status_visiting_dropdown).equals(selectedValue)) {
            return "VISITING";
        } else if (resources.getString(R.string.passenger_details_us_apis_visa_status_transit_dropdown).equals(selectedValue)) {
            return "TRANSIT";
        }

        return null;
    }

    public FormValidationDropdownField getPermanentResidentCardCountryOfIssueDropdown() {
        return permanentResidentCardCountryOfIssueDropdown;
    }

    private String getPrCardType() {
        // Checks three labels. Any other text, including an empty selection, is reported as
        // "REENTRY".
        String selectedType = permanentResidentCardTypeDropdown.getText();
        Resources resources = getResources();

        if (resources.getString(R.string.passenger_details_us_apis_visa_status_card_type_military_id_dropdown).equals(selectedType)) {
            return "MILITARY";
        }
        if (resources.getString(R.string.passenger_details_us_apis_visa_status_card_type_permanent_resident_dropdown).equals(selectedType)) {
            return "PR";
        }
        if (resources.getString(R.string.passenger_details_us_apis_visa_status_card_type_alien_registration_dropdown).equals(selectedType)) {
            return "ALIEN";
        }
        return "REENTRY";
    }

    @Nullable
    public PrCardDetails getPrCardDetails() {
        // The section's visibility records whether the permanent resident status is chosen. When
        // it is GONE, no card details are sent, even if fields were filled earlier.
        if (permanentResidentSection.getVisibility() == View.GONE) {
            return null;
        }

        // Turns the on-screen "dd / MM / yyyy" text into the "yyyy-MM-dd" form the model carries.
        String formattedDate = dateFormatter.formatDate(
                permanentResidentCardExpiryDateWidget.getText(),
                VIEW_DATE_FORMAT,
                "yyyy-MM-dd");

        return new PrCardDetails(getPrCardType(),
                permanentResidentCardNumber.getText(),
                permanentResidentCardCountryOfIssueDropdown.getSelectedValue(),
                formattedDate);
    }

    public FormValidationDropdownField getVisitingStateDropdown() {
        return visitingStateDropdown;
    }

    @Nullable
    public UsApisAddressInfo getVisitingUsAddressDetails() {

        // Same rule as the card section: a hidden address section yields null instead of partly
        // filled data.
        if (visitingUsMoreThanEightHoursSection.getVisibility() == View.GONE) {
            return null;
        }

        String state = visitingStateDropdown.getText();
        String stateCode = visitingStateDropdown.getSelectedValue();
        String city = visitingCity.getText();
        // The country is always this fixed name, because the section only collects an address
        // inside the US.
        String country = "United States of America";
        String addressLine1 = usAddress.getText();
        String zipCode = usZipcode.getText();

        return new UsApisAddressInfo(addressLine1, city, country, state, stateCode, zipCode);

    }

    /**
     * GONE, not INVISIBLE, so the hidden widget takes no space in the parent layout.
     */
    public void setUsApiInformationWidget(boolean shouldShowUsApis) {

        if (shouldShowUsApis) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Exposed as Observable so callers can subscribe but cannot push values into the subject.
     */
    public Observable<Boolean> onValidChanges() {
        return onValidChanges;
    }

    public Observable<Boolean> onUsCitizenSelectionChanges() {
        return isUsCitizenObservable;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing disposes the dropdown and validity subscriptions, so detached views stop
        // reacting to field changes.
        compositeDisposable.clear();
    }

    @OnClick(R.id.usapis_info_icon)
    public void showUsApisInfoPopup() {
        dialogFactory.getOkDialog(getContext(), R.string.passenger_details_us_apis_info_popup_title, R.string.passenger_details_us_apis_info_popup_message).show();
    }

    /**
     * Expects a view whose setup has run. The expiry date picker's minimum is the departure date,
     * so a card expiring before the flight cannot be picked. The status is set last because it
     * decides which section becomes visible.
     */
    public void populateUsApisInfo(UsApis usApis, LocalDate departureDate) {
        redressNumberField.setText(usApis.getRedressNumber());
        knownTravellerNumberField.setText(usApis.getKnownTravellerNumber());
        countryOfResidenceDropdown.setValue(
                countryConverter.toCountry(usApis.getCountryOfResidence()),
                usApis.getCountryOfResidence());
        permanentResidentCardExpiryDateWidget.setMinDate(departureDate);
        setVisaCitizenShipDropdown(usApis);
    }

    /**
     * Forces each field to run its own validation. Section fields are checked only while their
     * section is VISIBLE, so hidden sections never show errors.
     */
    public void validateUsApisWidget() {
        redressNumberField.validateField();
        knownTravellerNumberField.validateField();
        countryOfResidenceDropdown.validateDropdownField();
        visaCitizenshipDropdown.validateDropdownField();

        if (permanentResidentSection.getVisibility() == VISIBLE) {
            permanentResidentCardTypeDropdown.validateDropdownField();
            permanentResidentCardCountryOfIssueDropdown.validateDropdownField();
            permanentResidentCardNumber.validateField();
            permanentResidentCardExpiryDateWidget.validateDateWidget();
        }

        if (visitingUsMoreThanEightHoursSection.getVisibility() == VISIBLE) {
            visitingStateDropdown.validateDropdownField();
            visitingCity.validateField();
            usAddress.validateField();
            usZipcode.validateField();
        }
    }

    /**
     * The context must be an Activity whose application is SqApplication, or the casts throw
     * ClassCastException. Order matters: injection comes before anything that uses injected
     * fields, inflate comes before bind, and the subjects are created before the setup methods
     * that subscribe or emit.
     */
    private void setup() {
        ((SqApplication) ((Activity) getContext()).getApplication()).getAppComponent().inject(this);
        LayoutInflater.from(getContext()).inflate(R.layout.widget_us_apis, this, true);
        // Fills the @BindView fields from the just-inflated layout. Before this line they are
        // null.
        ButterKnife.bind(this);

        isUsCitizenObservable = BehaviorSubject.createDefault(false);
        onValidChanges = BehaviorSubject.createDefault(false);
        permanentResidentCardExpiryDateWidget.showDateSpinner(true);
        setOrientation(VERTICAL);
        setupVisaCitizenshipStatusDropdown();
        setupPermanentResidentCardTypeDropdown();
        setupValidationFields();
    }

    /**
     * Both sections are filled from the model whatever the status, but only the matching handler
     * reveals one. PR and VISITING call their handlers here to show their section. A null or
     * unknown status leaves the dropdown as it was.
     */
    private void setVisaCitizenShipDropdown(UsApis usApis) {
        populateUsPermanentResidentFields(usApis.getPrCardDetails());
        populateUsApisAddressInfo(usApis.getVisitingAddressDetails());
        String visaCitizenshipStatus = usApis.getVisaCitizenShip();
        if ("CITIZEN".equals(visaCitizenshipStatus)) {
            visaCitizenshipDropdown.setValue(getContext().getString(R.string.passenger_details_us_apis_visa_status_citizen_dropdown), "CITIZEN");
        } else if ("PR".equals(visaCitizenshipStatus)) {
            visaCitizenshipDropdown.setValue(getContext().getString(R.string.passenger_details_us_apis_visa_status_permanent_resident_dropdown), "PR");
            onUsPermanentResidentOptionSelected();
        } else if ("VISITING".equals(visaCitizenshipStatus)) {
            visaCitizenshipDropdown.setValue(getContext().getString(R.string.passenger_details_us_apis_visa_status_visiting_dropdown), "VISITING");
            onVisitingUsOptionSelected();
        } else if ("TRANSIT".equals(visaCitizenshipStatus)) {
            visaCitizenshipDropdown.setValue(getContext().getString(R.string.passenger_details_us_apis_visa_status_transit_dropdown), "TRANSIT");
        }
    }

    /**
     * A model without card details leaves the section's fields untouched.
     */
    private void populateUsPermanentResidentFields(@Nullable PrCardDetails prCardDetails) {
        if (prCardDetails == null) {
            return;
        }
        // An unknown card type throws from populatePrCardType, which stops filling the rest of the
        // card fields.
        populatePrCardType(prCardDetails.getType());
        permanentResidentCardCountryOfIssueDropdown.setValue(
                countryConverter.toCountry(prCardDetails.getIssuingCountryCode()),
                prCardDetails.getIssuingCountryCode());
        populatePrCardExpiryDate(prCardDetails.getExpiryDate());
        permanentResidentCardNumber.setText(prCardDetails.getDocumentNumber());
    }

    private void populateUsApisAddressInfo(@Nullable UsApisAddressInfo usApisAddressInfo) {
        if (usApisAddressInfo == null) {
            return;
        }
        usAddress.setText(usApisAddressInfo.getAddress());

        visitingStateDropdown.setValue(usApisAddressInfo.getStateName(), usApisAddressInfo.getStateCode());

        // The city is kept only when the state has both a name and a code. Otherwise it is
        // cleared, so no city is left without its state.
        if (usApisAddressInfo.getStateName() == null || usApisAddressInfo.getStateCode() == null) {
            visitingCity.setText(null);
        } else {
            // Assigns the field, not a local, and only in this branch, so it keeps its old value
            // when the state is incomplete.
            stateCode = usApisAddressInfo.getStateCode();
            visitingCity.setText(usApisAddressInfo.getCityName());
        }

        usZipcode.setText(usApisAddressInfo.getZipCode());
    }

    /**
     * Each status handler sets both sections' visibility, so at most one section is visible after
     * any handler runs. This status emits false because a permanent resident is not a citizen.
     */
    private void onUsPermanentResidentOptionSelected() {
        permanentResidentSection.setVisibility(View.VISIBLE);
        usApisVisaCitizenshipStatusInfoMessage.setVisibility(View.VISIBLE);
        usApisVisaCitizenshipStatusInfoMessage.setText(R.string.passenger_details_us_apis_visa_status_permanent_resident_message);
        isUsCitizenObservable.onNext(false);
        visitingUsMoreThanEightHoursSection.setVisibility(View.GONE);
    }

    /**
     * Mirrors the permanent resident handler, with the visiting section shown and the card section
     * hidden.
     */
    private void onVisitingUsOptionSelected() {
        visitingUsMoreThanEightHoursSection.setVisibility(View.VISIBLE);
        usApisVisaCitizenshipStatusInfoMessage.setVisibility(View.VISIBLE);
        usApisVisaCitizenshipStatusInfoMessage.setText(R.string.passenger_details_us_apis_visa_status_visiting_message);
        isUsCitizenObservable.onNext(false);
        permanentResidentSection.setVisibility(View.GONE);
    }

    /**
     * The only handler that emits true on the citizen stream. It hides every extra section and the
     * info message.
     */
    private void onUsCitizenOptionSelected() {
        usApisVisaCitizenshipStatusInfoMessage.setVisibility(View.GONE);
        visitingUsMoreThanEightHoursSection.setVisibility(View.GONE);
        permanentResidentSection.setVisibility(View.GONE);
        isUsCitizenObservable.onNext(true);
    }

    /**
     * Transit needs no extra section, so everything is hidden and the citizen flag is false.
     */
    private void onTransitOptionSelected() {
        usApisVisaCitizenshipStatusInfoMessage.setVisibility(View.GONE);
        visitingUsMoreThanEightHoursSection.setVisibility(View.GONE);
        permanentResidentSection.setVisibility(View.GONE);
        isUsCitizenObservable.onNext(false);
    }

    private void setupVisaCitizenshipStatusDropdown() {
        List<DropdownViewModel<String>> visaCitizenshipStatusOptions = visaCitizenshipStatusViewModelFactory.getVisaStatusOptions();
        DropdownAdapter<String> defaultDropdownAdapter = adapterFactory.getDropdownAdapter(getContext(), visaCitizenshipStatusOptions);
        visaCitizenshipDropdown.setDropdownAdapter(defaultDropdownAdapter, dialogFactory);

        // Maps each selected status code to its handler. A value outside the four codes matches no
        // case and changes nothing.
        Disposable visaCitizenShipSelectionChangeDisposable = visaCitizenshipDropdown.onUserSelectedValueChanges().subscribe(visaCitizenShipStatus -> {
            switch (visaCitizenShipStatus) {
                case "PR":
                    onUsPermanentResidentOptionSelected();
                    break;
                case "CITIZEN":
                    onUsCitizenOptionSelected();
                    break;
                case "VISITING":
                    onVisitingUsOptionSelected();
                    break;
                case "TRANSIT":
                    onTransitOptionSelected();
                    break;
            }
        });

        compositeDisposable.add(visaCitizenShipSelectionChangeDisposable);
    }

    private void setupPermanentResidentCardTypeDropdown() {
        List<DropdownViewModel<String>> cardTypes = permanentResidentCardTypeViewModelFactory.getCardTypes();
        DropdownAdapter<String> defaultDropdownAdapter = adapterFactory.getDropdownAdapter(getContext(), cardTypes);
        permanentResidentCardTypeDropdown.setDropdownAdapter(defaultDropdownAdapter, dialogFactory);
    }

    private void setupValidationFields() {
        // The section-specific validations only count for the status that shows that section
        Disposable disposable = Observable.combineLatest(
                getOriginalValidations(),
                getPrCardSectionValidations(),
                getVisitingUsValidations(),
                visaCitizenshipDropdown.getSelectedValueChanges(),
                (originalValidations, prCardSectionValidations, visitingUsValidations, visaCitizenShipSelector) -> {

                    boolean isValid;

                    if ("PR".equals(visaCitizenShipSelector)) {
                        isValid = originalValidations && prCardSectionValidations;
                    } else if ("VISITING".equals(visaCitizenShipSelector)) {
                        isValid = originalValidations && visitingUsValidations;
                    } else {
                        // Covers CITIZEN, TRANSIT and no selection, where only the four base
                        // fields count.
                        isValid = originalValidations;
                    }

                    return isValid;
                }).subscribe(isValid -> onValidChanges.onNext(isValid));

        compositeDisposable.add(disposable);
    }

    /**
     * Gathers the validity streams of the fields that are always shown. A fresh builder from the
     * provider merges them into one stream.
     */
    private Observable<Boolean> getOriginalValidations() {
        List<Observable<Boolean>> observableList = new ArrayList<>();
        observableList.add(redressNumberField.onValidChanges());
        observableList.add(knownTravellerNumberField.onValidChanges());
        observableList.add(countryOfResidenceDropdown.onValidChanges());
        observableList.add(visaCitizenshipDropdown.onValidChanges());
        return formValidatorObservableBuilderProvider.get()
                .withValidList(observableList)
                .build();
    }

    /**
     * Validity of the four card fields. It is combined above only when the status is "PR".
     */
    private Observable<Boolean> getPrCardSectionValidations() {
        List<Observable<Boolean>> observableList = new ArrayList<>();
        observableList.add(permanentResidentCardTypeDropdown.onValidChanges());
        observableList.add(permanentResidentCardNumber.onValidChanges());
        observableList.add(permanentResidentCardCountryOfIssueDropdown.onValidChanges());
        observableList.add(permanentResidentCardExpiryDateWidget.onValidChanges());
        return formValidatorObservableBuilderProvider.get()
                .withValidList(observableList)
                .build();
    }

    /**
     * Validity of the four address fields. It counts only when the status is "VISITING".
     */
    private Observable<Boolean> getVisitingUsValidations() {
        List<Observable<Boolean>> observableList = new ArrayList<>();
        observableList.add(usAddress.onValidChanges());
        observableList.add(visitingStateDropdown.onValidChanges());
        observableList.add(visitingCity.onValidChanges());
        observableList.add(usZipcode.onValidChanges());
        return formValidatorObservableBuilderProvider.get()
                .withValidList(observableList)
                .build();
    }

    /**
     * Sets the label for a model code, the reverse of getPrCardType. An unknown code throws
     * IllegalArgumentException, and a null code throws NullPointerException from the String
     * switch.
     */
    private void populatePrCardType(String usApisCardType) {
        switch (usApisCardType) {
            case "PR":
                permanentResidentCardTypeDropdown.setText(R.string.passenger_details_us_apis_visa_status_card_type_permanent_resident_dropdown);
                break;
            case "ALIEN":
                permanentResidentCardTypeDropdown.setText(R.string.passenger_details_us_apis_visa_status_card_type_alien_registration_dropdown);
                break;
            case "MILITARY":
                permanentResidentCardTypeDropdown.setText(R.string.passenger_details_us_apis_visa_status_card_type_military_id_dropdown);
                break;
            case "REENTRY":
                permanentResidentCardTypeDropdown.setText(R.string.passenger_details_us_apis_visa_status_card_type_reentry_permit_dropdown);
                break;
            default:
                throw new IllegalArgumentException("Unknown card type");
        }
    }

    /**
     * Reverses the conversion in getPrCardDetails, turning "yyyy-MM-dd" from the model into the
     * on-screen pattern.
     */
    private void populatePrCardExpiryDate(String expiryDate) {
        permanentResidentCardExpiryDateWidget
                .setText(dateFormatter.formatDate(expiryDate, "yyyy-MM-dd", VIEW_DATE_FORMAT));

    }

}
