/*
 * A FrameLayout that inflates a feedback prompt wrapping an embedded thanks view, and relays
 * clicks to one optional OnFeedbackViewCallBack. Every constructor runs initViews, which inflates
 * the binding first and only then tags the thanks view's first child and wires listeners, because
 * both of those steps read the binding. Tapping the feedback text hides this view and then
 * notifies the callback. Closing the thanks view notifies the callback and then hides this view.
 * onDestroy drops the callback and forwards destruction to the thanks view.
 */
package com.quavalor.voc.nativesurvey

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.quavalor.voc.databinding.ViewFeedbackBinding

class VocFeedbackView : FrameLayout, VocThanksView.OnVocThanksViewCallBack {

    private var onFeedbackViewCallBack: OnFeedbackViewCallBack? = null
    /**
     * Assigned by initViews in every constructor; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ViewFeedbackBinding

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initViews()
    }

    // Tags the root container of the embedded thanks view.
    private fun addTagForThanksContainer(){
        (binding.vocFeedbackThanksView.getChildAt(0) as ViewGroup).tag =
            FEEDBACK_CONTAINER_TAG
    }


    private fun handleEvents() {
        onFeedbackButtonClicked()
        // Registers this view so the thanks view's close click arrives in onThanksCloseClicked.
        binding.vocFeedbackThanksView.onVocThanksViewCallBack = this
    }

    private fun initViews() {
        // attachToRoot is true, so the inflated layout is added to this FrameLayout with no
        // separate addView call.
        binding = ViewFeedbackBinding
            .inflate(LayoutInflater.from(context), this, true)
        addTagForThanksContainer()
        handleEvents()
    }

    private fun onFeedbackButtonClicked() {
        binding.feedbackTextview.setOnClickListener {
            this.hide()
            onFeedbackViewCallBack?.let { it.onVocFeedbackButtonClicked() }
        }
    }

    fun hide() {
        visibility = GONE
    }

    /**
     * Clearing the callback stops any later click from reaching a host that has already been
     * destroyed.
     */
    fun onDestroy() {
        onFeedbackViewCallBack = null
        binding.vocFeedbackThanksView.onDestroy()
    }

    override fun onThanksCloseClicked() {
        onFeedbackViewCallBack?.let { it.onFeedbackCloseClicked() }
        this.hide()
    }

    fun setMessage(message: String) {
        binding.vocFeedbackThanksView.setMessage(message)
    }

    fun setOnFeedbackViewCallBack(onFeedbackViewCallBack: OnFeedbackViewCallBack?) {
        this.onFeedbackViewCallBack = onFeedbackViewCallBack
    }

    fun show() {
        if (visibility != VISIBLE) {
            visibility = VISIBLE
        }
    }

    /**
     * Both methods have empty default bodies, so an implementer overrides only the events it
     * needs.
     */
    interface OnFeedbackViewCallBack {
        fun onFeedbackCloseClicked() {}
        fun onVocFeedbackButtonClicked() {}
    }

    companion object {
        /**
         * Tag string that addTagForThanksContainer places on the thanks view's first child.
         */
        const val FEEDBACK_CONTAINER_TAG = "FEEDBACK_CONTAINER_TAG"
    }
}
