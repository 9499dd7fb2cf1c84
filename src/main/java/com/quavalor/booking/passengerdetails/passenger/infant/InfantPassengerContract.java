/*
 * Defines the two-way contract for the infant passenger form. The view exposes display calls for
 * nominee selection, the title dropdown, route-specific document fields, name-mismatch warnings,
 * validation errors and the date-of-birth range. The presenter receives form events and reactive
 * streams of field validity and text. The presenter must get its view through attachView before
 * any other call, because its methods report back through that view.
 */
package com.quavalor.booking.passengerdetails.passenger.infant;

import androidx.annotation.Nullable;

import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.booking.passengerdetails.passenger.AdultPassengerModel;
import com.quavalor.saa.country.SaaCountry;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilder;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;

public class InfantPassengerContract {


    public interface InfantPassengerView {

        /**
         * Receives the option to preselect together with the full list it belongs to, so the view
         * can rebuild the dropdown and mark one entry in a single call.
         */
        void showSelectedNominee(DropdownViewModel<String> option, List<DropdownViewModel<String>> options);

        void showDropdownOptions(List<DropdownViewModel<String>> dropdownItems);

        void showInfant(InfantPassengerModel infantPassengerModel);

        void showValidationError(FormValidatorObservableMapBuilder.ValidationResult validationResult);

        void onFormValid();

        void hideNomineeDetails();

        void showNomineeDetails();

        void showNoNominee();

        void showNomineeSelected();

        void showFullName(String fullName);

        void showNationalityField();

        void showIssueCountryField();

        void showPassportField();

        void showDobField();

        void showNameMismatch();

        void hideNameMismatch();

        /**
         * minDate and maxDate bound the selectable birth date; showDatePicker tells the view
         * whether to offer a picker for it.
         */
        void showDobRange(LocalDate minDate, LocalDate maxDate, boolean showDatePicker);
    }

    public interface InfantPassengerPresenter {

        void attachView(InfantPassengerView view);

        void loadDropdown(String title);

        void onAdultPassengerChanged(AdultPassengerModel adultPassengerModel, boolean shouldShowNomineeSelector);

        /**
         * Accepts null when no infant has been entered yet; nominees lists the ids the nominee
         * dropdown may offer.
         */
        void onInfantChanged(@Nullable InfantPassengerModel infantPassengerModel, List<String> nominees);

        void showDobFields();

        void showIssueCountryFields();

        void showPassportFields();

        void showNationalityFields();

        ArrayList<SaaCountry> getCountries();

        ArrayList<SaaCountry> getNationalities();

        void observeNomineeSelection(Observable<String> observable);

        /**
         * Each stream reports whether one field passes its own check; in the implementation the
         * last three only count on US routes or with a gulf carrier.
         */
        void observeRequiredFields(Observable<Boolean> titleValid,
                                  Observable<Boolean> firstNameValid,
                                  Observable<Boolean> lastNameValid,
                                  Observable<Boolean> dobValid,
                                  Observable<Boolean> nationalityValid,
                                  Observable<Boolean> passportValid,
                                  Observable<Boolean> issueCountryValid);

        void observeAllFields(Observable<Boolean> titleValid,
                              Observable<Boolean> firstNameValid,
                              Observable<Boolean> lastNameValid,
                              Observable<Boolean> dobValid,
                              Observable<Boolean> nationalityValid,
                              Observable<Boolean> passportValid,
                              Observable<Boolean> issueCountryValid,
                              Observable<String> firstNameText,
                              Observable<String> lastNameText);

        void observeNameMatch(Observable<String> firstNameText, Observable<String> lastNameText);

        void setDobRange();
    }
}
