package com.evsanor.pressreader.android.core.crashreporting

/**
 * Where the reader reports exceptions that it handles but wants to know about.
 */
interface CrashReportService {
    fun sendHandledException(e: Throwable)
}
