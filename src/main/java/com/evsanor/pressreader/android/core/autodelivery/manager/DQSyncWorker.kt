/*
 * Runs as the periodic background job. When auto-delivery is on, it calls getMessages on the
 * library catalog, sorts its items and starts, resumes or pauses each unfinished download
 * according to the Wi-Fi-only setting and each item's mobile-data flag. Each started item gets a
 * worker-defined downloading object. Its start hook wires progress notifications and completion
 * events, and its stop hook halts the DownloadManager transfer and hands the item back to
 * MyLibraryItemDownloadingViaService. doWork then blocks, polling every second, until no item is
 * still downloading.
 */
package com.evsanor.pressreader.android.core.autodelivery.manager

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.evsanor.pressreader.android.core.NetworkConnectionManager
import com.evsanor.pressreader.android.core.downloading.DownloadManager
import com.evsanor.pressreader.android.core.downloading.DownloadServiceNotificationHelper
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryCatalog
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItemDownloading
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItemDownloadingViaService
import com.evsanor.pressreader.android.core.mylibrary.book.MyLibraryBookItem
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.mylibrary.MessageIdComparator
import com.evsanor.pressreader.android.rx.RxBus

import java.util.Collections

import timber.log.Timber

class DQSyncWorker(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {

    private val downloadManager = DownloadManager()
    private val notificationHelper = DownloadServiceNotificationHelper()

    override fun doWork(): Result {
        if (isAutoDeliveryEnabled()) {
            ServiceLocator.getInstance().myLibraryCatalog.getMessages(true, true)

            val items = ServiceLocator.getInstance().myLibraryCatalog.items
            // Sorts the catalog list in place with MessageIdComparator, which sets the order in
            // which downloads are started.
            Collections.sort(items, MessageIdComparator())
            for (item in items) {
                if (item != null && !item.isReady) {
                    val downloadingNow = isDownloadAllowed()
                    val downloadingOnMobileInternetAllowed =
                        item.isAllowMobileInternetDownload
                    // An item is paused only when both checks fail. For example, with Wi-Fi-only
                    // on, no Wi-Fi and mobile data not allowed, the item is paused; the same item
                    // with mobile data allowed still downloads.
                    if (!downloadingNow && !downloadingOnMobileInternetAllowed) {
                        item.pauseDownloading()
                        continue
                    }

                    val context = applicationContext
                    // Installed before download or resume is called, so the item holds the
                    // worker-defined start and stop hooks when those calls run.
                    item.myLibraryItemDownloading = getMyLibraryDownloadingViaWorker(context, item)

                    // An automatically paused item is resumed; any other unfinished item starts a
                    // download with true passed.
                    if ((item.isAutoPaused)) item.resumeDownloading()
                    else item.download(true)
                }
            }

            var isDownloadingInProcess: Boolean

            // Polls once a second until no item is both downloading and not ready. The worker
            // thread stays busy the whole time, and even an empty list waits one second.
            do {
                isDownloadingInProcess = items.any { it.isDownloading && !it.isReady }
                Thread.sleep(1000)
            } while (isDownloadingInProcess)
        }
        return Result.success()
    }

    private fun isAutoDeliveryEnabled(): Boolean {
        return ServiceLocator.getInstance().userSettings.isAutoDelivery
    }

    private fun isDownloadAllowed(): Boolean {
        // True when Wi-Fi-only is off, or when it is on and Wi-Fi is available.
        return !ServiceLocator.getInstance().userSettings.isWifiOnly || NetworkConnectionManager.isWifiAvailable()
    }

    /**
     * True for an unfinished item that is mid-download while the network is gone or the Wi-Fi-only
     * rule blocks it; callers then stop its download.
     */
    internal fun itemNeedToBeDownloaded(item: MyLibraryItem): Boolean {
        return (!NetworkConnectionManager.isNetworkAvailable() ||
                !isDownloadAllowed()) && !item.isReady && item.isDownloading
    }

    private fun  getMyLibraryDownloadingViaWorker(context: Context, myLibraryItem: MyLibraryItem): MyLibraryItemDownloading {
        return object : MyLibraryItemDownloading(myLibraryItem) {
            override fun startDownloadingProcess() {
                Timber.tag("getMyLibraryDownloadingViaWorker").d("startDownloadingProcess")
                startItemDownloading(context, myLibraryItem)
            }

            override fun stopDownloadingProcess() {
                Timber.tag("getMyLibraryDownloadingViaWorker").d("stopDownloadingProcess")
                if (itemNeedToBeDownloaded(myLibraryItem)) {
                    myLibraryItem.stopDownloading()
                }
                if (myLibraryItem is MyLibraryBookItem) {
                    // Book items are stopped by cid, and other items by message id converted to
                    // Long.
                    downloadManager.stop(myLibraryItem.getCid())
                } else {
                    downloadManager.stop(myLibraryItem.messageId.toLong())
                }
                // After the stop, the item is handed back to the service-based downloading object
                // and the notification is refreshed.
                myLibraryItem.myLibraryItemDownloading = MyLibraryItemDownloadingViaService(myLibraryItem)
                notificationHelper.updateDownloadNotification(context)
            }
        }
    }

    internal fun startItemDownloading(context: Context, item: MyLibraryItem){
        // On each progress update, refreshes the notification and adds the rich form when a
        // thumbnail exists. Once the item is ready, it posts a library event and records the
        // completed download.
        item.setOnDownloadProgressListener {
            notificationHelper.updateDownloadNotification(context)
            if (item.hasThumbnail()) {
                notificationHelper.showRichNotification(context, item)
            }
            if (item.isReady) {
                RxBus.getDefault().postEvent(MyLibraryCatalog.MyLibraryEvent())
                ServiceLocator.getInstance().analyticsTracker.PR_DownloadCompleted(item)
            }
        }

        // An item with a base directory whose getDataDir(true) does not exist never reaches
        // downloadManager.start: its transfer is stopped and the item is paused instead.
        if (item.baseDir != null && !item.getDataDir(true).exists()) {
            if (itemNeedToBeDownloaded(item)) {
                item.stopDownloading()
            }
            if (item is MyLibraryBookItem) {
                downloadManager.stop(item.getCid())
            } else {
                downloadManager.stop(item.getId())
            }
            item.pauseDownloading()
            return
        }
        downloadManager.start(item)
    }
}
