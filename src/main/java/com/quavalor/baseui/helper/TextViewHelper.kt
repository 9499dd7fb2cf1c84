package com.quavalor.baseui.helper

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.quavalor.baseui.R

class TextViewHelper {
    companion object {
        /**
         * The urlRes text must appear inside the messageRes text, and only its first match becomes
         * the link.
         */
        fun addLinkToTextView(context: Context, textView: TextView, @StringRes messageRes: Int, @StringRes urlRes: Int, onClickListener: TextViewOnClickListener) {
            val message = context.getString(messageRes)
            val textToBeLinked = context.getString(urlRes)
            val spannableString = SpannableString(message)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClickListener.textViewOnClicked()
                }

                // The link keeps the default underline but takes the brand color instead of the
                // link color.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(context, R.color.sia_blue)
                }
            }
            val startIndexOfLink = message.indexOf(textToBeLinked)
            spannableString.setSpan(
                    clickableSpan,
                    startIndexOfLink,
                    startIndexOfLink + textToBeLinked.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            textView.text = spannableString
            // Without LinkMovementMethod the span draws but does not receive taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight hides the press background on the linked text.
            textView.highlightColor = Color.TRANSPARENT
        }

        /**
         * Shows the message with the link text (its first match in the message) underlined; the
         * tap is left to the view that holds the text.
         */
        fun addUnderlineToTextView(context: Context, textView: TextView, @StringRes messageRes: Int, @StringRes linkRes: Int) {
            val message = context.getString(messageRes)
            val linkText = context.getString(linkRes)
            val spannableString = SpannableString(message)
            val start = message.indexOf(linkText)
            if (linkText.isNotEmpty() && start >= 0) {
                spannableString.setSpan(UnderlineSpan(), start, start + linkText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            textView.text = spannableString
        }

        /**
         * Shows the content with each link's text underlined and tappable. A link whose text is not
         * in the content is skipped; only its first match becomes the link.
         */
        fun configureTextViewHyperlinkUnderlined(textView: TextView, content: String,
                                                 hyperLinkList: List<UnderlineTextHyperLink>) {
            val spannableString = SpannableString(content)
            for (hyperLink in hyperLinkList) {
                val start = content.indexOf(hyperLink.underlineText)
                if (hyperLink.underlineText.isEmpty() || start < 0) continue
                spannableString.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        hyperLink.onClickListener.textViewOnClicked()
                    }
                }, start, start + hyperLink.underlineText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            textView.text = spannableString
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = Color.TRANSPARENT
        }

        /**
         * Shows the content with its first match of urlText as a tappable link in the brand colour,
         * as addLinkToTextView does; without urlText in it, the content shows plain.
         */
        fun configureTextViewHyperlink(context: Context, textView: TextView, content: String,
                                       urlText: String?, onClickListener: TextViewOnClickListener) {
            configureTextViewHyperlinkUnderlined(context, textView, content, urlText, onClickListener, R.color.sia_blue)
        }

        /**
         * Shows the content with its first match of the underline text as a tappable link in the
         * given colour; without underline text in it, the content shows plain.
         */
        fun configureTextViewHyperlinkUnderlined(context: Context, textView: TextView, content: String,
                                                 underlineText: String?, onClickListener: TextViewOnClickListener,
                                                 linkColorRes: Int) {
            val spannableString = SpannableString(content)
            val start = if (underlineText.isNullOrEmpty()) -1 else content.indexOf(underlineText)
            if (underlineText != null && start >= 0) {
                spannableString.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onClickListener.textViewOnClicked()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(context, linkColorRes)
                    }
                }, start, start + underlineText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            textView.text = spannableString
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = Color.TRANSPARENT
        }
    }

    /** A piece of a text that becomes an underlined link, and what a tap on it does. */
    data class UnderlineTextHyperLink(val underlineText: String, val onClickListener: TextViewOnClickListener)
}
