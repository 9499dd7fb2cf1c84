/*
 * Source-only IntDef for grid column spans. SEAT_FACILITY spans 2, and EMPTY_ROW_NUMBER and AISLE
 * span 1 each, so lint cannot tell those two apart.
 */
package com.quavalor.seatmapv2.seatmapview.support

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(value = [ColumnSpanCount.SEAT_FACILITY, ColumnSpanCount.EMPTY_ROW_NUMBER, ColumnSpanCount.AISLE])
annotation class ColumnSpanCount {

    companion object {
        const val SEAT_FACILITY = 2
        const val EMPTY_ROW_NUMBER = 1
        const val AISLE = 1
    }
}
