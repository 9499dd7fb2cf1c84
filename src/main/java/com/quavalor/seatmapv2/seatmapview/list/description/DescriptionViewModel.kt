/*
 * Holds a description row's title resource, its message and an optional drawable resource, whose
 * default of -1 makes the holder clear the icon.
 */
package com.quavalor.seatmapv2.seatmapview.list.description

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quavalor.seatmapv2.seatmapview.list.SeatMapViewModel

class DescriptionViewModel(
        @StringRes val title: Int,
        val message: String,
        @DrawableRes val icon: Int = -1) : SeatMapViewModel {

    override val type: Int
        get() = 200
}
