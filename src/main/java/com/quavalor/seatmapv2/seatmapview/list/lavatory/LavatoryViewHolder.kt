package com.quavalor.seatmapv2.seatmapview.list.lavatory

import androidx.recyclerview.widget.RecyclerView
import com.quavalor.seatmapv2.seatmapview.R
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionLavatoryBinding

class LavatoryViewHolder(private val binding: ViewSeatSelectionLavatoryBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindView(viewModel: LavatoryViewModel) {
        // Only accessible lavatories change the icon; any other lavatory keeps whatever image the
        // view already shows.
        if (viewModel.isAccessibleLavatory) {
            binding.seatSelectionFacilityLavatory.setImageResource(R.drawable.ic_toilet_disabled)
        }
    }
}
