/*
 * Shows an exit marker on one side of a row by toggling two views, so that after each bind exactly
 * one of the right and left exit indicators is visible.
 */
package com.quavalor.seatmapv2.seatmapview.list.exit

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionExitBinding

class ExitViewHolder(private val binding: ViewSeatSelectionExitBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindView(viewModel: ExitViewModel) {
        if (viewModel.isRightExit) {
            binding.seatSelectionFacilityExitRight.visibility = View.VISIBLE
            // GONE rather than INVISIBLE also frees the hidden indicator's space in the layout.
            binding.seatSelectionFacilityExitLeft.visibility = View.GONE
        } else {
            binding.seatSelectionFacilityExitRight.visibility = View.GONE
            binding.seatSelectionFacilityExitLeft.visibility = View.VISIBLE
        }
    }
}
