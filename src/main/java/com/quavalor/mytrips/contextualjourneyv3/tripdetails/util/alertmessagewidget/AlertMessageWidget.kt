/*
 * A title and message view that cuts messages longer than three lines down to three, with trailing
 * dots, and offers a toggle button to switch. setAlertTitleAndMessage sets the full text and then
 * posts a runnable to the message view. That runnable runs after layout, checks the real line
 * count, and hides the toggle or shows it and applies the current state. The expanded flag is
 * shared between the toggle and setMessageState. While it is true, the cut three-line form is
 * shown.
 */
package com.quavalor.mytrips.contextualjourneyv3.tripdetails.util.alertmessagewidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import lc.AlertMessageWidgetBinding
import com.quavalor.mytrips.DrawableRes2
import com.quavalor.mytrips.LayoutIds
class AlertMessageWidget : ConstraintLayout {

    private lateinit var binding: AlertMessageWidgetBinding
    /**
     * Kept so a later call can cancel a measurement that is still pending before posting its own.
     */
    var runnable: Runnable? = null
    /**
     * Starts true, so a long message first appears cut. Each toggle click flips it, and new
     * messages do not reset it.
     */
    private var expanded: Boolean = true

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(
            context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs,
            defStyleAttr) {
        init()
    }

    private fun init() {
        // Passing this as root attaches the inflated layout directly to the widget.
        val view: View = LayoutInflater.from(context).inflate(LayoutIds.alertMessageWidget, this)
        binding = AlertMessageWidgetBinding.bind(view)
    }

    private fun setMessageState(message: String) {
        if (expanded) {
            binding.icon.setImageResource(DrawableRes2.expandIcon)
            // Needs a laid-out TextView because getLineEnd(2) is the end offset of the third line.
            // For example, if that line ends at offset 120, 117 characters are kept before the
            // dots are added.
            val builder = StringBuilder(binding.messageText.text)
            // Cut the text at the end of the third line, leaving room for the dots.
            builder.setLength(maxOf(0, binding.messageText.layout.getLineEnd(2) - "...".length))
            // "Delayed." becomes "Delayed...".
            if (builder.isNotEmpty() && builder[builder.length - 1] == '.')
                builder.append("..")
            else
                builder.append("...")
            binding.messageText.text = builder.toString()
            binding.messageText.maxLines = 3
        } else {
            binding.icon.setImageResource(DrawableRes2.collapseIcon)
            binding.messageText.maxLines = Int.MAX_VALUE
            binding.messageText.text = message
        }
    }


    fun setAlertTitleAndMessage(title: String, message: String, isUpdate: Boolean = false) {
        if (isUpdate) {
            // Lifts any three-line cap left from an earlier message, so the new text is measured
            // at full length.
            binding.messageText.maxLines = Int.MAX_VALUE
        }
        binding.titleText.text = title
        binding.messageText.text = message
        // Cancels the previous pending check so it cannot apply an old message after this one.
        if (runnable != null) {
            binding.messageText.removeCallbacks(runnable)
        }
        runnable = Runnable {
            if (binding.messageText.lineCount <= 3) {
                binding.toggleButton.visibility = View.GONE
            } else {
                binding.toggleButton.visibility = View.VISIBLE
                setMessageState(message)
            }
        }
        // Posting delays the check until the new text has been laid out, so lineCount reflects it.
        binding.messageText.post(runnable)
        // The listener is replaced on every call, so clicks always use the latest message.
        binding.toggleButton.setOnClickListener {
            expanded = !expanded
            setMessageState(message)
        }
    }
}
