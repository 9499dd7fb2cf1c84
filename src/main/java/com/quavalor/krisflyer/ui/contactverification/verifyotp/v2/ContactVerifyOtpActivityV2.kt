/*
 * Screen that asks for a one-time code sent to a phone number or email and hands each verification
 * step to ContactVerifyOtpPresenter. The verification type travels in the launching intent, is
 * read again whenever a branch depends on it, and drives titles, resend labels and whether SMS
 * reading starts. The presenter calls back through the ContactVerifyOtpView methods to show the
 * code prefix, countdown, dialogs and result screen. For phone numbers, an SMS consent prompt and
 * a broadcast receiver feed the received message through SmsConsentContract into the same
 * verifyOtp call the Verify button uses, after cutting out the code that follows the on-screen
 * prefix.
 */
package com.quavalor.krisflyer.ui.contactverification.verifyotp.v2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannedString
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.baseui.helper.KeyboardManager
import com.quavalor.baseui.widgets.OtpInputWidget
import com.quavalor.krisflyer.profile.ContactVerificationType
import com.quavalor.krisflyer.ui.contactverification.verifyresult.ContactVerifyResultActivity
import dagger.android.AndroidInjection
import javax.inject.Inject
import com.quavalor.krisflyer.ui.ColorRes
import com.quavalor.krisflyer.ui.DrawableRes
import com.quavalor.krisflyer.ui.FontRes
import com.quavalor.krisflyer.ui.StringRes
import sms.SmsBroadcastReceiver
import databinding.ContactVerifyOtpBinding

class ContactVerifyOtpActivityV2 : BaseActivityV2<ContactVerifyOtpBinding>(), ContactVerifyOtpView, OtpInputWidget.OnOtpInputViewListener {

    @Inject
    lateinit var presenter: ContactVerifyOtpPresenter

    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory

    @Inject
    lateinit var keyboardManager: KeyboardManager

    @Inject
    lateinit var smsBroadcastReceiver: SmsBroadcastReceiver

    companion object {

        /**
         * The extra is stored under the key that getVerificationType reads; if the two keys
         * differ, the screen falls back to NONE.
         */
        fun start(context: Context, contactVerificationType: ContactVerificationType) {

            Intent(context, ContactVerifyOtpActivityV2::class.java).apply {
                putExtra("contact_verification_type", contactVerificationType as Parcelable)
            }.also {
                context.startActivity(it)
            }
        }
    }

    override fun enableCloseButton() = true

    /**
     * No fixed title here; showEmailVerification or showPhoneNumberVerification sets it when
     * called.
     */
    override fun getToolbarTitle() = 0

    override fun getViewBinding(): ContactVerifyOtpBinding {
        return ContactVerifyOtpBinding.inflate(layoutInflater)
    }

    override fun navigateUp() {
        presenter.onBackClicked()
    }

    /**
     * super is not called, so back does not finish the screen by default; the presenter decides,
     * and a Crashlytics breadcrumb records the press.
     */
    override fun onBackPressed() {
        FirebaseCrashlytics.getInstance().log("backPressed in ${ContactVerifyOtpActivityV2::class.java.name}")
        presenter.onBackClicked()
    }

    override fun changeActivityNameTo() = "KFEnterOTPPage"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger's AndroidInjection runs before super.onCreate, and the lateinit fields used below
        // are set by it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        presenter.attachView(this)

        val verificationType = getVerificationType()
        presenter.setVerificationType(verificationType)
        // The type is given to the presenter before the first request, and a code is requested on
        // every onCreate, including recreation after a configuration change.
        presenter.requestOtp(verificationType)

        bindClickListeners()
        binding.otpInput.setOnOtpInputViewListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onViewDestroy()

