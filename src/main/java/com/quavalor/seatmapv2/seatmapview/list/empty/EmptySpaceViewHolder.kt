/*
 * Binds an empty-space cell of the seat map list, changing only the container height and only for
 * view type -2.
 */
package com.quavalor.seatmapv2.seatmapview.list.empty

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.seatmapv2.seatmapview.R
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionEmptySpaceBinding

class EmptySpaceViewHolder(private val binding: ViewSeatSelectionEmptySpaceBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindView(viewModel: EmptySpaceViewModel) {
        // For view type -2 the container height is set to the empty space dimension.
        if (viewModel.viewType == -2) {
            // getDimension returns pixels as a float, so toInt drops the fraction; for any other
            // view type the holder leaves the height untouched.
            binding.root.findViewById<FrameLayout>(R.id.seatSelectionEmptyContainer).layoutParams.height =
                binding.root.context.resources.getDimension(R.dimen.seat_selection_empty_space).toInt()
        }
    }
}
