/*
 * Declares the two roles of the registration page: the presenter receives clicks and the referral
 * validation stream, and it answers by calling the view to open web pages, show a dialog or show a
 * validation error.
 */
package com.quavalor.krisflyer.ui.login.registration.personal

import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilder
import io.reactivex.Observable

class RegistrationContract {
    interface View {
        fun openWebPage(url: String, cookie: String)
        fun openWebPageWithCookies(url: String, cookie: ArrayList<String>)
        fun openSecondaryWebPage(url: String, cookie: ArrayList<String>)
        fun showGroupInfoDialog()
        /**
         * The result may be null, so implementations must handle a missing result.
         */
        fun showValidationError(result: FormValidatorObservableMapBuilder.ValidationResult?)
    }

    interface Presenter {
        /**
         * Call this before any other presenter method, because every callback goes to the attached
         * view.
         */
        fun attachView(view: View)
        fun onSiaGlobalPartnersClicked()
        fun onPrivacyPolicyClicked()
        fun onTermsClicked()
        fun onKrisFlyerSiaGroupClicked()
        fun observeReferralValidation(referralFormValidationObservable: Observable<Boolean>?)
        fun onViewPaused()
    }
}
