/*
 * Singleton that splits an item-and-wrapper pair into open-book details, doing the same as the
 * companion of OpenBookDetailsMapper.
 */
package com.evsanor.pressreader.android.mylibrary

import com.evsanor.pressreader.android.core.mylibrary.book.MyLibraryBookItem

internal object OpenBookDetailsPairMapper : (Pair<MyLibraryBookItem, OpenBookHelper.LicenseeWithMessage>) -> OpenBookHelper.OpenBookDetails {
    override fun invoke(value: Pair<MyLibraryBookItem, OpenBookHelper.LicenseeWithMessage>): OpenBookHelper.OpenBookDetails {
        val (item, licensee) = value
        return OpenBookHelper.OpenBookDetails(item, licensee)
    }

}
