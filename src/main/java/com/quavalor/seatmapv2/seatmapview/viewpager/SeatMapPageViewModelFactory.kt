/*
 * Builds one page model for each passenger in a successful seat map input, giving every page the
 * same model list instance, so all pages show identical rows; an empty passenger list yields no
 * pages.
 */
package com.quavalor.seatmapv2.seatmapview.viewpager

import com.quavalor.seatmapv2.seatmapview.common.SeatMapInputV2
import com.quavalor.seatmapv2.seatmapview.list.SeatMapViewModel
import javax.inject.Inject

class SeatMapPageViewModelFactory @Inject constructor() {
    fun generateSeatMapPageViewModel(
        seatMapInputV2: SeatMapInputV2.Success,
        model: List<SeatMapViewModel>
    ): List<SeatMapPageViewModel> {
        val pageViewModels = arrayListOf<SeatMapPageViewModel>()
        for (passenger in seatMapInputV2.passenger) {
            pageViewModels.add(
                SeatMapPageViewModel(
                    model
                )
            )
        }

        return pageViewModels
    }
}
