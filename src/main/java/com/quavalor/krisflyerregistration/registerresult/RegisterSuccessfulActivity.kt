/*
 * Shows the success screen after a KrisFlyer registration that did not start from booking. An
 * extra chosen by startInstance picks either the parent-consent texts or the usual confirmation
 * texts. On creation the presenter clears the saved registration data and logs the native-flow
 * success event. Both the okay button and Back lead to the KrisFlyer login screen, so the user
 * never returns to the registration pages.
 */
package com.quavalor.krisflyerregistration.registerresult

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quavalor.baseui.BaseActivity
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity
import com.quavalor.krisflyerregistration.R
import com.quavalor.krisflyerregistration.databinding.ActivityRegisterSuccessfulBinding
import dagger.android.AndroidInjection
import javax.inject.Inject

class RegisterSuccessfulActivity : BaseActivity() {

    /**
     * The key is shared by startInstance, which writes it, and onCreate, which reads it.
     */
    object IntentExtras {
        const val FAMILY_BENEFITS = "FAMILY_BENEFITS"
    }

    @Inject
    lateinit var presenter: RegisterSuccessfulContract.Presenter
    private lateinit var binding: ActivityRegisterSuccessfulBinding

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must finish before the presenter is used below.
        AndroidInjection.inject(this)

        // The binding must exist before displayEmailText, which writes into it.
        binding = ActivityRegisterSuccessfulBinding.bind(childView)
        // A missing extra counts as false and shows the usual confirmation texts.
        displayEmailText(intent.getBooleanExtra(IntentExtras.FAMILY_BENEFITS, false))
        // Runs on every creation, so the cached form input and captcha state are gone once this
        // screen appears.
        presenter.clearRegisterCache()
        // false marks the native registration flow, which selects the native success event name.
        presenter.logFirebaseEvent(false)

        binding.registerOkayButton.setOnClickListener { KrisFlyerLoginActivity.startInstance(this) }
    }

    /**
     * Returns 0 for the toolbar title.
     */
    override fun getToolbarTitle(): Int = 0
    override fun changeActivityNameTo() = "KFRegistrationSuccessPage"

    override fun getLayoutResId(): Int = R.layout.activity_register_successful

    // endregion

    private fun displayEmailText(isFamilyBenefits: Boolean) {
        // true shows the parent-consent title and detail strings.
        if (isFamilyBenefits) {
            binding.registerSuccessfulEmailTitle.setText(R.string.krisflyer_registration_successful_parent_consent_text)
            binding.registerSuccessfulEmailDetail.setText(R.string.krisflyer_registration_successful_parent_consent_subtext)
        } else {
            binding.registerSuccessfulEmailTitle.setText(R.string.krisflyer_registration_successful_subtext)
            binding.registerSuccessfulEmailDetail.setText(R.string.krisflyer_registration_successful_confirmation_text)
        }
    }

    companion object {

        /**
         * isFamilyBenefits decides which text pair displayEmailText shows.
         */
        fun startInstance(context: Context, isFamilyBenefits: Boolean) {
            val intent = Intent(context, RegisterSuccessfulActivity::class.java)
            intent.putExtra(IntentExtras.FAMILY_BENEFITS, isFamilyBenefits)
            context.startActivity(intent)
        }
    }

    /**
     * Back opens login rather than the previous registration page.
     */
    override fun onBackPressed() {
        KrisFlyerLoginActivity.startInstance(this)
    }
}
