/*
 * Pairs a link's title resource with the link string passed on click, as type 201.
 */
package com.quavalor.seatmapv2.seatmapview.list.descriptionlink

import androidx.annotation.StringRes
import com.quavalor.seatmapv2.seatmapview.list.SeatMapViewModel

class DescriptionLinkViewModel(
        @StringRes val linkTitle: Int,
        val link: String) : SeatMapViewModel {
    override val type: Int
        get() = 201
}
