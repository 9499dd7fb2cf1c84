/*
 * Contract for list items: a view type and a column span that defaults to 2.
 */
package com.quavalor.seatmapv2.seatmapview.list

interface SeatMapViewModel {
    val type: Int
    val columnCount: Int
        get() = 2
}
