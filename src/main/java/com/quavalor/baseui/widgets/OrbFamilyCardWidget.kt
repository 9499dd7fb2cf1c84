/*
 * A ConstraintLayout card that inflates a fare-family layout and offers setters for its name,
 * miles, text colors and state background. Every constructor calls setup, which inflates the
 * binding, sets a 73 dp minimum height and records the state view's height once it has been laid
 * out. A layout-change listener on the state view then turns the state view's current bottom edge
 * into an alpha for the "from" and miles labels, scaled between that minimum and the recorded
 * height. The listener is added again on attach and removed on detach.
 */
package com.quavalor.baseui.widgets

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.quavalor.baseui.databinding.WidgetFamilyCardOrbBinding
import kotlin.math.roundToInt

class OrbFamilyCardWidget : ConstraintLayout {
  lateinit var widgetFamilyCardOrbBinding: WidgetFamilyCardOrbBinding

  private var minHeight: Int = 0

  /**
   * Holds -1 until the state view's first layout supplies its full height.
   */
  private var heightAfterDrawn = -1f

  private val layoutChangeListener =
    OnLayoutChangeListener { _, _, _, _, bottom, _, _, _, _ -> setFareMilesVisibility(bottom) }

  /**
   * Scales by the system display density and rounds, so 73 dp at density 2.0 gives 146 px.
   */
  private fun getDpToPx(dp: Int) = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

  // Fades the fare labels in proportion to how far the card is above its minimum height.
  private fun setFareMilesVisibility(bottom: Int) {
    // Float division because the divisor is a Float: with minHeight 146, heightAfterDrawn 246 and
    // bottom 196, alpha is 50 / 100 = 0.5.
    val alpha = (bottom - minHeight) / (heightAfterDrawn - minHeight)
    widgetFamilyCardOrbBinding.fareFamilyFrom.alpha = alpha
    widgetFamilyCardOrbBinding.fareFamilyMiles.alpha = alpha
  }

  /**
   * One color resource goes to all three labels.
   */
  fun setFamilyCardTextColor(@ColorRes color: Int) {
    widgetFamilyCardOrbBinding.fareFamilyName.setTextColor(ContextCompat.getColor(context, color))
    widgetFamilyCardOrbBinding.fareFamilyMiles.setTextColor(ContextCompat.getColor(context, color))
    widgetFamilyCardOrbBinding.fareFamilyFrom.setTextColor(ContextCompat.getColor(context, color))
  }

  /**
   * Changes only the "from" label. Call this after setFamilyCardTextColor, or that call will
   * overwrite it.
   */
  fun setFamilyFromTextColor(@ColorRes color: Int) {
    widgetFamilyCardOrbBinding.fareFamilyFrom.setTextColor(ContextCompat.getColor(context, color))
  }

  fun setFareFamilyName(fareFamilyName: String) {
    widgetFamilyCardOrbBinding.fareFamilyName.text = fareFamilyName
  }

  fun setFareFamilyState(@DrawableRes fareFamilyBackground: Int) {
    widgetFamilyCardOrbBinding.fareFamilyState.background =
      AppCompatResources.getDrawable(context, fareFamilyBackground)
  }

  fun setMiles(miles: String) {
    widgetFamilyCardOrbBinding.fareFamilyMiles.text = miles
  }

  constructor(context: Context) : super(context) {
    setup()
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    setup()
  }

  constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int
  ) : super(context, attrs, defStyleAttr) {
    setup()
  }

  private fun setup() {
    widgetFamilyCardOrbBinding = WidgetFamilyCardOrbBinding.inflate(LayoutInflater.from(context), this, true)
    minHeight = getDpToPx(73)
    val fareFamilyState = widgetFamilyCardOrbBinding.fareFamilyState
    // A view that is already laid out with no pending layout has a usable height now. Otherwise
    // the height is read from the first layout pass.
    if (ViewCompat.isLaidOut(fareFamilyState) && !fareFamilyState.isLayoutRequested) {
      heightAfterDrawn = fareFamilyState.height.toFloat()
      setFareMilesVisibility(heightAfterDrawn.toInt())
    } else {
      fareFamilyState.addOnLayoutChangeListener(
        object : OnLayoutChangeListener {
          override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int,
          ) {
            // The listener removes itself, so the full height is captured only from the first
            // layout.
            view.removeOnLayoutChangeListener(this)
            heightAfterDrawn = view.height.toFloat()
            setFareMilesVisibility(heightAfterDrawn.toInt())
          }
        },
      )
    }
    widgetFamilyCardOrbBinding.fareFamilyState.addOnLayoutChangeListener(layoutChangeListener)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // This pairs with the removal in onDetachedFromWindow, so the fade runs again after the card
    // is reattached.
    widgetFamilyCardOrbBinding.fareFamilyState.addOnLayoutChangeListener(layoutChangeListener)
  }

  override fun onDetachedFromWindow() {
    widgetFamilyCardOrbBinding.fareFamilyState.removeOnLayoutChangeListener(layoutChangeListener)
    super.onDetachedFromWindow()
  }
}
