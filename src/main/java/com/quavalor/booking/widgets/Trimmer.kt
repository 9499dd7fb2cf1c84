/*
 * Trims whitespace from both ends of a CharSequence and returns a String.
 */
package com.quavalor.booking.widgets

internal object Trimmer : (CharSequence) -> String {
    override fun invoke(charSequence: CharSequence): String {
        return charSequence.trim().toString()
    }
}
