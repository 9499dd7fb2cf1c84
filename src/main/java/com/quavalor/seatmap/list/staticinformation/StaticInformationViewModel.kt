/*
 * Wraps the static information entries as one seat map list item, reporting its column span and
 * the view type 104.
 */
package com.quavalor.seatmap.list.staticinformation

import com.quavalor.seatmap.list.SeatMapViewModel

class StaticInformationViewModel(
    val staticInformationList: List<StaticInformationModel>,
    private val totalColumnSpan: Int
) : SeatMapViewModel() {

    override fun getTotalColumnSpan() = totalColumnSpan

    override fun getType() = 104
}
