/*
 * A one-shot event: take() returns it once, and null on every later call.
 */
package com.evsanor.pressreader.android.core

open class ActionEvent {
    var isHandled = false
        private set

    fun take(): ActionEvent? {
        return if (!isHandled) {
            isHandled = true
            this
        } else {
            null
        }
    }
}
