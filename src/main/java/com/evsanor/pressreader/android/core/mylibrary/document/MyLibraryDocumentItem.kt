/*
 * Holds a library document's parsed entity and raw JSON, and drives its download through bit flags
 * in mState, saving the state with MyLibraryItemDbAdapter after each change. download,
 * pauseDownloading, resumeDownloading and stopDownloading call one another: pausing stops a
 * running download and resuming forces a new one. The layout and the issue are built on first use
 * and cached.
 */
package com.evsanor.pressreader.android.core.mylibrary.document

import android.text.TextUtils
import com.google.gson.GsonBuilder
import com.evsanor.pressreader.android.core.NetworkConnectionManager
import com.evsanor.pressreader.android.core.ThreadPool
import com.evsanor.pressreader.android.core.catalog.Newspaper
import com.evsanor.pressreader.android.core.downloading.PauseAutoDownloadEvent
import com.evsanor.pressreader.android.core.layout.Issue
import com.evsanor.pressreader.android.core.layout.IssueLayout
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem
import com.evsanor.pressreader.android.core.mylibrary.trx.MyLibraryItemDbAdapter
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.publications.featured.data.model.FeaturedContentEntity
import com.evsanor.pressreader.android.publications.featured.data.model.FeaturedDocumentDto
import com.evsanor.pressreader.android.reading.nativeflow.model.SmartFlowConfig
import com.evsanor.pressreader.android.rx.RxBus
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import timber.log.Timber

class MyLibraryDocumentItem : MyLibraryItem {

    internal lateinit var document: FeaturedContentEntity.Document
    private var isSponsored: Boolean = false

    val documentId: String
        get() = document.id.toString()

    override fun getCid(): String {
        return document.id.toString()
    }

    val contentId: String?
        get() = document.formats?.get(0)?.contentId

    override fun getIssueId(): String {
        return "doc_id_${document.id}"
    }

    override fun getIssueVersion(): Int {
        return 0
    }

    override fun getServiceName(): String {
        return ""
    }

    override fun getWidth(): Int {
        return document.thumbnail?.width ?: 0
    }

    override fun getHeight(): Int {
        return document.thumbnail?.height ?: 0
    }

    /**
     * Does nothing unless a download is running. Otherwise it drops the progress listener, asks
     * the download helper to stop mMessageId, clears the 0x2 bit that download sets and persists
     * the state.
     */
    override fun stopDownloading() {
        if (!isDownloading) {
            return
        }

        removeOnDownloadProgressListener()
        ServiceLocator.getInstance().downloadServiceHelper.stopDownloading(mMessageId)
        mState.set(state and 2.inv())
        MyLibraryItemDbAdapter.updateState(mId, state)
    }

    override fun pauseDownloading() {
        pauseDownloading(true)
    }

    override fun resumeDownloading() {
        resumeDownloading(true)
    }

    /**
     * An auto pause sets both 0x100 and 0x1000, while a manual pause sets 0x100 and clears 0x1000,
     * so resumeDownloading, which clears both, undoes either one. Only an auto pause posts
     * PauseAutoDownloadEvent.
     */
    override fun pauseDownloading(autoPause: Boolean) {
        if (autoPause) {
            mState.set(state or 0x1100)
        } else {
            mState.set((state or 0x100) and 0x1000.inv())
        }

        if (autoPause) {
            RxBus.getDefault().postEvent(PauseAutoDownloadEvent(this))
        }

        MyLibraryItemDbAdapter.updateState(mId, state)
        stopDownloading()
    }

    override fun resumeDownloading(autoPause: Boolean) {
        mState.set(state and 0x1100.inv())
        MyLibraryItemDbAdapter.updateState(mId, state)
        download(true)
    }

    constructor(documentJson: String?) : super() {
        type = Newspaper.NewspaperType.Document
        setAdditionalRawData(documentJson)
        setHasEverythingState()

        try {
            val dto = if (documentJson != null) {
                GsonBuilder().create().fromJson(documentJson, FeaturedDocumentDto::class.java)
            } else {
                null
            }
            // A null string, or a DTO that maps to null, throws here, so the item is never left
            // with document unset.
            document = dto?.toEntity() ?: throw Exception("Null value")
        } catch (e: IOException) {
            Timber.tag("MyLibraryDocumentItem").e(e)
        }
        EncryptionType = 0
    }

