/*
 * Runs the news-and-promotions step of a membership registration flow: it validates the optional
 * referral number and promo code, checks consent, stores the user's choices in JoinKrisFlyerCache
 * and submits the registration. Submission goes through KrisFlyerRegistration, either directly or
 * after building a NuDetect payload when the feature flag allows it. Each RegistrationResult is
 * then turned into a navigation or error call on the view. All subscriptions share one
 * CompositeDisposable that is cleared on pause. nuDetectCaptchaHelper holds the captcha state that
 * decides how errors and repeated captcha requests are shown. setView must run before any method
 * that touches the view.
 */
package com.quavalor.krisflyerregistration.newspromotion

import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag
import com.quavalor.firebasesupport.FirebaseLogProvider
import com.quavalor.krisflyer.registration.KrisFlyerRegistration
import com.quavalor.krisflyer.registration.RegistrationResult
import com.quavalor.krisflyer.registration.persistdata.JoinKrisFlyerCache
import com.quavalor.krisflyerregistration.nudetect.NuDetectCaptchaHelper
import com.quavalor.krisflyerregistration.nudetect.NuDetectServiceProvider
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilderProvider
import com.quavalor.support.preferences.SettingsPreferencesStore
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import com.quavalor.krisflyer.deeplink.KrisFlyerBaseDeepLink

/**
 * Every dependency is injected, and each view update is sent through the contract's View
 * interface.
 */
