/*
 * Gives each legend row the view type that LegendAdapter switches on.
 */
package com.quavalor.seatmapv2.seatmapview.legend.list

interface SeatMapLegendViewModel {
    @SeatMapLegendViewType val type: Int
}
