/*
 * Holds an empty description row. It binds no data, so the layout alone sets what it shows.
 */
package com.quavalor.seatmapv2.seatmapview.list.descriptionempty

import androidx.recyclerview.widget.RecyclerView
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionDescriptionEmptySpaceBinding

class DescriptionEmptySpaceViewHolder(binding: ViewSeatSelectionDescriptionEmptySpaceBinding) : RecyclerView.ViewHolder(binding.root)
