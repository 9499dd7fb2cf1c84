/*
 * Hosts a horizontally paged panel of notices inside a home-list row. The adapter and dots
 * indicator are wired to the pager once, at construction. Each bind then hands the view model's
 * items to the adapter and shows the dots only when there is more than one page.
 */
package com.quavalor.foundation.home.list.globalnotices

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.quavalor.databinding.ViewHomeGlobalNoticesPanelBinding
import com.quavalor.foundation.home.list.globalnotices.pager.GlobalNoticesPanelPagerAdapter
import com.quavalor.mytrips.contextualjourneyv3.tripdetails.util.dotsindicator.DotsIndicator

class ContextualHomeListGlobalNoticesPanelViewHolder(
    binding: ViewHomeGlobalNoticesPanelBinding,
    val adapter: GlobalNoticesPanelPagerAdapter
) : RecyclerView.ViewHolder(binding.root) {
    var viewPager: ViewPager2 = binding.homeGlobalNoticesViewPager
    private var dotsIndicator: DotsIndicator = binding.homeGlobalNoticesDotIndicator

    init {
        viewPager.adapter = adapter
        dotsIndicator.setViewPager(viewPager)
    }

    private fun showHidePagerIndicator(viewModel: ContextualHomeListGlobalNoticesPanelViewModel) {
        // One page or none gives GONE, so the indicator takes no layout space. For example, a
        // single notice hides the dots, while two show them.
        if (viewModel.pagerItemViewModels.size > 1) {
            dotsIndicator.visibility = View.VISIBLE
        } else {
            dotsIndicator.visibility = View.GONE
        }
    }

    fun bindView(viewModel: ContextualHomeListGlobalNoticesPanelViewModel) {
        // The adapter diffs on a background thread, so pages may change after this returns. The
        // indicator check reads the view model's list directly, not the adapter's.
        adapter.submitList(viewModel.pagerItemViewModels)
        showHidePagerIndicator(viewModel)
    }
}
