/*
 * Keeps one progress entry per download uuid and republishes the whole set whenever any entry
 * changes. Calls from download, cancel and remove, and callbacks from the per-item Listener, all
 * go through the synchronized update. update overwrites that uuid's entry and emits a fresh list
 * through a BehaviorSubject, so a subscriber first receives the latest list. Listener objects are
 * kept in a map by uuid for as long as this singleton lives, and a repeat download of the same
 * uuid reuses its listener.
 */
package com.quavalor.elibrary.v3

import com.quavalor.elibrary.util.Logger
import com.tornemex.pax.sdk.APXDownloadableItem
import com.tornemex.pax.sdk.exceptions.APXException
import com.tornemex.pax.sdk.APXItemChangesListener
import com.tornemex.pax.sdk.APXManager
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Starts, cancels and removes downloads of the e-library SDK and tells every list of their
 * progress: each change emits the state of all downloads it follows.
 */
@Singleton
class ELibraryDownloadManager @Inject constructor() : ELibraryDownloadManager2 {
    /**
     * A LinkedHashMap keeps uuids in the order they were first seen, so emitted lists keep a
     * stable order; a later update of a uuid replaces its value without moving it.
     */
    private val progress = LinkedHashMap<String, ELibraryDownloadProgressItem>()
    /**
     * Starts empty, so a subscriber always gets an emission at once;
     * ELibraryContentDetailsPresenter skips that first replay.
     */
    private val subject = BehaviorSubject.createDefault<List<ELibraryDownloadProgressItem>>(emptyList())
    // the SDK holds its item listeners weakly
    private val listeners = HashMap<String, Listener>()

    override fun observeDownloadProgress(): Observable<List<ELibraryDownloadProgressItem>> = subject

    /** A download the client refuses is told as failed. */
    fun download(item: APXDownloadableItem) {
        // getOrPut keeps one listener per uuid: a second download of the same item registers the
        // existing one again instead of creating another.
        val listener = listeners.getOrPut(item.uuid) { Listener(item.uuid) }
        APXManager.getInstance().addItemWeakListener(item, listener)
        try {
            APXManager.getInstance().downloadItem(item)
        } catch (e: Exception) {
            // Reported at progress 0 with failed set; the listener stays in the map.
            update(ELibraryDownloadProgressItem(item.uuid, 0, downloaded = false, failed = true))
        }
    }

    fun cancel(item: APXDownloadableItem) {
        APXManager.getInstance().cancelDownload(item)
        // Resets the entry to not downloaded at progress 0, which ELibraryDownloadItemStatusMapper
        // turns into an empty status.
        update(ELibraryDownloadProgressItem(item.uuid, 0, downloaded = false))
    }

    fun remove(item: APXDownloadableItem) {
        try {
            APXManager.getInstance().removeItem(item)
        } catch (e: Exception) {
            Logger.error(e.message)
        }
        // The entry is reset even when the SDK removal threw; that error is only logged.
        update(ELibraryDownloadProgressItem(item.uuid, 0, downloaded = false))
    }

    /**
     * The map write and the emission happen as one step for concurrent callers; toList copies the
     * values, so a list already emitted does not change afterwards.
     */
    @Synchronized
    private fun update(item: ELibraryDownloadProgressItem) {
        progress[item.uuid] = item
        subject.onNext(progress.values.toList())
    }

    private inner class Listener(private val uuid: String) : APXItemChangesListener {
        override fun onDownloadDidFailed(error: APXException?) =
            update(ELibraryDownloadProgressItem(uuid, 0, downloaded = false, failed = true))

        /**
         * toInt truncates, so a progress of 42.9 is reported as 42.
         */
        override fun onDownloadProgressChange(progress: Double) =
            update(ELibraryDownloadProgressItem(uuid, progress.toInt(), downloaded = false))

        override fun onItemInstallationStarted() {}

        override fun onItemReadyToOpen() = update(ELibraryDownloadProgressItem(uuid, 100, downloaded = true))

        override fun onItemDownloadStarted() = update(ELibraryDownloadProgressItem(uuid, 0, downloaded = false))

        override fun onItemDownloadPaused() {}

        override fun onItemWasDeleted() = update(ELibraryDownloadProgressItem(uuid, 0, downloaded = false))
    }
}
