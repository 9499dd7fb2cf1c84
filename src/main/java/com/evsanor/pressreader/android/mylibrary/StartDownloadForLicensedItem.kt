/*
 * Hands each library item, along with the captured license and sample flag, to the helper's
 * startDownloadingIfNeeded and returns its details single. Its behavior is identical to
 * StartDownloadForBookItem.
 */
package com.evsanor.pressreader.android.mylibrary

import com.evsanor.pressreader.android.core.catalog.books.data.model.License
import com.evsanor.pressreader.android.core.mylibrary.book.MyLibraryBookItem

import io.reactivex.SingleSource

internal class StartDownloadForLicensedItem(
    private val helper: OpenBookHelper,
    private val license: License,
    private val sample: Boolean
) : (MyLibraryBookItem) -> SingleSource<out OpenBookHelper.OpenBookDetails> {
    override fun invoke(it: MyLibraryBookItem): SingleSource<out OpenBookHelper.OpenBookDetails> {
        return helper.startDownloadingIfNeeded(it, license, sample)
    }
}
