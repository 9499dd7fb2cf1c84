/*
 * EditText that drops focus when back is pressed while the input method is showing. This happens
 * before the input method handles the key.
 */
package com.evsanor.pressreader.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

class FilterEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatEditText(context, attrs, defStyleAttr) {

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearFocus()
        }
        // Returns the superclass result, so the back key is not consumed here and normal handling
        // goes on.
        return super.onKeyPreIme(keyCode, event)
    }

}
