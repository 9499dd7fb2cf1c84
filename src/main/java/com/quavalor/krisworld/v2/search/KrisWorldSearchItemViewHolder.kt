/*
 * Shows one search result by copying the media item's title into the row's title view on each
 * bind, so a recycled row simply has its title overwritten.
 */
package com.quavalor.krisworld.v2.search

import androidx.recyclerview.widget.RecyclerView
import com.quavalor.krisworld.v2.KrisWorldMediaItemView
import com.quavalor.krisworld.v2.databinding.KrisworldSearchItemBinding

/**
 * One search result: the item's title.
 */
class KrisWorldSearchItemViewHolder(private val binding: KrisworldSearchItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindViews(viewModel: KrisWorldMediaItemView) {
        binding.krisworldItemTitle.text = viewModel.title
    }
}
