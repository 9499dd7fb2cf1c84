/*
 * Shows the result screen of contact verification and passes user actions to an injected
 * presenter. A caller starts it with Launcher.launch, which puts a ContactVerificationType in the
 * intent. onCreate injects dependencies, attaches the activity to the presenter and hands that
 * type over. The view methods render the result: a loading spinner, an error dialog, closeScreen,
 * and three show…State methods that each set the title, buttons and phone-number group and report
 * the matching type back to the presenter. Back, done, retry and skip all go to
 * presenter.onCloseClicked, while verify opens the OTP screen and finishes this one.
 */
package com.quavalor.krisflyer.ui.contactverification.verifyresult

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag
import com.quavalor.krisflyer.profile.ContactVerificationType
import com.quavalor.krisflyer.ui.contactverification.verifyotp.v2.ContactVerifyOtpActivityV2
import dagger.android.AndroidInjection
import databinding.ContactVerifyResultBinding
import javax.inject.Inject
import com.quavalor.krisflyer.ui.R
class ContactVerifyResultActivity : BaseActivityV2<ContactVerifyResultBinding>(), ContactVerifyResultView {


    @Inject lateinit var presenter: ContactVerifyResultPresenter
    @Inject lateinit var alertDialogFactory: AlertDialogFactory
    @Inject lateinit var featureFlag: KrisFlyerFeatureFlag

    companion object Launcher {
        fun launch(context: Context, contactVerificationType: ContactVerificationType) {
            val intent = Intent(context, ContactVerifyResultActivity::class.java)
            // The cast selects the Parcelable overload of putExtra; the key must match the one
            // read back in contactVerificationType.
            intent.putExtra("contact_verification_type", contactVerificationType as Parcelable)
            context.startActivity(intent)
        }
    }

    // Falls back to NONE when the launching intent carries no type
    private val contactVerificationType: ContactVerificationType
        get() = intent?.getParcelableExtra<ContactVerificationType>("contact_verification_type") ?: ContactVerificationType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before the presenter is used on the next lines,
        // since presenter, alertDialogFactory and featureFlag are lateinit and throw if read
        // earlier.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
        // The type comes from the getter above, so a launch without the extra initializes the
        // presenter with NONE.
        presenter.initialize(contactVerificationType)
    }

    override fun getViewBinding(): ContactVerifyResultBinding = ContactVerifyResultBinding.inflate(layoutInflater)

    override fun onDestroy() {
        super.onDestroy()
        presenter.onViewDestroyed()
    }

    override fun showLoadingSpinner() = showSqLoadingDialog()

    override fun hideLoadingSpinner() = hideSqLoadingDialog()

    override fun closeScreen() = finish()

    override fun showErrorDialog(title: Int, message: Int) {
        // Skips the dialog when the activity is already finishing, where showing a new window can
        // fail; pressing OK closes the screen.
        if (!isFinishing) {
            alertDialogFactory.getOkDialog(this, title, message, false) { di: DialogInterface, _: Int -> onErrorDialogOk(di) }.show()
        }
    }

    override fun showOtherContactState() {
        // Each state reports its type to the presenter before changing the layout; both non-phone
        // states use NONE and differ only in title and in which handler the primary button gets.
        presenter.setVerificationType(ContactVerificationType.NONE)
        binding.apply {
            titleText.text = getString(R.string.frag_contact_verification_scr_title_text)
            phoneNumberGroup.visibility = View.GONE
            secondaryButton.visibility = View.GONE
            primaryButton.apply {
                text = getString(R.string.frag_contact_verification_scr_done_button_text)
                setOnClickListener { onRetryClicked() }
            }
        }
    }

    override fun showNoContactState() {
        presenter.setVerificationType(ContactVerificationType.NONE)
        binding.apply {
            titleText.text = getString(R.string.frag_contact_verification_scr_no_contact_title_text)
            phoneNumberGroup.visibility = View.GONE
            secondaryButton.visibility = View.GONE
            primaryButton.apply {
                text = getString(R.string.frag_contact_verification_scr_done_button_text)
                setOnClickListener { onDoneClicked() }
            }
        }
    }

    override fun showPhoneNumberState() {
        // Only this state shows the phone number group and the skip button.
        presenter.setVerificationType(ContactVerificationType.PHONENUMBER)
        binding.apply {
            titleText.text = getString(R.string.frag_contact_verification_scr_title_text)
            phoneNumberGroup.visibility = View.VISIBLE
            primaryButton.apply {
                text = getString(R.string.frag_contact_verification_scr_verify_button_text)
                setOnClickListener { onVerifyClicked() }
            }
            secondaryButton.apply {
                visibility = View.VISIBLE
                setOnClickListener { onSkipClicked() }
            }
        }
    }

    override fun onBackPressed() {
        FirebaseCrashlytics.getInstance().log("backPressed in " + ContactVerifyResultActivity::class.java.name)
        // super.onBackPressed is not called, so whether the screen closes on back is left to the
        // presenter.
        presenter.onCloseClicked()
    }

    override fun enableCloseButton(): Boolean = true

    override fun changeActivityNameTo(): String = "KFContactVerificationSuccessPage"

    override fun getToolbarTitle(): Int = 0

    private fun onErrorDialogOk(di: DialogInterface) {
        closeScreen()
    }

    private fun onDoneClicked() {
        presenter.onCloseClicked()
    }

    private fun onRetryClicked() {
        presenter.onCloseClicked()
    }

    private fun onVerifyClicked() = openOtpVerification()

    private fun onSkipClicked() = presenter.onCloseClicked()

    /**
     * finish runs after launch returns, so the OTP screen replaces this one; the value returned by
     * launch is ignored.
     */
    fun openOtpVerification() = ContactVerifyOtpActivityV2.launch(this, ContactVerificationType.PHONENUMBER).run { finish() }
}
