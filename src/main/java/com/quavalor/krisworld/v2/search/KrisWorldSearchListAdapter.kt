/*
 * Shows media items in a RecyclerView and narrows them by title. setViewModels stores the full
 * list and resets the visible list to it. The Filter matches titles against the full list off the
 * UI thread and publishes the matches as the visible list. Row binding, clicks and the item count
 * all read the visible list, so positions refer to filtered rows. setViewModels must be called
 * before the list is laid out or filtered, because both lists are lateinit.
 */
package com.quavalor.krisworld.v2.search

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.krisworld.v2.KrisWorldMediaItemView
import com.quavalor.krisworld.v2.databinding.KrisworldSearchItemBinding

class KrisWorldSearchListAdapter(private val krisWorldSearchItemClickCallback: KrisWorldSearchItemClickCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * The full list, replaced only by setViewModels and used as the source of every filter pass.
     */
    private lateinit var viewModels: List<KrisWorldMediaItemView>
    /**
     * The list currently shown.
     */
    private lateinit var filteredModels: List<KrisWorldMediaItemView>

    interface KrisWorldSearchItemClickCallback {

        fun onSearchItemClicked(viewModel: KrisWorldMediaItemView)

    }

    override fun getItemCount() = filteredModels.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as KrisWorldSearchItemViewHolder).bindViews(filteredModels[position])
        // Clicks report the filtered item, not the one at the same index in the full list.
        holder.itemView.setOnClickListener { krisWorldSearchItemClickCallback.onSearchItemClicked(filteredModels[position]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = KrisworldSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return KrisWorldSearchItemViewHolder(binding)
    }

    fun setViewModels(viewModels: List<KrisWorldMediaItemView>) {
        this.filteredModels = viewModels
        this.viewModels = viewModels
        // Redraws every row, because both lists may have changed entirely.
        notifyDataSetChanged()
    }

    override fun getFilter() = object : Filter() {
        override fun performFiltering(filterString: CharSequence?): FilterResults {
            // The match ignores case, so with titles "Avatar" and "Up" the query "av" keeps only
            // "Avatar"; a null or empty query returns the full list.
            val matchingModels = if (filterString.isNullOrEmpty()) viewModels else {
                viewModels.filter { it.title.contains(filterString, true) }
            }

            val filterResults = FilterResults()
            filterResults.values = matchingModels
            return filterResults
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(filterString: CharSequence?, filterResults: FilterResults?) {
            // filteredModels is assigned here on the UI thread from the list built in
            // performFiltering.
            filteredModels = filterResults?.values as? List<KrisWorldMediaItemView> ?: viewModels
            // Falls back to the full list when the results carry no list.
            notifyDataSetChanged()
        }

    }

}
