/*
 * Wraps each web address in a TextView's text that no URLSpan covers yet in a new URLSpan, and
 * writes the text back only if one was added.
 */
package com.evsanor.pressreader.android.view.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import android.util.Patterns
import android.widget.TextView

/**
 * Makes the web addresses in a text tappable, keeping the links it has already.
 */
object PRLinkify {
    @JvmStatic
    fun addLink(textView: TextView) {
        // A null text returns at once; the SpannableString copy keeps the existing spans so the
        // overlap check below can see them.
        val text = SpannableString(textView.text ?: return)
        val matcher = Patterns.WEB_URL.matcher(text)
        var found = false
        while (matcher.find()) {
            if (text.getSpans(matcher.start(), matcher.end(), URLSpan::class.java).isNotEmpty()) continue
            val address = matcher.group()
            val url = if (address.startsWith("http://") || address.startsWith("https://")) address else "http://$address"
            text.setSpan(URLSpan(url), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            found = true
        }
        if (found) textView.text = text
    }
}
