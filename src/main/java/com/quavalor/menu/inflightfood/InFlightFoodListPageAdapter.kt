/*
 * Backs the food pager with one page per InFlightFoodViewModel. Each page is bound to its model's
 * food list and the pre-select callback. The adapter remembers the last holder bound at each
 * position, so an update of the same size can rebind pages in place instead of resetting the whole
 * adapter.
 */
package com.quavalor.menu.inflightfood

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.menu.databinding.PageInFlightFoodItemBinding
import com.quavalor.menu.inflightfood.list.InFlightFoodItemListAdapter
import javax.inject.Inject

class InFlightFoodListPageAdapter @Inject constructor()
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be set before any page binds, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onPreSelectInFlightMealCallback: InFlightFoodItemListAdapter.OnPreSelectInFlightMealCallback

    /**
     * Maps a position to the holder last bound there. Entries are only overwritten and are never
     * removed.
     */
    private val viewHoldersInFlightFood = hashMapOf<Int, InFlightFoodPageViewHolder>()
    private var viewModels = listOf<InFlightFoodViewModel>()

    override fun getItemCount(): Int = viewModels.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as InFlightFoodPageViewHolder).let {
            viewHoldersInFlightFood[position] = it
            // Gives each page a tag built from its position. For example, position 2 gets the tag
            // "InFlightFoodListPageAdapter_2".
            it.itemView.tag = "InFlightFoodListPageAdapter_$position"
            val foodList = viewModels[position].inFlightFoodList
            it.bindView(foodList, onPreSelectInFlightMealCallback)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        return InFlightFoodPageViewHolder(
                PageInFlightFoodItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false))
    }

    fun setOnPreSelectInFlightMealCallback(
            onPreSelectInFlightMealCallback: InFlightFoodItemListAdapter.OnPreSelectInFlightMealCallback) {
        this.onPreSelectInFlightMealCallback = onPreSelectInFlightMealCallback
    }

    fun setViewModels(viewModels: List<InFlightFoodViewModel>) {
        // A change in size resets the whole adapter. The same size keeps the pages and rebinds
        // them, so going from 3 models to 3 models sends no notify call.
        if (viewModels.size != this.viewModels.size) {
            this.viewModels = viewModels
            notifyDataSetChanged()
        } else {
            this.viewModels = viewModels
            updateViewModels(viewModels)
        }
    }

    /**
     * Positions with no recorded holder are skipped. They still show the new model when bound
     * later, because viewModels has already been replaced.
     */
    private fun updateViewModels(viewModels: List<InFlightFoodViewModel>) {
        viewModels.forEachIndexed { index, model ->
            viewHoldersInFlightFood[index]?.let { holder ->
                val foodList = model.inFlightFoodList
                holder.bindView(foodList, onPreSelectInFlightMealCallback)
            }
        }
    }
}
