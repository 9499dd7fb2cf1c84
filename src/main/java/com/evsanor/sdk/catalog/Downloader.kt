/*
 * Tracks the download of one issue, identified by cid and date, by reading the matching library
 * catalog item and turning its flags into a state, a progress value and an optional error. While
 * at least one callback is registered, it listens on the RxBus for download and library events,
 * recomputes state and pushes snapshots to callbacks on the main thread. start() checks activation
 * and, under JWT auth, registration or a live hotzone. It then either requests the issue from the
 * server and starts a manual download, or resumes an existing paused item; pause() and delete()
 * act on the catalog item directly.
 */
package com.evsanor.sdk.catalog

import com.evsanor.pressreader.android.core.GetIssuesResponse
import com.evsanor.pressreader.android.core.Optional
import com.evsanor.pressreader.android.core.catalog.Newspaper
import com.evsanor.pressreader.android.core.configuration.AppConfiguration
import com.evsanor.pressreader.android.core.events.DownloadEvent
import com.evsanor.pressreader.android.core.hotzone.HotzoneController
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryCatalog
import com.evsanor.pressreader.android.core.net.IssueService
import com.evsanor.pressreader.android.core.net.exception.ResponseException
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.rx.RxBus
import com.evsanor.pressreader.android.utils.extensions.subscribeEmpty
import com.evsanor.sdk.PressReader

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.concurrent.ConcurrentHashMap

import timber.log.Timber

