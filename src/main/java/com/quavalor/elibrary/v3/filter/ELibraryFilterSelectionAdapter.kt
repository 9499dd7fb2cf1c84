/*
 * Shows the filter choices as checkable rows, replacing the whole list on setData, and forwards
 * each tapped row's view model to the set listener. Nothing here flips the check, so a row changes
 * only when new data is bound.
 */
package com.quavalor.elibrary.v3.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView

/** The filter's choices, each checked while kept; a tap goes to the listener. */
class ELibraryFilterSelectionAdapter : RecyclerView.Adapter<ELibraryFilterSelectionAdapter.FilterViewHolder>() {
    private var filters: List<ELibraryFilterViewModel> = emptyList()
    private var listener: ELibraryFilterListAdapter.OnFilterClickListener? = null

    fun setOnFilterClickListener(listener: ELibraryFilterListAdapter.OnFilterClickListener) {
        this.listener = listener
    }

    fun setData(filters: List<ELibraryFilterViewModel>) {
        this.filters = filters
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FilterViewHolder(LayoutInflater.from(parent.context)
        .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false) as CheckedTextView)

    override fun getItemCount() = filters.size

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val filter = filters[position]
        holder.text.text = filter.name
        holder.text.isChecked = filter.selected
        // The listener is read at tap time, so one set after binding still receives the tap.
        holder.text.setOnClickListener { listener?.onItemClick(filter) }
    }

    class FilterViewHolder(val text: CheckedTextView) : RecyclerView.ViewHolder(text)
}
