/*
 * Shows a payment-failure screen that offers two ways out and hands both button taps to an
 * injected presenter, which calls back into the screen to finish it or to go to flight search. The
 * activity starts from startInstance, receives its presenter in onSessionReady, and attaches
 * itself and binds the buttons in initContent. Each of the two click handlers reads the lateinit
 * presenter, so injection must happen before the first tap.
 */
package com.quavalor.booking.payment.commonfaliure

import android.content.Context
import android.content.Intent
import android.os.Bundle
import butterknife.ButterKnife
import butterknife.OnClick
import com.dynatrace.android.callback.Callback
import com.quavalor.R
import com.quavalor.SqApplication
import com.quavalor.booking.BaseBookingActivity
import com.quavalor.booking.payment.commonfaliure.SomethingWentWrongContract.SomethingWentWrongPresenterContract
import com.quavalor.booking.payment.commonfaliure.SomethingWentWrongContract.SomethingWentWrongView
import com.quavalor.common.ScopeManager
import com.quavalor.foundation.FoundationActivity
import javax.inject.Inject

class SomethingWentWrongActivity : BaseBookingActivity(), SomethingWentWrongView {

    companion object {
        @JvmStatic
        fun startInstance(context: Context) {
            // The intent carries no extras or flags, so the screen needs only its injected
            // presenter and no input from the caller.
            val intent = Intent(context, SomethingWentWrongActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Filled by the flight search component in onSessionReady; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var presenter: SomethingWentWrongPresenterContract

    @OnClick(R.id.button_change_payment)
    fun onChangePaymentButtonClick() {
        presenter.onChangePaymentClicked()
    }

    @OnClick(R.id.button_go_to_flight_search)
    fun onGoToFlightSearchButtonClick() {
        presenter.onGoToFlightSearchClicked()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_something_went_wrong_failure
    }

    override fun initContent(savedInstanceState: Bundle?) {
        // The presenter gets its view before ButterKnife wires the OnClick handlers, so a tap
        // never reaches a presenter with no view.
        presenter.attachView(this)
        ButterKnife.bind(this)
    }

    override fun getToolbarTitle(): Int {
        return 0 // no title
    }

    public override fun onSessionReady() {
        // The presenter comes from the flight search component held by the application's scope
        // manager.
        val scopeManager: ScopeManager = (application as SqApplication).appComponent.scopeManager()
        scopeManager.flightSearchComponent.inject(this)
    }

    override fun navigateToFlightSearch() {
        FoundationActivity.navigateUpTo(this, R.id.action_search)
    }

    override fun closeScreen() {
        finish()
    }

    override fun onBackPressed() {
        //override to disable back button
    }

    // Dynatrace lifecycle callbacks
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Each lifecycle override reports to the Dynatrace Callback first and then runs the base
        // class's handling.
        Callback.onCreate(this)
        super.onCreate(savedInstanceState)
    }

    public override fun onDestroy() {
        Callback.onDestroy(this)
        super.onDestroy()
    }

    public override fun onPause() {
        Callback.onPause(this)
        super.onPause()
    }

    public override fun onPostCreate(savedInstanceState: Bundle?) {
        Callback.onPostCreate(this)
        super.onPostCreate(savedInstanceState)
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
}
