/*
 * Binds a list of media items to grid rows, using one KrisWorldSellAllItemViewHolder per row.
 * Every holder gets the media code and click callback that were fixed when the adapter was built.
 * setViewModels replaces the whole list and redraws everything.
 */
package com.quavalor.krisworld.v2.seeall

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.krisworld.v2.KrisWorldMediaItemView
import com.quavalor.krisworld.v2.databinding.KrisworldSeeAllItemRowBinding

class KrisWorldSeeAllItemListAdapter(
    private val mediaCode: Int,
    private val krisWorldItemClickCallBack: KrisWorldSellAllItemViewHolder.KrisWorldItemClickCallBack?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var viewModels: List<KrisWorldMediaItemView> = emptyList()
    private var categoryName: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = KrisworldSeeAllItemRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return KrisWorldSellAllItemViewHolder(binding, krisWorldItemClickCallBack)
    }

    /**
     * The cast holds because onCreateViewHolder builds only this holder type, whatever viewType is
     * asked for.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as KrisWorldSellAllItemViewHolder).bindView(viewModels[position], mediaCode)
    }

    override fun getItemCount(): Int {
        return viewModels.size
    }

    /**
     * The view type comes from each item, but every type still gets the same row layout and
     * holder.
     */
    override fun getItemViewType(position: Int): Int {
        return viewModels[position].viewType
    }

    /**
     * Swaps in the new list as given and redraws all rows without diffing, so an empty list clears
     * the grid.
     */
    fun setViewModels(categoryName: String, viewModels: List<KrisWorldMediaItemView>) {
        this.categoryName = categoryName
        this.viewModels = viewModels
        notifyDataSetChanged()
    }
}
