/*
 * Turns HTML strings into styled text for TextViews. One path replaces each bullet span with
 * CustomBulletSpan. The other replaces each link span with a span that hands the clicked URL to a
 * TextViewHtmlOnClickListener. Both copy the parsed text into a SpannableStringBuilder and swap
 * the spans over the same ranges.
 */
package com.quavalor.baseui.helper

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.quavalor.baseui.CustomBulletSpan

class TextViewHtmlHelper {

  companion object {

    /**
     * An empty input returns an empty string without parsing.
     */
    private fun fromHtml(htmlString: String): CharSequence {
      return if (TextUtils.isEmpty(htmlString)) {
        ""
      } else {
        Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
      }
    }

    private fun makeHtmlLinkClickable(
      strBuilder: SpannableStringBuilder,
      span: URLSpan,
      callback: TextViewHtmlOnClickListener
    ) {
      val start = strBuilder.getSpanStart(span)
      val end = strBuilder.getSpanEnd(span)
      val flags = strBuilder.getSpanFlags(span)

      val url: String = span.url
      strBuilder.setSpan(CustomURLSpan(url, callback), start, end, flags)

      // The original span is removed after the new one is set, so the range keeps its start, end
      // and flags but holds only the callback span.
      strBuilder.removeSpan(span)
    }

    fun fromHtmlWithBulletPoint(html: String): SpannableStringBuilder {
      val spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
      val strBuilder = SpannableStringBuilder(spanned)
      val bullets = strBuilder.getSpans(0, strBuilder.length, BulletSpan::class.java)
      for (span in bullets) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        strBuilder.removeSpan(span)
        // The new span uses SPAN_INCLUSIVE_EXCLUSIVE rather than the removed span's own flags.
        strBuilder.setSpan(CustomBulletSpan(), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
      }
      return strBuilder
    }

    fun setTextViewWithHtmlLinks(
      textView: TextView,
      htmlString: String,
      callback: TextViewHtmlOnClickListener
    ) {
      val sequence = fromHtml(htmlString)
      val strBuilder = SpannableStringBuilder(sequence)
      // The spans are collected into an array before the loop, so replacing them while iterating
      // does not change what is iterated.
      val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
      for (span in urls) {
        makeHtmlLinkClickable(strBuilder, span, callback)
      }

      textView.text = strBuilder
      // LinkMovementMethod routes taps on the text to the spans' onClick; without it the links
      // would not respond.
      textView.movementMethod = LinkMovementMethod.getInstance()
    }
  }

  /**
   * A URLSpan whose onClick only passes its URL to the callback and does not call the superclass
   * handling.
   */
  private class CustomURLSpan(
    url: String,
    private val callback: TextViewHtmlOnClickListener
  ) : URLSpan(url) {
    override fun onClick(widget: View) {
      callback.textViewOnClicked(url)
    }
  }
}
