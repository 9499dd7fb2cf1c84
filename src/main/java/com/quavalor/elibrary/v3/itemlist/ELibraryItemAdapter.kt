/*
 * Binds each downloaded-issue view model into the shared ItemViewHolder cell: title, cover, and
 * issue date as its status line, plus a favourite mark looked up asynchronously. The cell's action
 * is labelled with the delete-confirm text. Taps on the cell and on its action go to the click and
 * delete listeners, which are read at tap time, so they may be set after binding. Favourite
 * lookups join the CompositeDisposable passed in, so clearing that composite stops the lookups
 * still running.
 */
package com.quavalor.elibrary.v3.itemlist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.elibrary.v3.ELibraryFavoriteManager
import com.quavalor.elibrary.v3.ELibraryStrings
import com.quavalor.elibrary.v3.category.ELibraryCategory
import com.quavalor.krisworld.v2.schedule.AppSchedulerProvider
import io.reactivex.disposables.CompositeDisposable

/** The downloads tab's grid: a tap opens the issue, its action removes it. */
class ELibraryItemAdapter(
    private val favoriteManager: ELibraryFavoriteManager,
    private val schedulerProvider: AppSchedulerProvider,
    private val disposables: CompositeDisposable
) : RecyclerView.Adapter<ItemViewHolder>() {
    private var viewModels: List<ELibraryItemViewModel> = emptyList()
    private var clickListener: ELibraryItemAdapterContract.OnItemClickListener? = null
    private var deleteListener: ELibraryItemAdapterContract.OnItemDeleteListener? = null

    /** A title's action in a catalogue row (download). */
    interface SectionClickListener {
        fun onSectionItemClick(eLibraryItemViewModel: ELibraryCategory.ELibraryItemViewModel)
    }

    /**
     * Replaces the whole list and redraws every cell, which restarts each visible cell's favourite
     * lookup.
     */
    fun setViewModels(viewModels: List<ELibraryItemViewModel>) {
        this.viewModels = viewModels
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: ELibraryItemAdapterContract.OnItemClickListener) {
        clickListener = listener
    }

    fun setOnItemDeleteListener(listener: ELibraryItemAdapterContract.OnItemDeleteListener) {
        deleteListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder.create(parent)

    override fun getItemCount() = viewModels.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val viewModel = viewModels[position]
        holder.bind(viewModel.title(), viewModel.coverUrl, viewModel.issueDate())
        holder.bindFavourite(viewModel.uuid(), favoriteManager, schedulerProvider, disposables)
        holder.action.setText(ELibraryStrings.deleteDialogConfirm)
        holder.action.setOnClickListener { deleteListener?.onItemDelete(viewModel) }
        holder.itemView.setOnClickListener { clickListener?.onItemClick(viewModel) }
    }
}
