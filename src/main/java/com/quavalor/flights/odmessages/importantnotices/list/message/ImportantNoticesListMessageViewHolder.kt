/*
 * Binds one important-notice message into a RecyclerView row: the title view is hidden or shown,
 * and the description is either parsed as HTML or passed with underlined links to TextViewHelper.
 * bindView must run before any link is tapped, because it stores the callback that each link
 * listener reads at click time. Every tap is forwarded as a url plus a RedirectionType.
 */
package com.quavalor.flights.odmessages.importantnotices.list.message

import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.baseui.RedirectionType
import com.quavalor.baseui.helper.TextViewHelper
import com.quavalor.baseui.helper.TextViewOnClickListener
import com.quavalor.flights.databinding.ViewImportantNoticesListMessageBinding
import com.quavalor.flights.odmessages.importantnotices.list.ImportantNoticesListViewModel

class ImportantNoticesListMessageViewHolder(
    val binding: ViewImportantNoticesListMessageBinding
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Set on every bindView call, and the link listeners read this field only when clicked, so the
     * most recently bound callback receives the taps.
     */
    private lateinit var onUnderlineTextClickedCallback: OnUnderlineTextClickedCallback

    interface OnUnderlineTextClickedCallback {
        fun onUnderlineTextClicked(url: String, type: RedirectionType)
    }

    /**
     * Builds one UnderlineTextHyperLink per redirection in list order; RedirectionType.valueOf
     * runs only on click and throws IllegalArgumentException if type matches no constant name.
     */
    private fun getHyperLinks(redirections: List<ImportantNoticesListViewModel.Message.Redirection>): List<TextViewHelper.UnderlineTextHyperLink> {
        val underlineTextHyperLinks = mutableListOf<TextViewHelper.UnderlineTextHyperLink>()
        redirections.forEach {
            underlineTextHyperLinks.add(
                TextViewHelper.UnderlineTextHyperLink(
                    it.underlineText,
                    object : TextViewOnClickListener {
                        override fun textViewOnClicked() = onUnderlineTextClickedCallback.onUnderlineTextClicked(
                            it.url,
                            RedirectionType.valueOf(it.type)
                        )
                    }
                )
            )
        }

        return underlineTextHyperLinks
    }

    private fun setTitle(title: String) {
        // An empty title collapses the view with GONE so it takes no space in the row.
        if (title.isNullOrEmpty()) {
            binding.importantNoticesListMessageTitle.visibility = View.GONE
        } else {
            binding.importantNoticesListMessageTitle.visibility = View.VISIBLE
            binding.importantNoticesListMessageTitle.text = title
        }
    }

    fun bindView(
        viewModel: ImportantNoticesListViewModel.Message,
        onUnderlineTextClickedCallback: OnUnderlineTextClickedCallback
    ) {
        this.onUnderlineTextClickedCallback = onUnderlineTextClickedCallback
        setTitle(viewModel.title)
        // With no redirections there is nothing to link, so the description is only parsed as
        // HTML.
        if (viewModel.redirections.isNullOrEmpty().not()) {
            TextViewHelper.configureTextViewHyperlinkUnderlined(
                binding.importantNoticesListMessage,
                viewModel.description,
                getHyperLinks(viewModel.redirections)
            )
        } else {
            binding.importantNoticesListMessage.text = HtmlCompat.fromHtml(viewModel.description, 0)
        }
    }
}
