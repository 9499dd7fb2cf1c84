package com.evsanor.pressreader.android.core

/**
 * A value that may be absent, for streams that can't carry null.
 */
class Optional<T>(val value: T?) {

    fun isPresent() = value != null

    companion object {
        @JvmStatic
        fun <T> of(value: T?) = Optional(value)

        @JvmStatic
        fun <T> empty() = Optional<T>(null)
    }
}
