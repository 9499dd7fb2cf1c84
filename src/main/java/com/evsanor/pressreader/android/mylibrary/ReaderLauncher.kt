/*
 * No-argument action that builds a reader intent for the details' library item through the service
 * locator's navigation controller and starts it for a result.
 */
package com.evsanor.pressreader.android.mylibrary

import android.app.Activity

import com.evsanor.pressreader.android.di.ServiceLocator

class ReaderLauncher(private val details: OpenBookHelper.OpenBookDetails,
                     private val activity: Activity) : () -> Unit {

    override fun invoke() {
        // The second argument, which ReaderOpenCallback fills from isSample, is fixed to false
        // here.
        val intent =
            ServiceLocator.getInstance().navigationController.getBookReaderView(details.myLibraryBookItem.book, false)
        activity.startActivityForResult(intent, 10001)
    }

}
