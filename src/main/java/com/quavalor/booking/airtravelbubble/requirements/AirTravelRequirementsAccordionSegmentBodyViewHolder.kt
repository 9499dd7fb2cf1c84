/*
 * Renders one expanded body row of the requirements accordion. The note is shown or hidden, and
 * the HTML content becomes styled text whose links are rebuilt so that a tap goes to the optional
 * AcknowledgementCallback along with the row's view type. bind drives this through setHtmlText,
 * which parses with fromHtmlOrEmpty and swaps each URLSpan for a CustomUrlSpan through
 * replaceUrlSpan.
 */
package com.quavalor.booking.airtravelbubble.requirements

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.R
import com.quavalor.booking.airtravelbubble.requirements.AirTravelRequirementsAccordionSegmentViewModel.AirTravelRequirementBodyViewModel
import databinding.AccordionSegmentBodyBinding

class AirTravelRequirementsAccordionSegmentBodyViewHolder(
    private val binding: AccordionSegmentBodyBinding,
    private val acknowledgementCallback: AcknowledgementCallback?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(bodyViewModel: AirTravelRequirementBodyViewModel) {
        binding.b.text =
            bodyViewModel.content

        // An empty note hides the view with GONE so it takes no space, and clears its text so a
        // reused holder does not keep the previous row's note.
        if (bodyViewModel.note.isNotEmpty()) {
            binding.c.visibility = View.VISIBLE
            binding.c.text =
                bodyViewModel.note
        } else {
            binding.c.visibility = View.GONE
            binding.c.text = ""
        }

        // valueOf needs htmlViewType to be exactly BROWSER or WEB_VIEW; any other string,
        // including a different case, throws IllegalArgumentException.
        binding.b.setHtmlText(
            bodyViewModel.content,
            acknowledgementCallback,
            AirTravelRequirementHtmlViewType.valueOf(bodyViewModel.htmlViewType),
            itemView.context
        )
    }

    private class CustomUrlSpan(
        url: String?,
        private val htmlLinkCallback: AcknowledgementCallback?,
        private val htmlViewType: AirTravelRequirementHtmlViewType,
        private val context: Context
    ) : URLSpan(url) {

        /**
         * Replaces the default open-the-URL behaviour; with no callback a tap does nothing.
         */
        override fun onClick(widget: View) {
            htmlLinkCallback?.onLinkClicked(
                url,
                htmlViewType
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Set after super so the link colour resource overrides the colour super applied,
            // while super's other paint settings stay.
            ds.color = ContextCompat.getColor(context, R.color.link_text)
        }
    }

    enum class AirTravelRequirementHtmlViewType {
        BROWSER,
        WEB_VIEW
    }

    interface AcknowledgementCallback {
        fun onLinkClicked(acknowledgementUrl: String, htmlViewType: AirTravelRequirementHtmlViewType)
    }

    /**
     * Empty input returns an empty string without calling the parser; otherwise
     * FROM_HTML_MODE_LEGACY separates block elements with blank lines.
     */
    private fun String.fromHtmlOrEmpty(): CharSequence {
        return if (TextUtils.isEmpty(this)) {
            ""
        } else {
            HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    private fun TextView.setHtmlText(
        htmlString: String,
        htmlLinkCallback: AcknowledgementCallback?,
        htmlViewType: AirTravelRequirementHtmlViewType,
        context: Context
    ) {
        val html = htmlString.fromHtmlOrEmpty()

        val strBuilder = SpannableStringBuilder(html)

        // Swap the default link spans so clicks are routed to the callback
        strBuilder.getSpans(0, html.length, URLSpan::class.java).forEach { span ->
            strBuilder.replaceUrlSpan(span, htmlLinkCallback, htmlViewType, context)
        }

        text = strBuilder
        // LinkMovementMethod passes touches on the text to the spans' onClick; without it the
        // links would not react.
        movementMethod = LinkMovementMethod.getInstance()
    }

    private fun SpannableStringBuilder.replaceUrlSpan(
        span: URLSpan?,
        htmlLinkCallback: AcknowledgementCallback?,
        htmlViewType: AirTravelRequirementHtmlViewType,
        context: Context
    ) {
        // Start, end and flags are read before removeSpan, because a removed span no longer has a
        // position in the text.
        val spanStart = getSpanStart(span)
        val spanEnd = getSpanEnd(span)
        val spanFlags = getSpanFlags(span)
        val urlSpan = CustomUrlSpan(
            span?.url,
            htmlLinkCallback,
            htmlViewType,
            context
        )

        // Uses the original range and flags, so the new link covers exactly the text the old one
        // did.
        this.setSpan(urlSpan, spanStart, spanEnd, spanFlags)
        this.removeSpan(span)
    }
}
