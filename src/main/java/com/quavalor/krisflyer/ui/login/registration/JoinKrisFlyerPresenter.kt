/*
 * Supplies the personal-info view with title options from RegistrationOptionsProvider and a
 * date-of-birth range from DateProvider, and on Next decides whether to report a failing field or
 * move on. attachView must run before any other method, since every method reads the lateinit
 * view. Validation on Next builds a map of field validity streams keyed by name, leaves out first
 * name when the member has none, and acts on the first emitted result only.
 */
package com.quavalor.krisflyer.ui.login.registration

import android.annotation.SuppressLint
import com.quavalor.baseui.DateProvider
import com.quavalor.support.formvalidation.FormValidatorObservableBuilderProvider
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilderProvider
import io.reactivex.Observable
import javax.inject.Inject
import org.threeten.bp.LocalDate

class JoinKrisFlyerPresenter @Inject constructor(
    private val viewModelFactory: RegistrationOptionsProvider,
    private val dateProvider: DateProvider,
    private val formValidatorObservableBuilderProvider: FormValidatorObservableBuilderProvider,
    private val formValidatorObservableMapBuilderProvider: FormValidatorObservableMapBuilderProvider
) {

    /**
     * Calling any method before attachView throws UninitializedPropertyAccessException.
     */
    private lateinit var view: RegistrationContract.View

    fun attachView(view: RegistrationContract.View) {
        this.view = view
    }

    fun loadDropdownOptions() {
        val titleList = viewModelFactory.loadTitles()
        view.showDropdownOptions(titleList)
    }

    fun setupDateRange() {
        val maxDate: LocalDate = dateProvider.today()
        // minusYears clamps an invalid day, so when today is 29 February the minimum becomes 28
        // February a hundred years earlier.
        val minDate: LocalDate = maxDate.minusYears(100)
        view.showDateRange(maxDate, minDate, true)
    }

    @SuppressLint("CheckResult")
    fun observeFormValidity(
        dobFormValid: Observable<Boolean>,
        lastNameFormValid: Observable<Boolean>,
        firstNameFormValid: Observable<Boolean>,
        titleFormValid: Observable<Boolean>
    ) {
        formValidatorObservableBuilderProvider
            .get()
            .withValid(dobFormValid)
            .withValid(lastNameFormValid)
            .withValid(firstNameFormValid)
            .withValid(titleFormValid)
            .build()
    }

    @SuppressLint("CheckResult")
    fun observeFormValidityWithNoFirstName(
        dobFormValid: Observable<Boolean>,
        lastNameFormValid: Observable<Boolean>,
        firstNameFormValid: Observable<Boolean>,
        titleFormValid: Observable<Boolean>,
        noFirstNameChecked: Boolean
    ) {
        // The keys here are the identifiers the fragment's showValidationResult switches on.
        val validationResultsBuilder = formValidatorObservableMapBuilderProvider
            .get()
            .withValid("dateOfBirth", dobFormValid)
            .withValid("lastName", lastNameFormValid)
            .withValid("title", titleFormValid)

        // With the box ticked, the empty, disabled first-name field is not validated and cannot
        // block moving on.
        if (!noFirstNameChecked) {
            validationResultsBuilder.withValid(
                "firstName",
                firstNameFormValid
            )
        }

        validationResultsBuilder
            .buildMap()
            .take(1)
            .subscribe { validationResults ->
                if (validationResults.isEmpty()) {
                    view.hideLoading()
                } else {
                    // Only the entry at index 0 is reported, so when two fields fail, the view
                    // scrolls to whichever comes first in the list.
                    view.showValidationResult(validationResults[0])
                }
            }
    }

    fun onEuChDisclaimerClicked() {
        // On this view, showLoading shows the EU/Switzerland disclaimer dialog.
        view.showLoading()
    }

    fun onNoFirstNameChecked(noFirstNameChecked: Boolean) {
        // Checked disables and clears the first-name field; unchecked re-enables it empty.
        if (noFirstNameChecked) {
            view.setSubmitEnabled(false)
        } else {
            view.setSubmitEnabled(true)
        }
    }
}
