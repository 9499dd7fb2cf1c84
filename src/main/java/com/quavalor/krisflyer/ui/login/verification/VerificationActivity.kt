/*
 * Hosts a verification screen where the user types a PIN or password. It forwards that input and
 * each tap to an injected presenter, and shows whatever the presenter asks for through the
 * VerificationView callbacks. onCreate injects dependencies, attaches the view, wires the proceed,
 * reveal and reset-password listeners, then calls onViewReady so the presenter can set up the
 * first state. Results go back to the caller through setResult: RESULT_OK on success,
 * RESULT_CANCELED on the toolbar home button. Every lifecycle override reports to the Dynatrace
 * Callback before it hands off to the superclass.
 */
package com.quavalor.krisflyer.ui.login.verification

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.dynatrace.android.callback.Callback
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.quavalor.base.webview.WebViewProgressActivity
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivity
import com.quavalor.baseui.BrowserHelper
import com.quavalor.krisflyer.ui.AppResourceIds
import com.quavalor.krisflyer.ui.login.support.AuthenticationExceptionMessageHelper

import dagger.android.AndroidInjection

import javax.inject.Inject

class VerificationActivity : BaseActivity(), VerificationContract.VerificationView {

    /**
     * Set by AndroidInjection in onCreate; because it is lateinit, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var presenter: VerificationContract.VerificationPresenter
    @Inject lateinit var dialogFactory: AlertDialogFactory

    // Views are looked up on every access
    private val accountVerificationProceedButton: Button
        get() = findViewById(AppResourceIds.Id.account_verification_proceed_button)
    private val accountVerificationPinField: TextInputEditText
        get() = findViewById(AppResourceIds.Id.account_verification_pin_field)
    private val passwordReveal: ImageView
        get() = findViewById(AppResourceIds.Id.password_reveal)
    private val accountVerificationResetPassword: AppCompatTextView
        get() = findViewById(AppResourceIds.Id.account_verification_reset_password)
    private val accountVerificationPinLayout: TextInputLayout
        get() = findViewById(AppResourceIds.Id.account_verification_pin_layout)
    private val accountVerificationOdSession: LinearLayout
        get() = findViewById(AppResourceIds.Id.account_verification_od_session)
    private val accountVerificationDescription: TextView
        get() = findViewById(AppResourceIds.Id.account_verification_description)
    private val accountVerificationOdMessage: TextView
        get() = findViewById(AppResourceIds.Id.account_verification_od_message)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields already hold values for
        // getToolbarTitle, which reads the presenter whenever it is called.
        AndroidInjection.inject(this)
        Callback.onCreate(this)
        super.onCreate(savedInstanceState)
        // Attached before the listeners are wired and before onViewReady, so any callback the
        // presenter makes already has a view to act on.
        presenter.attachView(this)

        accountVerificationProceedButton.setOnClickListener { view ->
            Callback.onClick_ENTER(view)
            // The raw text goes to the presenter unchecked here; an empty field submits an empty
            // string.
            val pinCode = accountVerificationPinField.text.toString()
            presenter.submitPin(pinCode)
            Callback.onClick_EXIT()
        }

        passwordReveal.setOnClickListener { view ->
            Callback.onClick_ENTER(view)
            // A null transformation means the text is shown in clear, so this branch masks it and
            // shows the inactive icon; the else branch unmasks it and shows the active icon.
            if (accountVerificationPinField.transformationMethod == null) {
                accountVerificationPinField.transformationMethod = PasswordTransformationMethod()
                passwordReveal.setImageResource(AppResourceIds.Drawable2.ic_passwordreveal_inactive)
            } else {
                accountVerificationPinField.transformationMethod = null
                passwordReveal.setImageResource(AppResourceIds.Drawable2.ic_passwordreveal_active)
            }
            Callback.onClick_EXIT()
        }

        accountVerificationResetPassword.setOnClickListener { view ->
            Callback.onClick_ENTER(view)
            presenter.onResetPasswordClicked()
            Callback.onClick_EXIT()
        }

        // Called last, once every listener is set, so the presenter can safely switch the screen,
        // for example into password entry through showDeepLinkVerification.
        presenter.onViewReady()
    }

    override fun openResetPasswordLink(resetPasswordLink: String) {
        BrowserHelper.openUrl(this, resetPasswordLink)
    }

    /**
     * Turns the PIN screen into password entry: it relabels the hint, shows the session block that
     * holds the link message, and replaces the description text.
     */
    override fun showDeepLinkVerification(deepLink: String) {
        accountVerificationPinLayout.hint = getString(AppResourceIds.StringRes2.krisflyer_login_password_textfield)
        accountVerificationOdSession.visibility = View.VISIBLE
        accountVerificationDescription.text = getString(AppResourceIds.StringRes2.enter_password_fingerprint_verification_message)

        configurePinField()
        setupComplexPasswordLink(deepLink)
    }

    override fun getLayoutResId() = AppResourceIds.Layout2.activity_verification

