/*
 * Carries out the transfer for a library item by passing start and stop requests to the shared
 * download service helper, and logs each request under a fixed tag.
 */
package com.evsanor.pressreader.android.core.mylibrary

import com.evsanor.pressreader.android.di.ServiceLocator
import timber.log.Timber

class MyLibraryItemDownloadingViaService(myLibraryItem: MyLibraryItem) :
    MyLibraryItemDownloading(myLibraryItem) {

    override fun startDownloadingProcess() {
        Timber.tag("MyLibraryItemDownloadingViaService").d("startDownloadingProcess")
        ServiceLocator.getInstance().downloadServiceHelper.startDownloading(
            myLibraryItem.mId
        )
    }

    override fun stopDownloadingProcess() {
        Timber.tag("MyLibraryItemDownloadingViaService").d("stopDownloadingProcess")
        // Stopping is keyed by mMessageId, while starting uses mId.
        ServiceLocator.getInstance().downloadServiceHelper.stopDownloading(
            myLibraryItem.mMessageId
        )
    }

}
