/*
 * Drives the details screen for one SDK item, looked up by uuid through APXManager as a
 * downloadable item. onViewCreated stores the uuid and has the view set itself up. The request
 * methods show the issue data and cover, the download buttons and the content type.
 * onPrimaryActionClicked subscribes to the download manager's progress for this uuid before
 * starting the download, and records the issue in the repository once it is downloaded. Adding a
 * favourite takes two steps, requestBookmarkToggle then onBookmarkRequested, joined by the stored
 * uuid. onViewDestroy clears every subscription.
 */
package com.quavalor.elibrary.v3.details

import android.app.Activity
import com.quavalor.elibrary.v3.ELibraryDownloadManager
import com.quavalor.elibrary.v3.ELibraryFavoriteManager
import com.quavalor.krisworld.v2.schedule.AppSchedulerProvider
import com.selvilor.elibrary.database.ELibraryDownloadedEntity
import com.selvilor.elibrary.database.ELibraryRepository
import com.tornemex.pax.sdk.APXCoverLoadingAsyncTaskListener
import com.tornemex.pax.sdk.APXDownloadCoverAsyncTaskResult
import com.tornemex.pax.sdk.APXDownloadableItem
import com.tornemex.pax.sdk.APXItem
import com.tornemex.pax.sdk.APXManager
import com.tornemex.pax.sdk.APXPressItem
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * A title's details: its issue, cover and favourite mark; downloading it (with its progress),
 * cancelling, removing it once confirmed, and opening the downloaded issue in the reader.
 */
