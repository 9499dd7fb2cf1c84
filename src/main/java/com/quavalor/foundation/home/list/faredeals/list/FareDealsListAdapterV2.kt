/*
 * Shows fare deals in a RecyclerView whose rows are chosen by each model's viewType. Type 1 and
 * type 3 build the two card holders, type 2 builds an empty spacer, and any other type throws at
 * creation. setOnFareDealItemClickedCallback must run before the first card row is created,
 * because the lateinit callback is handed to each card holder. setViewModels swaps the whole list
 * and redraws every row, and each card sizes itself by whether the list holds exactly two entries.
 */
package com.quavalor.foundation.home.list.faredeals.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.databinding.ViewHomeFareDealsItemEmptySpaceBinding
import com.quavalor.databinding.ViewHomeFareDealsItemV2Binding
import com.quavalor.databinding.ViewHomeFareDealsItemV3Binding
import javax.inject.Inject

class FareDealsListAdapterV2 @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Reading this before the setter runs throws UninitializedPropertyAccessException. Holders
     * keep the instance they received at creation, so a later setter call does not reach holders
     * that already exist.
     */
    private lateinit var onFareDealItemClickedCallbackV2: OnFareDealItemClickedCallbackV2

    private var viewModels = listOf<FareDealsListViewModel>()

    interface OnFareDealItemClickedCallbackV2 {
        fun onFareDealItemClicked(fareDealViewModel: FareDealsListItemViewModelV2)
        fun onFareDealItemClicked(fareDealId: Int,cityName : String ?)
    }

    /**
     * Exactly two entries counts as a single deal: a size of 2 gives true, while 1 or 3 gives
     * false.
     */
    private fun isOneFareDeal(): Boolean {
        return viewModels.size == 2
    }

    override fun getItemCount() = viewModels.size

    override fun getItemViewType(position: Int): Int = viewModels[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Type 2 spacers need no binding and fall through. Type 1 expects a
        // FareDealsListItemViewModel and type 3 a FareDealsListItemViewModelV2, so a model whose
        // viewType disagrees with its class fails the cast with ClassCastException.
        when (getItemViewType(position)) {
            1 -> (holder as FareDealsListItemViewHolderV2).bindView(viewModels[position] as FareDealsListItemViewModel)
            3 -> (holder as FareDealsListItemViewHolderV3).bindView(viewModels[position] as FareDealsListItemViewModelV2)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            2 -> {
                val binding = ViewHomeFareDealsItemEmptySpaceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FareDealsListEmptySpaceHolder(binding.root)
            }
            1 -> {
                val binding = ViewHomeFareDealsItemV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The flag is read at creation, not at bind, so a holder reused after
                // setViewModels changes the list size keeps its old width.
                val oneFareDeal = isOneFareDeal()
                FareDealsListItemViewHolderV2(binding, onFareDealItemClickedCallbackV2, oneFareDeal)
            }
            3 -> {
                val binding = ViewHomeFareDealsItemV3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                val oneFareDeal = isOneFareDeal()
                FareDealsListItemViewHolderV3(binding, onFareDealItemClickedCallbackV2, oneFareDeal)
            }
            else -> throw IllegalStateException("Unknown type $viewType for FareDealsListAdapter")
        }
    }

    fun setOnFareDealItemClickedCallback(onFareDealItemClickedCallbackV2: OnFareDealItemClickedCallbackV2) {
        this.onFareDealItemClickedCallbackV2 = onFareDealItemClickedCallbackV2
    }

    fun setViewModels(viewModels: List<FareDealsListViewModel>) {
        this.viewModels = viewModels
        // Rebinds all rows without item animations, and the given list is stored as is rather than
        // copied here.
        notifyDataSetChanged()
    }
}
