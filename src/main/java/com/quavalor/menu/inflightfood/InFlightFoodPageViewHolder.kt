/*
 * Wraps one row of an outer RecyclerView that shows its own nested vertical list of food rows. The
 * nested list gets its layout manager and adapter once, when the holder is created, and each bind
 * only replaces the adapter's view models and callback.
 */
package com.quavalor.menu.inflightfood

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.menu.databinding.PageInFlightFoodItemBinding
import com.quavalor.menu.inflightfood.list.InFlightFoodItemListAdapter
import com.quavalor.menu.inflightfood.list.InFlightFoodItemListItemViewModel

class InFlightFoodPageViewHolder(binding: PageInFlightFoodItemBinding) : RecyclerView.ViewHolder(binding.root) {

    private val inFlightFoodList: RecyclerView = binding.inFlightFoodList

    /**
     * One adapter per holder is reused for every bind, so a recycled holder keeps its adapter and
     * only receives new data.
     */
    private val adapter = InFlightFoodItemListAdapter()

    init {
        inFlightFoodList.layoutManager = LinearLayoutManager(itemView.context)
        inFlightFoodList.adapter = adapter
    }

    /**
     * The view models and the pre-select callback both go into the same adapter on each bind.
     */
    fun bindView(viewModels: List<InFlightFoodItemListItemViewModel>,
                 onPreSelectInFlightMealCallback: InFlightFoodItemListAdapter.OnPreSelectInFlightMealCallback) {
        adapter.setViewModels(viewModels)
        adapter.setOnPreSelectInFlightMealCallback(onPreSelectInFlightMealCallback)

    }
}
