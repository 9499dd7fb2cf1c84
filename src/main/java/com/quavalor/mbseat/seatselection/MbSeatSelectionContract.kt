/*
 * Defines the view/presenter contract for the seat selection screen. The presenter receives its
 * view through setView and starts work in onViewCreated with the booking keys. The view covers
 * error dialogs, the spinner and pending states, the seat list, the fare bar, and navigation to
 * check-in summary, success or payment.
 */
package com.quavalor.mbseat.seatselection

import com.quavalor.mbseat.seatselection.list.MbSeatSelectionListViewModel
import com.quavalor.mbseat.seatselection.payment.BookingMbPaymentInput
import com.quavalor.mbseat.seatselection.widget.TotalFareInput
import com.quavalor.msl.checkin.segment.CheckInSegmentResponse
import com.quavalor.msl.odmessages.OdMessagesResponse
import com.quavalor.seatmapv2.seatmapview.common.SeatMapResultV2

interface MbSeatSelectionContract {

    interface View {
        fun showMslError(title: String?, message: String)
        fun showGenericError()
        fun showCheckInError()
        fun showSessionTimeoutFailure()
        fun showLoadingSpinner()
        fun hideLoadingSpinner()
        fun showMbSeatSelection(viewModels: List<MbSeatSelectionListViewModel>)
        fun showMbSeatPendingView()
        fun hideMbSeatPendingView()
        /**
         * Takes the same data as MbCheckInSegmentResult.Success, with non-null OD messages, plus
         * the booking keys and shouldGoToCheckedInTab.
         */
        fun launchCheckInSummary(
            response: CheckInSegmentResponse,
            odMessagesResponse: OdMessagesResponse,
            bookingReference: String,
            lastName: String,
            showTurkishTAndC: Boolean,
            shouldGoToCheckedInTab: Boolean
        )

        fun hideTotalFareBar()
        fun showTotalFareBar(totalFareInput: TotalFareInput)
        fun goToMbSeatSelectionSuccess()
        fun goToSelectPaymentActivity(bookingMbPaymentInput: BookingMbPaymentInput)
        fun showSeatSelectionErrorPopup(isGoToPayment: Boolean, isPartialFailure: Boolean)
        fun sendCrashlyticsLog(mismatchException: Throwable)
    }

    interface Presenter {
        fun onViewCreated(bookingReference: String, lastName: String)
        fun setView(view: View)
        fun onSeatSelected(result: SeatMapResultV2.Success)
        fun isEmergencyExitSelected(result: SeatMapResultV2.Success): Boolean
        fun onConfirmationClicked(isChecked: Boolean)
        fun refreshTripDetails()
        /**
         * Returns the list to the caller instead of pushing it, unlike showMbSeatSelection on the
         * view.
         */
        fun generateViewModels(): List<MbSeatSelectionListViewModel>
        fun onCheckInClicked()
        fun clearSeatSelectionData()
        /**
         * Takes the booking keys again, just as onViewCreated does.
         */
        fun resetMbSeatSelection(bookingReference: String, lastName: String)
        fun onViewPaused()
    }
}
