/*
 * Declares the two sides of the login-details step: the activity implements View and the presenter
 * implements Presenter, which validates input and reads and writes the registration cache.
 */
package com.quavalor.krisflyerregistration.logindetails

import com.quavalor.krisflyer.registration.persistdata.LoginDetailInput
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilder
import io.reactivex.Observable

class JoinKrisFlyerLoginDetailsContract {

    interface View {
        fun scrollToView(validationResult: FormValidatorObservableMapBuilder.ValidationResult)
        fun navigateToNextView()
        fun proceedNext()
        fun getLoginDetails()
    }

    interface Presenter {
        fun setView(view: View)
        fun onClickNext()
        /**
         * Each observable emits a field's validity; the presenter decides between proceedNext and
         * scrollToView.
         */
        fun onNextButtonClicked(emailChanges: Observable<Boolean>, confirmEmailChanges: Observable<Boolean>, createPasswordChanges: Observable<Boolean>)
        fun fetchLoginDetails(): LoginDetailInput
        fun saveLoginDetails(
            emailAddress: String,
            confirmEmailAddress: String,
            password: CharArray
        )
    }
}
