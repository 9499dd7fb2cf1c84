/*
 * Runs the password-reset step in which the user enters a six-digit verification code, with a
 * presenter driving the screen through the ResetPasswordView callbacks and this activity passing
 * clicks back to it. The presenter is attached before start, so its first calls reach a live view.
 * When the presenter calls startSmsListening, the SMS user-consent flow starts and a receiver is
 * registered. The receiver's intent is launched through smsConsentLauncher, SmsConsentContract
 * turns the result into the message text, and onSmsRetrieved copies the code after the current
 * prefix into the input. The receiver is unregistered in onDestroy.
 */
package com.quavalor.krisflyer.ui.login.resetpassword

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.text.SpannedString
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.quavalor.base.webview.WebViewLauncher
import com.quavalor.base.webview.WebViewParams
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.baseui.R
import com.quavalor.baseui.helper.KeyboardManager
import com.quavalor.baseui.helper.TextViewHelper
import com.quavalor.baseui.helper.TextViewOnClickListener
import com.quavalor.baseui.widgets.OtpInputWidget
import com.quavalor.krisflyer.createpassword.verifyOtp.ContactMode
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity
import javax.inject.Inject
import com.quavalor.krisflyer.ui.ColorRes2
import com.quavalor.krisflyer.ui.DrawableRes2
import com.quavalor.krisflyer.ui.FontRes2
import com.quavalor.krisflyer.ui.StringRes2
import sms.SmsBroadcastReceiver
import databinding.ResetPasswordVerifyOtpBinding

/**
 * The binding is inflated by getViewBinding; the class also listens to the OTP widget so it can
 * react when every digit has been entered.
 */
