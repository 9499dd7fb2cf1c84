/*
 * Shows a titled message that, once it runs past three lines, can be switched by tapping the panel
 * between a three-line truncated form and the full text. setText renders the message right away,
 * then posts a check that runs after layout to decide whether the arrow and toggle appear.
 * setMessageState applies the current collapsed flag. The widget registers itself as the link
 * click listener, so textViewOnClicked opens the model's url. Injection happens during
 * construction, so the application context must be a DaggerApplication.
 */
package com.quavalor.booking.passengerdetails.passenger

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavalor.R
import com.quavalor.base.webview.WebViewLauncher
import com.quavalor.baseui.helper.TextViewHelper
import com.quavalor.baseui.helper.TextViewOnClickListener
import dagger.android.DaggerApplication
import com.quavalor.databinding.CollapsibleMessageBinding
import javax.inject.Inject

class CollapsiblePanelWidget : ConstraintLayout, TextViewOnClickListener {

    @Inject lateinit var webViewLauncher: WebViewLauncher
    private lateinit var binding: CollapsibleMessageBinding

    private lateinit var collapsiblePanelModel: CollapsiblePanelModel
    /**
     * Resolved on first use in init; any other application type throws IllegalStateException
     * before injection.
     */
    private val application: DaggerApplication by lazy {
        when (val application = context.applicationContext) {
            is DaggerApplication -> application
            else -> throw IllegalStateException("Application context does not extend DaggerApplication: $context")
        }
    }

    /**
     * Starts collapsed; the flag flips on each panel tap.
     */
    private var messageCollapsed = true

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Takes effect only at the next setMessageState, which runs from the post in setText or from a
     * tap.
     */
    fun setIsAlertMessageCollapsed(isAlertMessageCollapsed: Boolean) {
        messageCollapsed = isAlertMessageCollapsed
    }

    private fun showMessageWithLinks(newMessage: String) {
        TextViewHelper.configureTextViewHyperlink(context, binding.collapsibleMessageAlertText, newMessage, "", this)
    }

    private fun init() {
        // Must run before webViewLauncher is used, which is only in textViewOnClicked.
        application.androidInjector().inject(this)
        // Inflating with this as root attaches the layout to the widget, and the binding is made
        // from the returned view.
        binding = CollapsibleMessageBinding.bind(LayoutInflater.from(context).inflate(R.layout.collapsible_message, this))
    }

    private fun setMessageState(collapsiblePanelModel: CollapsiblePanelModel) {
        var newMessage = collapsiblePanelModel.message
        // Collapsing truncates the displayed text; expanding restores the full model message
        // below.
        if (messageCollapsed) {
            binding.collapsibleMessageArrow.setImageResource(R.drawable.ic_up_24dp)
            binding.collapsibleMessageAlertText.maxLines = 3
            // Needs a laid-out TextView; the first call comes from the post in setText, after
            // layout.
            val lineEndOfThirdLine = binding.collapsibleMessageAlertText.layout.getLineEnd(2)
            // For example, if the third line ends at index 120, the first 117 characters are kept
            // and "..." brings the text back to 120.
            newMessage = binding.collapsibleMessageAlertText.text.subSequence(0, lineEndOfThirdLine - 3).toString() + "..."
        } else {
            binding.collapsibleMessageArrow.setImageResource(R.drawable.ic_down)
            binding.collapsibleMessageAlertText.maxLines = Int.MAX_VALUE
        }
        showMessageWithLinks(newMessage)
    }

    fun setText(collapsiblePanelModel: CollapsiblePanelModel) {
        showMessageWithLinks(collapsiblePanelModel.message)
        // Stored before any tap or link click can read it; textViewOnClicked reads this lateinit
        // and fails if called before setText.
        this.collapsiblePanelModel = collapsiblePanelModel
        // Expanding is only offered once the message needs more than three lines
        binding.collapsibleMessageAlertText.post {
            // The toggle is offered only when the current message itself is longer than three
            // lines.
            if (binding.collapsibleMessageAlertText.lineCount > 3) {
                binding.collapsibleMessageLayout.isClickable = true
                binding.collapsibleMessageArrow.visibility = View.VISIBLE
                setMessageState(collapsiblePanelModel)
            } else {
                binding.collapsibleMessageLayout.isClickable = false
                binding.collapsibleMessageArrow.visibility = View.GONE
            }
        }
        binding.collapsibleMessageTitle.text = collapsiblePanelModel.title
        binding.collapsibleMessageLayout.setOnClickListener {
            messageCollapsed = !messageCollapsed
            setMessageState(collapsiblePanelModel)
        }
    }

    override fun textViewOnClicked() {
        // Only an exact "WEB_VIEW" uses the in-app web view; any other value, including the empty
        // default, goes to an ACTION_VIEW intent.
        if (collapsiblePanelModel.urlRedirectionType == "WEB_VIEW") {
            webViewLauncher.launchWebView(context, collapsiblePanelModel.url, isExternalUrl = true)
        } else {
            Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(collapsiblePanelModel.url) }.also { context.startActivity(it) }
        }
    }
}
