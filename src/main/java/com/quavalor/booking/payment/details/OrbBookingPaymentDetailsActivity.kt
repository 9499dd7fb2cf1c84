/*
 * Payment screen built on BookingPaymentDetailsActivity that forwards its payment callbacks to an
 * injected OrbUpsPresenter together with the shared bookingPaymentData. Unlike the segment-based
 * variant, it sends no segment ids to the presenter, and onCreateView does not ask the presenter
 * to load details. The companion start method puts saved cards, surcharge, address, miles and
 * segment data into the launch intent.
 */
package com.quavalor.booking.payment.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quavalor.SqApplication
import com.quavalor.booking.payment.SurchargeDetails
import com.quavalor.booking.payment.TokenPaymentDetail
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails
import com.quavalor.booking.payment.paywithmiles.PayWithMiles
import com.quavalor.booking.payment.ups.threedsvalidation.AuthorizationDetailsInputModel
import com.quavalor.krisflyer.profile.Address
import java.math.BigDecimal
import javax.inject.Inject

class OrbBookingPaymentDetailsActivity : BookingPaymentDetailsActivity() {

    @Inject
    lateinit var orbUpsPresenter: OrbUpsPresenter

    /**
     * The presenter comes from the flight-search component, not a booking component. A failed cast
     * to SqApplication throws here.
     */
    override fun injectDependency() = (application as SqApplication).appComponent.scopeManager()
            .flightSearchComponent.inject(this)

    override fun onAuthorizationRequired(authorizationDetailsInputModel: AuthorizationDetailsInputModel, currentSurcharge: BigDecimal?) {
        // The presenter receives only the input model and the payment data. The surcharge argument
        // is not forwarded.
        orbUpsPresenter.authorize(authorizationDetailsInputModel, bookingPaymentData)
    }

    override fun onAuthorizationWithToken(authorizationDetailsInputModel: AuthorizationDetailsInputModel, currentSurcharge: BigDecimal?, tokenPaymentDetail: TokenPaymentDetail) {
        orbUpsPresenter.authorizeWithToken(authorizationDetailsInputModel, bookingPaymentData, tokenPaymentDetail)
    }

    override fun onPayWithMilesRequested(orderInfo: String, currentSurcharge: BigDecimal?, allocateMilesDetails: AllocateMilesDetails?) {
        // orderInfo is forwarded here and in payWithToken. The miles details argument is not.
        orbUpsPresenter.payWithMiles(bookingPaymentData, orderInfo)
    }

    override fun onMilesAllocated(allocateMilesDetails: AllocateMilesDetails) {
    }

    override fun onSurchargeConfirmed(surcharge: BigDecimal?) {
        // The presenter gets the payment data and no context or surcharge amount.
        orbUpsPresenter.applySurcharge(bookingPaymentData)
    }

    override fun onTokenPaymentSurcharge(surcharge: BigDecimal?, tokenPaymentDetail: TokenPaymentDetail) {
        orbUpsPresenter.applyTokenSurcharge(bookingPaymentData, tokenPaymentDetail)
    }

    override fun onTokenPaymentRequested(orderInfo: String, currentSurcharge: BigDecimal?, tokenPaymentDetail: TokenPaymentDetail, allocateMilesDetails: AllocateMilesDetails?) {
        orbUpsPresenter.payWithToken(bookingPaymentData, orderInfo, tokenPaymentDetail)
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        // The presenter is attached before onViewCreated, so it has a view to report to once it
        // starts.
        super.onCreateView(savedInstanceState)
        orbUpsPresenter.attach(this)
        orbUpsPresenter.onViewCreated()
    }

    companion object {
        fun start(context: Context,
                  tokenPaymentDetails: List<TokenPaymentDetail>,
                  surchargeDetails: SurchargeDetails?,
                  address: Address?,
                  segmentIdList: List<String>,
                  payWithMiles: PayWithMiles?,
                  milesDetails: AllocateMilesDetails?,
        ) {
            // Every argument is written to the intent under a fixed key, so the base activity
            // reads the same key names. The nullable extras are put even when null.
            val intent = createIntent(context, segmentIdList)
            intent.putParcelableArrayListExtra("tokenPaymentDetails", ArrayList(tokenPaymentDetails))
            intent.putExtra("surchargeDetails", surchargeDetails)
            intent.putExtra("address", address)
            intent.putExtra("payWithMiles", payWithMiles)
            intent.putExtra("allocateMilesDetails", milesDetails)
            context.startActivity(intent)
        }

        /**
         * Sets the explicit target class and copies the segment ids into the ArrayList that
         * putStringArrayListExtra takes.
         */
        private fun createIntent(context: Context, segmentIdList: List<String>): Intent {
            val intent = Intent(context, OrbBookingPaymentDetailsActivity::class.java)
            intent.putStringArrayListExtra("segmentIdList", ArrayList(segmentIdList))
            return intent
        }
    }
}
