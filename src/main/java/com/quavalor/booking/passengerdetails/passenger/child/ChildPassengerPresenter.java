/*
 * Drives a child passenger form by reacting to view callbacks, subscribing to streams from
 * injected providers and pushing the results back to the attached view. Two pieces of state are
 * shared by every method: the view set by attachView, which must be called first because each
 * handler dereferences it, and one CompositeDisposable that collects every subscription until
 * onViewPaused clears it. Most route-dependent behaviour hangs on the same test, isUsaRoute() or
 * hasGulfCarrier(), read from passengerTypeRules. Validation is wired in two ways: bindFormStreams
 * aggregates plain validity streams, while bindFormStreamsWithText builds a keyed result map and
 * acts on its first emission only.
 */
package com.quavalor.booking.passengerdetails.passenger.child;

import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.extendsession.ExtendSessionHandler;
import com.quavalor.booking.passengerdetails.BookingRouteChecker;
import com.quavalor.booking.passengerdetails.ContactPhoneTypeProvider;
import com.quavalor.booking.passengerdetails.DropdownOptionSelector;
import com.quavalor.booking.passengerdetails.PassengerTitleValidator;
import com.quavalor.booking.passengerdetails.TitleDropdownProvider;
import com.quavalor.booking.passengerdetails.passenger.NomineePassengerRepository;
import com.quavalor.booking.passengerdetails.passenger.PassengerBookingDelegate;
import com.quavalor.featureflag.booking.PassengerDetailsFeatureFlag;
import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.krisflyer.auth.KrisFlyerAuth;
import com.quavalor.saa.country.SaaCountry;
import com.quavalor.saa.country.SaaCountryProvider;
import com.quavalor.support.formvalidation.FormValidatorObservableBuilderProvider;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilderProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

/**
 * Extends PassengerBookingDelegate, which receives the session-extension handler and supplies
 * reset().
 */
public class ChildPassengerPresenter extends PassengerBookingDelegate implements PassengerDetailsChildContract.Presenter {

    private final FormValidatorObservableBuilderProvider formValidatorObservableBuilderProvider;
    private final FormValidatorObservableMapBuilderProvider formValidatorMapBuilderProvider;
    private final TitleDropdownProvider countryDropdownProvider;
    private final DropdownOptionSelector nomineeDropdownProvider;
    private final ContactPhoneTypeProvider titleProvider;
    private final BookingSessionProvider bookingSessionProvider;
    private final NomineePassengerRepository selectionRepository;
    private final BookingRouteChecker passengerTypeRules;
    private final SaaCountryProvider countryProvider;
    private final KrisFlyerAuth authenticationProvider;
    private final PassengerTitleValidator passportValidationProvider;
    private final KrisFlyerFeatureFlag krisFlyerFeatureFlag;
    private final PassengerDetailsFeatureFlag passengerDetailsFeatureFlag;
    /**
     * Every subscription made here is added to this container; clear() in onViewPaused disposes
     * them but keeps the container usable, so handlers called afterwards can still add new
     * subscriptions.
     */
    private final CompositeDisposable disposables;

    /**
     * Null until attachView runs; a callback arriving earlier fails with a NullPointerException.
     */
    private PassengerDetailsChildContract.View view;

    @Inject
    public ChildPassengerPresenter(FormValidatorObservableBuilderProvider formValidatorObservableBuilderProvider,
                                   FormValidatorObservableMapBuilderProvider formValidatorMapBuilderProvider,
                                   TitleDropdownProvider countryDropdownProvider,
                                   DropdownOptionSelector nomineeDropdownProvider,
                                   ContactPhoneTypeProvider titleProvider,
                                   BookingSessionProvider bookingSessionProvider,
                                   NomineePassengerRepository selectionRepository,
                                   BookingRouteChecker passengerTypeRules,
                                   SaaCountryProvider countryProvider,
                                   KrisFlyerAuth authenticationProvider,
                                   ExtendSessionHandler extendSessionHandler,
                                   PassengerTitleValidator passportValidationProvider,
                                   KrisFlyerFeatureFlag krisFlyerFeatureFlag,
                                   PassengerDetailsFeatureFlag passengerDetailsFeatureFlag,
                                   CompositeDisposable disposables) {
        // extendSessionHandler goes only to the superclass and is not kept in a field here.
        super(extendSessionHandler);
        this.formValidatorObservableBuilderProvider = formValidatorObservableBuilderProvider;
        this.formValidatorMapBuilderProvider = formValidatorMapBuilderProvider;
        this.countryDropdownProvider = countryDropdownProvider;
        this.nomineeDropdownProvider = nomineeDropdownProvider;
        this.titleProvider = titleProvider;
        this.bookingSessionProvider = bookingSessionProvider;
        this.selectionRepository = selectionRepository;
        this.passengerTypeRules = passengerTypeRules;
        this.countryProvider = countryProvider;
        this.authenticationProvider = authenticationProvider;
        this.passportValidationProvider = passportValidationProvider;
        this.krisFlyerFeatureFlag = krisFlyerFeatureFlag;
        this.passengerDetailsFeatureFlag = passengerDetailsFeatureFlag;
        this.disposables = disposables;
    }

