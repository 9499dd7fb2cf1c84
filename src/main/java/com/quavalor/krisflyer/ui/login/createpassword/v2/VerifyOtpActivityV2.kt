/*
 * Drives the one-time-code screen: it renders whatever the injected presenter pushes through the
 * OtpView callbacks, and it forwards taps, code entry and back presses to that presenter. The
 * presenter is attached, initialised and started in onCreate, and it is told when the view is
 * destroyed. In SMS mode the activity starts the SMS User Consent flow and registers a broadcast
 * receiver whose listener opens the consent screen. An approved message is matched against the
 * current prefix and passed to verifyOtp. When CreatePasswordActivity returns, its outcome becomes
 * this screen's result and the screen finishes.
 */
package com.quavalor.krisflyer.ui.login.createpassword.v2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.SpannedString
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.baseui.helper.KeyboardManager
import com.quavalor.baseui.widgets.OtpInputWidget
import com.quavalor.krisflyer.createpassword.verifyOtp.ContactMode
import com.quavalor.krisflyer.ui.login.createpassword.CreatePasswordActivity

import dagger.android.AndroidInjection

import javax.inject.Inject

import com.quavalor.krisflyer.ui.ColorRes2
import com.quavalor.krisflyer.ui.DrawableRes2
import com.quavalor.krisflyer.ui.FontRes2
import com.quavalor.krisflyer.ui.StringRes2
import m8.SmsBroadcastReceiver

import q8.FlexibleDatePresenter

