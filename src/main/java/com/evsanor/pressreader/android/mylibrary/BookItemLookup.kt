/*
 * Flat-map step that turns a book and its license pair into a library book item paired with the
 * same license value.
 */
package com.evsanor.pressreader.android.mylibrary

import com.evsanor.pressreader.android.core.catalog.books.data.model.Book
import com.evsanor.pressreader.android.core.mylibrary.book.MyLibraryBookItem

import io.reactivex.SingleSource

import kotlin.Pair

class BookItemLookup(private val helper: OpenBookHelper): (Pair<Book, OpenBookHelper.LicenseeWithMessage>) -> SingleSource<out Pair<MyLibraryBookItem, OpenBookHelper.LicenseeWithMessage>> {

    override fun invoke(pair: Pair<Book, OpenBookHelper.LicenseeWithMessage>): SingleSource<out Pair<MyLibraryBookItem, OpenBookHelper.LicenseeWithMessage>> {
        // Only the license part goes to the helper; the original LicenseeWithMessage, message
        // included, is re-attached afterwards by BookItemLicensePairer.
        return helper.getMyLibraryBookItemOrCreate(pair.first, pair.second.license, false)
            .map (
                BookItemLicensePairer(pair.second)
            )
    }
}