class Downloader(
    private val cid: String,
    private val date: Date
) : Download {

    override var state: Download.DownloadState = Download.DownloadState.Stop
        @Synchronized get
        @Synchronized set

    override var progress: Int = 0
        @Synchronized get
        @Synchronized set

    override var error: Throwable? = null
        @Synchronized get
        @Synchronized set

    /**
     * Set by delete and cleared by start, so events caused by our own deletion do not report
     * PublicationNotFound.
     */
    @Volatile
    private var isRemoving = false

    /**
     * Concurrent set so callbacks can be added or removed while the main thread iterates it;
     * adding the same callback twice keeps one entry.
     */
    private val callbacks = ConcurrentHashMap.newKeySet<Download.Callback>()

    /**
     * clear() rather than dispose() is used on this, so listening can start again when a new first
     * callback arrives.
     */
    private val subscription = CompositeDisposable()

    init {
        updateState(false)
    }

    private fun notifyDownloadedList() {
        PressReader.instance.downloadedItemsUpdated.onNext(true)
    }

    @Synchronized
    fun updateState(isDownloadEvent: Boolean) {
        // Order matters: isReady wins over everything, and an advice item reports Stop even if it
        // also claims to be downloading or paused.
        val item = ServiceLocator.getInstance().myLibraryCatalog.findItem(cid, date)

        state = when {
            item == null -> Download.DownloadState.Stop
            item.isReady -> Download.DownloadState.Ready
            item.isAdvice -> Download.DownloadState.Stop
            item.isDownloading -> Download.DownloadState.Progress
            item.isPaused || item.isSemiReady -> Download.DownloadState.Pause
            else -> Download.DownloadState.Stop
        }
        progress = item?.progress ?: 0
        // Errors only come from events aimed at this exact issue; generic library events pass
        // false and so always clear the error.
        error = if (item == null && isDownloadEvent && !isRemoving) {
            PressReader.PublicationNotFound()
        } else {
            null
        }
    }

    private fun onDownloadEvent(isEventForSpecificIssue: Boolean) {
        updateState(isEventForSpecificIssue)
        runCallbacksOnMainThread(state, progress, error)
    }

    /**
     * Stores the snapshot in the fields, then delivers the same arguments to every callback on the
     * main thread, so later field changes do not alter what this delivery reports.
     */
    @Synchronized
    private fun runCallbacksOnMainThread(
        state: Download.DownloadState,
        progress: Int,
        error: Throwable?
    ) {
        this.state = state
        this.progress = progress
        this.error = error
        Completable.fromCallable {
            callbacks.forEach { it.onUpdate(state, progress, error) }
        }.subscribeOn(AndroidSchedulers.mainThread())
            .subscribeEmpty()
    }

    /**
     * The first subscription reacts only to events for this cid and date; the second reacts to
     * every library event, for any item.
     */
    private fun startListeningDownloadUpdates() {
        subscription.add(RxBus.getDefault().observerFor(DownloadEvent::class.java)
            .filter {
                it.item?.cid == cid && it.item?.issueDate == date
            }.subscribe {
                onDownloadEvent(isEventForSpecificIssue = true)
            })
        subscription.add(RxBus.getDefault().observerFor(MyLibraryCatalog.MyLibraryEvent::class.java)
            .subscribe {
                onDownloadEvent(isEventForSpecificIssue = false)
            })
    }

    private fun stopListeningDownloadUpdates() {
        subscription.clear()
    }

    /**
     * The state is refreshed first so the immediate onUpdate, which runs on the caller's thread,
     * reflects the catalog now; bus listening starts only with the first callback.
     */
    @Synchronized
    override fun addCallback(callback: Download.Callback) {
        updateState(false)
        if (callbacks.isEmpty()) {
            startListeningDownloadUpdates()
        }
        callbacks += callback
        callback.onUpdate(state, progress, error)
    }

    override fun cancel() {
        delete()
    }

    /**
     * The flag is raised before deleting so resulting events clear the error instead of reporting
     * a missing publication; Stop is reported even when no item existed.
     */
    fun delete() {
        isRemoving = true
        ServiceLocator.getInstance().myLibraryCatalog.findItem(cid, date)?.delete()
        runCallbacksOnMainThread(Download.DownloadState.Stop, 0, null)
        notifyDownloadedList()
    }

    /**
     * Only a downloading item can be paused; any other existing item keeps its state and gets
     * CannotPerformOperation, and a missing item reports Stop with PublicationNotFound.
     */
    override fun pause() {
        val item = ServiceLocator.getInstance().myLibraryCatalog.findItem(cid, date)
        item?.let {
            when {
                item.isDownloading -> {
                    item.pauseDownloading(false)
                    runCallbacksOnMainThread(Download.DownloadState.Pause, progress, null)
                }
                else -> runCallbacksOnMainThread(state, progress, PressReader.CannotPerformOperation())
            }
        } ?: runCallbacksOnMainThread(Download.DownloadState.Stop, 0, PressReader.PublicationNotFound())
    }

    @Synchronized
    override fun removeAllCallbacks() {
        callbacks.clear()
        stopListeningDownloadUpdates()
    }

    @Synchronized
    override fun removeCallback(callback: Download.Callback) {
        callbacks -= callback
        if (callbacks.isEmpty()) {
            stopListeningDownloadUpdates()
        }
    }

    override fun start() {
        isRemoving = false
        // Without a primary service nothing can be requested, so the call ends with
        // ActivationError.
        val primaryService = ServiceLocator.getInstance().serviceManager.getPrimaryService() ?: run {
            runCallbacksOnMainThread(Download.DownloadState.Stop, 0, PressReader.ActivationError())
            return
        }
        val hotzoneController: HotzoneController = ServiceLocator.getInstance().hotzoneController
        // Under JWT, an unregistered user may download only while the hotzone is enabled and its
        // radiantExpiration, compared in seconds, is still ahead; an expiration equal to the
        // current second is rejected.
        if (ServiceLocator.getInstance().appConfiguration.sdkSettings.authType == AppConfiguration.SDKAuthType.JWT) {
            if (!primaryService.isRegisteredUser) {
                if (!hotzoneController.isEnabled || hotzoneController.lastStatus.radiantExpiration <= System.currentTimeMillis() / 1000) {
                    runCallbacksOnMainThread(Download.DownloadState.Stop, progress, PressReader.AuthorizationError())
                    return
                }
            }
        }
        val catalog = ServiceLocator.getInstance().myLibraryCatalog
        val myLibraryItem = catalog.findItem(cid, date)
        // A missing, virtual or advice item needs a fresh server request; any real item is handled
        // locally below.
        if (myLibraryItem == null ||
            myLibraryItem.isVirtual ||
            myLibraryItem.isAdvice
        ) {
            // Results are moved to the io scheduler because requestIssue runs synchronously inside
            // this subscriber.
            ServiceLocator.getInstance().newspaperProvider.getNewspaperObs(cid).observeOn(Schedulers.io())
                .subscribe { newspaperOpt: Optional<Newspaper> ->
                    if (newspaperOpt.value == null) {
                        runCallbacksOnMainThread(Download.DownloadState.Stop, progress, PressReader.PublicationNotFound())
                        return@subscribe
                    }
                    try {
                        val response: GetIssuesResponse = IssueService.requestIssue(cid, date, false, primaryService, null, false)
                        response.isOpenOnReady = false
                        // A purchase requirement is treated like an authorization failure
                        val result: Int? = if (response.responseInfo["result-description"] == "IssueBuyingRequired") {
                            3
                        } else {
                            (response.responseInfo["result"] as String?)?.toInt()
                        }
                        // A non-numeric "result" string makes toInt throw, which the Throwable
                        // branch below reports unchanged.
                        when (result) {
                            // Messages are fetched before the lookup; if the item still cannot be
                            // found afterwards, the request counts as a failed operation.
                            0 -> {
                                catalog.getMessages(primaryService)
                                if (catalog.findItem(cid, date)?.apply {
                                        isAllowMobileInternetDownload = true
                                        manualDownload()
                                        notifyDownloadedList()
                                    } == null) {
                                    runCallbacksOnMainThread(Download.DownloadState.Stop, progress, PressReader.CannotPerformOperation())
                                }
                            }
                            10, 3 -> {
                                runCallbacksOnMainThread(Download.DownloadState.Stop, progress, PressReader.AuthorizationError())
                            }
                            // A null result means the response carried no "result" value at all.
                            null -> {
                                runCallbacksOnMainThread(Download.DownloadState.Stop, progress,
                                    (PressReader.ServerErrorText("Wrong Response")))
                            }
                            else -> {
                                runCallbacksOnMainThread(Download.DownloadState.Stop, progress, PressReader.ServerError(result))
                            }
                        }
                    } catch (e: ResponseException) {
                        Timber.e(e)
                        runCallbacksOnMainThread(Download.DownloadState.Stop, progress, PressReader.ServerError(e.responseErrorCode))
                    } catch (t: Throwable) {
                        Timber.e(t)
                        runCallbacksOnMainThread(Download.DownloadState.Stop, progress, t)
                    }
                }
        } else {
            // Only a paused or semi-ready item that is not ready is resumed. Any other existing
            // item reports its current catalog state without a new request.
            if (!myLibraryItem.isReady && (myLibraryItem.isPaused || myLibraryItem.isSemiReady)) {
                myLibraryItem.resumeDownloading()
            } else {
                // Nothing to resume, so the current catalog state is re-read and delivered, with
                // no error.
                onDownloadEvent(isEventForSpecificIssue = false)
            }
        }
    }
}
