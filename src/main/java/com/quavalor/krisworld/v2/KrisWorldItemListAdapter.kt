/*
 * RecyclerView adapter for one category's row, mixing media item cards with a see-all entry. Each
 * view model's viewType decides which holder onCreateViewHolder inflates and how onBindViewHolder
 * binds it. Theme, click callback, media code and category name are fixed at construction and
 * passed to the holders. setViewModels swaps the whole list and redraws every row.
 */
package com.quavalor.krisworld.v2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.krisworld.v2.KrisWorldItemRecyclerViewType.Companion.KRISWORLD_ITEM_VIEW
import com.quavalor.krisworld.v2.KrisWorldItemRecyclerViewType.Companion.KRISWORLD_SEE_ALL_ITEM_VIEW
import com.quavalor.krisworld.v2.databinding.KrisworldItemRowBinding
import com.quavalor.krisworld.v2.databinding.KrisworldItemSeeAllBinding
import com.quavalor.krisworld.v2.theme.KrisWorldTheme

internal class KrisWorldItemListAdapter(
    private val krisWorldTheme: KrisWorldTheme,
    private val categoryName: String,
    private val mediaCode: Int,
    private var krisWorldItemClickCallBack: KrisWorldItemViewHolder.KrisWorldItemClickCallBack?,
    private var krisWorldFavoriteViewSyncManager: KrisWorldFavoriteViewSyncManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var viewModels: List<KrisWorldItemBaseView> = emptyList()

    override fun getItemCount() = viewModels.size

    /**
     * Returns KRISWORLD_ITEM_VIEW (0) or KRISWORLD_SEE_ALL_ITEM_VIEW (1) for known models; any
     * other value makes onCreateViewHolder throw.
     */
    override fun getItemViewType(position: Int) = viewModels[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // The cast assumes a model with viewType 0 is a KrisWorldMediaItemView; a different
            // subclass reporting 0 fails with ClassCastException.
            KRISWORLD_ITEM_VIEW -> (holder as KrisWorldItemViewHolder).bindView(
                viewModels[position] as KrisWorldMediaItemView,
                mediaCode
            )
            // The see-all holder ignores the view model at this position and binds only media code
            // and category name.
            KRISWORLD_SEE_ALL_ITEM_VIEW -> (holder as KrisWorldSeeAllViewHolder).binView(
                mediaCode,
                categoryName
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            KRISWORLD_ITEM_VIEW -> KrisWorldItemViewHolder(
                KrisworldItemRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                krisWorldTheme,
                krisWorldItemClickCallBack,
                krisWorldFavoriteViewSyncManager
            )
            KRISWORLD_SEE_ALL_ITEM_VIEW -> KrisWorldSeeAllViewHolder(
                KrisworldItemSeeAllBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                krisWorldTheme,
                krisWorldItemClickCallBack
            )
            else -> throw IllegalStateException("Unknown type $viewType for KrisWorldItemListAdapter")
        }

    fun setViewModels(viewModels: List<KrisWorldItemBaseView>) {
        this.viewModels = viewModels
        // The list is replaced, not merged, so every visible row is rebound.
        notifyDataSetChanged()
    }
}
