/*
 * Shows the booking review screen and acts as the passive view for ReviewBookingPresenter, which
 * decides what to load, which dialog to show and where to navigate, calling back through the
 * ReviewBookingView methods. Flights, fare conditions, miles allocation, message model and segment
 * ids arrive as intent extras from the two Launcher functions and are re-read from the intent on
 * every access. onCreateView wires the binding, the recycler adapter and the presenter in a fixed
 * order before loading starts. Seat selection results come back through an activity result
 * launcher and go to the presenter; back and up navigation always pass through a leave
 * confirmation dialog.
 */
package com.quavalor.booking.review.v2

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quavalor.R
import com.quavalor.basecomponent.BaseSqApplication
import com.quavalor.baseui.DoubleClickHelper
import com.quavalor.baseui.loadingspinner.DynamicLoadingSpinnerType
import com.quavalor.booking.BookingScopeManager
import com.quavalor.booking.FareViewModel
import com.quavalor.booking.basetokenrefresh.BaseTokenRefreshActivity
import com.quavalor.booking.costbreakdown.CostBreakdownActivity
import com.quavalor.booking.message.BookingMessageModel
import com.quavalor.booking.orb.AwardConditionModel
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails
import com.quavalor.booking.payment.paywithmiles.PayWithMiles
import com.quavalor.booking.payment.select.SelectPaymentActivity
import com.quavalor.booking.seatselection.BookingSeatSelectionActivity
import com.quavalor.booking.seatselection.SeatSelectedDataV2
import com.quavalor.booking.seatselection.SegmentInfo
import com.quavalor.booking.showBookingNonCancellableSqLoadingDialog
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2
import com.quavalor.booking.tripsummary.ReviewTripSummaryActivityV2
import com.quavalor.firebasesupport.FirebaseLogProvider
import com.quavalor.flightsearch.PassengerCountModel
import com.quavalor.mismatch.MismatchException
import com.quavalor.mismatch.MslMismatchException
import com.quavalor.msl.flights.summary.FareCondition
import com.quavalor.msl.flights.summary.v5.FareConditionV2
import databinding.ReviewBookingBinding
import reviewdialogs.ReviewBookingDialogs
import reviewnavigation.ReviewBookingNavigation
import reviewpayment.ReviewBookingPayment
import reviewmiles.ReviewBookingMiles
import reviewsession.ReviewBookingSession
import reviewadapter.CibViewState
import reviewadapter.CibWebViewViewModelFactory
import javax.inject.Inject

/**
 * Implements the five adapter listener interfaces so that setupRecyclerView can register this
 * activity as the receiver of every callback the recycler items raise.
 */
