/*
 * Pairs each library item it receives with one captured license wrapper, giving the item-first
 * pair that OpenBookDetailsPairMapper and OpenBookDetailsMapper's companion consume.
 */
package com.evsanor.pressreader.android.mylibrary

import com.evsanor.pressreader.android.core.mylibrary.book.MyLibraryBookItem

internal class MyLibraryBookItemLicenseePairer(
    private val licenseWithMessage: OpenBookHelper.LicenseeWithMessage
) : (MyLibraryBookItem) -> Pair<MyLibraryBookItem, OpenBookHelper.LicenseeWithMessage> {

    override fun invoke(it: MyLibraryBookItem): Pair<MyLibraryBookItem, OpenBookHelper.LicenseeWithMessage> {
        return Pair(it, licenseWithMessage)
    }

}
