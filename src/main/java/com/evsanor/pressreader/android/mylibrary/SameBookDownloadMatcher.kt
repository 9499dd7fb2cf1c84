/*
 * Filters download-complete events to those whose library item has the same cid as the captured
 * item, and cid equality is the only test.
 */
package com.evsanor.pressreader.android.mylibrary

import com.evsanor.pressreader.android.core.events.BookDownloadComplete
import com.evsanor.pressreader.android.core.mylibrary.book.MyLibraryBookItem

internal class SameBookDownloadMatcher(
    private val myLibraryBookItem: MyLibraryBookItem
) : (BookDownloadComplete) -> Boolean {

    override fun invoke(it: BookDownloadComplete): Boolean =
        it.myLibraryItem.cid == myLibraryBookItem.cid
}
