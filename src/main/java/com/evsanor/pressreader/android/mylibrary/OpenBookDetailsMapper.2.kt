package com.evsanor.pressreader.android.mylibrary

import com.evsanor.pressreader.android.core.mylibrary.book.MyLibraryBookItem

import kotlin.Pair

/**
 * Stateless, so one object serves every chain; it only repacks the pair.
 */
object OpenBookDetailsMapper : (Pair<MyLibraryBookItem, OpenBookHelper.LicenseeWithMessage>) -> OpenBookHelper.OpenBookDetails {

    override fun invoke(pair: Pair<MyLibraryBookItem, OpenBookHelper.LicenseeWithMessage>)
            = OpenBookHelper.OpenBookDetails(pair.first, pair.second)

}
