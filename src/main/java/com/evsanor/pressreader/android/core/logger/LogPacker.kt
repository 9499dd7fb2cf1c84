/*
 * Zips every file of the log folder into logs.zip in the cache folder on the io scheduler and
 * hands that file to the subscriber.
 */
package com.evsanor.pressreader.android.core.logger

import com.evsanor.pressreader.android.di.ServiceLocator
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Packs the reader's log files into one zip in the cache folder, for upload or attachment.
 */
object LogPacker {

    @JvmStatic
    val logs: Single<File>
        get() = Single.fromCallable {
            val context = ServiceLocator.getInstance().context
            val zip = File(context.cacheDir, "logs.zip")
            ZipOutputStream(zip.outputStream()).use { out ->
                FileLoggerTree.logsDir(context).listFiles().orEmpty().sortedBy { it.name }.forEach { file ->
                    out.putNextEntry(ZipEntry(file.name))
                    file.inputStream().use { it.copyTo(out) }
                    out.closeEntry()
                }
            }
            zip
        }.subscribeOn(Schedulers.io())
}
