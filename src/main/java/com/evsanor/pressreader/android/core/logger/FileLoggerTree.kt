package com.evsanor.pressreader.android.core.logger

import android.content.Context
import android.util.Log
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import timber.log.Timber

/**
 * Writes the reader's log to files (logs/reader.log, the previous one kept as reader.log.1 once
 * it passes MAX_SIZE), so that it can be packed and sent with a support request.
 */
class FileLoggerTree(context: Context) : Timber.Tree() {

    private val dir = logsDir(context)
    private val writer = Executors.newSingleThreadExecutor { Thread(it, "FileLoggerTree").apply { isDaemon = true } }
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    override fun isLoggable(tag: String?, priority: Int) = priority >= Log.DEBUG

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val line = "${synchronized(format) { format.format(Date()) }} ${"VDIWEA".getOrElse(priority - 2) { '?' }}/${tag ?: "-"}: $message\n"
        writer.execute {
            try {
                dir.mkdirs()
                val file = File(dir, FILE_NAME)
                if (file.length() > MAX_SIZE) {
                    file.renameTo(File(dir, "$FILE_NAME.1"))
                }
                FileWriter(file, true).use { it.write(line) }
            } catch (e: Exception) {
                // the log cannot log its own failure
            }
        }
    }

    companion object {
        const val FILE_NAME = "reader.log"
        private const val MAX_SIZE = 1024 * 1024L

        @JvmStatic
        fun logsDir(context: Context) = File(context.filesDir, "logs")
    }
}
