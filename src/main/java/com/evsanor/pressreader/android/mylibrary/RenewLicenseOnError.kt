/*
 * Error handler that, when a library item was captured, answers any failure by asking the helper
 * to renew that item's license. With no item, it passes the original error on.
 */
package com.evsanor.pressreader.android.mylibrary

import com.evsanor.pressreader.android.core.mylibrary.book.MyLibraryBookItem

import io.reactivex.Single
import io.reactivex.SingleSource

internal class RenewLicenseOnError(
    private val item: MyLibraryBookItem?,
    private val helper: OpenBookHelper
) : (Throwable) -> SingleSource<out OpenBookHelper.LicenseeWithMessage> {

    override fun invoke(it: Throwable): SingleSource<out OpenBookHelper.LicenseeWithMessage> {
        if (item != null) {
            return helper.renewLicense(item)
        }
        return Single.error(it)
    }
}
