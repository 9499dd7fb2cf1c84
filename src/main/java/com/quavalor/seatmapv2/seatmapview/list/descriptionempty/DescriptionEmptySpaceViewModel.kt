/*
 * Marks an empty description spacer in the list with type 202.
 */
package com.quavalor.seatmapv2.seatmapview.list.descriptionempty

import com.quavalor.seatmapv2.seatmapview.list.SeatMapViewModel

class DescriptionEmptySpaceViewModel : SeatMapViewModel {
    override val type: Int
        get() = 202
}