    constructor(document: FeaturedContentEntity.Document) : super() {
        type = Newspaper.NewspaperType.Document
        this.document = document
        // Stores the entity as DTO JSON so that items built from an entity keep the same raw data
        // form as those built from JSON.
        setAdditionalRawData(GsonBuilder().create().toJson(FeaturedDocumentDto.fromEntity(document)))
        setHasEverythingState()
        EncryptionType = 0
    }

    private fun setHasEverythingState() {
        this.STATE_HAS_EVERYTHING = 132
    }

    override fun getPagesCount(): Int {
        // Zero marks the count as not yet computed, so a document with no pages recomputes on each
        // call. Selection matches loadPagesFromDb: formats [[], [p1, p2, p3]] give 3, and a null
        // format or a null page list gives 0.
        if (mPagesCount == 0) {
            mPagesCount =
                document.formats?.firstOrNull { it?.pages?.isEmpty() != true }?.pages?.size ?: 0
        }

        return mPagesCount
    }

    /**
     * Stops any running download before removing the item from the catalog and the database;
     * DeleteTask then runs on the default thread pool.
     */
    override fun delete() {
        if (isDownloading) {
            stopDownloading()
        }
        ServiceLocator.getInstance().myLibraryCatalog.remove(this, false)
        MyLibraryItemDbAdapter.delete(this)
        ThreadPool.default.execute(DeleteTask(this, this))
    }

    override fun download(forceDownload: Boolean) {
        // Returns without change while paused or already downloading, and for a ready item unless
        // forced.
        if (isPaused || isDownloading || (isReady && !forceDownload)) {
            return
        }

        // Proceeds when mobile downloads are allowed for this item, Wi-Fi is up, or the user is
        // not Wi-Fi only. Otherwise the item is auto-paused, which also posts
        // PauseAutoDownloadEvent.
        if (mIsAllowMobileInternetDownload || NetworkConnectionManager.isWifiAvailable() || !ServiceLocator.getInstance().userSettings.isWifiOnly) {
            mState.set(state or 2)
        } else {
            pauseDownloading()
            return
        }

        ServiceLocator.getInstance().downloadServiceHelper.startDownloading(mId)
    }

    override fun getMessageId(): Long {
        // A non-Int id falls back to its hash code. The id digits and the owner id (0 when null)
        // are joined as text and parsed, so id 123 and owner 45 give 12345.
        val id = (document.id as? Int) ?: document.id.hashCode()
        return ("" + id + (document.ownerId ?: 0)).toLong()
    }

    override fun loadLayout(force: Boolean): Single<IssueLayout> {
        // Builds and caches one layout on the computation scheduler; later calls return the cached
        // mLayout.
        return Single.fromCallable {
            if (mLayout == null) {
                val layout = DocumentIssueLayout(this)
                layout.loadPagesFromDb()
                mLayout = layout
            }
            mLayout
        }
            .subscribeOn(Schedulers.computation())
    }

    override fun isRightToLeft(): Boolean {
        return document.readingDirection == "RTL"
    }

    val readingDirection: String?
        get() = document.readingDirection

    override fun getThumbnailUrls(width: Int): String? {
        val config = SmartFlowConfig.getInstance().value
        val downloadUrl = config?.downloadUrl

        // An empty or missing configured download URL yields null; otherwise the thumbnail image
        // id is appended directly to it.
        if (!TextUtils.isEmpty(downloadUrl)) {
            return String.format("%s%s", downloadUrl, document.thumbnail?.imageId)
        }
        return null
    }

    override fun getTitle(): String {
        return document.title
    }

    override fun getIssue(): Issue {
        return documentIssue
    }

    override fun isSponsored(): Boolean {
        return isSponsored
    }

    override fun setOnDownloadProgressListener(listener: MyLibraryItem.OnDownloadProgressListener): MyLibraryItem {
        mOnDownloadProgressListener = listener
        return this
    }

    override fun removeOnDownloadProgressListener() {
        mOnDownloadProgressListener = null
    }

    override fun getCountry(): String {
        return ""
    }

    val documentFile: File
        get() = File(getDataDir(true), "pdf")

    override fun getLanguage(): String {
        return ""
    }

    /**
     * Lazy, so each item creates one DocumentIssue and getIssue returns that same instance.
     */
    private val documentIssue: Issue by lazy {
        DocumentIssue(this)
    }
}
