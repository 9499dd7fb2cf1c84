package com.quavalor.seatmap.list.staticinformation

import com.quavalor.seatmap.list.SeatMapViewModel

internal class StaticInformationViewModel(
    val staticInformationList: List<StaticInformationModel>,
    override val totalColumnSpan: Int
) : SeatMapViewModel() {
    /**
     * Fixed type value reported for every static-information row.
     */
    override val type = 104
}
