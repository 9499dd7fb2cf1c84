/*
 * Shows the success screen for a registration started from a booking. Like the native screen, it
 * clears the registration cache when created, but it logs the booking-flow success event. Its
 * single button opens the booking summary through the injected launcher and finishes this
 * activity. Back sends the user to KrisFlyer login instead.
 */
package com.quavalor.krisflyerregistration.registerresult

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quavalor.baseui.BaseActivity
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity
import com.quavalor.krisflyerregistration.R
import com.quavalor.krisflyerregistration.databinding.ActivityRegisterSuccessfulFromBookingBinding
import dagger.android.AndroidInjection
import javax.inject.Inject

class RegisterSuccessfulFromBookingActivity : BaseActivity() {

    @Inject
    lateinit var kfBookingSummaryLauncher: KfBookingSummaryLauncher

    @Inject
    lateinit var presenter: RegisterSuccessfulContract.Presenter
    private lateinit var binding: ActivityRegisterSuccessfulFromBookingBinding

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before the launcher or presenter is used.
        AndroidInjection.inject(this)

        binding = ActivityRegisterSuccessfulFromBookingBinding.bind(childView)
        presenter.clearRegisterCache()
        // true selects the booking-flow success event name.
        presenter.logFirebaseEvent(true)

        // finish() removes this screen, so Back from the booking summary does not return here.
        binding.goToBookingSummaryButton.setOnClickListener {
            kfBookingSummaryLauncher.launchBookingSummary(this)
            finish()
        }
    }

    override fun getToolbarTitle(): Int = 0
    override fun changeActivityNameTo() = "KFRegistrationSuccessPage"

    override fun getLayoutResId(): Int = R.layout.activity_register_successful_from_booking

    // endregion

    companion object {
        /**
         * Takes no extras, since this screen shows fixed texts.
         */
        fun startInstance(context: Context) {
            val intent = Intent(context, RegisterSuccessfulFromBookingActivity::class.java)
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
