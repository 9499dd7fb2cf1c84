package com.evsanor.pressreader.android.core.mylibrary.document

import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem
import com.evsanor.pressreader.android.utils.file.FileUtil
import timber.log.Timber

/**
 * Deletes the files of a removed library item (off the main thread); lock is held meanwhile so
 * that a new download of the same item waits for it.
 */
class DeleteTask(private val item: MyLibraryItem, private val lock: Any) : Runnable {
    override fun run() {
        synchronized(lock) {
            try {
                FileUtil.deleteDirectory(item.getDataDir(true))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
