/*
 * Declares the presenter and view pair for the news-and-promotions step of the registration form.
 * The presenter takes the user's opt-ins, referral number, promo code and consent ticks, and
 * drives registration with or without a captcha payload. The view answers with loading state,
 * consent checkbox setup, navigation on success and one error method per failure kind. The
 * contract holds no state and fixes no call order beyond setView supplying the view the presenter
 * calls back.
 */
package com.quavalor.krisflyerregistration.newspromotion

import com.quavalor.krisflyer.registration.persistdata.NewsAndPromoDetailInput
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilder
import io.reactivex.Observable

class JoinKrisFlyerNewsAndPromoContract {
    interface Presenter {
        fun setView(view: View)
        fun saveNewsPromotionsDetails(hasAirlinesGroup: Boolean, hasPartnerPromotions: Boolean, referralKFNumber: String, promoCode: String, hasTermsAndConditions: Boolean)
        fun fetchNewsPromotionsDetails()
        fun onViewPaused()
        fun register()
        fun registerWithCaptchaVerify(captchaPayload: String)
        fun setUpSiaPartnerPromoCheckbox()
        fun setUpTextAndLinksForTurkey()
        fun updatePartnerAndGroupCheckBox()
        fun onClickSiaTermsAndConditionsDeepLink()
        fun checkKisa()
        fun clearPasswordCache()
        fun onClickKisaSupplementaryDeepLink(url: String)
        /**
         * The validity streams are nullable Observables, so a caller may pass null for a field
         * that has no validation stream. The two booleans are the consent checkbox states at the
         * moment of the click.
         */
        fun onJoinNowClicked(kfNumberValidChanges: Observable<Boolean>?, promoCodeValidChanges: Observable<Boolean>?, isAgreeChecked: Boolean, isKisaAgreeChecked: Boolean)
    }

    interface View {
        fun showSiaPartnerPromoCheckbox(isEuResident: Boolean)
        fun hideLoadingSpinner()
        fun setupRegisterCheckbox(showKisa: Boolean, enableShowKisaEnhance: Boolean)
        fun getNewsAndPromotionsDetail()
        fun setNewsAndPromotionsDetail(newsAndPromoDetails: NewsAndPromoDetailInput, enableKisa: Boolean)
        fun navigateToSuccessfulActivity(isBookingFlow: Boolean, isChildLessThan16: Boolean)
        fun showTermsAndConditionText(isTurkish: Boolean)
        fun showPersonalDataLink(isTurkish: Boolean)
        fun showLoadingSpinner()
        /**
         * Takes the form validator's ValidationResult, so the scroll target comes from the
         * validation outcome rather than from a view reference.
         */
        fun scrollToView(formFocusOrder: FormValidatorObservableMapBuilder.ValidationResult)
        /**
         * Every error method carries isCaptchaVerify so the view can tell a failure on the plain
         * register path from one on the captcha-verified path. The variants with errorCode also
         * pass the code through for display.
         */
        fun showRegistrationInvalidPromoCodeError(isCaptchaVerify: Boolean)
        fun showRegistrationGenericError(isCaptchaVerify: Boolean)
        fun showRegistrationInvalidReferrerError(isCaptchaVerify: Boolean)
        fun showRegistrationInvalidGuardianDetailError(isCaptchaVerify: Boolean)
        fun showRegistrationContactLocalSiaError(errorCode: String, isCaptchaVerify: Boolean)
        fun showRegistrationTryAgain24HError(errorCode: String, isCaptchaVerify: Boolean)
        fun showRegistrationMemberExistError(errorCode: String, isCaptchaVerify: Boolean)
        fun showNuDetectBlockError(errorCode: String, isCaptchaVerify: Boolean)
        fun uncheckPartnerAndGroup()
        fun showSiaTermsAndConditionsWebView(url: String)
        fun validateConsent(isShowKisa: Boolean)
        fun showCaptcha()
        fun showCaptchaError()
        fun showKisaSupplementaryWebView(url: String)
    }
}
