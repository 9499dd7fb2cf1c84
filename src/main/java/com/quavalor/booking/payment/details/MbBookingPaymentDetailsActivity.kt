/*
 * Payment screen built on BookingPaymentDetailsActivity that forwards its payment callbacks to an
 * injected MbUpsPresenter, tagging each request with getSegmentIdList() and the shared
 * bookingPaymentData. onCreateView attaches the presenter and asks it to load details. Those
 * callbacks therefore rely on that setup having run. Outcomes come back through overrides that
 * open the confirmation, ticketing-failure, seat-cost or booking-home screens. Callers launch it
 * through the companion object, which puts segment ids, and optionally saved cards and an address,
 * into the intent.
 */
package com.quavalor.booking.payment.details

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import com.quavalor.R
import com.quavalor.basecomponent.BaseSqApplication
import com.quavalor.booking.BookingScopeManager
import com.quavalor.booking.FareViewModel
import com.quavalor.booking.payment.TokenPaymentDetail
import com.quavalor.booking.payment.confirm.BookingConfirmationActivity
import com.quavalor.booking.payment.multicurrency.list.MultiCurrencyDetail
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails
import com.quavalor.booking.payment.ticketfailure.TicketingFailureActivity
import com.quavalor.booking.payment.ups.threedsvalidation.AuthorizationDetailsInputModel
import com.quavalor.flightsearch.PassengerCountModel
import com.quavalor.krisflyer.profile.Address
import com.quavalor.mbseat.costbreakdown.MbSeatCostBreakdownActivity
import java.math.BigDecimal
import javax.inject.Inject

class MbBookingPaymentDetailsActivity : BookingPaymentDetailsActivity() {
    @Inject
    lateinit var mbUpsPresenter: MbUpsPresenter

    /**
     * Both the cast to BaseSqApplication and the non-null assertion on bookingComponent() throw if
     * they fail. So the booking component must already exist when this activity is created.
     */
    override fun injectDependency() = ((application as BaseSqApplication).appComponent.bookingScopeManager() as BookingScopeManager)
            .bookingComponent()!!.inject(this)

    /**
     * The surcharge argument is not forwarded. The presenter gets the input model, the segment
     * list and the shared payment data.
     */
    override fun onAuthorizationRequired(authorizationDetailsInputModel: AuthorizationDetailsInputModel, currentSurcharge: BigDecimal?) {
        mbUpsPresenter.authorize(authorizationDetailsInputModel, getSegmentIdList(), bookingPaymentData)
    }

    override fun onAuthorizationWithToken(authorizationDetailsInputModel: AuthorizationDetailsInputModel, currentSurcharge: BigDecimal?, tokenPaymentDetail: TokenPaymentDetail) {
        mbUpsPresenter.authorizeWithToken(authorizationDetailsInputModel, getSegmentIdList(), bookingPaymentData, tokenPaymentDetail)
    }

    override fun onPayWithMilesRequested(orderInfo: String, currentSurcharge: BigDecimal?, allocateMilesDetails: AllocateMilesDetails?) {
        // Only the segment list and the payment data reach the presenter. orderInfo and the miles
        // details are not passed on.
        mbUpsPresenter.payWithMiles(getSegmentIdList(), bookingPaymentData)
    }

    override fun onMilesAllocated(allocateMilesDetails: AllocateMilesDetails) {
    }

    override fun onSurchargeConfirmed(surcharge: BigDecimal?) {
        // Both surcharge paths pass applicationContext, not this activity, along with the segment
        // list and the payment data.
        mbUpsPresenter.applySurcharge(getSegmentIdList(), bookingPaymentData, applicationContext)
    }

    override fun onTokenPaymentSurcharge(surcharge: BigDecimal?, tokenPaymentDetail: TokenPaymentDetail) {
        mbUpsPresenter.applyTokenSurcharge(getSegmentIdList(), bookingPaymentData, tokenPaymentDetail, applicationContext)
    }

    override fun onTokenPaymentRequested(orderInfo: String, currentSurcharge: BigDecimal?, tokenPaymentDetail: TokenPaymentDetail, allocateMilesDetails: AllocateMilesDetails?) {
        mbUpsPresenter.payWithToken(getSegmentIdList(), bookingPaymentData, tokenPaymentDetail)
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        super.onCreateView(savedInstanceState)
        // The base setup runs first. The presenter is then attached, so it has a view before
        // onViewCreated and loadPaymentDetails start its work.
        mbUpsPresenter.attach(this)
        mbUpsPresenter.onViewCreated()
        mbUpsPresenter.loadPaymentDetails()
    }

    override fun onBookingConfirmed() {
        // Calling finish() after starting the confirmation removes this screen from the back
        // stack, so Back does not return to the payment form.
        BookingConfirmationActivity.start(this, 1)
        finish()
    }

    override fun onPaymentDetailsShown(passengerCountModel: PassengerCountModel, fareViewModel: FareViewModel, multiCurrencyDetail: MultiCurrencyDetail?) {
        super.onPaymentDetailsShown(passengerCountModel, fareViewModel, multiCurrencyDetail)
        // After the base class shows the details, the localized subtitle is passed to announce.
        val subTitleText = getString(R.string.payment_details_subtitle)
        announce(subTitleText)
    }

    override fun showTicketingFailureOnPayment() {
        // The two ticketing-failure handlers differ only in the integer passed to
        // TicketingFailureActivity.start.
        TicketingFailureActivity.start(this, 13)
    }

    override fun showTicketingFailureOnTicketing() {
        TicketingFailureActivity.start(this, 10)
    }

    override fun showSeatSelectionError(errorCode: String) {
        // The popup's click listener sends the user to booking home through navigateToBookingHome.
        getDialogFactory().getMbSeatSelectionErrorPopup(this, DialogInterface.OnClickListener { dialogInterface, i ->
            navigateToBookingHome(this, dialogInterface, i)
        }).show()

    }

    override fun openCostBreakdown(surcharge: BigDecimal?, multiCurrencyDetail: MultiCurrencyDetail?) {
        MbSeatCostBreakdownActivity.startInstance(this)
    }

    private fun navigateToBookingHome(activity: MbBookingPaymentDetailsActivity, dialogInterface: DialogInterface, i: Int) {
        bookingHomeLauncher.launch(activity)
    }

    companion object {
        /**
         * Launches with saved token cards and an optional address as well as the segment ids. The
         * card list is copied into an ArrayList because putParcelableArrayListExtra takes that
         * type.
         */
        fun start(context: Context, tokenPaymentDetails: List<TokenPaymentDetail>, address: Address?, segmentIdList: List<String>) {
            val intent = createIntent(context, segmentIdList)
            intent.putParcelableArrayListExtra("tokenPaymentDetails", ArrayList(tokenPaymentDetails))
            intent.putExtra("address", address)
            context.startActivity(intent)
        }

        /**
         * Launches with segment ids only, so no tokenPaymentDetails or address extras are present.
         */
        fun startWithSegments(context: Context, segmentIdList: List<String>) {
            context.startActivity(createIntent(context, segmentIdList))
        }

        /**
         * Both starters use this, so the segmentIdList key and the target class are set in one
         * place.
         */
        private fun createIntent(context: Context, segmentIdList: List<String>): Intent {
            val intent = Intent(context, MbBookingPaymentDetailsActivity::class.java)
            intent.putStringArrayListExtra("segmentIdList", ArrayList(segmentIdList))
            return intent
        }
    }
}
