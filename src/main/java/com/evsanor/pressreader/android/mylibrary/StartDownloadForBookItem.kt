/*
 * Forwards each library item to the helper's startDownloadingIfNeeded with the captured license
 * and sample flag, yielding open-book details. It behaves the same as StartDownloadForLicensedItem
 * and StartDownloadIfNeeded.
 */
package com.evsanor.pressreader.android.mylibrary

import com.evsanor.pressreader.android.core.catalog.books.data.model.License
import com.evsanor.pressreader.android.core.mylibrary.book.MyLibraryBookItem

import io.reactivex.SingleSource

internal class StartDownloadForBookItem(
    private val helper: OpenBookHelper,
    private val license: License,
    private val sample: Boolean
) : (MyLibraryBookItem) -> SingleSource<out OpenBookHelper.OpenBookDetails> {

    override fun invoke(it: MyLibraryBookItem): SingleSource<out OpenBookHelper.OpenBookDetails> {
        return helper.startDownloadingIfNeeded(it, license, sample)
    }
}
