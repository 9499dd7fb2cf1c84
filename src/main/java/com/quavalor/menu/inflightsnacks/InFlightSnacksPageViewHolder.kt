/*
 * Shows one page of the snacks pager: either the nested list of header, sub-category, item and
 * footer rows, or an empty-state container when there are no rows. The inner adapter is created
 * once per holder and reused on every bind.
 */
package com.quavalor.menu.inflightsnacks

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.menu.databinding.PageInFlightSnacksItemBinding
import com.quavalor.menu.inflightsnacks.list.InFlightSnacksListItemAdapter
import com.quavalor.menu.inflightsnacks.list.InFlightSnacksListItemViewModel

class InFlightSnacksPageViewHolder(
    private val binding: PageInFlightSnacksItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val adapter = InFlightSnacksListItemAdapter()
    private val inFlightSnacksList: RecyclerView = binding.inFlightSnacksList

    init {
        inFlightSnacksList.layoutManager = LinearLayoutManager(itemView.context)
        inFlightSnacksList.adapter = adapter
    }

    fun bindView(viewModels: List<InFlightSnacksListItemViewModel>) {
        val emptyStateView = binding.inflightSnacksEmptyState
        // On empty input the inner adapter is not updated, so it keeps its previous rows while
        // hidden.
        if (viewModels.isEmpty()) {
            emptyStateView.inFlightSnacksEmptyStateContainer.visibility = View.VISIBLE
            inFlightSnacksList.visibility = View.GONE
        } else {
            emptyStateView.inFlightSnacksEmptyStateContainer.visibility = View.GONE
            inFlightSnacksList.visibility = View.VISIBLE
            adapter.setViewModels(viewModels)
        }
    }
}
