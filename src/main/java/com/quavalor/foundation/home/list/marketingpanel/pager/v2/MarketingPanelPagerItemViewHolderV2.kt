/*
 * Binds one marketing page: the header and subtitle text, a banner image loaded through Glide, and
 * a click listener. The listener forwards the item's navigation URL and redirection type to the
 * callback given at construction. DoubleClickHelper drops rapid repeat clicks.
 */
package com.quavalor.foundation.home.list.marketingpanel.pager.v2

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quavalor.R
import com.quavalor.baseui.DoubleClickHelper
import com.quavalor.databinding.ViewHomeMarketingPanelItemV2Binding
import com.quavalor.foundation.home.list.marketingpanel.pager.MarketingPanelPagerItemViewModel

class MarketingPanelPagerItemViewHolderV2(
    val binding: ViewHomeMarketingPanelItemV2Binding,
    private val onItemClickedCallback: MarketingPanelPagerItemViewHolderV2.OnItemClickedCallback
) : RecyclerView.ViewHolder(binding.root) {

    interface OnItemClickedCallback {
        fun onItemClicked(navigationUrl: String?, urlReDirectionType: String?)
    }

    private fun getBannerImage(viewModel: MarketingPanelPagerItemViewModel) {

        // A non-null imageUrl takes precedence even when empty. Then the image view is cleared and
        // imageDrawable is not consulted.
        viewModel.imageUrl?.let {
            if (it.isNotEmpty()) {
                Glide.with(itemView.context)
                    .load(it)
                    .placeholder(R.drawable.sqapp_img_placeholder)
                    .error(R.drawable.sqapp_img_placeholder)
                    .into(binding.homeMarketingPanelImage)
            } else {
                Glide.with(itemView.context).clear(binding.homeMarketingPanelImage)
            }
        } ?: viewModel.imageDrawable?.let {
            Glide.with(itemView.context)
                .load(it.toInt())
                .placeholder(R.drawable.sqapp_img_placeholder)
                .error(R.drawable.sqapp_img_placeholder)
                .into(binding.homeMarketingPanelImage)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindView(viewModel: MarketingPanelPagerItemViewModel) {
        binding.homeMarketingPanelHeader.text = viewModel.header
        binding.homeMarketingPanelSubtitle.text = viewModel.subTitle
        getBannerImage(viewModel)

        // The listener is replaced on every bind so it captures the current viewModel. A recycled
        // holder therefore never sends the previous item's URL.
        itemView.setOnClickListener {
            // Clicks that DoubleClickHelper judges within a 500 ms window are ignored.
            if (DoubleClickHelper.isDoubleClicked(500)) {
                return@setOnClickListener
            }
            onItemClickedCallback.onItemClicked(viewModel.navigationUrl, viewModel.urlReDirectionType)
        }
    }
}