class ELibraryContentDetailsPresenter @Inject constructor(
    private val downloadManager: ELibraryDownloadManager,
    private val favoriteManager: ELibraryFavoriteManager,
    private val repository: ELibraryRepository,
    private val schedulerProvider: AppSchedulerProvider
) {
    private var view: ELibraryContentDetailsView? = null
    private val disposables = CompositeDisposable()
    /**
     * The current download's progress subscription, kept so that the next download can replace it.
     */
    private var progressDisposable: Disposable? = null
    /**
     * Set by onViewCreated and requestBookmarkToggle; onBookmarkRequested and onCoverReloadClicked
     * read it, and it is empty before either runs.
     */
    private var uuid = ""

    fun setDependencyInjector(view: ELibraryContentDetailsView) {
        this.view = view
    }

    fun onViewCreated(uuid: String, issueDate: String) {
        this.uuid = uuid
        view?.setUpUI()
        view?.loadDetails()
    }

    /**
     * Null when the SDK has no item for the uuid or the item is not downloadable; callers then
     * return at once.
     */
    private fun item(uuid: String) = APXManager.getInstance().getItem(uuid) as? APXDownloadableItem

    /** The issue a title's download keeps, when the screen was opened without one: its release date. */
    private fun issueDateOf(item: APXDownloadableItem) =
        item.releaseDate?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it) }.orEmpty()

    /**
     * A downloaded item shows the share button and an undownloaded one the download button; the
     * progress bar and the message are hidden in both cases, and an unknown uuid leaves the view
     * as it is.
     */
    fun requestDownloadStates(uuid: String, issueDate: String) {
        val item = item(uuid) ?: return
        view?.hideDownloadMessage()
        if (item.isDownloaded) {
            view?.hideDownloadButton()
            view?.hideProgressBar()
            view?.showShareButton()
        } else {
            view?.showDownloadButton()
            view?.hideProgressBar()
            view?.hideShareButton()
        }
    }

    fun requestContentType(uuid: String, issueDate: String) {
        // A null item is not a press item either, so an unknown uuid also brings up the
        // unavailable dialog.
        if (item(uuid) !is APXPressItem) view?.showUnavailableDialog()
    }

    fun requestIssueDetails(uuid: String) {
        val item = item(uuid) ?: return
        // The date is formatted in the default locale's medium style, and a missing release date
        // gives an empty string; languages are joined with ", ", so two languages read "en, fr".
        val date = item.releaseDate?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(it) }.orEmpty()
        view?.showIssueDetails(date, item.languages.orEmpty().joinToString(", "))
        loadCover(item)
    }

    private fun loadCover(item: APXItem) {
        view?.viewLoader()
        view?.hideRetryButton()
        // The result is handed to the ui scheduler before it touches the view; a null bitmap shows
        // the retry hint instead of a cover.
        APXManager.getInstance().getCoverAsync(item, object : APXCoverLoadingAsyncTaskListener {
            override fun onCoverDownloadStart(item: APXItem) {}

            override fun onCoverDownloaded(result: APXDownloadCoverAsyncTaskResult) {
                schedulerProvider.ui().scheduleDirect {
                    view?.hideLoader()
                    val bitmap = result.bitmap
                    if (bitmap != null) view?.showCoverBitmap(bitmap) else view?.showRetryHint()
                }
            }
        })
    }

    fun getIsBookmarkedToggle(uuid: String, isFeaturedPublication: Boolean, issueDate: String) {
        // The favourites lookup runs on the io scheduler; its result sets the icon on the ui
        // scheduler.
        disposables.add(favoriteManager.isFavorite(uuid).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ if (it) view?.showBookmarkedIcon() else view?.showUnbookmarkedIcon() }, {}))
    }

    /** Removes a favourite at once; adding one asks the screen for its category and title first. */
    fun requestBookmarkToggle(uuid: String, title: String, bookmarked: Boolean) {
        // Stored so that onBookmarkRequested can add the favourite under this uuid.
        this.uuid = uuid
        if (bookmarked) {
            favoriteManager.removeFavorite(uuid)
            view?.showUnbookmarkedIcon()
        } else {
            // The screen answers through onBookmarkRequested.
            view?.requestContent()
        }
    }

    fun onBookmarkRequested(categoryName: String, title: String) {
        // Adds the favourite under the given title and the stored uuid.
        favoriteManager.addFavorite(title, uuid)
        view?.showBookmarkedIcon()
    }

    fun onPrimaryActionClicked(uuid: String, issueDate: String) {
        val item = item(uuid) ?: return
        view?.hideDownloadButton()
        view?.showProgressBar()
        view?.showDownloadProgress("0")
        // from this download on, not the state an earlier one left
        progressDisposable?.let { disposables.remove(it) }
        // The previous subscription was removed, and so disposed, just above. skip(1) drops the
        // subject's replay of the current list, and then only entries for this uuid get through: a
        // list [A 50%, B 10%] for uuid B becomes [B 10%] and shows "10".
        disposables.add(downloadManager.observeDownloadProgress().skip(1)
            .map { items -> items.filter { it.uuid == uuid } }
            .filter { it.isNotEmpty() }
            .observeOn(schedulerProvider.ui())
            .subscribe { items ->
                val progress = items[0]
                // downloaded is checked before failed, so an entry marked as both counts as
                // downloaded.
                when {
                    progress.downloaded -> {
                        // An empty issueDate falls back to the release date as yyyy-MM-dd in
                        // Locale.US, for example 2021-03-04. The title fills both title fields,
                        // and the languages are joined with "," and no space.
                        repository.addDownloadedItem(ELibraryDownloadedEntity(uuid, issueDate.ifEmpty { issueDateOf(item) },
                            item.title, item.title, item.languages.orEmpty().joinToString(","), ""))
                        // The subscription stays active after completion until the next download
                        // or onViewDestroy.
                        requestDownloadStates(uuid, issueDate)
                    }
                    progress.failed -> {
                        requestDownloadStates(uuid, issueDate)
                        // The buttons are reset first, then the error dialog is shown.
                        view?.showDownloadErrorDialog()
                    }
                    else -> view?.showDownloadProgress(progress.progress.toString())
                }
            }.also { progressDisposable = it })
        // download reports a refused item synchronously through its catch; subscribing first means
        // this presenter still sees that failure.
        downloadManager.download(item)
    }

    /** While the download runs this cancels it; once downloaded it asks to remove the issue. */
    fun onSecondaryActionClicked(uuid: String, issueDate: String) {
        val item = item(uuid) ?: return
        // A downloaded item needs confirmation first; otherwise the running download is cancelled
        // and the buttons are refreshed.
        if (item.isDownloaded) {
            view?.showDeleteConfirmation()
        } else {
            downloadManager.cancel(item)
            requestDownloadStates(uuid, issueDate)
        }
    }

    fun onDeleteConfirmed(uuid: String, issueDate: String) {
        val item = item(uuid) ?: return
        downloadManager.remove(item)
        // Uses the same fallback date that was stored when the download finished, so the key
        // matches when the screen was opened without an issue date.
        repository.deleteDownloadedItem(uuid, issueDate.ifEmpty { issueDateOf(item) })
        requestDownloadStates(uuid, issueDate)
    }

    fun onRetryClicked(uuid: String, issueDate: String) {
        requestIssueDetails(uuid)
        requestDownloadStates(uuid, issueDate)
    }

    fun onCoverReloadClicked() {
        // Uses the stored uuid; if the SDK has no such item, nothing happens.
        item(uuid)?.let { loadCover(it) }
    }

    /** Opens the downloaded issue in the reader. */
    fun requestShareSelectionDownload(uuid: String, activity: Activity, issueDate: String) {
        // Only press items open; any other item returns without a message.
        val item = item(uuid) as? APXPressItem ?: return
        try {
            // Any exception, including a failing cast of openInfo, shows the unavailable dialog.
            APXManager.getInstance().open(item.openInfo as APXPressItem.OpenInfo, null, activity)
        } catch (e: Exception) {
            view?.showUnavailableDialog()
        }
    }

    fun onViewDestroy() {
        // clear disposes every subscription, including the progress one, and leaves the container
        // usable.
        disposables.clear()
        view = null
    }
}
