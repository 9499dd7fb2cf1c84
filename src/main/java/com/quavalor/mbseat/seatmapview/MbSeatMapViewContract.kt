/*
 * Defines the view and presenter pair for the seat map screen. The activity implements View and
 * drives the Presenter from its lifecycle and fragment callbacks, and the presenter answers by
 * calling View methods.
 */
package com.quavalor.mbseat.seatmapview

import com.quavalor.seatmapv2.seatmapview.common.SeatMapInputV2
import com.quavalor.seatmapv2.seatmapview.common.SeatMapResultV2

interface MbSeatMapViewContract {

    interface View {
        fun navigateToMbSeatSelection()
        fun showSeatMap(seatMapInputV2: SeatMapInputV2, enableAutoSwitchPax: Boolean, enableSeatSelectionLegend: Boolean)
        fun showLoadingSpinner()
        fun showSessionTimeoutFailure()
        fun showLeaveConfirmationDialog()
        fun handleOnBackPressed()
    }

    interface Presenter {
        /**
         * This holds the value passed to saveSeatMapResult. The activity returns it once the
         * emergency exit screen finishes with RESULT_OK.
         */
        val savedSeatMapResult: SeatMapResultV2.Success?
        fun onViewCreated(mbSeatMapInput: MbSeatMapInput)
        fun reloadSeatMap(mbSeatMapInput: MbSeatMapInput)
        fun setView(view: View)
        fun onBackClickedResult(result: SeatMapResultV2)
        fun onViewDestroy()
        fun onViewPaused()
        fun isEmergencyExitSelected(result: SeatMapResultV2.Success): Boolean
        fun saveSeatMapResult(result: SeatMapResultV2.Success?)
        fun onBackPressed()
    }
}