class ResetPasswordVerifyOtpActivity : BaseActivityV2<ResetPasswordVerifyOtpBinding>(), ResetPasswordView,
    OtpInputWidget.OnOtpInputViewListener {

    companion object {
        /**
         * The intent carries no extras, so everything the screen shows arrives through the
         * presenter's view calls.
         */
        fun start(context: Context) {
            Intent(context, ResetPasswordVerifyOtpActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }

    @Inject
    lateinit var presenter: ResetPasswordPresenter

    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory

    @Inject
    lateinit var keyboardManager: KeyboardManager

    @Inject
    lateinit var smsBroadcastReceiver: SmsBroadcastReceiver

    @Inject
    lateinit var webViewLauncher: WebViewLauncher

    /**
     * Assigned in onCreate because its contract comes from the injected webViewLauncher; calling
     * openUrl before onCreate would throw for an uninitialized lateinit property.
     */
    private lateinit var webViewProgressActivityLauncher: ActivityResultLauncher<WebViewParams>

    /**
     * Registered in a property initializer so registration happens before the activity starts, as
     * registerForActivityResult requires; a null result is passed on and ignored by
     * onSmsRetrieved.
     */
    private val smsConsentLauncher =
        registerForActivityResult(SmsConsentContract()) { message ->
            onSmsRetrieved(message)
        }

    override fun getViewBinding(): ResetPasswordVerifyOtpBinding =
        ResetPasswordVerifyOtpBinding.inflate(layoutInflater)

    override fun getToolbarTitle(): Int = StringRes2.reset_password_toolbar_title
    override fun enableBackButton(): Boolean = true
    override fun changeActivityNameTo(): String = "KFResetPasswordVerifyOtpPage"
    override fun showLoadingSpinner() = showSqLoadingDialog()
    override fun hideLoadingSpinner() = hideSqLoadingDialog()
    /**
     * Pages opened here report back through onWebViewResult when they close.
     */
    override fun openUrl(url: String) = webViewProgressActivityLauncher.launch(WebViewParams(url))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webViewProgressActivityLauncher = registerForActivityResult(webViewLauncher.getStartInstanceResultContract()) {
            onWebViewResult(it)
        }
        // attachView must come before start so the presenter has a view to call during start.
        presenter.attachView(this)
        presenter.start()
        binding.edtResetOtp.setOnOtpInputViewListener(this)
        bindClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onViewDestroy()
        unregisterSmsReceiver()
    }

    /**
     * Once the code is complete, any stale length error is hidden and the keyboard closed so the
     * submit button is visible.
     */
    override fun onInputVerificationCodeComplete() {
        binding.tvValueBoxError.setVisibility(View.GONE)
        binding.edtResetOtp.clearFocus()
        keyboardManager.closeKeyboard(this, binding.root.windowToken)
    }

    override fun showMaskedNumber(maskedNumber: String) {
        with(binding) {
            tvResendOtpSms.text = getString(StringRes2.resend_recovery_verification_code)
            // The masked number fills the format argument, then the terms link text inside the
            // result is turned into an underlined clickable span that opens the terms page.
            resetPasswordSendOtpToTextField.text = getString(StringRes2.reset_password_enter_otp_text, maskedNumber)
            TextViewHelper.configureTextViewHyperlinkUnderlined(
                this@ResetPasswordVerifyOtpActivity,
                resetPasswordSendOtpToTextField,
                resetPasswordSendOtpToTextField.text.toString(),
                getString(StringRes2.reset_password_get_otp_text_terms_link_text),
                object : TextViewOnClickListener {
                    override fun textViewOnClicked() = openWebView()
                },
                R.color.link_blue
            )

            tvBottomValueBoxError.visibility = View.VISIBLE
            tvBottomValueBoxError.setText(StringRes2.one_time_password_block_duration_under_30_minutes)
        }
    }

    /**
     * Both enabling and disabling clear the entered code and hide the inline error, so the box
     * always restarts empty.
     */
    override fun setOtpInputEnabled(enable: Boolean) {
        binding.edtResetOtp.isEnabled = enable
        binding.edtResetOtp.setText("")
        binding.tvValueBoxError.setVisibility(View.GONE)
    }

    override fun showCountDown(time: String) {
        binding.tvResendOtpSms.text = formatTimeMessage(StringRes2.resend_otp_countdown, time)
    }

    /**
     * Restores the kf placeholder prefix, which onSubmitClicked treats as having no prefix yet.
     */
    override fun showInitialState() {
        binding.resetPasswordSendOtpToTextField.text = getString(StringRes2.reset_password_enter_recovery_code)
        binding.tvBottomValueBoxError.text = getString(StringRes2.reset_password_enter_recovery_code_text)
        binding.tvBottomValueBoxError.visibility = View.VISIBLE
        binding.tvktpPrefix.text = getString(StringRes2.kf)
    }

    override fun showResendIdle() {
        updateResendButton(false)
        binding.tvResendOtpSms.text = getString(StringRes2.resend_recovery_verification_code)
    }

    /**
     * Consent is started before the receiver is registered; both are needed for an incoming
     * message to reach onSmsRetrieved.
     */
    override fun startSmsListening() {
        startSmsConsent()
        registerSmsReceiver()
    }

    override fun setCountDownState(isCountDown: Boolean) {
        updateResendButton(isCountDown)
    }

    override fun setOtpPrefix(prefix: String) {
        binding.tvktpPrefix.text = prefix

    }
    override fun navigateUp() {
        finish()
    }

    override fun navigateToSuccess(isSuccess: Boolean) {
        ResetPasswordSuccessActivity.start(this, isSuccess)
    }

    /**
     * The isFinishing check avoids showing a dialog on an activity that is closing; dismissing it
     * returns the screen to its initial texts.
     */
    override fun showFailureDialog(title: Int, message: Int) {
        if (!isFinishing) {
            alertDialogFactory.getOkDialog(
                this,
                title,
                message,
                false
            ) { _, _ -> onFailureDialogClicked() }.show()
        }
    }

    override fun showErrorDialog(title: Int, message: Int, resetOtpPrefix: Boolean, isExpiredOtp: Boolean) {
        if (!isFinishing) {
            alertDialogFactory.getOkDialog(
                this,
                title,
                message,
                false
            ) { _, _ -> onExpiredOtpDialogClicked(isExpiredOtp) }.show()
        }
        // Clearing the code and the optional prefix reset happen even while finishing, because
        // they sit outside the isFinishing check.
        binding.edtResetOtp.setText("")
        if (resetOtpPrefix) {
            binding.tvktpPrefix.text = getString(StringRes2.kf)
        }
    }

    /**
     * Uses launchWebView directly rather than webViewProgressActivityLauncher, so closing the
     * terms page does not trigger onWebViewResult or the return to login.
     */
    private fun openWebView() {
        val serviceUrl = getString(StringRes2.kf_tnc_page_url)
        webViewLauncher.launchWebView(this, serviceUrl, title = null)
    }

    private fun bindClickListeners() {
        binding.tvResendOtpSms.setOnClickListener {
            onSmsModeClicked()
        }

        binding.tvResendCode.setOnClickListener {
            onResendClicked()
        }

        binding.reSubmit.setOnClickListener {
            onSubmitClicked(it)
        }
    }

    /**
     * Two guards run in order: a prefix still equal to the kf placeholder gives an error dialog,
     * and a code shorter than six characters gives an inline error. For example, "12345" (5
     * characters) shows the error, while "123456" goes to presenter.verifyOtp.
     */
    private fun onSubmitClicked(view: View) {
        keyboardManager.closeKeyboard(this, view.windowToken)
        if (binding.tvktpPrefix.text == getString(StringRes2.kf).toString()) {
            showErrorDialog(
                StringRes2.submit_error_title,
                StringRes2.submit_error_message,
                false
            )
        } else {
            val otpCode = binding.edtResetOtp.text.toString()
            if (otpCode.length < 6) {
                with(binding) {
                    edtResetOtp.showViewError()
                    tvValueBoxError.visibility = View.VISIBLE
                }
            } else {
                presenter.verifyOtp(otpCode)
            }
        }
    }

    private fun onResendClicked() {
        presenter.resendCode()
    }

    private fun onSmsModeClicked() {
        presenter.sendOtp(ContactMode.SMS)
    }

    /**
     * Only expired-code dialogs change the texts; other error dialogs leave the screen as it is.
     */
    private fun onExpiredOtpDialogClicked(isExpiredOtp: Boolean) {
        if (isExpiredOtp) {
            with(binding) {
                resetPasswordSendOtpToTextField.setText(StringRes2.enter_recovery_code_text)
                tvBottomValueBoxError.visibility = View.GONE
            }

        }
    }

    private fun onFailureDialogClicked() {
        showInitialState()
    }

    private fun startSmsConsent() {
        val client = SmsRetriever.getClient(this)
        // The consent API waits for a matching message and delivers it as an SMS_RETRIEVED_ACTION
        // broadcast, which the receiver registered below picks up.
        client.startSmsUserConsent("KrisFlyer")
    }

    private fun registerSmsReceiver() {
        // Whatever intent the receiver hands over is launched unchanged, because
        // SmsConsentContract.createIntent returns its input as is.
        smsBroadcastReceiver.setListener(
            object : SmsBroadcastReceiver.SmsReceiverListener {
                override fun onSmsReceived(intent: Intent?) {
                    smsConsentLauncher.launch(intent)
                }
            }
        )
        // Get consent result inside Activity
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Only broadcasts from senders holding the SMS Retriever send permission are accepted; API
        // levels above 33 also need the RECEIVER_EXPORTED flag, as the sender is another app.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
        }
    }

    private fun unregisterSmsReceiver() {
        // The isInitialized check guards against a missing injection. Exceptions are swallowed
        // because unregisterReceiver throws when startSmsListening never registered the receiver.
        if (this::smsBroadcastReceiver.isInitialized) {
            try {
                unregisterReceiver(smsBroadcastReceiver)
            } catch (_: Exception) {
            }
        }
    }

    /**
     * getText keeps the resource's styling. Converting it to HTML lets String.format fill the
     * placeholder without losing spans, and parsing it back restores them. For example, a time of
     * "00:45" is placed into the countdown text. trimEnd drops trailing whitespace left by the
     * HTML round trip.
     */
    private fun formatTimeMessage(stringId: Int, time: String): CharSequence {
        val textTerms = HtmlCompat.toHtml(SpannedString.valueOf(getText(stringId)), 0)
        val term = String.format(textTerms, time)
        return HtmlCompat.fromHtml(term, 0).trimEnd()
    }

    private fun onSmsRetrieved(message: String?) {
        if (message != null) {
            // extract the verification code from the message
            val otpCode = binding.tvktpPrefix.text
            // The pattern is built from the prefix shown on screen. With prefix "AB" and a message
            // containing "AB-123456", the match is "AB-123456", and substring(2 + 1) leaves
            // "123456" for the input.
            val verificationCodePattern = Regex("$otpCode-\\d{6}")
            val matchResult = verificationCodePattern.find(message)
            if (matchResult != null) {
                val verificationCode = matchResult.value.substring(otpCode.length + 1)
                binding.edtResetOtp.setText(verificationCode)
            }
        }
    }

    /**
     * A result with RESULT_OK and data yields the message body; a denied consent or missing data
     * yields null.
     */
    class SmsConsentContract : ActivityResultContract<Intent, String?>() {
        override fun createIntent(context: Context, input: Intent): Intent = input

        override fun parseResult(resultCode: Int, intent: Intent?): String? {
            return if (resultCode == Activity.RESULT_OK && intent != null) {
                intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            } else null
        }
    }

    /**
     * The presenter is told the web view closed before the login screen starts; this activity is
     * not finished here.
     */
    private fun onWebViewResult(result: ActivityResult) {
        presenter.onWebViewClosed()
        KrisFlyerLoginActivity.start(this)
    }

    /**
     * During a countdown the resend text is grey, has no icon, uses the regular font and cannot be
     * clicked. When idle it gets the phone icon, sky colour and semi-bold font, and becomes
     * clickable again.
     */
    private fun updateResendButton(isCountDown: Boolean) {
        if (isCountDown) {
            binding.tvResendOtpSms.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            binding.tvResendOtpSms.setTextColor(getColor(ColorRes2.grey_disabled))
            binding.tvResendOtpSms.typeface =
                ResourcesCompat.getFont(applicationContext, FontRes2.source_sans_pro_regular)
            binding.tvResendOtpSms.isClickable = false
        } else {
            binding.tvResendOtpSms.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                DrawableRes2.ic_phone_mode,
                0
            )
            binding.tvResendOtpSms.setTextColor(getColor(ColorRes2.sky))
            binding.tvResendOtpSms.typeface =
                ResourcesCompat.getFont(applicationContext, FontRes2.source_sans_pro_semi_bold)
            binding.tvResendOtpSms.isClickable = true
        }
    }
}
