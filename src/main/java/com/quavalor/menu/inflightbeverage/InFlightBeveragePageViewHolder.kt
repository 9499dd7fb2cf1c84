/*
 * View holder for one page that shows its rows in a vertical RecyclerView. The inner adapter is
 * made once per holder, so rebinding only replaces its rows.
 */
package com.quavalor.menu.inflightbeverage

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.menu.databinding.PageInFlightBeverageItemBinding
import com.quavalor.menu.inflightbeverage.list.InFlightBeverageItemAdapter
import com.quavalor.menu.inflightbeverage.list.InFlightBeverageItemListItemViewModel

class InFlightBeveragePageViewHolder(binding: PageInFlightBeverageItemBinding) : RecyclerView.ViewHolder(binding.root) {

    private val adapter = InFlightBeverageItemAdapter()
    private val inFlightBeverageList: RecyclerView = binding.inFlightBeverageList

    init {
        inFlightBeverageList.layoutManager = LinearLayoutManager(itemView.context)
        inFlightBeverageList.adapter = adapter
    }

    /**
     * Called both from onBindViewHolder and from the page adapter's in-place update.
     */
    fun bindView(viewModels: List<InFlightBeverageItemListItemViewModel>) {
        adapter.setViewModels(viewModels)
    }
}
