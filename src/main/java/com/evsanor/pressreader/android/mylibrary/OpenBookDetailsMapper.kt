package com.evsanor.pressreader.android.mylibrary

import com.evsanor.pressreader.android.core.catalog.books.data.model.License
import com.evsanor.pressreader.android.core.mylibrary.book.MyLibraryBookItem

internal class OpenBookDetailsMapper(private val license: License) : (MyLibraryBookItem) -> OpenBookHelper.OpenBookDetails {

    /**
     * Pairs the loaded item with the captured license, built without any message.
     */
    override fun invoke(bookItem: MyLibraryBookItem): OpenBookHelper.OpenBookDetails =
        OpenBookHelper.OpenBookDetails(bookItem, OpenBookHelper.LicenseeWithMessage(license))

}
