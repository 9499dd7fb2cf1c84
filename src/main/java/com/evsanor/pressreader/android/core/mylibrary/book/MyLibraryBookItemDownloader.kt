/*
 * Schedules the download of a book item's file while holding the mDownloadJobs lock. Each start
 * refreshes the book job's URLs from the item's license URLs, queues or drops that job depending
 * on the 0x80 state bit, and then starts every queued job.
 */
package com.evsanor.pressreader.android.core.mylibrary.book

import com.evsanor.pressreader.android.core.ThreadPool
import com.evsanor.pressreader.android.core.events.BookDownloadComplete
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItemDownloader
import com.evsanor.pressreader.android.rx.RxBus

import java.io.File

class MyLibraryBookItemDownloader(
    item: MyLibraryItem,
    threadPool: ThreadPool
) : MyLibraryItemDownloader(item, threadPool) {

    override fun start() {

        synchronized(mDownloadJobs) {
            // Cleared first so that repeated starts do not pile up duplicate URLs.
            bookJob.mUrls.clear()

            for (url in mItem.licenseUrls) {
                bookJob.mUrls.add(url)
            }

            // For example, state 0x02 queues the job once, while 0x82 stops and removes it.
            if ((state and 0x80) == 0) {
                if (!mDownloadJobs.contains(bookJob)) {
                    mDownloadJobs.add(bookJob)
                }
            } else {
                stopAndRemoveJob(bookJob)
            }

            for (job in mDownloadJobs) {
                job.start()
            }
        }
    }

    private val bookJob: DownloadJob = object : DownloadJob(
        128,
        true, 10, 60
    ) {
        // The cast requires mItem to be a MyLibraryBookItem, otherwise it throws.
        override fun getFile(): File = (mItem as MyLibraryBookItem).bookFile

        override fun onComplete() {
            RxBus.getDefault().postEvent(BookDownloadComplete(mItem))
        }
    }
}
