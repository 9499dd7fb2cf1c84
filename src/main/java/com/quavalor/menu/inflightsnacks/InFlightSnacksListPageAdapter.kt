/*
 * Shows one InFlightSnacksViewModel per RecyclerView page, and each page holds its own snack list.
 * Bound holders are remembered by position. When the page count stays the same, setViewModels can
 * rebind those pages in place instead of refreshing the whole adapter.
 */
package com.quavalor.menu.inflightsnacks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.menu.databinding.PageInFlightSnacksItemBinding
import javax.inject.Inject

class InFlightSnacksListPageAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var viewModels: List<InFlightSnacksViewModel> = listOf()
    /**
     * Filled only in onBindViewHolder. A position with no entry here is skipped during an in-place
     * update.
     */
    private val viewHolders = hashMapOf<Int, InFlightSnacksPageViewHolder>()

    override fun getItemCount(): Int {
        return viewModels.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val inFlightSnacksPageViewHolder = holder as InFlightSnacksPageViewHolder
        viewHolders[position] = inFlightSnacksPageViewHolder
        // Names each page view by its position, for example InFlightSnacksListPageAdapter_0 for
        // the first page.
        inFlightSnacksPageViewHolder.itemView.tag = "InFlightSnacksListPageAdapter_$position"
        inFlightSnacksPageViewHolder.bindView(
            viewModels[position].inFlightSnacksList
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PageInFlightSnacksItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return InFlightSnacksPageViewHolder(binding)
    }

    fun setViewModels(viewModels: List<InFlightSnacksViewModel>) {
        // A different page count needs a full refresh. Equal counts, say 3 and then 3, rebind only
        // the recorded holders.
        if (viewModels.size != this.viewModels.size) {
            this.viewModels = viewModels
            notifyDataSetChanged()
        } else {
            this.viewModels = viewModels
            updateViewModels(viewModels)
        }
    }

    private fun updateViewModels(viewModels: List<InFlightSnacksViewModel>) {
        viewModels.forEachIndexed { index, viewModel ->
            viewHolders[index]?.bindView(viewModel.inFlightSnacksList)
        }
    }
}
