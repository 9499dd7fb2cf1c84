/*
 * Displays a price with its fractional part drawn smaller. setPrice wraps the text in a
 * SpannableString and shrinks everything from the locale's decimal separator to the end.
 */
package com.quavalor.mbseat.seatselection.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.text.DecimalFormatSymbols
import java.util.Locale

class PriceTextView : AppCompatTextView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun getFormattedPrice(price: String, locale: Locale, sizeSpan: Any): SpannableString {
        // Only the first separator counts, matched case-sensitively. For "1234.50" with Locale.US
        // the dot is at index 4, so ".50" is shrunk to 67%.
        val decimalSeparatorIndex = price.indexOf(
            DecimalFormatSymbols(locale).decimalSeparator,
            0,
            false
        )
        val formattedPrice = SpannableString(price)
        // With no separator the text stays unstyled. That covers an empty string, or "1234.50"
        // under a comma locale such as Locale.GERMANY.
        if (decimalSeparatorIndex != -1) {
            formattedPrice.setSpan(
                sizeSpan,
                decimalSeparatorIndex,
                price.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return formattedPrice
    }

    fun setPrice(price: String, locale: Locale) {
        text = getFormattedPrice(price, locale, RelativeSizeSpan(0.67f))
    }
}
