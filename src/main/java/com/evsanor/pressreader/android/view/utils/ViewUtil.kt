/*
 * Small independent view extensions for inset padding, screen position, text trimming, margin
 * overrides and page-selection callbacks; they share no state.
 */
package com.evsanor.pressreader.android.view.utils

import android.graphics.Point
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.textfield.TextInputLayout

fun View.applyTopAndBottomWindowInsets() {
    // Padding is recomputed on every insets dispatch, left and right are always reset to 0, and
    // the insets are returned unconsumed so children still receive them.
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, windowInsets ->
        val insets = windowInsets.toWindowInsets()
        insets?.apply {
            this@applyTopAndBottomWindowInsets.setPadding(
                0,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) getInsets(WindowInsets.Type.systemBars()).top else  systemWindowInsetTop,
                0,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) getInsets(WindowInsets.Type.systemBars()).bottom else  systemWindowInsetBottom
            )
        }
        windowInsets
    }
}

val View.screenLocation: Point
    get() {
        // Index 0 receives x and index 1 receives y, in absolute screen pixels.
        val locationXY = IntArray(2)
        this.getLocationOnScreen(locationXY)
        return Point(locationXY[0], locationXY[1])
    }

/**
 * A null layout, edit text or text gives an empty string; the default predicate trims spaces and
 * control characters.
 */
fun TextInputLayout?.getTextTrimmed(predicate: (Char) -> Boolean = { char: Char -> char <= ' ' }): String {
    return this?.editText?.text?.toString().orEmpty()
            .trim(predicate)
}

fun View.setMargin(
        right: Int? = null,
        top: Int? = null,
        left: Int? = null,
        bottom: Int? = null
) {
    // Throws ClassCastException unless the params are margin params; a null argument keeps that
    // side's current margin.
    val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams

    marginLayoutParams.rightMargin = right ?: marginLayoutParams.rightMargin
    marginLayoutParams.topMargin = top ?: marginLayoutParams.topMargin
    marginLayoutParams.leftMargin = left ?: marginLayoutParams.leftMargin
    marginLayoutParams.bottomMargin = bottom ?: marginLayoutParams.bottomMargin

    // Reassigning layoutParams requests a new layout so the changed margins apply.
    layoutParams = marginLayoutParams
}

/**
 * Only onPageSelected is forwarded; each call adds another listener without removing earlier ones.
 */
fun ViewPager.setOnPageSelectedListener(func: (Int) -> Unit) {
    addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            func(position)
        }

    })
}
