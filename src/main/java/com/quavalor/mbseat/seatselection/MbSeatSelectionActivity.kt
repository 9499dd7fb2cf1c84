/*
 * Runs the manage-booking seat selection screen. It reads the booking reference and last name from
 * its intent, hands itself to an injected presenter, and then shows whatever the presenter pushes
 * back: list view models, the total fare bar, the pending banner and dialogs. Taps from list rows
 * and the fare bar reach it through callback interfaces, and it forwards them to the presenter or
 * opens other screens. Results from the seat map, payment and success screens return through
 * activity result registrations. Those results refresh the list, show the pending banner or
 * restart the screen.
 */
package com.quavalor.mbseat.seatselection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quavalor.base.webview.WebViewLauncher
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.baseui.BrowserHelper
import com.quavalor.baseui.helper.TextViewHelper
import com.quavalor.baseui.helper.TextViewOnClickListener
import com.quavalor.mbseat.R
import com.quavalor.mbseat.costbreakdown.MbSeatCostBreakdownActivity
import com.quavalor.mbseat.databinding.ActivityMbSeatSelectionBinding
import com.quavalor.mbseat.seatmapview.MbSeatMapInput
import com.quavalor.mbseat.seatmapview.MbSeatMapViewActivity
import com.quavalor.mbseat.seatselection.list.MbSeatSelectionListAdapter
import com.quavalor.mbseat.seatselection.list.MbSeatSelectionListViewModel
import com.quavalor.mbseat.seatselection.list.checkin.MbSeatSelectionCheckInMessageViewHolder
import com.quavalor.mbseat.seatselection.list.confirmation.MbSeatSelectionConfirmationViewHolder
import com.quavalor.mbseat.seatselection.list.message.MbSeatSelectionMessageViewHolder
import com.quavalor.mbseat.seatselection.list.seatedit.MbSeatSelectionSeatEditViewHolder
import com.quavalor.mbseat.seatselection.payment.BookingMbPaymentInput
import com.quavalor.mbseat.seatselection.payment.SelectPaymentActivityLauncher
import com.quavalor.mbseat.seatselection.success.MbSeatSelectionSuccessActivity
import com.quavalor.mbseat.seatselection.widget.TotalFareBarWidget
import com.quavalor.mbseat.seatselection.widget.TotalFareInput
import com.quavalor.msl.checkin.segment.CheckInSegmentResponse
import com.quavalor.msl.odmessages.OdMessagesResponse
import com.quavalor.odpicker.OdPickerActivity
import com.quavalor.seatmapv2.seatmapview.common.SeatMapLinkClickListener
import com.quavalor.seatmapv2.seatmapview.common.SeatMapResultV2
import dagger.android.AndroidInjection
import javax.inject.Inject

