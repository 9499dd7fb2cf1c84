/*
 * Exposes PendingIntent mutability flags as properties for callers building pending intents.
 */
package com.evsanor.pressreader.android.core.utils

import android.app.PendingIntent

object PendingIntentUtils {
    val mutableFlag: Int
        get() = PendingIntent.FLAG_MUTABLE

    val immutableFlag: Int
        get() = PendingIntent.FLAG_IMMUTABLE
}
