/*
 * Builds and caches a browse tree of MediaMetadataCompat entries for an in-car media browser,
 * keyed in mediaIdToChildren by the parent's media id, with "/" as the root. Construction starts
 * an asynchronous load of the static catalog from four zipped sources, and download and library
 * events rebuild the downloaded list. Article lists under a publication, and the top stories list,
 * are loaded only when whenReady is asked for that id while it is still marked initializing. The
 * states map and onReadyListeners share one lock. setState records a state and fires the waiting
 * listener, and whenReady either runs the caller's action at once or parks it until setState
 * fires.
 */
package com.evsanor.pressreader.android.radio.v2.service

import android.content.Context
import android.graphics.Bitmap
import android.support.v4.media.MediaMetadataCompat
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.evsanor.pressreader.android.core.ServiceManager
import com.evsanor.pressreader.android.core.ThumbnailUrl
import com.evsanor.pressreader.android.core.analytics.AnalyticsService
import com.evsanor.pressreader.android.core.analytics.AndroidAutoAnalyticsTracker
import com.evsanor.pressreader.android.core.catalog.Newspaper
import com.evsanor.pressreader.android.core.catalog.NewspaperFilter
import com.evsanor.pressreader.android.core.catalog.createMyPublicationFilter
import com.evsanor.pressreader.android.core.catalog.createTopMagazinesFilter
import com.evsanor.pressreader.android.core.catalog.createTopNewspapersFilter
import com.evsanor.pressreader.android.core.catalog.sortedNewspapers
import com.evsanor.pressreader.android.core.catalog.trx.NewspaperDbAdapter
import com.evsanor.pressreader.android.core.crashreporting.FabricCrashReportService
import com.evsanor.pressreader.android.core.events.DownloadEvent
import com.evsanor.pressreader.android.core.graphics.glide.pdf.page.PdfPageLoaderModel
import com.evsanor.pressreader.android.core.layout.LayoutRect
import com.evsanor.pressreader.android.core.layout.Page
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryCatalog
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem
import com.evsanor.pressreader.android.core.mylibrary.book.MyLibraryBookItem
import com.evsanor.pressreader.android.core.mylibrary.document.MyLibraryDocumentItem
import com.evsanor.pressreader.android.core.net.ClientConfigService
import com.evsanor.pressreader.android.radio.R
import com.evsanor.pressreader.android.radio.model.RadioArticle
import com.evsanor.pressreader.android.radio.model.RadioItem
import com.evsanor.pressreader.android.radio.net.RadioRepository
import com.evsanor.pressreader.android.reading.nativeflow.adapters.CategoryDataProvider
import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.model.HomeFeedSection
import com.evsanor.pressreader.android.rx.RxBus
import com.evsanor.pressreader.android.utils.extensions.isNotNullNorEmpty
import com.evsanor.pressreader.android.utils.extensions.plusAssign
import ep.odyssey.PdfDocument
import ep.odyssey.PdfDocumentController
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import timber.log.Timber

/**
 * All Rx subscriptions made here are added to the caller's compositeDisposable, so disposing it
 * stops catalog loads, lazy article loads and the download and library event listeners alike.
 */
