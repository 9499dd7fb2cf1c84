/*
 * Declares what the seat selection screen's presenter offers: loading seat map data into the
 * session, clearing it, and queries on refresh, background loading, leave popup and optimization
 * state.
 */
package com.quavalor.seatmap

class SeatSelectionActivityContract {
    interface Presenter {
        fun processSeatMapData(updatedSeatMapData: SeatMapData)
        fun clearData()
        fun isPullToRefreshClicked(): Boolean
        fun isBgLoading(): Boolean
        fun setUserBackClicked()
        fun shouldShowLeavePopup(isCheckInFlow: Boolean): Boolean
        fun isOptimizationPage(isCheckInFlow: Boolean): Boolean
    }
}
