/*
 * Hosts the check-in seat map. onCreate reads SeatMapData from the launching intent, titles the
 * action bar with the first segment's airport codes, and asks the presenter to load the map, which
 * comes back through showSeatMap to add a SeatMapFragment. Back, Up and close actions go to the
 * presenter, which may call showLeaveConfirmationDialog or onCloseRequested. When the fragment
 * reports Done, a Success is saved through the presenter and then either opens the emergency exit
 * flow or returns RESULT_OK with the result. Any other result returns RESULT_CANCELED. A RESULT_OK
 * from the emergency exit screen also finishes this activity with RESULT_OK.
 */
package com.quavalor.checkin.summary

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment

import com.quavalor.base.webview.WebViewLauncher
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivity
import com.quavalor.checkin.CheckInIds
import com.quavalor.checkin.CheckInLayouts
import com.quavalor.checkin.CheckInStrings
import com.quavalor.featureflag.booking.BookingFeatureFlag
import com.quavalor.seatmap.SeatMapData
import com.quavalor.seatmapv2.SeatMapFragmentViewProvider
import com.quavalor.seatmapv2.emergencyexitrow.EmergencyExitComponentManager
import com.quavalor.seatmapv2.seatmapview.SeatMapFragment
import com.quavalor.seatmapv2.seatmapview.common.SeatMapActionListener
import com.quavalor.seatmapv2.seatmapview.common.SeatMapActivityResultListener
import com.quavalor.seatmapv2.seatmapview.common.SeatMapInputV2
import com.quavalor.seatmapv2.seatmapview.common.SeatMapLinkClickListener
import com.quavalor.seatmapv2.seatmapview.common.SeatMapResultV2

import dagger.android.AndroidInjection

import javax.inject.Inject

