/*
 * Binds the home list's recent search section by loading its item view models into the supplied
 * adapter and showing them in a horizontal, non-reversed list.
 */
package com.quavalor.foundation.home.list.recentsearch.v2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavalor.databinding.ViewHomeRecentSearchV2Binding
import com.quavalor.foundation.home.list.recentsearch.list.RecentSearchListAdapter

class ContextualHomeListRecentSearchViewHolderV2(val binding: ViewHomeRecentSearchV2Binding) : RecyclerView.ViewHolder(binding.root) {

  fun bindView(viewModel: ContextualHomeListRecentSearchViewModelV2, adapter: RecentSearchListAdapter) {
    // The items are set before the adapter is attached, and every bind creates a fresh layout
    // manager.
    adapter.setViewModels(viewModel.itemViewModels)
    binding.homeRecentSearchList.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
    binding.homeRecentSearchList.adapter = adapter
  }
}
