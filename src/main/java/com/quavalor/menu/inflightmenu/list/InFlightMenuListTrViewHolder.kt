/*
 * Binds the text row of the in-flight menu list. isEconomy picks either the economy or the premium
 * economy message from resources. Newlines in it become HTML breaks, and TextViewHtmlHelper
 * renders the result with a listener that forwards tapped link URLs. Unlike the other holders
 * here, the link callback comes in on each bind, not at construction.
 */
package com.quavalor.menu.inflightmenu.list

import androidx.recyclerview.widget.RecyclerView
import com.quavalor.baseui.helper.TextViewHtmlHelper
import com.quavalor.baseui.helper.TextViewHtmlOnClickListener
import com.quavalor.menu.R
import com.quavalor.menu.databinding.ViewInflightMenuListTrBinding

class InFlightMenuListTrViewHolder(
        private val binding: ViewInflightMenuListTrBinding
) : RecyclerView.ViewHolder(binding.root) {

    interface OnScootMessageLinkClickedCallback {
        fun onScootMessageLinkClickedCallback(url: String)
    }

    fun bindView(
            viewModel: InFlightMenuListItemViewModel.InFlightMenuListViewTrViewModel,
            onScootMessageLinkClickedCallback: OnScootMessageLinkClickedCallback
            ) {
        // The regex matches a newline character and puts <br /> in its place, because HTML
        // rendering would otherwise fold line breaks into spaces.
        val description = if (viewModel.isEconomy) {
            itemView.resources
                    .getString(R.string.trip_details_inflight_menu_android_scoot_economy_message)
                    .replace(Regex("\\n"),"<br />")
        } else {
            itemView.resources
                    .getString(R.string.trip_details_inflight_menu_android_scoot_premium_economy_message)
                    .replace(Regex("\\n"),"<br />")
        }
        val htmlOnClickListener = object:TextViewHtmlOnClickListener{
            override fun textViewOnClicked(url: String) {
                onScootMessageLinkClickedCallback.onScootMessageLinkClickedCallback(url)
            }
        }
        TextViewHtmlHelper.setTextViewWithHtmlLinks(binding.scootDescription, description, htmlOnClickListener)
    }
}
