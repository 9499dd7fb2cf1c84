/*
 * Hosts the flight-selection screen for one search. It stacks one fragment per trip leg, and an
 * injected presenter drives it through the contract's View methods. The FlightSearchParams come
 * from the launching Intent and are re-read each time they are needed, never cached. The order of
 * calls matters: injectDependency sets basePresenter, then onCreateView attaches the view before
 * starting the presenter. Fragments are tagged by trip index and pushed on the back stack, and
 * backing out of the last one finishes the activity. A flag shared between showTokenExpiredError
 * and onAccessTokenRefreshed keeps more than one expired-session dialog from showing before a
 * refresh.
 */
package com.quavalor.orb.flightselection

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.quavalor.R
import com.quavalor.base.webview.WebViewLauncher
import com.quavalor.baseui.widgets.SqToastLayout
import com.quavalor.booking.FlightModel
import com.quavalor.booking.basetokenrefresh.BaseAccessTokenRefreshContract.BasePresenter
import com.quavalor.booking.basetokenrefresh.BaseTokenRefreshActivity
import com.quavalor.booking.orb.AwardConditionModel
import com.quavalor.booking.orb.flightcard.list.flightcard.OrbFlightViewModel
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2
import com.quavalor.flightsearch.FlightSearchParams
import com.quavalor.msl.flights.search.orb.v3.OrbFlightSearchCarrierType
import com.quavalor.orb.OrbTripSummaryLauncher
import dagger.android.AndroidInjection
import javax.inject.Inject

