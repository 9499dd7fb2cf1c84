/*
 * Dismissable notification bar for the engagement prompt. It inflates its layout into itself,
 * underlines a link phrase in the message, and forwards close and container taps to a listener.
 * Closing hides the bar before notifying the listener. showAppEngagementView and
 * hideAppEngagementView only switch visibility.
 */
package com.quavalor.appengagement

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavalor.appengagement.databinding.ViewAppEngagementBarBinding
import com.quavalor.baseui.helper.TextViewHelper

class AppEngagementView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ViewAppEngagementBarBinding
    /**
     * Must be set through setOnAppEngagementListener before the user taps the bar; otherwise
     * either click handler throws UninitializedPropertyAccessException.
     */
    private lateinit var onAppEngagementListener: OnAppEngagementListener

    init {
        // attachToRoot is true, so the inflated views become children of this ConstraintLayout.
        binding = ViewAppEngagementBarBinding.inflate(LayoutInflater.from(getContext()), this, true)

        // Passes the message and link strings as resource ids, for the helper to combine and
        // style.
        TextViewHelper.addUnderlineToTextView(
                context,
                binding.appEngagementContentText,
                R.string.app_engagement_prompt_notification_bar,
                R.string.app_engagement_prompt_notification_link
        )

        binding.appEngagementImageClose.setOnClickListener {
            // The bar hides itself first, so the listener sees it already gone; a container tap
            // leaves the bar visible.
            hideAppEngagementView()
            onAppEngagementListener.onCloseButtonClicked()
        }

        binding.appEngagementContainer.setOnClickListener {
            onAppEngagementListener.onAppEngagementContainerClicked()
        }
    }

    interface OnAppEngagementListener {
        fun onCloseButtonClicked()

        fun onAppEngagementContainerClicked()
    }

    fun hideAppEngagementView() {
        visibility = View.GONE
    }

    fun setOnAppEngagementListener(listener: OnAppEngagementListener) {
        this.onAppEngagementListener = listener
    }

    fun showAppEngagementView() {
        visibility = View.VISIBLE
    }
}
