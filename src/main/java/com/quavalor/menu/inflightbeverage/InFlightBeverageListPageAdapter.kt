/*
 * Pager adapter where each page is one InFlightBeverageViewModel, and its item list is shown by an
 * InFlightBeveragePageViewHolder. onBindViewHolder records each bound holder by position so that
 * setViewModels can rebind pages in place.
 */
package com.quavalor.menu.inflightbeverage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.menu.databinding.PageInFlightBeverageItemBinding
import javax.inject.Inject

class InFlightBeverageListPageAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var viewModels: List<InFlightBeverageViewModel> = mutableListOf()
    /**
     * Filled only in onBindViewHolder, so positions never bound have no entry and updateViewModels
     * skips them.
     */
    private val viewHolders = hashMapOf<Int, InFlightBeveragePageViewHolder>()

    override fun getItemCount(): Int = viewModels.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val castHolder = holder as InFlightBeveragePageViewHolder
        viewHolders[position] = castHolder
        castHolder.itemView.tag = "InFlightBeverageListPageAdapter_$position"
        castHolder.bindView(viewModels[position].inFlightBeverageList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PageInFlightBeverageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InFlightBeveragePageViewHolder(binding)
    }

    fun setViewModels(viewModels: List<InFlightBeverageViewModel>) {
        // A changed page count needs a full refresh. With an equal count, such as 3 pages before
        // and after, the new lists go straight into the recorded holders instead.
        if (viewModels.size != this.viewModels.size) {
            this.viewModels = viewModels
            notifyDataSetChanged()
        } else {
            this.viewModels = viewModels
            updateViewModels(viewModels)
        }
    }

    private fun updateViewModels(viewModels: List<InFlightBeverageViewModel>) {
        viewModels.forEachIndexed { index, inFlightBeverageViewModel ->
            viewHolders[index]?.bindView(inFlightBeverageViewModel.inFlightBeverageList)
        }
    }
}
