/*
 * Lets the user choose how many miles to apply to a fare with a slider widget, and passes the
 * choice on to the next payment step. Launcher.start puts the pay-with-miles details, the
 * allocation details and the segment ids into the intent, and the private getters read them back
 * under the same keys. onSessionReady injects the presenter; initContent then hands it the
 * starting data. After that, the widget reports slider moves through onMilesUpdate and
 * clearExistingCall, and the presenter answers through the View methods. These update the widget
 * and texts, show dialogs, or start the breakdown, more-details and payment-details screens.
 */
package com.quavalor.booking.payment.paywithmiles

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import butterknife.BindView
import butterknife.OnClick
import com.crashlytics.android.Crashlytics
import com.quavalor.R
import com.quavalor.SqApplication
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.booking.FareDetailModel
import com.quavalor.booking.FareViewModel
import com.quavalor.booking.TravellingPassenger
import com.quavalor.booking.base.SessionExpiryActivity
import com.quavalor.booking.costbreakdown.CostBreakdownActivity
import com.quavalor.booking.payment.SurchargeDetails
import com.quavalor.booking.payment.TokenPaymentDetail
import com.quavalor.booking.payment.details.BookingPaymentDetailsActivity
import com.quavalor.booking.payment.paywithmiles.moredetails.PayWithMilesMoreDetailsActivity
import com.quavalor.featureflag.booking.BookingFeatureFlag
import com.quavalor.flightsearch.PassengerCountModel
import com.quavalor.foundation.FoundationActivity
import com.quavalor.krisflyer.profile.Address
import com.quavalor.mismatch.MismatchException
import com.quavalor.seatmap.SeatSelectedData
import com.quavalor.ui.widgets.PayWithMilesWidget
import com.quavalor.ui.widgets.TotalFareWidget
import java.math.BigDecimal
import javax.inject.Inject

class PayWithMilesActivity : SessionExpiryActivity(), PayWithMilesContract.View, PayWithMilesWidget.PayWithMilesWidgetCallback {

    /**
     * Injected in onSessionReady, which must run before initContent reads it; reading a lateinit
     * field before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: PayWithMilesContract.Presenter
    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory
    @Inject
    lateinit var bookingFeatureFlag: BookingFeatureFlag

    /**
     * Only made visible by showInsufficientMiles, where it is filled with the maximum miles text.
     */
    @BindView(R.id.pay_with_miles_description)
    lateinit var milesDescriptionText: AppCompatTextView
    @BindView(R.id.pay_with_miles_widget)
    lateinit var milesWidget: PayWithMilesWidget
    @BindView(R.id.pay_with_miles_total_fare)
    lateinit var totalFareWidget: TotalFareWidget
    /**
     * This and expiryDateText are only made visible together, by showExpiringMiles.
     */
    @BindView(R.id.pay_with_miles_kris_flyer_miles_pay_expiring_miles)
    lateinit var expiryMilesText: AppCompatTextView
    @BindView(R.id.pay_with_miles_kris_flyer_miles_pay_expiring_date)
    lateinit var expiryDateText: AppCompatTextView

    override fun onSessionReady() {
        val appComponent = (application as SqApplication).appComponent
        appComponent.scopeManager().flightSearchComponent.inject(this)
    }

    override fun getLayoutResId(): Int = R.layout.activity_pay_with_miles

    override fun getToolbarTitle(): Int = R.string.payment_select_payment_method_pay_with_krisflyer_miles

    override fun enableBackButton(): Boolean = true

    override fun initContent(savedInstanceState: Bundle?) {
        // The presenter is attached and given its view before updateMiles, so any View calls it
        // makes in response have a target.
        attachPresenter(presenter)
        presenter.setView(this)
        // Sends the unchanged intent data as the starting state; the presenter can respond with
        // summary calls such as showMilesSummary before the widget callback below is registered.
        presenter.updateMiles(getPayWithMilesDetails(), getAllocateMilesDetails())
        milesWidget.setPayWithMilesWidgetCallback(this)
        // The feature flag decides whether the widget delays its requests while the slider moves.
        milesWidget.setSliderRequestDelay(bookingFeatureFlag.enablePayWithMilesSliderRequestDelay())
    }

