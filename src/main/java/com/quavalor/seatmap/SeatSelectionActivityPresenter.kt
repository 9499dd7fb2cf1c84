/*
 * Implements the seat selection presenter as a thin delegate that holds no state of its own. Seat
 * map data goes through SeatMapDataProvider into a session, and loading and refresh flags are read
 * from SeatMapStateProvider. Leave-popup and optimization decisions are handed to the two V4
 * helpers.
 */
package com.quavalor.seatmap

import com.quavalor.seatmap.v4.seatmap.SeatMapHelperV4
import com.quavalor.seatmap.v4.seatmap.SeatMapOptimizationHelper

import javax.inject.Inject

class SeatSelectionActivityPresenter @Inject constructor(private val seatMapStateProvider: SeatMapStateProvider,
                                                         private val seatMapDataProvider: SeatMapDataProvider,
                                                         private val seatMapHelperV4: SeatMapHelperV4,
                                                         private val optimizationHelper: SeatMapOptimizationHelper)
    : SeatSelectionActivityContract.Presenter {
    override fun processSeatMapData(updatedSeatMapData: SeatMapData) {
        //init session data provider
        clearData()
        seatMapDataProvider.setSeatSelectionSessionProvider()
        seatMapDataProvider.saveSeatMapData(updatedSeatMapData)
    }

    override fun clearData() {
        seatMapDataProvider.clearSession()
    }

    override fun isPullToRefreshClicked(): Boolean {
        return seatMapStateProvider.isPullingToRefresh
    }

    override fun isBgLoading(): Boolean {
        return seatMapStateProvider.isBgLoading
    }

    override fun setUserBackClicked() {
        // Only ever sets the flag to true; nothing in this presenter resets it.
        seatMapStateProvider.setUserBackOnNonFirstSegmentWhileBg(true)
    }

    override fun shouldShowLeavePopup(isCheckInFlow: Boolean): Boolean {
        // Shows the popup only when the helper reports at least one selected passenger for the
        // given flow.
        return seatMapHelperV4.hasAtLeastOneSelectedPassenger(isCheckInFlow)
    }

    override fun isOptimizationPage(isCheckInFlow: Boolean): Boolean {
        return optimizationHelper.canOptimizeSeatMap(isCheckInFlow)
    }
}
