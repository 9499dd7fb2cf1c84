/*
 * A CVV field that turns off the text selection action mode. Its minimum-length check compares the
 * trimmed text with a settable minimum, which defaults to 3.
 */
package com.quavalor.booking.widgets

import android.content.Context
import android.util.AttributeSet
import com.quavalor.baseui.widgets.FormValidationEditText
import io.reactivex.Observable

@SuppressWarnings("CheckReturnValue")
class CVVFormValidationEditText(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : FormValidationEditText(context, attrs, defStyleAttr) {

    private var minimumLength: Int = 3

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The check reads this field on each text change, so a new minimum applies from the next
     * keystroke.
     */
    fun setMinimumLength(minimumLength: Int) {
        this.minimumLength = minimumLength
    }

    override fun setup(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        super.setup(context, attrs, defStyleAttr)
        disableSelectionActionMode()
    }

    override fun setupMinimumLengthValidation(textChanges: Observable<CharSequence>, focusChanges: Observable<Boolean>?, notUsed: Int, error: String?): Observable<Boolean> {
        val observable = textChanges
                .map(Trimmer)
                .map { it.isEmpty() || it.length >= minimumLength }

        updateErrorWhenFocusChange(observable, focusChanges, error, 2)

        return observable
    }
}
