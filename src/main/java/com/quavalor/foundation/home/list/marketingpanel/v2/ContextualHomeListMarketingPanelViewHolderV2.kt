/*
 * Hosts the marketing pager inside a home list row. The adapter and dots indicator are wired once,
 * when the holder is created. Each bind submits the row's page list and shows the dots only when
 * there are several pages.
 */
package com.quavalor.foundation.home.list.marketingpanel.v2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.databinding.ViewHomeMarketingPanelV2Binding
import com.quavalor.foundation.home.list.marketingpanel.pager.v2.MarketingPanelPagerAdapterV2

class ContextualHomeListMarketingPanelViewHolderV2(
    val binding: ViewHomeMarketingPanelV2Binding,
    val adapter: MarketingPanelPagerAdapterV2
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.homeMarketingPanelViewPager.adapter = adapter
        binding.dotsIndicator.setViewPager(binding.homeMarketingPanelViewPager)
    }

    private fun showHidePagerIndicator(viewModel: ContextualHomeListMarketingPanelViewModelV2) {
        // For example, 3 pages show the dots, while 1 or 0 pages set them to GONE.
        when (viewModel.pagerItemViewModels.size > 1) {
            true -> binding.dotsIndicator.visibility = View.VISIBLE
            false -> binding.dotsIndicator.visibility = View.GONE
        }
    }

    fun bindView(viewModel: ContextualHomeListMarketingPanelViewModelV2) {
        adapter.submitList(viewModel.pagerItemViewModels)
        showHidePagerIndicator(viewModel)
    }
}
