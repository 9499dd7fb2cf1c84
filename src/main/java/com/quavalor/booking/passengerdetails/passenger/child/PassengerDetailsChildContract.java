/*
 * Defines the presenter and view contract for the child passenger details form. The view hands
 * RxJava Observables to the Presenter through its bind methods, mostly validity flags per field
 * plus some raw text streams. It reports user actions through the on callbacks. The presenter
 * drives the screen back through View methods for dropdown options, validation results, field
 * errors, save progress, dialogs and the contact details section. attachView gives the presenter
 * the View it calls, and bindPassenger supplies the passenger model and phone type labels.
 */
package com.quavalor.booking.passengerdetails.passenger.child;

import androidx.annotation.CheckResult;

import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.saa.country.SaaCountry;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilder;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;

public class PassengerDetailsChildContract {

    public interface Presenter {
        /**
         * View is the nested contract interface, not android.view.View.
         */
        void attachView(View view);

        /**
         * Supplies the passenger to edit along with the phone type labels as plain strings.
         */
        void bindPassenger(
                ChildPassengerModel childPassenger,
                List<String> phoneTypes);

        /**
         * Each Boolean stream reports whether one field is currently valid. The CharSequence
         * stream instead carries the frequent flyer number text itself.
         */
        void bindFormStreams(
                Observable<Boolean> titleStream,
                Observable<Boolean> lastNameStream,
                Observable<Boolean> noFirstNameCheckBoxStream,
                Observable<Boolean> dateOfBirthStream,
                Observable<Boolean> genderStream,
                Observable<Boolean> nationalityStream,
                Observable<Boolean> passportNumberStream,
                Observable<Boolean> passportCountryOfIssueStream,
                Observable<Boolean> frequentFlyerStream,
                Observable<CharSequence> frequentflyernumberTextViewTextChangeEventObservable,
                Observable<Boolean> useSameAsPassenger1StatusStream,
                Observable<Boolean> emailAddressStream,
                Observable<Boolean> phoneNumberStream
        );

        /**
         * Takes the same thirteen streams as bindFormStreams plus the first and last name mutation
         * streams, which bindTextInputs can also accept on their own.
         */
        void bindFormStreamsWithText(
                Observable<Boolean> titleStream,
                Observable<Boolean> lastNameStream,
                Observable<Boolean> noFirstNameCheckBoxStream,
                Observable<Boolean> dateOfBirthStream,
                Observable<Boolean> genderStream,
                Observable<Boolean> nationalityStream,
                Observable<Boolean> passportNumberStream,
                Observable<Boolean> passportCountryOfIssueStream,
                Observable<Boolean> frequentFlyerStream,
                Observable<CharSequence> frequentflyernumberTextViewTextChangeEventObservable,
                Observable<Boolean> useSameAsPassenger1StatusStream,
                Observable<Boolean> emailAddressStream,
                Observable<Boolean> phoneNumberStream,
                Observable<String> firstNameMutationStream,
                Observable<String> lastNameMutationStream
        );

        void bindTextInputs(
                Observable<String> firstNameMutationStream,
                Observable<String> lastNameMutationStream
        );

        /**
         * Takes the passport number text as a separate String stream, apart from the Boolean
         * passport validity stream given to the form bind methods.
         */
        void bindTextInput(Observable<String> passportNumberTextMutationObservable);

        void onViewCreated(boolean isUsingNavigateUp);

        void onViewPaused();
        void onFormReset();

        @CheckResult
        Observable<Boolean> mapFormValidity(Observable<Boolean> mutationObservable);
        void onNoFirstNameToggled();
        void onNationalityChanged();
        void onDateOfBirthChanged();
        void onGenderChanged();
        void onUseSameAsPassenger1Toggled();
        void onPhoneNumberTypeChanged();
        void onSaveRequested();
        /**
         * Both country getters return ArrayList rather than List, so callers receive a concrete,
         * mutable list type.
         */
        ArrayList<SaaCountry> getCountriesOfIssue();
        ArrayList<SaaCountry> getNationalities();
        void onPassengerTypeChanged(String type);
    }

    public interface View {
        void selectDropdownItemWithOptions(DropdownViewModel<String> option, List<DropdownViewModel<String>> allOptions);
        void selectDropdownItem(DropdownViewModel<String> option);

        void showTitleOptions(List<DropdownViewModel<String>> titleOptions);
        void showCountryOptions(List<DropdownViewModel<String>> countryOptions);

        /**
         * Receives a whole ValidationResult from FormValidatorObservableMapBuilder rather than one
         * flag per field.
         */
        void showValidationResult(FormValidatorObservableMapBuilder.ValidationResult validationResult);

        /**
         * Receives two LocalDate bounds and a flag that decides whether a dialog reverting the
         * date of birth to today is offered.
         */
        void showDateOfBirthRange(LocalDate firstDayOfTicketExpiry, LocalDate lastDayOfTicketExpiry, boolean showRevertDateOfBirthAsTodayDialog);
        void showDatePicker();

        void clearPhoneFields();
        void showNoFirstNameOption();
        void hideKeyboard();
        void showPhoneError();
        void showEmailError();

        void showPassportError();
        void showLastNameError();
        void showTitleError();

        void scrollToFirstError();

        void showSaveProgress();
        void hideSaveProgress();
        void showSaveError();

        void showLoadingDialog();
        void showErrorDialog();

        /**
         * These two are a pair the presenter switches between, for example when
         * onUseSameAsPassenger1Toggled fires.
         */
        void hideContactDetails();
        void showContactDetails();

        /**
         * Takes the same ChildPassengerModel type that bindPassenger receives, so the presenter
         * can push a passenger back to fill the form.
         */
        void showPassenger(final ChildPassengerModel passenger);
    }
}
