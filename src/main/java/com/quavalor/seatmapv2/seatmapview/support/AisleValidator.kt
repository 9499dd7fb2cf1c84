/*
 * Stateful aisle test. A characteristic containing "A" counts as an aisle, but the call right
 * after a match always returns false and clears the flag, so two consecutive matches never both
 * count.
 */
package com.quavalor.seatmapv2.seatmapview.support

import javax.inject.Inject

class AisleValidator @Inject constructor() {

    private var isLastAisleAdded = false

    fun isAisleView(characteristic: String): Boolean {
        if (isLastAisleAdded) {
            isLastAisleAdded = false
            return false
        }

        val isAisle = characteristic.contains(AISLE_CHAR)

        if (isAisle)
            isLastAisleAdded = true

        return isAisle
    }

    companion object {
        private const val AISLE_CHAR = "A"
    }
}
