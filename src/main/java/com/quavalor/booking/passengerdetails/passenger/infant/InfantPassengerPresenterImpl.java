/*
 * Drives the infant passenger form. It decides which nominee and travel document fields the view
 * shows, fills the nominee dropdown from the repository, and turns field-validity streams into one
 * form verdict. attachView must come first, since every method and callback writes to the stored
 * view. Nominee data flows from onInfantChanged through loadNominees and onNomineesLoaded, and the
 * infant is bound once that load ends; a later pick goes through observeNomineeSelection and
 * fetchNomineeDetails. Nationality, passport and issue-country checks pass automatically unless
 * the booking is on a US route or has a gulf carrier, the same condition that shows those fields.
 */
package com.quavalor.booking.passengerdetails.passenger.infant;

import com.quavalor.baseui.DateProvider;
import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.extendsession.ExtendSessionHandler;
import com.quavalor.booking.passengerdetails.BookingRouteChecker;
import com.quavalor.booking.passengerdetails.DropdownOptionSelector;
import com.quavalor.booking.passengerdetails.PassengerTitleValidator;
import com.quavalor.booking.passengerdetails.TitleDropdownProvider;
import com.quavalor.booking.passengerdetails.passenger.AdultPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.NomineePassengerRepository;
import com.quavalor.booking.passengerdetails.passenger.NomineePassengerResult;
import com.quavalor.booking.passengerdetails.passenger.PassengerBookingDelegate;
import com.quavalor.booking.passengerdetails.passenger.infant.InfantPassengerContract.InfantPassengerPresenter;
import com.quavalor.booking.passengerdetails.passenger.infant.InfantPassengerContract.InfantPassengerView;
import com.quavalor.baseui.passengerutils.NameFormatter;
import com.quavalor.featureflag.booking.PassengerDetailsFeatureFlag;
import com.quavalor.krisflyer.auth.KrisFlyerAuth;
import com.quavalor.saa.country.SaaCountry;
import com.quavalor.saa.country.SaaCountryProvider;
import com.quavalor.support.formvalidation.FormValidatorObservableBuilderProvider;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilder;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilderProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class InfantPassengerPresenterImpl extends PassengerBookingDelegate implements InfantPassengerPresenter {

    private final TitleDropdownProvider dropdownOptionsProvider;
    private final PassengerDetailsFeatureFlag featureFlag;
    private final DateProvider dateProvider;
    private final BookingRouteChecker passengerDetailsHelper;
    private final SaaCountryProvider countryProvider;
    private final PassengerTitleValidator nameMatchChecker;
    private final KrisFlyerAuth authenticationProvider;
    /**
     * Collects every subscription opened below; it is injected rather than created here, and no
     * method in this class clears or disposes it.
     */
    private final CompositeDisposable disposables;
    private final FormValidatorObservableBuilderProvider formValidatorObservableBuilderProvider;
    private final DropdownOptionSelector nomineeSelector;
    private final NameFormatter nameFormatter;
    private final NomineePassengerRepository nomineeRepository;
    private final BookingSessionProvider bookingSessionProvider;
    private final FormValidatorObservableMapBuilderProvider mapBuilderProvider;

    /**
     * Null until attachView; every callback below dereferences it.
     */
    private InfantPassengerView view;
    @Inject
    public InfantPassengerPresenterImpl(
            NameFormatter nameFormatter,
            BookingSessionProvider bookingSessionProvider,
            FormValidatorObservableBuilderProvider formValidatorObservableBuilderProvider,
            FormValidatorObservableMapBuilderProvider mapBuilderProvider,
            TitleDropdownProvider dropdownOptionsProvider,
            DateProvider dateProvider,
            BookingRouteChecker passengerDetailsHelper,
            SaaCountryProvider countryProvider,
            DropdownOptionSelector nomineeSelector,
            NomineePassengerRepository nomineeRepository,
            KrisFlyerAuth authenticationProvider,
            ExtendSessionHandler extendSessionHandler,
            PassengerTitleValidator nameMatchChecker,
            PassengerDetailsFeatureFlag featureFlag,
            CompositeDisposable disposables) {
        // PassengerBookingDelegate also supplies the reset() called after a valid form.
        super(extendSessionHandler);
        this.formValidatorObservableBuilderProvider = formValidatorObservableBuilderProvider;
        this.nameFormatter = nameFormatter;
        this.bookingSessionProvider = bookingSessionProvider;
        this.mapBuilderProvider = mapBuilderProvider;
        this.dropdownOptionsProvider = dropdownOptionsProvider;
        this.dateProvider = dateProvider;
        this.passengerDetailsHelper = passengerDetailsHelper;
        this.countryProvider = countryProvider;
        this.nomineeSelector = nomineeSelector;
        this.nomineeRepository = nomineeRepository;
        this.authenticationProvider = authenticationProvider;
        this.nameMatchChecker = nameMatchChecker;
        this.featureFlag = featureFlag;
        this.disposables = disposables;
    }

    @Override
    public void attachView(InfantPassengerView view) {
        this.view = view;
    }


    @Override
    public void onAdultPassengerChanged(AdultPassengerModel adultPassengerModel, boolean shouldShowNomineeSelector) {
        // The login check is asynchronous, so the nominee section may toggle after the full name
        // below is already shown.
        disposables.add(
                authenticationProvider.hasValidToken()
                        .subscribe(userIsLoggedIn -> onAuthResult(shouldShowNomineeSelector, userIsLoggedIn)));
        String fullName = nameFormatter.getFullName(adultPassengerModel.getFirstName(), adultPassengerModel.getLastName());
        view.showFullName(fullName);
    }


    /**
     * The nominee section appears only when the caller allows a selector and the user holds a
     * valid token; allowed but logged out hides it.
     */
    private void onAuthResult(boolean nomineeAllowed, Boolean userIsLoggedIn) throws Exception {
        if (userIsLoggedIn && nomineeAllowed) {
            view.showNomineeDetails();
        } else {
            view.hideNomineeDetails();
        }
    }


    @Override
    public void setDobRange() {
        // A child born on minDate is one day short of two years old on the last flight's departure
        // date, and one born on maxDate is eight days old on the first flight's departure date;
        // with the first flight leaving on day D, maxDate is D minus 8 days. Only the date part of
        // each departure time is used.
        LocalDate minDate = bookingSessionProvider.getLastFlight().getDepartureTime().toLocalDate().minusYears(2).plusDays(1);
        LocalDate maxDate = bookingSessionProvider.getFirstFlight().getDepartureTime().toLocalDate().minusDays(7).minusDays(1);

        // The flag only decides whether a picker is offered; the range is sent either way.
        view.showDobRange(minDate, maxDate, featureFlag.enableDobPicker());
    }

    @Override
    public void onInfantChanged(InfantPassengerModel infantPassengerModel, List<String> availableNomineeIds) {
        String selectedNominee = infantPassengerModel == null ? null : infantPassengerModel.getTravellingPassenger();
        // Binding is the doFinally action, so the infant's details appear only after the nominee
        // load terminates, even if it fails; on success showSelectedNominee therefore runs before
        // showInfant.
        loadNominees(selectedNominee, availableNomineeIds, () -> bindInfant(infantPassengerModel));
    }

    private void bindInfant(InfantPassengerModel infantPassengerModel) throws Exception {
        showInfantDetails(infantPassengerModel);
    }


    @Override
    public void observeRequiredFields(Observable<Boolean> titleValid, Observable<Boolean> firstNameValid,
                                      Observable<Boolean> lastNameValid, Observable<Boolean> dobValid,
                                      Observable<Boolean> nationalityValid, Observable<Boolean> passportValid,
                                      Observable<Boolean> issueCountryValid) {
        // Combines seven validity streams in one subscription. The last three pass through the
        // route gate, so outside US routes and gulf carriers they always count as valid. dobValid
        // is added ungated, while issueCountryValid is gated through gatedDobValid.
        disposables.add(
                formValidatorObservableBuilderProvider.get()
                        .withValid(titleValid)
                        .withValid(firstNameValid)
                        .withValid(lastNameValid)
                        .withValid(dobValid)
                        .withValid(gatedNationalityValid(nationalityValid))// For US and gulf carrier
                        .withValid(gatedPassportValid(passportValid)) // For US and gulf carrier
                        .withValid(gatedDobValid(issueCountryValid))// For US and gulf carrie
                        .build().subscribe());
    }

    @Override
    public void observeAllFields(Observable<Boolean> titleValid,
                                 Observable<Boolean> firstNameValid,
                                 Observable<Boolean> lastNameValid,
                                 Observable<Boolean> dateOfBirthValid,
                                 Observable<Boolean> nationalityValid,
                                 Observable<Boolean> passportValid,
                                 Observable<Boolean> issueCountryValid,
                                 Observable<String> firstNameText,
                                 Observable<String> lastNameText) {

        // Each stream is registered under a key. The name-match result is keyed as gender and,
        // like the document fields, is only enforced on gated routes.
        disposables.add(mapBuilderProvider.get()
                .withValid("title", titleValid)
                .withValid("lastName", lastNameValid)
                .withValid("firstName", firstNameValid)
                .withValid("dateOfBirth", dateOfBirthValid)
                .withValid("gender", nameMatchIfRequired(firstNameText, lastNameText))// For US and gulf carrier
                .withValid("nationality", gatedNationalityValid(nationalityValid)) // For US and gulf carrier
                .withValid("passportNumber", gatedPassportValid(passportValid)) // For US and gulf carrier
                .withValid("countryOfIssue", gatedDobValid(issueCountryValid))// For US and gulf carrier
                .buildMap()
                .take(1)
                .subscribe(validationResults -> {
                    // take(1) acts on the first combined result only, so each call yields one
                    // verdict: an empty list resets the delegate and reports the form valid,
                    // otherwise the first entry is shown as the error.
                    if (validationResults.isEmpty()) {
                        reset();
                        view.onFormValid();
                    } else {
                        view.showValidationError((FormValidatorObservableMapBuilder.ValidationResult) validationResults.get(0));
                    }
                }));
    }

    @Override
    public void observeNomineeSelection(Observable<String> nomineeIdObservable) {
        disposables.add(nomineeIdObservable
                .subscribe(nomineeId -> {
                    // The fixed id Not a Nominee is the opt-out entry and clears nominee data
                    // without fetching. Every other id is looked up, and each new emission starts
                    // a separate fetch.
                    if (nomineeId.equals("Not a Nominee")) {
                        view.showNoNominee();
                    } else {
                        fetchNomineeDetails(nomineeId);
                    }
                }));
    }

    @Override
    public void loadDropdown(String id) {
        // Title choices come from the child and infant set for the given id and go to the view
        // unchanged.
        List<DropdownViewModel<String>> dropdownItems = dropdownOptionsProvider.getChildInfantTitleOptions(id);
        view.showDropdownOptions(dropdownItems);
    }

    @Override
    public void showDobFields() {
        // This and the three methods below share one rule: the field is shown only on a US route
        // or with a gulf carrier, otherwise the view is left untouched.
        if (needToCollectDoubleSurname()) {
            view.showDobField();
        }
    }

    @Override
    public void showIssueCountryFields() {
        if (needToCollectDoubleSurname()) {
            view.showIssueCountryField();
        }
    }

    @Override
    public void showPassportFields() {
        if (needToCollectDoubleSurname()) {
            view.showPassportField();
        }
    }

    @Override
    public void showNationalityFields() {
        if (needToCollectDoubleSurname()) {
            view.showNationalityField();
        }
    }

    @Override
    public ArrayList<SaaCountry> getCountries() {
        // A null from the provider becomes an empty list; otherwise the entries are copied into a
        // new ArrayList, the type the contract returns. getNationalities below does the same.
        List<SaaCountry> countries = countryProvider.getCountries();
        if (countries == null) {
            return new ArrayList<>();
        }

        return new ArrayList<>(countries);
    }

    @Override
    public ArrayList<SaaCountry> getNationalities() {
        List<SaaCountry> nationalities = countryProvider.getNationalities();
        if (nationalities == null) {
            return new ArrayList<>();
        }

        return new ArrayList<>(nationalities);
    }

    @Override
    public void observeNameMatch(Observable<String> firstNameText, Observable<String> lastNameText) {
        // Unlike the gated name check in observeAllFields, this warning runs on every route and
        // toggles the mismatch message on each result.
        disposables.add(nameMatchChecker.observeTitleValid(firstNameText, lastNameText)
                .subscribe(this::onNameMatchResult));
    }

    private void onNameMatchResult(Boolean isMatch) throws Exception {
        if (!isMatch) {
            view.showNameMismatch();
        } else {
            view.hideNameMismatch();
        }
    }

    /**
     * True on a US route or with a gulf carrier; this one condition decides which extra fields are
     * shown and which validity streams are enforced.
     */
    private boolean needToCollectDoubleSurname() {
        return passengerDetailsHelper.isUsaRoute() || passengerDetailsHelper.hasGulfCarrier();
    }

    private Observable<Boolean> nameMatchIfRequired(Observable<String> firstNameText, Observable<String> lastNameText) {
        // Off the gated routes the name check becomes a constant true, so it never blocks the
        // form.
        if (needToCollectDoubleSurname()) {
            return nameMatchChecker.observeTitleValid(firstNameText, lastNameText);
        } else {
            return Observable.just(true);
        }
    }

    private Observable<Boolean> gatedNationalityValid(Observable<Boolean> countryOfIssueValid) {
        // The gate is read once, when the stream is built, as a one-item Observable. combineLatest
        // then re-evaluates on every validity value. With the gate false, a false value turns into
        // true; with the gate true, the value passes through.
        Observable<Boolean> isApplicablePassenger = Observable.just(needToCollectDoubleSurname());
        return Observable.combineLatest(isApplicablePassenger, countryOfIssueValid, InfantPassengerPresenterImpl::implies);
    }

    /**
     * Implication gate → value: false only for gate true and value false; impliesGate and
     * impliesRequired below compute the same.
     */
    private static Boolean implies(Boolean gate, Boolean value) throws Exception {
        return !gate || value;
    }

    private Observable<Boolean> gatedPassportValid(Observable<Boolean> passportValid) {
        Observable<Boolean> isApplicablePassenger = Observable.just(needToCollectDoubleSurname());
        return Observable.combineLatest(isApplicablePassenger, passportValid, InfantPassengerPresenterImpl::impliesGate);
    }

    private static Boolean impliesGate(Boolean gate, Boolean value) throws Exception {
        return !gate || value;
    }

    private Observable<Boolean> gatedDobValid(Observable<Boolean> dobValid) {
        // observeRequiredFields and observeAllFields pass the issue-country stream through this
        // gate.
        Observable<Boolean> isApplicablePassenger = Observable.just(needToCollectDoubleSurname());
        return Observable.combineLatest(isApplicablePassenger, dobValid, InfantPassengerPresenterImpl::impliesRequired);
    }

    private static Boolean impliesRequired(Boolean gate, Boolean value) throws Exception {
        return !gate || value;
    }

    /**
     * afterBindAction runs through doFinally once the dropdown source ends, whatever its outcome,
     * after onNomineesLoaded has handled any options.
     */
    private void loadNominees(String selectedNominee, List<String> availableNomineeIds, Action afterBindAction) {
        disposables.add(
                nomineeRepository.getInfantDropdown(availableNomineeIds)
                        .doFinally(afterBindAction)
                        .subscribe(options -> onNomineesLoaded(selectedNominee, options)));

    }

    private void onNomineesLoaded(String selectedNominee, List<DropdownViewModel<String>> options) throws Exception {
        // With no selectable nominees the whole nominee section is hidden, and nothing is
        // preselected.
        if (options.isEmpty()) {
            view.hideNomineeDetails();
        } else {
            DropdownViewModel<String> selectedOption = nomineeSelector.findOptionById(selectedNominee, options);
            view.showSelectedNominee(selectedOption, options);
            // Only a real nominee sets the selected state; the Not a Nominee entry keeps the
            // dropdown shown without it.
            if (!selectedOption.getItemId().equals("Not a Nominee")) {
                view.showNomineeSelected();
            }
        }
    }

    private void fetchNomineeDetails(String nomineeId) {
        disposables.add(
                nomineeRepository.findInfantNominee(nomineeId)
                        .subscribe(this::onNomineeDetails));
    }

    private void onNomineeDetails(NomineePassengerResult result) throws Exception {
        // A found nominee fills the form with the repository's model, cast to the infant type; no
        // match falls back to the no-nominee state, as picking Not a Nominee does.
        if (result.getHasValue()) {
            view.showInfant((InfantPassengerModel) result.getPassengerModel());
            view.showNomineeSelected();
        } else {
            view.showNoNominee();
        }
    }

    private void showInfantDetails(InfantPassengerModel infantPassengerModel) {
        // A null model leaves the form as it is rather than clearing it.
        if (infantPassengerModel != null) {
            view.showInfant(infantPassengerModel);
        }
    }
}
