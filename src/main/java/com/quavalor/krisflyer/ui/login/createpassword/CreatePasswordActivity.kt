/*
 * Runs a password-creation form with a new-password field, a confirm field, reveal toggles, a
 * persist-credentials checkbox and a list of rule texts. User input goes to an injected
 * CreatePasswordPresenter, and the presenter calls back through the CreatePasswordView methods
 * here to set or clear field errors, move focus, change the checkbox and show dialogs or the next
 * screen. Injection must come before super.onCreate, and attachView must come before the
 * presenter's initial update calls. Fields are checked when they lose focus, and submit sends both
 * texts plus the checkbox state in one call. onDestroy tells the presenter the view is gone.
 */
package com.quavalor.krisflyer.ui.login.createpassword

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.PasswordTransformationMethod
import android.text.style.AbsoluteSizeSpan
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivity
import com.quavalor.baseui.widgets.SqKfMilesTypeFace
import com.quavalor.krisflyer.ui.R

import dagger.android.AndroidInjection

import javax.inject.Inject

class CreatePasswordActivity : BaseActivity(), CreatePasswordContract.CreatePasswordView {

    /**
     * Receives all user input; it must be set before setUpListeners runs, which onCreate ensures
     * by injecting first.
     */
    @Inject
    lateinit var createPasswordPresenter: CreatePasswordPresenter

