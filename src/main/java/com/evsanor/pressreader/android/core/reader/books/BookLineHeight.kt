/*
 * Line spacing choices for the book reader, each with its multiplier. fromValue maps a stored
 * multiplier back by exact float match and throws on anything else.
 */
package com.evsanor.pressreader.android.core.reader.books

enum class BookLineHeight(val value: Float) {
    SMALL(0.9f),
    MEDIUM(1f),
    LARGE(1.3f);

    companion object {
        fun fromValue(value: Float): BookLineHeight {
            return when (value) {
                0.9f -> SMALL
                1f -> MEDIUM
                1.3f -> LARGE
                else -> throw IllegalStateException("Unsupported value - $value")
            }
        }
    }
}
