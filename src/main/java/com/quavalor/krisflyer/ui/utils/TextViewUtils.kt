package com.quavalor.krisflyer.ui.utils

import android.widget.TextView

/**
 * Reads a field's text into a CharArray, so that a password is not kept as a String.
 */
object TextViewUtils {
    @JvmStatic
    fun getTextChars(textView: TextView): CharArray {
        val text = textView.text
        val chars = CharArray(text.length)
        text.toString().toCharArray(chars, 0, 0, text.length)
        return chars
    }
}

fun TextView.textAsCharArray(): CharArray = TextViewUtils.getTextChars(this)
