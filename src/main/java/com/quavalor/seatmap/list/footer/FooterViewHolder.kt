/*
 * Holds the inflated footer binding so a RecyclerView adapter can reuse its root view.
 */
package com.quavalor.seatmap.list.footer

import androidx.recyclerview.widget.RecyclerView

import com.quavalor.seatmap.databinding.ViewSeatmapFooterBinding

class FooterViewHolder(val binding: ViewSeatmapFooterBinding) : RecyclerView.ViewHolder(binding.root)
