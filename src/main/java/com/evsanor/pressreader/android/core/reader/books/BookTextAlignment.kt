/*
 * Text alignment choices for the book reader: left or justified.
 */
package com.evsanor.pressreader.android.core.reader.books

enum class BookTextAlignment {
    LEFT,
    JUSTIFY
}
