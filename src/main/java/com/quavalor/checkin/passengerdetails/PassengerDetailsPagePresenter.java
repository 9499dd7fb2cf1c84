/*
 * Drives the check-in passenger details page. It binds RxJava streams from the view to form
 * validation and UI toggles, fills the view from segment passenger data, and submits passenger
 * updates. Every subscription goes into one shared CompositeDisposable that onViewPaused clears,
 * so bindings must be made again after a pause. setListener must run before any method that
 * touches the view. A submit reads one snapshot of the validator's error list; with no errors it
 * either updates one segment and refetches segments, or updates all session segments through
 * CheckInCoordinator.
 */
package com.quavalor.checkin.passengerdetails;

import com.ralnevio.documentreader.api.results.DocumentReaderResults;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateProvider;
import com.quavalor.booking.passengerdetails.ContactPhoneTypeProvider;
import com.quavalor.checkin.CheckInCoordinator;
import com.quavalor.checkin.CheckInResult;
import com.quavalor.checkin.CheckInSegmentFetcher;
import com.quavalor.checkin.CheckInSessionProvider;
import com.quavalor.checkin.passengerdetails.kfprofile.PassengerDetailsPrefiller;
import com.quavalor.checkin.passengerdetails.kfprofile.PassengerFormData;
import com.quavalor.checkin.passengerdetails.scan.PassportResultParser;
import com.quavalor.checkin.passengerdetails.scan.ScannedPassport;
import com.quavalor.baseui.passengerutils.PassengerDateOfBirthHelper;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;
import com.quavalor.network.MslException;
import com.quavalor.network.MslExceptionModel;
import com.quavalor.saa.country.SaaCountry;
import com.quavalor.saa.country.SaaCountryProvider;
import com.quavalor.saa.usstatecity.SaaUsStateCity;
import com.quavalor.saa.usstatecity.SaaUsStateCityProvider;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilder;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilderProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class PassengerDetailsPagePresenter implements PassengerDetailsContract.CheckInPassengerDetailsPresenter {

    private final DateFormatter dateFormatter;
    private final PassengerDateOfBirthHelper dateOfBirthHelper;
    private final PassengerFormMapper passengerMapper;
    private final SaaCountryProvider countryProvider;
    private final SaaUsStateCityProvider stateCityProvider;
    private final ContactPhoneTypeProvider bookingSummaryProvider;
    private final FormValidatorObservableMapBuilderProvider formValidatorProvider;
    private final SegmentPassengerFinder passengerLookup;
    private final CheckInSessionProvider checkInSession;
    private final CheckInUpdatePassengerProvider checkInService;
    private final CheckInSegmentFetcher sessionTokenService;
    /**
     * Shared container for every subscription made here; clear() disposes them but leaves the
     * container usable for new bindings.
     */
    private final CompositeDisposable disposables;
    private final PassportResultParser documentScanMapper;
    private final FirebaseLogProvider firebaseLogProvider;
    private final CheckInFeatureFlag checkInFeatureFlag;
    private final PassengerDetailsPrefiller profileProvider;
    private final DateProvider dateProvider;
    private final CheckInCoordinator segmentCheckInService;
    /**
     * Null until setListener is called; every view callback below dereferences it.
     */
    private PassengerDetailsContract.PassengerDetailsView view;
    /**
     * Built by bindPassengerForm, or created bare by the restore methods when no form was bound
     * first.
     */
    private FormValidatorObservableMapBuilder formValidator;

    /**
     * Swipe flags from scans at pager positions 0 and 1, cleared again by the two six-stream
     * bindings. They are boxed, so a null from getPassportSwipe would be stored as is.
     */
    private Boolean firstDocumentValid = false;
    private Boolean secondDocumentValid = false;
    /**
     * Last names read from the scans at positions 0 and 1; null until a scan at that position
     * succeeds.
     */
    private String firstLastName = null;
    private String secondLastName = null;

    @Inject
    public PassengerDetailsPagePresenter(DateFormatter dateFormatter,
                                         PassengerDateOfBirthHelper dateOfBirthHelper,
                                         PassengerFormMapper passengerMapper,
                                         SaaCountryProvider countryProvider,
                                         SaaUsStateCityProvider stateCityProvider,
                                         ContactPhoneTypeProvider bookingSummaryProvider,
                                         FormValidatorObservableMapBuilderProvider formValidatorProvider,
                                         SegmentPassengerFinder passengerLookup,
                                         CheckInSessionProvider checkInSession,
                                         CheckInUpdatePassengerProvider checkInService,
                                         CheckInSegmentFetcher sessionTokenService,
                                         CompositeDisposable disposables,
                                         PassportResultParser documentScanMapper,
                                         FirebaseLogProvider firebaseLogProvider,
                                         CheckInFeatureFlag checkInFeatureFlag,
                                         PassengerDetailsPrefiller profileProvider,
                                         DateProvider dateProvider,
                                         CheckInCoordinator segmentCheckInService) {

        this.dateFormatter = dateFormatter;
        this.dateOfBirthHelper = dateOfBirthHelper;
        this.passengerMapper = passengerMapper;
        this.countryProvider = countryProvider;
        this.stateCityProvider = stateCityProvider;
        this.bookingSummaryProvider = bookingSummaryProvider;
        this.formValidatorProvider = formValidatorProvider;
        this.passengerLookup = passengerLookup;
        this.checkInSession = checkInSession;
        this.checkInService = checkInService;
        this.sessionTokenService = sessionTokenService;
        this.disposables = disposables;
        this.documentScanMapper = documentScanMapper;
        this.firebaseLogProvider = firebaseLogProvider;
        this.checkInFeatureFlag = checkInFeatureFlag;
        this.profileProvider = profileProvider;
        this.dateProvider = dateProvider;
        this.segmentCheckInService = segmentCheckInService;
    }

    @Override
    public void setListener(PassengerDetailsContract.PassengerDetailsView view) {
        this.view = view;
    }

    @Override
    public void bindSubmitEnabled(Observable<Boolean> validItems) {
        // Each emission chooses a view requirement: true calls showNationalityRequired and false
        // calls showDocumentNumberRequired.
        disposables.add(validItems.subscribe(valid -> {
            if (valid) {
                view.showNationalityRequired();
            } else {
                view.showDocumentNumberRequired();
            }
        }));
    }

    @Override
    public void bindPassengerForm(FlightSegment segment, String passengerId,
                                  Observable<CharSequence> nameStream, Map<String, Observable<Boolean>> requiredFields,
                                  Map<String, Observable<Boolean>> optionalFields) {
        // Starts a fresh builder on each call, replacing any earlier validator. The name stream is
        // registered under the key "lastName" and the required-field map is merged in.
        formValidator = formValidatorProvider.get()
                .hasValue("lastName", nameStream)
                .withValidMap(requiredFields);

        // Optional fields join validation only when this passenger carries an infant id; a
        // passenger that is not found gives null, which hasInfant treats as no infant.
        if (hasInfant(passengerLookup.findPassengerById(segment, passengerId))) {
            formValidator = formValidator
                    .withValidMap(optionalFields);
        }
    }

    @Override
    public void restorePassengerDetailsForSegment(String passengerId, PassengerDetails passengerDetails,
                                                  PassengerDetails infantDetails, FlightSegment segment) {
        // Lazily supplies a builder so buildMap can run even if bindPassengerForm never ran.
        if (formValidator == null) {
            formValidator = formValidatorProvider.get();
        }

        // take(1) checks only the current validation state, so later field edits do not submit
        // again. An empty list submits this segment; anything else goes to the view as errors.
        disposables.add(formValidator.buildMap().take(1).subscribe(errors -> {
            if (errors.isEmpty()) {
                submitCheckIn(passengerId, passengerDetails, infantDetails, segment);
            }

            else {
                showValidationErrors(errors);
            }
        }));
    }

    @Override
    public void restorePassengerDetails(String passengerId, PassengerDetails passengerDetails,
                                        PassengerDetails infantDetails) {

        if (formValidator == null) {
            formValidator = formValidatorProvider.get();
        }

        // Same snapshot check, but a valid form is sent for every segment held in the session.
        disposables.add(formValidator.buildMap().take(1).subscribe(errors ->
                submitSessionIfNoErrors(passengerId, passengerDetails, infantDetails, errors)));
    }

    @Override
    public void showPassengerSegment(FlightSegment segment, String passengerId) {
        // The passenger must exist in the segment, because createFormData reads its fields
        // directly.
        FlightSegmentPassenger passenger = passengerLookup.findPassengerById(segment, passengerId);
        PassengerDetails passengerDetails = passengerMapper.createFormData(passenger);

        // The segment's first passenger gets the title and first-name requirements; any other
        // passenger, or no lead at all, gets frequent flyer fields and the last-name requirement.
        FlightSegmentPassenger leadPassenger = passengerLookup.getFirstPassenger(segment);
        if (leadPassenger != null && passengerId.equals(leadPassenger.getPassengerId())) {
            view.showTitleRequired();
            view.showFirstNameRequired();
        } else {
            view.showFrequentFlyerFields();
            view.showLastNameRequired();
        }

        // The departure time is parsed as ISO date-time, its time of day is dropped, and six
        // months are added, giving the date limit passed with the date of birth.
        LocalDate expiryDate = dateFormatter.formatIsoDateTime(segment.getDepartureDateTime())
                .toLocalDate().plusMonths(6L);
        view.showDateOfBirth(passengerDetails, expiryDate);

        // Profile prefill runs only behind the feature flag, and warnings are shown only when
        // prefill returns data.
        if (checkInFeatureFlag.enablePullKfProfile()) {
            PassengerFormData formData = profileProvider.prefill(passenger);
            if(formData != null) {view.showKfProfileWarnings(formData);}
        }

        // The infant's form is filled after the adult's, using the same segment.
        loadInfantPassenger(segment, passenger);
    }

    @Override
    public void submitForm() {
        // Only logs the named analytics event; nothing is validated or sent here.
        firebaseLogProvider.logEvent("ice_passenger_details_scan");
    }

    @Override
    public void onDocumentScanned(DocumentReaderResults results, int pagerPosition) {
        // A null parse hides the passport fields. Position 0 feeds the first flag and name and
        // shows the contact summary, position 1 feeds the second pair, and any other position
        // changes nothing.
        ScannedPassport scanDetails = documentScanMapper.parsePassport(results);
        if (scanDetails != null) {
            if (pagerPosition == 0) {
                firstDocumentValid = scanDetails.getPassportSwipe();
                firstLastName = scanDetails.getLastName();
                view.showContactSummary(scanDetails);
            } else if (pagerPosition == 1) {
                secondDocumentValid = scanDetails.getPassportSwipe();
                secondLastName = scanDetails.getLastName();
                view.hidePassengerSummary(scanDetails);
            }
        } else {
            view.hidePassportFields();
        }
    }

    @Override
    public void onViewPaused() {
        // Cancels every binding and any in-flight submit; the view must bind its streams again to
        // restore behaviour.
        disposables.clear();
    }

    @Override
    public void showPassengerNameError(String expiryDateString) {
        // Parses the ISO date-time, adds six months to its date and passes the result to
        // setDateOfBirth.
        LocalDate date =  dateFormatter.formatIsoDateTime(expiryDateString).toLocalDate().plusMonths(6L);
        view.setDateOfBirth(date);
    }

    @Override
    public void showFirstNameError(String departureDateTime) {
        // Same six-month calculation as above, but the result goes to setExpiryDate.
        LocalDate date = dateFormatter.formatIsoDateTime(departureDateTime).toLocalDate().plusMonths(6L);
        view.setExpiryDate(date);
    }

    @Override
    public void showPassengerSelected(FlightSegment segment, String passengerId) {
        FlightSegmentPassenger passenger = passengerLookup.findPassengerById(segment, passengerId);
        LocalDate today = dateProvider.today();
        // The passenger must be found, since its type is read directly. The allowed birth-date
        // window comes from that type and today's date from DateProvider.
        PassengerDateOfBirthHelper.ValidDateOfBirth validPeriod = dateOfBirthHelper.getValidPeriod(passenger.getPassengerType(), today);
        view.showValidDateOfBirth(validPeriod);
    }

    @Override
    public void showLastNameError(String departureDateTime) {
        LocalDate today = dateProvider.today();
        // Computes the window for the fixed type "INFANT" from today's date and shows it as the
        // invalid-range hint.
        PassengerDateOfBirthHelper.ValidDateOfBirth validPeriod = dateOfBirthHelper.getValidPeriod("INFANT", today);
        view.showInvalidDateOfBirth(validPeriod);
    }

    @Override
    public void resetForm() {
        // Passes the phone type options from ContactPhoneTypeProvider to the view's title options.
        view.showTitleOptions(bookingSummaryProvider.getPhoneTypeOptions());
    }

    @Override
    public void bindSegmentVisibility(Observable<Boolean> segmentVisibility, FlightSegment segment) {
        // The work runs in doOnNext; the bare subscribe() only starts the stream, with no result
        // or error consumer.
        disposables.add(segmentVisibility
                .doOnNext(adultSegment -> onAdultSegmentChanged(segment, adultSegment))
                .subscribe());
    }

    private void onAdultSegmentChanged(FlightSegment segment, Boolean adultSegment) throws Exception {
        // True hides emergency fields and shows the contact details of the segment's first
        // passenger, not of the selected one; false shows the emergency fields.
        if (adultSegment) {
            view.hideEmergencyFields();
            FlightSegmentPassenger firstPassenger = passengerLookup.getFirstPassenger(segment);
            PassengerDetails passengerDetails = passengerMapper.createFormData(firstPassenger);
            ContactInfo contact = passengerDetails.getContactDetails();
            view.showContactDetails(contact);
        } else {
            view.showEmergencyFields();
        }
    }

    @Override
    public void bindSegmentEnabled(Observable<Boolean> segmentEnabled, FlightSegment segment) {
        disposables.add(segmentEnabled
                .doOnNext(infantSegment -> onInfantSegmentChanged(segment, infantSegment))
                .subscribe());
    }

    private void onInfantSegmentChanged(FlightSegment segment, Boolean infantSegment) throws Exception {
        // True marks gender as required and shows the first passenger's emergency contact; false
        // marks date of birth as required.
        if (infantSegment) {
            view.showGenderRequired();
            FlightSegmentPassenger firstPassenger = passengerLookup.getFirstPassenger(segment);
            PassengerDetails passengerDetails = passengerMapper.createFormData(firstPassenger);
            EmergencyContactInfo emergency = passengerDetails.getEmergencyContact();
            view.showEmergencyContact(emergency);
        } else {
            view.showDateOfBirthRequired();
        }
    }

    /**
     * True when any one of the six latest values is true.
     */
    private static Boolean anyOfFirstSet(Boolean pass1, Boolean pass2, Boolean pass3, Boolean pass4, Boolean pass5, Boolean pass6) throws Exception {
        return pass1 || pass2 || pass3 || pass4 || pass5 || pass6;
    }

    @Override
    public void bindValidationStreams(BehaviorSubject<Boolean> pass1, BehaviorSubject<Boolean> pass2, BehaviorSubject<Boolean> pass3,
                                      BehaviorSubject<Boolean> pass4, BehaviorSubject<Boolean> pass5, BehaviorSubject<Boolean> pass6) {
        // combineLatest emits only once all six subjects hold a value, then on each change. Any
        // true clears firstDocumentValid; all false leaves it as it was, so this binding can only
        // reset the flag and never set it.
        disposables.add(Observable.combineLatest(pass1, pass2, pass3, pass4, pass5, pass6,
                        PassengerDetailsPagePresenter::anyOfFirstSet)
                .subscribe(this::resetFirstDocument));
    }

    private void resetFirstDocument(Boolean reset) throws Exception {
        if (reset) {
            firstDocumentValid = false;
        }
    }

    /**
     * Same any-true check, used for the second document's streams.
     */
    private static Boolean anyOfSecondSet(Boolean pass1, Boolean pass2, Boolean pass3, Boolean pass4, Boolean pass5, Boolean pass6) throws Exception {
        return pass1 || pass2 || pass3 || pass4 || pass5 || pass6;
    }

    @Override
    public void bindFormValidity(BehaviorSubject<Boolean> pass1, BehaviorSubject<Boolean> pass2, BehaviorSubject<Boolean> pass3,
                                 BehaviorSubject<Boolean> pass4, BehaviorSubject<Boolean> pass5, BehaviorSubject<Boolean> pass6) {
        // Mirrors bindValidationStreams for the position-1 flag: any true clears
        // secondDocumentValid.
        disposables.add(Observable.combineLatest(pass1, pass2, pass3, pass4, pass5, pass6,
                        PassengerDetailsPagePresenter::anyOfSecondSet)
                .subscribe(this::resetSecondDocument));
    }

    private void resetSecondDocument(Boolean reset) throws Exception {
        if (reset) {
            secondDocumentValid = false;
        }
    }

    @Override
    public ArrayList<SaaCountry> getCountries() {
        // Returns a new ArrayList: empty when the provider gives null, otherwise a copy, so
        // callers can change it without touching the provider's list.
        List<SaaCountry> countryList = countryProvider.getCountries();

        // check list not null
        if (countryList == null) {
            return new ArrayList<>();
        } else {
            return new ArrayList<>(countryList);
        }
    }

    @Override
    public ArrayList<SaaCountry> getNationalityCountries() {
        List<SaaCountry> nationalityList = countryProvider.getNationalities();

        // check list not null
        if (nationalityList == null) {
            return new ArrayList<>();
        } else {
            return new ArrayList<>(nationalityList);
        }
    }

    @Override
    public ArrayList<SaaUsStateCity> getUsStates() {
        List<SaaUsStateCity> usStates = stateCityProvider.getUsStatesCities();

        // check list not null
        if (usStates == null) {
            return new ArrayList<>();
        } else {
            // Sorts the list returned by the provider in place with case-sensitive
            // String.compareTo on state names, then copies it; every state name must be non-null
            // for the sort.
            Collections.sort(usStates, (first, second) -> first.getStateName().compareTo(second.getStateName()));
            return new ArrayList<>(usStates);
        }
    }

    @Override
    public Boolean isEmergencyContactRequired() {
        // Returns the position-0 swipe flag: false before any scan or after a reset.
        return firstDocumentValid;
    }

    @Override
    public Boolean isContactDetailsRequired() {
        // Returns the position-1 swipe flag, with the same reset rules through bindFormValidity.
        return secondDocumentValid;
    }

    @Override
    public String getFirstNameInput() {
        // Position-0 scanned last name, or null before a successful scan.
        return firstLastName;
    }

    @Override
    public String getLastNameInput() {
        return secondLastName;
    }

    private void submitCheckIn(String passengerId, PassengerDetails passengerDetails,
                               PassengerDetails infantDetails, FlightSegment segment) {

        // Booking reference and last name come from the session and are used both for the update
        // and for the later refetch.
        String bookingReference = checkInSession.getBookingReference();
        String lastName = checkInSession.getLastName();
        FlightSegmentPassenger passenger = passengerLookup.findPassengerById(segment, passengerId);

        // put passenger data into Map
        Map<String, PassengerDetails> passengerMap = new HashMap<>();
        passengerMap.put(passengerId, passengerDetails);
        // The infant entry is keyed by the infant's own id and added only when one exists;
        // otherwise infantDetails is not sent.
        if (hasInfant(passenger)) {
            passengerMap.put(passenger.getInfantPassengerId(), infantDetails);
        }

        // Segments are refetched only after the update succeeds. doFinally hides the spinner on
        // success or error, and also when disposables.clear() cancels the request.
        disposables.add(checkInService.updatePassengers(bookingReference, passengerMap, segment)
                .flatMap(response -> sessionTokenService.fetchSegments(bookingReference, lastName))
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .doFinally(this::hideLoadingOnTerminate)
                .subscribe(this::onSegmentsSaved, this::handleError));
    }

    /**
     * Matches doOnSubscribe's Consumer<Disposable> shape; the spinner appears when the request is
     * subscribed.
     */
    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        view.showLoadingSpinner();
    }

    private void hideLoadingOnTerminate() throws Exception {
        view.hideLoadingSpinner();
    }

    private void submitSessionIfNoErrors(String passengerId, PassengerDetails passengerDetails,
                                         PassengerDetails infantDetails, List<FormValidatorObservableMapBuilder.ValidationResult> errors) throws Exception {

        // Segments come from the session, and submitSegments reads index 0, so the session must
        // hold at least one segment.
        if (errors.isEmpty()) {
            submitSegments(passengerId, passengerDetails, infantDetails, checkInSession.getSegments());
        }

        else {
            showValidationErrors(errors);
        }
    }

    private void submitSegments(String passengerId, PassengerDetails passengerDetails, PassengerDetails infantDetails, List<FlightSegment> segments) {
        // get passenger from first segment
        FlightSegmentPassenger passenger = passengerLookup.findPassengerById(segments.get(0), passengerId);
        // put passenger data into map
        Map<String, PassengerDetails> passengerMap = new HashMap<>();
        passengerMap.put(passengerId, passengerDetails);
        // The infant check uses the passenger as found in the first segment, and the same map is
        // sent for all segments.
        if (hasInfant(passenger)) {
            passengerMap.put(passenger.getInfantPassengerId(), infantDetails);
        }

        // The coordinator reports a failure either as a Failure result or as a stream error; both
        // paths end in handleError.
        disposables.add(segmentCheckInService.updatePassengers(passengerMap, segments)
                .doOnSubscribe(this::showSegmentLoadingOnSubscribe)
                .doFinally(this::hideSegmentLoadingOnTerminate)
                .subscribe(this::onSegmentResult, this::handleError));
    }

    private void showSegmentLoadingOnSubscribe(Disposable disposable) throws Exception {
        view.showLoadingSpinner();
    }

    private void hideSegmentLoadingOnTerminate() throws Exception {
        view.hideLoadingSpinner();
    }

    private void onSegmentResult(CheckInResult result) throws Exception {
        // Every result that is not a Success must be a Failure, because it is cast before its
        // throwable is read.
        if (result instanceof CheckInResult.Success) {
            view.showPassportFields();
        } else {
            handleError(((CheckInResult.Failure)result).getThrowable());
        }
    }

    private void handleError(Throwable error) {
        // Only an MslException with code "504" clears errors silently; any other code, for example
        // "500", shows its title and message, and non-MSL errors also just clear errors.
        if (error instanceof MslException) {
            MslExceptionModel model = ((MslException)error).getExceptionModel();
            if ("504".equals(model.getCode())) {
                view.clearErrors();
            } else {
                view.showNameSuggestion(model.getTitle(), model.getMessage());
            }
        } else {
            view.clearErrors();
        }
    }

    private void onSegmentsSaved(List<FlightSegment> segments) throws Exception {
        // The refreshed segments are stored in the session before the view moves on, so later
        // reads see the updated passengers.
        checkInSession.saveSegments(segments);
        view.showPassportFields();
    }

    private void showValidationErrors(List<FormValidatorObservableMapBuilder.ValidationResult> errors) {
        view.showValidationErrors(errors);
    }

    private void loadInfantPassenger(FlightSegment segment, FlightSegmentPassenger passenger) {
        if (hasInfant(passenger)) {
            // The infant is looked up in the same segment by its own id and gets the same
            // departure-plus-six-months date limit.
            FlightSegmentPassenger infant = passengerLookup.findPassengerById(segment, passenger.getInfantPassengerId());
            PassengerDetails details = passengerMapper.createFormData(infant);
            LocalDate expiryDate = dateFormatter.formatIsoDateTime(segment.getDepartureDateTime())
                    .toLocalDate().plusMonths(6L);
            view.showDateOfBirthFor(details, expiryDate);
        }
    }

    private boolean hasInfant(FlightSegmentPassenger passenger) {
        // False for a null passenger or one without an infant id.
        return passenger != null && passenger.getInfantPassengerId() != null;
    }
}