open class OrbFlightSelectionActivity : BaseTokenRefreshActivity(), OrbFlightSelectionContract.View,
    OrbFlightSelectionCallback {

    /**
     * Set when the expired-session dialog is shown and cleared only in onAccessTokenRefreshed.
     * Repeated expiry reports in between therefore raise a single dialog.
     */
    private var isShowTokenExpiredDialog: Boolean = false

    @Inject
    lateinit var presenter: OrbFlightSelectionContract.Presenter

    @Inject
    lateinit var orbTripSummaryLauncher: OrbTripSummaryLauncher

    @Inject
    lateinit var webViewLauncher: WebViewLauncher

    override fun injectDependency() {
        AndroidInjection.inject(this)
        // The cast throws ClassCastException if the injected presenter does not also implement
        // BasePresenter.
        basePresenter = presenter as BasePresenter
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        // setView comes first so the presenter already has a view to call back into during
        // onViewCreated.
        presenter.setView(this)
        // If the Intent carries no FLIGHT_PARAMS, onViewCreated is skipped, but the OD message
        // session is still cleared.
        flightSearchParams()?.let { presenter.onViewCreated(flightSearchParams = it) }
        presenter.clearOdMessageSession()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_flight_selection_v2
    }

    override fun getToolbarTitle(): Int {
        return R.string.select_flight_departure_page_title
    }

    override fun changeActivityNameTo(): String {
        return "BkORBSelectFlightPage"
    }

    override fun enableAnimation(): Boolean {
        return true
    }

    override fun addFragment(fragmentIndex: Int, isPromoAvailable: Boolean, isNextSegment: Boolean) {
        // The tag is the trip index as a string, for example "0" for the first leg. A second call
        // with an index already present does nothing, so a leg cannot be stacked twice.
        if (supportFragmentManager.findFragmentByTag(fragmentIndex.toString()) == null) {

            // Null when the search params are missing, in which case nothing is added to the
            // container.
            val fragment = flightSearchParams()?.let {
                OrbFlightSelectionDepartureFragment.newInstance(
                    flightSearchParams = it,
                    tripIndex = fragmentIndex,
                    isPromoAvailable = isPromoAvailable,
                    isNextSegment = isNextSegment
                )
            }

            val transaction = supportFragmentManager.beginTransaction()

            fragment?.let {
                transaction.add(R.id.flightSelectionContainer, it, fragmentIndex.toString())
                transaction.addToBackStack(it.javaClass.simpleName)
            }

            // Commits even when no fragment was added. commitAllowingStateLoss also runs after the
            // state has been saved, at the cost of losing the change if the activity is later
            // restored.
            transaction.commitAllowingStateLoss()
        }
    }

    override fun addReturnFragment(fragmentIndex: Int, isPromoAvailable: Boolean, isNextSegment: Boolean, tabPosition: Int, carrierType: OrbFlightSearchCarrierType) {
        // Same dedupe-by-index pattern as addFragment, but builds the return-leg fragment with its
        // tab position and carrier type.
        if (supportFragmentManager.findFragmentByTag(fragmentIndex.toString()) == null) {

            val fragment = flightSearchParams()?.let {
                OrbFlightSelectionFragment.newInstance(
                    flightSearchParams = it,
                    tripIndex = fragmentIndex,
                    isPromoAvailable = isPromoAvailable,
                    isNextSegment = isNextSegment,
                    carrierType = carrierType,
                    tabPosition = tabPosition
                )
            }

            val transaction = supportFragmentManager.beginTransaction()

            fragment?.let {
                transaction.add(R.id.flightSelectionContainer, it, fragmentIndex.toString())
                transaction.addToBackStack(it.javaClass.simpleName)
            }

            transaction.commitAllowingStateLoss()
        }
    }

    override fun finishFlightSelectionScreen() {
        // Skips finish when the activity is already finishing, so repeated presenter calls are
        // harmless.
        if (!this.isFinishing) {
            this.finish()
        }
    }

    override fun hideLoadingSpinner() {
        hideSqLoadingDialog()
    }

    override fun navigateUp() {
        onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        presenter.onViewPaused()
    }

    override fun openDeepLinkFlow(url: String, cookies: ArrayList<String>, params: String) {
        webViewLauncher.launchWebView(
            this,
            url = url,
            params = params,
            webViewType = 2,
            cookieList = cookies,
            multipleCookieType = true
        )
    }

    override fun proceedWithNotLoggedInUser() {
    }

    override fun showDeepLinkFlowPopUp(isWaitListDeepLink: Boolean) {
        // The dialog cannot be dismissed by back or outside taps. Proceed re-reads the params and
        // passes the waitlist flag on to the presenter, and it does nothing if the params are
        // missing.
        dialogFactory.getAlertDialog(
            context = this,
            titleResourceId = R.string.select_flights_orb_waitlisted_deeplink_popup_title,
            messageResourceId = R.string.select_flights_orb_waitlisted_deeplink_popup_message,
            positiveButtonResourceId = R.string.proceed,
            negativeButtonResourceId = R.string.cancel,
            positiveClickListener = { _, _ ->
                flightSearchParams()?.let {
                    presenter.openDeepLink(it, isWaitListDeepLink)
                }
            },
            negativeClickListener = null,
            isCancelable = false
        ).show()
    }

    override fun showErrorDialog() {
        dialogFactory.getOkDialog(
                this,
                R.string.generic_error_popup_title,
                R.string.generic_error_popup_message
        ).show()
    }

    override fun showFlightSelected(fragmentIndex: Int, isPromoAvailable: Boolean, isNextSegment: Boolean, tabPosition: Int, carrierType: OrbFlightSearchCarrierType) {
        // The return fragment is added only once the toast is dismissed, so the confirmation is
        // seen before the next leg appears.
        findViewById<SqToastLayout>(R.id.flight_selection_toast_container).showToast(object : SqToastLayout.OnToastDismissedCallback {
            override fun onToastDismissed() {
                addReturnFragment(fragmentIndex, isPromoAvailable, isNextSegment, tabPosition, carrierType)
            }
        })
    }

    override fun showLoadingSpinner() {
        showSqLoadingDialog()
    }

    override fun showLoginSessionExpiredDialog() {
        showAccessTokenExpiryPopUpForOrb(
            titleResourceID = R.string.select_flights_orb_expired_token_reauthentication_popup_title,
            messageResourceID = R.string.select_flights_orb_expired_token_reauthentication_popup_message,
            loginButtonResourceID = R.string.login,
            cancelButtonResourceID = R.string.cancel
        )
    }

    override fun showTokenExpiredError(tokenExpiredCallback: OrbFlightSelectionTokenExpiredCallback) {
        if (!isShowTokenExpiredDialog) {
            isShowTokenExpiredDialog = true
            showLoginSessionExpiredDialog()
        }
        // The presenter is notified on every report, even when the dialog is already showing and
        // no new one is raised.
        presenter.onFlightSelectionTokenExpired(tokenExpiredCallback)
    }

    override fun showTripSummary(flightViewModels: List<FlightViewModelV2>, awardConditionModel: AwardConditionModel, flightModels: List<FlightModel>, isPromoAvailable: Boolean) {
        orbTripSummaryLauncher.launchTripSummary(
            this,
            flightViewModels = flightViewModels,
            awardConditionModel = awardConditionModel,
            flightModels = flightModels,
            isPromoAvailable = isPromoAvailable
        )
    }

    override fun onFlightSelected(orbFlightViewModel: OrbFlightViewModel, tabPosition: Int, carrierType: OrbFlightSearchCarrierType) {
        presenter.onFlightCardClicked(orbFlightViewModel, tabPosition, carrierType)
    }

    override fun updateTitle(titleResId: Int) {
        setupToolbarTitle(titleResId)
    }

    override fun onAccessTokenRefreshed() {
        presenter.onReAuthenticationSuccess()
        // Reset after the presenter has handled re-authentication, so a later expiry shows the
        // dialog again.
        isShowTokenExpiredDialog = false
    }

    override fun onBackPressed() {
        // One entry means only the first leg's fragment is left. Popping it would leave an empty
        // container, so the activity finishes instead.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            // The presenter hears about the return step before the fragment is popped.
            presenter.handleBackPressForReturn()
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // presenter is lateinit, and this guard avoids UninitializedPropertyAccessException if
        // destruction happens before injection ran.
        if (this::presenter.isInitialized) {
            presenter.clearOdMessageSession()
        }
    }

    companion object {
        /**
         * Starts a new activity that carries the params under FLIGHT_PARAMS, the only extra this
         * class reads.
         */
        fun startInstance(
            context: Context,
            flightParams: FlightSearchParams
        ) {
            val intent = Intent(context, OrbFlightSelectionActivity::class.java).apply {
                putExtra(IntentExtras.FLIGHT_PARAMS, flightParams)
            }
            context.startActivity(intent)
        }
    }

    private fun flightSearchParams(): FlightSearchParams? {
        // API 33 and above use the typed overload. Older versions use the untyped one with a safe
        // cast, so a value of the wrong type yields null rather than a crash.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                IntentExtras.FLIGHT_PARAMS,
                FlightSearchParams::class.java
            )
        } else {
            intent.getParcelableExtra(IntentExtras.FLIGHT_PARAMS) as? FlightSearchParams
        }
    }

    object IntentExtras {
        /**
         * Intent key shared by startInstance and flightSearchParams.
         */
        const val FLIGHT_PARAMS = "FlightParams"
    }

}