internal open class ReviewBookingActivityV2 : BaseTokenRefreshActivity(),
  ReviewBookingView,
  ReviewBookingDialogs.Listener,
  ReviewBookingNavigation.Listener,
  ReviewBookingPayment.Listener,
  ReviewBookingMiles.Listener,
  ReviewBookingSession.Listener {

  /**
   * Filled by injectDependency; onPause checks isInitialized because a pause can arrive before
   * injection has run.
   */
  @Inject
  lateinit var presenter: ReviewBookingPresenter
  /**
   * Used directly as the RecyclerView adapter, and setViewModels pushes the presenter's view
   * states into it.
   */
  @Inject
  lateinit var adapter: CibWebViewViewModelFactory
  @Inject
  lateinit var firebaseLogProvider: FirebaseLogProvider

  /**
   * Assigned in onCreateView from childView, so any view callback that arrives before then throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var binding: ReviewBookingBinding
  /**
   * Assigned as the last step of onCreateView; launchSeatSelection throws if the presenter calls
   * it before that point.
   */
  private lateinit var seatSelectionActivityLauncher: ActivityResultLauncher<BookingSeatSelectionActivity.BookingSeatSelectionInput>

  /**
   * Only startWithSegments puts this extra, so after start() it is null and the presenter receives
   * null in setUp, onAwardConfirmed and onSeatSelected.
   */
  private val bookingMessageModel: BookingMessageModel?
    get() = intent.getParcelableExtra("bookingMessageModel")

  /**
   * The !! throws if the extra is missing; both Launcher functions put it, so it only fails for
   * intents built elsewhere.
   */
  private val fareConditions: ArrayList<FareCondition>
    get() = intent.getParcelableArrayListExtra("fareConditions")!!

  /**
   * Only startWithSegments puts this extra; after start() the getter falls back to an empty list
   * instead of throwing.
   */
  private val fareConditionsV2: ArrayList<FareConditionV2>
    get() = intent.getParcelableArrayListExtra("fareConditionsV2") ?: arrayListOf()

  private val selectedFlightsV2: ArrayList<FlightViewModelV2>
    get() = intent.getParcelableArrayListExtra("selectedFlightsV2")!!

  override fun getLayoutResId(): Int = R.layout.review_booking_2

  override fun getToolbarTitle(): Int = R.string.review_booking_title

  /**
   * bookingComponent()!! throws when the booking scope has no live component, so this screen can
   * only open inside an active booking flow.
   */
  override fun injectDependency() {
    val bookingComponent =
      ((application as BaseSqApplication).appComponent.bookingScopeManager() as BookingScopeManager)
        .bookingComponent()!!
    bookingComponent.inject(this)
  }

  /**
   * start() stores an empty list here, so every payment screen opened from that path receives no
   * segment ids; startWithSegments stores a copy of the caller's list.
   */
  private fun getSegmentIdList(): List<String> =
    intent.getStringArrayListExtra("segmentIdList")!!
  /**
   * allocatedMiles is null when the screen came from startWithSegments, so the presenter must
   * handle a fare summary click without an allocation.
   */
  private fun onPrimaryButtonClick(view: View) {
    presenter.onFareSummaryClicked(allocatedMiles)
  }

  private fun onAlertPositiveClick(di: DialogInterface, i: Int) {
    presenter.onAwardConfirmed(bookingMessageModel)
  }

  /**
   * The listeners are set before the adapter is attached to the RecyclerView, so the first bind
   * already has callback targets.
   */
  private fun setupRecyclerView() {
    adapter.setDialogsListener(this)
    adapter.setNavigationListener(this)
    adapter.setPaymentListener(this)
    adapter.setMilesListener(this)
    adapter.setSessionListener(this)
    binding.recyclerView.layoutManager = LinearLayoutManager(this)
    binding.recyclerView.adapter = adapter
  }

  private fun showDefaultErrorDialog() {
    dialogFactory.getOkDialog(
      this,
      R.string.retire_error_title,
      R.string.retire_error_message,
      true,
      null
    ).show()
  }

  /**
   * Uses the same isFromPayment check as showLeaveConfirmation, so the message the user confirmed
   * matches the destination: home after payment, search otherwise.
   */
  private fun onLeaveConfirmClick(di: DialogInterface, i: Int) {
    if (presenter.isFromPayment()) {
      bookingHomeLauncher.launchHome(this)
    } else {
      bookingHomeLauncher.launchSearch(this)
    }
  }

  /**
   * A session timeout always returns to search, whatever isFromPayment reports.
   */
  private fun onSessionTimeoutClick(di: DialogInterface, i: Int) {
    bookingHomeLauncher.launchSearch(this)
  }

  private fun showLeaveConfirmation() {
    val message = if (presenter.isFromPayment()) {
      R.string.leave_payment_message
    } else {
      R.string.leave_booking_message
    }
    dialogFactory.getLeaveConfirmation(
      this,
      R.string.leave_review,
      message
    ) { di, i ->
      onLeaveConfirmClick(di, i)
    }.show()
  }

  /**
   * Only start() puts this extra, so after startWithSegments it is null; refreshMiles and
   * onAccessTokenRefreshed then reload the fare with null.
   */
  private val allocatedMiles: AllocateMilesDetails?
    get() = intent.getParcelableExtra("allocatedMilesForReview")

  private val extAwardConditionsModel: AwardConditionModel?
    get() = intent.getParcelableExtra("awardConditionsModel")

  override fun showOkDialogOne() {
    dialogFactory.getOkDialog(
      this,
      R.string.secure_your_booking_title,
      R.string.secure_your_booking_message
    ).show()
  }

  override fun showOkDialogTwo() {
    dialogFactory.getOkDialog(
      this,
      R.string.booking_confirmed_title,
      R.string.booking_confirmed_message
    ).show()
  }

  override fun openPaymentSelection() {
    SelectPaymentActivity.start(this, getSegmentIdList())
  }

  override fun showPassengerCountAndFareWithMiles(
    passengerCountModel: PassengerCountModel,
    fareViewModel: FareViewModel,
    allocateMilesDetails: AllocateMilesDetails
  ) {
    binding.fareSummary.setPassengerCounts(passengerCountModel)
    binding.fareSummary.setFare(fareViewModel, allocateMilesDetails, true)
    binding.fareSummary.refresh()
  }

  override fun setFare(fareViewModel: FareViewModel) {
    binding.fareSummary.setFare(fareViewModel)
  }

  override fun onPaymentError() {
    showDefaultErrorDialog()
  }

  override fun showAwardConfirmDialog() {
    dialogFactory.getAlertDialog(
      this,
      R.string.allocate_miles_confirmation_title,
      R.string.allocate_miles_confirmation_message,
      R.string.allocate_miles_confirmation_confirm,
      R.string.allocate_miles_confirmation_cancel
    ) { di, i ->
      onAlertPositiveClick(di, i)
    }.show()
  }

  override fun openPayWithMiles(payWithMiles: PayWithMiles) {
    SelectPaymentActivity.startWithPayWithMiles(this, getSegmentIdList(), payWithMiles)
  }

  override fun showGenericErrorDialog() {
    dialogFactory.getGenericErrorDialog(this).show()
  }

  override fun onEditSeatClicked() {
    // Returns early when DoubleClickHelper reports a repeat tap under the threshold 500, so a
    // quick second tap cannot open seat selection twice.
    if (DoubleClickHelper.isDoubleClicked(500)) return
    // The tag string is the only thing that tells the presenter an edit from an add;
    // onAddSeatClicked passes the same flights.
    presenter.openSeatSelection("cib_review_booking_edit_seat", selectedFlightsV2)
  }

  private fun registerSeatSelectionLauncher(): ActivityResultLauncher<BookingSeatSelectionActivity.BookingSeatSelectionInput> =
    registerForActivityResult(BookingSeatSelectionActivity.BookingSeatSelectionContract()) { result ->
      onSeatSelectionResult(result)
    }

  /**
   * A null result or any result code other than RESULT_OK is dropped; on OK the seat data can
   * still be null if the extra is absent, and the presenter receives it as is.
   */
  private fun onSeatSelectionResult(result: ActivityResult?) {
    if (result?.resultCode == Activity.RESULT_OK) {
      val data = result.data?.getParcelableExtra<SeatSelectedDataV2>("SEAT_SELECTED_DATA")
      presenter.onSeatSelected(data, bookingMessageModel)
    }
  }

  override fun launchSeatSelection(segmentInfoList: ArrayList<SegmentInfo>) {
    seatSelectionActivityLauncher.launch(BookingSeatSelectionActivity.BookingSeatSelectionInput(segmentInfoList))
  }

  override fun changeActivityNameTo(): String {
    return "BkReviewBookingPage"
  }

  override fun showNonCancellableSpinner(loadingSpinnerType: DynamicLoadingSpinnerType) {
    // The first parameter keeps its default value
    showBookingNonCancellableSqLoadingDialog(loadingSpinnerType = loadingSpinnerType)
  }

  override fun enableAnimation(): Boolean = true

  override fun enableBackButton(): Boolean = true

  override fun showSessionTimeoutError(errorCode: String?) {
    val onPositiveButtonSelected = DialogInterface.OnClickListener { di, i ->
      onSessionTimeoutClick(di, i)
    }
    dialogFactory.getSessionTimeoutErrorPopup(this, errorCode, onPositiveButtonSelected).show()
  }

  override fun showAccessTokenExpiryError() {
    showAccessTokenExpiryPopUp(
      R.string.token_expiry_title,
      R.string.token_expiry_message
    )
  }

  /**
   * A user who is not logged in goes straight to payment selection with no miles allocation.
   */
  override fun proceedWithNotLoggedInUser() {
    openPaymentSelection()
  }

  override fun openCostBreakdown() {
    CostBreakdownActivity.start(this)
  }

  override fun onAddSeatClicked() {
    if (DoubleClickHelper.isDoubleClicked(500)) return
    presenter.openSeatSelection("cib_review_booking_add_seat", selectedFlightsV2)
  }

  override fun openPaymentWithAllocation(allocationMiles: AllocateMilesDetails?) {
    SelectPaymentActivity.startWithAllocation(this, getSegmentIdList(), allocationMiles)
  }

  override fun refreshMiles() {
    // Reloads with the allocation captured in the intent at launch, not one chosen on this screen
    // afterwards.
    presenter.reloadFare(allocatedMiles)
  }

  override fun sendMslCrashlyticsLog(message: String) {
    // recordException logs a non-fatal report; wrapping the text in MslMismatchException keeps
    // these reports apart from the MismatchException ones sent by sendCrashlyticsLog.
    FirebaseCrashlytics.getInstance().recordException(MslMismatchException(message))
  }

  override fun sendCrashlyticsLog(message: String) {
    FirebaseCrashlytics.getInstance().recordException(MismatchException(message))
  }

  override fun hideLoadingSpinner() {
    hideBookingSqLoadingDialog()
  }

  override fun onFareError() {
    showDefaultErrorDialog()
  }

  override fun openCostBreakdownWithMiles(allocateMilesDetails: AllocateMilesDetails) {
    CostBreakdownActivity.start(this, allocateMilesDetails)
  }

  override fun showOkDialogThree() {
    dialogFactory.getOkDialog(
      this,
      R.string.allocate_miles_warning_title,
      R.string.allocate_miles_warning_message
    ).show()
  }

  override fun setPassengerCountAndFare(
    passengerCountModel: PassengerCountModel,
    fareViewModel: FareViewModel
  ) {
    binding.fareSummary.setPassengerCounts(passengerCountModel)
    binding.fareSummary.setFare(fareViewModel)
    binding.fareSummary.refresh()
  }

  override fun openTripSummary() {
    // fareConditions must be present, but fareConditionsV2 may be an empty list and
    // extAwardConditionsModel may be null, depending on which Launcher function opened this
    // screen.
    ReviewTripSummaryActivityV2.start(
      this,
      selectedFlightsV2,
      fareConditions,
      extAwardConditionsModel,
      fareConditionsV2
    )
  }

  override fun onAccessTokenRefreshed() {
    presenter.reloadFare(allocatedMiles)
  }

  override fun showLoadingSpinner(loadingSpinnerType: DynamicLoadingSpinnerType) {
    showBookingCancellableSqLoadingDialog(loadingSpinnerType)
  }

  override fun showOkDialogFour() {
    dialogFactory.getOkDialog(
      this,
      R.string.allocate_miles_info_title,
      R.string.allocate_miles_info_message
    ).show()
  }

  override fun setViewModels(viewModels: List<CibViewState>) {
    adapter.setViewModels(viewModels)
  }

  override fun onCreateView(savedInstanceState: Bundle?) {
    // The order matters: the binding must exist before setupRecyclerView touches
    // binding.recyclerView; the view and setUp must be set before loadReviewBooking so the
    // presenter's callbacks have a target and its inputs.
    setBasePresenter(presenter)
    binding = ReviewBookingBinding.bind(childView)
    setupRecyclerView()
    presenter.setView(this)
    presenter.setUp(allocatedMiles, bookingMessageModel)
    presenter.loadReviewBooking()
    binding.fareSummary.setOnClickListener(::onPrimaryButtonClick)
    // AndroidX requires registerForActivityResult to be called before the activity is started, so
    // this call has to stay on the creation path.
    seatSelectionActivityLauncher = registerSeatSelectionLauncher()
  }

  /**
   * super is never called, so back never closes the screen directly; the user leaves only through
   * the confirmation dialog, which launches home or search.
   */
  override fun onBackPressed() {
    showLeaveConfirmation()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The toolbar up arrow takes the same confirmation route as back; other menu items go to the
    // base implementation.
    return if (item.itemId == android.R.id.home) {
      showLeaveConfirmation()
      true
    } else {
      super.onOptionsItemSelected(item)
    }
  }

  override fun onPause() {
    if (::presenter.isInitialized) {
      presenter.onViewPaused()
    }
    super.onPause()
  }

  companion object Launcher {
    /**
     * This path stores an empty segment id list and the miles allocation, but no booking message
     * model and no fareConditionsV2.
     */
    fun start(
      context: Context,
      flightsV2: ArrayList<FlightViewModelV2>,
      fareConditions: ArrayList<FareCondition>,
      allocateMilesDetails: AllocateMilesDetails,
      awardConditionModel: AwardConditionModel?
    ) {
      val intent = Intent(context, ReviewBookingActivityV2::class.java)
      intent.putStringArrayListExtra("segmentIdList", ArrayList())
      intent.putParcelableArrayListExtra("selectedFlightsV2", flightsV2)
      intent.putParcelableArrayListExtra("fareConditions", fareConditions)
      intent.putExtra("allocatedMilesForReview", allocateMilesDetails)
      intent.putExtra("awardConditionsModel", awardConditionModel)
      context.startActivity(intent)
    }

    /**
     * Copies segmentIdList and fareConditionsV2 into ArrayList because the intent array-list
     * extras need ArrayList; no miles allocation is stored on this path.
     */
    fun startWithSegments(
      context: Context,
      segmentIdList: List<String>,
      flightsV2: ArrayList<FlightViewModelV2>,
      fareConditions: ArrayList<FareCondition>,
      bookingMessageModel: BookingMessageModel?,
      fareConditionsV2: List<FareConditionV2>
    ) {
      val intent = Intent(context, ReviewBookingActivityV2::class.java)
      intent.putStringArrayListExtra("segmentIdList", ArrayList(segmentIdList))
      intent.putParcelableArrayListExtra("selectedFlightsV2", flightsV2)
      intent.putParcelableArrayListExtra("fareConditions", fareConditions)
      intent.putParcelableArrayListExtra("fareConditionsV2", ArrayList(fareConditionsV2))
      intent.putExtra("bookingMessageModel", bookingMessageModel)
      context.startActivity(intent)
    }
  }
}
