/*
 * Runs the manage-booking seat map screen: it reads an MbSeatMapInput from the launch intent,
 * hands it to the injected presenter, and shows the SeatMapFragment that the presenter asks for.
 * Seat map events from the fragment and from the emergency exit screen come back here and finish
 * the activity with a result. Back presses and the toolbar home button both go to the presenter
 * first. The fragment is found again later only by the tag "Tag1".
 */
package com.quavalor.mbseat.seatmapview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import com.quavalor.base.webview.WebViewLauncher
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.mbseat.R
import com.quavalor.mbseat.databinding.ActivityMbSeatviewBinding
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

class MbSeatMapViewActivity :
    BaseActivityV2<ActivityMbSeatviewBinding>(),
    SeatMapActionListener,
    MbSeatMapViewContract.View,
    SeatMapLinkClickListener,
    SeatMapActivityResultListener {

    /**
     * The injected fields are filled by AndroidInjection.inject in onCreate, so they must not be
     * read before that call.
     */
    @Inject
    lateinit var linkClickListener: SeatMapLinkClickListener

    @Inject
    lateinit var dialogFactory: AlertDialogFactory

    @Inject
    lateinit var webViewLauncher: WebViewLauncher

    @Inject
    lateinit var presenter: MbSeatMapViewContract.Presenter

    private lateinit var viewProvider: SeatMapFragmentViewProvider

    /**
     * These extra keys are shared with the caller: SEATMAP_RESULT carries a
     * SeatMapResultV2.Success, and SEATMAP_RESULT_REFRESH is set to true only after a session
     * timeout.
     */
    object IntentExtras {
        const val MB_SEAT_INPUT = "mbSeatMapInput"
        const val SEATMAP_RESULT = "seatMapResult"
        const val SEATMAP_RESULT_REFRESH = "seatMapResultRefresh"
    }

    class StartInstanceResultContract : ActivityResultContract<MbSeatMapInput, Intent?>() {

        override fun createIntent(context: Context, input: MbSeatMapInput): Intent {
            return Intent(context, MbSeatMapViewActivity::class.java).apply {
                putExtra(IntentExtras.MB_SEAT_INPUT, input)
            }
        }

        /**
         * A cancel and a missing result intent both give null, so the caller gets data only on
         * RESULT_OK.
         */
        override fun parseResult(resultCode: Int, intent: Intent?) =
            if (Activity.RESULT_OK == resultCode && intent != null) {
                intent
            } else {
                null
            }
    }

    override fun getViewBinding(): ActivityMbSeatviewBinding {
        return ActivityMbSeatviewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        // The view is set before onViewCreated, so the presenter has a view to call back during
        // that first call.
        presenter.setView(this)

        getMbSeatMapInput().run {
            // The title joins the two codes with a spaced dash, so SIN and NRT give "SIN - NRT";
            // the !! throws if the theme provides no action bar.
            supportActionBar!!.title = "$originAirportCode - $destinationAirportCode"
        }

        // This is assigned before onViewCreated, so a showSeatMap call made during that call finds
        // viewProvider initialised.
        viewProvider = SeatMapFragmentViewProvider.getInstance(linkClickListener)

        presenter.onViewCreated(getMbSeatMapInput())

        // The activity is passed in all three roles, so the emergency exit screen's result arrives
        // in onActivityResult below.
        EmergencyExitComponentManager.registerEmergencyExitActivityForResult(this, this, this)

        // The callback is created enabled, so system back never closes the activity directly; it
        // always goes through presenter.onBackPressed.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    presenter.onBackPressed()
                }
            },
        )
    }

    /**
     * The tag must match the one used in showSeatMap. If another fragment type were added under
     * "Tag1", the cast would throw.
     */
    override fun handleOnBackPressed() {
        /**
         * Redirect user back to seat selection when the seat map fragment has not been added yet.
         */
        if (supportFragmentManager.findFragmentByTag("Tag1") == null) {
            navigateToMbSeatSelection()
        } else {
            val seatmapFragment =
                supportFragmentManager.findFragmentByTag("Tag1") as SeatMapFragment
            seatmapFragment.onActivityBackButtonPressed()
        }
    }

    override fun onDestroy() {
        presenter.onViewDestroy()
        super.onDestroy()
    }

    override fun onBackClickedResult(result: SeatMapResultV2) {
        presenter.onBackClickedResult(result)
    }

    override fun enableCloseButton(): Boolean {
        return true
    }

    /**
     * The input is read again from the intent on each call. On API 33 and later the typed overload
     * is used; older versions use a safe cast. The !! throws if the extra is missing or has the
     * wrong type.
     */
    private fun getMbSeatMapInput(): MbSeatMapInput {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                IntentExtras.MB_SEAT_INPUT,
                MbSeatMapInput::class.java,
            )
        } else {
            @Suppress("DEPRECATION")
            (
                intent.getParcelableExtra<Parcelable>(IntentExtras.MB_SEAT_INPUT)
                    as? MbSeatMapInput
            )
        }!!
    }

    override fun onSeatMapLinkClicked(activity: Activity, link: String) {
        webViewLauncher.launchWebView(activity, link, null, "", null, 0, null, false, null, false, true)
    }

    /**
     * This hides the dialog that showLoadingSpinner opened.
     */
    override fun onSeatMapLoaded() {
        hideSqLoadingDialog()
    }

    override fun navigateToMbSeatSelection() {
        // RESULT_CANCELED makes StartInstanceResultContract.parseResult return null to the caller.
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun getToolbarTitle() = 0

    override fun showSeatMap(
        seatMapInputV2: SeatMapInputV2,
        enableAutoSwitchPax: Boolean,
        enableSeatSelectionLegend: Boolean,
    ) {
        val mbSeatMapInput = getMbSeatMapInput()

        val seatMapFragment = viewProvider.getSeatMapFragment(
            context = this,
            segmentId = mbSeatMapInput.segmentId,
            input = seatMapInputV2,
            showNextButton = false,
            enableAutoSwitchPax = enableAutoSwitchPax,
            enableSeatSelectionLegend = enableSeatSelectionLegend,
        )

        // No back stack entry is added, so back press does not pop this fragment;
        // handleOnBackPressed hands the press to the fragment instead.
        addSeatMapFragment(seatMapFragment, "Tag1")
    }

    private fun addSeatMapFragment(fragment: Fragment, fragmentTag: String, addToBackStack: Boolean = false) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // If the activity is already finishing, the transaction is left uncommitted and nothing is
        // added.
        if (!isFinishing) {
            if (addToBackStack) {
                fragmentTransaction.addToBackStack(fragmentTag)
            }
            fragmentTransaction.add(R.id.frame_container, fragment, fragmentTag)
            fragmentTransaction.commit()
        }
    }

    override fun showLoadingSpinner() {
        showSqLoadingDialog()
    }

    /**
     * The dialog cannot be cancelled, so the user can only leave through OK, which finishes the
     * activity with the refresh flag.
     */
    override fun showSessionTimeoutFailure() {
        dialogFactory.getOkDialog(
            activity = this,
            titleId = R.string.my_trips_manage_booking_seat_selection_timeout_title,
            messageId = R.string.my_trips_manage_booking_seat_selection_timeout_body,
            cancelable = false,
            okButtonListener = { dialog, _ ->
                onSessionTimeoutOkButtonClicked()
            },
        ).show()
    }

    override fun showLeaveConfirmationDialog() {
        // Only one click listener is passed, and it ends the screen with RESULT_CANCELED.
        dialogFactory.getAlertDialog(
            this,
            R.string.seat_selection_leave_this_page_popup_title,
            R.string.seat_selection_leave_this_page_popup_message,
            R.string.leave,
            R.string.stay,
            { dialog, _ ->
                navigateToMbSeatSelection()
            },
        ).show()
    }

    private fun onSessionTimeoutOkButtonClicked() {
        val returnIntent = Intent()
        // This result is RESULT_OK but has no SEATMAP_RESULT, so the caller can tell a timeout
        // apart from a chosen seat by the refresh flag.
        returnIntent.putExtra(IntentExtras.SEATMAP_RESULT_REFRESH, true)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    override fun onSwipeRefreshCalled() {
        // A refresh reloads with the same launch input that was used in onCreate.
        presenter.reloadSeatMap(getMbSeatMapInput())
    }

    // EM Seatmap result
    override fun onActivityResult(result: ActivityResult?) {
        // A cancel or a null result leaves the user on the seat map. On RESULT_OK, the result
        // returned is the one stored in onDoneButtonClicked, not data from the emergency exit
        // screen.
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            val returnIntent = Intent()
            returnIntent.putExtra(IntentExtras.SEATMAP_RESULT, presenter.savedSeatMapResult)

            setResult(
                RESULT_OK,
                returnIntent,
            )
            finish()
        }
    }

    override fun onDoneButtonClicked(resultV2: SeatMapResultV2) {
        // Only Success is returned as a seat result. The result is saved before the emergency exit
        // screen starts, because onActivityResult later reads it back from the presenter.
        if (resultV2 is SeatMapResultV2.Success) {
            presenter.saveSeatMapResult(resultV2)

            if (presenter.isEmergencyExitSelected(resultV2)) {
                goToEmergencyExitScreen()
            } else {
                val returnIntent = Intent()
                returnIntent.putExtra(IntentExtras.SEATMAP_RESULT, resultV2)

                setResult(
                    RESULT_OK,
                    returnIntent,
                )
                finish()
            }
        } else {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    private fun goToEmergencyExitScreen() {
        EmergencyExitComponentManager.startEmergencyExitActivityForResult()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar home button takes the same presenter path as system back.
            android.R.id.home -> {
                presenter.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