class VerifyOtpActivityV2 :
    BaseActivityV2<FlexibleDatePresenter>(),
    OtpView,
    OtpInputWidget.OnOtpInputViewListener {

    @Inject
    lateinit var presenter: GenerateBaggageTagsPoolingView

    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory

    @Inject
    lateinit var keyboardManager: KeyboardManager

    @Inject
    lateinit var smsBroadcastReceiver: SmsBroadcastReceiver

    /**
     * Result of CreatePasswordActivity: onSmsConsentResult copies its cancelled or not-cancelled
     * outcome into this activity's result and finishes, so closing that screen also closes this
     * one.
     */
    private val createPasswordLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result -> onSmsConsentResult(result) }

    /**
     * Receives the SMS text the user approved on the consent screen, or null when they declined;
     * onSmsCodeRetrieved ignores null.
     */
    private val smsConsentLauncher = registerForActivityResult(
        SmsConsentContract(),
    ) { message -> onSmsCodeRetrieved(message) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter and the other lateinit fields are unset until injection runs, so nothing
        // may touch them before this line.
        AndroidInjection.inject(this)
        // The view is attached before initialise and start, so any callback the presenter makes
        // while starting reaches this activity.
        presenter.attachView(this)
        presenter.initialise()
        presenter.start()

        bindClickListeners()

        binding.otpInput.setOnOtpInputViewListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onViewDestroy()
        // Runs even when SMS mode was never entered; unregisterSmsReceiver tolerates a receiver
        // that was never registered.
        unregisterSmsReceiver()
    }

    override fun setOtpPrefix(prefix: String) {
        binding.otpPrefix.text = prefix
    }

    /**
     * Whatever the flag, this also clears typed digits and hides the inline error.
     */
    override fun setOtpInputEnabled(enable: Boolean) {
        binding.otpInput.setEnabled(enable)
        binding.otpInput.setText("")
        binding.otpError.visibility = View.GONE
    }

    override fun showContactMode(contactMode: ContactMode) {
        setResendButtonStyle(false)
        // The primary button offers the other channel: SMS mode shows the email label, and any
        // other mode shows the SMS label.
        binding.primaryContactButton.text = when (contactMode) {
            ContactMode.SMS -> getString(StringRes2.send_otp_to_email)
            else -> getString(StringRes2.send_otp_to_sms)
        }
    }

    /**
     * errorMessage.first is a string resource id and errorMessage.second is its format argument;
     * both are used only when the user confirms.
     */
    override fun showErrorDialog(title: Int, message: Int, errorMessage: Pair<Int, String>) {
        // Skips the dialog while the activity is finishing, so no dialog is attached to a closing
        // window.
        if (!isFinishing) {
            alertDialogFactory.getOkDialog(
                this,
                title,
                message,
                false,
            ) { _, _ -> onErrorDialogConfirmed(errorMessage) }.show()
        }
    }

    override fun showOtpResultDialog(title: Int, message: Int, resetOtpPrefix: Boolean, isExpiredOtp: Boolean) {
        if (!isFinishing) {
            alertDialogFactory.getOkDialog(
                this,
                title,
                message,
                false,
            ) { _, _ -> onOtpExpiredConfirmed(isExpiredOtp) }.show()
        }

        // The input is cleared even when the dialog is skipped; resetting the prefix to kf_prefix
        // makes onVerifyClicked refuse to verify until setOtpPrefix supplies a new one.
        binding.otpInput.setText("")
        if (resetOtpPrefix) {
            binding.otpPrefix.text = getString(StringRes2.kf_prefix)
        }
    }

    override fun onContactModeChanged(contactMode: ContactMode) {
        // Entering SMS mode starts user consent before registering the receiver that handles the
        // resulting broadcast; any other mode only unregisters it.
        if (contactMode == ContactMode.SMS) {
            requestSmsUserConsent()
            registerSmsReceiver()
        } else {
            unregisterSmsReceiver()
        }
    }

    override fun setCountDownState(isCountDown: Boolean) {
        setResendButtonStyle(isCountDown)
    }

    override fun changeActivityNameTo(): String = "KFEnterOTPPage"

    override fun showLeaveDialog() {
        alertDialogFactory.getAlertDialog(
            this,
            StringRes2.forgot_password_otp_leave_title,
            StringRes2.forgot_password_otp_leave_message,
            StringRes2.forgot_password_otp_leave_positive_button,
            StringRes2.forgot_password_otp_leave_negative_button,
            { _, _ -> onLeaveConfirmed() },
            null,
            false,
        ).show()
    }

    override fun enableCloseButton(): Boolean = true

    override fun finishActivity() = finish()

    /**
     * The secondary button is shown only when hasPhone; the button labels are set the opposite way
     * round to showMaskedNumber.
     */
    override fun showEmailVerification(email: String, hasPhone: Boolean) {
        binding.secondaryContactButton.visibility = if (hasPhone) View.VISIBLE else View.GONE
        binding.primaryContactButton.text = getString(StringRes2.send_otp_to_sms)
        binding.secondaryContactButton.text = getString(StringRes2.send_otp_to_email)
        binding.messageText.text = getString(StringRes2.message_text_v2, email)
        binding.resendLink.visibility = View.VISIBLE
        binding.resendLink.setText(StringRes2.did_not_receive_otp_v2)
    }

    override fun getToolbarTitle(): Int = StringRes2.km_title

    override fun showRetryDialog(title: Int, message: Int, buttonText: Int) {
        alertDialogFactory.getDialog(
            this,
            title,
            message,
            buttonText,
            false,
        ) { _, _ -> onRetryConfirmed() }.show()
    }

    override fun hideLoadingSpinner() = hideSqLoadingDialog()

    override fun cancelAndFinish() {
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    /**
     * time fills the countdown string's placeholder via buildFormattedText; which button gets
     * which label follows the same swap as showContactMode.
     */
    override fun showCountdownMessage(time: String, contactMode: ContactMode) {
        binding.primaryContactButton.text = when (contactMode) {
            ContactMode.SMS -> buildFormattedText(StringRes2.send_otp_to_email_countdown, time)
            else -> buildFormattedText(StringRes2.send_otp_to_sms_countdown, time)
        }

        binding.secondaryContactButton.text = when (contactMode) {
            ContactMode.SMS -> getString(StringRes2.send_otp_to_sms)
            else -> getString(StringRes2.send_otp_to_email)
        }
    }

    override fun navigateUp() = presenter.onNavigateUp()

    /**
     * System back takes the same route as the toolbar up action, so the presenter decides whether
     * to leave or ask first.
     */
    override fun onBackPressed() = navigateUp()

    override fun onInputVerificationCodeComplete() {
        binding.otpError.visibility = View.GONE
        binding.otpInput.clearFocus()
        keyboardManager.closeKeyboard(this, binding.root.windowToken)
    }

    override fun showLoadingSpinner() = showSqLoadingDialog()

    override fun openCreatePassword() {
        createPasswordLauncher.launch(Intent(this, CreatePasswordActivity::class.java))
    }

    override fun showMaskedNumber(maskedNumber: String, hasEmail: Boolean) {
        binding.secondaryContactButton.visibility = if (hasEmail) View.VISIBLE else View.GONE
        binding.primaryContactButton.text = getString(StringRes2.send_otp_to_email)
        binding.secondaryContactButton.text = getString(StringRes2.send_otp_to_sms)
        binding.messageText.text = getString(StringRes2.message_text_v2_sms, maskedNumber)
        binding.resendLink.visibility = View.VISIBLE
        binding.resendLink.setText(StringRes2.did_not_receive_otp_v2)
    }

    override fun getViewBinding() = FlexibleDatePresenter.inflate(layoutInflater)

    private fun bindClickListeners() {
        binding.primaryContactButton.setOnClickListener { onPrimaryContactClicked() }
        binding.secondaryContactButton.setOnClickListener { onSecondaryContactClicked() }
        binding.verifyButton.setOnClickListener { view -> onVerifyClicked(view) }
    }

    /**
     * A primary tap resends with the button's current label and does not switch mode; the
     * secondary tap switches mode first, then resends with its own label.
     */
    private fun onPrimaryContactClicked() = presenter.onResendClicked(binding.primaryContactButton.text.toString())

    private fun onSecondaryContactClicked() {
        presenter.switchContactMode()
        presenter.onResendClicked(binding.secondaryContactButton.text.toString())
    }

    private fun onVerifyClicked(view: View) {
        keyboardManager.closeKeyboard(this, view.windowToken)
        // While the prefix still shows the kf_prefix text, which an error or a reset sets, a
        // dialog is shown instead of verifying.
        if (binding.otpPrefix.text == getString(StringRes2.kf_prefix)) {
            showOtpResultDialog(StringRes2.otp_prefix_title, StringRes2.otp_prefix_message, false)
        } else {
            val otp = binding.otpInput.text.toString()
            // Fewer than six characters shows the inline error, so "12345" stops here and "123456"
            // goes to the presenter; longer input is not cut here.
            if (otp.length < 6) {
                binding.otpInput.showViewError()
                binding.otpError.visibility = View.VISIBLE
            } else {
                presenter.verifyOtp(otp)
            }
        }
    }

    private fun onOtpExpiredConfirmed(isExpiredOtp: Boolean) {
        // Any confirmation sets RESULT_OK without finishing; an expired code also swaps the
        // message and hides the resend link.
        setResult(Activity.RESULT_OK, Intent())
        if (isExpiredOtp) {
            binding.messageText.setText(StringRes2.new_password_link_sent)
            binding.resendLink.visibility = View.GONE
        }
    }

    private fun onErrorDialogConfirmed(errorMessage: Pair<Int, String>) {
        // Formats the resource the presenter supplied with its argument, then resets the prefix so
        // that verification stays blocked until a new prefix is set.
        binding.messageText.text = getString(errorMessage.first, errorMessage.second)
        binding.resendLink.visibility = View.VISIBLE
        binding.resendLink.setText(StringRes2.rectify_otp_details)
        binding.otpPrefix.text = getString(StringRes2.kf_prefix)
    }

    private fun onLeaveConfirmed() = presenter.onLeaveClicked()

    private fun onRetryConfirmed() = presenter.onRetryClicked()

    /**
     * The argument is the sender filter given to the SMS User Consent API, so only an SMS from
     * that sender produces the consent broadcast.
     */
    private fun requestSmsUserConsent() = SmsRetriever.getClient(this).startSmsUserConsent("KrisFlyer")

    private fun unregisterSmsReceiver() {
        // Covers the call from onDestroy when injection never completed and the field is still
        // unset.
        if (this::smsBroadcastReceiver.isInitialized) {
            try {
                unregisterReceiver(smsBroadcastReceiver)
            } catch (e: Exception) {
                // Receiver not registered
            }
        }
    }

    private fun onSmsConsentResult(result: ActivityResult) {
        // Any result code other than RESULT_CANCELED counts as success.
        if (result.resultCode == Activity.RESULT_CANCELED) {
            setResult(Activity.RESULT_CANCELED)
        } else {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    private fun setResendButtonStyle(isCountDown: Boolean) {
        // During a countdown the primary button loses its end icon, takes the countdown colour and
        // font, and ignores taps; otherwise the resend icon, style and clickability return.
        if (isCountDown) {
            binding.primaryContactButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            binding.primaryContactButton.setTextColor(getColor(ColorRes2.countdown_text_color))

            binding.primaryContactButton.typeface = ResourcesCompat.getFont(
                applicationContext,
                FontRes2.countdown_font,
            )
            binding.primaryContactButton.isClickable = false
        } else {
            binding.primaryContactButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                DrawableRes2.resend_end_icon,
                0,
            )
            binding.primaryContactButton.setTextColor(getColor(ColorRes2.resend_text_color))
            binding.primaryContactButton.typeface = ResourcesCompat.getFont(
                applicationContext,
                FontRes2.resend_font,
            )
            binding.primaryContactButton.isClickable = true
        }
    }

    /**
     * Goes through HTML so styling in the string resource survives formatting. The resource is
     * turned into HTML, String.format fills its placeholder with time (for example "00:45"), and
     * the result is parsed back. trimEnd then drops the trailing whitespace that the paragraph
     * markup leaves.
     */
    private fun buildFormattedText(stringId: Int, time: String): CharSequence {
        return HtmlCompat.fromHtml(
            String.format(
                HtmlCompat.toHtml(SpannedString.valueOf(getText(stringId)), 0),
                time,
            ),
            0,
        ).trimEnd()
    }

    private fun onSmsCodeRetrieved(message: String?) {
        // Expects the code as prefix, hyphen and six digits. With prefix "AB" and a message
        // containing "AB-123456", the match is "AB-123456" and substring(3) yields "123456", which
        // is shown and verified at once. No match leaves the input untouched.
        message?.let { msg ->
            val prefix = binding.otpPrefix.text
            Regex("$prefix-\\d{6}").find(msg)?.let { match ->
                val otp = match.value.substring(prefix.length + 1)
                binding.otpInput.setText(otp)
                presenter.verifyOtp(otp)
            }
        }
    }

    private fun registerSmsReceiver() {
        // The listener hands the broadcast's consent intent to smsConsentLauncher, which shows the
        // system consent screen.
        smsBroadcastReceiver.setListener(
            object : SmsBroadcastReceiver.SmsReceiverListener {
                override fun onSmsRetrieved(intent: Intent?) {
                    smsConsentLauncher.launch(intent)
                }
            },
        )

        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // The receiver only accepts senders holding the SMS Retriever send permission. Above API 33
        // it is registered with RECEIVER_EXPORTED.
        if (Build.VERSION.SDK_INT > 33)
            registerReceiver(
                smsBroadcastReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED,
            )
        else
            registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
    }

    /**
     * Launches the consent intent unchanged and turns the result into the SMS body, or null for
     * any non-OK result or a missing extra.
     */
    class SmsConsentContract :
        ActivityResultContract<Intent, String?>() {
        override fun createIntent(context: Context, input: Intent): Intent = input

        override fun parseResult(
            resultCode: Int,
            intent: Intent?,
        ): String? =
            when (resultCode) {
                Activity.RESULT_OK -> intent?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                else -> null
            }
    }
}
