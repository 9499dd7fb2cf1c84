/*
 * Shows an optional title above a message whose underlined phrases act as links, with an arrow
 * that folds the message to three lines when it runs longer. setText first renders the full text,
 * then waits for layout to count lines; past three it shows the arrow and applies the collapsed or
 * expanded state through setMessageState. Both paths render through addLinkToTextView, which turns
 * each redirection into an underlined, clickable phrase. Link taps go to the callback from
 * setOnHttpLinkClickListener. Set that callback, and the initial state from
 * setIsAlertMessageCollapsed, before setText so they apply to the first layout.
 */
package com.quavalor.baseui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavalor.baseui.R
import com.quavalor.baseui.databinding.FlightInfoCollapsibleMessageWidgetBinding
import com.quavalor.baseui.helper.TextViewHelper
import com.quavalor.baseui.helper.TextViewOnClickListener

class FlightInfoCollapsibleMessageWidget : ConstraintLayout {

    private lateinit var binding: FlightInfoCollapsibleMessageWidgetBinding
    private var collapsibleMessageInput: FlightInfoCollapsibleMessageWidgetInput? = null
    /**
     * Starts collapsed. Each tap on the arrow area flips it.
     */
    private var isAlertMessageCollapsed = true
    /**
     * Set with lateinit, so tapping a link before setOnHttpLinkClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onHttpLinkClickedCallback: OnHttpLinkClickedCallback

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        // Passing this as the root attaches the inflated children directly to this view, and bind
        // wraps the view that inflate returns.
        binding = FlightInfoCollapsibleMessageWidgetBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.flight_info_collapsible_message_widget, this)
        )
    }

    fun setIsAlertMessageCollapsed(isAlertMessageCollapsed: Boolean) {
        this.isAlertMessageCollapsed = isAlertMessageCollapsed
    }

    fun setOnHttpLinkClickListener(onHttpLinkClickedCallback: OnHttpLinkClickedCallback) {
        this.onHttpLinkClickedCallback = onHttpLinkClickedCallback
    }

    private fun setMessageState(collapsibleMessageInput: FlightInfoCollapsibleMessageWidgetInput) {
        // Stays the full message when expanded. Only the collapsed branch shortens it.
        var newMessage = collapsibleMessageInput.message
        if (isAlertMessageCollapsed) {
            binding.collapsibleMessageAlertAccordionImage.setImageResource(R.drawable.ic_arrow_down_grey)
            binding.collapsibleMessageAlertText.maxLines = 3
            // getLineEnd(2) gives the index just past the third visible line, and it needs a
            // finished layout. For that reason this method is only reached from the post block or
            // a tap. For example, if the third line ends at 120, characters 0 to 116 are kept and
            // "..." is added, so the ellipsis fits inside three lines.
            val countCharsUptoThirdLine = binding.collapsibleMessageAlertText.layout.getLineEnd(2)
            newMessage = binding.collapsibleMessageAlertText.text.subSequence(
                0,
                countCharsUptoThirdLine - 3
            ).toString() + "..."
        } else {
            binding.collapsibleMessageAlertAccordionImage.setImageResource(R.drawable.ic_arrow_up_grey)
            binding.collapsibleMessageAlertText.maxLines = Integer.MAX_VALUE
        }
        addLinkToTextView(collapsibleMessageInput, newMessage)
    }

    fun setText(collapsibleMessageInput: FlightInfoCollapsibleMessageWidgetInput) {
        if (!collapsibleMessageInput.title.isNullOrEmpty()) {
            binding.collapsibleMessageTitleText.visibility = View.VISIBLE
            binding.collapsibleMessageTitleText.text = collapsibleMessageInput.title
        }

        // Removes any earlier three-line limit so that the line count checked after layout
        // reflects the whole message.
        binding.collapsibleMessageAlertText.maxLines = Integer.MAX_VALUE
        addLinkToTextView(collapsibleMessageInput, collapsibleMessageInput.message)
        this.collapsibleMessageInput = collapsibleMessageInput

        // Runs after the next layout pass, once lineCount and the text layout are valid.
        binding.collapsibleMessageAlertText.post {
            // When the message has three lines or fewer, the arrow is hidden and taps are ignored,
            // and the full text stays as rendered.
            if (binding.collapsibleMessageAlertText.lineCount <= 3) {
                binding.collapsibleMessageAlertAccordionIconTapArea.isClickable = false
                binding.collapsibleMessageAlertAccordionImage.visibility = View.GONE
            } else {
                binding.collapsibleMessageAlertAccordionIconTapArea.isClickable = true
                binding.collapsibleMessageAlertAccordionImage.visibility = View.VISIBLE
                setMessageState(collapsibleMessageInput)
            }
        }

        // The listener captures this input, so a later setText replaces both the listener and the
        // message it toggles.
        binding.collapsibleMessageAlertAccordionIconTapArea.setOnClickListener {
            isAlertMessageCollapsed = !isAlertMessageCollapsed
            setMessageState(collapsibleMessageInput)
        }
    }

    private fun addLinkToTextView(
        collapsibleMessageInput: FlightInfoCollapsibleMessageWidgetInput,
        newMessage: String
    ) {
        // Stays empty when redirections is null or empty, so the message is then rendered with no
        // links.
        val ulHyperLinkList = mutableListOf<TextViewHelper.UnderlineTextHyperLink>()
        collapsibleMessageInput.redirections?.let { redirectionList ->
            if (redirectionList.isNotEmpty()) {
                for (redirection in redirectionList) {
                    ulHyperLinkList.add(
                        TextViewHelper.UnderlineTextHyperLink(
                            redirection.underlineText,
                            object : TextViewOnClickListener {
                                // Reads the callback when the link is tapped, not when the link is
                                // built.
                                override fun textViewOnClicked() {
                                    onHttpLinkClickedCallback.onHttpLinkClicked(
                                        redirection.url, redirection.type
                                    )
                                }
                            }
                        )
                    )
                }
            }
        }

        TextViewHelper.configureTextViewHyperlinkUnderlined(
            textView = binding.collapsibleMessageAlertText,
            content = newMessage,
            hyperLinkList = ulHyperLinkList
        )
    }

    /**
     * Receives the url and type of the tapped redirection.
     */
    interface OnHttpLinkClickedCallback {
        fun onHttpLinkClicked(url: String, type: String)
    }
}
