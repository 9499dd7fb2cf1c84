package com.evsanor.sdk.catalog

/**
 * Callbacks report changes to the set of downloaded items, not per-download progress.
 */
interface Downloaded {

    val items: List<Item>

    fun delete(item: Item)

    fun deleteAll()

    /**
     * The downloaded items are changed.
     */
    fun addCallback(callback: Runnable)

    /**
     * Remove callback.
     */
    fun removeCallback(callback: Runnable)

    /**
     * Remove all callbacks.
     */
    fun removeAllCallbacks()
}
