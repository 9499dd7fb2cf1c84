/*
 * Runs the login-details step of the registration flow: it fills the email, confirm-email and
 * password fields from the presenter's cache, masks the password behind a reveal toggle, and
 * passes the fields' validity streams to the presenter when Next is tapped. The presenter answers
 * either with proceedNext, which opens the news-and-promo screen, or with scrollToView for a
 * failing field. Going back or up writes the current entries to the cache first, so they reappear
 * when the screen is opened again.
 */
package com.quavalor.krisflyerregistration.logindetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.WindowManager
import android.widget.ImageView
import com.quavalor.baseui.BaseActivity
import com.quavalor.baseui.helper.KeyboardManager
import com.quavalor.baseui.helper.ScrollViewHelper
import com.quavalor.krisflyer.ui.formwidgets.FormValidationEditText
import com.quavalor.krisflyerregistration.R
import com.quavalor.krisflyerregistration.databinding.ActivityJoinKrisflyerLoginDetailsBinding
import com.quavalor.krisflyerregistration.newspromotion.JoinKrisFlyerNewsAndPromoActivity
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilder
import dagger.android.AndroidInjection
import com.quavalor.krisflyer.ui.utils.TextViewUtils
import javax.inject.Inject

class JoinKrisFlyerLoginDetailsActivity : BaseActivity(), JoinKrisFlyerLoginDetailsContract.View {

    companion object {

        /**
         * Launches the screen with a plain intent; nothing is passed in, because its state comes
         * from the cache.
         */
        fun startInstance(context: Context) {
            val intent = Intent(context, JoinKrisFlyerLoginDetailsActivity::class.java)
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var scrollViewHelper: ScrollViewHelper

    @Inject
    lateinit var presenter: JoinKrisFlyerLoginDetailsContract.Presenter

    @Inject
    lateinit var keyboardManager: KeyboardManager

    private lateinit var binding: ActivityJoinKrisflyerLoginDetailsBinding

    override fun enableBackButton() = true

    override fun changeActivityNameTo(): String = "KFRegistrationLoginDetailsPage"

    override fun getLayoutResId() = R.layout.activity_join_krisflyer_login_details

    override fun getToolbarTitle(): Int = R.string.krisflyer_registration_page_title

    /**
     * Reached from the presenter after validation passes; it does the same as navigateToNextView.
     */
    override fun proceedNext() = navigateToNewsAndPromoActivity()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keep the entered login details out of screenshots and recent-apps previews
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)
        // Injection must happen before anything touches presenter, scrollViewHelper or
        // keyboardManager, and setView must come before setLoginDetails, which calls the
        // presenter.
        AndroidInjection.inject(this)
        binding = ActivityJoinKrisflyerLoginDetailsBinding.bind(childView)
        presenter.setView(this)


        // The cached values are written only after the listeners are in place, so restored text
        // goes into a field that is already masked.
        initPasswordField()
        initView()
        setLoginDetails()
    }

    /**
     * Validates both widgets first so their error states show, then scrolls to the failing field;
     * a null identifier becomes an empty string and throws, like any identifier other than the
     * three known ones.
     */
    override fun scrollToView(validationResult: FormValidatorObservableMapBuilder.ValidationResult) {
        binding.joinKrisflyerLoginDetailsEmailWidget.validateAndFocus()
        binding.joinKrisflyerLoginDetailsCreatePasswordEditText.validateField()

        when (validationResult.identifier.orEmpty()) {
            JoinKrisFlyerLoginDetailsValidationFieldType.EMAIL, JoinKrisFlyerLoginDetailsValidationFieldType.CONFIRM_EMAIL -> {
                scrollViewHelper.scrollToView(
                    binding.joinKrisflyerLoginDetailsScrollview,
                    binding.joinKrisflyerLoginDetailsEmailWidget
                )
            }
            JoinKrisFlyerLoginDetailsValidationFieldType.CREATE_PASSWORD -> {
                scrollViewHelper.scrollToView(
                    binding.joinKrisflyerLoginDetailsScrollview,
                    binding.joinKrisflyerLoginDetailsCreatePasswordEditText
                )
            }
            else -> {
                throw IllegalArgumentException("Unknown field type")
            }
        }
        // The keyboard is closed after scrolling so it does not cover the field the user is moved
        // to.
        keyboardManager.closeKeyboard(this, binding.joinKrisflyerLoginDetailsScrollview.windowToken)
    }

