/*
 * Takes a book paired with its license wrapper and finds or creates the library item for that book
 * under the wrapper's license. It then pairs the item with the same wrapper, so the message
 * travels along.
 */
package com.evsanor.pressreader.android.mylibrary

import com.evsanor.pressreader.android.core.catalog.books.data.model.Book
import com.evsanor.pressreader.android.core.mylibrary.book.MyLibraryBookItem

import io.reactivex.SingleSource

internal class BookLicenseeDownloader(
    private val helper: OpenBookHelper,
    private val isSample: Boolean
) : (Pair<Book, OpenBookHelper.LicenseeWithMessage>) -> SingleSource<out Pair<MyLibraryBookItem, OpenBookHelper.LicenseeWithMessage>> {

    override fun invoke(pair: Pair<Book, OpenBookHelper.LicenseeWithMessage>): SingleSource<out Pair<MyLibraryBookItem, OpenBookHelper.LicenseeWithMessage>> {
        val (book, licenseWithMessage) = pair
        return helper.getMyLibraryBookItemOrCreate(book, licenseWithMessage.license, isSample)
            .map {
                // Keeps the original wrapper, message included, next to the new item.
                MyLibraryBookItemLicenseePairer(licenseWithMessage).invoke(it)
            }
    }
}
