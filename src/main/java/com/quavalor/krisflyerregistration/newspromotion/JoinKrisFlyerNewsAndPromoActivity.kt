/*
 * Runs the registration step where the user picks news and promotion preferences, enters an
 * optional referral number and promo code, and accepts the terms, or the set of KISA consents when
 * that mode is on. The presenter makes the decisions and calls back into this View to set up the
 * checkboxes, restore saved values, navigate or show errors. Form values go to the presenter
 * through saveNewsPromotionDetails when the user leaves the screen or registers. Registration may
 * go through a NuDetect captcha dialog, which reports back through the captcha callback. Every
 * error popup's confirm action clears the presenter's cached password and restarts at the personal
 * info step.
 */
package com.quavalor.krisflyerregistration.newspromotion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.quavalor.base.webview.WebViewLauncher
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivity
import com.quavalor.baseui.InlineImageTextFactory
import com.quavalor.baseui.helper.KeyboardManager
import com.quavalor.baseui.helper.ScrollViewHelper
import com.quavalor.krisflyer.registration.persistdata.NewsAndPromoDetailInput
import com.quavalor.krisflyerregistration.R
import com.quavalor.krisflyerregistration.databinding.ActivityJoinKrisflyerNewsAndPromoBinding
import com.quavalor.krisflyerregistration.databinding.LayoutJoinKrisflyerPrivacyTacBinding
import com.quavalor.krisflyerregistration.nudetect.NuDetectCaptchaDialogFragment
import com.quavalor.krisflyerregistration.personalInfo.JoinKrisFlyerPersonalInfoActivity
import com.quavalor.krisflyerregistration.registerresult.RegisterSuccessfulActivity
import com.quavalor.krisflyerregistration.registerresult.RegisterSuccessfulFromBookingActivity
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilder
import dagger.android.AndroidInjection
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Acts as both the presenter's View and the captcha dialog's callback, so captcha results come
 * back through onVerifyCaptchaWithRegister and onCancelCaptchaPopup.
 */
