/*
 * A clickable text span whose drawn color follows a ColorStateList: update installs the list and
 * resets to its default, setPressed switches between pressed and default colors, and
 * updateDrawState paints with the current color.
 */
package com.evsanor.pressreader.android.view

import android.content.res.ColorStateList
import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class TapStateClickableSpan : ClickableSpan() {
    private var colorStateList: ColorStateList? = null
    var currentColor: Int = 0
        private set

    /**
     * Does nothing until update has supplied a list.
     */
    fun setPressed(isPressed: Boolean) {
        colorStateList?.apply {
            currentColor = getColorForState(if (isPressed) intArrayOf(android.R.attr.state_pressed) else intArrayOf(), defaultColor)
        }
    }

    fun update(colorStateList: ColorStateList) {
        // Passing the same list again keeps the current color, so a pressed state survives
        // repeated updates.
        if (colorStateList != this.colorStateList) {
            this.colorStateList = colorStateList
            currentColor = colorStateList.defaultColor
        }
    }

    override fun updateDrawState(paint: TextPaint) {
        super.updateDrawState(paint)
        paint.color = currentColor
    }
}
