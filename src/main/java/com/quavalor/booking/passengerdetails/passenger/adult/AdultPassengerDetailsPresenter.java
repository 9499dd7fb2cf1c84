/*
 * Drives one adult passenger's details form: it takes the passenger model and nominee list, fills
 * the nominee dropdown and the form, and reacts to streams from the view (toggles, selections,
 * typed names, per-field validity) by calling view show and hide methods. Route checks from
 * passengerTypeChecker decide which fields count toward form validity and which view hints appear.
 * Every subscription goes into the shared CompositeDisposable, which onDestroy clears. attachView
 * must run before any other call that touches view, and loadPassenger sets the passengerIndex that
 * the nominee handlers read later.
 */
package com.quavalor.booking.passengerdetails.passenger.adult;

import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.extendsession.ExtendSessionHandler;
import com.quavalor.booking.passengerdetails.ContactPhoneTypeProvider;
import com.quavalor.booking.passengerdetails.DropdownOptionSelector;
import com.quavalor.booking.passengerdetails.KrisFlyerProfileMapper;
import com.quavalor.booking.passengerdetails.KrisFlyerProfileMatcher;
import com.quavalor.booking.passengerdetails.PassengerAgeChecker;
import com.quavalor.booking.passengerdetails.PassengerTitleValidator;
import com.quavalor.booking.passengerdetails.SelectedContactDetailResult;
import com.quavalor.booking.passengerdetails.TitleDropdownProvider;
import com.quavalor.booking.passengerdetails.BookingRouteChecker;
import com.quavalor.booking.passengerdetails.passenger.AdultPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.NomineePassengerRepository;
import com.quavalor.booking.passengerdetails.passenger.NomineePassengerResult;
import com.quavalor.booking.passengerdetails.passenger.PassengerBookingDelegate;
import com.quavalor.featureflag.booking.PassengerDetailsFeatureFlag;
import com.quavalor.krisflyer.profile.ContactDetail;
import com.quavalor.krisflyer.profile.KrisFlyerProfileRepository;
import com.quavalor.krisflyer.profile.KrisFlyerProfileResult;
import com.quavalor.saa.country.SaaCountry;
import com.quavalor.saa.country.SaaCountryMatcher;
import com.quavalor.saa.country.SaaCountryProvider;
import com.quavalor.support.formvalidation.FormValidatorObservableBuilderProvider;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilder;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilderProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

/**
 * Route and nominee logic sits here, while the session-extension behaviour and reset come from
 * PassengerBookingDelegate, which receives the ExtendSessionHandler.
 */
