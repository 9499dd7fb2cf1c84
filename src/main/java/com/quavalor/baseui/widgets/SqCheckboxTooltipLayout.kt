/*
 * Builds a checkbox row by inflating a checkbox and a text view through a layout binding, then
 * filling them from the XML text and checked attributes. setup must run before any member that
 * reads binding, and only the constructors given an AttributeSet call it. A caller can later
 * attach a callback, which rebuilds the label as clickable text ending in an info icon. After the
 * label is set or rebuilt, the row's gravity is recomputed from how many lines the label wraps to.
 */
package com.quavalor.baseui.widgets

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.LinearLayout
import com.quavalor.baseui.InlineImageTextFactory
import com.quavalor.baseui.R
import com.quavalor.baseui.databinding.LayoutCheckboxTooltipBinding

class SqCheckboxTooltipLayout : LinearLayout {

    /**
     * Assigned only in setup; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: LayoutCheckboxTooltipBinding
    private var callback: InlineImageTextFactory.OnInlineImageClickedCallback? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setup(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup(context, attrs)
    }

    private fun adjustCheckBoxGravity() {
        // Deferred with post because lineCount stays 0 until the text view has been laid out.
        binding.sqCheckboxText.post {
            // For example, a three-line label gives TOP so the checkbox lines up with the first
            // line, while one or two lines stay vertically centred.
            if (binding.sqCheckboxText.lineCount > 2) {
                gravity = Gravity.TOP
            } else {
                gravity = Gravity.CENTER_VERTICAL
            }
        }
    }

    private fun setUpTextViewWithInlineImage(callback: InlineImageTextFactory.OnInlineImageClickedCallback) {
        binding.sqCheckboxText.apply {
            // Rebuilt from the plain string of the current text, so any earlier spans or styling
            // on the label are dropped.
            text = InlineImageTextFactory(context).getTextWithClickableInlineEndImage(
                text.toString(),
                R.drawable.ic_info_grey_w_padding,
                callback
            )
            // Needed so taps on the clickable span are delivered; without it the inline icon would
            // not respond.
            movementMethod = LinkMovementMethod.getInstance()
        }
        // Re-run because appending the image can push the label onto another line.
        adjustCheckBoxGravity()
    }

    private fun setup(context: Context, attrs: AttributeSet) {
        binding = LayoutCheckboxTooltipBinding.inflate(LayoutInflater.from(context), this)
        // Initial vertical centring; adjustCheckBoxGravity later replaces it once the line count
        // is known.
        setVerticalGravity(Gravity.CENTER)
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SqCheckboxTooltipLayout, 0, 0
        ).apply {
            // A missing text attribute yields null, which leaves the label empty; checked defaults
            // to false.
            try {
                val text = getString(R.styleable.SqCheckboxTooltipLayout_android_text)
                val checked = getBoolean(
                    R.styleable.SqCheckboxTooltipLayout_android_checked,
                    false
                )
                binding.sqCheckboxText.text = text
                binding.sqCheckbox.isChecked = checked
                adjustCheckBoxGravity()
            } finally {
                // In finally so the TypedArray is released even if reading an attribute throws.
                recycle()
            }
        }
    }

    val checkbox: CheckBox
        get() = binding.sqCheckbox

    var isChecked: Boolean
        get() = binding.sqCheckbox.isChecked
        set(isChecked) {
            binding.sqCheckbox.isChecked = isChecked
        }

    /**
     * Call after the label text is set, since the label is rebuilt from whatever text it holds at
     * that moment.
     */
    fun setOnInlineImageClickedCallback(callback: InlineImageTextFactory.OnInlineImageClickedCallback) {
        this.callback = callback
        setUpTextViewWithInlineImage(callback)
    }
}
