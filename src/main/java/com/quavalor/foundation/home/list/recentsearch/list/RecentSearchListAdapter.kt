/*
 * Feeds the horizontal recent-search strip from a list of row models. Each model's viewType
 * decides whether a clickable search card or a blank spacer is inflated. setViewModels swaps the
 * whole list and redraws everything. The click callback is handed to each card holder when it is
 * created.
 */
package com.quavalor.foundation.home.list.recentsearch.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.R
import javax.inject.Inject

class RecentSearchListAdapter @Inject constructor(): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var viewModels: List<RecentSearchListViewModel>
    /**
     * Must be set through setOnRecentSearchItemClickCallback before the first card holder is
     * created, because onCreateViewHolder reads it.
     */
    private lateinit var onRecentSearchItemClickCallBack: OnRecentSearchItemClickCallBack

    init {
        // Starts empty, so getItemCount returns 0 until setViewModels is called.
        viewModels = emptyList()
    }

    // View type 1 is a recent search item, 2 an empty space
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_home_recent_search_item, parent, false)
            return RecentSearchListItemViewHolder(view, onRecentSearchItemClickCallBack)
        } else if (viewType == 2) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_home_item_empty_space, parent, false)
            return RecentSearchListEmptySpaceViewHolder(view)
        }
        // Reached for any view type other than 1 or 2.
        throw IllegalStateException("Unknown type $viewType for RecentSearchListAdapter")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only cards are bound; spacer holders carry no data.
        if (getItemViewType(position) == 1) {
            (holder as RecentSearchListItemViewHolder).bindView(viewModels[position] as RecentSearchListItemViewModel)
        }
    }

    override fun getItemCount(): Int {
        return viewModels.size
    }

    override fun getItemViewType(position: Int): Int {
        return viewModels[position].viewType
    }

    fun setViewModels(viewModels: List<RecentSearchListViewModel>) {
        this.viewModels = viewModels
        notifyDataSetChanged()
    }

    fun setOnRecentSearchItemClickCallback(onRecentSearchItemClickCallBack: OnRecentSearchItemClickCallBack) {
        this.onRecentSearchItemClickCallBack = onRecentSearchItemClickCallBack
    }

    interface OnRecentSearchItemClickCallBack {
        fun onRecentSearchItemClicked(recentSearchId: Int)
    }
}
