/*
 * Shows the details of one trip, identified by a booking reference and last name that
 * Launcher.start puts into the launching intent. After injection, the activity gives itself to the
 * presenter as its view. On every resume it asks the presenter to update flight status, and on
 * every swipe-refresh it asks for check-in status, each time passing the current network
 * availability. The presenter calls back through the view methods to toggle the refresh indicator
 * and loading dialog, show dialogs, or deliver trip data, which goes to a single tagged
 * TripDetailsFragment. Back and Up both go through navigateUp.
 */
package com.quavalor.mytrips.details.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView

import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivity
import com.quavalor.database.trip.TripDetailsHolder
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment
import com.quavalor.mytrips.MyTripsResources
import com.quavalor.mytrips.R2
import com.quavalor.network.interceptors.NetworkConnectivityUtil

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

class MyTripsViewTripDetailsActivityV2 : BaseActivity(), TripDetailsContracts.View, HasSupportFragmentInjector {

    /**
     * Receives this activity as its view in onCreate, and onPause tells it the view is paused.
     */
    @Inject lateinit var presenter: TripDetailsContracts.Presenter
    @Inject lateinit var alertDialogFactory: AlertDialogFactory
    @Inject lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject lateinit var networkConnectivityUtil: NetworkConnectivityUtil

    @BindView(R2.id.swipe_refresh_layout) lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * Evaluated on every read, so each presenter call gets the connectivity at that moment.
     */
    private val isNetworkAvailable: Boolean
        get() = networkConnectivityUtil.isNetworkAvailable(this)

    override fun supportFragmentInjector(): AndroidInjector<Fragment>? = fragmentInjector

    override fun getLayoutResId(): Int = MyTripsResources.layout.activity_my_trips_view_details_v2

    override fun getToolbarTitle(): Int = MyTripsResources.string.trip_details_page_title

    override fun enableBackButton(): Boolean = true

    /**
     * Read from the launching intent on each access; start is the code here that puts both extras
     * in.
     */
    private val bookingReference: String
        get() = intent.getStringExtra(EXTRA_BOOKING_REFERENCE)

    private val lastName: String
        get() = intent.getStringExtra(EXTRA_LAST_NAME)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected fields, including the fragment
        // injector, are set before any restored fragments attach.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        presenter.setView(this)
        swipeRefreshLayout.setColorSchemeResources(MyTripsResources.color.sia_blue)
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(MyTripsResources.color.white)
        // A pull asks the presenter for check-in status; the indicator stays on until
        // hideLoadingSpinner or showEmptyState clears it.
        swipeRefreshLayout.setOnRefreshListener {
            presenter.updateCheckInStatus(
                isNetworkAvailable,
                bookingReference,
                lastName
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including the first one after onCreate, so
        // flight status is refreshed each time.
        presenter.updateFlightStatus(isNetworkAvailable, bookingReference, lastName)
    }

    override fun onPause() {
        super.onPause()
        presenter.onViewPaused()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            navigateUp()
        }
        // Every item counts as handled, but only home triggers navigation.
        return true
    }

    override fun onBackPressed() = navigateUp()

    override fun updateTrip(tripDetailsWrapper: TripDetailsHolder, refresh: Boolean) =
        showTripDetails(tripDetailsWrapper, refresh)

    override fun showEmptyState() {
        // Shows the loading dialog and stops the pull-to-refresh indicator.
        showSqLoadingDialog()
        swipeRefreshLayout.isRefreshing = false
    }

    override fun navigateBack() {
        // Only turns the refresh indicator on; nothing here leaves the screen.
        swipeRefreshLayout.isRefreshing = true
    }

    override fun hideLoadingSpinner() {
        hideSqLoadingDialog()
        swipeRefreshLayout.isRefreshing = false
    }

    override fun showLoadingSpinner() {
        // Shows the fixed timeout error dialog with an OK button.
        alertDialogFactory.getOkDialog(
            this,
            MyTripsResources.string.trip_listing_timeout_error_title,
            MyTripsResources.string.trip_listing_timeout_error_subtitle
        ).show()
    }

    override fun showDialog(title: String, message: String) {
        alertDialogFactory.getOkDialog(this, title, message).show()
    }

    override fun showError() {
        alertDialogFactory.getOkDialog(
            this,
            MyTripsResources.string.trip_details_offline_popup_title,
            MyTripsResources.string.trip_details_offline_popup_text
        ).show()
    }

    override fun showRetry() {
        // Opens the fingerprint dialog over this activity.
        FingerprintDialogFragment.show(this)
    }

    // Adds the details fragment on first use, then hands it the trip to display
    private fun showTripDetails(tripDetailsWrapper: TripDetailsHolder, refresh: Boolean) {
        val fragmentManager = supportFragmentManager
        // Looked up by tag, so repeated updates reuse one fragment instead of adding copies.
        var tripDetailsFragment = fragmentManager.findFragmentByTag(TripDetailsFragment.TAG)
        val transaction = fragmentManager.beginTransaction()

        if (tripDetailsFragment == null) {
            tripDetailsFragment = TripDetailsFragment.create()
            transaction.add(
                MyTripsResources.id.my_trips_view_trip_details_container,
                tripDetailsFragment,
                TripDetailsFragment.TAG
            )
            // Committed at once so the fragment is attached before loadTripDetails runs below. The
            // state-loss variant lets the commit go through even after state is saved, and then
            // the add may not survive recreation.
            transaction.commitNowAllowingStateLoss()
        }
        (tripDetailsFragment as TripDetailsFragment).loadTripDetails(
            tripDetailsWrapper,
            lastName,
            refresh
        )
    }

    // Returns to the parent screen with the My Trips tab selected
    override fun navigateUp() {
        val upIntent = parentActivityIntent
        // With no declared parent intent nothing happens, and because onBackPressed calls this,
        // Back does nothing either.
        if (upIntent != null) {
            // Passes the My Trips menu id under the foundationTab key for the parent screen to
            // read.
            upIntent.putExtra("foundationTab", MyTripsResources.id.action_my_trips)
            navigateUpTo(upIntent)
        }
    }

    companion object Launcher {
        private const val EXTRA_BOOKING_REFERENCE = "bookingReference"
        private const val EXTRA_LAST_NAME = "lastName"

        /**
         * Builds the intent with both extras and starts the activity from the given context.
         */
        fun start(context: Context, bookingReference: String, lastName: String) {
            val intent = Intent(
                context,
                MyTripsViewTripDetailsActivityV2::class.java
            )
            intent.putExtra(EXTRA_BOOKING_REFERENCE, bookingReference)
            intent.putExtra(EXTRA_LAST_NAME, lastName)
            context.startActivity(intent)
        }
    }
}
