/*
 * Applies seat taps to the cached per-passenger selection and reports whether the seat map needs a
 * redraw. setDefaultSeatSelection records a pre-selected seat, and updateSeatSelection moves,
 * reverts or clears a passenger's seat. getCurrentSelectedSeatInfo lists the passengers whose seat
 * differs from the pre-selected one. A position of -1 means no seat.
 */
package com.quavalor.seatmapv2.seatmapview.support

import com.quavalor.seatmapv2.seatmapview.list.SelectedSeatInfo
import java.util.HashMap
import javax.inject.Inject

class PassengerSeatSelectionHelperV2 @Inject constructor(private val cacheHelper: PassengerSeatSelectionCacheHelper) {

    fun clearSelectedSeatInfo() {
        cacheHelper.clearSelectedSeatInfo()
    }

    /**
     * A passenger moved back to their pre-selected seat drops out of this result.
     */
    fun getCurrentSelectedSeatInfo(): Map<String, SelectedSeatInfo> {
        val selectedSeatInfoList = cacheHelper.getSelectedSeatInfo()
        return selectedSeatInfoList.filter {
            it.value.preSelectedSeatPosition != it.value.seatPosition
        }
    }

    fun getSelectedSeatInfo(): HashMap<String, SelectedSeatInfo> = cacheHelper.getSelectedSeatInfo()

    /**
     * True when the position is free or held by this passenger; false only when another passenger
     * holds it.
     */
    fun isPassengerSelectedPosition(passengerId: String, position: Int): Boolean {
        val isAlreadySelected = cacheHelper.isAlreadySelected(position)
        // A position that nobody has taken counts as selectable
        if (!isAlreadySelected) return true

        if (cacheHelper.getSelectedSeatInfo().isEmpty()) return false
        return cacheHelper.getSelectedSeatInfo().any {
            it.component2().seatPosition == position &&
                    it.component1() == passengerId
        }
    }

    fun setDefaultSeatSelection(passengerId: String, seatPosition: Int) {
        val selectedSeatInfo = SelectedSeatInfo(
                seatPosition = seatPosition,
                lastSelectedPosition = -1,
                isPreSelected = true,
                preSelectedSeatPosition = seatPosition)
        cacheHelper.setSelectedSeatInfo(passengerId, selectedSeatInfo)
    }

    fun updateSeatSelection(passengerId: String, seatPosition: Int): Pair<HashMap<String, SelectedSeatInfo>, Boolean> {
        var updatedView = false
        val lastSelectedSeat = cacheHelper.getSelectedSeatInfoByPassengerId(passengerId)
        lastSelectedSeat?.run {
            if (isPreSelected) {
                // Tapping the current seat again reverts to the pre-selected seat, with a redraw
                // only if they differ: pre-selected 5, moved to 9, tapping 9 returns to 5.
                if (lastSelectedSeat.seatPosition == seatPosition) {
                    if (lastSelectedSeat.preSelectedSeatPosition != seatPosition) {
                        updatedView = true
                    }
                    cacheHelper.updateSeatInfo(
                            passengerId = passengerId,
                            newPosition = lastSelectedSeat.preSelectedSeatPosition,
                            oldPosition = seatPosition
                    )
                } else {
                    // Any other seat moves the passenger there and keeps the seat left behind in
                    // lastSelectedPosition.
                    updatedView = true
                    cacheHelper.updateSeatInfo(
                            passengerId = passengerId,
                            newPosition = seatPosition,
                            oldPosition = lastSelectedSeat.seatPosition
                    )
                }
            } else {
                // Without pre-selection, tapping a seat held by anyone, this passenger included,
                // clears the seat to -1 without a redraw.
                val selectedPosition = cacheHelper.isAlreadySelected(seatPosition)
                if (selectedPosition) {
                    cacheHelper.updateSeatInfo(
                            passengerId = passengerId,
                            newPosition = -1,
                            oldPosition = lastSelectedSeat.seatPosition
                    )
                } else {
                    updatedView = true
                    cacheHelper.updateSeatInfo(
                            passengerId = passengerId,
                            newPosition = seatPosition,
                            oldPosition = lastSelectedSeat.seatPosition
                    )
                }
            }

        } ?: run {
            // A first tap always creates an entry and flags a redraw, without checking other
            // passengers' seats.
            updatedView = true
            // Put new seat information in Cache
            val selectedSeatInfo = SelectedSeatInfo(seatPosition, -1)
            cacheHelper.setSelectedSeatInfo(passengerId, selectedSeatInfo)
        }
        return Pair(cacheHelper.getSelectedSeatInfo(), updatedView)
    }
}