class CheckInSummaryMapViewActivity : BaseActivity(), CheckInSummaryView, SeatMapActionListener,
    SeatMapLinkClickListener, SeatMapActivityResultListener {

    @Inject
    lateinit var linkClickListener: SeatMapLinkClickListener
    @Inject
    lateinit var presenter: CheckInSummaryPresenter
    @Inject
    lateinit var dialogFactory: AlertDialogFactory
    @Inject
    lateinit var bookingFeatureFlag: BookingFeatureFlag
    @Inject
    lateinit var webViewLauncher: WebViewLauncher

    /**
     * Assigned in onCreate before loadSeatMap runs, so a showSeatMap callback made during loading
     * finds it set.
     */
    lateinit var viewProvider: SeatMapFragmentViewProvider
    /**
     * Taken from the intent's SeatMapData, or 0 when there is none. It is handed to the fragment
     * provider in showSeatMap.
     */
    private var segmentId: Int = 0

    override fun getLayoutResId(): Int = CheckInLayouts.activityCheckInSummaryMapView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Presenter attachment follows injection because presenter is an injected field.
        AndroidInjection.inject(this)
        presenter.attachView(this)

        val seatMapData = getSeatMapData()
        segmentId = seatMapData?.segmentId ?: 0
        // Without SeatMapData the title is left unchanged, but loadSeatMap still receives null.
        seatMapData?.let { showRouteTitle(it) }

        viewProvider = SeatMapFragmentViewProvider.getInstance(linkClickListener)

        presenter.loadSeatMap(seatMapData)
        // Registers this activity as the result listener for the emergency exit screen, so that
        // screen's result arrives in onActivityResult.
        EmergencyExitComponentManager.registerEmergencyExitActivityForResult(this, this, this)
    }

    override fun onDestroy() {
        presenter.onViewDestroy()
        super.onDestroy()
    }

    override fun getToolbarTitle() = 0

    override fun enableCloseButton() = true

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar Up arrow goes through the presenter in the same way as the system back key.
        return if (item.itemId == android.R.id.home) {
            presenter.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun handleOnBackPressed() {
        // Looks up the fragment by the same tag that showSeatMap uses when adding it. The cast
        // expects that fragment to be present.
        val seatMapFragment = supportFragmentManager.findFragmentByTag("Tag" + 1) as SeatMapFragment
        seatMapFragment.onActivityBackButtonPressed()
    }

    override fun onSwipeRefreshCalled() = Unit

    override fun onBackClickedResult(result: SeatMapResultV2) {
        presenter.onBackClickedResult(result)
    }

    /**
     * Example: a Success with an emergency exit seat opens the emergency exit screen and keeps
     * this activity open. A Success without one is returned under the extra name seatMapResult.
     */
    override fun onDoneButtonClicked(resultV2: SeatMapResultV2) {
        if (resultV2 is SeatMapResultV2.Success) {
            val result: SeatMapResultV2.Success = resultV2
            presenter.saveSeatMapResult(result)
            if (presenter.isEmergencyExitSelected(result)) {
                goToEmergencyExitScreen()
            } else {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("seatMapResult", resultV2)
                })
                finish()
            }
        } else {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun showSeatMap(
        seatMapInputV2: SeatMapInputV2,
        enableAutoSwitchPax: Boolean
    ) {
        val fragment = viewProvider.getSeatMapFragment(
            this,
            segmentId,
            seatMapInputV2,
            enableAutoSwitchPax,
            bookingFeatureFlag.enableSeatSelectionPaxAutoSwitch(),
            bookingFeatureFlag.enableBookingReviewBookingSeatSelectionCabinLegend(),
            bookingFeatureFlag.enableSeatSelectionLegend()
        )
        addSeatMapFragment(fragment, "Tag" + 1)
    }

    override fun showLeaveConfirmationDialog() {
        dialogFactory.getAlertDialog(
            this,
            CheckInStrings.leaveDialogTitle,
            CheckInStrings.leaveDialogMessage,
            CheckInStrings.leaveDialogPositiveButton,
            CheckInStrings.leaveDialogNegativeButton
        ) { _, _ -> onLeaveConfirmed() }.show()
    }

    override fun onCloseRequested() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onSeatMapLoaded() {
        hideSqLoadingDialog()
    }

    override fun onSeatMapLinkClicked(activity: Activity, link: String) {
        webViewLauncher.launchWebView(activity, link, null, null, null, 0, null, false, null, false, true)
    }

    /**
     * Only RESULT_OK finishes the activity. A null result or any other code leaves the seat map on
     * screen.
     */
    override fun onActivityResult(result: ActivityResult?) {
        result?.run {
            if (this.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        }
    }

    private fun addSeatMapFragment(
        fragment: Fragment,
        tag: String,
        addToBackStack: Boolean = false
    ) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The transaction is begun in every case but committed only while the activity is not
        // finishing. This keeps a fragment from being added to an activity that is closing.
        if (!isFinishing) {
            if (addToBackStack) {
                fragmentTransaction.addToBackStack(tag)
            }
            fragmentTransaction.add(CheckInIds.seatMapContainer, fragment, tag)
            fragmentTransaction.commit()
        }
    }

    private fun getSeatMapData(): SeatMapData? {
        return intent.getParcelableExtra("seatMapData")
    }

    private fun onLeaveConfirmed() {
        onCloseRequested()
    }

    private fun showRouteTitle(seatMapData: SeatMapData) {
        // Both codes come from segments[segmentIndex]. A null origin or destination appears as the
        // text null, because string templates print nulls that way.
        supportActionBar?.title = "${seatMapData.segments[segmentIndex].flight.origin?.airportCode} - " +
            "${seatMapData.segments[segmentIndex].flight.destination?.airportCode}"
    }

    private val segmentIndex: Int
        get() {
            // Always the first segment.
            return 0
        }

    private fun goToEmergencyExitScreen() {
        EmergencyExitComponentManager.startEmergencyExitActivityForResult()
    }

    /**
     * Launches with the given Intent unchanged. It returns the result Intent only for RESULT_OK,
     * and null otherwise.
     */
    class SeatMapActivityResultContract : ActivityResultContract<Intent, Intent?>() {

        override fun createIntent(context: Context, input: Intent): Intent {
            return input
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Intent? {
            return if (Activity.RESULT_OK == resultCode) intent else null
        }
    }
}
