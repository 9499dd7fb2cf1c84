/*
 * Shows a price string and styles the part from the decimal separator onward, either relative to
 * the text size or at a fixed pixel size from a dimension resource. Each constructor first injects
 * the view through the application's Android injector, which is resolved lazily by
 * ApplicationResolver on that first access. The injected settings store supplies the locale string
 * that decides which separator character to look for. So injection must finish before any setPrice
 * call.
 */
package com.quavalor.booking.widgets

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatTextView
import com.quavalor.support.preferences.SettingsPreferencesStore
import dagger.android.DaggerApplication
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject

class PriceTextView : AppCompatTextView {
  /**
   * Resolved on first use inside a constructor; a context whose application is not a
   * DaggerApplication makes construction throw.
   */
  private val application: DaggerApplication by lazy(ApplicationResolver(this))

  @Inject internal lateinit var settingsPreferencesStore: SettingsPreferencesStore

  constructor(context: Context) : super(context) {
    application.androidInjector().inject(this)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    application.androidInjector().inject(this)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    application.androidInjector().inject(this)
  }

  fun setPrice(price: String) {
    // Shrinks the decimal part to 0.67 of the current text size, e.g. "12.50" keeps "12" full size
    // and draws ".50" at two thirds.
    text = createPriceSpannable(price, RelativeSizeSpan(0.67f))
  }

  fun setPrice(price: String, @DimenRes precisionTextSize: Int) {
    val precisionTextSizePixels = context.resources.getDimensionPixelSize(precisionTextSize)
    text = createPriceSpannable(price, AbsoluteSizeSpan(precisionTextSizePixels))
  }

  // Applies the size span from the locale's decimal separator to the end of the price.
  private fun createPriceSpannable(price: String, sizeSpan: Any): SpannableString {
    val (language, country) = settingsPreferencesStore.locale.split("_").toTypedArray()
    val locale = Locale(language, country)
    val decimalSeparatorIndex = price.indexOf(DecimalFormatSymbols(locale).decimalSeparator)
    val priceSpannable = SpannableString(price)

    if (decimalSeparatorIndex != -1) {
      priceSpannable.setSpan(sizeSpan, decimalSeparatorIndex, price.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return priceSpannable
  }
}
