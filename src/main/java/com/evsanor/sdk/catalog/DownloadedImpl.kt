/*
 * Exposes the catalog's downloaded Items and runs registered Runnables when they may have changed.
 * Adding the first callback starts listening to events, and removing the last one, or all of them,
 * clears those subscriptions. Each event triggers a main-thread run of a snapshot of the
 * callbacks. Items and deletions are forwarded to PressReader.instance.catalog.
 */
package com.evsanor.sdk.catalog

import com.evsanor.pressreader.android.core.mylibrary.MyLibraryCatalog
import com.evsanor.pressreader.android.rx.RxBus
import com.evsanor.sdk.PressReader
import io.reactivex.disposables.CompositeDisposable

class DownloadedImpl : Downloaded {
    private val callbacks = HashSet<Runnable>()
    private val subscription = CompositeDisposable()

    private fun onUpdate() {
        PressReader.runOnMainThread {
            // The copy is taken under the lock, so callbacks can add or remove themselves while
            // the list is being run, and the lock is not held while they execute.
            synchronized(this@DownloadedImpl) { callbacks.toList() }.forEach { it.run() }
        }
    }

    private fun startListeningUpdates() {
        // zipWith pairs events in order, so two library events and one update event produce just
        // one notification.
        subscription.add(RxBus.getDefault().observerFor(MyLibraryCatalog.MyLibraryEvent::class.java)
                .zipWith(RxBus.getDefault().observerFor(MyLibraryCatalog.MylibraryUpdateEvent::class.java)) { libraryEvent, updateEvent -> Pair(libraryEvent, updateEvent) }
                .subscribe { onUpdate() })

        subscription.add(PressReader.instance.downloadedItemsUpdated
                .subscribe {
                    onUpdate()
                })
    }

    private fun stopListeningUpdates() {
        // clear disposes the subscriptions but keeps the container usable for the next start.
        subscription.clear()
    }

    @Synchronized
    override fun addCallback(callback: Runnable) {
        // Checked before adding, so listening starts only when the set goes from empty to
        // non-empty.
        if (callbacks.isEmpty()) {
            startListeningUpdates()
        }
        callbacks.add(callback)
        // Runs at once on the caller's thread, so a new listener sees the current state
        // immediately.
        callback.run()
    }

    override fun delete(item: Item) {
        PressReader.instance.catalog.delete(item)
    }

    override fun deleteAll() {
        PressReader.instance.catalog.deleteAll()
    }

    override val items: List<Item>
        get() = PressReader.instance.catalog.getDownloadedItems()

    @Synchronized
    override fun removeAllCallbacks() {
        callbacks.clear()
        stopListeningUpdates()
    }

    @Synchronized
    override fun removeCallback(callback: Runnable) {
        callbacks.remove(callback)
        if (callbacks.isEmpty()) {
            stopListeningUpdates()
        }
    }
}