    @Inject
    lateinit var dialogFactory: AlertDialogFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate, so both lateinit fields are set before anything reads
        // them; reading one earlier would throw UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setUpListeners()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item is reported as handled by returning true, but only the home item closes
        // the screen.
        if (item.itemId == android.R.id.home) finish()
        return true
    }

    override fun onDestroy() {
        // The presenter is notified first, while the activity is still intact.
        createPasswordPresenter.onViewDestroyed()
        super.onDestroy()
    }

    override fun onPostResume() {
        super.onPostResume()
        // This runs on every resume, so a new checkedChanges stream is bound each time;
        // RxBinding's checkedChanges emits the current checked state as soon as it is subscribed.
        val persistCredentialsCheckbox = findViewById<CheckBox>(R.id.create_password_finger_print_checkbox)
        val persistCredentialsObservable = RxCompoundButton.checkedChanges(persistCredentialsCheckbox)
        createPasswordPresenter.bindPersistCredentials(persistCredentialsObservable)
    }

    companion object {
        fun startInstance(context: Context) {
            context.startActivity(Intent(context, CreatePasswordActivity::class.java))
        }
    }

    override fun showLoadingSpinner() {
        showSqLoadingDialog()
    }

    override fun hideLoadingSpinner() {
        hideSqLoadingDialog()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_create_password
    }

    override fun showNewPasswordScreen() {
        val newPassword = findViewById<TextInputLayout>(R.id.create_password_text)
        // Sets the format error on the new-password layout; showOtpScreen clears that same error
        // again.
        newPassword.error = getString(R.string.homepage_create_password_confirm_password_textfield_format_error)
    }

    override fun getToolbarTitle(): Int {
        return R.string.homepage_create_password_page_title
    }

    override fun showTermsScreen() {
        val confirmPassword = findViewById<TextInputLayout?>(R.id.confirm_password_text)
        // Sets the mismatch error on the confirm layout; showEmailScreen clears it.
        confirmPassword?.error = getString(R.string.homepage_create_password_confirm_password_textfield_format_match_error)
    }

    override fun showOtpScreen() {
        val termsCheckBox = findViewById<TextInputLayout?>(R.id.create_password_text)
        termsCheckBox?.error = null
    }

    override fun showEmailScreen() {
        val confirmPassword = findViewById<TextInputLayout?>(R.id.confirm_password_text)
        confirmPassword?.error = null
    }

    /**
     * originalStringId is the text itself, not a resource id. For example, with "Need 8
     * characters", start 5 and end 6, only "8" becomes bold and h3-sized. EXCLUSIVE_EXCLUSIVE
     * keeps text typed at either edge unstyled.
     */
    override fun showRetryDialog(start: Int, end: Int, originalStringId: String, textViewId: Int) {
        with(SpannableStringBuilder(originalStringId)) {
            setSpan(SqKfMilesTypeFace("", Typeface.create(
                    ResourcesCompat.getFont(applicationContext, R.font.proxima_nova_bold),
                    Typeface.BOLD)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val fontSize = applicationContext.resources.getDimensionPixelSize(R.dimen.text_size_h3)
            setSpan(AbsoluteSizeSpan(fontSize), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // BufferType.SPANNABLE keeps the two spans attached when the text is set.
            findViewById<TextView>(textViewId).setText(this, TextView.BufferType.SPANNABLE)
        }
    }

    override fun navigateUp() {
        onBackPressed()
    }

    override fun setSubmitEnabled(enable: Boolean) {
        // This changes the persist-credentials checkbox, not the submit button. Setting isChecked
        // also fires the checkedChanges stream bound in onPostResume, so the presenter hears its
        // own change.
        findViewById<CheckBox>(R.id.create_password_finger_print_checkbox)?.let {
            it.isChecked = enable
        }
    }

    override fun setResendEnabled(enable: Boolean) {
        findViewById<LinearLayout>(R.id.create_password_checkbox_layout)?.let {
            // GONE removes the checkbox row from the layout instead of leaving blank space.
            it.visibility = if (enable) View.VISIBLE else View.GONE
        }
    }

    override fun enableBackButton(): Boolean = false

    override fun enableCloseButton(): Boolean = true

    override fun showSmsScreen() {
        // Relabels the checkbox as stay-logged-in and hides the tooltip icon, whose click would
        // otherwise call clearRuleHighlights.
        findViewById<CheckBox>(R.id.create_password_finger_print_checkbox)?.let {
            it.text = getString(R.string.krisflyer_login_stay_logged_in_checkbox)
        }
        findViewById<ImageView>(R.id.create_password_finger_print_tooltip)?.let {
            it.visibility = View.GONE
        }
    }

    override fun setEditEnabled(enable: Boolean) {
        // Moving focus off either field fires that field's focus listener from setUpListeners, so
        // this call can start validatePassword or validateConfirmPassword.
        if (enable) {
            findViewById<AppCompatEditText>(R.id.create_password_field).requestFocus()
            findViewById<AppCompatEditText>(R.id.confirm_password_field).clearFocus()
        } else {
            findViewById<AppCompatEditText>(R.id.confirm_password_field).requestFocus()
            findViewById<AppCompatEditText>(R.id.create_password_field).clearFocus()
        }
    }

    override fun showSuccess() {
        CreatePasswordSuccessActivity.start(this)
        // finish removes this screen, so going back from the success screen does not return here.
        finish()
    }

    override fun showCancelled() {
        dialogFactory.getOkDialog(
                this,
                R.string.homepage_create_password_fingerprint_info_title,
                R.string.homepage_create_password_fingerprint_info_message).show()
    }

    override fun navigateBack() {
        // The Enable button opens the system security settings through startActivityForResult with
        // request code 9999; the Back button has no listener.
        dialogFactory.getAlertDialog(
                this,
                R.string.krisflyer_login_fingerprint_authentication_disabled_popup_title,
                R.string.krisflyer_login_fingerprint_authentication_disabled_popup_message,
                R.string.enable,
                R.string.back,
                DialogInterface.OnClickListener { dialog, which -> startActivityForResult(Intent(Settings.ACTION_SECURITY_SETTINGS), 9999) },
                null,
                false).show()
    }

    override fun showMessage(message: String) {
        // This screen also finishes on the error path, so the success screen handles both
        // outcomes.
        CreatePasswordSuccessActivity.startWithError(this, false, message)
        finish()
    }

    private fun setUpListeners() {
        // Attaching comes first so that the view calls made by updateHasStoredPin and
        // updateReAuthOptions at the end have a target.
        createPasswordPresenter.attachView(this)

        findViewById<ImageView>(R.id.create_password_reveal).setOnClickListener {
            val changeModeEditText = findViewById<AppCompatEditText>(R.id.create_password_field)
            val changeModeImage = findViewById<ImageView>(R.id.create_password_reveal)
            togglePasswordReveal(changeModeEditText, changeModeImage)
        }

        findViewById<ImageView>(R.id.confirm_password_reveal).setOnClickListener {
            val changeModeEditText = findViewById<AppCompatEditText>(R.id.confirm_password_field)
            val changeModeImage = findViewById<ImageView>(R.id.confirm_password_reveal)
            togglePasswordReveal(changeModeEditText, changeModeImage)
        }

        // The new password is checked only on blur, not on each keystroke.
        findViewById<AppCompatEditText>(R.id.create_password_field).setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val changeModeEditText = findViewById<AppCompatEditText>(R.id.create_password_field)
                createPasswordPresenter.validatePassword(changeModeEditText?.text.toString())
            }
        }
        findViewById<AppCompatEditText>(R.id.confirm_password_field).setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // The confirm check reads both fields, so the presenter can compare the two texts.
                val changeModeEditText = findViewById<AppCompatEditText>(R.id.create_password_field)
                val changeModeEditText2 = findViewById<AppCompatEditText>(R.id.confirm_password_field)
                createPasswordPresenter.validateConfirmPassword(changeModeEditText?.text.toString(), changeModeEditText2?.text.toString())
            }
        }

        // Both raw texts go to the presenter together with the checkbox state; the blur checks do
        // not block this call.
        findViewById<Button>(R.id.krisflyer_create_password_submit_button).setOnClickListener {
            val password = findViewById<AppCompatEditText>(R.id.create_password_field)?.text.toString()
            val confirm = findViewById<AppCompatEditText>(R.id.confirm_password_field)?.text.toString()
            val isStayLoged = findViewById<CheckBox>(R.id.create_password_finger_print_checkbox)?.isChecked!!
            createPasswordPresenter.createPassword(password, confirm, isStayLoged)
        }

        findViewById<ImageView>(R.id.create_password_finger_print_tooltip).setOnClickListener {
            createPasswordPresenter.clearRuleHighlights()
        }
        createPasswordPresenter.updateHasStoredPin()
        createPasswordPresenter.updateReAuthOptions()
        setUpPasswordRules()
    }

    /**
     * Each rule text is paired with the id of the TextView it belongs to, so the presenter can
     * later address that view by id.
     */
    private fun setUpPasswordRules() {

        val passwordList = applicationContext.getString(R.string.homepage_create_password_must_contain_text)
        createPasswordPresenter.highlightRule(passwordList, R.id.homepage_create_password_must_contain_text_item)
        val passwordList1 = applicationContext.getString(R.string.homepage_create_password_must_contain_text_item1)
        createPasswordPresenter.highlightRule(passwordList1, R.id.homepage_create_password_must_contain_text_item1)
        val passwordList2 = applicationContext.getString(R.string.homepage_create_password_must_contain_text_item2)
        createPasswordPresenter.highlightRule(passwordList2, R.id.homepage_create_password_must_contain_text_item2)
        val passwordList3 = applicationContext.getString(R.string.homepage_create_password_must_contain_text_item3)
        createPasswordPresenter.highlightRule(passwordList3, R.id.homepage_create_password_must_contain_text_item3)
        val passwordList4 = applicationContext.getString(R.string.homepage_create_password_must_contain_text_item4)
        createPasswordPresenter.highlightRule(passwordList4, R.id.homepage_create_password_must_contain_text_item4)
    }

    private fun togglePasswordReveal(changeMode: AppCompatEditText, changeModeImage: ImageView) {
        // A null transformation means the text is shown in plain form. From a masked start, the
        // first tap clears the method and sets the active icon; the next tap masks the text again
        // and sets the inactive icon.
        if (changeMode.transformationMethod == null) {
            changeMode.transformationMethod = PasswordTransformationMethod()
            changeModeImage.setImageDrawable(getDrawable(R.drawable.ic_passwordreveal_inactive))
        } else {
            changeMode.transformationMethod = null
            changeModeImage.setImageDrawable(getDrawable(R.drawable.ic_passwordreveal_active))
        }
    }
}
