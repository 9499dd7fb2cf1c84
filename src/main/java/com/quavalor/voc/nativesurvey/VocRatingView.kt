/*
 * A FrameLayout that shows a star rating prompt, reveals a submit button once the rating changes,
 * and on submit swaps to either an embedded feedback view or a thanks view. Every constructor runs
 * initViews, which inflates the layout, copies an optional rv_message attribute into the message
 * text and wires the close, submit and rating listeners. isShowFeedback, set through
 * setShowFeedback, decides which follow-up view a submit reveals. The rating callback gets the
 * bar's rating after the stars and submit button are hidden. The feedback callback passes straight
 * through to the embedded VocFeedbackView, and onDestroy clears this view's callback and cascades
 * to that view.
 */
package com.quavalor.voc.nativesurvey

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RatingBar
import com.quavalor.voc.R
import com.quavalor.voc.databinding.ViewStarRatingBinding
import com.quavalor.voc.databinding.ViewVocRatingBinding

class VocRatingView : FrameLayout, RatingBar.OnRatingBarChangeListener {

    interface OnRatingViewCallBack {
        fun onRatingCloseClicked() {}
        fun onRatingSubmitClicked(rating: Float) {}
    }
    private lateinit var binding: ViewVocRatingBinding
    /**
     * Read on each submit click: false, the default, shows the thanks view, and true shows the
     * feedback view.
     */
    private var isShowFeedback: Boolean = false
    private var onRatingViewCallBack: OnRatingViewCallBack? = null
    private lateinit var viewStarRatingBinding: ViewStarRatingBinding

    constructor(context: Context) : super(context) {
        // Relies on initViews' null default for attrs, so no XML rv_message can be read here.
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initViews(attrs)
    }

    private fun handleDisplayThanksView() {
        if (isShowFeedback) {
            binding.vocFeedbackView.show()
        } else {
            binding.vocThanksView.show()
        }
    }

    private fun handleEvents() {
        onCloseClicked()
        onSubmitClicked()
        // Set after inflation so that this view's onRatingChanged receives every rating change.
        viewStarRatingBinding.ratingBar.onRatingBarChangeListener = this
    }

    private fun hideRatingView() {
        hideStarRatingView()
        hideSubmitButton()
    }

    private fun hideStarRatingView() {
        if (viewStarRatingBinding.starRatingView.visibility == VISIBLE) {
            viewStarRatingBinding.starRatingView.visibility = GONE
        }
    }

    private fun hideSubmitButton() {
        if (binding.submitButtonGroup.visibility == VISIBLE) {
            binding.submitButtonGroup.visibility = GONE
        }
    }

    private fun initViews(attrs: AttributeSet? = null) {
        binding = ViewVocRatingBinding
            .inflate(LayoutInflater.from(context), this, true)
        viewStarRatingBinding = binding.starRatingView
        // Zero defStyleAttr and defStyleRes mean only attrs and the theme supply RatingView
        // values.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.RatingView, 0, 0
        ).apply {
            try {
                getString(R.styleable.RatingView_rv_message)?.let {
                    // An empty string leaves the layout's own message text in place.
                    if (it.isNotEmpty())
                        viewStarRatingBinding.messageTextView.text = it
                }
            } finally {
                // A TypedArray must be recycled after use, and finally does this even if reading
                // throws.
                recycle()
            }
        }
        handleEvents()
    }

    private fun onCloseClicked() {
        viewStarRatingBinding.closeImageButton.setOnClickListener {
            onRatingViewCallBack?.let { it.onRatingCloseClicked() }
            this.hide()
        }
    }

    private fun onSubmitClicked() {
        binding.submitTextview.setOnClickListener {
            // Shows the follow-up view before hiding the stars and submit button, then reports the
            // value the bar holds at click time.
            handleDisplayThanksView()
            hideRatingView()
            onRatingViewCallBack?.let { it.onRatingSubmitClicked(viewStarRatingBinding.ratingBar.rating) }
        }
    }

    private fun showSubmitButton() {
        if (binding.submitButtonGroup.visibility != VISIBLE) {
            binding.submitButtonGroup.visibility = VISIBLE
        }
    }

    fun hide() {
        visibility = GONE
    }

    fun onDestroy() {
        onRatingViewCallBack = null
        // Only the feedback view's teardown is forwarded here, and that view in turn calls the
        // thanks view's onDestroy.
        binding.vocFeedbackView.onDestroy()
    }

    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // Any change, including the reset below, makes the submit button visible.
        showSubmitButton()
        // Keeps the rating at one star or more. For example, a drag to 0.0 sets the bar back to
        // 1.0, which calls this listener again with 1.0. That call fails the check, so the
        // recursion ends there.
        if (rating < 1.0f) {
            ratingBar?.rating = 1.0f
        }
    }

    fun setMessage(message: String) {
        viewStarRatingBinding.messageTextView.text = message
    }

    /**
     * Forwards the callback to the embedded VocFeedbackView; this view keeps no reference to it.
     */
    fun setOnFeedbackViewCallBack(onFeedbackViewCallBack: VocFeedbackView.OnFeedbackViewCallBack?) {
        binding.vocFeedbackView.setOnFeedbackViewCallBack(onFeedbackViewCallBack)
    }

    fun setOnRatingViewCallBack(onRatingViewCallBack: OnRatingViewCallBack?) {
        this.onRatingViewCallBack = onRatingViewCallBack
    }

    fun setShowFeedback(isShowFeedback: Boolean) {
        this.isShowFeedback = isShowFeedback
    }

    fun show() {
        // Changes only this view's visibility, so stars and a submit button hidden by an earlier
        // submit stay hidden.
        visibility = VISIBLE
    }
}
