package com.quavalor.booking.collapsiblemessage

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

/**
 * A collapsible message, which can be used as a container for long message.
 * The container can be collapsed and expanded.
 */
class CollapsibleMessageWidget : ConstraintLayout, TextViewOnClickListener {

  @Inject
  lateinit var webViewLauncher: WebViewLauncher

  private val application by lazy {
    // Throws if the application is not a DaggerApplication, during construction, since init()
    // reads this first.
    context.applicationContext as? DaggerApplication
        ?: throw IllegalStateException("Application context does not extend DaggerApplication: $context")
  }

  private var isMessageCollapsed: Boolean = true

  private lateinit var binding: CollapsibleMessageBinding
  private lateinit var collapsibleMessageModel: CollapsibleMessageModel

  constructor(context: Context) : super(context) {
    init()
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    init()
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    init()
  }

  override fun textViewOnClicked() {
    // Only the exact value "WEB_VIEW" opens the in-app web view; any other value hands the URL to
    // an ACTION_VIEW intent.
    if (collapsibleMessageModel.urlRedirectionType == "WEB_VIEW") {
      webViewLauncher.launchWebView(context, collapsibleMessageModel.url, showCloseButton = true)
    } else {
      val intent = Intent(Intent.ACTION_VIEW)
      intent.data = Uri.parse(collapsibleMessageModel.url)
      context.startActivity(intent)
    }
  }

  private fun init() {
    // Injects before inflating, so webViewLauncher is set before any link can be clicked.
    application.androidInjector().inject(this)
    // Inflating with this widget as root attaches the layout directly to it.
    binding = CollapsibleMessageBinding.bind(LayoutInflater.from(context).inflate(R.layout.collapsible_message, this))
  }

  /**
   * Sets the message to the UI depending on the collapse state.
   *
   * @param collapsibleMessageModel Model containing the message to set
   */
  private fun setMessageState(collapsibleMessageModel: CollapsibleMessageModel) {
    val text = when (isMessageCollapsed) {
      true -> {
        // if collapsed text should:
        // - be three lines
        // - be given the collapsed-state drawable
        val maxLines = 3
        binding.collapsibleMessageToggle.setImageResource(R.drawable.collapsed_state_icon)
        binding.collapsibleMessageAlertText.maxLines = maxLines

        // Needs the text already laid out, hence the posted call. The value is the character
        // offset just past the third line.
        val lineEndIndex: Int = binding.collapsibleMessageAlertText.layout.getLineEnd(maxLines - 1)

        // cut three characters off the end of the third line to make room for the appended ellipsis
        val lineEndIndexWithEllipsis: Int = lineEndIndex - 3
        // If the third line ends at offset 120, the first 117 characters are kept and "..." is
        // added, giving 120 characters.
        binding.collapsibleMessageAlertText.text.subSequence(0, lineEndIndexWithEllipsis).toString() + "..."
      }
      // if expanded text should set to no max lines, and be given the expanded-state drawable
      else -> {
        binding.collapsibleMessageToggle.setImageResource(R.drawable.expanded_state_icon)
        // Int.MAX_VALUE effectively removes the line limit.
        binding.collapsibleMessageAlertText.maxLines = Int.MAX_VALUE
        collapsibleMessageModel.message
      }
    }
    applyMessageText(collapsibleMessageModel, text)
  }

  /**
   * Sets the text to the UI.
   *
   * @param collapsibleMessageModel model containing the text and hyperlink to set on the message
   */
  private fun applyMessageText(collapsibleMessageModel: CollapsibleMessageModel, text: String) {
    TextViewHelper.configureTextViewHyperlink(context, binding.collapsibleMessageAlertText, text, collapsibleMessageModel.urlText, this)
  }

  /**
   * Only stores the flag, so call it before setText for it to shape the first render.
   */
  fun setIsAlertMessageCollapsed(isAlertMessageCollapsed: Boolean) {
    isMessageCollapsed = isAlertMessageCollapsed
  }

  /**
   * Configures the widget's text and configures the collapse state, allowing the user to drill
   * further into any details.
   *
   * @param collapsibleMessageModel model containing the message, message URL and the message URL text
   */
  fun setText(collapsibleMessageModel: CollapsibleMessageModel) {
    applyMessageText(collapsibleMessageModel, collapsibleMessageModel.message)
    // Stored for textViewOnClicked, which reads url and urlRedirectionType when the link is
    // tapped.
    this.collapsibleMessageModel = collapsibleMessageModel
    // posted so that the line count is read once the text has been laid out
    binding.collapsibleMessageAlertText.post {
      updateExpandState(this, collapsibleMessageModel)
    }
    // if clicked, toggle the collapse state
    binding.collapsibleMessageContainer.setOnClickListener {
      onToggleClicked(this, collapsibleMessageModel, it)
    }
  }

  /**
   * Checks to see if the view needs collapsing and displays the necessary elements.
   *
   * @param widget the widget in question
   * @param collapsibleMessageModel the model used to set the message details
   */
  private fun updateExpandState(widget: CollapsibleMessageWidget, collapsibleMessageModel: CollapsibleMessageModel) {
    // The toggle is hidden only when the text fits in three lines and no expanded limit is set.
    if (widget.binding.collapsibleMessageAlertText.lineCount <= 3 && widget.binding.collapsibleMessageAlertText.maxLines <= 3) {
      widget.binding.collapsibleMessageContainer.isClickable = false
      widget.binding.collapsibleMessageToggle.visibility = View.GONE
    } else {
      widget.binding.collapsibleMessageContainer.isClickable = true
      widget.binding.collapsibleMessageToggle.visibility = View.VISIBLE
      widget.setMessageState(collapsibleMessageModel)
    }
  }

  private fun onToggleClicked(widget: CollapsibleMessageWidget, collapsibleMessageModel: CollapsibleMessageModel, view: View) {
    // Flips the state, then re-renders the text and the toggle icon.
    widget.isMessageCollapsed = !widget.isMessageCollapsed
    widget.setMessageState(collapsibleMessageModel)
  }
}
