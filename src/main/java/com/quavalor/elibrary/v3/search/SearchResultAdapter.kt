/*
 * Keeps the full list and the shown subset apart. setViewModels resets both, and the Filter from
 * getFilter narrows the shown list to titles containing the trimmed text, ignoring case. Rows bind
 * the title and category name into the platform's two-line layout. A tap passes the tapped view
 * and its model to the listener given at construction.
 */
package com.quavalor.elibrary.v3.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The search results: the titles whose title holds the text typed (all of them for none). */
class SearchResultAdapter(private val listener: SearchItemClickListener) :
    RecyclerView.Adapter<SearchResultAdapter.ResultViewHolder>(), Filterable {
    private var viewModels: List<ELibrarySearchResultViewModel> = emptyList()
    private var shown: List<ELibrarySearchResultViewModel> = emptyList()

    interface SearchItemClickListener {
        fun onItemClick(view: View, viewModel: ELibrarySearchResultViewModel)
    }

    fun setViewModels(viewModels: List<ELibrarySearchResultViewModel>) {
        this.viewModels = viewModels
        shown = viewModels
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null or blank constraint becomes "", which every title contains, so the whole list
            // comes back. For example, "  kris " matches "KrisWorld Guide".
            val text = constraint?.toString()?.trim().orEmpty()
            // This runs on the Filter's worker thread and reads viewModels as set at that moment.
            return FilterResults().apply { values = viewModels.filter { it.title.contains(text, ignoreCase = true) } }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            shown = results.values as List<ELibrarySearchResultViewModel>
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ResultViewHolder(LayoutInflater.from(parent.context)
        .inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun getItemCount() = shown.size

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        val viewModel = shown[position]
        holder.title.text = viewModel.title
        holder.author.text = viewModel.author
        holder.itemView.setOnClickListener { listener.onItemClick(it, viewModel) }
    }

    class ResultViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(android.R.id.text1)
        val author: TextView = view.findViewById(android.R.id.text2)
    }
}
