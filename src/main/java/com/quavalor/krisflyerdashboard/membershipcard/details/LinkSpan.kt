/*
 * A clickable span that passes its stored url to a callback on tap and draws its text underlined
 * in a fixed color, typeface and size.
 */
package com.quavalor.krisflyerdashboard.membershipcard.details

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class LinkSpan(
    private val function: (String) -> Unit,
    private val url: String,
    private val color: Int,
    private val typeface: Typeface?,
    private val textSize: Float
) : ClickableSpan() {

    override fun onClick(textView: View) {
        function.invoke(url)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        // The base styling runs first, so the assignments below override its link color.
        super.updateDrawState(textPaint)
        textPaint.isUnderlineText = true
        textPaint.color = color
        textPaint.typeface = typeface
        textPaint.textSize = textSize
    }
}
