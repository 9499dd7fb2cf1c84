/*
 * Binds each favourite with the shared ItemViewHolder: the favourite mark appears only for titles
 * with isUserFavorite set, and the action button is always hidden. Taps go to whichever listeners
 * were passed in.
 */
package com.quavalor.elibrary.v3.favoritelist

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.elibrary.v3.itemlist.ItemViewHolder

/** A category's favourites: a tap opens the title, its action takes it off the favourites. */
class ELibraryFavoriteItemAdapter(
    val viewModels: List<ELibraryFavoriteItemViewModel>,
    private val detailsListener: ELibraryFavoriteItemDetails.DetailsListener?,
    private val favoriteItemListener: FavoriteItemListener?
) : RecyclerView.Adapter<ItemViewHolder>() {

    /**
     * Reports a tap on a favourite's mark.
     */
    interface FavoriteItemListener {
        fun onFavoriteClick(eLibraryFavoriteItemListViewModel: ELibraryFavoriteItemViewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder.create(parent)

    override fun getItemCount() = viewModels.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val viewModel = viewModels[position]
        holder.bind(viewModel.title, "", viewModel.downloadStatus)
        // GONE also frees the mark's space in the layout.
        holder.favourite.visibility = if (viewModel.isUserFavorite) View.VISIBLE else View.GONE
        holder.action.visibility = View.GONE
        // A null listener ignores the tap; the mark and the rest of the tile report to different
        // listeners.
        holder.favourite.setOnClickListener { favoriteItemListener?.onFavoriteClick(viewModel) }
        holder.itemView.setOnClickListener { detailsListener?.onItemClick(viewModel) }
    }
}
