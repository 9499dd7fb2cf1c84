/*
 * Shows a two-thumb price slider with a label of the selected range, using an injected currency
 * formatter. Each constructor injects dependencies before it inflates the bound layout.
 * onAttachedToWindow styles the slider and installs the change listener. setMinAndMaxPriceValues
 * stores the range and currency code, then sets the thumbs and label; the change listener reads
 * that currency code back. Moving a thumb rebuilds the label and sends both values, truncated to
 * Int, to the one registered listener.
 */
package com.quavalor.parallel.faredeals.bestfare.listfilter

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.slider.LabelFormatter
import com.quavalor.baseui.CurrencyFormatter
import com.quavalor.parallel.faredeals.R
import com.quavalor.parallel.faredeals.databinding.WidgetBestFaresFilterPriceRangeBinding
import dagger.android.DaggerApplication
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.math.roundToInt

class PriceRangeSliderWidget : ConstraintLayout {

  @Inject lateinit var currencyFormatter: CurrencyFormatter
  private lateinit var binding: WidgetBestFaresFilterPriceRangeBinding
  private var onPriceValueChangedListener: OnPriceValueChangedListener? = null

  private var startValue: Int = 1
  private var endValue: Int = 2
  private var currencyCode = ""

  constructor(context: Context) : super(context) {
    setupInjectDependency()
    setup()
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    setupInjectDependency()
    setup()
  }

  constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
  ) : super(context, attrs, defStyleAttr) {
    setupInjectDependency()
    setup()
  }

  interface OnPriceValueChangedListener {
    fun onPriceValuesChange(minPrice: Int, maxPrice: Int)
  }

  /**
   * The label is the code, a space and the amount formatted with scale 0, for both ends, joined by
   * " - ".
   */
  private fun getPriceRangeValue(currencyCode: String, min: Int, max: Int): String {
    val minText = "$currencyCode ${currencyFormatter.format(BigDecimal(min.toDouble()), 0)}"
    val maxText = "$currencyCode ${currencyFormatter.format(BigDecimal(max.toDouble()), 0)}"
    return "$minText - $maxText"
  }

  private fun setup() {
    binding = WidgetBestFaresFilterPriceRangeBinding.inflate(LayoutInflater.from(context), this, true)
  }

  /**
   * Throws IllegalStateException unless the application context is a DaggerApplication. Injection
   * must succeed before any label is built, because currencyFormatter is lateinit.
   */
  private fun setupInjectDependency() {
    val application = context.applicationContext

    if (application !is DaggerApplication) {
      throw IllegalStateException("Application context does not extend DaggerApplication: $application")
    }

    application.androidInjector().inject(this)
  }

  /**
   * Converts dp to pixels with the system display metrics rather than this view's context, so 4 dp
   * at density 4 gives 16 px.
   */
  private fun Float.toPx(): Float {
    return TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_DIP,
      this,
      Resources.getSystem().displayMetrics
    )
  }

  /**
   * Runs on every attach, so the listener is cleared before it is added again; repeated attaches
   * still leave only one listener.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    with(binding.priceRangeSlider) {
      trackHeight = 4f.toPx().toInt()
      trackTintList = context.getColorStateList(R.color.extra_light_grey)
      trackActiveTintList = context.getColorStateList(R.color.sia_blue)
      thumbTintList = context.getColorStateList(R.color.white)
      thumbStrokeColor = context.getColorStateList(R.color.sia_blue)
      thumbStrokeWidth = 2f.toPx()
      thumbRadius = 13f.toPx().toInt()
      stepSize = 1f
      tickTintList = ColorStateList.valueOf(Color.TRANSPARENT)
      labelBehavior = LabelFormatter.LABEL_GONE

      // Compensate horizontally for the track's side padding
      val lp = layoutParams as ViewGroup.MarginLayoutParams
      // trackSidePadding is an Int halved by integer division. With 40 px padding and a 6 px
      // stroke, the margin is -20 + 12 = -8, which widens the slider on both sides.
      val margin = -trackSidePadding / 2 + ((thumbStrokeWidth * 2).roundToInt())
      lp.setMargins(margin, lp.topMargin, margin, lp.bottomMargin)
      layoutParams = lp
    }

    binding.priceRangeSlider.clearOnChangeListeners()
    binding.priceRangeSlider.addOnChangeListener { slider, _, _ ->
      onPriceValueChangedListener?.onPriceValuesChange(
        slider.values[0].toInt(),
        slider.values[1].toInt()
      )
      binding.priceRangeValue.text = getPriceRangeValue(
        currencyCode,
        slider.values[0].toInt(),
        slider.values[1].toInt()
      )
    }
  }

  /**
   * Returns without changes when min exceeds max, or when both are equal and non-negative.
   */
  fun setMinAndMaxPriceValues(
    min: Int,
    max: Int,
    currencyCode: String,
    currentMin: Int? = null,
    currentMax: Int? = null
  ) {
    if (min > max) return
    if (min == max && min >= 0) return
    startValue = min
    endValue = max
    // Without a current value, each thumb sits at its end of the range, because coercing
    // startValue or endValue into their own range returns them unchanged.
    val valueMin = currentMin?.toFloat() ?: startValue.coerceIn(startValue, endValue).toFloat()
    val valueMax = currentMax?.toFloat() ?: endValue.coerceIn(startValue, endValue).toFloat()
    this.currencyCode = currencyCode
    // The slider is updated in a posted runnable, after this call returns. The label, however, is
    // set at once from min and max, not from the current values. For 100..500 with currentMin 200,
    // it shows 100 to 500 until a thumb moves.
    binding.priceRangeSlider.post {
      binding.priceRangeSlider.apply {
        valueFrom = startValue.toFloat()
        valueTo = endValue.toFloat()
        values = listOf(valueMin, valueMax)
      }
    }
    binding.priceRangeValue.text = getPriceRangeValue(currencyCode, min, max)
  }

  /**
   * Only one listener is kept; a later call replaces it.
   */
  fun setOnPriceChangeListener(onPriceValueChangedListener: OnPriceValueChangedListener) {
    this.onPriceValueChangedListener = onPriceValueChangedListener
  }
}
