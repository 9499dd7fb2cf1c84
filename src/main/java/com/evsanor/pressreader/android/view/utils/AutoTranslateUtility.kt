/*
 * Turns a title string into styled text where the first "[arrow]" marker is drawn as a tinted
 * arrow icon.
 */
package com.evsanor.pressreader.android.view.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.evsanor.pressreader.android.R

fun getTitleWithArrow(context: Context, text: String?, @ColorRes arrowColorRes: Int = R.color.colorOnSecondary): CharSequence {
    // Null text yields an empty result rather than null.
    if (text == null){
        return ""
    }
    if (text.contains("[arrow]")) {
        // Only the first occurrence gets the icon; for "Go [arrow]" the span covers indices 3 to
        // 10, and any later markers stay as literal text.
        val arrowTag = text.indexOf("[arrow]")
        val arrow = ContextCompat.getDrawable(context, R.drawable.ic_arrow)?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            setTint(ContextCompat.getColor(context, arrowColorRes))
        }
        // The "[arrow]" marker (7 characters) is drawn as the arrow icon
        return SpannableString(text).apply {
            // If the drawable cannot be loaded, the marker text is returned unstyled.
            arrow?.let {
                setSpan(
                        ImageSpan(it, DynamicDrawableSpan.ALIGN_BASELINE),
                        arrowTag,
                        arrowTag + 7,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
    // Text without the marker comes back unchanged, with no spans.
    return text
}
