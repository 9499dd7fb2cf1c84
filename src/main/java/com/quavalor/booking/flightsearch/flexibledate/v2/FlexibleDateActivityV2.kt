/*
 * Runs the flexible-date step of a flight search, driven by an injected presenter that calls back
 * into this activity through the view and listener interfaces. The FlightSearchParams supplied by
 * launch are read from the intent on every access. In onCreateView their trip type is passed to
 * the presenter, which then loads flexible dates. Each date list is added as a fragment tagged
 * with its index and pushed onto the back stack. Back navigation defers to the presenter before
 * finishing the activity. The activity also shows retry, no-flights and error dialogs and a
 * non-blocking loading dialog, and opens deep links either in an in-app web view or in a browser.
 */
package com.quavalor.booking.flightsearch.flexibledate.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quavalor.R
import com.quavalor.base.webview.WebViewLauncher
import com.quavalor.basecomponent.BaseSqApplication
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BrowserHelper
import com.quavalor.booking.BaseBookingActivity
import com.quavalor.booking.BookingScopeManager
import com.quavalor.firebasesupport.FirebaseLogProvider
import com.quavalor.flightsearch.FlightSearchParams
import com.quavalor.flightsearch.loading.FlightSearchLoadingDialogFragment
import javax.inject.Inject

class FlexibleDateActivityV2 : BaseBookingActivity(), FlexibleDateView, FlexibleDateListener, FlightSearchLoadingDialogFragment.LoadResultCallback, FlightSearchLoadingDialogFragment.DoubleFlexiDateErrorCallback {

    @Inject
    lateinit var presenter: FlexibleDatePresenter

    @Inject
    lateinit var dialogFactory: AlertDialogFactory

    @Inject
    lateinit var webViewLauncher: WebViewLauncher

    @Inject
    lateinit var firebaseLogProvider: FirebaseLogProvider

    override fun changeActivityNameTo(): String = "BkSelectFlexibleDatesPage"

    /**
     * This returns null when the activity was started without the extra, which also makes tripType
     * null and skips all presenter loading.
     */
    private val flightSearchParams: FlightSearchParams?
        get() = intent.getParcelableExtra("flightSearchParams")

    private val tripType: String?
        get() = flightSearchParams?.tripType

    /**
     * The !! throws if the booking scope has no booking component at this point.
     */
    override fun injectDependency() {
        ((application as BaseSqApplication).appComponent
                .bookingScopeManager() as BookingScopeManager)
                .bookingComponent()!!
                .inject(this)
    }

    override fun getLayoutResId(): Int = R.layout.flexible_date_layout

    override fun getToolbarTitle(): Int = R.string.flexible_date_toolbar_title

    override fun showRetryDialog() {
        // The dialog is skipped while the activity is finishing, so no dialog is shown on a
        // closing window. Retrying hands control back to the presenter.
        if (!isFinishing) {
            dialogFactory.getAlertDialog(this, R.string.retry_title, R.string.retry_message,
                    R.string.retry_button, R.string.cancel_button) { _, _ ->
                presenter.retryFlexibleDateSearch()
            }.show()
        }
    }

    override fun showNoFlightsDialog() {
        dialogFactory.getOkDialog(this, R.string.no_flights_title, R.string.no_flights_message).show()
    }

    override fun showGenericError() {
        // Dismissing the error dialog also closes the activity.
        dialogFactory.getOkDialog(this, R.string.generic_error_title, R.string.generic_error_message, true) { _, _ ->
            finish()
        }.show()
    }

    override fun navigateUp() = onBackPressed()

    override fun onBackPressed() {
        // With exactly one back stack entry, or when the presenter reports it cannot go back, the
        // activity finishes. For example, with two fragments on the stack and canGoBack true, the
        // presenter handles the back step instead.
        if (supportFragmentManager.backStackEntryCount != 1 && presenter.canGoBack()) {
            presenter.onBackPressed()
        } else {
            finish()
        }
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        presenter.attachView(this)

        // The trip type is set on the presenter first. Loading starts only when both the trip type
        // and the params are present.
        tripType?.let {
            presenter.setTripType(it)
        }
        tripType?.let { type ->
            flightSearchParams?.let { params ->
                presenter.loadFlexibleDates(type, params)
            }
        }
    }

    override fun onDestroy() {
        // presenter is a lateinit property, so this check prevents a crash if onDestroy runs
        // before injection has assigned it.
        if (::presenter.isInitialized) {
            presenter.onDestroy()
        }
        super.onDestroy()
    }

    override fun addFlexibleDateFragment(tripType: String, flightSearchParams: FlightSearchParams, fragmentIndex: Int) {
        // The index-based tag lets an already added fragment, such as one restored after
        // recreation, be found so it is not added twice. commitAllowingStateLoss allows the commit
        // even after the activity's state has been saved.
        var fragment: FlexibleDateFragment? = supportFragmentManager.findFragmentByTag(fragmentIndex.toString()) as FlexibleDateFragment?
        if (fragment == null) {
            fragment = FlexibleDateFragment.newInstance(tripType, flightSearchParams, fragmentIndex)
            supportFragmentManager.beginTransaction().apply {
                add(com.quavalor.booking.R.id.framelayout_fragment_container, fragment, fragmentIndex.toString())
                addToBackStack(FlexibleDateFragment::class.java.simpleName)
                commitAllowingStateLoss()
            }
        }
    }

    override fun popFragment() = supportFragmentManager.popBackStack()

    override fun onError() {
        // Errors are ignored when no trip type is available.
        tripType?.let {
            presenter.onSearchError(it)
        }
    }

    override fun onDateSelected(tripType: String, flightSearchParams: FlightSearchParams, selectedDepartureDate: String, selectedReturnDate: String?, tripIndex: Int) {
        presenter.onDateSelected(tripType, flightSearchParams, selectedDepartureDate, selectedReturnDate, tripIndex)
    }

    /**
     * A double flexi-date error is shown to the user as the same no-flights dialog.
     */
    override fun onDoubleFlexiDateResultError() {
        showNoFlightsDialog()
    }

    override fun showLoadingDialog(flightSearchParams: FlightSearchParams) {
        // The loading dialog is marked non-blocking and flagged as a flexi-date request. This
        // activity is passed in as both callbacks, which routes results to onError, onDateSelected
        // and onDoubleFlexiDateResultError.
        FlightSearchLoadingDialogFragment.newInstance(flightSearchParams, isBlocking = false,
                isFlexiDateRequest = true)
                .show(this, this, this)
    }

    override fun openDeepLink(url: String, viewType: String, cookies: ArrayList<String>) {
        // Only the "WEB_VIEW" type opens in-app, where the event is logged with flow "mtc" and the
        // cookies are passed to the web view. Any other type opens the URL through BrowserHelper,
        // and the cookies are not used.
        if (viewType == "WEB_VIEW") {
            val bundle = Bundle()
            bundle.putString("flow", "mtc")
            firebaseLogProvider.logEvent("no_flights_search_with_ai", bundle)

            webViewLauncher.launchWebView(this, url, enableForwardNavigation = true, sslInterruptCookie = cookies, injectCustomWebViewClient = true)
        } else {
            BrowserHelper.openUrl(this, url)
        }
    }

    override fun enableAnimation() = true

    companion object {
        /**
         * The params are put under the same "flightSearchParams" key that the flightSearchParams
         * property reads back.
         */
        fun launch(context: Context, flightSearchParams: FlightSearchParams) {
            val intent = Intent(context, FlexibleDateActivityV2::class.java)

            intent.putExtra("flightSearchParams", flightSearchParams)

            context.startActivity(intent)
        }
    }
}
