/*
 * Declares the view and presenter roles for the adult passenger form; the file holds only
 * interfaces, with no state or logic. AdultView lists what the presenter can drive on screen:
 * loading state, dropdown options, show/hide error pairs for each field, and saved passenger data.
 * AdultPresenter is what the screen calls. It attaches the view, asks for option lists, and hands
 * over its field-validity and focus streams.
 */
package com.quavalor.booking.passengerdetails.passenger.adult;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.booking.passengerdetails.passenger.AdultPassengerModel;
import com.quavalor.saa.country.SaaCountry;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilder;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;

public class PassengerDetailsAdultContract {

    /**
     * Most fields have a matched show/hide error pair, so a caller can switch each error on and
     * off on its own. showSaveError has no hide counterpart.
     */
    public interface AdultView {

        void showLoading();

        void hideLoading();

        void setNewsPromotionChecked(boolean isChecked);

        void setPartnersChecked(boolean isChecked);

        void showTitleOptions(List<DropdownViewModel<String>> titles);

        void showNationalityOptions(List<DropdownViewModel<String>> nationalityOptions);

        /**
         * Takes a single selected item, while showDropdownOptions below takes the selection
         * together with the full option list to pick from.
         */
        void showSelectedItem(DropdownViewModel<String> selectedItem);

        void showDropdownOptions(DropdownViewModel<String> selectedItem, List<DropdownViewModel<String>> dropDownOptions);

        void showValidationResult(FormValidatorObservableMapBuilder.ValidationResult validationResult);

        void showTitleError();

        void hideTitleError();

        void showLastNameError();

        void hideLastNameError();

        void showDateOfBirthError();

        void hideDateOfBirthError();

        void showNationalityError();

        void hideNationalityError();

        void showPassportNumberError();

        void hidePassportNumberError();

        void showPassportCountryError();

        void hidePassportCountryError();

        void showEmailError();

        /**
         * Uses threetenbp's LocalDate, which is a calendar date with no time or zone.
         */
        void setDateOfBirth(LocalDate dateOfBirth);

        void hideEmailError();

        void showPhoneError();

        void hidePhoneError();

        void showSaveError();

        void showSingaporeAirlinesInfo();

        void showPartnersInfo();

        void hidePartnersInfo();

        void showPassengerDetails(AdultPassengerModel passengerModel);

        /**
         * The travelling passenger index arrives as a String, not an int, and the passenger type
         * may be null.
         */
        void showPassengerName(String newTravellingPassengerIndex, @Nullable String passengerType, String passengerName);
    }

    public interface AdultPresenter {

        void attachView(AdultView view);

        @CheckResult
        Observable<Boolean> invertStream(Observable<Boolean> booleanObservable);

        void bindDropdown(DropdownViewModel<String> selectedValue, int fieldId);

        /**
         * A BehaviorSubject replays its latest value to each new subscriber, so the presenter can
         * read the current string right after binding.
         */
        void bindSubject(BehaviorSubject<String> stringSubject);

        void bindStringStream(Observable<String> stringObservable);

        void bindStringStreams(Observable<String> firstStream, Observable<String> secondStream);

        /**
         * Each Boolean stream reports whether one field is currently valid. First name comes as
         * raw text, and frequent flyer as a validity flag.
         */
        void bindFormStreams(Observable<Boolean> titleStream,
                             Observable<Boolean> lastNameStream,
                             Observable<Boolean> dateOfBirthStream,
                             Observable<Boolean> nationalityStream,
                             Observable<Boolean> passportNumberStream,
                             Observable<Boolean> countryOfIssueStream,
                             Observable<Boolean> contactEmailStream,
                             Observable<Boolean> phoneType,
                             Observable<Boolean> countryCode,
                             Observable<Boolean> areaCode,
                             Observable<Boolean> phoneNumber,
                             Observable<Boolean> gstValidation,
                             Observable<CharSequence> firstNameField,
                             Observable<Boolean> isValidFrequentFlyerNo
        );

        /**
         * Same field streams as bindFormStreams, plus two String streams for focus lost and focus
         * gained, with the parameters given fuller names.
         */
        void bindFormStreamsWithNames(Observable<Boolean> title,
                                      Observable<Boolean> lastName,
                                      Observable<Boolean> dateOfBirth,
                                      Observable<Boolean> nationality,
                                      Observable<Boolean> passportNumber,
                                      Observable<Boolean> passportCountryOfIssue,
                                      Observable<Boolean> contactEmailAddress,
                                      Observable<Boolean> contactPhoneType,
                                      Observable<Boolean> contactPhoneCountryCode,
                                      Observable<Boolean> contactPhoneAreaCode,
                                      Observable<Boolean> contactPhoneNumber,
                                      Observable<Boolean> gstStream,
                                      Observable<CharSequence> firstNameObservable,
                                      Observable<Boolean> frequentFlyerObservable,
                                      Observable<String> focusLostStream,
                                      Observable<String> focusGainedStream);

        void loadTitles();

        void loadNationalities();

        void loadCountriesOfIssue();

        void loadCountryCodes();

        void loadPhoneTypes();

        void loadTravellingPassengers();

        /**
         * Both getters return a mutable ArrayList rather than a List.
         */
        ArrayList<SaaCountry> getCountries();

        ArrayList<SaaCountry> getNationalities();

        void loadPassengerTypes();

        /**
         * Both the model and the remaining-passenger list may be null; index picks which passenger
         * slot is being filled.
         */
        void loadPassenger(@Nullable AdultPassengerModel adultPassengerModel, int index, @Nullable List<String> remainingPassengers);

        /**
         * Pairs a loading-state stream with the int id of the field whose enabled state it should
         * control.
         */
        void setFieldEnabled(Observable<Boolean> apiLoadingObservable, int fieldId);

        void clearFormErrors();

        void onDestroy();

        void loadDialogOptions();
    }
}
