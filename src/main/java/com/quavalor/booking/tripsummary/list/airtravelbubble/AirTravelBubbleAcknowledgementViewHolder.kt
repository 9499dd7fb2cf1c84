/*
 * Shows one acknowledgement row in a RecyclerView. The row holds an HTML message and a checkbox
 * that hides the acknowledgement container when it is ticked. bind reads the message details and a
 * visibility flag from the view model. Each link in the message is replaced with a span that
 * reports the URL and the row's BROWSER or WEB_VIEW type to the Callback. Ticking the box stores
 * the opposite of the tick in the view model, toggles the container and notifies the Callback.
 * With a null Callback, clicks and ticks only change the view.
 */
package com.quavalor.booking.tripsummary.list.airtravelbubble

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.R
import com.quavalor.booking.airtravelbubble.AirTravelBubbleDetailsModel
import databinding.AirTravelBubbleAcknowledgementBinding

class AirTravelBubbleAcknowledgementViewHolder(private val binding: AirTravelBubbleAcknowledgementBinding) :
    RecyclerView.ViewHolder(binding.root) {

    interface Callback {
        fun onCheckedChanged(isChecked: Boolean)

        fun onLinkClicked(
            acknowledgementUrl: String,
            htmlViewType: AirTravelBubbleHtmlViewType)
    }

    enum class AirTravelBubbleHtmlViewType {
        BROWSER,
        WEB_VIEW
    }

    companion object {
        @Suppress("UNUSED_PARAMETER")
        private fun handleCheckedChange(
            viewModel: AirTravelBubbleAcknowledgementViewModel,
            holder: AirTravelBubbleAcknowledgementViewHolder,
            callBack: Callback?,
            buttonView: CompoundButton,
            isChecked: Boolean) {
            // The flag is stored as the opposite of the tick, so a later bind restores it. For
            // example, ticking stores false, hides the container and reports true.
            viewModel.setAcknowledgementVisible(!isChecked)
            holder.updateVisibility(isChecked)
            callBack?.onCheckedChanged(holder.binding.acknowledgementCheckBox.isChecked())

        }
    }

    private fun toHtmlText(htmlString: String): CharSequence =
        if (TextUtils.isEmpty(htmlString)) ""
        else HtmlCompat.fromHtml(htmlString, HtmlCompat.FROM_HTML_MODE_LEGACY)

    private fun replaceUrlSpan(
        strBuilder: SpannableStringBuilder,
        span: URLSpan?,
        htmlLinkCallback: Callback?,
        htmlViewType: AirTravelBubbleHtmlViewType,
        context: Context) {
        // Copies the old span's range and flags so the new span covers the same text.
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable = CustomURLSpan(span?.url, htmlLinkCallback, htmlViewType, context)
        strBuilder.setSpan(clickable, start, end, flags)
        // Removing the original keeps its default click action from also running on the same link.
        strBuilder.removeSpan(span)
    }

    private fun setHtmlText(
        infoView: TextView,
        htmlString: String,
        htmlLinkCallback: Callback?,
        htmlViewType: AirTravelBubbleHtmlViewType,
        context: Context) {
        val html = toHtmlText(htmlString)
        val strBuilder = SpannableStringBuilder(html)
        // getSpans returns an array, so setting and removing spans while looping over it does not
        // disturb the loop.
        val spans = strBuilder
            .getSpans(0, html.length, URLSpan::class.java)
        spans.forEach { span ->
            replaceUrlSpan(
                strBuilder,
                span,
                htmlLinkCallback,
                htmlViewType,
                context
            )
        }
        infoView.text = strBuilder
        // Without LinkMovementMethod, touches on the text would never reach the spans' onClick.
        infoView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun updateVisibility(isChecked: Boolean) {
        binding.acknowledgementContainer.setVisibility(if (isChecked) View.GONE else View.VISIBLE)
    }

    private class CustomURLSpan(
        url: String?,
        private val htmlLinkCallback: Callback?,
        private val htmlViewType: AirTravelBubbleHtmlViewType,
        private val context: Context):
        URLSpan(url) {

        override fun onClick(widget: View) {
            // super is not called, so the Callback alone decides how the link opens, using
            // htmlViewType.
            htmlLinkCallback?.onLinkClicked(url, htmlViewType)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The colour is set after super, so it replaces the default link colour while keeping
            // the underline.
            ds.color = ContextCompat.getColor(context, R.color.link_text)
        }

    }

    fun bind(viewModel: AirTravelBubbleAcknowledgementViewModel,
             callBack: Callback?) {
        val acknowledgementDetails: AirTravelBubbleDetailsModel? = viewModel.getAcknowledgementDetails()
        // When the details are null, the text from an earlier binding is left unchanged.
        acknowledgementDetails?.let {
            setHtmlText(binding.acknowledgementText,
                acknowledgementDetails.message,
                callBack,
                AirTravelBubbleHtmlViewType.valueOf(acknowledgementDetails.urlRedirectionType),itemView.context)
        }

        // Sets both the container's visibility and the box's tick from the flag, so a recycled
        // holder shows this row's state.
        binding.acknowledgementCheckBox.setOnCheckedChangeListener(null)
        // The listener is detached first, so setting isChecked here does not run the previous
        // row's handler.
        val isVisible = viewModel.isAcknowledgementVisible()
        binding.acknowledgementCheckBox.isChecked = !isVisible
        updateVisibility(!isVisible)

        // The listener is attached only after the restored state is set, so it reacts only to the
        // user's changes.
        binding.acknowledgementCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            handleCheckedChange(
                viewModel,
                this,
                callBack,
                buttonView,
                isChecked
            )
        }

    }

}
