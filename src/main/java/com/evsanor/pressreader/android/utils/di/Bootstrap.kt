package com.evsanor.pressreader.android.utils.di

import android.content.Context
import android.content.pm.ApplicationInfo
import timber.log.Timber

/**
 * The first step of the reader's start, before its graph exists: a debuggable build also logs to
 * logcat (the log file is always written).
 */
fun init(context: Context) {
    val debuggable = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    if (debuggable && Timber.forest().none { it is Timber.DebugTree }) {
        Timber.plant(Timber.DebugTree())
    }
}