public class AdultPassengerDetailsPresenter extends PassengerBookingDelegate
    implements PassengerDetailsAdultContract.AdultPresenter {

  private final FormValidatorObservableBuilderProvider formValidatorObservableBuilderProvider;
  private final FormValidatorObservableMapBuilderProvider formValidatorMapBuilderProvider;
  private final TitleDropdownProvider nationalityOptionsProvider;
  private final DropdownOptionSelector dropdownFactory;
  private final ContactPhoneTypeProvider titleOptionsProvider;
  private final KrisFlyerProfileRepository krisFlyerProvider;
  private final BookingSessionProvider bookingSessionProvider;
  private final KrisFlyerProfileMapper contactDetailsMapper;
  private final NomineePassengerRepository nomineeRepository;
  private final KrisFlyerProfileMatcher contactMatcher;
  private final BookingRouteChecker passengerTypeChecker;
  private final PassengerAgeChecker nameFormatter;
  private final SaaCountryProvider countryProvider;
  private final PassengerTitleValidator phoneNumberValidator;
  private final SaaCountryMatcher countryMatcher;
  private final PassengerDetailsFeatureFlag passengerDetailsFeatureFlag;
  /**
   * Injected container that holds every subscription made here; it is cleared only in onDestroy.
   */
  private final CompositeDisposable disposables;
  /**
   * Null until attachView runs, so any earlier call that reaches the view throws a
   * NullPointerException.
   */
  private PassengerDetailsAdultContract.AdultView view;
  /**
   * Written only by loadPassenger and read by onNomineeChecked and loadNomineeDetails;
   * setFieldEnabled uses its own parameter instead.
   */
  private int passengerIndex;

  @Inject
  public AdultPassengerDetailsPresenter(
      FormValidatorObservableBuilderProvider formValidatorObservableBuilderProvider,
      FormValidatorObservableMapBuilderProvider formValidatorMapBuilderProvider,
      TitleDropdownProvider nationalityOptionsProvider,
      DropdownOptionSelector dropdownFactory,
      ContactPhoneTypeProvider titleOptionsProvider,
      KrisFlyerProfileRepository krisFlyerProvider,
      BookingSessionProvider bookingSessionProvider,
      KrisFlyerProfileMapper contactDetailsMapper,
      NomineePassengerRepository nomineeRepository,
      KrisFlyerProfileMatcher contactMatcher,
      BookingRouteChecker passengerTypeChecker,
      PassengerAgeChecker nameFormatter,
      SaaCountryProvider countryProvider,
      PassengerTitleValidator phoneNumberValidator,
      ExtendSessionHandler extendSessionHandler,
      SaaCountryMatcher countryMatcher,
      CompositeDisposable disposables,
      PassengerDetailsFeatureFlag passengerDetailsFeatureFlag) {
    // The session handler is passed only to the superclass and never kept in a field here.
    super(extendSessionHandler);
    this.formValidatorObservableBuilderProvider = formValidatorObservableBuilderProvider;
    this.formValidatorMapBuilderProvider = formValidatorMapBuilderProvider;
    this.dropdownFactory = dropdownFactory;
    this.titleOptionsProvider = titleOptionsProvider;
    this.krisFlyerProvider = krisFlyerProvider;
    this.bookingSessionProvider = bookingSessionProvider;
    this.contactDetailsMapper = contactDetailsMapper;
    this.nomineeRepository = nomineeRepository;
    this.contactMatcher = contactMatcher;
    this.nationalityOptionsProvider = nationalityOptionsProvider;
    this.passengerTypeChecker = passengerTypeChecker;
    this.nameFormatter = nameFormatter;
    this.countryProvider = countryProvider;
    this.phoneNumberValidator = phoneNumberValidator;
    this.countryMatcher = countryMatcher;
    this.disposables = disposables;
    this.passengerDetailsFeatureFlag = passengerDetailsFeatureFlag;
  }

  @Override
  public void attachView(PassengerDetailsAdultContract.AdultView view) {
    this.view = view;
  }

  @Override
  public void loadPassenger(
      AdultPassengerModel adultPassengerModel, int passengerIndex, List<String> nomineeList) {
    // Clear a stored dialing code that is no longer recognised
    if (adultPassengerModel != null && adultPassengerModel.getPhoneNumber() != null
        && !countryMatcher.isValidDialingCode(adultPassengerModel.getPhoneNumber().getDialingCode())) {
      // The change is made in place on the caller's model, so the model that sendPassengerToView
      // later shows carries the empty code. A null model or null phone number skips the check
      // entirely.
      adultPassengerModel.getPhoneNumber().setDialingCode("");
    }
    this.passengerIndex = passengerIndex;
    // Index 1 is treated as the lead passenger, so index 0 or any index above 1 takes the else
    // branch.
    boolean isLeadPassenger = passengerIndex == 1;
    // Null when no model is given; it is used both to preselect the nominee option and to decide
    // whether loading is hidden.
    String id = adultPassengerModel == null ? null : adultPassengerModel.getTravellingPassenger();
    if (isLeadPassenger) {
      view.showNationalityError();
    } else {
      view.hideLastNameError();
      view.hideNationalityError();
    }
    // The model is shown from doFinally, so it appears only after the dropdown source ends, errors
    // or is disposed, and therefore after showNomineeList has run on success.
    applyNomineeSelection(id, nomineeList, () ->
        sendPassengerToView(adultPassengerModel));
    // This runs at once, without waiting for the dropdown load; a null id or the "Not a Nominee"
    // id leaves the loading state as it is.
    if (shouldHideLoadingIndicator(id)) {
      view.hideLoading();
    }
  }

  @Override
  public void setFieldEnabled(
      Observable<Boolean> toggleObservable,
      int passengerIndex
  ) {
    // Each toggle value becomes a should-load flag. A false flag hides the passport error and
    // stops there, while a true flag triggers a fresh profile fetch whose result shows the error
    // unless the user is logged in. For example, with the feature flag on, index 2 and enabled
    // false gives true, and index 2 and enabled true gives false.
    Disposable controlDisposable = toggleObservable
        .map(enabled -> isMarketingOptedIn(passengerIndex, enabled))
        .doOnNext(this::onMarketingUnchecked)
        .filter(AdultPassengerDetailsPresenter::isTrue)
        .flatMap(this::loadKrisFlyerDetails)
        .subscribe(this::validateKrisFlyer);

    disposables.add(controlDisposable);
  }

  private Boolean isMarketingOptedIn(int passengerIndex, boolean enabled) throws Exception {
    // With the marketing feature flag off, every value maps to false, so no profile is ever
    // fetched.
    return passengerDetailsFeatureFlag.enableMarketingCheckbox() && isNomineeEligible(passengerIndex, enabled);
  }

  private void onMarketingUnchecked(Boolean shouldLoad) throws Exception {
    if (!shouldLoad) {
      view.hidePassportNumberError();
    }
  }

  /**
   * The argument is ignored, and each true toggle value starts a new profile fetch.
   */
  private ObservableSource<KrisFlyerProfileResult> loadKrisFlyerDetails(Boolean it) throws Exception {
    return krisFlyerProvider.getProfile()
        .toObservable();
  }

  private void validateKrisFlyer(KrisFlyerProfileResult contact) throws Exception {
    // A logged-in result whose profile is null still counts as not logged in here.
    if (!isKrisFlyerLoggedIn(contact)) {
      view.showPassportNumberError();
    }
  }

  @Override
  public void bindFormStreams(
      Observable<Boolean> titleObservable,
      Observable<Boolean> lastNameObservable,
      Observable<Boolean> firstNameObservable,
      Observable<Boolean> dobObservable,
      Observable<Boolean> nationalityObservable,
      Observable<Boolean> passportNumberObservable,
      Observable<Boolean> countryOfIssueObservable,
      Observable<Boolean> krisFlyerObservable,
      Observable<Boolean> newsPromotionObservable,
      Observable<Boolean> gstObservable,
      Observable<Boolean> noEmailObservable,
      Observable<Boolean> noCountryCodeObservable,
      Observable<CharSequence> countryOfIssueSelection,
      Observable<Boolean> phoneNumberObservable
  ) {
    // Title, names and the marketing and frequent flyer streams are used as given, while date of
    // birth is gated by the five-route check and nationality, passport and country of issue by the
    // two-route check. Phone, GST and country code are each paired with noEmailObservable through
    // withValidIfNotSelected. The result is subscribed with no consumer, so only the builder's own
    // effects apply.
    Disposable formDisposable = formValidatorObservableBuilderProvider.get()
        .withValid(titleObservable).withValidIfNotSelected(phoneNumberObservable, noEmailObservable)
        .withValid(firstNameObservable).withValid(lastNameObservable)
        .withValid(combineWithPassengerTypeFlag(dobObservable))
        .withValid(combineWithPassengerTypeFlagForDob(nationalityObservable))
        .withValid(combineWithPassengerTypeFlagForPassport(passportNumberObservable))
        .withValid(combineWithPassengerTypeFlagForIssue(countryOfIssueObservable))
        .withValid(krisFlyerObservable)
        .withValid(newsPromotionObservable).withValidIfNotSelected(gstObservable, noEmailObservable).withValidIfNotSelected(noCountryCodeObservable, noEmailObservable).build()
        .subscribe();

    disposables.add(formDisposable);
  }

  @Override
  public void bindFormStreamsWithNames(
      Observable<Boolean> titleObservable,
      Observable<Boolean> lastNameObservable,
      Observable<Boolean> firstNameObservable,
      Observable<Boolean> dobObservable,
      Observable<Boolean> nationalityObservable,
      Observable<Boolean> passportNumberObservable,
      Observable<Boolean> countryOfIssueObservable,
      Observable<Boolean> krisFlyerObservable,
      Observable<Boolean> newsPromotionObservable,
      Observable<Boolean> gstObservable,
      Observable<Boolean> noEmailObservable,
      Observable<Boolean> noCountryCodeObservable,
      Observable<CharSequence> countryOfIssueSelection,
      Observable<Boolean> phoneNumberObservable,
      Observable<String> firstNameStringObservable,
      Observable<String> lastNameStringObservable) {
    // Keys are handed to the builder exactly as written, each bound to the stream beside it; for
    // example "gender" is fed by the title and gender check over the two name strings. Because of
    // take(1), only the first list that buildMap emits is handled, and later field edits are
    // ignored until this method is called again.
    Disposable formDisposable = formValidatorMapBuilderProvider.get()
        .withValid("title", titleObservable)
        .withValid("lastName", lastNameObservable).withValid("firstName", firstNameObservable)
        .withValid("dateOfBirth", combineWithPassengerTypeFlag(dobObservable))
        .withValid("gender", requirePhoneIfPassengerType(firstNameStringObservable, lastNameStringObservable))
        .withValid("nationality", combineWithPassengerTypeFlagForDob(nationalityObservable))
        .withValid("passportNumber", combineWithPassengerTypeFlagForPassport(passportNumberObservable))
        .withValid("countryOfIssue", combineWithPassengerTypeFlagForIssue(countryOfIssueObservable))
        .withValid("frequentFlyer", krisFlyerObservable)
        .withValid("gstInfo", newsPromotionObservable)
        .withValidIfNotSelected("emailAddress", gstObservable, noEmailObservable)
        .withValidIfNotSelected("countryCode", noCountryCodeObservable, noEmailObservable)
        .withValidIfNotSelected("phoneNumber", phoneNumberObservable, noEmailObservable).buildMap()
        .take(1)
        .subscribe(this::onValidationResults);

    disposables.add(formDisposable);
  }

  private void onValidationResults(
      List<FormValidatorObservableMapBuilder.ValidationResult> validationResult) throws Exception {
    // An empty list means no failures, so the inherited reset runs before partner info is hidden.
    if (validationResult.isEmpty()) {
      reset();
      view.hidePartnersInfo();
    } else {
      // Only the first failure is shown; with three failing fields, only the result at index 0
      // reaches the view.
      view.showValidationResult(validationResult.get(0));
    }
  }

  @Override
  public Observable<Boolean> invertStream(Observable<Boolean> nomineeObservable) {
    // Values pass through unchanged. The side effect runs once per subscriber and per item, since
    // doOnNext is applied separately to each subscription.
    return nomineeObservable
        .doOnNext(this::onNomineeChecked);
  }

  private void onNomineeChecked(Boolean it) throws Exception {
    // This needs both a true value and a non-lead index. For example, passenger 1 with true, or
    // passenger 3 with false, both take the else branch and make three view calls.
    if(it && passengerIndex > 1){
      view.hideDateOfBirthError();
    }else {
      view.showDateOfBirthError();
      view.hideTitleError();
      view.showLastNameError();
    }
  }

  @Override
  public void loadTitles() {
    // The title dropdown options come from the phone type provider's list, passed on unchanged.
    List<DropdownViewModel<String>> titleOptions = titleOptionsProvider.getPhoneTypeOptions();
    view.showTitleOptions(titleOptions);
  }

  @Override
  public void bindDropdown(DropdownViewModel<String> item, int index) {
    // Only index 1 fetches the profile and matches the chosen item against its contact details;
    // every other index just hides the title error.
    if (index == 1) {
      Disposable profileDisposable = krisFlyerProvider.getProfile()
          .subscribe(contact -> matchKrisFlyerContact(item, contact));
      disposables.add(profileDisposable);
    } else {
      view.hideTitleError();
    }
  }

  private void matchKrisFlyerContact(
      DropdownViewModel<String> it,
      KrisFlyerProfileResult contact
  ) throws Exception {
    // The item's id is looked up among the profile's contact details; without a logged-in profile,
    // the title error is hidden instead.
    if (isKrisFlyerLoggedIn(contact)) {
      List<ContactDetail> details = contact.getKrisFlyerProfile()
          .getContactDetails();
      applyContactDetails(it.getItemId(), details);
    } else {
      view.hideTitleError();
    }
  }

  @Override
  public void loadNationalities() {
    // The nationality options come from the title dropdown provider's list.
    List<DropdownViewModel<String>> nationalityOptions = nationalityOptionsProvider.getTitleOptions();
    view.showNationalityOptions(nationalityOptions);
  }

  @Override
  public void bindStringStream(Observable<String> nomineeSelection) {
    Disposable selectionDisposable = nomineeSelection
        .subscribe(this::onNomineeTypeSelected);

    disposables.add(selectionDisposable);
  }

  private void onNomineeTypeSelected(String type) throws Exception {
    // These literals are compared exactly and case-sensitively, and "Not a Nominee" must match the
    // one in shouldHideLoadingIndicator. A null type falls through to loadNomineeDetails(null).
    if ("Not a Nominee".equals(type)) {
      view.showLoading();
    } else if ("Lead Passenger".equals(type)) {
      loadLeadPassengerProfile();
    } else {
      loadNomineeDetails(type);
    }
  }

  @Override
  public void onDestroy() {
    // clear disposes every held subscription but keeps the container usable, so later bind calls
    // can still add to it.
    disposables.clear();
  }

  @Override
  public void loadCountryCodes() {
    if (passengerTypeChecker.isDepartingFromIndia()) {
      view.hideEmailError();
    } else {
      view.showPhoneError();
    }
  }

  @Override
  public void loadPhoneTypes() {
    // This is the same five-route condition as in combineWithPassengerTypeFlag, so both must
    // change together.
    if (passengerTypeChecker.isBrazilRoute() || passengerTypeChecker.isSouthAfricaRoute() || passengerTypeChecker.isUsaRoute() || passengerTypeChecker.hasGulfCarrier() || passengerTypeChecker.isMinorRestrictedRoute()) {
      view.setPartnersChecked(passengerDetailsFeatureFlag.enableDobPicker());
      LocalDate departureDate = bookingSessionProvider.getFirstFlight()
          .getDepartureTime()
          .toLocalDate();
      // The date is exactly twelve years before the local date of the first flight's departure,
      // with the time of day dropped; minusYears moves a leap-day date to the 28th of February
      // when the target year has no 29th.
      view.setDateOfBirth(departureDate.minusYears(12));
    } else {
      view.showEmailError();
    }
  }

  @Override
  public void loadPassengerTypes() {
    // This method and the three after it share the same two-route condition, and when it is false
    // each of them does nothing.
    if (passengerTypeChecker.isUsaRoute() || passengerTypeChecker.hasGulfCarrier()) {
      view.showPhoneError();
    }
  }

  @Override
  public void loadCountriesOfIssue() {
    if (passengerTypeChecker.isUsaRoute() || passengerTypeChecker.hasGulfCarrier()) {
      view.showSaveError();
    }
  }

  @Override
  public void loadDialogOptions() {
    if (passengerTypeChecker.isUsaRoute() || passengerTypeChecker.hasGulfCarrier()) {
      view.showSingaporeAirlinesInfo();
    }
  }

  @Override
  public void clearFormErrors() {
    if (passengerTypeChecker.isUsaRoute() || passengerTypeChecker.hasGulfCarrier()) {
      view.showPartnersInfo();
    }
  }

  @Override
  public void loadTravellingPassengers() {
    // The first phone type option is used, so an empty option list throws
    // IndexOutOfBoundsException.
    DropdownViewModel<String> firstPassenger = titleOptionsProvider.getPhoneTypeOptions()
        .get(0);
    view.showSelectedItem(firstPassenger);
  }

  @Override
  public ArrayList<SaaCountry> getCountries() {
    List<SaaCountry> countries = countryProvider.getCountries();
    // A null list from the provider becomes an empty list, and a non-null one is copied, so
    // callers get a list they can change separately from the provider's.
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

  private void applyContactDetails(String contactId, List<ContactDetail> details) {
    // The matcher result may report that nothing was found, which applySelectedContact handles.
    SelectedContactDetailResult contactDetails = contactMatcher.findMatchingProfile(contactId, details);
    applySelectedContact(contactDetails);
  }

  private boolean isKrisFlyerLoggedIn(KrisFlyerProfileResult contact) {
    return contact.isLoggedIn() && contact.getKrisFlyerProfile() != null;
  }

  private void applySelectedContact(SelectedContactDetailResult selection) {
    if (selection.isFound()) {
      ContactDetail contact = selection.getContactDetail();
      // The matched contact's dialing code, area code and number are passed to the view in that
      // order.
      view.showPassengerName(contact.getDialingCode(), contact.getAreaCode(), contact.getPhoneNumber());
    } else {
      view.hideTitleError();
    }
  }

  private void loadLeadPassengerProfile() {
    // The profile is mapped to a lead passenger model, then shown and the loading state hidden.
    Disposable profileDisposable = krisFlyerProvider.getProfile()
        .subscribe(this::applyKrisFlyerProfile);

    disposables.add(profileDisposable);
  }

  private void applyKrisFlyerProfile(KrisFlyerProfileResult it) throws Exception {
    AdultPassengerModel passengerModel = contactDetailsMapper.toLeadPassengerModel(it.getKrisFlyerProfile());
    applyPassengerModel(passengerModel);
  }

  private void loadNomineeDetails(String nomineeType) {
    // The passengerIndex field is used here, so this depends on loadPassenger having run first.
    Disposable profileDisposable = nomineeRepository.findAdultNominee(nomineeType, passengerIndex)
        .subscribe(this::applyNomineeResult);

    disposables.add(profileDisposable);
  }

  private void applyNomineeResult(NomineePassengerResult it) throws Exception {
    if (it.getHasValue()) {
      // The cast assumes the repository returns an adult model for an adult lookup.
      applyPassengerModel((AdultPassengerModel) it.getPassengerModel());
    } else {
      // A missing nominee gets the same view call as choosing "Not a Nominee".
      view.showLoading();
    }
  }

  private void applyNomineeSelection(
      String nomineeSelection,
      List<String> nomineeList,
      Action onComplete) {

    Disposable nomineeDisposable = nomineeRepository.getAdultDropdown(nomineeList)
        .doFinally(onComplete)
        .subscribe(options -> showNomineeList(nomineeSelection, options));

    disposables.add(nomineeDisposable);
  }

  private void showNomineeList(
      String nomineeSelection,
      List<DropdownViewModel<String>> nomineeOptions) throws Exception {
    // An empty option list shows the title error and no dropdown; otherwise the option whose id
    // matches the current selection is shown as the selected one.
    if (nomineeOptions.isEmpty()) {
      view.showTitleError();
    } else {
      DropdownViewModel<String> selectedNominee = dropdownFactory.findOptionById(nomineeSelection, nomineeOptions);
      view.showDropdownOptions(selectedNominee, nomineeOptions);
    }
  }

  @Override
  public void bindSubject(BehaviorSubject<String> firstNameSubject) {
    // A BehaviorSubject replays its latest value on subscribe, so the current name is handled at
    // once and then again on each change.
    Disposable nameDisposable = firstNameSubject
        .subscribe(this::showFormattedName);

    disposables.add(nameDisposable);
  }

  private void showFormattedName(String name) throws Exception {
    // The age check's result on the name string decides the checked state passed to the view.
    boolean isChecked = nameFormatter.isAdult(name);
    view.setNewsPromotionChecked(isChecked);
  }

  @Override
  public void bindStringStreams(Observable<String> titleObservable, Observable<String> firstNameObservable) {
    // The validator combines the two string streams into one validity value; false shows the error
    // and true hides it.
    Disposable validationDisposable = phoneNumberValidator.observeTitleMatchesGender(titleObservable, firstNameObservable)
        .subscribe(this::onPhoneValidated);

    disposables.add(validationDisposable);
  }

  private void onPhoneValidated(Boolean isValid) throws Exception {
    if (!isValid) {
      view.showPassportCountryError();
    } else {
      view.hidePassportCountryError();
    }
  }

  /**
   * A null Boolean would throw a NullPointerException on unboxing; as used in the filter, only
   * true values pass.
   */
  private static boolean isTrue(Boolean bool) throws Exception {
    return bool;
  }

  // The field counts as valid when the route does not require it, otherwise it must be valid itself.
  private Observable<Boolean> combineWithPassengerTypeFlag(Observable<Boolean> innerObservable) {
    // The route check is read once, when this method runs, through Observable.just, and
    // combineLatest emits only after the inner stream emits at least once. For example, route
    // false with inner false gives true, and route true with inner false gives false.
    return Observable.combineLatest(
        Observable.just(passengerTypeChecker.isBrazilRoute() || passengerTypeChecker.isSouthAfricaRoute() || passengerTypeChecker.isUsaRoute() || passengerTypeChecker.hasGulfCarrier() || passengerTypeChecker.isMinorRestrictedRoute()),
        innerObservable,
        AdultPassengerDetailsPresenter::implies4);
  }

  /**
   * This is logical implication, so the result is false only when the outer value is true and the
   * inner value is false.
   */
  private static Boolean implies4(Boolean outerPredicate, Boolean innerPredicate) throws Exception {
    return !outerPredicate || innerPredicate;
  }

  private Observable<Boolean> combineWithPassengerTypeFlagForDob(Observable<Boolean> innerObservable) {
    // This is the same pattern, gated only by the two-route check.
    return Observable.combineLatest(
        Observable.just(passengerTypeChecker.isUsaRoute() || passengerTypeChecker.hasGulfCarrier()),
        innerObservable,
        AdultPassengerDetailsPresenter::implies3);
  }

  private static Boolean implies3(Boolean outerPredicate, Boolean innerPredicate) throws Exception {
    return !outerPredicate || innerPredicate;
  }

  private Observable<Boolean> combineWithPassengerTypeFlagForPassport(Observable<Boolean> innerObservable) {
    // This is the same two-route gate, used for the passport number stream.
    return Observable.combineLatest(
        Observable.just(passengerTypeChecker.isUsaRoute() || passengerTypeChecker.hasGulfCarrier()),
        innerObservable,
        AdultPassengerDetailsPresenter::implies2);
  }

  private static Boolean implies2(Boolean outerPredicate, Boolean innerPredicate) throws Exception {
    return !outerPredicate || innerPredicate;
  }

  private Observable<Boolean> combineWithPassengerTypeFlagForIssue(Observable<Boolean> innerObservable) {
    // This is the same two-route gate, used for the country of issue stream.
    return Observable.combineLatest(
        Observable.just(passengerTypeChecker.isUsaRoute() || passengerTypeChecker.hasGulfCarrier()),
        innerObservable,
        AdultPassengerDetailsPresenter::implies);
  }

  private static Boolean implies(Boolean outerPredicate, Boolean innerPredicate) throws Exception {
    return !outerPredicate || innerPredicate;
  }

  private boolean shouldHideLoadingIndicator(String id) {
    // A null id and the "Not a Nominee" id both leave loading visible.
    return id != null && !"Not a Nominee".equals(id);
  }

  private boolean isNomineeEligible(int passengerIndex, boolean enabled) {
    // Since && binds tighter than ||, this reads as index 1, or not enabled with an index above 1;
    // for example, index 0 always gives false.
    return passengerIndex == 1 || !enabled && passengerIndex > 1;
  }

  // The title and gender check only applies on routes that require it.
  private Observable<Boolean> requirePhoneIfPassengerType(Observable<String> firstNameObservable, Observable<String> lastNameObservable) {
    if (passengerTypeChecker.isUsaRoute() || passengerTypeChecker.hasGulfCarrier()) {
      return phoneNumberValidator.observeTitleMatchesGender(firstNameObservable, lastNameObservable);
    }
    // Off those routes this emits a single true and completes, so the keyed form treats this entry
    // as valid.
    return Observable.just(true);
  }

  private void applyPassengerModel(AdultPassengerModel passengerModel) {
    // Loading is hidden only after the details are shown.
    view.showPassengerDetails(passengerModel);
    view.hideLoading();
  }

  private void sendPassengerToView(AdultPassengerModel model) {
    // A null model shows nothing, so the form keeps whatever it held before.
    if (model != null) {
      view.showPassengerDetails(model);
    }
  }

}