    /**
     * Read from the presenter each time it is requested, so the title follows password or PIN mode
     * as the presenter reports it.
     */
    override fun getToolbarTitle() = if (presenter.isPasswordMode()) {
        AppResourceIds.StringRes2.enter_password_page_title
    } else {
        AppResourceIds.StringRes2.enter_pin_page_title
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        Callback.onOptionsItemSelected_ENTER(item)
        val handled = when (item?.itemId) {
            // Toolbar up arrow: it sets RESULT_CANCELED explicitly for the launching fragment and
            // reports the item as handled.
            android.R.id.home -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
        Callback.onOptionsItemSelected_EXIT()
        return handled
    }

    override fun enableBackButton() = true

    override fun finishWithSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showLoadingSpinner() = showSqLoadingDialog()

    override fun hideLoadingSpinner() = hideSqLoadingDialog()

    /**
     * isPassword picks the password or PIN wording of the invalid message. errorMessage only
     * matters when it equals LAST_TRY; in that case the presenter is told when OK is tapped,
     * before the dialog closes.
     */
    override fun showLoginError(errorMessage: AuthenticationExceptionMessageHelper.ErrorLoginCode, isPassword: Boolean) {
        dialogFactory.getOkDialog(
            this,
            AppResourceIds.StringRes2.enter_pin_verification_error_popup_title,
            if (isPassword) AppResourceIds.StringRes2.enter_password_verification_error_popup_invalid else AppResourceIds.StringRes2.enter_pin_verification_error_popup_invalid,
            false,
            DialogInterface.OnClickListener { dialog, _ ->
                if (AuthenticationExceptionMessageHelper.ErrorLoginCode.LAST_TRY == errorMessage) presenter.onLastAttemptFailed()
                dialog.dismiss()
            }
        ).show()
    }

    override fun showError() = Unit
    /**
     * Finishes without calling setResult, so the caller gets the default RESULT_CANCELED unless a
     * result was set earlier.
     */
    override fun finishActivity() = finish()

    override fun clearError() {
        accountVerificationPinLayout.error = null
    }

    override fun showPasswordInvalidError() {
        accountVerificationPinLayout.error = getString(AppResourceIds.StringRes2.account_verification_password_textfield_invalid_error)
    }

    override fun showPasswordPatternError() {
        accountVerificationPinLayout.error = getString(AppResourceIds.StringRes2.krisflyer_login_password_textfield_pattern_error)
    }

    private fun configurePinField() {
        accountVerificationPinField.apply {
            // A text class with the password variation lets the keyboard offer letters and masks
            // the input. The filter caps entry at 16 characters, so a pasted 20-character value
            // keeps only its first 16.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            filters = arrayOf(InputFilter.LengthFilter(16))
        }
    }

    @SuppressLint("StringFormatInvalid")
    private fun setupComplexPasswordLink(deepLink: String) {
        val complexPasswordLink = getString(AppResourceIds.StringRes2.krisflyer_complex_password_alert_link_v2)
        val message = getString(AppResourceIds.StringRes2.krisflyer_complex_password_alert_message_v2_android, complexPasswordLink)

        // The formatted message must contain the link text, and start is its offset. For example,
        // link "here" inside "Tap here now" gives start 4 and a span from 4 to 8. If the link text
        // is absent, indexOf returns -1 and setSpan rejects the range.
        val start = message.indexOf(complexPasswordLink)
        val spannable = SpannableString(message)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                // Opens the deep link in the in-app web view, while the reset link goes through
                // BrowserHelper instead.
                WebViewProgressActivity.startInstance(this@VerificationActivity, deepLink, "", "", "SQAPPTYPE=mobile", 3)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Recolours and underlines only the linked substring; the rest of the message
                // keeps the TextView's own style.
                ds.color = ContextCompat.getColor(this@VerificationActivity, AppResourceIds.Colors.sia_blue)
                ds.isUnderlineText = true
            }
        }, start, start + complexPasswordLink.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        accountVerificationOdMessage.text = spannable
        // LinkMovementMethod is what routes taps to the ClickableSpan; the transparent highlight
        // hides the background that would show on a tap.
        accountVerificationOdMessage.movementMethod = LinkMovementMethod.getInstance()
        accountVerificationOdMessage.highlightColor = Color.TRANSPARENT
    }

    public override fun onDestroy() {
        Callback.onDestroy(this)
        super.onDestroy()
    }

    public override fun onPause() {
        Callback.onPause(this)
        super.onPause()
    }

    public override fun onPostCreate(bundle: Bundle?) {
        Callback.onPostCreate(this)
        super.onPostCreate(bundle)
    }

    public override fun onPostResume() {
        Callback.onPostResume(this)
        super.onPostResume()
    }

    public override fun onRestart() {
        Callback.onRestart(this)
        super.onRestart()
    }

    public override fun onResume() {
        Callback.onResume(this)
        super.onResume()
    }

    public override fun onStart() {
        Callback.onStart(this)
        super.onStart()
    }

    public override fun onStop() {
        Callback.onStop(this)
        super.onStop()
    }

    companion object Launcher {
        /**
         * Launched for a result from the fragment, so its onActivityResult gets requestCode
         * together with RESULT_OK from finishWithSuccess, or RESULT_CANCELED otherwise.
         */
        fun start(fragment: Fragment, requestCode: Int) {
            fragment.startActivityForResult(Intent(fragment.context, VerificationActivity::class.java), requestCode)
        }
    }
}
