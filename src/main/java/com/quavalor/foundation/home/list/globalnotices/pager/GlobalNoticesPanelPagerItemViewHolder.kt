/*
 * Binds one notice page: it sets the header and description text, loads a banner image with Glide,
 * and forwards the page's navigation URL and redirection type to a callback on tap. Taps that
 * DoubleClickHelper reports as repeated are dropped.
 */
package com.quavalor.foundation.home.list.globalnotices.pager

import android.annotation.SuppressLint

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.quavalor.R
import com.quavalor.baseui.DoubleClickHelper
import com.quavalor.databinding.ViewHomeGlobalNoticesPanelItemBinding

class GlobalNoticesPanelPagerItemViewHolder(
    val binding: ViewHomeGlobalNoticesPanelItemBinding,
    private val onGlobalNoticesClickedCallback: OnGlobalNoticesPanelClickedCallback
) : RecyclerView.ViewHolder(binding.root) {

    interface OnGlobalNoticesPanelClickedCallback {
        fun onImportantNoticesClicked(navigationUrl: String?, urlReDirectionType: String?)
    }

    private fun getBannerImage(viewModel: GlobalNoticesPanelPagerItemViewModel) {
        val imageUrl = viewModel.imageUrl
        // The same placeholder shows while loading and on failure, so a broken or unreachable URL
        // still leaves an image in place.
        Glide
            .with(itemView.context)
            .load(imageUrl)
            .placeholder(R.drawable.sqapp_img_placeholder)
            .error(R.drawable.sqapp_img_placeholder)
            .into(binding.homeGlobalNoticesPanelImage)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindView(viewModel: GlobalNoticesPanelPagerItemViewModel) {
        binding.homeGlobalNoticesPanelHeader.text = viewModel.header
        binding.homeGlobalNoticesPanelDescription.text = viewModel.description
        getBannerImage(viewModel)
        // The listener captures this bind's view model, so a recycled holder reports the page it
        // currently shows.
        itemView.setOnClickListener {
            // DoubleClickHelper is asked with the argument 500 whether this tap counts as a
            // repeat; if so, it returns without calling back.
            if (DoubleClickHelper.isDoubleClicked(500))
                return@setOnClickListener
            onGlobalNoticesClickedCallback.onImportantNoticesClicked(
                viewModel.navigationUrl,
                viewModel.urlReDirectionType
            )
        }
    }
}
