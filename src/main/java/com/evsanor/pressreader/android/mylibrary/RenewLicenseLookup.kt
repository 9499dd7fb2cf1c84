/*
 * Continuation step for a renew chain that ignores its Unit input, calls the helper's
 * openBookOrDownload for the captured item's book and strips the resulting details down to their
 * license.
 */
package com.evsanor.pressreader.android.mylibrary

import com.evsanor.pressreader.android.core.mylibrary.book.MyLibraryBookItem

import io.reactivex.SingleSource

import kotlin.Unit

class RenewLicenseLookup(private val helper: OpenBookHelper,
                         private val myLibraryBookItem: MyLibraryBookItem) :
    (Unit) -> SingleSource<out OpenBookHelper.LicenseeWithMessage> {

    override fun invoke(it: Unit) =
        helper.openBookOrDownload(myLibraryBookItem.book, false)
            .map(LicenseeMessageStripper)
}
