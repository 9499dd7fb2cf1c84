/*
 * Drives one library item's download lifecycle by changing bit flags in its state, saving the
 * state, and leaving the transfer itself to the subclass's start and stop hooks. Every public
 * method locks this object, and pause and resume call stopDownloading and download while still
 * holding that lock, which Kotlin allows. Pausing ends in stopDownloading, and resuming ends in a
 * forced download.
 */
package com.evsanor.pressreader.android.core.mylibrary

import com.evsanor.pressreader.android.core.NetworkConnectionManager
import com.evsanor.pressreader.android.core.downloading.PauseAutoDownloadEvent
import com.evsanor.pressreader.android.core.mylibrary.trx.MyLibraryItemDbAdapter
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.rx.RxBus

abstract class MyLibraryItemDownloading(protected val myLibraryItem: MyLibraryItem) {

    @Synchronized
    fun download(forceDownload: Boolean) {
        // Proceeds only for an item that is neither paused nor downloading and, once ready, only
        // when forced.
        if (!myLibraryItem.isPaused && !myLibraryItem.isDownloading &&
            (!myLibraryItem.isReady || forceDownload)) {

            // Pause when mobile downloads are not allowed and only Wi-Fi may be used but is unavailable
            val shouldPause = (!myLibraryItem.mIsAllowMobileInternetDownload &&
                    !NetworkConnectionManager.isWifiAvailable() &&
                    ServiceLocator.getInstance().userSettings.isWifiOnly)
            if (shouldPause) {
                myLibraryItem.pauseDownloading()
            } else {
                // Sets bit 2; for example, 0x100 becomes 0x102.
                myLibraryItem.mState.set(myLibraryItem.state or 2)
            }
            // Runs in both branches, after the state has changed.
            startDownloadingProcess()
        }
    }

    @Synchronized
    fun pauseDownloading(autoPause: Boolean) {
        if (autoPause) {
            // Sets both 0x100 and 0x1000; for example, 0x2 becomes 0x1102.
            myLibraryItem.mState.set(myLibraryItem.state or 0x1100)
        } else {
            // Sets 0x100 and clears 0x1000; for example, 0x1002 becomes 0x102.
            myLibraryItem.mState.set((myLibraryItem.state or 0x100) and 0x1000.inv())
        }

        if (autoPause && myLibraryItem.mNeedToShowAutoDeliveryPaused) {
            RxBus.getDefault().postEvent(PauseAutoDownloadEvent(myLibraryItem))
            // Cleared so the event is posted at most once until something sets the flag again.
            myLibraryItem.mNeedToShowAutoDeliveryPaused = false
        }
        MyLibraryItemDbAdapter.updateState(myLibraryItem.mId, myLibraryItem.state)

        stopDownloading()
    }

    @Synchronized
    fun resumeDownloading() {
        // Clears 0x100 and 0x1000 together, so 0x1102 becomes 0x2, and saves the state before
        // restarting.
        myLibraryItem.mState.set(myLibraryItem.state and 0x1100.inv())

        MyLibraryItemDbAdapter.updateState(myLibraryItem.mId, myLibraryItem.state)

        download(true)
    }

    abstract fun startDownloadingProcess()

    @Synchronized
    fun stopDownloading() {
        // Because of this return, stopDownloadingProcess runs only for an item that reports it is
        // downloading.
        if (!myLibraryItem.isDownloading) {
            return
        }

        myLibraryItem.removeOnDownloadProgressListener()

        // Clears bit 2, the same bit that download sets.
        myLibraryItem.mState.set(myLibraryItem.state and 2.inv())

        MyLibraryItemDbAdapter.updateState(myLibraryItem.mId, myLibraryItem.state)

        stopDownloadingProcess()
    }

    abstract fun stopDownloadingProcess()

}
