/*
 * Groups three Int check-in state constants, 0 to 2, under an annotation kept only in source.
 */
package com.quavalor.mbseat.seatselection.list

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class MbSeatSelectionCheckInType {
    companion object {
        const val CHECKED_IN: Int = 0
        const val NOT_CHECK_IN: Int = 1
        const val CANNOT_CHECK_IN: Int = 2
    }
}
