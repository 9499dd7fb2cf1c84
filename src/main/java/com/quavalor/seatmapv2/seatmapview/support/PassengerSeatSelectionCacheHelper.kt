/*
 * Keeps one SelectedSeatInfo per passenger id in a map, one instance per SeatMapScope, so
 * selection helpers read and change the same state. The map itself is handed out, so callers see
 * and can alter live entries.
 */
package com.quavalor.seatmapv2.seatmapview.support

import com.quavalor.seatmapv2.SeatMapScope
import com.quavalor.seatmapv2.seatmapview.list.SelectedSeatInfo
import java.util.HashMap
import javax.inject.Inject

@SeatMapScope
class PassengerSeatSelectionCacheHelper @Inject constructor() {

    private val selectedSeatInfo = HashMap<String, SelectedSeatInfo>()

    fun getSelectedSeatInfo(): HashMap<String, SelectedSeatInfo> = selectedSeatInfo

    fun clearSelectedSeatInfo() {
        selectedSeatInfo.clear()
    }

    fun setSelectedSeatInfo(passengerId: String, selectedSeatInfo: SelectedSeatInfo) {
        this.selectedSeatInfo[passengerId] = selectedSeatInfo
    }

    fun getSelectedSeatInfoByPassengerId(passengerId: String): SelectedSeatInfo? = selectedSeatInfo[passengerId]

    /**
     * Does nothing for a passenger with no cached entry.
     */
    fun updateSeatInfo(passengerId: String, newPosition: Int, oldPosition: Int) {
        selectedSeatInfo[passengerId]?.apply {
            seatPosition = newPosition
            lastSelectedPosition = oldPosition
        }
    }

    /**
     * Checks every passenger's current position, so it also matches a seat the asking passenger
     * holds.
     */
    fun isAlreadySelected(position: Int): Boolean = selectedSeatInfo.values.any {
        it.seatPosition == position
    }
}
