/*
 * Renders a flat list that mixes transaction rows and year header rows. Each item's getViewType
 * picks the row kind: 0 uses the transaction layout, 1 uses the year layout. Creation and binding
 * both rely on these same numbers. setViewModels replaces the whole list and redraws it.
 */
package com.quavalor.krisflyerdashboard.pageview.miles.detail.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.krisflyerdashboard.DashboardResources.layout
import javax.inject.Inject

class MilesStatementListAdapter @Inject constructor(): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so item count is 0 until setViewModels is called.
     */
    private var viewModels: List<MilesStatementListViewModel> = listOf()

    fun setViewModels(milesStatementListViewModels: List<MilesStatementListViewModel>) {
        viewModels = milesStatementListViewModels
        // Redraws every row, because the new list is not diffed against the old one.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(layout.view_miles_statement_transaction, parent, false)
                MilesStatementTransactionViewHolder(view)
            }
            1 -> {
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(layout.view_miles_statement_year, parent, false)
                MilesStatementYearViewHolder(view)
            }
            else -> throw IllegalStateException("Unknown type $viewType for MilesStatementListAdapter")
        }
    }

    override fun getItemCount() = viewModels.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The casts hold because the type comes from the item itself: an item returning 0 is a
            // transaction view model and gets the holder created for 0.
            0 -> (holder as MilesStatementTransactionViewHolder).bind(viewModels[position] as MilesStatementTransactionViewModel)
            1 -> (holder as MilesStatementYearViewHolder).bind(viewModels[position] as MilesStatementYearViewModel)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return viewModels[position].getViewType()
    }
}
