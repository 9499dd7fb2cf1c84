/*
 * Turns a download-complete event into a single that finds or creates the library item for the
 * captured item's book, license and sample flag.
 */
package com.evsanor.pressreader.android.mylibrary

import com.evsanor.pressreader.android.core.catalog.books.data.model.License
import com.evsanor.pressreader.android.core.events.BookDownloadComplete
import com.evsanor.pressreader.android.core.mylibrary.book.MyLibraryBookItem

import io.reactivex.SingleSource

internal class BookItemOrCreateAfterDownload(
    private val myLibraryBookItem: MyLibraryBookItem,
    private val helper: OpenBookHelper,
    private val license: License,
    private val isSample: Boolean
) : (BookDownloadComplete) -> SingleSource<out MyLibraryBookItem> {

    override fun invoke(it: BookDownloadComplete): SingleSource<out MyLibraryBookItem> {
        // The event argument is never read, and a missing book throws right away instead of
        // returning an error single.
        val book = myLibraryBookItem.book ?: throw Exception("BookHelper: book is null")
        return helper.getMyLibraryBookItemOrCreate(book, license, isSample)
    }
}
