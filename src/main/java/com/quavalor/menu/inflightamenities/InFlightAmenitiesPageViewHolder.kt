/*
 * Holds one amenities page: a grid RecyclerView of amenity entries plus an empty-state container.
 * The init block sets up the grid and its adapter once per holder. bindView then switches between
 * the empty state and the grid, and hands non-empty lists to the inner adapter.
 */
package com.quavalor.menu.inflightamenities

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.menu.databinding.PageInFlightAmenitiesItemBinding
import com.quavalor.menu.inflightamenities.list.InFlightAmenitiesListItemAdapter
import com.quavalor.menu.inflightamenities.list.InFlightAmenitiesListItemViewModel

class InFlightAmenitiesPageViewHolder(private val binding: PageInFlightAmenitiesItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

    private val inFlightAmenitiesList: RecyclerView = binding.inFlightAmenitiesList
    private val adapter = InFlightAmenitiesListItemAdapter()

    /**
     * An empty list only toggles visibility and leaves the inner adapter holding its previous
     * entries.
     */
    fun bindView(viewModels: List<InFlightAmenitiesListItemViewModel>) {
        when {
            viewModels.isEmpty() ->
                binding.inFlightAmenitiesEmptyState.apply {
                    inFlightAmenitiesEmptyStateContainer.visibility = View.VISIBLE
                    inFlightAmenitiesList.visibility = View.GONE
                }
            else -> binding.inFlightAmenitiesEmptyState.apply {
                inFlightAmenitiesEmptyStateContainer.visibility = View.GONE
                inFlightAmenitiesList.visibility = View.VISIBLE
                adapter.setViewModels(viewModels)
            }
        }
    }

    init {
        val gridLayoutManager = GridLayoutManager(itemView.context, GRID_SPAN)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // With GRID_SPAN 2, header and footer rows span both columns while each item takes
            // one, so items pair up side by side.
            override fun getSpanSize(position: Int): Int {
                return when {
                    adapter.isHeaderFooter(position) -> gridLayoutManager.spanCount
                    else -> SPAN_COUNT_SIZE
                }
            }
        }
        inFlightAmenitiesList.layoutManager = gridLayoutManager
        inFlightAmenitiesList.adapter = adapter
    }

    companion object {
        private const val GRID_SPAN = 2
        private const val SPAN_COUNT_SIZE = 1
    }
}
