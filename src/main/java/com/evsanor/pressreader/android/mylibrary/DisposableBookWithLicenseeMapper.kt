/*
 * Pairs a received license wrapper with one captured book and builds a new Pair on every call,
 * matching BookWithLicenseeMapper in behavior.
 */
package com.evsanor.pressreader.android.mylibrary

import com.evsanor.pressreader.android.core.catalog.books.data.model.Book

internal class DisposableBookWithLicenseeMapper(
    private val bookWithContent: Book
) : (OpenBookHelper.LicenseeWithMessage) -> Pair<Book, OpenBookHelper.LicenseeWithMessage> {

    override fun invoke(it: OpenBookHelper.LicenseeWithMessage): Pair<Book, OpenBookHelper.LicenseeWithMessage> {
        return Pair(bookWithContent, it)
    }
}
