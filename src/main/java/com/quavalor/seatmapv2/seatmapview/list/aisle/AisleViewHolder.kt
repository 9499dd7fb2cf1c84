/*
 * Wraps an aisle cell's inflated binding root as a RecyclerView view holder that binds no data.
 */
package com.quavalor.seatmapv2.seatmapview.list.aisle

import androidx.recyclerview.widget.RecyclerView

import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionAisleViewBinding

class AisleViewHolder(binding: ViewSeatSelectionAisleViewBinding) : RecyclerView.ViewHolder(binding.root)
