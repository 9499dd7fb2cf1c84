/*
 * Integer view type constants for seat map list items. They sit in a source-retained annotation,
 * so the annotation can mark Int values without being kept in compiled classes.
 */
package com.quavalor.seatmapv2.seatmapview.list

@Retention(AnnotationRetention.SOURCE)
annotation class SeatMapViewType {
    companion object {
        const val EMPTY = -1
        const val EMPTY_SEAT_SELECTION = -2
        const val AISLE = 0
        const val COLUMN_INFO = 1
        const val ROW_NUMBER = 2
        const val EXTRA_LEG_ROOM = 4
        /**
         * STANDARD_SEAT is 3 and EXTRA_LEG_ROOM is 4, so the constants are not listed in numeric
         * order.
         */
        const val STANDARD_SEAT = 3
        const val FORWARD_ZONE = 5
        const val BUSINESS_SEAT = 6
        const val FIRST_CLASS_SEAT = 7
        const val PREMIUM_ECONOMY_SEAT = 8
        const val PREMIUM_ECONOMY_SOLO_SEAT = 9
        const val NON_RECLINE_SEAT = 10
        const val LAVATORY = 100
        const val EXIT = 101
        const val GALLEY = 102
        const val DESCRIPTION = 200
        const val DESCRIPTION_LINK = 201
        const val DESCRIPTION_EMPTY_SPACE = 202
        const val OAL_MESSAGE = 300
    }
}
