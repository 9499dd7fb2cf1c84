/*
 * setData replaces the categories and builds one ELibraryFavoriteItemAdapter per category, passing
 * along whatever listeners are set at that moment. It then redraws the list and tells
 * viewModelsListener. Rows reuse ELibraryCategoryAdapter's layout and holder, with the see-all
 * link hidden.
 */
package com.quavalor.elibrary.v3.favoritelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavalor.R
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.elibrary.v3.category.ELibraryCategoryAdapter

/** The favourites list: a row per category, each with its favourites' adapter (groups, in the same order). */
class ELibraryFavoriteListAdapter : RecyclerView.Adapter<ELibraryCategoryAdapter.CategoryViewHolder>() {
    var detailsListener: ELibraryFavoriteItemDetails.DetailsListener? = null
    var favoriteItemListener: ELibraryFavoriteItemAdapter.FavoriteItemListener? = null
    var viewModelsListener: ViewModelsListener? = null
    var viewModels: List<ELibraryFavoriteCategoryViewModel> = emptyList()
        private set
    /**
     * Indexed like viewModels: groups[i] shows the favourites of viewModels[i].
     */
    var groups: List<ELibraryFavoriteItemAdapter> = emptyList()
        private set

    interface ViewModelsListener {
        fun onViewModelsChanged(viewModels: List<ELibraryFavoriteCategoryViewModel>)
    }

    fun setData(categories: List<ELibraryFavoriteCategoryViewModel>) {
        viewModels = categories
        // Listeners are captured here, so setting one later reaches the rows only after the next
        // setData.
        groups = categories.map { ELibraryFavoriteItemAdapter(it.viewModels, detailsListener, favoriteItemListener) }
        notifyDataSetChanged()
        // The listener is told after the redraw has been requested, and it gets the same list.
        viewModelsListener?.onViewModelsChanged(categories)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ELibraryCategoryAdapter.CategoryViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.elibrary_v3_category, parent, false))

    override fun getItemCount() = viewModels.size

    override fun onBindViewHolder(holder: ELibraryCategoryAdapter.CategoryViewHolder, position: Int) {
        holder.title.text = viewModels[position].title
        // Favourites rows have no see-all link.
        holder.seeAll.visibility = android.view.View.GONE
        // Each bind installs a new horizontal layout manager in place of the one the holder set,
        // so the row starts at its first title again.
        holder.items.layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
        holder.items.adapter = groups[position]
    }
}
