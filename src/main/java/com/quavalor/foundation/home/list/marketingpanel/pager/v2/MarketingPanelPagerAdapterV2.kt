/*
 * Feeds marketing panel item models to a pager RecyclerView. Each submitted list is copied, then
 * diffed on one shared background thread. Every view holder created gets the click callback stored
 * here, so setOnImageClickedCallback must run before the first onCreateViewHolder call.
 */
package com.quavalor.foundation.home.list.marketingpanel.pager.v2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.quavalor.databinding.ViewHomeMarketingPanelItemV2Binding
import com.quavalor.foundation.home.list.marketingpanel.pager.MarketingPanelPagerItemViewModel
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * One single-thread executor serves every adapter instance, so diffs from all adapters run one
 * after another.
 */
private val marketingPanelDiffExecutor = Executors.newSingleThreadExecutor()

class MarketingPanelPagerAdapterV2 @Inject constructor() : ListAdapter<MarketingPanelPagerItemViewModel, MarketingPanelPagerItemViewHolderV2>(
    AsyncDifferConfig.Builder(MarketingPanelDiffCallback())
        .setBackgroundThreadExecutor(marketingPanelDiffExecutor)
        .build()
) {

    // Stays unset until setOnImageClickedCallback is called. If onCreateViewHolder runs first,
    // reading it throws UninitializedPropertyAccessException.
    private lateinit var onItemClickedCallback: MarketingPanelPagerItemViewHolderV2.OnItemClickedCallback

    override fun onBindViewHolder(viewHolder: MarketingPanelPagerItemViewHolderV2, position: Int) {
        val marketingItemViewModel = getItem(position)
        viewHolder.bindView(marketingItemViewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketingPanelPagerItemViewHolderV2 {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ViewHomeMarketingPanelItemV2Binding.inflate(layoutInflater, parent, false)
        return MarketingPanelPagerItemViewHolderV2(binding, onItemClickedCallback)
    }

    fun setOnImageClickedCallback(onItemClickedCallback: MarketingPanelPagerItemViewHolderV2.OnItemClickedCallback) {
        this.onItemClickedCallback = onItemClickedCallback
    }

    override fun submitList(list: List<MarketingPanelPagerItemViewModel>?) {
        // A null list becomes an empty one, which clears the pager. Copying into a fresh ArrayList
        // hands the differ a new list reference each time, because ListAdapter ignores a submit of
        // the very list it already holds.
        super.submitList(ArrayList(list ?: emptyList()))
    }

    class MarketingPanelDiffCallback : DiffUtil.ItemCallback<MarketingPanelPagerItemViewModel>() {

        override fun areContentsTheSame(oldItem: MarketingPanelPagerItemViewModel, newItem: MarketingPanelPagerItemViewModel): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: MarketingPanelPagerItemViewModel, newItem: MarketingPanelPagerItemViewModel): Boolean {
            // Items with equal headers are matched as the same item. A changed image or URL under
            // an unchanged header is then treated as a content change, not a removal plus an
            // insertion.
            return oldItem.header == newItem.header
        }
    }
}
