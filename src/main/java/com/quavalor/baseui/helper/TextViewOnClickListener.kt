/*
 * Callback the text helpers call when a linked piece of text is tapped.
 */
package com.quavalor.baseui.helper

interface TextViewOnClickListener {
    fun textViewOnClicked()
}
