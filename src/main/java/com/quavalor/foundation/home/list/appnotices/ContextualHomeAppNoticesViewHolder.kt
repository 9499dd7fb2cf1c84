/*
 * Binds one app notice row by showing its header and description. When underline text is present,
 * part of the message becomes an underlined link in link_blue, and a tap on it reports the
 * notice's navigation URL and redirect type to the callback. The callback is fixed at construction
 * and shared by every bind of this holder.
 */
package com.quavalor.foundation.home.list.appnotices

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.R
import com.quavalor.baseui.helper.TextViewHelper
import com.quavalor.baseui.helper.TextViewOnClickListener
import com.quavalor.databinding.ViewHomeAppNoticesListItemBinding

class ContextualHomeAppNoticesViewHolder(
    val binding: ViewHomeAppNoticesListItemBinding,
    private val onAppNoticesClickedCallback: OnAppNoticesClickedCallback
) : RecyclerView.ViewHolder(binding.root) {

    interface OnAppNoticesClickedCallback {
        fun onAppNoticesClicked(navigationUrl: String?, urlReDirectionType: String?)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindView(viewModel: ContextualHomeAppNoticesViewModel) {
        binding.homeAppNoticesTitle.text = viewModel.header
        binding.homeAppNoticesMessage.text = viewModel.description

        // With null or empty underlineText no link is added here, and the message keeps the plain
        // description set above.
        if (!viewModel.underlineText.isNullOrEmpty()) {
            val context = itemView.context
            TextViewHelper.configureTextViewHyperlinkUnderlined(
                context,
                binding.homeAppNoticesMessage,
                viewModel.description,
                viewModel.underlineText,
                object : TextViewOnClickListener {
                    // The listener captures this bind's viewModel, so a tap always reports the
                    // values of the notice bound when the link was configured.
                    override fun textViewOnClicked() {
                        onAppNoticesClickedCallback.onAppNoticesClicked(viewModel.navigationUrl, viewModel.urlReDirectionType)
                    }
                },
                R.color.link_blue
            )
        }
    }
}
