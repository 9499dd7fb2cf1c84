/*
 * A layout that shows an auto-translate prompt. It inflates its own content into itself in init.
 * Callers set the text with bind and read the "do not show again" checkbox with doNotShowAgain.
 */
package com.evsanor.pressreader.android.reading.nativeflow.dialog.autotranslate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.evsanor.pressreader.android.R

internal class AutoTranslatePromptView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val messageTextView: AppCompatTextView
    private val doNotShowAgainCheckBox: AppCompatCheckBox

    init {
        // attachToRoot is true, so the children are added to this layout and inflate returns this
        // same view; findViewById on it reaches them.
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_auto_translate_prompt, this, true
        )
        messageTextView = view.findViewById(R.id.message_text_view)
        doNotShowAgainCheckBox = view.findViewById(R.id.check_box)
    }

    fun bind(message: CharSequence) {
        messageTextView.text = message
    }

    /**
     * Reads the checkbox's current state at call time; nothing is cached.
     */
    fun doNotShowAgain(): Boolean = doNotShowAgainCheckBox.isChecked
}
