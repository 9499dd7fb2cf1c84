/*
 * Delegates each library item, with the captured license and sample flag, to the helper's
 * startDownloadingIfNeeded, so any decision about downloading is left to the helper.
 */
package com.evsanor.pressreader.android.mylibrary

import com.evsanor.pressreader.android.core.catalog.books.data.model.License
import com.evsanor.pressreader.android.core.mylibrary.book.MyLibraryBookItem

import io.reactivex.SingleSource

internal class StartDownloadIfNeeded(
    private val helper: OpenBookHelper,
    private val bookLicense: License,
    private val sample: Boolean
) : (MyLibraryBookItem) -> SingleSource<out OpenBookHelper.OpenBookDetails> {

    override fun invoke(it: MyLibraryBookItem): SingleSource<out OpenBookHelper.OpenBookDetails> =
        helper.startDownloadingIfNeeded(it, bookLicense, sample)
}
