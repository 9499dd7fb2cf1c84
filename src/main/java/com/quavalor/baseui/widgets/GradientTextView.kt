/*
 * Colours a text view's letters with a horizontal gradient that spans the measured width of the
 * current text. The shader is rebuilt whenever the text changes and whenever a layout pass changes
 * the view's bounds.
 */
package com.quavalor.baseui.widgets

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.quavalor.baseui.R

/**
 * A text view whose letters run in a gradient from left to right, across the width of the text.
 */
class GradientTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Skipping unchanged layouts avoids rebuilding the same shader on every layout pass.
        if (changed) {
            updateGradient()
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        updateGradient()
    }

    private fun updateGradient() {
        // The gradient ends where the text does. For text measuring 120 px it runs from x 0 to
        // 120, and with CLAMP anything past that keeps the end colour.
        paint.shader = LinearGradient(0f, 0f, paint.measureText(text.toString()), 0f,
            ContextCompat.getColor(context, R.color.gradient_text_start),
            ContextCompat.getColor(context, R.color.gradient_text_end), Shader.TileMode.CLAMP)
    }
}
