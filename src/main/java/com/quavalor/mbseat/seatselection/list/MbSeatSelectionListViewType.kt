/*
 * Declares the integer row-type codes 0 to 9 for the seat-selection list, together with an IntDef
 * annotation that limits annotated Int values to those ten constants. Every constant is distinct,
 * so each row kind maps to exactly one type code.
 */
package com.quavalor.mbseat.seatselection.list

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@IntDef(
    MbSeatSelectionListViewType.OVERVIEW,
    MbSeatSelectionListViewType.SEAT_EDIT,
    MbSeatSelectionListViewType.PASSENGER,
    MbSeatSelectionListViewType.DIVIDER,
    MbSeatSelectionListViewType.FOOTER_GREY,
    MbSeatSelectionListViewType.FOOTER_WHITE,
    MbSeatSelectionListViewType.MESSAGE,
    MbSeatSelectionListViewType.CONFIRMATION,
    MbSeatSelectionListViewType.PASSENGER_CHECKIN,
    MbSeatSelectionListViewType.CHECKIN_MESSAGE
)
/**
 * SOURCE retention keeps the annotation out of compiled classes, so it only serves lint and IDE
 * checks.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class MbSeatSelectionListViewType {

    companion object {
        const val OVERVIEW = 0
        const val SEAT_EDIT = 1
        const val PASSENGER = 2
        const val DIVIDER = 3
        const val FOOTER_GREY = 4
        const val FOOTER_WHITE = 5
        const val MESSAGE = 6
        const val CONFIRMATION = 7
        const val PASSENGER_CHECKIN = 8
        const val CHECKIN_MESSAGE = 9
    }
}
