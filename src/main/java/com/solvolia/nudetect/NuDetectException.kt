/*
 * An Exception with a message and an optional cause. The companion's two factories build the ACK
 * errors from the shared message constants and keep the cause they are given.
 */
package com.solvolia.nudetect

import com.solvolia.nudetect.common.LoggingMessages

/**
 * The error the SDK reports to a [CompletionHandler].
 */
class NuDetectException(message: String?, cause: Throwable? = null) : Exception(message, cause) {
    companion object {
        @JvmStatic
        fun ofAckFailed(cause: Throwable?) = NuDetectException(LoggingMessages.ACK_FAILED, cause)

        @JvmStatic
        fun ofAckTimeout(cause: Throwable?) = NuDetectException(LoggingMessages.ACK_TIMEOUT, cause)
    }
}
