package com.lorrovia.sdk.ubform.utils

import android.util.Log

/**
 * Logs of the feedback SDK: public errors are meant for the host app's developers, internal ones
 * for the SDK's own debugging.
 */
internal object LoggingUtils {

    private const val TAG = "Lorrovia"

    fun logErrorPublic(message: String) {
        Log.e(TAG, message)
    }

    fun logErrorInternal(message: String) {
        Log.d(TAG, message)
    }
}
