/*
 * Public entry point for building seat map fragments, marked @Keep so code shrinking retains it.
 * Callers get an instance from getInstance, which wraps a link click listener. They then request
 * one fragment per segment and later push new input for that segment by id.
 */
package com.quavalor.seatmapv2

import android.content.Context

import androidx.annotation.Keep

import com.quavalor.seatmapv2.seatmapview.SeatMapFragment
import com.quavalor.seatmapv2.seatmapview.common.SeatMapFragmentViewProviderImpl
import com.quavalor.seatmapv2.seatmapview.common.SeatMapInputV2
import com.quavalor.seatmapv2.seatmapview.common.SeatMapLinkClickListener

@Keep
interface SeatMapFragmentViewProvider {
    /**
     * enableCabinLegend defaults to false, but enableSeatSelectionLegend after it has no default.
     * Callers must therefore use a named argument or pass every argument.
     */
    fun getSeatMapFragment(
            context: Context,
            segmentId: Int,
            input: SeatMapInputV2,
            showNextButton: Boolean,
            enableAutoSwitchPax: Boolean,
            enableCabinLegend: Boolean = false,
            enableSeatSelectionLegend: Boolean
    ): SeatMapFragment

    fun updateSeatMapInput(
            segmentId: Int,
            input: SeatMapInputV2
    )

    @Keep
    companion object {
        // Each call builds a new implementation rather than returning a shared instance.
        fun getInstance(
                linkClickListener: SeatMapLinkClickListener
        ): SeatMapFragmentViewProvider =
                SeatMapFragmentViewProviderImpl(linkClickListener)
    }
}
