/*
 * Lists the deep-link environments, each with a short label and a base URL, and builds the
 * two-line styled text the picker shows for each one.
 */
package com.quavalor.debug.remoteconfig

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

enum class CustomDeepLinkEnvironments(
    val displayName: String,
    val url: String
) {
    SIT("SIT", "https://sit.airline.example/"),
    UAT("UAT", "https://uat.airline.example/"),
    STG("STG", "https://stg.airline.example/"),
    ECD_UAT("ECD-UAT", "https://uat-ecd.airline.example/"),
    BRT("BRT", "https://br.airline.example/"),
    PRD("PRD", "https://www.airline.example/");

    companion object {
        fun getDisplayText(env: CustomDeepLinkEnvironments): SpannableString {
            // For SIT this is the label, a newline and the URL: the label spans indexes 0 until 3,
            // the newline sits at 3, and the URL runs from 4 to the end.
            val text = "${env.displayName}\n${env.url}"
            val spannableString = SpannableString(text)

            // The end index is exclusive, so only the label is bolded and the newline is left
            // unstyled.
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                env.displayName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(
                RelativeSizeSpan(1.0f),
                0,
                env.displayName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The +1 skips the newline, and the URL is drawn at 80% of normal size.
            spannableString.setSpan(
                RelativeSizeSpan(0.8f),
                env.displayName.length + 1,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannableString
        }
    }
}
