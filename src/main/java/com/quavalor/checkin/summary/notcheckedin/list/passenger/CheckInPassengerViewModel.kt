/*
 * Holds one passenger row of the not-checked-in list, reported as list item type 3.
 */
package com.quavalor.checkin.summary.notcheckedin.list.passenger

import com.quavalor.checkin.common.list.CheckInListItem

data
class CheckInPassengerViewModel(
        val passengerId: String,
        val flightId: String,
        val fullName: String,
        val isComplete: Boolean,
        val index: Int,
        val segmentIndex: Int,
        val stopOver: Boolean?,
        val shouldShowEditLink: Boolean
) : CheckInListItem() {
    override fun getType() = 3

    /**
     * These are declared in the class body, so the data class equals, hashCode and copy ignore
     * them, and copy resets both to false.
     */
    var highlighted: Boolean = false
    var checked: Boolean = false
}
