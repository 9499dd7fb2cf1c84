/*
 * Declares the two interfaces between the KrisFlyer personal-details registration screen and its
 * presenter. The presenter's setup methods fill the view's title list, date-of-birth picker,
 * country, state, area-code and mobile-code pickers, and restore earlier input. On Next, the view
 * hands validity streams to onNextButtonClicked and field values to savePersonalDetails. The view
 * then answers with scrollToView, an error popup, or a move to the login-details or parent-info
 * page.
 */
package com.quavalor.krisflyerregistration.personalInfo

import com.quavalor.baseui.widgets.DropdownViewModel
import com.quavalor.krisflyer.registration.persistdata.PersonalDetailInput
import com.quavalor.saa.country.SaaCountry
import com.quavalor.saa.state.SaaState
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilder
import io.reactivex.Observable
import org.threeten.bp.LocalDate

class JoinKrisFlyerPersonalInfoContract {

    interface View {
        fun getPersonalDetails()
        /**
         * Receives the failed validation result so the view can bring the offending field on
         * screen.
         */
        fun scrollToView(validationResult: FormValidatorObservableMapBuilder.ValidationResult)
        fun showTitle(dropDownViewModels: MutableList<DropdownViewModel<String>>)
        /**
         * Both bounds come from the presenter, and showSpinner picks the picker style.
         */
        fun showDateOfBirthPickerDialog(maxDate: LocalDate, minDate: LocalDate, showSpinner: Boolean)
        fun showGenericErrorPopup()
        fun proceedToLoginDetailsPage()
        fun displayCountryListPicker(countries: ArrayList<SaaCountry>)
        fun disableAndClearState()
        fun enableState()
        fun setUpStateDropDown(state: List<SaaState>)
        fun disableAndClearAreaCode()
        fun enableAreaCode()
        fun showResidentEUPopUp()
        fun setEnableFirstNameField(enable: Boolean)
        fun proceedToParentInfoPage()
        fun displayMobileCountryCodePicker(countries: java.util.ArrayList<SaaCountry>)
        fun showNuDetectInitializeError()
        /**
         * The state list arrives with the cached input so the state dropdown can be filled before
         * the saved state is selected.
         */
        fun displayPersonalDetailCache(personalDetail: PersonalDetailInput, stateList: List<SaaState>)
        fun showLoadingSpinner()
        fun hideLoadingSpinner()
    }
    interface Presenter {
        fun setUpDateOfBirthPicker()
        fun saveRegisterFlowIndicator(registerFlowIndicatorName: String)
        /**
         * First name, country code, state code and area code are nullable, so callers may send
         * null for fields that were left out or disabled.
         */
        fun savePersonalDetails(
                title: String,
                firstName: String?,
                lastName: String,
                hasNoFirstName: Boolean,
                dateOfBirth: String,
                isResidence: Boolean,
                countryCode: String?,
                countryName: String,
                stateCode: String?,
                stateName: String,
                mobileCountryName: String,
                mobileCountryCode: String,
                mobileAreaCode: String?,
                mobileNumber: String
        )
        fun setupTitle()
        fun setupMobileCountryCodePicker()
        fun onResidentEUClicked()
        fun setView(view: JoinKrisFlyerPersonalInfoContract.View)
        fun setUpCountryListPicker()
        fun loadStateList(countryCode: String)
        fun setupAreaCode(dialCode: String)
        fun onPassengerHasNoFirstNameChecked(checked: Boolean)
        fun initializeNuDetect()
        fun onViewPaused()
        /**
         * Each field's validity arrives as an Observable<Boolean>. isStateEnable tells whether the
         * state stream applies, and hasNoFirstName and dateOfBirth are passed as plain values.
         */
        fun onNextButtonClicked(
            countryValidChanges: Observable<Boolean>,
            isStateEnable: Boolean,
            stateValidChanges: Observable<Boolean>,
            dateOfBirthValidChanges: Observable<Boolean>,
            lastNameValidChanges: Observable<Boolean>,
            firstNameValidChanges: Observable<Boolean>,
            titleValidChanges: Observable<Boolean>,
            hasNoFirstName: Boolean,
            dateOfBirth: String,
            countryCodeValidChanges: Observable<Boolean>,
            phoneNumberValidChanges: Observable<Boolean>
        )
        fun clearRegisterCache()
        fun fetchPersonalDetailCache()
        fun saveNuDetectSessionId()
    }

}