class BrowseTree(private val context: Context,
                 private val newspaperProvider: NewspaperDbAdapter,
                 private val myLibraryCatalog: MyLibraryCatalog,
                 private val radioRepository: RadioRepository,
                 private val serviceManager: ServiceManager,
                 private val analyticsService: AnalyticsService,
                 private val fabricCrashReportService: FabricCrashReportService,
                 private val compositeDisposable: CompositeDisposable) {

    /**
     * The ID_ constants are media ids of the fixed nodes of the tree; publication entries use
     * "cid|date" ids and article entries use "parent|articleId" ids instead.
     */
    companion object {
        private const val ID_MY_LIBRARY = "id_my_library"
        private const val ID_DOWNLOADED = "id_downloaded"

        private const val ID_TOP_PUBLICATIONS = "id_top_publications"
        private const val ID_NEWSPAPERS = "id_newspapers"

        /**
         * Only these three values are stored in states; whenReady answers false for STATE_ERROR,
         * and for a missing entry it behaves exactly as for STATE_INITIALIZED.
         */
        private const val STATE_INITIALIZING = 1
        private const val STATE_INITIALIZED = 2
        private const val STATE_ERROR = 3

        private const val ID_MAGAZINES = "id_magazines"

        private const val ID_TOP_STORIES = "id_top_stories"
        private const val CATEGORY_ID_TOP_STORIES = "topstories"
        /**
         * Passed to CategoryDataProvider as its limit for the top stories category; how it applies
         * the limit is up to that class.
         */
        private const val TOP_STORIES_LIMIT = 100
        /**
         * Caps each of the favorites, top magazines and top newspapers lists at 50 entries after
         * sorting.
         */
        private const val TOP_PUBLICATIONS_LIMIT = 50

        private const val ID_RECENTLY_ADDED = "id_recent"

        /**
         * Used both as the Glide target size and as the width and height requested in the remote
         * thumbnail URL, so downloaded art already matches the size it is rendered at.
         */
        private const val ALBUM_WIDTH = 200
        private const val ALBUM_HEIGHT = 200
    }

    /**
     * Plain map, so every read and write goes through the onReadyListeners lock in setState and
     * whenReady, except the init write that happens before any other thread can see this object.
     */
    private val states = mutableMapOf<String, Int>()
    /**
     * Holds at most one listener per media id, so a later whenReady replaces an earlier one;
     * entries are never removed and fire again on each later initialized or error state for that
     * id.
     */
    private val onReadyListeners = mutableMapOf<String, (isReady: Boolean) -> Unit>()
    /**
     * Synchronized because it is written from io threads (catalog build, event rebuilds) and from
     * the main thread (lazy load callbacks); iterating it still needs an explicit lock, as
     * getMediaMetadataByMediaId does.
     */
    private val mediaIdToChildren = Collections.synchronizedMap(mutableMapOf<String, List<MediaMetadataCompat>>())
    /**
     * A getter rather than a stored value, so every use gets a new SimpleDateFormat, which matters
     * because that class is not thread-safe and this one is used on io and main threads.
     */
    private val dateFormatter get() = SimpleDateFormat("", Locale.US)

    /**
     * Public provider whose dataNext stream supplies the top stories cards read by
     * loadTopStoriesMediaIdDetails.
     */
    val topStoriesDataProvider = CategoryDataProvider(
        serviceManager.primaryService,
        HomeFeedSection.defaultSection(),
        CATEGORY_ID_TOP_STORIES,
        TOP_STORIES_LIMIT)

    /**
     * Ids whose children are built eagerly by buildCatalogTree or buildDownloaded; whenReady
     * neither parks a listener nor starts a lazy load for them. ID_TOP_STORIES is not listed, so
     * it goes through loadMediaIdDetails.
     */
    private val staticMediaId = setOf(ID_TOP_PUBLICATIONS, ID_MAGAZINES, ID_NEWSPAPERS, ID_MY_LIBRARY, ID_DOWNLOADED, ID_RECENTLY_ADDED)

    init {
        // Must be set before loadCatalogTree so that a whenReady("/") arriving before the load
        // ends finds the root initializing and waits, instead of seeing no state and running at
        // once as if ready.
        states["/"] = STATE_INITIALIZING
        loadCatalogTree()

        // Only events whose item reports ready rebuild the list; map is used just for its side
        // effects, and the Unit it emits is discarded.
        compositeDisposable += RxBus.getDefault().observerFor(DownloadEvent::class.java)
            .filter { it.item.isReady() }
            .map {
                setState(ID_DOWNLOADED, STATE_INITIALIZING)
                buildDownloaded(getPlayableMyLibraryItems())
                setState(ID_DOWNLOADED, STATE_INITIALIZED)
            }
            .subscribeOn(Schedulers.io())
            .subscribe()

        // Any library event, whatever its kind, rebuilds the downloaded list from a fresh snapshot
        // of the catalog.
        compositeDisposable += RxBus.getDefault().observerFor(MyLibraryCatalog.MyLibraryEvent::class.java)
            .map {
                setState(ID_DOWNLOADED, STATE_INITIALIZING)
                buildDownloaded(getPlayableMyLibraryItems())
                setState(ID_DOWNLOADED, STATE_INITIALIZED)
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * Entry for a downloaded library item: id "cid|date", issue date as subtitle and, only when
     * PDF is supported, the item has a PDF, is ready and the document opens as valid, album art
     * rendered from page 1. Glide's get() blocks, so callers run this on io threads. A render
     * failure is logged and reported, and the entry is still built without art.
     */
    private fun createMediaMetadata(
        context: Context,
        myLibraryItem: MyLibraryItem,
        thumbnailTransformation: RequestOptions): MediaMetadataCompat {
        val dateTime = myLibraryItem.issueDate?.let { dateFormatter.format(it) } ?: ""

        val builder = MediaMetadataCompat.Builder()
        builder.putString(
            MediaMetadataCompat.METADATA_KEY_MEDIA_ID,
            "${myLibraryItem.cid}|$dateTime")
        builder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, myLibraryItem.title)
        builder.putString(
            MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE,
            context.getNewspaperDate(myLibraryItem.issueDate, myLibraryItem.schedule))
        builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, myLibraryItem.title)
        if (PdfDocument.isPDFSupported() && myLibraryItem.hasPdf() && myLibraryItem.isReady) {
            val page = Page(1).apply {
                mItem = myLibraryItem
                // A zero width or height falls back to 600 or 1200, so an item with no stored size
                // still yields a page rectangle of 600 by 1200.
                mRect = LayoutRect(0, 0, if (myLibraryItem.width != 0) myLibraryItem.width else 600, if (myLibraryItem.height != 0) myLibraryItem.height else 1200)
            }
            val pdfDocument = PdfDocumentController(myLibraryItem, false)
            if (pdfDocument.isDocumentValid) {
                try {
                    builder.putBitmap(
                        MediaMetadataCompat.METADATA_KEY_ALBUM_ART,
                        Glide.with(context)
                            .asBitmap()
                            .load(PdfPageLoaderModel(pdfDocument, page, false, true))
                            .error(0)
                            .apply(thumbnailTransformation)
                            .submit(ALBUM_WIDTH, ALBUM_HEIGHT)
                            .get())
                } catch (e: Exception) {
                    Timber.e(e)
                    fabricCrashReportService.sendHandledException(e)
                }
            }
        }
        // Publication entries carry 1 under this key, while article entries built by
        // createMediaMetaData and the top stories loader carry 2.
        builder.putLong("com.example.android.uamp.media.METADATA_KEY_UAMP_FLAGS", 1L)
        return builder.build()
    }

    /**
     * Entry for a catalog newspaper with the same id, title and subtitle shape as the library
     * variant, but with album art downloaded from a thumbnail URL of page 1 of its latest issue,
     * blocking the calling thread.
     */
    private fun createMediaMetadata(
        context: Context,
        baseUrl: String,
        newspaper: Newspaper,
        thumbnailTransformation: RequestOptions): MediaMetadataCompat {

        val builder = MediaMetadataCompat.Builder()

        // The issue date goes into the URL in yyyyMMdd form, and the URL comes back as a pair of
        // parts that are joined when passed to Glide below.
        val thumbnailUrl = ThumbnailUrl().createAsPair(baseUrl,
            ThumbnailUrl.Parameters(
                cid = newspaper.cid,
                page = 1,
                date = newspaper.latestIssueDate?.let { SimpleDateFormat("yyyyMMdd", Locale.US).format(it) },
                version = newspaper.issueVersion,
                expungeVersion = newspaper.expungeVersion,
                region = null,
                width = ALBUM_WIDTH,
                height = ALBUM_HEIGHT,
                ticket = null))

        val dateTime = newspaper.latestIssueDate?.let { dateFormatter.format(it) } ?: ""
        builder.putString(
            MediaMetadataCompat.METADATA_KEY_MEDIA_ID,
            "${newspaper.cid}|$dateTime")
        builder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, newspaper.title)

        builder.putString(
            MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE,
            context.getNewspaperDate(newspaper.latestIssueDate, newspaper.scheduleName))
        builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, newspaper.title)
        // Stays null if the download throws, so the entry is still built and stored with null art.
        var bitmap: Bitmap? = null

        try {
            bitmap = Glide.with(context)
                .asBitmap()
                .load("${thumbnailUrl?.first}${thumbnailUrl?.second}")
                .apply(thumbnailTransformation)
                .submit(ALBUM_WIDTH, ALBUM_HEIGHT)
                .get()
        } catch (e: Exception) {
            Timber.e(e)
            fabricCrashReportService.sendHandledException(e)
        }
        builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, bitmap)
        builder.putLong("com.example.android.uamp.media.METADATA_KEY_UAMP_FLAGS", 1L)
        return builder.build()
    }

    /**
     * Waits for all four sources before building; nothing is built if any of them fails. On
     * success the root is marked initialized on the main thread, firing a parked root listener. On
     * failure the error is only logged and reported, so "/" stays initializing and a parked
     * listener never fires.
     */
    private fun loadCatalogTree() {
        compositeDisposable += Single.zip(
            getTopMagazines(),
            getTopNewspapers(),
            getPlayableMyLibraryItemsAsSingle(),
            getFavorites(),
            Function4(::buildCatalogTree))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    setState("/", STATE_INITIALIZED)
                },
                {
                    Timber.e(it)
                    fabricCrashReportService.sendHandledException(it)
                }
            )
    }

    /**
     * Fills every static node in one pass. The blockingGet call and the blocking thumbnail loads
     * mean this must run off the main thread. Every publication entry's media id is marked
     * initializing so that its first whenReady starts loadPublicationMediaIdDetails.
     */
    private fun buildCatalogTree(
        magazines: List<Newspaper>,
        newspapers: List<Newspaper>,
        myLibraryItems: List<MyLibraryItem>,
        favorites: List<Newspaper>) {

        val baseUrl = ClientConfigService.getThumbnailUrl(serviceManager.primaryService).blockingGet()
        val thumbnailTransformation = RequestOptions()
            .transform(RoundedCorners(8))
            .transform(BrowseAlbumTransformation(ALBUM_WIDTH, ALBUM_HEIGHT))

        mediaIdToChildren["/"] = listOf(
            buildMedia(ID_MY_LIBRARY, R.drawable.ic_auto_my_library, R.string.android_auto_my_library),
            buildMedia(ID_TOP_PUBLICATIONS, R.drawable.ic_auto_top_publications, R.string.android_auto_top_publications),
            buildMedia(ID_TOP_STORIES, R.drawable.ic_auto_top_stories, R.string.topnews_important))

        // Without this, whenReady(ID_TOP_STORIES) would find no state and report ready with no
        // children, and the top stories load would never start.
        setState(ID_TOP_STORIES, STATE_INITIALIZING)

        mediaIdToChildren[ID_MY_LIBRARY] = listOf(
            buildMedia(ID_RECENTLY_ADDED, title = R.string.android_auto_recently_added),
            buildMedia(ID_DOWNLOADED, title = R.string.downloaded))

        // The recently added node is filled from the favorites list, which getFavorites sorts by
        // date.
        mediaIdToChildren[ID_RECENTLY_ADDED] = favorites.map {
            createMediaMetadata(context, baseUrl, it, thumbnailTransformation).apply {
                getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)?.let { setState(it, STATE_INITIALIZING) }
            }
        }

        // The downloaded node is built in the same pass from the snapshot taken when the zip was
        // created.
        buildDownloaded(myLibraryItems)

        mediaIdToChildren[ID_TOP_PUBLICATIONS] = listOf(
            buildMedia(ID_MAGAZINES, R.drawable.ic_auto_magazines, R.string.magazines),
            buildMedia(ID_NEWSPAPERS, R.drawable.ic_auto_newspapers, R.string.newspapers))

        mediaIdToChildren[ID_MAGAZINES] = magazines.map {
            createMediaMetadata(context, baseUrl, it, thumbnailTransformation).apply {
                getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)?.let { setState(it, STATE_INITIALIZING) }
            }
        }

        mediaIdToChildren[ID_NEWSPAPERS] = newspapers.map {
            createMediaMetadata(context, baseUrl, it, thumbnailTransformation).apply {
                getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)?.let { setState(it, STATE_INITIALIZING) }
            }
        }
    }

    /**
     * Replaces the whole downloaded list, newest first by descending item id, and resets each
     * entry's id to initializing. An item rebuilt here therefore reloads its articles on its next
     * whenReady.
     */
    private fun buildDownloaded(myLibraryItems: List<MyLibraryItem>) {
        val thumbnailTransformation = RequestOptions()
            .transform(RoundedCorners(8))
            .transform(BrowseAlbumTransformation(ALBUM_WIDTH, ALBUM_HEIGHT))

        mediaIdToChildren[ID_DOWNLOADED] = myLibraryItems.sortedByDescending { it.id }.map {
            createMediaMetadata(context, it, thumbnailTransformation).apply {
                getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)?.let { setState(it, STATE_INITIALIZING) }
            }
        }
    }

    /**
     * An icon of 0, the default, means no display icon; the title resource is always looked up, so
     * callers that skip icon pass title by name.
     */
    private fun buildMedia(mediaId: String, @DrawableRes icon: Int = 0, @StringRes title: Int) : MediaMetadataCompat {
        val builder = MediaMetadataCompat.Builder()
        builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mediaId)
        if (icon != 0) {
            val bitmap = ContextCompat.getDrawable(context, icon)?.toBitmap()
            builder.putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, bitmap)
        }
        builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, context.getString(title))
        return builder.build()
    }

    /**
     * Article entry with id "parent|articleId". Its subtitle is copied from the parent entry found
     * by a linear search over the whole tree, and is empty if the parent is not found.
     */
    private fun createMediaMetaData(parentMediaId: String, radioArticle: RadioArticle): MediaMetadataCompat {
        val builder = MediaMetadataCompat.Builder()

        builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "$parentMediaId|${radioArticle.id}")
        builder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, radioArticle.title)
        val parentMetaData = getMediaMetadataByMediaId(parentMediaId)

        builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, parentMetaData?.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE) ?: "")
        builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, radioArticle.title)
        builder.putLong("com.example.android.uamp.media.METADATA_KEY_UAMP_FLAGS", 2L)
        return builder.build()
    }

    /**
     * Favorites are the user's own publications, sorted by date and capped at
     * TOP_PUBLICATIONS_LIMIT.
     */
    private fun getFavorites(): Single<List<Newspaper>> {
        val favoriteFilter = createMyPublicationFilter(NewspaperFilter.SortType.Date)
        return newspaperProvider
            .filterObs(favoriteFilter)
            .map { it.sortedNewspapers(favoriteFilter.sort).take(TOP_PUBLICATIONS_LIMIT) }
    }

    /**
     * Returns an empty string for a null date; otherwise Newspaper.showFullDate(schedule) chooses
     * which of the two format patterns is applied.
     */
    private fun Context.getNewspaperDate(issueDate: Date?, schedule: String?): String {
        return issueDate?.let {
            if (Newspaper.showFullDate(schedule)) {
                SimpleDateFormat(getString(R.string.date_format_1), Locale.getDefault()).format(it)
            } else {
                SimpleDateFormat("", Locale.getDefault()).format(it)
            }
        }.orEmpty()
    }

    /**
     * Besides excluding books and documents, also drops any item that is not ready.
     */
    private fun getPlayableMyLibraryItems() : List<MyLibraryItem> {
        //Exclude documents and books
        return myLibraryCatalog.items
            .filter { it !is MyLibraryBookItem && it !is MyLibraryDocumentItem && it.isReady }
    }

    /**
     * Single.just takes its value when called, so the library snapshot is read on the thread that
     * calls loadCatalogTree, not on the io scheduler the zip subscribes on.
     */
    private fun getPlayableMyLibraryItemsAsSingle() : Single<List<MyLibraryItem>> = Single.just(getPlayableMyLibraryItems())

    /**
     * Top magazines sorted by rate and capped at TOP_PUBLICATIONS_LIMIT.
     */
    private fun getTopMagazines(): Single<List<Newspaper>> {
        val topMagazinesFilter = createTopMagazinesFilter(NewspaperFilter.SortType.Rate)
        return newspaperProvider
            .filterObs(topMagazinesFilter)
            .map { it.sortedNewspapers(topMagazinesFilter.sort).take(TOP_PUBLICATIONS_LIMIT) }
    }

    /**
     * Same as getTopMagazines but using the newspapers filter.
     */
    private fun getTopNewspapers(): Single<List<Newspaper>> {
        val topNewspapersFilter = createTopNewspapersFilter(NewspaperFilter.SortType.Rate)
        return newspaperProvider
            .filterObs(topNewspapersFilter)
            .map { it.sortedNewspapers(topNewspapersFilter.sort).take(TOP_PUBLICATIONS_LIMIT) }
    }

    /**
     * Any id other than ID_TOP_STORIES is treated as a publication's "cid|date" id.
     */
    private fun loadMediaIdDetails(mediaId: String) {
        if (mediaId == ID_TOP_STORIES) loadTopStoriesMediaIdDetails() else loadPublicationMediaIdDetails(mediaId)
    }

    /**
     * Prefers a downloaded library item matching the cid and date, and otherwise asks the
     * repository by cid and date. Errors are replaced with RadioItem.create(), so even a failed
     * fetch ends with the id marked initialized and its listener told true. Articles are flattened
     * across sections in section order.
     */
    private fun loadPublicationMediaIdDetails(mediaId: String) {
        val cid = mediaId.split(*charArrayOf()).first()
        val date = mediaId.split(*charArrayOf())[1]
        if (cid.isNotNullNorEmpty() && date.isNotNullNorEmpty()) {
            val myLibraryItem = myLibraryCatalog.findItem(cid, dateFormatter.parse(date))
            val newspaperRadio = if (myLibraryItem != null) {
                radioRepository.getNewspaperRadio(myLibraryItem, serviceManager.primaryService)
            } else {
                radioRepository.getNewspaperRadio(cid, dateFormatter.parse(date), serviceManager.primaryService)
            }
            compositeDisposable.add(newspaperRadio
                .onErrorReturn { RadioItem.create() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { radioItem ->
                    mediaIdToChildren[mediaId] = radioItem.mSections
                        .flatMap { it.articles }
                        .map { createMediaMetaData(mediaId, it) }
                    setState(mediaId, STATE_INITIALIZED)
                })
        }
    }

    /**
     * Each ArticleCardView in the stream contributes its article followed by its related articles.
     * A failure is only logged and reported, so ID_TOP_STORIES stays initializing. Each later
     * emission of dataNext replaces the whole list and marks it initialized again.
     */
    private fun loadTopStoriesMediaIdDetails() {
        compositeDisposable.add(topStoriesDataProvider
            .dataNext
            .map { flowBlocks ->
                flowBlocks.filterIsInstance<ArticleCardView>()
                    .flatMap {
                        val article = it.article
                        val relatedArticles = article.mRelatedArticles ?: emptyList()
                        listOf(article) + relatedArticles
                    }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ articles ->
                val sdfOut = SimpleDateFormat("MMM d", Locale.US)
                // The subtitle joins the issue title with the source date reformatted as "MMM d";
                // when parse yields null, the raw date string is used instead.
                mediaIdToChildren[ID_TOP_STORIES] = articles.map { article ->
                    val issueDate = dateFormatter.parse(article.sourceDateString)?.run(sdfOut::format)
                        ?: article.sourceDateString
                    val newspaperTitle = article.issue?.title ?: ""
                    MediaMetadataCompat.Builder().apply {
                        // Top story ids are the article's uid alone, unlike publication articles,
                        // whose ids are prefixed with the parent id.
                        putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, article.mArticleUId?.toString())
                        putString(MediaMetadataCompat.METADATA_KEY_TITLE, article.title.text)
                        putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, "$newspaperTitle$issueDate")
                        putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, article.title.text)
                        putLong("com.example.android.uamp.media.METADATA_KEY_UAMP_FLAGS", 2L)
                    }.build()
                }
                setState(ID_TOP_STORIES, STATE_INITIALIZED)
            }, {
                Timber.e(it)
                fabricCrashReportService.sendHandledException(it)
            }
        ))
    }

    /**
     * Shares the lock that whenReady holds, so a state change cannot fall between whenReady
     * reading a state and parking its listener. The listener runs under that lock on the caller's
     * thread, with true for initialized and false for error.
     */
    private fun setState(mediaID: String, state: Int) {
        synchronized(onReadyListeners) {
            states[mediaID] = state
            if (state == STATE_INITIALIZED || state == STATE_ERROR) {
                onReadyListeners[mediaID]?.invoke(state == STATE_INITIALIZED)
            }
        }
    }

    /**
     * Logs an analytics screen event for the fixed node ids only; publication and article ids log
     * nothing. It is called on every whenReady, repeats included.
     */
    private fun track(mediaId: String) {
        when(mediaId) {
            ID_DOWNLOADED -> analyticsService.PR_Car_Downloaded()
            ID_MY_LIBRARY -> analyticsService.PR_Car_MyLibrary()
            ID_TOP_PUBLICATIONS -> analyticsService.PR_Car_Catalog(AndroidAutoAnalyticsTracker.Screen.TOP_PUBLICATIONS.screenName)
            ID_RECENTLY_ADDED -> analyticsService.PR_Car_Catalog(AndroidAutoAnalyticsTracker.Screen.RECENTLY_READ.screenName)
            ID_TOP_STORIES -> analyticsService.PR_Car_Feed_Flow()

            ID_NEWSPAPERS -> analyticsService.PR_Car_Catalog(AndroidAutoAnalyticsTracker.Screen.TOP_NEWSPAPERS.screenName)
            ID_MAGAZINES -> analyticsService.PR_Car_Catalog(AndroidAutoAnalyticsTracker.Screen.TOP_MAGAZINES.screenName)
        }
    }

    /**
     * Returns the cached children, or null while the node has not been built.
     */
    operator fun get(mediaId: String) = mediaIdToChildren[mediaId]

    /**
     * Scans every list in the tree and returns the first entry with a matching id. A publication
     * that appears under more than one node, for example both magazines and recently added,
     * resolves to whichever copy the map reaches first.
     */
    fun getMediaMetadataByMediaId(mediaId: String) : MediaMetadataCompat? {
        synchronized(mediaIdToChildren) {
            for (mediaItems in mediaIdToChildren.values) {
                for (mediaItem in mediaItems) {
                    if (mediaItem.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) == mediaId) {
                        return mediaItem
                    }
                }
            }
        }
        return null
    }

    /**
     * Returns true when the action ran immediately and false otherwise. An initializing "/" parks
     * the action. An initializing dynamic id parks it and starts a load, so two quick calls start
     * two loads, and the second action replaces the first. An initializing static id, such as
     * downloaded during a rebuild, neither parks nor runs the action. Error runs the action with
     * false, and initialized or unknown ids run it with true.
     */
    fun whenReady(mediaId: String, performAction: (Boolean) -> Unit): Boolean {
        track(mediaId)

        return synchronized(onReadyListeners) {
            when (states[mediaId]) {
                STATE_INITIALIZING -> {
                    if (mediaId == "/") {
                        onReadyListeners[mediaId] = performAction
                    } else if (!staticMediaId.contains(mediaId)) {
                        onReadyListeners[mediaId] = performAction
                        loadMediaIdDetails(mediaId)
                    }
                    false
                }
                STATE_ERROR -> {
                    performAction(false)
                    true
                }
                else -> {
                    performAction(true)
                    true
                }
            }
        }
    }
}
