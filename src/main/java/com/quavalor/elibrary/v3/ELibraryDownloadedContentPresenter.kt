/*
 * Loads the downloaded issues from the repository on the io scheduler, maps them to item view
 * models and shows them on the ui scheduler. The empty view is toggled by the item count. Deletion
 * takes two steps: onItemDeleteClicked remembers the item and asks for confirmation, then
 * onDeleteConfirmed removes it from the SDK (when the SDK knows the uuid) and from the database,
 * and reloads. Subscriptions are collected in disposables and cleared together with the view in
 * onViewDestroyed.
 */
package com.quavalor.elibrary.v3

import com.quavalor.krisworld.v2.schedule.AppSchedulerProvider
import com.selvilor.elibrary.database.ELibraryRepository
import com.tornemex.pax.sdk.APXDownloadableItem
import com.tornemex.pax.sdk.APXManager
import com.quavalor.elibrary.v3.itemlist.ELibraryItemViewModel
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/** The downloads tab: the issues the database keeps as downloaded, and their removal once confirmed. */
class ELibraryDownloadedContentPresenter @Inject constructor(
    private val repository: ELibraryRepository,
    private val downloadManager: ELibraryDownloadManager,
    private val schedulerProvider: AppSchedulerProvider
) {
    private val disposables = CompositeDisposable()
    private var view: ELibraryDownloadedContentContract? = null
    /**
     * The item awaiting confirmation; a second delete click before confirming replaces it.
     */
    private var toDelete: ELibraryItemViewModel? = null

    fun attachView(view: ELibraryDownloadedContentContract) {
        this.view = view
    }

    fun onViewCreated() = loadDownloads()

    /** Reads the database off the main thread; the tab's view asks before its list exists. */
    fun loadDownloads() {
        view?.showLoading()
        disposables.add(Single.fromCallable {
            repository.getDownloadedItems().map {
                ELibraryItemViewModel(it.uuid, it.title, it.displayName, it.issueDate, it.imageUrl)
            }
        }.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe({ items ->
            view?.showDownloadItems(items)
            // An empty result still goes to showDownloadItems first, then the empty view is shown
            // over it.
            if (items.isEmpty()) view?.showEmptyView() else view?.hideEmptyView()
        }, {}))
    }

    fun onRefreshClicked() = loadDownloads()

    fun onItemDeleteClicked(itemViewModel: ELibraryItemViewModel) {
        toDelete = itemViewModel
        view?.showDeleteConfirmation()
    }

    fun onDeleteConfirmed() {
        // A confirmation with nothing pending does nothing; clearing the field first keeps a
        // repeated confirmation from deleting twice.
        val item = toDelete ?: return
        toDelete = null
        (APXManager.getInstance().getItem(item.uuid()) as? APXDownloadableItem)?.let { downloadManager.remove(it) }
        // The database row is deleted by uuid and issue date even when the SDK has no such item.
        repository.deleteDownloadedItem(item.uuid(), item.issueDate())
        loadDownloads()
    }

    fun onViewDestroyed() {
        disposables.clear()
        view = null
    }
}