    @Override
    public void attachView(PassengerDetailsChildContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewCreated(boolean isSaved) {
        // A token check that may emit more than once; each emission picks one of two view errors.
        Disposable disposable = authenticationProvider
            .hasValidToken()
            .subscribe(krisflyerSignedIn -> {
                // Only the pair signed-in and isSaved leads to showPassportError; for example
                // signed in but not saved, or saved but signed out, both fall to showEmailError.
                if (krisflyerSignedIn && isSaved) {
                    view.showPassportError();
                } else {
                    view.showEmailError();
                }
            });

        disposables.add(disposable);
    }

    @Override
    public void bindPassenger(ChildPassengerModel passengerModel, List<String> passengers) {
        // Both errors are shown before the nominee dropdown starts loading, so they appear even if
        // that load never returns.
        view.showTitleError();
        view.showLastNameError();

        // A null model gives a null selected id, which loadNominees passes straight to
        // findOptionById.
        String type = (passengerModel == null) ? null : passengerModel.getTravellingPassenger();
        // showChildPassenger is the doFinally action, so the model is shown only after the
        // dropdown stream ends, fails or is disposed, and the dropdown selection is made first.
        loadNominees(type, passengers, () -> showChildPassenger(passengerModel));
    }

    @Override
    public void bindFormStreams(Observable<Boolean> childTitleValid,
                                Observable<Boolean> childLastNameValid,
                                Observable<Boolean> childDobValid,
                                Observable<Boolean> childNationalityValid,
                                Observable<Boolean> childPassportValid,
                                Observable<Boolean> childCountryOfIssueValid,
                                Observable<Boolean> childEmail,
                                Observable<Boolean> childNoFirstNameSelected,
                                Observable<Boolean> childMobilePrefixItem,
                                Observable<CharSequence> childMobileNumberText,
                                Observable<Boolean> childMobileNumber,
                                Observable<Boolean> childFirstNameValid,
                                Observable<Boolean> childFrequentFlyerValid) {
        // The built stream is subscribed with no consumer, so the builder's own logic decides what
        // happens with the combined result; the subscription just keeps it alive until cleared.
        Disposable disposable = formValidatorObservableBuilderProvider
            .get()
            .withValid(childTitleValid)
            .withValid(childDobValid)
            .withValid(combineWithTypeRule(childNationalityValid))
            .withValid(combineWithFieldRule(childPassportValid))
            .withValid(combineWithOtherRule(childCountryOfIssueValid))
            .withValid(childLastNameValid)
            .withValidIfNotSelected(childMobilePrefixItem, childNoFirstNameSelected)
            .withValidIfNotSelected(childMobileNumber, childNoFirstNameSelected)
            .withValid(childFirstNameValid)
            .withValid(childFrequentFlyerValid)
            .withValidIfNotSelected(childEmail, childNoFirstNameSelected)
            .build()
            .subscribe();

        disposables.add(disposable);
    }

    @Override
    public void bindFormStreamsWithText(Observable<Boolean> childTitleValid,
                                        Observable<Boolean> childLastNameValid,
                                        Observable<Boolean> childDobValid,
                                        Observable<Boolean> childNationalityValid,
                                        Observable<Boolean> childPassportValid,
                                        Observable<Boolean> childCountryOfIssueValid,
                                        Observable<Boolean> childEmail,
                                        Observable<Boolean> childNoFirstNameSelected,
                                        Observable<Boolean> childMobilePrefixItem,
                                        Observable<CharSequence> childMobileNumberText,
                                        Observable<Boolean> childMobileNumber,
                                        Observable<Boolean> childFirstNameValid,
                                        Observable<Boolean> childFrequentFlyerValid,
                                        Observable<String> childTitleItem,
                                        Observable<String> childNationalityItem) {
        // Same inputs as bindFormStreams, but each validity stream is keyed by a field name and a
        // "gender" entry is added from the title and nationality items.
        Disposable disposable = formValidatorMapBuilderProvider
            .get()
            .withValid("title", childTitleValid)
            .withValid("lastName", childLastNameValid)
            .withValid("firstName", childFirstNameValid)
            .withValid("dateOfBirth", childDobValid)
            .withValid("gender", passportRequiredStream(childTitleItem, childNationalityItem))
            .withValid("nationality", combineWithTypeRule(childNationalityValid))
            .withValid("passportNumber", combineWithFieldRule(childPassportValid))
            .withValid("countryOfIssue", combineWithOtherRule(childCountryOfIssueValid))

            .withValid("frequentFlyer", childFrequentFlyerValid)

            .withValidIfNotSelected("emailAddress", childEmail, childNoFirstNameSelected)
            .withValidIfNotSelected("countryCode", childMobilePrefixItem, childNoFirstNameSelected)
            .withValidIfNotSelected("phoneNumber", childMobileNumber, childNoFirstNameSelected)
            .buildMap()
            .take(1)
            .subscribe(validationResults -> {
                // An empty result list means no field failed; otherwise only the first entry is
                // shown, so with two failing fields the user sees one at a time.
                if (validationResults.isEmpty()) {
                    // Reset runs before the loading dialog is shown.
                    reset();
                    view.showLoadingDialog();
                }
                else {
                    view.showValidationResult(validationResults.get(0));
                }
            });

        disposables.add(disposable);
    }

    @Override
    public void bindTextInput(Observable<String> childNationalityItem) {
        // Every emitted value is handled, so each change of the item starts a new lookup
        // subscription.
        Disposable disposable = childNationalityItem.subscribe(nationality -> {
            // "Not a Nominee" is the sentinel option; selecting it hides the keyboard and skips
            // the repository lookup.
            if (nationality.equals("Not a Nominee")) {
                view.hideKeyboard();
            }
            else {
                loadSelection(nationality);
            }
        });

        disposables.add(disposable);
    }

    @Override
    public void onUseSameAsPassenger1Toggled() {
        // The departure date of the first flight anchors the allowed child age range.
        LocalDate departureDate = bookingSessionProvider
            .getFirstFlight()
            .getDepartureTime()
            .toLocalDate();

        // For a departure day D the range runs from D minus 12 years plus one day up to D minus 2
        // years, so a birth date exactly 12 years before D is excluded while one exactly 2 years
        // before D is the latest allowed; the feature flag is passed along to the view.
        view.showDateOfBirthRange(departureDate.minusYears(12).plusDays(1), departureDate.minusYears(2), passengerDetailsFeatureFlag.enableDobPicker());
    }

    @Override
    public void onPhoneNumberTypeChanged() {
        // The options come from titleProvider.getPhoneTypeOptions() and are shown as title
        // options.
        List<DropdownViewModel<String>> childTitles = titleProvider.getPhoneTypeOptions();
        view.showTitleOptions(childTitles);
    }

    @Override
    public void onNoFirstNameToggled() {
        List<DropdownViewModel<String>> titles = titleProvider.getPhoneTypeOptions();
        // Selects the first option, so the list from getPhoneTypeOptions() must not be empty or
        // get(0) throws.
        view.selectDropdownItem(titles.get(0));
    }

    @Override
    public void onGenderChanged() {
        // When neither route condition holds the callback does nothing; the same test gates the
        // next three handlers.
        if (passengerTypeRules.isUsaRoute() || passengerTypeRules.hasGulfCarrier()) {
            view.scrollToFirstError();
        }
    }

    @Override
    public void onDateOfBirthChanged() {
        if (passengerTypeRules.isUsaRoute() || passengerTypeRules.hasGulfCarrier()) {
            view.showContactDetails();
        }
    }

    @Override
    public void onNationalityChanged() {
        if (passengerTypeRules.isUsaRoute() || passengerTypeRules.hasGulfCarrier()) {
            view.hideContactDetails();
        }
    }

    @Override
    public void onFormReset() {
        if (passengerTypeRules.isUsaRoute() || passengerTypeRules.hasGulfCarrier()) {
            view.showSaveError();
        }
    }

    @Override
    public Observable<Boolean> mapFormValidity(Observable<Boolean> formValid) {
        // doOnNext passes each value through unchanged; the view calls happen only while the
        // caller keeps the returned stream subscribed.
        return formValid.doOnNext(childGenderValid -> {
            if (childGenderValid) {
                view.clearPhoneFields();
            }
            else {
                // On an invalid value the no-first-name option is shown and save progress is shown
                // and hidden in the same pass.
                view.showNoFirstNameOption();
                view.showSaveProgress();
                view.hideSaveProgress();
            }
        });
    }

    @Override
    public void onSaveRequested() {
        view.showSaveProgress();
    }

    @Override
    public void onPassengerTypeChanged(String type) {
        // The passenger type string is passed straight to the child/infant option lookup and the
        // result is shown as country options.
        List<DropdownViewModel<String>> titles = countryDropdownProvider.getChildInfantTitleOptions(type);
        view.showCountryOptions(titles);
    }

    @Override
    public void onViewPaused() {
        // Disposes every active subscription, including pending nominee loads, so their callbacks
        // and doFinally actions may not reach the view.
        disposables.clear();
    }

    @Override
    public ArrayList<SaaCountry> getCountriesOfIssue() {
        // A null list from the provider becomes an empty list; otherwise the entries are copied
        // into a new ArrayList that the caller may change without touching the provider's list.
        List<SaaCountry> countries = countryProvider.getCountries();
        return (countries == null) ? new ArrayList<>() : new ArrayList<>(countries);
    }

    @Override
    public ArrayList<SaaCountry> getNationalities() {
        List<SaaCountry> nationalities = countryProvider.getNationalities();
        // Same null handling and copying as getCountriesOfIssue, using the nationality list.
        return (nationalities) == null ? new ArrayList<>() : new ArrayList<>(nationalities);
    }

    @Override
    public void bindTextInputs(Observable<String> titleId, Observable<String> nationality) {
        // Emits as the title and nationality streams change; false leads to showPhoneError and
        // true to showErrorDialog.
        Disposable disposable = passportValidationProvider
            .observeMinorTitleValid(titleId, nationality)
            .subscribe(valid -> {
                if (!valid) {
                    view.showPhoneError();
                }
                else {
                    view.showErrorDialog();
                }
            });

        disposables.add(disposable);
    }

    private Observable<Boolean> passportRequiredStream(Observable<String> titleId, Observable<String> nationality) {
        // The route rule is read once when the stream is built, so a later route change does not
        // alter an already built stream.
        boolean requirePassport = passengerTypeRules.isUsaRoute() || passengerTypeRules.hasGulfCarrier();

        // Off the gated routes the field is always treated as valid.
        return requirePassport
               ? passportValidationProvider.observeMinorTitleValid(titleId, nationality)
               : Observable.just(true);
    }

    private Observable<Boolean> combineWithTypeRule(Observable<Boolean> formValid) {
        // combineLatest with a single-value flag re-emits on each source value: flag false gives
        // true whatever the source is, flag true passes the source through, so true then false
        // yields false.
        return Observable.combineLatest(
            Observable.just(passengerTypeRules.isUsaRoute() || passengerTypeRules.hasGulfCarrier()),
            formValid,
            (usaRoute, source) -> !usaRoute || source);
    }

    private Observable<Boolean> combineWithFieldRule(Observable<Boolean> formValid) {
        // Same combination as combineWithTypeRule, applied to passport validity.
        return Observable.combineLatest(
            Observable.just(passengerTypeRules.isUsaRoute() || passengerTypeRules.hasGulfCarrier()),
            formValid,
            (usaRoute, source) -> !usaRoute || source);
    }

    private Observable<Boolean> combineWithOtherRule(Observable<Boolean> formValid) {
        // Same combination again, applied to country-of-issue validity.
        return Observable.combineLatest(
            Observable.just(passengerTypeRules.isUsaRoute() || passengerTypeRules.hasGulfCarrier()),
            formValid,
            (usaRoute, source) -> !usaRoute || source);
    }

    private void loadNominees(String selectedId, List<String> passengers, Action onComplete) {
        // The repository builds the dropdown from the list of passenger names; onComplete runs
        // however this stream ends.
        Disposable disposable = selectionRepository
            .getChildDropdown(passengers)
            .doFinally(onComplete)
            .subscribe(nominees -> {
                // An empty dropdown shows the email error and selects nothing.
                if (nominees.isEmpty()) {
                    view.showEmailError();
                } else {
                    // selectedId may be null when no model was bound; the provider decides which
                    // option that matches.
                    DropdownViewModel<String> selectedNominee = nomineeDropdownProvider.findOptionById(selectedId, nominees);
                    view.selectDropdownItemWithOptions(selectedNominee, nominees);

                    // The date picker opens for any selected option other than the "Not a Nominee"
                    // sentinel.
                    if (!selectedNominee.getItemId().equals("Not a Nominee")) {
                        view.showDatePicker();
                    }
                }
            });

        disposables.add(disposable);
    }

    private void loadSelection(String nationality) {
        // Looks up a stored child nominee by the emitted value; a result without a value only
        // hides the keyboard.
        Disposable disposable = selectionRepository
            .findChildNominee(nationality)
            .subscribe(result -> {
                if (result.getHasValue()) {
                    // The stored model must be a ChildPassengerModel, or this cast throws a
                    // ClassCastException inside the subscriber.
                    view.showPassenger((ChildPassengerModel) result.getPassengerModel());
                    view.showDatePicker();
                }
                else {
                    view.hideKeyboard();
                }
            });

        disposables.add(disposable);
    }

    private void showChildPassenger(ChildPassengerModel passengerModel) {
        // Guards the null case allowed by bindPassenger, where only the nominee dropdown is
        // filled.
        if (passengerModel != null) {
            view.showPassenger(passengerModel);
        }
    }
}
