/*
 * Inflates a thank-you layout into this FrameLayout, takes an optional title and message from XML
 * attributes, tags the inflated root container and wires up the close button. Every constructor
 * goes through initViews, which must finish before setTitle, setMessage or the close listener
 * touch the lateinit binding. A close click first notifies the callback and then hides the view.
 * onDestroy drops the callback, so any later click only hides the view.
 */
package com.quavalor.voc.nativesurvey

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StyleRes
import com.quavalor.voc.R
import com.quavalor.voc.databinding.ViewThanksBinding

class VocThanksView : FrameLayout {

    companion object {

        /**
         * Tag set on the inflated layout's root so it can be found by tag.
         */
        const val THANKS_CONTAINER_TAG = "THANKS_CONTAINER"
    }

    private lateinit var binding: ViewThanksBinding

    var onVocThanksViewCallBack: OnVocThanksViewCallBack? = null

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, @StyleRes defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initViews(attrs)
    }

    /**
     * Child 0 is the layout root just attached by the binding, the only child at this point; the
     * cast fails if that root is not a ViewGroup.
     */
    private fun addTagForContainer() {
        (getChildAt(0) as ViewGroup).tag = THANKS_CONTAINER_TAG
    }

    private fun handleEvents() {
        onCloseClicked()

    }

    private fun initViews(attrs: AttributeSet? = null) {
        binding = ViewThanksBinding.inflate(LayoutInflater.from(context), this, true)

        // Both default style arguments are 0, so only the passed attrs and the theme supply
        // values.
        val typedArr = context.theme.obtainStyledAttributes(attrs, R.styleable.ThanksView, 0, 0)
        try {
            val alertTitle = typedArr.getString(R.styleable.ThanksView_tv_title)
            // A missing or empty attribute keeps the layout's own default text.
            if (alertTitle != null && alertTitle.isNotEmpty()) {
                binding.thanksTitleTextView.text = alertTitle
            }
            val alertMessage = typedArr.getString(R.styleable.ThanksView_tv_message)
            if (alertMessage != null && alertMessage.isNotEmpty()) {
                binding.thanksMessageTextView.text = alertMessage
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if setting text throws.
            typedArr.recycle()
        }
        addTagForContainer()
        handleEvents()
    }

    private fun onCloseClicked() {
        binding.thanksCloseImageButton.setOnClickListener {
            // With no callback set, a click only hides the view.
            onVocThanksViewCallBack?.onThanksCloseClicked()
            hide()
        }
    }

    fun hide() {
        visibility = View.GONE
    }

    fun onDestroy() {
        onVocThanksViewCallBack = null
    }

    fun setMessage(message: String) {
        binding.thanksMessageTextView.text = message
    }

    fun setTitle(title: String) {
        binding.thanksTitleTextView.text = title
    }

    fun show() {
        // Skips the assignment when the view is already visible.
        if (visibility != View.VISIBLE) visibility = View.VISIBLE
    }

    interface OnVocThanksViewCallBack {
        /**
         * The empty default body lets implementers leave the method out.
         */
        fun onThanksCloseClicked() {}
    }
}