class JoinKrisFlyerNewsAndPromoActivity :
    BaseActivity(),
    JoinKrisFlyerNewsAndPromoContract.View,
    NuDetectCaptchaDialogFragment.VerifyCaptchaCallback {

    companion object {
        /**
         * Starts with no extras, so the screen's state comes only from what the presenter returns
         * in fetchNewsPromotionsDetails.
         */
        fun startInstance(context: Context) {
            val intent = Intent(context, JoinKrisFlyerNewsAndPromoActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Bound in onCreate from childView; any method below that runs before that throws, because the
     * property is lateinit.
     */
    private lateinit var binding: ActivityJoinKrisflyerNewsAndPromoBinding

    /**
     * This field and the other injected fields below are filled by AndroidInjection.inject in
     * onCreate and must not be used before it.
     */
    @Inject
    lateinit var dialogFactory: AlertDialogFactory

    @Inject
    lateinit var inlineImageTextFactory: InlineImageTextFactory

    @Inject
    lateinit var keyboardManager: KeyboardManager

    @Inject
    lateinit var kfNewsAndPromoPrivacyPolicyLauncher: KfNewsAndPromoPrivacyPolicyLauncher

    @Inject
    lateinit var presenter: JoinKrisFlyerNewsAndPromoContract.Presenter

    @Inject
    lateinit var scrollViewHelper: ScrollViewHelper

    @Inject
    lateinit var webViewLauncher: WebViewLauncher

    override fun changeActivityNameTo(): String {
        return "KFRegistrationNewsAndPromotionPage"
    }

    override fun enableBackButton(): Boolean {
        return true
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_join_krisflyer_news_and_promo
    }

    /**
     * Sends the current on-screen values to the presenter before register, so registration uses
     * what is shown rather than an earlier saved snapshot.
     */
    override fun getNewsAndPromotionsDetail() {
        saveNewsPromotionDetails()
        presenter.register()
    }

    override fun getToolbarTitle(): Int {
        return R.string.krisflyer_registration_page_four_title
    }

    override fun hideLoadingSpinner() {
        hideSqLoadingDialog()
    }

    /**
     * The booking-flow success screen takes no family-benefits flag, so isFamilyBenefits matters
     * only on the normal success screen.
     */
    override fun navigateToSuccessfulActivity(isFromBookingFlow: Boolean, isFamilyBenefits: Boolean) {
        if (isFromBookingFlow) {
            RegisterSuccessfulFromBookingActivity.startInstance(this)
        } else {
            RegisterSuccessfulActivity.startInstance(this, isFamilyBenefits)
        }
    }

    /**
     * Goes through onBackPressed, which saves again, so the up button and the system back button
     * share one exit path.
     */
    override fun navigateUp() {
        saveNewsPromotionDetails()
        onBackPressed()
    }

    /**
     * Saves before super so the values reach the presenter before the activity finishes.
     */
    override fun onBackPressed() {
        saveNewsPromotionDetails()
        super.onBackPressed()
    }

    /**
     * Cancelling the captcha drops the cached password and sends the user back to the personal
     * info step, as the error popups do.
     */
    override fun onCancelCaptchaPopup() {
        presenter.clearPasswordCache()
        JoinKrisFlyerPersonalInfoActivity.startNewInstance(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the secure flag is on before any content is drawn; the
        // window then blocks screenshots and hides its content in the recents screen.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)

        // Binds to the already inflated childView instead of inflating a new layout.
        binding = ActivityJoinKrisflyerNewsAndPromoBinding.bind(childView)

        // The presenter calls that follow may call back into this view, so the view is attached
        // first.
        presenter.setView(this)
        presenter.checkKisa()

        presenter.setUpSiaPartnerPromoCheckbox()
        binding.joinKrisflyerKfAndSiaGroupCheckbox.setOnInlineImageClickedCallback { showSiaGlobalPopUp() }
        binding.joinKrisflyerSiaPartnerPromoCheckbox.setOnInlineImageClickedCallback { showSiaPartnerPromoPopUp() }

        binding.privacyTacContainer.viewPrivacyPolicyButton.setOnClickListener { launchPrivacyPolicy() }
        binding.privacyTacContainer.viewTermsButton.setOnClickListener {
            presenter.onClickSiaTermsAndConditionsDeepLink()
        }

        // Validity streams for the two optional fields and both consent states are passed on each
        // tap. The KISA agree-all state is read even when that group is hidden, so the presenter
        // chooses which consent applies.
        binding.joinKrisflyerRegisterButton.setOnClickListener {
            val referralNumberObservable = binding.referToKrisflyerContainer.joinKrisflyerReferralKfNumberEditText.onValidChanges()
            val promotionEditTextObservable: Observable<Boolean> = binding.referToKrisflyerContainer.joinKrisflyerPromotionEditText.onValidChanges()
            val tnsConditionCheckboxState = binding.privacyTacContainer.joinKrisflyerTermsAndConditionCheckbox.isChecked
            presenter.onJoinNowClicked(
                referralNumberObservable,
                promotionEditTextObservable,
                tnsConditionCheckboxState,
                binding.privacyTacContainer.kisaAgreeAllCheckbox.isChecked
            )
        }

        // Runs after the listeners are set, so values restored through setNewsAndPromotionsDetail
        // already have their handlers; the partner and group update runs last and can override the
        // restored checkboxes.
        presenter.fetchNewsPromotionsDetails()
        presenter.updatePartnerAndGroupCheckBox()
    }

    override fun onGenericError() {
        showGenericError(
            R.string.krisflyer_registration_generic_failure_error_popup_title,
            R.string.krisflyer_registration_generic_failure_error_popup_message
        )
    }

    override fun onPause() {
        presenter.onViewPaused()
        super.onPause()
    }

    override fun onVerifyCaptchaWithRegister(captchaPayload: String) {
        presenter.registerWithCaptchaVerify(captchaPayload)
    }

    /**
     * Both fields are validated first so their error states are shown before scrolling. The
     * identifier must be one of the two strings handled here; any other value throws
     * IllegalArgumentException and crashes the screen.
     */
    override fun scrollToView(validationResult: FormValidatorObservableMapBuilder.ValidationResult) {
        binding.referToKrisflyerContainer.joinKrisflyerReferralKfNumberEditText.validateField()
        binding.referToKrisflyerContainer.joinKrisflyerPromotionEditText.validateField()

        when (validationResult.identifier) {
            "kfReferenceNumber" ->
                scrollViewHelper.scrollToView(binding.newsAndPromoScrollView, binding.referToKrisflyerContainer.joinKrisflyerReferralKfNumberEditText)

            "promoCode" ->
                scrollViewHelper.scrollToView(binding.newsAndPromoScrollView, binding.referToKrisflyerContainer.joinKrisflyerPromotionEditText)

            else -> throw IllegalArgumentException("Unknown field type")
        }

        keyboardManager.closeKeyboard(this, binding.newsAndPromoScrollView.windowToken)
    }

    /**
     * The single terms checkbox is restored only when KISA is off. In KISA mode none of the
     * consent boxes is restored, so the user must tick them again after returning.
     */
    override fun setNewsAndPromotionsDetail(newsAndPromoDetails: NewsAndPromoDetailInput, enableKisa: Boolean) {
        binding.joinKrisflyerKfAndSiaGroupCheckbox.isChecked = newsAndPromoDetails.hasAirlinesGroup
        binding.joinKrisflyerSiaPartnerPromoCheckbox.isChecked = newsAndPromoDetails.hasPartnerPromotions
        binding.referToKrisflyerContainer.joinKrisflyerReferralKfNumberEditText.setText(newsAndPromoDetails.referralKFNumber)
        binding.referToKrisflyerContainer.joinKrisflyerPromotionEditText.setText(newsAndPromoDetails.promoCode)
        if (!enableKisa) {
            binding.privacyTacContainer.joinKrisflyerTermsAndConditionCheckbox.isChecked = newsAndPromoDetails.hasTermsAndConditions
        }
    }

    /**
     * Sets up one of two consent modes: the KISA group with an agree-all box and four separate
     * boxes, or the single terms checkbox. The supplementary notice button is shown and clickable
     * only when enableKisaEnhance is true.
     */
    override fun setupRegisterCheckbox(showKisa: Boolean, enableKisaEnhance: Boolean) {
        with(binding.privacyTacContainer) {
            if (showKisa) {
                joinKrisflyerTermsAndConditionCheckbox.visibility = View.GONE

                registrationKisaConsent.visibility = View.VISIBLE

                // Uses a click listener, which fires only on user taps. The programmatic isChecked
                // changes made in handleKisaOtherCheckboxSelection therefore don't cascade back.
                // Example: all four are checked and the user unchecks the terms box. Agree-all is
                // set to false in code; a checked-change listener here would then uncheck the
                // other three.
                kisaAgreeAllCheckbox.setOnClickListener {
                    handleKisaAgreeAllCheckboxSelection(this, kisaAgreeAllCheckbox.isChecked)
                }

                // These listeners fire on user taps and on the agree-all cascade alike, and each
                // one recomputes agree-all.
                kisaTcCheckbox.setOnCheckedChangeListener { _, isChecked ->
                    handleKisaOtherCheckboxSelection(this, kisaTcCheckboxError, isChecked)
                }

                kisaInfoCollectionCheckbox.setOnCheckedChangeListener { _, isChecked ->
                    handleKisaOtherCheckboxSelection(this, kisaInfoCollectionCheckboxError, isChecked)
                }
                kisaInfoTransferCheckbox.setOnCheckedChangeListener { _, isChecked ->
                    handleKisaOtherCheckboxSelection(this, kisaInfoTransferCheckboxError, isChecked)
                }
                kisaInfoThirdpartyCheckbox.setOnCheckedChangeListener { _, isChecked ->
                    handleKisaOtherCheckboxSelection(this, kisaInfoThirdpartyCheckboxError, isChecked)
                }
                with(joinKrisflyerKisaSupplementaryNoticeButton) {
                    if (enableKisaEnhance) {
                        setOnClickListener {
                            val url = getString(R.string.krisflyer_registration_kisa_supplementary_notice_url)
                            presenter.onClickKisaSupplementaryDeepLink(url)
                        }
                    } else {
                        // Clears any listener left from an earlier call with the flag on, so the
                        // hidden button does nothing.
                        setOnClickListener(null)
                    }
                    visibility = if (enableKisaEnhance) View.VISIBLE else View.GONE
                }
            } else {
                // Lets the presenter adjust the terms text and links for Turkish users through
                // showTermsAndConditionText and showPersonalDataLink.
                presenter.setUpTextAndLinksForTurkey()
                joinKrisflyerTermsAndConditionCheckbox.visibility = View.VISIBLE

                registrationKisaConsent.visibility = View.GONE
                // Updates the single checkbox's error text on every change.
                joinKrisflyerTermsAndConditionCheckbox.setOnCheckedChangeListener { _, _ ->
                    setUpKrisFlyerSubmitCheckBox(this)
                }
            }
        }
    }

    override fun showCaptcha() {
        // The activity is both the host and the callback for the captcha result.
        NuDetectCaptchaDialogFragment.newInstance().show(this, this)
    }

    override fun showCaptchaError() {
        NuDetectCaptchaDialogFragment.getInstance().showWrongCaptchaError()
    }

    override fun showKisaSupplementaryWebView(url: String) {
        webViewLauncher.launchWebView(this, url)
    }

    override fun showLoadingSpinner() {
        showSqLoadingDialog()
    }

    /**
     * This and the other error methods with an errorCode format the code into the message text.
     */
    override fun showNuDetectBlockError(errorCode: String, isCaptchaVerify: Boolean) {
        showErrorPopup(getString(R.string.krisflyer_registration_member_exist_error_popup_title), getString(R.string.krisflyer_registration_nudetect_block_error_message, errorCode), isCaptchaVerify)
    }

    override fun showPersonalDataLink(isTurkish: Boolean) {
        if (isTurkish) {
            binding.privacyTacContainer.joinKrisflyerTurkishDataButton.visibility = View.VISIBLE
            binding.privacyTacContainer.joinKrisflyerTurkishDataButton.setOnClickListener {
                launchPersonalDataWebView()
            }
        } else {
            binding.privacyTacContainer.joinKrisflyerTurkishDataButton.visibility = View.GONE
        }
    }

    override fun showRegistrationContactLocalSiaError(errorCode: String, isCaptchaVerify: Boolean) {
        showErrorPopup(getString(R.string.krisflyer_registration_member_exist_error_popup_title), getString(R.string.krisflyer_registration_lsl_error_n0099_message, errorCode), isCaptchaVerify)
    }

    /**
     * Dismisses the captcha dialog first so the error dialog isn't left beneath it.
     */
    override fun showRegistrationGenericError(isCaptchaVerify: Boolean) {
        dismissCaptchaDialog(isCaptchaVerify)

        showGenericError(
            R.string.krisflyer_registration_generic_failure_error_popup_title,
            R.string.krisflyer_registration_generic_failure_error_popup_message
        )
    }

    override fun showRegistrationInvalidGuardianDetailError(isCaptchaVerify: Boolean) {
        showErrorPopup(getString(R.string.krisflyer_registration_parent_guardian_invalid_details_error_popup_updated_title), getString(R.string.krisflyer_registration_parent_guardian_invalid_details_error_popup_updated_message), isCaptchaVerify)
    }

    override fun showRegistrationInvalidPromoCodeError(isCaptchaVerify: Boolean) {
        showErrorPopup(getString(R.string.krisflyer_registration_invalid_promo_code_error_popup_title), getString(R.string.krisflyer_registration_invalid_promo_code_error_popup_message), isCaptchaVerify)
    }

    override fun showRegistrationInvalidReferrerError(isCaptchaVerify: Boolean) {
        showErrorPopup(getString(R.string.krisflyer_registration_invalid_referrer_error_popup_title), getString(R.string.krisflyer_registration_invalid_referrer_error_popup_message), isCaptchaVerify)
    }

    /**
     * Offers two actions: OK restarts at personal info with the password cache cleared, and
     * Contact opens the contact web view.
     */
    override fun showRegistrationMemberExistError(errorCode: String, isCaptchaVerify: Boolean) {
        dismissCaptchaDialog(isCaptchaVerify)
        dialogFactory.getAlertDialogNegativeNotDismiss(
            this,
            getString(R.string.krisflyer_registration_member_exist_error_popup_title),
            getString(R.string.krisflyer_registration_member_duplicate_email_error_popup_message, errorCode),
            R.string.okay,
            R.string.contact,
            { _, _ ->
                presenter.clearPasswordCache()
                JoinKrisFlyerPersonalInfoActivity.startNewInstance(this)
            },
            { _, _ -> launchContactWebView() },
            false
        ).show()
    }

    override fun showRegistrationTryAgain24HError(errorCode: String, isCaptchaVerify: Boolean) {
        showErrorPopup(getString(R.string.krisflyer_registration_member_exist_error_popup_title), getString(R.string.krisflyer_registration_lsl_error_n9519_message, errorCode), isCaptchaVerify)
    }

    /**
     * Hiding the box doesn't clear it, so a hidden checked state is still passed on in
     * saveNewsPromotionDetails.
     */
    override fun showSiaPartnerPromoCheckbox(isEuResident: Boolean) {
        if (isEuResident) {
            binding.joinKrisflyerSiaPartnerPromoCheckbox.visibility = View.VISIBLE
        } else {
            binding.joinKrisflyerSiaPartnerPromoCheckbox.visibility = View.GONE
        }
    }

    override fun showSiaTermsAndConditionsWebView(url: String) {
        webViewLauncher.launchWebView(this, url)
    }

    override fun showTermsAndConditionText(isTurkish: Boolean) {
        if (isTurkish) {
            binding.privacyTacContainer.joinKrisflyerTermsAndConditionCheckbox.setText(R.string.krisflyer_registration_turkish_personal_data_consent_checkbox)
        } else {
            binding.privacyTacContainer.joinKrisflyerTermsAndConditionCheckbox.setText(R.string.krisflyer_registration_accept_terms_conditions_checkbox)
        }
    }

    override fun uncheckPartnerAndGroup() {
        binding.joinKrisflyerKfAndSiaGroupCheckbox.isChecked = false
        binding.joinKrisflyerSiaPartnerPromoCheckbox.isChecked = false
    }

    /**
     * Shows or hides the error texts for whichever consent mode is active.
     */
    override fun validateConsent(isKisa: Boolean) {
        with(binding.privacyTacContainer) {
            if (isKisa) {
                validateKisaCheckBoxes(this)
            } else {
                setUpKrisFlyerSubmitCheckBox(this)
            }
        }
    }

    // The error text is hidden once the related checkbox is checked and shown otherwise
    private fun checkVisibility(textView: TextView, isVisible: Boolean) {
        textView.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    /**
     * isCaptcha is true when the error comes from a captcha-verified register attempt, so only
     * then is there a dialog to dismiss.
     */
    private fun dismissCaptchaDialog(isCaptcha: Boolean) {
        if (isCaptcha) {
            NuDetectCaptchaDialogFragment.getInstance().dismiss()
        }
    }

    /**
     * Setting the four boxes fires their checked-change listeners for each box whose state
     * changes, since setChecked notifies only on a change. All five error texts are refreshed at
     * the end.
     */
    private fun handleKisaAgreeAllCheckboxSelection(tacLayout: LayoutJoinKrisflyerPrivacyTacBinding, isCheckboxChecked: Boolean) {
        tacLayout.kisaTcCheckbox.isChecked = isCheckboxChecked
        tacLayout.kisaInfoCollectionCheckbox.isChecked = isCheckboxChecked
        tacLayout.kisaInfoTransferCheckbox.isChecked = isCheckboxChecked
        tacLayout.kisaInfoThirdpartyCheckbox.isChecked = isCheckboxChecked
        validateKisaCheckBoxes(tacLayout)
    }

    /**
     * Trace when the user taps agree-all on with all four unchecked. Setting the terms box fires
     * this listener, and the AND is false because the rest are still unchecked. Agree-all flips to
     * false and its error shows. The next two boxes keep it false, and the fourth makes the AND
     * true, so agree-all flips back to true and its error hides.
     */
    private fun handleKisaOtherCheckboxSelection(tacLayout: LayoutJoinKrisflyerPrivacyTacBinding, errorTv: TextView, isCheckboxChecked: Boolean) {
        val tempState = tacLayout.kisaAgreeAllCheckbox.isChecked
        tacLayout.kisaAgreeAllCheckbox.isChecked = (
            tacLayout.kisaTcCheckbox.isChecked &&
                tacLayout.kisaInfoCollectionCheckbox.isChecked &&
                tacLayout.kisaInfoTransferCheckbox.isChecked &&
                tacLayout.kisaInfoThirdpartyCheckbox.isChecked
            )
        // The agree-all error changes only when agree-all itself flipped; the box's own error
        // always follows its new state.
        if (tempState != tacLayout.kisaAgreeAllCheckbox.isChecked) {
            checkVisibility(tacLayout.kisaAgreeAllCheckboxError, tacLayout.kisaAgreeAllCheckbox.isChecked)
        }
        checkVisibility(errorTv, isCheckboxChecked)
    }

    private fun launchContactWebView() {
        webViewLauncher.launchWebView(this, getString(R.string.krisflyer_registration_error_popup_message_contact_us_url))
    }

    private fun launchPersonalDataWebView() {
        webViewLauncher.launchWebView(this, getString(R.string.krisflyer_registration_turkish_personal_data_url))
    }

    private fun launchPrivacyPolicy() {
        kfNewsAndPromoPrivacyPolicyLauncher.launchPrivacyPolicy(this)
    }

    /**
     * Called on register, up and back. The single terms checkbox is saved even in KISA mode, where
     * it is hidden.
     */
    private fun saveNewsPromotionDetails() {
        presenter.saveNewsPromotionsDetails(
            binding.joinKrisflyerKfAndSiaGroupCheckbox.isChecked,
            binding.joinKrisflyerSiaPartnerPromoCheckbox.isChecked,
            binding.referToKrisflyerContainer.joinKrisflyerReferralKfNumberEditText.text,
            binding.referToKrisflyerContainer.joinKrisflyerPromotionEditText.text,
            binding.privacyTacContainer.joinKrisflyerTermsAndConditionCheckbox.isChecked
        )
    }

    /**
     * Shows the error text when the single terms checkbox is unchecked and hides it when checked.
     */
    private fun setUpKrisFlyerSubmitCheckBox(tacLayout: LayoutJoinKrisflyerPrivacyTacBinding) {
        checkVisibility(tacLayout.joinKrisflyerTermsAndConditionCheckboxError, tacLayout.joinKrisflyerTermsAndConditionCheckbox.isChecked)
    }

    /**
     * Every error shown through this method ends the same way: the password cache is cleared and
     * the user goes back to personal info.
     */
    private fun showErrorPopup(errorTitle: String, errorMessage: String, isCaptcha: Boolean) {
        dismissCaptchaDialog(isCaptcha)
        dialogFactory.getOkDialog(this, errorTitle, errorMessage, false) { _, _ ->
            presenter.clearPasswordCache()
            JoinKrisFlyerPersonalInfoActivity.startNewInstance(this)
        }.show()
    }

    /**
     * Same two-button layout as the member-exists dialog, but it takes resource ids and never
     * touches the captcha dialog.
     */
    private fun showGenericError(errorTitle: Int, errorMessage: Int) {
        dialogFactory.getAlertDialogNegativeNotDismiss(
            this,
            errorTitle,
            errorMessage,
            R.string.okay,
            R.string.contact,
            { _, _ ->
                presenter.clearPasswordCache()
                JoinKrisFlyerPersonalInfoActivity.startNewInstance(this)
            },
            { _, _ -> launchContactWebView() },
            false
        ).show()
    }

    /**
     * Opened from the inline image on the group checkbox; the partner popup below is opened the
     * same way from the partner checkbox.
     */
    private fun showSiaGlobalPopUp() {
        dialogFactory.getOkDialog(
            this,
            R.string.krisflyer_registration_news_kf_krisshopper_sia_group_checkbox,
            R.string.krisflyer_registration_news_kf_sia_group_i_popup_message
        ).show()
    }

    private fun showSiaPartnerPromoPopUp() {
        dialogFactory.getOkDialog(
            this,
            R.string.krisflyer_registration_news_sia_partner_promotion_popup_title,
            R.string.krisflyer_registration_news_sia_partner_promotion_popup_message
        ).show()
    }

    /**
     * Sets each of the five error texts from its own checkbox's current state.
     */
    private fun validateKisaCheckBoxes(tacLayout: LayoutJoinKrisflyerPrivacyTacBinding) {
        checkVisibility(tacLayout.kisaAgreeAllCheckboxError, tacLayout.kisaAgreeAllCheckbox.isChecked)
        checkVisibility(tacLayout.kisaTcCheckboxError, tacLayout.kisaTcCheckbox.isChecked)
        checkVisibility(tacLayout.kisaInfoCollectionCheckboxError, tacLayout.kisaInfoCollectionCheckbox.isChecked)
        checkVisibility(tacLayout.kisaInfoTransferCheckboxError, tacLayout.kisaInfoTransferCheckbox.isChecked)
        checkVisibility(tacLayout.kisaInfoThirdpartyCheckboxError, tacLayout.kisaInfoThirdpartyCheckbox.isChecked)
    }
}
