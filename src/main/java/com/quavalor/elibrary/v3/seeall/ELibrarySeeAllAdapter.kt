/*
 * Binds each see-all view model into the shared ItemViewHolder cell, with its downloadStatus as
 * the status line and a favourite mark looked up into the composite passed in. viewModels is
 * readable from outside but replaced only through setViewModels, which redraws every cell. The
 * cell's tap and its action button go to two separate listeners, both read at tap time.
 */
package com.quavalor.elibrary.v3.seeall

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.elibrary.v3.ELibraryFavoriteManager
import com.quavalor.elibrary.v3.itemlist.ItemViewHolder
import com.quavalor.krisworld.v2.schedule.AppSchedulerProvider
import io.reactivex.disposables.CompositeDisposable

/** A category's titles in a grid: a tap opens the title, its action goes to the adapter listener (download). */
class ELibrarySeeAllAdapter(
    private val disposables: CompositeDisposable,
    private val schedulerProvider: AppSchedulerProvider,
    private val favoriteManager: ELibraryFavoriteManager
) : RecyclerView.Adapter<ItemViewHolder>() {
    var viewModels: List<ELibraryItemViewModel> = emptyList()
        private set
    private var itemClickListener: SeeAllItemClicks.SeeAllItemClickListener? = null
    private var adapterListener: SeeAllAdapterListener? = null

    interface SeeAllAdapterListener {
        fun onAdapterItemClick(eLibraryItemViewModel: ELibraryItemViewModel)
    }

    fun setViewModels(viewModels: List<ELibraryItemViewModel>) {
        this.viewModels = viewModels
        notifyDataSetChanged()
    }

    fun setItemClickListener(listener: SeeAllItemClicks.SeeAllItemClickListener) {
        itemClickListener = listener
    }

    fun setAdapterListener(listener: SeeAllAdapterListener) {
        adapterListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder.create(parent)

    override fun getItemCount() = viewModels.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val viewModel = viewModels[position]
        // downloadStatus is read at bind time, so a changed status shows only once the cell is
        // bound again. The action button keeps whatever label the layout gives it, as this adapter
        // sets none.
        holder.bind(viewModel.title, viewModel.coverUrl, viewModel.downloadStatus)
        holder.bindFavourite(viewModel.id, favoriteManager, schedulerProvider, disposables)
        holder.action.setOnClickListener { adapterListener?.onAdapterItemClick(viewModel) }
        holder.itemView.setOnClickListener { itemClickListener?.onItemClick(viewModel) }
    }
}
