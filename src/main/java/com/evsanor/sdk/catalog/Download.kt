/*
 * Contract for a single item's download: control it, read its state, progress and error, and
 * receive those values through callbacks.
 */
package com.evsanor.sdk.catalog

interface Download {

    interface Callback {
        fun onUpdate(state: DownloadState, progress: Int, error: Throwable?)
    }

    enum class DownloadState {
        Stop,
        Progress,
        Pause,
        Ready
    }

    fun start()
    fun pause()
    fun cancel()
    var state: DownloadState
    var progress: Int
    var error: Throwable?
    fun addCallback(callback: Callback)
    fun removeCallback(callback: Callback)
    fun removeAllCallbacks()
}