    override fun navigateToNextView() {
        navigateToNewsAndPromoActivity()
    }

    /**
     * Despite its name, this reads the three fields and hands them to the presenter to be cached;
     * the password is passed as a CharArray, not a String.
     */
    override fun getLoginDetails() {
        presenter.saveLoginDetails(
            binding.joinKrisflyerLoginDetailsEmailWidget.emailText,
            binding.joinKrisflyerLoginDetailsEmailWidget.confirmEmailText,
            TextViewUtils.getTextChars(binding.joinKrisflyerLoginDetailsCreatePasswordEditText.editText)
        )
    }

    /**
     * Delegates to onBackPressed, which saves again before finishing.
     */
    override fun navigateUp() {
        getLoginDetails()
        onBackPressed()
    }

    /**
     * Saving before super means the entries survive leaving this screen backwards.
     */
    override fun onBackPressed() {
        getLoginDetails()
        super.onBackPressed()
    }

    private fun navigateToNewsAndPromoActivity() {
        JoinKrisFlyerNewsAndPromoActivity.startInstance(this)
    }

    private fun initPasswordField() {
        binding.joinKrisflyerLoginDetailsCreatePasswordEditText.transformationMethod =
                PasswordTransformationMethod.getInstance()
        binding.joinKrisflyerLoginDetailsCreatePasswordReveal.setOnClickListener {
            onPasswordRevealClicked(
                    this, binding.joinKrisflyerLoginDetailsCreatePasswordEditText,
                    binding.joinKrisflyerLoginDetailsCreatePasswordReveal
            )
        }
    }

    private fun initView() {
        binding.joinKrisflyerLoginDetailsNextButton.setOnClickListener {
            nextButtonFormValidation()
        }
    }

    /**
     * Each argument is a stream of validity flags; the presenter takes only the first combined
     * result.
     */
    private fun nextButtonFormValidation() {
        presenter.onNextButtonClicked(
            binding.joinKrisflyerLoginDetailsEmailWidget.emailValidity,
            binding.joinKrisflyerLoginDetailsEmailWidget.validChanges,
            binding.joinKrisflyerLoginDetailsCreatePasswordEditText.onValidChanges()
        )
    }

    private fun onPasswordRevealClicked(
        context: Context,
        passwordField: FormValidationEditText,
        passwordReveal: ImageView
    ) {
        // A null transformation means the password is currently shown as plain text, so this masks
        // it and shows the inactive icon; otherwise it unmasks it and shows the active icon.
        if (passwordField.transformationMethod == null) {
            passwordField.transformationMethod = PasswordTransformationMethod()
            passwordReveal.setImageDrawable(context.getDrawable(R.drawable.ic_passwordreveal_inactive))
        } else {
            passwordField.transformationMethod = null
            passwordReveal.setImageDrawable(context.getDrawable(R.drawable.ic_passwordreveal_active))
        }
    }

    private fun setLoginDetails() {
        val loginDetails = presenter.fetchLoginDetails()

        binding.joinKrisflyerLoginDetailsEmailWidget.emailText = loginDetails.emailAddress
        binding.joinKrisflyerLoginDetailsEmailWidget.confirmEmailText = loginDetails.confirmEmailAddress
        // Sets the text from the whole char array (offset 0, length size) without building a
        // String from the password.
        binding.joinKrisflyerLoginDetailsCreatePasswordEditText.editText.setText(loginDetails.password, 0, loginDetails.password.size)
    }
}
