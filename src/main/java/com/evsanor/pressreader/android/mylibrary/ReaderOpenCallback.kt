/*
 * Callback that ignores the open-book details it receives and launches the reader for the item
 * captured at construction, passing that item's isSample flag.
 */
package com.evsanor.pressreader.android.mylibrary

import android.app.Activity

import com.evsanor.pressreader.android.core.mylibrary.book.MyLibraryBookItem
import com.evsanor.pressreader.android.di.ServiceLocator

class ReaderOpenCallback(private val myLibraryBookItem: MyLibraryBookItem,
                         private val activity: Activity) :
    (OpenBookHelper.OpenBookDetails) -> Unit {

    override fun invoke(it: OpenBookHelper.OpenBookDetails) {
        val intent =
            ServiceLocator.getInstance().navigationController.getBookReaderView(myLibraryBookItem.book, myLibraryBookItem.isSample)
        // Request code 10001 is shared with ReaderLauncher, so results from either launch arrive
        // under the same code.
        activity.startActivityForResult(intent, 10001)
    }
}