    @OnClick(R.id.pay_with_miles_next_button)
    fun onNextButtonClicked() {
        presenter.onPaymentSelected()
    }

    @OnClick(R.id.pay_with_miles_total_fare)
    fun onTotalFareClicked() {
        presenter.onTotalFareClicked()
    }

    @OnClick(R.id.pay_with_miles_krisflyer_details)
    fun onMoreDetailsClicked() {
        presenter.onMoreDetailsClicked()
    }

    override fun showErrorCode(errorCode: String) {
        // The dialog's click always sends the user back up to the search screen, dropping the rest
        // of the booking flow from here.
        alertDialogFactory.getSessionTimeoutErrorPopup(this, errorCode, DialogInterface.OnClickListener { _, _ ->
            FoundationActivity.navigateUpTo(this, R.id.action_search)
        }).show()
    }

    override fun showRefreshTokenExpired() {
        showAlertDialog(R.string.payment_pay_with_miles_kf_login_session_expired_title,
                R.string.payment_pay_with_miles_kf_login_session_expired_message, R.string.login, R.string.leave)
    }

    /**
     * After a login, payment selection is retried so the user does not have to press next again.
     */
    override fun onLoginComplete() {
        presenter.onPaymentSelected()
    }

    override fun onGuestContinued() {
        finish()
    }

    override fun showPassengerSummary(passengerCountModel: PassengerCountModel, fareViewModel: FareViewModel) {
        totalFareWidget.setPassengerCounts(passengerCountModel)
        totalFareWidget.setFare(fareViewModel)
        totalFareWidget.showChevron()
    }

    override fun showTotalFareBreakdown(passengers: List<TravellingPassenger>, fareDetail: FareDetailModel,
                                        data: SeatSelectedData?) {
        // The breakdown screen is started with only this context; the passenger, fare and seat
        // arguments are not passed along.
        CostBreakdownActivity.startInstance(this)
    }

    override fun showPaymentDetails(paymentDetails: List<TokenPaymentDetail>, details: SurchargeDetails?, address: Address,
                                    allocateMilesDetails: AllocateMilesDetails) {
        // Combines what the presenter gives with the segment ids and PayWithMiles read from this
        // activity's intent.
        BookingPaymentDetailsActivity.startPaymentDetailsWithMiles(this, paymentDetails, details, address, getSegmentIdList(),
                getPayWithMilesDetails(), allocateMilesDetails)
    }

    override fun showProcessingInProgress() {
        milesWidget.showCalculateWarning()
    }

    override fun onAllocationFinished() {
        milesWidget.hideCalculateWarning()
    }

    override fun showInsufficientMiles(maxMiles: Int) {
        milesDescriptionText.visibility = View.VISIBLE
        // maxMiles fills the format argument of the string resource.
        milesDescriptionText.text = getString(R.string.payment_pay_with_miles_select_krisflyer_miles_text, maxMiles)
    }

    override fun showExpiringMiles(expiringMiles: String, expiringDate: String) {
        expiryMilesText.visibility = View.VISIBLE
        expiryDateText.visibility = View.VISIBLE
        expiryMilesText.text = expiringMiles
        // expiringMiles is shown as given, while the date is formatted into a resource string.
        expiryDateText.text = getString(R.string.payment_pay_with_miles_select_krisflyer_miles_expiring_text, expiringDate)
    }

    override fun showLoadingSpinner() {
        showLoader()
    }

    override fun hideLoadingSpinner() {
        dismissLoader()
    }

    override fun showRemainingAmount(amount: BigDecimal, currencyConversionRate: Int, currencyCode: String, availablePointsValue: Int) {
        milesWidget.setAmountInformation(amount, currencyConversionRate, currencyCode, availablePointsValue)
    }

    override fun showEnoughMiles() {
        milesWidget.enableSlider()
    }