        // Registration happens only through startSmsRetrieval for phone numbers, so for email
        // unregisterReceiver throws IllegalArgumentException, which the catch absorbs.
        if (this::smsBroadcastReceiver.isInitialized) {
            try {
                unregisterReceiver(smsBroadcastReceiver)
            } catch (exception: Exception) {
                // The receiver may never have been registered
            }
        }
    }

    private fun startSmsConsent() {
        val client = SmsRetriever.getClient(this)
        // Starts a one-time user consent listen for an incoming SMS, passing a fixed sender value;
        // the outcome arrives as an SMS_RETRIEVED_ACTION broadcast.
        client.startSmsUserConsent("KrisFlyer")
    }

    private fun getVerificationType(): ContactVerificationType {
        // Falls back to NONE when the extra is absent, so checks against PHONENUMBER then take the
        // email branches.
        return intent?.getParcelableExtra<ContactVerificationType>("contact_verification_type") ?: ContactVerificationType.NONE
    }

    /**
     * Registered as a property initializer so it exists before the activity reaches STARTED, which
     * the Activity Result API requires.
     */
    private val smsLauncher: ActivityResultLauncher<Intent?> = this.registerForActivityResult(SmsConsentContract()) { message ->
        if (message != null) {
            // Picks the six-digit code that follows "<prefix>-" in the SMS
            val prefix = binding.prefixText.text
            // Example: with prefix AB and a message containing AB-123456, the match is AB-123456
            // and the substring after the prefix and hyphen is 123456.
            val regexPattern = "$prefix-\\d{6}"
            val regex = regexPattern.toRegex()
            val result = regex.find(message)

            result?.value?.let {
                val otp = it.substring(prefix.length + 1)
                binding.otpInput.setText(otp)
                // The regex already guarantees six digits, so the Verify button's length check is
                // not needed; the type is PHONENUMBER because this path only opens after phone SMS
                // retrieval started.
                presenter.verifyOtp(otp, ContactVerificationType.PHONENUMBER)
            }
        }
    }

    private fun registerSmsReceiver() {
        // The receiver hands over the consent intent, which smsLauncher opens so the user can
        // allow reading that one message.
        smsBroadcastReceiver.setListener(object : SmsBroadcastReceiver.SmsReceiverListener {
            override fun onConsentIntent(intent: Intent?) {
                smsLauncher.launch(intent)
            }
        })

        IntentFilter().apply { addAction(SmsRetriever.SMS_RETRIEVED_ACTION) }.also { smsIntentFilter ->
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(smsBroadcastReceiver, smsIntentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
            } else {
                registerReceiver(smsBroadcastReceiver, smsIntentFilter, SmsRetriever.SEND_PERMISSION, null)
            }
        }
    }

    /**
     * Called by OtpInputWidget when the code is fully entered; it clears any earlier length error
     * and dismisses the keyboard, leaving submission to the Verify button.
     */
    override fun onInputVerificationCodeComplete() {
        binding.otpErrorText.visibility = View.GONE
        binding.otpInput.clearFocus()
        keyboardManager.closeKeyboard(this, binding.root.windowToken)
    }

    private fun bindClickListeners() {

        binding.resendButton.setOnClickListener {
            presenter.requestOtp(getVerificationType())
        }

        binding.verifyButton.setOnClickListener {
            keyboardManager.closeKeyboard(this, it.windowToken)

            // The prefix shows the placeholder after disableOtpInput until showPrefix supplies a
            // real one, so no code can be checked until then.
            if (binding.prefixText.text == getString(StringRes.otpPrefixPlaceholder)) {
                showSimpleDialog(StringRes.otpUnavailableTitle, StringRes.otpUnavailableMessage)
                return@setOnClickListener
            }

            val otpInput = binding.otpInput.text.toString()

            // Codes shorter than six characters are rejected here; anything of six or more goes to
            // the presenter unchanged.
            if (otpInput.length < 6) {
                binding.otpInput.showViewError()
                binding.otpErrorText.visibility = View.VISIBLE
            } else {
                presenter.verifyOtp(otpInput, getVerificationType())
            }
        }
    }

    override fun startSmsRetrieval() {
        // Email verification skips both steps, so no consent prompt or receiver exists for it.
        if (getVerificationType() == ContactVerificationType.PHONENUMBER) {
            startSmsConsent()
            registerSmsReceiver()
        }
    }

    override fun showEmailVerification(email: String) {

        setupToolbarTitle(StringRes.verifyEmailTitle)

        binding.descriptionText.text =
            String.format(getString(StringRes.verifyEmailDescription), email)

        binding.resendButton.text = getString(StringRes.resendEmailOtp)
        binding.infoText.visibility = View.VISIBLE
        binding.infoText.setText(StringRes.otpInfo)
    }

    override fun showPhoneNumberVerification(phoneNumber: String) {

        setupToolbarTitle(StringRes.verifyPhoneTitle)

        binding.descriptionText.text =
            getString(StringRes.verifyPhoneDescription, phoneNumber)

        binding.resendButton.text = getString(StringRes.resendSmsOtp)
        binding.infoText.visibility = View.VISIBLE
        binding.infoText.setText(StringRes.otpInfo)
    }

    /**
     * The formatted error text replaces the description only after the user dismisses the dialog;
     * nothing is shown while the activity is finishing.
     */
    override fun showErrorDialog(title: Int, message: Int, errorMessage: Pair<Int, String>) {
        if (!isFinishing) {
            alertDialogFactory.getOkDialog(this, title, message, false) { _, _ ->
                showErrorMessage(errorMessage)
            }.show()
        }
    }

    /**
     * Dismissing this dialog closes the screen.
     */
    override fun showOkDialog(title: Int, message: Int) {
        if (!isFinishing) {
            alertDialogFactory.getOkDialog(this, title, message, false) { _, _ ->
                closeScreen()
            }.show()
        }
    }

    override fun closeScreen() {
        finish()
    }

    /**
     * After acknowledgment the description switches to the reset text and the info line is hidden.
     */
    override fun showResetDialog() {
        if (!isFinishing) {
            alertDialogFactory.getOkDialog(this, StringRes.otpResetDialogTitle, StringRes.otpResetDialogMessage, false) { _, _ ->
                binding.descriptionText.setText(StringRes.otpResetDescription)
                binding.infoText.visibility = View.GONE
            }.show()
        }
    }

    override fun clearOtpInput() {
        binding.otpInput.setText("")
        binding.otpErrorText.visibility = View.GONE
    }

    /**
     * Putting the placeholder into prefixText makes the Verify button show the unavailable dialog
     * until showPrefix runs again.
     */
    override fun disableOtpInput() {
        binding.prefixText.setText(StringRes.otpPrefixPlaceholder)
        binding.otpInput.isEnabled = false
    }

    /**
     * Restores the active look and the label for the current type, replacing any countdown label
     * that showCountdown set.
     */
    override fun enableResend() {
        updateResendButton(false)
        binding.resendButton.text = if (getVerificationType() == ContactVerificationType.PHONENUMBER) {
            getString(StringRes.resendSmsOtp)
        } else {
            getString(StringRes.resendEmailOtp)
        }
    }

    override fun disableResend() {
        updateResendButton(true)
    }

    /**
     * The time is inserted into a styled resource through buildCountdownText, which keeps the
     * resource's formatting.
     */
    override fun showCountdown(time: String) {
        binding.resendButton.text = if (getVerificationType() == ContactVerificationType.PHONENUMBER) {
            buildCountdownText(StringRes.resendSmsCountdown, time)
        } else {
            buildCountdownText(StringRes.resendEmailCountdown, time)
        }
    }

    /**
     * Finishing here means back from the result screen does not return to code entry.
     */
    override fun navigateToVerifyResult() {
        ContactVerifyResultActivity.start(this, getVerificationType())
        finish()
    }

    override fun showPrefix(prefix: String) {
        binding.prefixText.text = prefix
        binding.otpInput.isEnabled = true
    }

    override fun showSimpleDialog(title: Int, message: Int) {
        if (!isFinishing) {
            alertDialogFactory.getOkDialog(this, title, message).show()
        }
    }

    private fun showErrorMessage(error: Pair<Int, String>) {
        // error.first is a string resource formatted with error.second.
        binding.descriptionText.text = getString(error.first, error.second)
        binding.infoText.visibility = View.VISIBLE
        binding.infoText.setText(StringRes.otpErrorInfo)
    }

    override fun showLoadingSpinner() {
        showSqLoadingDialog()
    }

    override fun hideLoadingSpinner() {
        hideSqLoadingDialog()
    }

    private fun buildCountdownText(stringId: Int, time: String): CharSequence {
        val source = SpannedString.valueOf(getText(stringId))
        // Round-trips the resource through HTML so its styling survives formatting: spans become
        // tags, format fills the placeholder with time, and fromHtml rebuilds the spans.
        val spannedString = HtmlCompat.fromHtml(
            HtmlCompat.toHtml(source, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE).format(time),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // trimEnd drops trailing whitespace, such as line breaks that the paragraph markup can
        // leave after parsing.
        return spannedString.trimEnd()
    }

    /**
     * When disabled is true the button shows the countdown look: no end icon, countdown color and
     * font, and no clicks. When it is false the resend icon, colors and font come back and clicks
     * are allowed.
     */
    private fun updateResendButton(disabled: Boolean) {
        if (disabled) {
            binding.resendButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            binding.resendButton.setTextColor(getColor(ColorRes.resendCountdownText))
            binding.resendButton.typeface = ResourcesCompat.getFont(applicationContext, FontRes.resendCountdownFont)
            binding.resendButton.isClickable = false
        } else {
            binding.resendButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, DrawableRes.resendIcon, 0)
            binding.resendButton.setTextColor(getColor(ColorRes.resendActiveText))
            binding.resendButton.typeface = ResourcesCompat.getFont(applicationContext, FontRes.resendActiveFont)
            binding.resendButton.isClickable = true
        }
    }

    /**
     * Passes the consent intent from the receiver through unchanged and turns the activity result
     * into the SMS body.
     */
    class SmsConsentContract : ActivityResultContract<Intent, String?>() {

        override fun createIntent(context: Context, intent: Intent): Intent {
            return intent
        }

        /**
         * Any cancel or missing data yields null, which the smsLauncher callback ignores.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): String? {
            return if (resultCode == Activity.RESULT_OK && intent != null) {
                intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            } else {
                null
            }
        }
    }
}
