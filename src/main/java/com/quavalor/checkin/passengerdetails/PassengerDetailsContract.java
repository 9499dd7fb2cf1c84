/*
 * Defines the two-way contract between the passenger-details presenter and its view. The view
 * hands the presenter RxJava input and validity streams plus user actions such as submit, pause
 * and document scans. The presenter answers through PassengerDetailsView calls that show data,
 * errors, field groups and the loading spinner. The presenter receives its view only through
 * setListener.
 */
package com.quavalor.checkin.passengerdetails;

import com.ralnevio.documentreader.api.results.DocumentReaderResults;
import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.checkin.passengerdetails.kfprofile.PassengerFormData;
import com.quavalor.checkin.passengerdetails.scan.ScannedPassport;
import com.quavalor.baseui.passengerutils.PassengerDateOfBirthHelper;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.saa.country.SaaCountry;
import com.quavalor.saa.usstatecity.SaaUsStateCity;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilder;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDate;

public class PassengerDetailsContract {
    /**
     * Presenter side, driven by the view. Bind methods receive Observables and BehaviorSubjects
     * from the form, while show and restore methods push state for a segment or passenger.
     */
    public interface CheckInPassengerDetailsPresenter {
        void setListener(PassengerDetailsView listener);

        /**
         * Takes the segment and passenger id to show, the stream of first name text changes, and
         * two maps of Boolean streams keyed by String, named streams and streams1.
         */
        void bindPassengerForm(FlightSegment flightSegment, String passengerId, Observable<CharSequence> firstNameChanges, Map<String, Observable<Boolean>> streams, Map<String, Observable<Boolean>> streams1);

        void bindSegmentVisibility(Observable<Boolean> segmentActiveObservable, FlightSegment segment);

        /**
         * Receives one validity subject per field group: title, first name, last name, date of
         * birth, gender and document. bindFormValidity takes the same six subjects in the same
         * order.
         */
        void bindValidationStreams(BehaviorSubject<Boolean> isTitleValid, BehaviorSubject<Boolean> isFirstNameValid, BehaviorSubject<Boolean> isLastNameValid, BehaviorSubject<Boolean> isDobValid, BehaviorSubject<Boolean> isGenderValid, BehaviorSubject<Boolean> isDocumentValid);

        /**
         * Takes both a stored and a current PassengerDetails for the passenger. The ForSegment
         * variant also takes the segment they apply to.
         */
        void restorePassengerDetails(String passengerId, PassengerDetails passengerFormData, PassengerDetails currentPassengerFormData);

        void restorePassengerDetailsForSegment(String passengerId, PassengerDetails passengerFormData, PassengerDetails currentPassengerFormData, FlightSegment segment);

        void showPassengerSegment(FlightSegment segment, String currentPassengerFlightId);

        void bindSegmentEnabled(Observable<Boolean> segmentVisibilityObservable, FlightSegment segment);

        void showFirstNameError(String message);

        void showLastNameError(String message);

        void showPassengerNameError(String message);

        void showPassengerSelected(FlightSegment flightSegment, String flightSegmentPassengerId);

        ArrayList<SaaCountry> getCountries();

        ArrayList<SaaCountry> getNationalityCountries();

        void resetForm();

        ArrayList<SaaUsStateCity> getUsStates();

        Boolean isEmergencyContactRequired();

        Boolean isContactDetailsRequired();

        String getFirstNameInput();

        String getLastNameInput();

        void submitForm();

        void bindFormValidity(BehaviorSubject<Boolean> isTitleValid, BehaviorSubject<Boolean> isFirstNameValid, BehaviorSubject<Boolean> isLastNameValid, BehaviorSubject<Boolean> isDobValid, BehaviorSubject<Boolean> isGenderValid, BehaviorSubject<Boolean> isDocumentValid);

        /**
         * Takes a single Boolean stream that decides whether submitting is allowed.
         */
        void bindSubmitEnabled(Observable<Boolean> validObservable);

        void onViewPaused();

        /**
         * Receives the raw document reader results together with an int screen mode from the
         * scanning flow.
         */
        void onDocumentScanned(DocumentReaderResults documentReaderResults, int screenMode);


    }

    /**
     * View side, implemented by the screen and called by the presenter.
     */
    public interface PassengerDetailsView {
        void hideLoadingSpinner();

        void clearErrors();

        void showNameSuggestion(String bookingFirstName, String bookingLastName);

        void showValidDateOfBirth(PassengerDateOfBirthHelper.ValidDateOfBirth validDateOfBirth);

        void showContactSummary(ScannedPassport passportDetails);

        void showKfProfileWarnings(PassengerFormData profile);

        /**
         * ContactInfo is package-private, so any class implementing this interface has to be
         * declared in this package.
         */
        void showContactDetails(ContactInfo contactDetailsInfo);

        void showEmergencyContact(EmergencyContactInfo emergencyContactInfo);

        /**
         * Both date-of-birth methods take the form data plus a date of birth read from a scan.
         */
        void showDateOfBirth(PassengerDetails passengerFormData, LocalDate scanDob);

        void showTitleOptions(List<DropdownViewModel<String>> list);

        void showDateOfBirthFor(PassengerDetails passengerFormData, LocalDate scanDob);


        void showTitleRequired();

        void showFirstNameRequired();

        void showLastNameRequired();

        void showGenderRequired();

        void showDateOfBirthRequired();

        void showInvalidDateOfBirth(PassengerDateOfBirthHelper.ValidDateOfBirth validDateOfBirth);

        void showNationalityRequired();

        void showDocumentNumberRequired();

        void showPassportFields();

        void hidePassportFields();

        void setDateOfBirth(LocalDate date);

        void setExpiryDate(LocalDate date);

        void showEmergencyFields();

        void hideEmergencyFields();

        void showFrequentFlyerFields();

        /**
         * Shows a whole list of results from the form validator builder in one call.
         */
        void showValidationErrors(List<FormValidatorObservableMapBuilder.ValidationResult> result);

        void hidePassengerSummary(ScannedPassport passportDetails);

        void showLoadingSpinner();

    }
}
