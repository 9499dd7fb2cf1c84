/*
 * Holds the seat map rows shown on a single pager page.
 */
package com.quavalor.seatmapv2.seatmapview.viewpager

import com.quavalor.seatmapv2.seatmapview.list.SeatMapViewModel

data class SeatMapPageViewModel(val seatDetailsItemViewModels: List<SeatMapViewModel>)