class JoinKrisFlyerNewsAndPromoPresenter @Inject constructor(
        private val krisFlyerBaseDeepLinkProvider: KrisFlyerBaseDeepLink,
        private val formValidatorObservableMapBuilderProvider: FormValidatorObservableMapBuilderProvider,
        private val disposables: CompositeDisposable,
        private val joinKrisFlyerCache: JoinKrisFlyerCache,
        private val kfRegistrationProvider: KrisFlyerRegistration,
        private val settingsPreferencesStore: SettingsPreferencesStore,
        private val krisFlyerFeatureFlag: KrisFlyerFeatureFlag,
        private val firebaseLogProvider: FirebaseLogProvider,
        private val nuDetectServiceProvider: NuDetectServiceProvider,
        private val nuDetectCaptchaHelper: NuDetectCaptchaHelper
) : JoinKrisFlyerNewsAndPromoContract.Presenter {

    /**
     * This is lateinit, so any callback before setView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: JoinKrisFlyerNewsAndPromoContract.View

    override fun setView(view: JoinKrisFlyerNewsAndPromoContract.View) {
        this.view = view
    }

    /**
     * clear() disposes the in-flight validation and registration streams, so their results never
     * reach the paused view, but the container can still accept new subscriptions afterwards.
     */
    override fun onViewPaused() {
        disposables.clear()
    }

    /**
     * The fixed path is appended to baseUrl() exactly as written, with no separator added.
     */
    override fun onClickSiaTermsAndConditionsDeepLink() { view.showSiaTermsAndConditionsWebView(krisFlyerBaseDeepLinkProvider.baseUrl() + "ppsclub_krisflyer/termsconditions-kf/") }

    override fun onJoinNowClicked(
            kfNumberValidChanges: Observable<Boolean>?,
            promoCodeValidChanges: Observable<Boolean>?,
            isAgreeChecked: Boolean,
            isKisaAgreeChecked: Boolean
    ) {
        // take(1) acts on the first emitted set of invalid fields only and then completes, so
        // later validity changes do not trigger the view again; errors from the stream cause no
        // view change.
        disposables.add(
                formValidatorObservableMapBuilderProvider.get()
                        .withValid("kfReferenceNumber", kfNumberValidChanges)
                        .withValid("promoCode", promoCodeValidChanges)
                        .buildMap()
                        .take(1)
                        .subscribe({
                            // A non-empty result means at least one field is invalid, and its
                            // first entry is the field the view scrolls to.
                            if (it.isNotEmpty()) {
                                view.scrollToView(formFocusOrder = it[0])
                                // Consent is checked here as well, so consent errors appear
                                // together with the field error.
                                view.validateConsent(isShowKisa = isShowKisa())
                            } else if (!isKisaAgreeChecked && !isAgreeChecked) {
                                view.validateConsent(isShowKisa = isShowKisa())
                            } else {
                                // When validation passes, the view is asked to hand back the
                                // entered details rather than the presenter reading them itself.
                                view.getNewsAndPromotionsDetail()
                            }
                        }, {})
        )
    }

    override fun onClickKisaSupplementaryDeepLink(url: String) { view.showKisaSupplementaryWebView(url) }

    override fun clearPasswordCache() { joinKrisFlyerCache.clearPassword() }

    /**
     * KISA visibility and the separate enhancement flag are passed independently, so the view can
     * show KISA without the enhanced variant.
     */
    override fun checkKisa() { view.setupRegisterCheckbox(showKisa = isShowKisa(), enableShowKisaEnhance = krisFlyerFeatureFlag.enableKisaEnhance()) }

    /**
     * Partner promotions are forced to false unless the cache marks the user as an EU resident;
     * for example, a non-EU user who ticked the box is saved with false.
     */
    override fun saveNewsPromotionsDetails(
            hasAirlinesGroup: Boolean,
            hasPartnerPromotions: Boolean,
            referralKFNumber: String,
            promoCode: String,
            hasTermsAndConditions: Boolean
    ) = joinKrisFlyerCache.saveNewsAndPromotions(
            hasAirlinesGroup = hasAirlinesGroup,
            hasPartnerPromotions = if (!joinKrisFlyerCache.getIsEuResident()) false else hasPartnerPromotions,
            referralKFNumber = referralKFNumber,
            promoCode = promoCode,
            hasTermsAndConditions = hasTermsAndConditions
    )

    /**
     * The booking event is logged before either registration path starts, so it is recorded even
     * if registration later fails.
     */
    override fun register() {
        handleBookingRegisterFirebaseEvent()
        if (krisFlyerFeatureFlag.enableNuDetectRegistration()) handleRegistrationResult(userRegistrationNuDetect()) else handleRegistrationResult(userRegistration())
    }

    /**
     * The KISA feature flag is passed unfiltered here, unlike isShowKisa, which also checks the
     * country.
     */
    override fun fetchNewsPromotionsDetails() { view.setNewsAndPromotionsDetail(joinKrisFlyerCache.getNewsAndPromotions(), krisFlyerFeatureFlag.enableKisa()) }

    override fun setUpSiaPartnerPromoCheckbox() = view.showSiaPartnerPromoCheckbox(joinKrisFlyerCache.getIsEuResident())

    // Partner and group promotions start unchecked for the listed countries
    override fun updatePartnerAndGroupCheckBox() = if (settingsPreferencesStore.getCountryCode() !in listOf("AT", "BE", "HR", "DK", "FR", "DE", "GR", "IE", "IT", "NL", "NO", "PL", "PT", "RU", "ES", "SE", "CH", "TR", "GB", "AU", "HK", "MY", "NZ", "SA", "KR")) Unit else view.uncheckPartnerAndGroup()

    /**
     * Setting the verify flag to true makes any later error carry it, and a second CaptchaRequired
     * leads to showCaptchaError instead of showCaptcha. The captcha payload is sent directly, with
     * no new NuDetect payload.
     */
    override fun registerWithCaptchaVerify(captchaPayload: String) {
        nuDetectCaptchaHelper.setCaptchaVerifyClick(isCaptchaVerify = true)
        handleRegistrationResult(userRegistration(captchaPayload))
    }

    /**
     * Captcha state is reset so that a fresh attempt is not treated as a captcha retry left over
     * from an earlier one.
     */
    private fun userRegistrationNuDetect(): Observable<RegistrationResult> {
        nuDetectCaptchaHelper.setCaptchaVerifyClick(isCaptchaVerify = false)
        nuDetectCaptchaHelper.setCaptchaIndex(captcha = null)
        nuDetectCaptchaHelper.setCaptchaType(captcha = null)

        // concatMap starts one registration for each emitted payload, in emission order.
        return nuDetectServiceProvider.createNuDetectPayload().concatMap { userRegistration(it) }
    }

    /**
     * The non-NuDetect path relies on the default argument.
     */
    private fun userRegistration(nuDataPayload: String = ""): Observable<RegistrationResult> = kfRegistrationProvider.registerUser(nuDataPayload)

    /**
     * The spinner appears on subscribe and is hidden on both the result and the error path. Only
     * RegistrationSuccess navigates away, and CaptchaRequired starts a second stream rather than
     * ending the flow.
     */
    private fun handleRegistrationResult(registerResult: Observable<RegistrationResult>) {
        disposables.add(
                registerResult
                        .doOnSubscribe { view.showLoadingSpinner() }
                        .subscribe({ result ->
                            view.hideLoadingSpinner()
                            // Subclasses not listed here fall to the generic error.
                            when (result) {
                                is RegistrationResult.RegistrationSuccess -> view.navigateToSuccessfulActivity(
                                        isBookingFlow = joinKrisFlyerCache.getRegisterFlowIndicator() == "BOOKING_FLOW",
                                        isChildLessThan16 = joinKrisFlyerCache.isChildLessThan16()
                                )
                                is RegistrationResult.CaptchaRequired -> readCaptchaPayload(result.payload)
                                is RegistrationResult.MemberExists -> view.showRegistrationMemberExistError(result.message, nuDetectCaptchaHelper.isCaptchaVerify())
                                is RegistrationResult.InvalidReferrer -> view.showRegistrationInvalidReferrerError(nuDetectCaptchaHelper.isCaptchaVerify())
                                is RegistrationResult.InvalidPromoCode -> view.showRegistrationInvalidPromoCodeError(nuDetectCaptchaHelper.isCaptchaVerify())
                                is RegistrationResult.InvalidGuardianDetail -> view.showRegistrationInvalidGuardianDetailError(nuDetectCaptchaHelper.isCaptchaVerify())
                                is RegistrationResult.TryAgainIn24Hours -> view.showRegistrationTryAgain24HError(result.message, nuDetectCaptchaHelper.isCaptchaVerify())
                                is RegistrationResult.ContactLocalSia -> view.showRegistrationContactLocalSiaError(result.message, nuDetectCaptchaHelper.isCaptchaVerify())
                                is RegistrationResult.NuDetectBlock -> view.showNuDetectBlockError(result.message, nuDetectCaptchaHelper.isCaptchaVerify())
                                else -> view.showRegistrationGenericError(nuDetectCaptchaHelper.isCaptchaVerify())
                            }
                        }, {
                            // Stream errors are shown the same way as an unrecognised result.
                            view.hideLoadingSpinner()
                            view.showRegistrationGenericError(nuDetectCaptchaHelper.isCaptchaVerify())
                        })
        )
    }

    /**
     * A true result with the captcha already submitted once shows the captcha error. A true result
     * on the first pass shows the captcha, and false shows the generic error.
     */
    private fun readCaptchaPayload(payload: String) {
            disposables.add(
                    nuDetectServiceProvider.readNuDetectPayload(payload)
                            .subscribe({
                                when {
                                    it && nuDetectCaptchaHelper.isCaptchaVerify() -> view.showCaptchaError()
                                    it -> view.showCaptcha()
                                    else -> view.showRegistrationGenericError(nuDetectCaptchaHelper.isCaptchaVerify())
                                }
                            }, { view.showRegistrationGenericError(nuDetectCaptchaHelper.isCaptchaVerify()) })
            )
    }

    override fun setUpTextAndLinksForTurkey() {
        // Either the app's country setting or the country stored for the registration being TR
        // enables the Turkey text and link.
        val enableTurkeySpecificUi = settingsPreferencesStore.getCountryCode() == TURKEY_COUNTRY_CODE || joinKrisFlyerCache.getCountryCode() == TURKEY_COUNTRY_CODE
        view.showTermsAndConditionText(enableTurkeySpecificUi)
        view.showPersonalDataLink(enableTurkeySpecificUi)
    }

    private fun handleBookingRegisterFirebaseEvent() {
        // The event is logged only when the cached flow indicator equals "BOOKING_FLOW", the same
        // value that sets isBookingFlow on success.
        if (joinKrisFlyerCache.getRegisterFlowIndicator() == "BOOKING_FLOW") firebaseLogProvider.logEvent("kf_registration_booking_register")
    }

    /**
     * Both the feature flag and a KR country code, from settings or from the cache, are required.
     */
    private fun isShowKisa(): Boolean = krisFlyerFeatureFlag.enableKisa() && (settingsPreferencesStore.getCountryCode() == SOUTH_KOREA_COUNTRY_CODE || joinKrisFlyerCache.getCountryCode() == SOUTH_KOREA_COUNTRY_CODE)

    companion object {
        private const val SOUTH_KOREA_COUNTRY_CODE = "KR"
        private const val TURKEY_COUNTRY_CODE = "TR"
    }
}
