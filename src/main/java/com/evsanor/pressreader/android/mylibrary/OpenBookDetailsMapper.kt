/*
 * Builds open-book details from a library item in two ways: the instance wraps its captured
 * license anew, while the companion takes an item-and-wrapper pair as it is.
 */
package com.evsanor.pressreader.android.mylibrary

import com.evsanor.pressreader.android.core.catalog.books.data.model.License
import com.evsanor.pressreader.android.core.mylibrary.book.MyLibraryBookItem

import kotlin.Pair

internal class OpenBookDetailsMapper(private val license: License) : (MyLibraryBookItem) -> OpenBookHelper.OpenBookDetails {

    override fun invoke(bookItem: MyLibraryBookItem): OpenBookHelper.OpenBookDetails =
        OpenBookHelper.OpenBookDetails(bookItem, OpenBookHelper.LicenseeWithMessage(license))

    /**
     * The companion is itself the function, so the bare class name can serve as a pair mapper.
     */
    companion object : (Pair<MyLibraryBookItem, OpenBookHelper.LicenseeWithMessage>) -> OpenBookHelper.OpenBookDetails {

        override fun invoke(pair: Pair<MyLibraryBookItem, OpenBookHelper.LicenseeWithMessage>)
                = OpenBookHelper.OpenBookDetails(pair.first, pair.second)
    }
}