class MbSeatSelectionActivity : BaseActivityV2<ActivityMbSeatSelectionBinding>(), MbSeatSelectionContract.View,
    MbSeatSelectionSeatEditViewHolder.OnSeatMapEditClickedCallback,
    MbSeatSelectionConfirmationViewHolder.OnConfirmationClickedCallback,
    TotalFareBarWidget.OnTotalFareBarClickedCallback,
    SeatMapLinkClickListener, MbSeatSelectionMessageViewHolder.OnMbSeatHtmlMessageLinkClickedCallback,
    MbSeatSelectionCheckInMessageViewHolder.OnMbMessageCheckInClickedCallback {

  /**
   * Keys shared by the companion starters, reloadMBSeatSelection, onSeatSelected and the
   * intent-backed getters at the bottom; writers and readers must use the same key for a value to
   * round-trip.
   */
  object IntentExtras {
    var BOOKING_REFERENCE = "bookingReference"
    var LAST_NAME = "lastName"
    var SEAT_SELECTED = "seatSelected"
    var RESET_PAID_SEAT = "reset_paid_seat"
  }

  @Inject
  lateinit var webViewLauncher: WebViewLauncher

  @Inject
  lateinit var presenter: MbSeatSelectionContract.Presenter

  @Inject
  lateinit var alertDialogFactory: AlertDialogFactory

  @Inject
  lateinit var mbSeatSelectionListAdapter: MbSeatSelectionListAdapter

  @Inject
  lateinit var selectPaymentActivityLauncher: SelectPaymentActivityLauncher

  @Inject
  lateinit var checkInLauncher: MbSeatSelectionCheckInLauncher

  /**
   * Result registrations are created as fields because registerForActivityResult must be called
   * before the activity reaches STARTED.
   */
  private val mbSeatMapViewActivityLauncher =
    registerForActivityResult(MbSeatMapViewActivity.StartInstanceResultContract()) { result ->
      when {
        // A null result carries no seat choice, so the list is simply rebuilt from the presenter's
        // current view models.
        result == null -> showMbSeatSelection(viewModels = presenter.generateViewModels())
        result.hasExtra("seatMapResult") -> {
          // From API 33 the typed getParcelableExtra overload is used; older versions use the
          // untyped call and a safe cast, so a payload of another type yields null and is ignored.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result.getParcelableExtra("seatMapResult", SeatMapResultV2.Success::class.java)
          } else {
            result.getParcelableExtra("seatMapResult") as? SeatMapResultV2.Success
          }?.let { seatMapResult ->
            onSeatSelected(seatMapResult)
          }
        }

        // A refresh request restarts the whole screen instead of updating the list in place.
        result.hasExtra("seatMapResultRefresh") -> reloadMBSeatSelection()
      }
    }

  /**
   * The returned ActivityResult is never inspected, so any return from payment, including a
   * cancel, shows the pending-confirmation banner.
   */
  private val selectPaymentActivityContractRegistration = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult(),
    ActivityResultCallback<ActivityResult> {
      showMbSeatPendingView()
    }
  )

  /**
   * Only an explicit true reloads; false or null leaves the screen unchanged.
   */
  private val seatSelectionSuccessActivityLauncher =
    registerForActivityResult(MbSeatSelectionSuccessActivity.StartInstanceResultContract()) { seatSelected ->
      if (seatSelected == true) reloadMBSeatSelection()
    }

  /**
   * The flag is written onto this activity's own intent so that the seatSelected getter reads true
   * afterwards and leaving asks for confirmation.
   */
  private fun onSeatSelected(seatMapResultV2: SeatMapResultV2.Success) {
    presenter.onSeatSelected(seatMapResultV2)
    intent.putExtra(IntentExtras.SEAT_SELECTED, true)
  }

  /**
   * Performs the same reset-and-hide as the RESET_PAID_SEAT path in onNewIntent, triggered here by
   * the timeout dialog's button.
   */
  private fun onSessionTimeoutOkButtonClicked() {
    presenter.resetMbSeatSelection(bookingReference, lastName)
    hideTotalFareBar()
  }

  /**
   * The fresh instance gets only the booking reference and last name, so SEAT_SELECTED is dropped
   * and it starts without a pending leave confirmation; refreshTripDetails runs on this finishing
   * instance's presenter.
   */
  private fun reloadMBSeatSelection() {
    finish()
    startActivity(
      Intent(this, MbSeatSelectionActivity::class.java).also {
        it.putExtra(IntentExtras.BOOKING_REFERENCE, bookingReference)
        it.putExtra(IntentExtras.LAST_NAME, lastName)
      }
    )
    presenter.refreshTripDetails()
  }

  /**
   * Shared by the system back handler and the toolbar home button, so both paths confirm only
   * after a seat was picked.
   */
  private fun shouldShowLeaveConfirmation() {
    if (seatSelected) showLeaveConfirmation() else finish()
  }

  private fun showContactUs() {
    OdPickerActivity.startInstanceForResult(
      this,
      "HELP",
      "contact_us",
      null
    )
  }

  /**
   * Only the dialog's confirm callback finishes the activity; otherwise the user stays on the
   * screen.
   */
  private fun showLeaveConfirmation() {
    alertDialogFactory.getLeaveConfirmation(
      this,
      R.string.trip_details_seat_selection_back_button_popup_title,
      R.string.trip_details_seat_selection_back_button_popup_message
    ) { _, _ -> finish() }.show()
  }

  override fun enableBackButton() = true

  override fun getToolbarTitle() = R.string.trip_details_seat_selection_summary_page_title

  override fun goToMbSeatSelectionSuccess() {
    seatSelectionSuccessActivityLauncher.launch(null)
  }

  /**
   * The launcher builds the payment intent and hands it back through the lambda, so its result
   * arrives at selectPaymentActivityContractRegistration.
   */
  override fun goToSelectPaymentActivity(bookingMbPaymentInput: BookingMbPaymentInput) {
    selectPaymentActivityLauncher.launchSelectPaymentActivityForResult(
      this,
      bookingMbPaymentInput,
      { intent -> selectPaymentActivityContractRegistration.launch(intent) }
    )
  }

  /**
   * The base handling runs first, then leaving is either confirmed or done directly.
   */
  override fun handleOnBackPressEvent() {
    super.handleOnBackPressEvent()
    shouldShowLeaveConfirmation()
  }

  override fun hideLoadingSpinner() {
    hideSqLoadingDialog()
  }

  override fun hideMbSeatPendingView() {
    binding.mbSeatPendingConfirmation.visibility = View.GONE
  }

  override fun hideTotalFareBar() {
    binding.totalFareBar.visibility = View.GONE
  }

  override fun isRegisteredForBackPressEvent() = true

  /**
   * The arguments are passed on in a different order from this signature (booking reference and
   * last name first), so the two must be kept in step with the launcher's parameter list.
   */
  override fun launchCheckInSummary(
    response: CheckInSegmentResponse,
    odMessagesResponse: OdMessagesResponse,
    bookingReference: String,
    lastName: String,
    showTurkishTAndC: Boolean,
    shouldGoToCheckedInTab: Boolean
  ) {
    checkInLauncher.launchCheckInFromMbSeatSelection(
      this,
      bookingReference,
      lastName,
      response,
      odMessagesResponse,
      showTurkishTAndC,
      shouldGoToCheckedInTab
    )
  }

  override fun onConfirmationClickedCallback(isChecked: Boolean) {
    presenter.onConfirmationClicked(isChecked)
  }

  /**
   * Injection must run before any injected field is touched. The view is set on the presenter and
   * the adapter callbacks are wired before onViewCreated, so data the presenter pushes can be
   * shown and row taps can be handled.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    AndroidInjection.inject(this)
    binding.mbSeatSelectionList.run {
      presenter.setView(this@MbSeatSelectionActivity)
      layoutManager = LinearLayoutManager(this@MbSeatSelectionActivity)
      adapter = mbSeatSelectionListAdapter
    }
    mbSeatSelectionListAdapter.apply {
      setOnSeatMapEditClickedCallback(this@MbSeatSelectionActivity)
      setOnConfirmationClickedCallback(this@MbSeatSelectionActivity)
      setOnMbSeatHtmlMessageLinkClickedCallback(this@MbSeatSelectionActivity)
      setOnMbSeatMessageCheckInClickedCallback(this@MbSeatSelectionActivity)
    }
    presenter.onViewCreated(bookingReference, lastName)
  }

  /**
   * Seat selection data held by the presenter is cleared whenever this instance is destroyed,
   * including when reloadMBSeatSelection finishes it.
   */
  override fun onDestroy() {
    super.onDestroy()
    presenter.clearSeatSelectionData()
  }

  override fun onEditClicked(mbSeatMapInput: MbSeatMapInput) {
    mbSeatMapViewActivityLauncher.launch(mbSeatMapInput)
  }

  override fun onMbSeatCheckInClick() {
    presenter.onCheckInClicked()
  }

  override fun onMbSeatHtmlMessageLinkClicked(url: String) {
    BrowserHelper.openUrl(this, url)
  }

  /**
   * setIntent is not called, so bookingReference and lastName keep reading the intent that created
   * this instance; the new intent is checked only for the reset flag.
   */
  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    if (intent?.getBooleanExtra(IntentExtras.RESET_PAID_SEAT, false) == true) {
      presenter.resetMbSeatSelection(bookingReference, lastName)
      hideTotalFareBar()
    }
  }

  /**
   * The toolbar home button goes through the same leave check as back instead of the default up
   * navigation.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return if (item.itemId == android.R.id.home) {
      shouldShowLeaveConfirmation()
      true
    } else super.onOptionsItemSelected(item)
  }

  override fun onPause() {
    super.onPause()
    presenter.onViewPaused()
  }

  override fun onSeatMapLinkClicked(activity: Activity, link: String) {
    webViewLauncher.launchWebView(activity, link)
  }

  override fun onTotalFareBarClicked() = MbSeatCostBreakdownActivity.startInstance(this)

  override fun sendCrashlyticsLog(mismatchException: Throwable) {
    FirebaseCrashlytics.getInstance().recordException(mismatchException)
  }

  /**
   * Skipped while finishing, so no dialog is attached to an activity that is going away.
   */
  override fun showCheckInError() {
    if (!isFinishing) {
      alertDialogFactory.getOkDialog(
        this,
        R.string.manage_booking_seat_selection_unabletocheckin_popup_title,
        R.string.manage_booking_seat_selection_unabletocheckin_message
      ).show()
    }
  }

  /**
   * Dismissing the generic error closes the screen.
   */
  override fun showGenericError() {
    alertDialogFactory.getGenericErrorDialog(this) { _, _ -> finish() }.show()
  }

  override fun showLoadingSpinner() {
    showSqLoadingDialog()
  }

  override fun showMbSeatPendingView() {
    binding.apply {
      mbSeatPendingConfirmation.visibility = View.VISIBLE
      // The banner message gets a linked phrase whose tap opens the contact-us picker.
      TextViewHelper.addLinkToTextView(
        this@MbSeatSelectionActivity,
        mbSeatPendingConfirmationMessage,
        R.string.manage_booking_seat_selection_pending_confirmation_banner_message,
        R.string.manage_booking_seat_selection_pending_confirmation_banner_message_hyperlink,
        object : TextViewOnClickListener {
          override fun textViewOnClicked() {
            showContactUs()
          }
        }
      )
    }
  }

  override fun showMbSeatSelection(viewModels: List<MbSeatSelectionListViewModel>) {
    mbSeatSelectionListAdapter.setViewModels(viewModels)
  }

  /**
   * Acknowledging an MSL error closes the screen.
   */
  override fun showMslError(title: String?, message: String) {
    alertDialogFactory.getOkDialog(this, title, message) { _, _ -> finish() }.show()
  }

  /**
   * isGoToPayment selects the update-seat title, then isPartialFailure selects the message; for
   * example (true, true) gives the partially-not-selected text and (false, false) gives the
   * get-PNR error.
   */
  override fun showSeatSelectionErrorPopup(isGoToPayment: Boolean, isPartialFailure: Boolean) {
    if (isGoToPayment) {
      if (isPartialFailure) {
        alertDialogFactory.getOkDialog(
          this,
          R.string.trip_details_seat_selection_updateseat_error_title,
          R.string.trip_details_seat_selection_updateseat_seat_partially_not_selected_error_message
        ).show()
      } else {
        alertDialogFactory.getOkDialog(
          this,
          R.string.trip_details_seat_selection_updateseat_error_title,
          R.string.trip_details_seat_selection_updateseat_all_seats_not_selected_error_message
        ).show()
      }
    } else if (isPartialFailure) {
      alertDialogFactory.getOkDialog(
        this,
        R.string.trip_details_seat_selection_partiallynotselected_popup_title,
        R.string.trip_details_seat_selection_unabletocheckin_message
      ).show()
    } else {
      alertDialogFactory.getOkDialog(
        this,
        R.string.trip_details_seat_selection_updatepnr_error_getpnr_error_title,
        R.string.trip_details_seat_selection_updatepnr_error_getpnr_error_message
      ).show()
    }
  }

  /**
   * The OK callback resets the selection with the current booking reference and last name and
   * hides the fare bar.
   */
  override fun showSessionTimeoutFailure() {
    alertDialogFactory.getOkDialog(
      this,
      R.string.my_trips_manage_booking_seat_selection_timeout_title,
      R.string.my_trips_manage_booking_seat_selection_timeout_body,
      false,
      { _, _ -> onSessionTimeoutOkButtonClicked() }
    ).show()
  }

  /**
   * The click callback is re-registered each time the bar is shown, along with the new fare data.
   */
  override fun showTotalFareBar(totalFareInput: TotalFareInput) {
    binding.totalFareBar.apply {
      setData(totalFareInput)
      setTotalFareBarClickedCallback(this@MbSeatSelectionActivity)
      visibility = View.VISIBLE
    }
  }

  companion object {
    /**
     * Supplies both extras that the bookingReference and lastName getters require.
     */
    fun startInstance(context: Context, bookingReference: String, lastName: String) =
      context.startActivity(
        Intent(context, MbSeatSelectionActivity::class.java).also {
          it.putExtra(IntentExtras.BOOKING_REFERENCE, bookingReference)
          it.putExtra(IntentExtras.LAST_NAME, lastName)
        }
      )

    /**
     * Carries only the reset flag plus FLAG_ACTIVITY_CLEAR_TOP, which clears activities above an
     * existing instance in the task; the reset itself is handled in onNewIntent.
     */
    fun startNewInstance(sourceActivity: Activity) =
      sourceActivity.startActivity(
        Intent(sourceActivity, MbSeatSelectionActivity::class.java).also {
          it.putExtra(IntentExtras.RESET_PAID_SEAT, true)
          it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
      )
  }

  /**
   * Read from the intent on every access; the non-null assertion throws if the extra is missing,
   * and startInstance and reloadMBSeatSelection always set it.
   */
  private val bookingReference: String
    get() = intent.getStringExtra(IntentExtras.BOOKING_REFERENCE)!!

  private val lastName: String
    get() = intent.getStringExtra(IntentExtras.LAST_NAME)!!

  /**
   * Defaults to false until onSeatSelected writes true onto the intent.
   */
  private val seatSelected: Boolean
    get() = intent.getBooleanExtra(IntentExtras.SEAT_SELECTED, false)

  override fun getViewBinding(): ActivityMbSeatSelectionBinding =
    ActivityMbSeatSelectionBinding.inflate(layoutInflater)
}
