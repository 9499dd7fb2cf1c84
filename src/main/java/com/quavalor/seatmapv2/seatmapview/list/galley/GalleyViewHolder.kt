/*
 * Wraps a galley item's root view; it keeps no binding and binds no data.
 */
package com.quavalor.seatmapv2.seatmapview.list.galley

import androidx.recyclerview.widget.RecyclerView
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionGalleyBinding

class GalleyViewHolder(binding: ViewSeatSelectionGalleyBinding)
    : RecyclerView.ViewHolder(binding.root)