    override fun showMilesSummary(pointsValue: Int, availableMilesForSelectedSegmentsValue: Int,
                                  availablePointsValue: Int, currencyConversionRate: BigDecimal,
                                  amount: BigDecimal, totalCurrencyCode: Int) {

        milesWidget.initMilesAndAmountInformation(pointsValue,
                availableMilesForSelectedSegmentsValue,
                availablePointsValue,
                currencyConversionRate,
                amount,
                totalCurrencyCode)
    }

    /**
     * Widget callback for a new slider value. The original PayWithMiles from the intent is sent
     * with every request, so each allocation starts from the same base details.
     */
    override fun onMilesUpdate(miles: Int) {
        presenter.allocateMiles(miles, getPayWithMilesDetails())
    }

    /**
     * Widget callback that cancels the presenter's pending allocation before a newer value is
     * requested.
     */
    override fun clearExistingCall() {
        presenter.cancelAllocation()
    }

    /**
     * On OK, the widget resets its miles using the message resource from the presenter, not the
     * popup text shown here.
     */
    override fun showAllocationError(messageRes: Int) {
        alertDialogFactory.getOkDialog(this, R.string.payment_pay_with_miles_retriving_value_error_popup_title,
                R.string.payment_pay_with_miles_retriving_value_error_popup_message, false,
                DialogInterface.OnClickListener { _, _ ->
                    milesWidget.resetMiles(messageRes)
                }).show()
    }

    /**
     * Same reset path as showAllocationError, but with the offline popup texts.
     */
    override fun showConnectivityError(messageRes: Int) {
        alertDialogFactory.getOkDialog(this, R.string.payment_pay_with_miles_offline_popup_title,
                R.string.payment_pay_with_miles_offline_popup_message, false,
                DialogInterface.OnClickListener { _, _ ->
                    milesWidget.resetMiles(messageRes)
                }).show()
    }

    override fun sendCrashlyticsLog(message: String) {
        // Wraps the message in a MismatchException so it is logged as a non-fatal exception.
        Crashlytics.logException(MismatchException(message))
    }

    override fun showMoreDetails(milesDetails: AllocateMilesDetails) {
        PayWithMilesMoreDetailsActivity.start(this, getPayWithMilesDetails(), milesDetails)
    }

    /**
     * Stops presenter work and the widget's subscriptions whenever the screen leaves the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        presenter.onViewPaused()
        milesWidget.clearDisposables()
    }

    private fun confirmLeave() {
        alertDialogFactory.getLeaveConfirmation(this, R.string.payment_pay_with_miles_leave_page_popup_title,
                R.string.payment_pay_with_miles_leave_page_popup_message,
                DialogInterface.OnClickListener { _, _ -> finish() }).show()
    }

    /**
     * The key must match the one written in Launcher.start.
     */
    private fun getPayWithMilesDetails(): PayWithMiles {
        return intent.getParcelableExtra<PayWithMiles>("pay_with_miles_details")
    }

    private fun getAllocateMilesDetails(): AllocateMilesDetails {
        return intent.getParcelableExtra<AllocateMilesDetails>("pay_with_miles_allocate_details")
    }

    /**
     * Passed on only to the payment details screen.
     */
    private fun getSegmentIdList(): List<String> = intent.getStringArrayListExtra("segmentIdList")

    /**
     * Back does not close the screen at once; it finishes only if the user confirms in the leave
     * dialog.
     */
    override fun onBackPressed() {
        confirmLeave()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The toolbar up arrow takes the same confirmation path as back; a null item or any other
        // id goes to the default handling.
        return if (item?.itemId == android.R.id.home) {
            confirmLeave()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Builds the intent this activity reads its three extras from.
     */
    companion object Launcher {
        fun start(context: Context, payWithMiles: PayWithMiles,
                  allocateMilesDetails: AllocateMilesDetails, segmentIdList: List<String>) {
            val intent = Intent(context, PayWithMilesActivity::class.java)
            intent.putExtra("pay_with_miles_details", payWithMiles)
            intent.putExtra("pay_with_miles_allocate_details", allocateMilesDetails)
            // The caller must pass an ArrayList, because the cast throws ClassCastException for
            // any other List implementation.
            intent.putStringArrayListExtra("segmentIdList", segmentIdList as ArrayList<String>)
            context.startActivity(intent)
        }
    }
}
