/*
 * Shows one page per InFlightAmenitiesViewModel, with each page an InFlightAmenitiesPageViewHolder
 * bound to that view model's item list. Bound holders are remembered by position, so a new list of
 * the same length can rebind them directly instead of refreshing the whole adapter.
 */
package com.quavalor.menu.inflightamenities

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.menu.databinding.PageInFlightAmenitiesItemBinding
import javax.inject.Inject

class InFlightAmenitiesListPageAdapter @Inject
constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var viewModels: List<InFlightAmenitiesViewModel> = ArrayList()
    // Filled in onBindViewHolder; updateViewModels reads it to reach holders that are already
    // bound.
    private val viewHolders: HashMap<Int, InFlightAmenitiesPageViewHolder> = HashMap()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PageInFlightAmenitiesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InFlightAmenitiesPageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as InFlightAmenitiesPageViewHolder).also {
            viewHolders[position] = it
        }.apply {
            itemView.tag = "InFlightAmenitiesListPageAdapter_$position"
            bindView(viewModels[position].inFlightAmenitiesList)
        }
    }

    override fun getItemCount(): Int = viewModels.size

    fun setViewModels(viewModels: List<InFlightAmenitiesViewModel>) {
        // A changed page count needs a full refresh. With the same count, for example two legs
        // before and after, the pages are rebound in place.
        if (viewModels.size != this.viewModels.size) {
            this.viewModels = viewModels
            notifyDataSetChanged()
        } else {
            this.viewModels = viewModels
            updateViewModels(viewModels)
        }
    }

    private fun updateViewModels(viewModels: List<InFlightAmenitiesViewModel>) {
        viewModels.forEachIndexed { index, viewModel ->
            viewHolders[index]?.bindView(viewModel.inFlightAmenitiesList)
        }
    }
}
