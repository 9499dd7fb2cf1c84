package com.evsanor.pressreader.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.Resource

/**
 * The state of a list that loads: a spinner while it loads, a message (and a "try again" button
 * when trying again can help) when it failed or holds nothing, nothing once it shows its data.
 */
class LoadingStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val progress = ProgressBar(context)
    private val text = TextView(context).apply { gravity = Gravity.CENTER }
    val button = Button(context).apply { setText(R.string.btn_try_again) }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(text, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        hideElements()
    }

    @JvmOverloads
    fun showProgress(message: String? = null) {
        visibility = View.VISIBLE
        progress.visibility = View.VISIBLE
        text.text = message
        text.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        button.visibility = View.GONE
    }

    fun showText(message: String?, canTryAgain: Boolean) {
        visibility = View.VISIBLE
        progress.visibility = View.GONE
        text.text = message
        text.visibility = View.VISIBLE
        button.visibility = if (canTryAgain) View.VISIBLE else View.GONE
    }

    fun hideElements() {
        progress.visibility = View.GONE
        text.visibility = View.GONE
        button.visibility = View.GONE
        visibility = View.GONE
    }
}

/**
 * Shows the resource's state in the status view: the spinner (with loadingMessage) while loading,
 * the error, emptyMessage for loaded data that is empty, nothing otherwise.
 */
fun <T> Resource<T>.bind(statusView: LoadingStatusView?, loadingMessage: String?, emptyMessage: String?) {
    statusView ?: return
    when (this) {
        is Resource.Loading -> statusView.showProgress(loadingMessage)
        is Resource.Error -> statusView.showText(message, canTryAgain)
        is Resource.Loaded -> {
            val value = data
            val empty = (value is Collection<*> && value.isEmpty()) || (value is Map<*, *> && value.isEmpty())
            if (empty) statusView.showText(emptyMessage, false) else statusView.hideElements()
        }
        else -> statusView.hideElements()
    }
}
