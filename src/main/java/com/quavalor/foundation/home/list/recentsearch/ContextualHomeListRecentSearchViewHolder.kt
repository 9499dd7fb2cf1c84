/*
 * Shows the home list's recent-search row. ButterKnife wires the nested RecyclerView when the
 * holder is built, then bindView loads the row model's items into the supplied adapter and lays
 * them out horizontally.
 */
package com.quavalor.foundation.home.list.recentsearch

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.quavalor.R
import com.quavalor.foundation.home.list.recentsearch.list.RecentSearchListAdapter

class ContextualHomeListRecentSearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    @BindView(R.id.home_recent_search_list) lateinit var recentSearchList: RecyclerView

    init {
        ButterKnife.bind(this, itemView!!)
    }

    fun bindView(viewModel: ContextualHomeListRecentSearchViewModel, adapter: RecentSearchListAdapter) {
        // Items are set before the adapter is attached, and they replace whatever the passed-in
        // adapter held before.
        adapter.setViewModels(viewModel.itemViewModels)
        recentSearchList.layoutManager = LinearLayoutManager(itemView!!.context, LinearLayoutManager.HORIZONTAL, false)
        recentSearchList.adapter = adapter
    }
}
