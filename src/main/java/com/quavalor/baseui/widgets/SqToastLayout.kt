/*
 * Provides an inflated toast-style banner with an icon and a message, optionally prefilled from
 * the imageIcon and toastMessage XML attributes. Callers can change the icon and the text through
 * the setters, then call showToast. That makes the layout visible and posts a delayed task which
 * hides it and notifies an optional callback. Only the constructors given an AttributeSet run
 * setup, which must happen before any setter or showToast reads binding.
 */
package com.quavalor.baseui.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quavalor.baseui.R
import com.quavalor.baseui.databinding.LayoutSqToastBinding

class SqToastLayout : LinearLayout {
    private lateinit var binding: LayoutSqToastBinding

    constructor(context: Context?) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        setup(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setup(context, attrs)
    }

    private fun setup(context: Context, attrs: AttributeSet) {
        binding = LayoutSqToastBinding.inflate(LayoutInflater.from(context), this)
        gravity = Gravity.CENTER
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SqToastLayout, 0, 0
        ).apply {
            try {
                // A null icon or a blank message leaves whatever the inflated layout already
                // shows.
                val icon: Drawable? = getDrawable(R.styleable.SqToastLayout_imageIcon)
                val message = getString(R.styleable.SqToastLayout_toastMessage)
                icon?.let { binding.toastIcon.setImageDrawable(it) }
                if (!message.isNullOrBlank()) {
                    setToastMessage(message)
                }
            } finally {
                recycle()
            }
        }
    }

    fun setToastMessage(message: String) {
        binding.toastMessage.text = message
    }

    fun setToastMessage(@StringRes stringRes: Int) {
        binding.toastMessage.setText(stringRes)
    }

    fun setToastIcon(@DrawableRes drawableRes: Int) {
        binding.toastIcon.setImageResource(drawableRes)
    }

    interface OnToastDismissedCallback {
        fun onToastDismissed()
    }

    /**
     * Each call posts its own hide. Showing at 0 ms and again at 600 ms hides the view at 1000 ms,
     * while the second callback still fires at 1600 ms.
     */
    fun showToast(onToastDismissedCallback: OnToastDismissedCallback? = null) {
        visibility = View.VISIBLE
        postDelayed(
            {
                visibility = View.GONE
                onToastDismissedCallback?.onToastDismissed()
            },
            TOAST_DISPLAY_TIME
        )
    }

    companion object {
        /**
         * Display time in milliseconds used by postDelayed.
         */
        private const val TOAST_DISPLAY_TIME = 1000L
    }
}
