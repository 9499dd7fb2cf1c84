/*
 * Formats prices as text, either through the locale's currency format or as a plain
 * code-plus-number string.
 */
package com.evsanor.pressreader.android.core.utils

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import timber.log.Timber

public object PriceUtils {

    public fun formatLocal(price: Float, currency: String, locale: Locale = Locale.getDefault()): String? {
        return formatLocal(price.toDouble(), currency, locale)
    }

    public fun formatLocal(price: Double, currency: String, locale: Locale = Locale.getDefault()): String? {
        return try {
            val formatter = NumberFormat.getCurrencyInstance(locale)
            // An unknown ISO code makes Currency.getInstance throw, which the catch below turns
            // into a null result.
            formatter.currency = Currency.getInstance(currency)
            formatter.format(price)
        } catch (e: Exception) {
            Timber.tag("PriceUtils").d("Currency code is wrong ($currency)")
            return null
        }
    }

    public fun format(price: Float, currency: String): String {
        // No separator is added: "USD" and 9.5f give "USD9.50" in an English locale.
        return String.format(Locale.getDefault(), "%s%.2f", currency, price)
    }
}
