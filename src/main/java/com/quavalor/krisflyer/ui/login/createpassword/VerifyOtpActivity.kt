/*
 * Runs the OTP verification step: the user types a code, can ask for a resend over SMS or email,
 * and submits with a verify button. The activity is the view for an injected presenter, and
 * onCreate wires them together: inject, attach, call onCancel and onPasswordSuccess, then install
 * a text watcher. The presenter then drives the screen through the view methods: showOtpField or
 * showMaskedInput fill the labels, setEditEnabled locks the input, and the dialog methods report
 * errors. Click handlers send either a link's label or the typed code back to the presenter. The
 * text watcher enables the verify button while the code has 6 characters and the prefix has 4.
 */
package com.quavalor.krisflyer.ui.login.createpassword

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import butterknife.BindView
import butterknife.OnClick
import com.google.android.material.textfield.TextInputEditText
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivity
import com.quavalor.krisflyer.ui.AppResourceIds
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class VerifyOtpActivity @Inject constructor() : BaseActivity(), CreatePasswordScreenContract.CreatePasswordScreenView, HasSupportFragmentInjector {


    /**
     * Lateinit, so it cannot be used until AndroidInjection.inject in onCreate has run.
     */
    @Inject
    lateinit var verifyOtpPresenter: CreatePasswordScreenContract.CreatePasswordScreen

    /**
     * Made visible by showVerifyOtpScreen.
     */
    @BindView(AppResourceIds.Id.verify_otp_layout)
    lateinit var verifyOtpParent: LinearLayout

    @BindView(AppResourceIds.Id.edittext_enter_otp)
    lateinit var otpField: AppCompatEditText

    /**
     * Its length is half of the verify-button check, and showErrorMessage and showOtpErrorDialog
     * overwrite it.
     */
    @BindView(AppResourceIds.Id.edittext_otp_prefix)
    lateinit var otpPrefix: TextInputEditText

    @BindView(AppResourceIds.Id.create_password_resend_otp_primary_text_field)
    lateinit var resendOtpPrimaryLink: TextView

    @BindView(AppResourceIds.Id.create_password_resend_otp_secondary_text_field)
    lateinit var resendOtpSecondaryLink: TextView

    @BindView(AppResourceIds.Id.button_verify)
    lateinit var verifyButton: AppCompatButton

    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory

    /**
     * Returned by supportFragmentInjector so that fragments hosted here can be injected.
     */
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>


    /**
     * Starts CreatePasswordActivity through startInstance and does not finish this activity.
     */
    override fun clearInputFields(){

        CreatePasswordActivity.startInstance(this)

    }

    override fun showLoadingSpinner() {
        showSqLoadingDialog()
    }

    override fun hideLoadingSpinner() {
        hideSqLoadingDialog()
    }

    /**
     * show() does not wait for the user, so the OTP field is cleared at once. Only the dialog
     * button sets RESULT_OK with an empty intent and finishes.
     */
    override fun showError() {

        alertDialogFactory.getOkDialog(
                this,
                AppResourceIds.StringRes.krisflyer_ecard_generic_error_popup_title,
                AppResourceIds.StringRes.krisflyer_ecard_generic_error_popup_message,
                false,
                DialogInterface.OnClickListener {
                    _, _ ->
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }).show()

        otpField?.setText("")

    }

    /**
     * The button only sets the result and does not finish, so the user stays on this screen to
     * retry. Clearing the field runs the watcher with an empty value, which sets the grey regular
     * style and disables verify.
     */
    override fun showOtpErrorDialog(titleRes: Int, messageRes: Int, doPrefix: Boolean) {
        alertDialogFactory.getOkDialog(
                this,
                titleRes,
                messageRes,
                false,
                DialogInterface.OnClickListener {
                    _, _ ->
                    setResult(Activity.RESULT_OK, Intent())
                }).show()

        otpField.setText("")
        // When doPrefix is true, the prefix is replaced with the default failure prefix string.
        if(doPrefix) {

            otpPrefix.setText(getString(AppResourceIds.StringRes.create_password_verify_otp_default_prefix_failure))
        }

    }

    /**
     * The watcher listens only to otpField, so a new prefix length takes effect on the verify
     * button at the next edit of the code.
     */
    override fun showErrorMessage(prefix: String) {

        otpPrefix.setText(prefix)

    }

    override fun finishActivity() {

            finish()


    }

    override fun getLayoutResId(): Int {
        return AppResourceIds.Layout.activity_create_password_otp
    }

    override fun getToolbarTitle(): Int {
        return AppResourceIds.StringRes.homepage_create_password_page_title
    }

    override fun navigateUp() {
        finish()
    }

    /**
     * Back goes through navigateUp, which finishes without setting a result.
     */
    override fun onBackPressed() {

        navigateUp()
    }


    override fun showVerifyOtpScreen() {
        verifyOtpParent.visibility = View.VISIBLE
    }

    /**
     * SMS layout: the primary link gets the resend-SMS label and the secondary gets the
     * resend-email label. The secondary is shown only when isEmailAvailable is true. The click
     * handlers send these labels to the presenter, so the labels chosen here decide what it
     * receives.
     */
    override fun showOtpField(maskedNumber : String,isEmailAvailable : Boolean ) {

        if(isEmailAvailable){

            val resendOtpSecondaryLink : TextView = findViewById(AppResourceIds.Id.create_password_resend_otp_secondary_text_field)
            resendOtpSecondaryLink.visibility = View.VISIBLE
        }else{
            val resendOtpSecondaryLink : TextView = findViewById(AppResourceIds.Id.create_password_resend_otp_secondary_text_field)
            resendOtpSecondaryLink.visibility = View.GONE
        }

        val resendOtpPrimaryLink : TextView = findViewById(AppResourceIds.Id.create_password_resend_otp_primary_text_field)
        resendOtpPrimaryLink.text = getString(AppResourceIds.StringRes.homepage_create_password_resend_sms_text)

        val resendOtpSecondaryLink : TextView = findViewById(AppResourceIds.Id.create_password_resend_otp_secondary_text_field)
        resendOtpSecondaryLink.text = getString(AppResourceIds.StringRes.homepage_create_password_resend_email_text)

        val sendOtpToTextField : TextView = findViewById(AppResourceIds.Id.create_password_send_otp_to_text_field)
        // Formats the masked number into the "sent to" line.
        sendOtpToTextField.text = getString(AppResourceIds.StringRes.homepage_create_password_otp_number_text,maskedNumber)

    }

    /**
     * Email mirror of showOtpField: the primary link resends by email, and the secondary resends
     * by SMS, shown only when a mobile number exists.
     */
    override fun showMaskedInput(email: String, isMobileNumberAvailable: Boolean) {

        if(isMobileNumberAvailable){
            val resendOtpSecondaryLink : TextView = findViewById(AppResourceIds.Id.create_password_resend_otp_secondary_text_field)
            resendOtpSecondaryLink.visibility = View.VISIBLE
        }else{
            val resendOtpSecondaryLink : TextView = findViewById(AppResourceIds.Id.create_password_resend_otp_secondary_text_field)
            resendOtpSecondaryLink.visibility = View.GONE
        }

        val resendOtpPrimaryLink : TextView = findViewById(AppResourceIds.Id.create_password_resend_otp_primary_text_field)
        resendOtpPrimaryLink.text = getString(AppResourceIds.StringRes.homepage_create_password_resend_email_text)

        val resendOtpSecondaryLink : TextView = findViewById(AppResourceIds.Id.create_password_resend_otp_secondary_text_field)
        resendOtpSecondaryLink.text = getString(AppResourceIds.StringRes.homepage_create_password_resend_sms_text)

        val sendOtpToTextField : TextView = findViewById(AppResourceIds.Id.create_password_send_otp_to_text_field)
        sendOtpToTextField.text = getString(AppResourceIds.StringRes.homepage_create_password_otp_email_text,email)


    }

    /**
     * Its single button uses the back_to_home label, sets RESULT_OK and finishes.
     */
    override fun showSessionExpiredDialog(titleRes: Int, messageRes: Int) {

        alertDialogFactory.getDialog(
                this,
                titleRes,
                messageRes,
                AppResourceIds.StringRes.back_to_home,
                false,
                DialogInterface.OnClickListener {
                    _, _ ->
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }).show()
    }

    /**
     * The hint is set only while input is enabled.
     */
    override fun setEditEnabled(enable: Boolean) {

        if(enable){

            otpField.isEnabled =true
            otpField.hint = getString(AppResourceIds.StringRes.homepage_create_password_enter_numeric_otp_textfield)

        }
        else{

            otpField.isEnabled =false
            otpField.hint = ""
        }

        // Both branches clear the text, which fires the watcher and disables verify.
        otpField.setText(("") )
    }

    override fun enableCloseButton(): Boolean {
        return true
    }



    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentInjector
    }

    /**
     * Sends the link's current label, not a fixed channel id, to setConfirmPassword. For example,
     * after showOtpField this is the resend-SMS string.
     */
    @OnClick(AppResourceIds.Id.create_password_resend_otp_primary_text_field)
    fun resendOtpPrimaryLink(){


        val submitOTPButton : TextView = findViewById(AppResourceIds.Id.create_password_resend_otp_primary_text_field)
        // The view found by id is the same view bound to resendOtpPrimaryLink.
        verifyOtpPresenter.setConfirmPassword(submitOTPButton.text.toString())
    }

    /**
     * Same as the primary link but with the secondary label. After showMaskedInput this is the
     * resend-SMS string.
     */
    @OnClick(AppResourceIds.Id.create_password_resend_otp_secondary_text_field)
    fun resendOtpSecondaryLink(){


        val submitOTPButton : TextView = findViewById(AppResourceIds.Id.create_password_resend_otp_secondary_text_field)
        verifyOtpPresenter.setConfirmPassword(submitOTPButton.text.toString())
    }


    /**
     * Passes the raw text without checking its length. The 6-character rule is enforced only by
     * the watcher enabling this button.
     */
    @OnClick(AppResourceIds.Id.button_verify)
    fun clickVerifyButton(){

        verifyOtpPresenter.setCreatePassword(otpField.text.toString())

    }

    /**
     * Restyles the field on every change and re-evaluates the verify button. The activity is
     * passed in as the Context for font and colour lookups.
     */
    private fun addOtpTextWatcher(activity: VerifyOtpActivity) {

        otpField!!.addTextChangedListener(object : TextWatcher {
            // Interface method when input text of the edit field is about to be changed
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            //Interface method when input text of the edit field is being changed
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                val otpValue = s.toString()

                if (otpValue.isNotEmpty() && otpValue.length > 0){
                    // A non-empty code is shown in bold, sia_blue, with 0.3 letter spacing.
                    val pro_black : Typeface? = ResourcesCompat.getFont(activity, AppResourceIds.Fonts.proxima_nova_bold)

                    otpField!!.setTypeface(pro_black);
                    otpField!!.setTextColor(ContextCompat.getColor(activity, AppResourceIds.Colors.sia_blue))
                    otpField!!.setLetterSpacing(0.3f);
                }else{

                    // An empty field goes back to the regular font, medium_grey and no extra
                    // spacing.
                    val pro_black : Typeface? = ResourcesCompat.getFont(activity, AppResourceIds.Fonts.proxima_nova_regular)

                    otpField!!.setTypeface(pro_black);
                    otpField!!.setTextColor(ContextCompat.getColor(activity, AppResourceIds.Colors.medium_grey))
                    otpField!!.setLetterSpacing(0f);

                }

                //verify btn enable check
                val invalid =  !(otpValue.length == 6 && otpPrefix.length()==4)


                // Worked example: code "123456" with a 4-character prefix gives invalid false, so
                // the button is enabled. "12345", or a 3-character prefix, disables it.
                verifyButton?.setEnabled(!invalid)

            }

            //Interface method when input text of the edit field was changed
            override fun afterTextChanged(s: Editable?) {

            }
        })
    }



    companion object {
        /**
         * The intent carries no extras, so all screen content comes from the presenter after
         * attachView.
         */
        fun startInstance(context: Context) {
            val intent = Intent(context, VerifyOtpActivity::class.java)
            context.startActivity(intent)
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Must run before any presenter or dialog-factory access, since those lateinit fields are
        // otherwise uninitialized and throw.
        AndroidInjection.inject(this)
        // Attaching first lets the calls below reach this view.
        verifyOtpPresenter.attachView(this)

        // Presenter start-up calls, made in this order on every creation, including after
        // recreation.
        verifyOtpPresenter.onCancel()
        verifyOtpPresenter.onPasswordSuccess()
        // The watcher is added last, so it only reacts to edits made after setup.
        addOtpTextWatcher(this)

    }


}
