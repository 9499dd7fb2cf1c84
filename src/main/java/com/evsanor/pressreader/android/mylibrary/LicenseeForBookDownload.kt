/*
 * Given a book with content, asks the helper for an existing or new license for it, then pairs the
 * book with the resulting license wrapper.
 */
package com.evsanor.pressreader.android.mylibrary

import com.evsanor.pressreader.android.core.catalog.books.data.model.Book

import io.reactivex.SingleSource

internal class LicenseeForBookDownload(
    private val helper: OpenBookHelper,
    private val isSample: Boolean
) : (Book) -> SingleSource<out Pair<Book, OpenBookHelper.LicenseeWithMessage>> {

    override fun invoke(bookWithContent: Book): SingleSource<out Pair<Book, OpenBookHelper.LicenseeWithMessage>> =
        helper.getLicenseOrCreate(bookWithContent, isSample).map {
            BookWithLicenseeMapper(bookWithContent).invoke(it)
        }
}
