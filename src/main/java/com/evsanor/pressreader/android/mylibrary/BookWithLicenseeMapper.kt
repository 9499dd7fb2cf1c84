/*
 * Pairs each license wrapper it receives with one captured book, so a book loaded earlier stays
 * next to its license in the stream.
 */
package com.evsanor.pressreader.android.mylibrary

import com.evsanor.pressreader.android.core.catalog.books.data.model.Book

internal class BookWithLicenseeMapper(
    private val bookWithContent: Book
) : (OpenBookHelper.LicenseeWithMessage) -> Pair<Book, OpenBookHelper.LicenseeWithMessage> {

    override fun invoke(it: OpenBookHelper.LicenseeWithMessage): Pair<Book, OpenBookHelper.LicenseeWithMessage> {
        return Pair(bookWithContent, it)
    }
}
