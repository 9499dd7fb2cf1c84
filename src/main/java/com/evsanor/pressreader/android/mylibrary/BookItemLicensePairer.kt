/*
 * Mapping function that pairs each library book item it receives with the single
 * license-and-message value fixed at construction, so a reactive chain carries both downstream.
 */
package com.evsanor.pressreader.android.mylibrary

import com.evsanor.pressreader.android.core.mylibrary.book.MyLibraryBookItem

import kotlin.Pair

class BookItemLicensePairer(private val licenseWithMessage: OpenBookHelper.LicenseeWithMessage) :
    (MyLibraryBookItem) -> Pair<MyLibraryBookItem, OpenBookHelper.LicenseeWithMessage> {

    override fun invoke(it: MyLibraryBookItem): Pair<MyLibraryBookItem, OpenBookHelper.LicenseeWithMessage> =
        Pair(it, licenseWithMessage)
}
