/*
 * Hosts one seat map fragment per flight segment and returns either the chosen seat data or a
 * cancel result to the screen that launched it. It reads the segment list from the launching
 * Intent and hands it to the presenter, which then drives the screen through the view methods:
 * showing seat maps, the spinner, dialogs and toolbar changes. Fragment callbacks such as done,
 * back and swipe refresh are forwarded to the presenter, and each result is stored before the
 * presenter is told to act on it. The nested contract builds the launching Intent and turns the
 * activity's result back into an ActivityResult.
 */
package com.quavalor.booking.seatselection

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment

import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivity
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

class BookingSeatSelectionActivity: BaseActivity(), BookingSeatSelectionView, SeatMapActionListener,
    SeatMapActivityResultListener {

    @Inject
    lateinit var presenter: BookingSeatSelectionPresenter

    @Inject
    lateinit var linkClickListener: SeatMapLinkClickListener

    @Inject
    lateinit var dialogFactory: AlertDialogFactory

    /**
     * Assigned in onCreate before presenter.onViewCreated and setSegments run, so showSeatMap can
     * use it if the presenter calls back during those calls.
     */
    lateinit var seatMapFragmentViewProvider: SeatMapFragmentViewProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before attachView, because presenter and the other lateinit fields are only
        // filled by injection.
        AndroidInjection.inject(this)
        presenter.attachView(this)
        seatMapFragmentViewProvider = SeatMapFragmentViewProvider.getInstance(linkClickListener)
        presenter.onViewCreated()
        // If the "flightDetails" extra is missing, the presenter gets an empty list.
        presenter.setSegments(getSegmentInfoFromIntent())
        // Passes this activity as the result listener, so the emergency exit screen's outcome
        // arrives in onActivityResult below.
        EmergencyExitComponentManager.registerEmergencyExitActivityForResult(this, linkClickListener, this)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResumed()
    }

    /**
     * The tag is built from the segment id, so segment 3 maps to "SeatMapFragment3". The same tag
     * is used when the fragment is added, so the lookup finds it on later visits, or returns null
     * if that segment was never shown.
     */
    private fun findSegmentFragment(segmentId: Int): Pair<String, Fragment?> {
        val fragmentTag = "SeatMapFragment$segmentId"
        return Pair(fragmentTag, supportFragmentManager.findFragmentByTag(fragmentTag))
    }

    private fun getSegmentInfoFromIntent(): ArrayList<SegmentInfo> {
        val segmentInfoList = intent.getParcelableArrayListExtra<SegmentInfo>(
            "flightDetails"
        )
        return segmentInfoList ?: arrayListOf()
    }

    @SuppressLint("CommitTransaction")
    override fun showSeatMap(
        segmentId: Int,
        seatMapInputV2: SeatMapInputV2,
        showNextButton: Boolean,
        enableAutoSwitchPax: Boolean,
        enableCabinLegend: Boolean,
        enableSeatSelectionLegend: Boolean
    ) {
        val segmentFragmentData = findSegmentFragment(segmentId)
        val fragmentTag = segmentFragmentData.first
        val fragment = segmentFragmentData.second
        // The first visit to a segment adds a new fragment. Later visits only push the new input
        // through the provider.
        if (fragment == null) {
            val seatMapFragment = seatMapFragmentViewProvider.getSeatMapFragment(
                    this,
                    segmentId,
                    seatMapInputV2,
                    showNextButton,
                    enableAutoSwitchPax,
                    enableCabinLegend,
                    enableSeatSelectionLegend
                )

            // Each segment is added with its own back stack entry, so super.onBackPressed in
            // onSegmentBackPressed pops back to the earlier segment's fragment.
            supportFragmentManager.beginTransaction()
                .add(
                    com.quavalor.booking.seatselection.R.id.fragmentContainer,
                    seatMapFragment,
                    fragmentTag
                )
                .addToBackStack(fragmentTag)
                .commitAllowingStateLoss()
        } else {
            seatMapFragmentViewProvider.updateSeatMapInput(segmentId, seatMapInputV2)
        }

        // The transaction is committed asynchronously. Posting to this thread's looper runs
        // onFragmentAdded in a later message, after showSeatMap has returned.
        Handler().post {
            presenter.onFragmentAdded()
        }
    }

    override fun showLoadingSpinner() {
        showNonCancellableSqLoadingDialog()
    }

    override fun finishWithCancel() {
        // The contract's parseResult turns RESULT_CANCELED into null whatever the Intent holds.
        val data = Intent()
        setResult(RESULT_CANCELED, data)
        finish()
    }

    override fun showRetryDialog() {
        val retryDialog = dialogFactory.getAlertDialog(
            context = this,
            title = com.quavalor.booking.seatselection.R.string.error_retry_title,
            message = com.quavalor.booking.seatselection.R.string.error_retry_message,
            positiveText = com.quavalor.booking.seatselection.R.string.btn_retry_button,
            negativeText = com.quavalor.booking.seatselection.R.string.btn_cancel_button,
            positiveListener = DialogInterface.OnClickListener { _, _ -> presenter.onRetryClicked() })
        retryDialog.show()
    }

    override fun handleSegmentBackPressed(segmentId: Int) {
        val segmentFragment = findSegmentFragment(segmentId).second
        // The is check already rules out null. A segment with no seat map fragment has nothing to
        // step back through, so the whole screen is cancelled.
        if (segmentFragment != null && segmentFragment is SeatMapFragment) {
            segmentFragment.onActivityBackButtonPressed()
        } else {
            finishWithCancel()
        }
    }

    override fun onSeatMapLoaded() {
        hideSqLoadingDialog()
    }

    /**
     * This calls the framework back handling directly and skips this class's onBackPressed
     * override, so the presenter is not asked again.
     */
    override fun onSegmentBackPressed(segmentId: Int) {
        super.onBackPressed()
    }

    override fun getLayoutResId(): Int {
        return com.quavalor.booking.seatselection.R.layout.booking_seat_selection_activity
    }

    override fun getToolbarTitle(): Int {
        // The visible title is set later by updateToolbar.
        return 0
    }

    override fun changeActivityNameTo(): String {
        return "BkSeatSelectionPage"
    }

    override fun enableCloseButton(): Boolean {
        return true
    }

    override fun updateToolbar(isFirstSegment: Boolean, originAirportCode: String, destinationAirportCode: String) {
        // Only the first segment shows the custom back arrow. Passing null for later segments
        // falls back to the theme's default up indicator.
        if (isFirstSegment) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_up_back_black)
        } else {
            supportActionBar?.setHomeAsUpIndicator(null)
        }
        val title = getString(
            com.quavalor.booking.seatselection.R.string.booking_seat_selection_top_bar_title,
            originAirportCode,
            destinationAirportCode)
        supportActionBar?.title = title
    }

    override fun returnSelectedSeat(seatSelectedDataV2: SeatSelectedDataV2) {
        val data = Intent()
        // The caller reads the seat data from the "SEAT_SELECTED_DATA" extra of the Intent wrapped
        // by the contract.
        data.putExtra("SEAT_SELECTED_DATA", seatSelectedDataV2)
        setResult(RESULT_OK, data)
        finish()
    }

    override fun navigateUp() {
        // This goes through the overridden onBackPressed, so the presenter decides what happens
        // instead of the fragment back stack.
        onBackPressed()
    }

    override fun onDoneButtonClicked(resultV2: SeatMapResultV2) {
        // The result is stored first so that the presenter's done handling sees the latest
        // selection. onBackClickedResult follows the same order.
        presenter.storeSeatMapResult(resultV2)
        presenter.onDoneButtonClicked()
    }

    override fun onSwipeRefreshCalled() {
        presenter.onSwipeRefreshCalled()
    }

    override fun onBackClickedResult(result: SeatMapResultV2) {
        presenter.storeSeatMapResult(result)
        presenter.onBackResultProcessed()
    }

    override fun openEmergencyExit() {
        EmergencyExitComponentManager.startEmergencyExitActivityForResult()
    }

    override fun onActivityResult(result: ActivityResult?) {
        // A cancelled or null result is ignored, so the presenter only hears about confirmed
        // emergency exit outcomes.
        if (result?.resultCode == Activity.RESULT_OK) {
            presenter.onEmergencyExitResultOk()
        }
    }

    override fun showLeaveConfirmationDialog() {
        // The positive button leaves the screen with a cancel result. The negative button has no
        // listener of its own.
        val retryDialog = dialogFactory.getAlertDialog(
            context = this,
            title = com.quavalor.booking.seatselection.R.string.leave_title,
            message = com.quavalor.booking.seatselection.R.string.leave_message,
            positiveText = com.quavalor.booking.seatselection.R.string.leave_button,
            negativeText = com.quavalor.booking.seatselection.R.string.stay_button,
            positiveListener = DialogInterface.OnClickListener { _, _ -> finishWithCancel() })
        retryDialog.show()
    }

    override fun onBackPressed() {
        // All back presses, including the system back, are routed to the presenter. Nothing is
        // popped here unless the presenter calls back into the view.
        presenter.onBackPressed()
    }

    override fun onDestroy() {
        // The presenter is detached before the framework tears down the activity.
        presenter.onViewDestroyed()
        super.onDestroy()
    }

    data class BookingSeatSelectionInput(val segmentInfoList: ArrayList<SegmentInfo>)

    class BookingSeatSelectionContract : ActivityResultContract<BookingSeatSelectionInput, ActivityResult?>() {
        override fun createIntent(context: Context, input: BookingSeatSelectionInput): Intent {
            val intent = Intent(context, BookingSeatSelectionActivity::class.java)
            // Uses the same "flightDetails" key that getSegmentInfoFromIntent reads.
            intent.putParcelableArrayListExtra("flightDetails", input.segmentInfoList)
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult? {
            // Both finish paths in the activity supply an Intent, so for them only the result code
            // decides between an ActivityResult and null.
            return if (resultCode == Activity.RESULT_OK && intent != null) {
                ActivityResult(resultCode, intent)
            } else {
                null
            }
        }
    }

    companion object
}
