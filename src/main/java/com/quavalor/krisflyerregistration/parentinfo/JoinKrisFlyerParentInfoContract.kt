/*
 * Declares the view and presenter pair for the parent-details registration step. The presenter
 * fills the title and relationship dropdowns and gates the Next action on field validity and a
 * cached FFP validation flag. It drives the view through loading, error-popup and navigation
 * callbacks.
 */
package com.quavalor.krisflyerregistration.parentinfo

import com.quavalor.baseui.widgets.DropdownViewModel
import com.quavalor.krisflyer.registration.persistdata.ParentDetailInput
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilder
import io.reactivex.Observable

class JoinKrisFlyerParentInfoContract {

    interface View {
        fun proceedToLoginDetailsPage()
        fun showTitles(dropDownViewModels: List<DropdownViewModel<String>>)
        fun showRelationship(dropDownViewModels: List<DropdownViewModel<String>>)
        fun scrollToView(validationResult: FormValidatorObservableMapBuilder.ValidationResult)
        /**
         * The presenter calls this when every field is valid but the cache does not yet record a
         * successful FFP validation.
         */
        fun getFFPFormValues()
        fun setEnableFirstNameField(enable: Boolean)
        fun showLoadingSpinner()
        fun hideLoadingSpinner()
        fun getParentDetails()
        fun getGenericErrorPopup()
        fun getInvalidMismatchErrorPopup()
    }

    interface Presenter {
        fun fetchTitles()
        fun fetchRelationship()
        /**
         * When hasNoFirstName is true, the first-name stream is left out of validation.
         */
        fun onNextButtonClicked(
            titleValidChanges: Observable<Boolean>,
            lastNameValidChanges: Observable<Boolean>,
            firstNameValidChanges: Observable<Boolean>,
            relationshipValidChanges: Observable<Boolean>,
            kfNumberValidChanges: Observable<Boolean>,
            hasNoFirstName: Boolean
        )

        fun onPassengerHasNoFirstNameChecked(checked: Boolean)
        fun onViewPaused()
        fun setView(view: View)
        fun validateParentInfo(
            lastName: String,
            firstName: String,
            kfNumber: String,
            hasNoFirstName: Boolean
        )

        /**
         * hasNoFirstName defaults to false; overriding implementations inherit this default and
         * cannot redeclare it.
         */
        fun saveParentDetails(
            title: String,
            firstName: String,
            lastName: String,
            hasNoFirstName: Boolean = false,
            relationship: String,
            relationshipCode: String,
            kfNumber: String?,
            isLinked: Boolean
        )

        /**
         * Returns whatever the cache holds, which may be null.
         */
        fun fetchParentDetails(): ParentDetailInput?
        fun setFFPValidationSuccess(isFFPValidationSuccess: Boolean)
    }
}
