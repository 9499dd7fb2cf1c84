/*
 * Pairs a presenter, which receives user actions and miles allocation requests, with a view that
 * it drives through show and hide calls. Both sides extend the session expiry contracts. In this
 * document, PayWithMilesPresenterImpl implements Presenter, and setView must come before the other
 * presenter calls. The view methods carry miles, amounts and currency precision that the presenter
 * has already worked out, so the view only displays them.
 */
package com.quavalor.booking.payment.paywithmiles

import com.quavalor.booking.FareDetailModel
import com.quavalor.booking.FareViewModel
import com.quavalor.booking.TravellingPassenger
import com.quavalor.booking.base.SessionExpiryContract
import com.quavalor.booking.payment.SurchargeDetails
import com.quavalor.booking.payment.TokenPaymentDetail
import com.quavalor.flightsearch.PassengerCountModel
import com.quavalor.krisflyer.profile.Address
import com.quavalor.seatmap.SeatSelectedData

import java.math.BigDecimal

interface PayWithMilesContract {

    interface Presenter : SessionExpiryContract.Presenter {
        fun setView(view: View)
        /**
         * The implementation renders the passenger and fare summary, any expiring miles, the
         * remaining amount and whether the miles are enough.
         */
        fun updateMiles(payWithMiles: PayWithMiles, allocateMilesDetails: AllocateMilesDetails)
        fun allocateMiles(requestedMiles: Int, payWithMiles: PayWithMiles)
        /**
         * The implementation disposes only the running allocation.
         */
        fun cancelAllocation()
        fun onViewPaused()
        fun onPaymentSelected()
        fun onMoreDetailsClicked()
        fun onTotalFareClicked()
    }

    interface View : SessionExpiryContract.View {
        /**
         * The implementation passes availableMiles as currentMiles, milesBlock as
         * increaseMilesBlock and minimumMiles as minMilesBlock. precision is the fare currency's
         * precision.
         */
        fun showMilesSummary(currentMiles: Int, increaseMilesBlock: Int, minMilesBlock: Int, conversionRate: BigDecimal, remainingAmount: BigDecimal, precision: Int)
        fun showPassengerSummary(passengerCount: PassengerCountModel, fareViewModel: FareViewModel)
        fun showInsufficientMiles(minimumMilesBlock: Int)
        fun showTotalFareBreakdown(passengers: List<TravellingPassenger>, fareDetail: FareDetailModel, seatSelectedData: SeatSelectedData?)
        fun hideLoadingSpinner()
        fun showPaymentDetails(paymentDetails: List<TokenPaymentDetail>, surchargeDetails: SurchargeDetails?, billingAddress: Address, allocateMilesDetails: AllocateMilesDetails)
        /**
         * Receives the failure's lastAllocatedMiles, which is the allocator cache's current key.
         */
        fun showAllocationError(minimumMilesBlock: Int)
        fun showEnoughMiles()
        /**
         * The last argument is minimumMiles when called from updateMiles, and the allocated miles
         * after a successful allocation.
         */
        fun showRemainingAmount(remainingAmount: BigDecimal, precision: Int, currencyCode: String, minimumMilesBlock: Int)
        fun showLoadingSpinner()
        fun showProcessingInProgress()
        /**
         * Called from doFinally, so it also follows cancellation, an error or a pause.
         */
        fun onAllocationFinished()
        fun showMoreDetails(allocateMilesDetails: AllocateMilesDetails)
        fun showExpiringMiles(miles: String, date: String)
        fun showConnectivityError(minimumMilesBlock: Int)
        fun sendCrashlyticsLog(message: String)
        fun showRefreshTokenExpired()
        fun showErrorCode(errorCode: String)
    }
}
