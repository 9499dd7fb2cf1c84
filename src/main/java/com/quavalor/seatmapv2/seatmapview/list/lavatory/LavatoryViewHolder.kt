package com.quavalor.seatmapv2.seatmapview.list.lavatory

import androidx.recyclerview.widget.RecyclerView
import com.quavalor.seatmapv2.seatmapview.R
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionLavatoryBinding

class LavatoryViewHolder(private val binding: ViewSeatSelectionLavatoryBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val defaultLavatoryImage = binding.seatSelectionFacilityLavatory.drawable

    fun bindView(viewModel: LavatoryViewModel) {
        // Only accessible lavatories change the icon; any other lavatory shows the image the
        // view was inflated with.
        if (viewModel.isAccessibleLavatory) {
            binding.seatSelectionFacilityLavatory.setImageResource(R.drawable.ic_toilet_disabled)
        } else {
            binding.seatSelectionFacilityLavatory.setImageDrawable(defaultLavatoryImage)
        }
    }
}
