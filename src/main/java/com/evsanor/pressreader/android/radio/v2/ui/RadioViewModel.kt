/*
 * Connects a radio playback screen to a media service connection and to a data provider that
 * supplies articles and sections. The UI sends RadioAction and ViewAction values to
 * processRadioAction and processViewAction, which call transport controls, send service commands
 * or update local flags. Once Init has run, the service's playback LiveData is turned into
 * RadioState and timeline values. A provider that arrives later on the RxBus turns its article,
 * image, section and data callbacks into ViewState values. Init must be processed first, because
 * it registers every observer and the bus subscription, and onCleared releases them.
 */
package com.evsanor.pressreader.android.radio.v2.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evsanor.pressreader.android.core.ServiceManager
import com.evsanor.pressreader.android.core.analytics.readingmap.ReadingMapHelper
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.radio.R
import com.evsanor.pressreader.android.radio.events.ArticleChangedEvent
import com.evsanor.pressreader.android.radio.events.DataProviderEvent
import com.evsanor.pressreader.android.radio.model.IssueBuyingRequest
import com.evsanor.pressreader.android.radio.model.RadioArticle
import com.evsanor.pressreader.android.radio.model.RadioDataType
import com.evsanor.pressreader.android.radio.provider.HomeFeedRadioDataProvider
import com.evsanor.pressreader.android.radio.provider.IssueRadioDataProvider
import com.evsanor.pressreader.android.radio.provider.RadioDataProvider
import com.evsanor.pressreader.android.radio.v2.service.RadioServiceConnection
import com.evsanor.pressreader.android.radio.v2.util.TestIdlingResources
import com.evsanor.pressreader.android.rx.RxBus
import com.evsanor.pressreader.android.utils.extensions.send
import com.evsanor.pressreader.android.view.listview.CommonListItem
import ep.odyssey.PdfDocument
import ep.odyssey.PdfDocumentController
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import timber.log.Timber

/**
 * Also acts as the provider's before-next-article listener, so the provider asks
 * shouldPlayNextArticle before it advances.
 */
class RadioViewModel @Inject constructor(
    private val serviceConnection: RadioServiceConnection,
    private val serviceManager: ServiceManager,
    private val readingMapHelper: ReadingMapHelper
) : ViewModel(), OnBeforeNextArticleListener {

    /**
     * Resolved once, on first access, and kept afterwards, so whatever mediaController holds at
     * that first use is the value for the ViewModel's lifetime.
     */
    private val transportControls: MediaControllerCompat.TransportControls?
            by lazy { serviceConnection.mediaController?.transportControls }

    /**
     * Updated on every article change and handed to NewRadioData, so the UI receives the article
     * that was current when data arrived.
     */
    private var currentRadioItem: RadioArticle? = null

    private val isRadioServiceConnectedLiveData by lazy { serviceConnection.isConnected }

    private val installTtsLiveData by lazy { serviceConnection.installTts }

    private val installTtsLanguageLiveData by lazy { serviceConnection.installTtsLanguage }

    /**
     * Conflated channels keep only the newest unread value, so a slow collector can miss
     * intermediate states. For example, PlaybackState(false) followed at once by Buffering(false)
     * may reach it only as Buffering(false). receiveAsFlow gives each value to a single collector.
     */
    private val _viewState = Channel<ViewState>(Channel.CONFLATED)
    val viewState = _viewState.receiveAsFlow()
    private val _radioState = Channel<RadioState>(Channel.CONFLATED)
    val radioState = _radioState.receiveAsFlow()
    /**
     * Holds progress paired with remaining time, computed in handleRadioProgressChanged against a
     * duration stored in seconds.
     */
    private val _timeLineState = Channel<Pair<Int, Int>>(Channel.CONFLATED)
    val timeLineState = _timeLineState.receiveAsFlow()

    /**
     * Starts at -1, so the first article change in any section with index 0 or above emits
     * SectionChanged.
     */
    private var lastSection = -1

    private var currentArticleId = ""

    /**
     * Whole seconds. It stays 0 until a duration arrives, and 0 makes the remaining time report 0.
     */
    private var currentTrackDuration = 0

    private var isLicensePurchased = false
    /**
     * Built in initRadio from the issue arguments and replaced in shouldPlayNextArticle when an
     * article needs to be bought.
     */
    private var issueBuyingRequest: IssueBuyingRequest? = null

    /**
     * Created only by initPdfController when a library item exists, PDFs are supported and the
     * file passes its consistency check. Otherwise it keeps its previous value.
     */
    private var pdfDocumentController: PdfDocumentController? = null
    private var libraryItem: MyLibraryItem? = null

    private var radioDataProvider: RadioDataProvider? = null

    private val compositeDisposable = CompositeDisposable()

    /**
     * Null until the provider's first data callback. It is rebuilt by updateRadioSections on both
     * success and failure.
     */
    var radioSections: List<CommonListItem>? = null

    /**
     * Follows the last PAUSED or PLAYING state from the service, but initRadio sets it to true
     * before the service reports anything.
     */
    private var isPlaying = false

    private val subscriptionCallback = object : MediaBrowserCompat.SubscriptionCallback() {

        override fun onChildrenLoaded(
            parentId: String,
            children: MutableList<MediaBrowserCompat.MediaItem>
        ) {
        }

        // A failed media-browser subscription clears the whole service connection.
        override fun onError(parentId: String) {
            super.onError(parentId)
            clearMediaSession()
        }
    }

    /**
     * Produces "<date> · <section>", or just the date when the current section can't be resolved.
     * The article's displaySection wins over the provider's section title. For example, when
     * displaySection is null and the current section is titled "Sports", the result is "<date> ·
     * Sports". A missing article date becomes an empty string.
     */
    private fun buildTitle(
        articleChanged: ArticleChangedEvent,
        provider: RadioDataProvider
    ): String {
        val date = articleChanged.article.articleDate?.let {
            SimpleDateFormat(
                serviceManager.getContext()
                    .getString(R.string.date_format_1), Locale.getDefault()
            ).format(it)
        } ?: ""
        return if (checkCanResolveCurrentSection(provider)) {
            String.format(
                "%s \u00B7 %s",
                date,
                articleChanged.article.displaySection
                    ?: (provider.getSections()?.get(provider.getCurrentSection()))?.title
            )
        } else {
            String.format("%s", date)
        }
    }

    /**
     * Any throwable from the lookup, such as an out-of-range index when currentSection is -1, is
     * logged and treated as "cannot resolve", so buildTitle falls back to the date alone.
     */
    private fun checkCanResolveCurrentSection(provider: RadioDataProvider): Boolean {
        return try {
            provider.getSections()?.get(provider.getCurrentSection()) != null
        } catch (e: Throwable) {
            Timber.e(e)
            false
        }
    }

    private fun clearMediaSession() {
        serviceConnection.clear()
    }

    /**
     * The idling-resource increment lets tests wait until the service reports PLAYING, which
     * performs a full decrement. If playback is paused, it also starts playing so the skip can be
     * heard.
     */
    private fun fastForwardClick() {
        TestIdlingResources.resource("radio")?.increment()
        transportControls?.fastForward()
        if (!isPlaying) transportControls?.play()
    }

    private fun goToSection(sectionId: Int) {
        radioDataProvider?.gotoSection(sectionId)
    }

    @VisibleForTesting
    internal fun handlePlaybackDurationChanged(duration: Int) {
        // Integer division from milliseconds, so 90500 becomes 90.
        currentTrackDuration = duration / 1000
        setNewRadioState(RadioState.Duration(currentTrackDuration))
    }

    @VisibleForTesting
    internal fun handleRadioProgressChanged(progress: Int) {
        // Duration 90 and progress 30 give 60, and progress 95 is clamped to 0. A duration of 0
        // also yields 0 rather than a negative value.
        val remain =
            if (currentTrackDuration != 0) Math.max(0, currentTrackDuration - progress) else 0
        _timeLineState.send(viewModelScope, progress to remain)
    }

    /**
     * The LiveData observers end with lifecycleOwner, but the bus subscription lives in
     * compositeDisposable until onCleared. Processing Init twice therefore adds a second bus
     * subscription.
     */
    private fun init(lifecycleOwner: LifecycleOwner, args: Bundle) {
        serviceConnection.playbackState.observe(lifecycleOwner, this::handlePlaybackStateChanged)
        serviceConnection.playbackDuration.observe(lifecycleOwner, this::handlePlaybackDurationChanged)
        serviceConnection.playbackProgress.observe(lifecycleOwner, this::handleRadioProgressChanged)

        // Runs every time the connection LiveData reports true, so a reconnect sends the init
        // command again.
        isRadioServiceConnected().observe(lifecycleOwner) {
            if (it) {
                initRadio(args)
            }
        }
        // Publishes the stored rate so the UI shows it before any SwitchSpeed.
        val playbackRate = ServiceLocator.getInstance().userSettings.playbackRate
        setNewRadioState(RadioState.PlaybackRateChanged(playbackRate))
        // Events are moved to the main thread and then held there for 500 ms before the provider
        // is swapped in.
        RxBus.getDefault().observerFor(DataProviderEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .delay(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe(this::processDataProviderEvent)
            .let(compositeDisposable::add)
    }

    private fun initPdfController(cid: String, date: String) {
        // Expects an eight-digit year-month-day string. A malformed value makes parse throw
        // ParseException, and that exception passes out of processViewAction.
        val issueDate = SimpleDateFormat("yyyyMMdd", Locale.US).parse(date)
        libraryItem =
            ServiceLocator.getInstance().myLibraryCatalog.findItem(cid, issueDate)
        if (libraryItem != null && PdfDocument.isPDFSupported() && libraryItem!!.checkPdfFileConsistency()) {
            pdfDocumentController = PdfDocumentController(libraryItem!!)
        }
    }

    /**
     * Missing Bundle keys give null strings. A buying request is made only when serviceManager
     * returns a service, and its id is the cid directly followed by the date.
     */
    private fun initRadio(args: Bundle) {
        val issueCid = args.getString("issue_cid")
        val issueDate = args.getString("issue_date")
        val serviceFriendlyName = args.getString("issue_service_name")
        val service = serviceManager.getByNameOrDefault(serviceFriendlyName)

        if (service != null) {
            issueBuyingRequest =
                IssueBuyingRequest(String.format("%s%s", issueCid, issueDate), service)
        }
        serviceConnection.sendCommand("COMMAND_INIT_RADIO_PROVIDER", args)
        // Reports playing optimistically, before the service confirms. Later PAUSED or PLAYING
        // states correct it.
        setNewRadioState(RadioState.PlaybackState(true))
        isPlaying = true
    }

    private fun licensePurchased() {
        isLicensePurchased = true
        // Guarded because playClick toggles, and calling it while playing would pause.
        if (!isPlaying) playClick()
    }

    private fun pauseClick() {
        transportControls?.pause()
    }

    /**
     * Decides play or pause from isPlaying, not from the action's name. With no transport controls
     * it does nothing.
     */
    private fun playClick() {
        transportControls?.let {
            if (isPlaying) {
                it.pause()
            } else {
                it.play()
            }
        }
    }

    private fun playNextClick() {
        transportControls?.skipToNext()
    }

    private fun playNextSection() {
        radioDataProvider?.playNextSection()
    }

    private fun playPrevClick() {
        transportControls?.skipToPrevious()
    }

    private fun playPrevSection() {
        radioDataProvider?.playPrevSection()
    }

    /**
     * Replaces the active provider, then announces its type and enables the timeline. It
     * subscribes to image and article changes before requesting data. Subscriptions taken for an
     * earlier provider stay in compositeDisposable.
     */
    internal fun processDataProviderEvent(event: DataProviderEvent) {
        radioDataProvider = event.provider
        radioDataProvider?.setBeforeNextArticleListener(this)
        // A null provider falls through to SINGLE_ARTICLE as well.
        val type = when (radioDataProvider) {
            is IssueRadioDataProvider -> RadioDataType.ISSUE
            is HomeFeedRadioDataProvider -> RadioDataType.HOME_FEED
            else -> RadioDataType.SINGLE_ARTICLE
        }
        setNewViewState(ViewState.RadioTypeDetected(type))

        setNewRadioState(RadioState.TimelineState(true))

        radioDataProvider?.onArticleImageChanged { image ->
            setNewViewState(ViewState.ArticleImageChanged(image))
        }?.let(compositeDisposable::add)

        // The listener works on the provider that was current when it was registered
        radioDataProvider?.let { provider ->
            provider.onArticleChanged { event ->
                currentArticleId = event.article.id
                currentRadioItem = event.article
                setNewRadioState(RadioState.ArticleChanged(event))

                // Emits SectionChanged only when the captured provider's section differs from the
                // last one emitted, and only when it has sections.
                if (lastSection != provider.currentSection && provider.sections != null) {
                    setNewViewState(ViewState.SectionChanged(provider.sections!![provider.currentSection]))
                    lastSection = provider.currentSection
                }

                setNewViewState(
                    ViewState.ToolbarCurrentPositionLabel(
                        buildTitle(
                            event,
                            provider
                        )
                    )
                )
            }?.let(compositeDisposable::add)
        }

        // Both outcomes rebuild radioSections first, so the section list matches the state being
        // emitted. libraryItem and pdfDocumentController are read at callback time, so
        // InitPdfController must come before the data arrives for them to be included.
        radioDataProvider?.getData({ data ->
            updateRadioSections()
            setNewViewState(
                ViewState.NewRadioData(
                    data,
                    libraryItem,
                    pdfDocumentController, currentRadioItem
                )
            )
        }) {
            updateRadioSections()
            setNewViewState(ViewState.NoRadioData)
        }
    }

    /**
     * Mirrors fastForwardClick: tests wait for PLAYING, and playback resumes if it was paused.
     */
    private fun rewindClick() {
        TestIdlingResources.resource("radio")?.increment()
        transportControls?.rewind()
        if (!isPlaying) transportControls?.play()
    }

    private fun seekTo(seekTo: Int) {
        transportControls?.seekTo(seekTo.toLong())
    }

    private fun sendCommand(command: String) {
        serviceConnection.sendCommand(command, Bundle())
    }

    private fun setNewRadioState(state: RadioState) {
        _radioState.send(viewModelScope, state)
    }

    private fun setNewViewState(state: ViewState) {
        _viewState.send(viewModelScope, state)
    }

    @SuppressLint("RestrictedApi")
    private fun setPlaybackSpeed(speed: Int) {
        transportControls?.setPlaybackSpeed(speed.toFloat())
    }

    private fun startReadingMapPausingTime() {
        readingMapHelper.startReadingMapPausingTime()
    }

    private fun stopReadingMapPausingTime() {
        readingMapHelper.stopReadingMapPausingTime()
    }

    /**
     * Cycles the stored rate 50→100→150→200→50. Any value other than 50, 150 or 200, including
     * 100, moves to 150. The new rate is saved, announced to the UI and applied to the service.
     */
    private fun switchSpeed() {
        TestIdlingResources.resource("radio")?.increment()
        val playbackRate = ServiceLocator.getInstance().userSettings.playbackRate
        val newPlaybackRate = when (playbackRate) {
            50 -> {
                100
            }
            150 -> 200
            200 -> {
                50
            }
            else -> {
                150
            }
        }

        ServiceLocator.getInstance().userSettings.playbackRate = newPlaybackRate
        setNewRadioState(RadioState.PlaybackRateChanged(newPlaybackRate))

        setPlaybackSpeed(newPlaybackRate)
    }

    private fun updateRadioSections() {
        // Each item carries the section title, its article count as text, and whether it is the
        // current section. When getSectionArticles returns null, the count text is "null".
        radioSections = radioDataProvider?.sections?.mapIndexed { index, it ->
            val sectionTitle = it.title
            val count = getSectionArticles(index)?.size.toString()
            val current = currentSection == index
            CommonListItem(sectionTitle, count, current)
        }
    }

    /**
     * Without a provider, the index defaults to 0 and the section to -1.
     */
    val currentArticleIndex: Int
        get() = radioDataProvider?.currentArticleIndex ?: 0

    val currentSection: Int
        get() = radioDataProvider?.currentSection ?: -1

    val installTts: LiveData<Boolean>
        get() {
            return installTtsLiveData
        }

    val installTtsLanguage: LiveData<Boolean>
        get() {
            return installTtsLanguageLiveData
        }

    fun getSectionArticles(sectionIndex: Int): List<RadioArticle>? =
        radioDataProvider?.getSectionArticles(sectionIndex)

    @VisibleForTesting
    fun handlePlaybackStateChanged(state: PlaybackStateCompat) {
        // Only these four states are handled, and any other state leaves everything unchanged.
        // PAUSED starts reading-map pause timing and PLAYING stops it. STOPPED and BUFFERING raise
        // the test idling counter, which PLAYING fully releases.
        when (state.state) {
            PlaybackStateCompat.STATE_STOPPED -> {
                TestIdlingResources.resource("radio")?.increment()
            }
            PlaybackStateCompat.STATE_PAUSED -> {
                setNewRadioState(RadioState.PlaybackState(false))
                setNewRadioState(RadioState.Buffering(false))
                isPlaying = false
                startReadingMapPausingTime()
            }
            PlaybackStateCompat.STATE_PLAYING -> {
                setNewRadioState(RadioState.PlaybackState(true))
                setNewRadioState(RadioState.Buffering(false))
                isPlaying = true
                TestIdlingResources.resource("radio")?.fullDecrement()
                stopReadingMapPausingTime()
            }
            PlaybackStateCompat.STATE_BUFFERING -> {
                TestIdlingResources.resource("radio")?.increment()
                setNewRadioState(RadioState.Buffering(true))
            }

        }
    }

    fun isPlaying() = isPlaying

    fun isRadioServiceConnected(): LiveData<Boolean> {
        return isRadioServiceConnectedLiveData
    }

    /**
     * Disposes the bus and provider subscriptions first, then releases the service connection and
     * the reading-map helper, and finally lets the provider save its state.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        serviceConnection.clear()
        serviceConnection.unsubscribe("parentId", subscriptionCallback)
        readingMapHelper.finish()
        radioDataProvider?.saveState()
    }

    fun processRadioAction(action: RadioAction) {
        // Logs only the action's class name before dispatching.
        Timber.tag("RadioRadioAction").d(action.javaClass.simpleName)
        when (action) {
            is RadioAction.SeekTo -> {
                seekTo(action.seekTo)
            }
            RadioAction.FastForwardClick -> fastForwardClick()
            RadioAction.PlayClick -> playClick()
            RadioAction.PauseClick -> pauseClick()
            RadioAction.PlayNextClick -> playNextClick()
            RadioAction.PlayNextSection -> playNextSection()
            RadioAction.PlayPrevClick -> playPrevClick()
            RadioAction.PlayPrevSection -> playPrevSection()
            RadioAction.RewindClick -> rewindClick()
            RadioAction.SwitchSpeed -> switchSpeed()
            is RadioAction.GoToSection -> goToSection(action.sectionId)
        }
    }

    fun processViewAction(action: ViewAction) {
        Timber.tag("RadioViewAction").d(action.javaClass.simpleName)
        when (action) {
            is ViewAction.Init -> init(action.lifecycleOwner, action.args)
            is ViewAction.InitPdfController -> initPdfController(action.cid, action.date)
            is ViewAction.SendCommand -> sendCommand(action.command)
            ViewAction.ClearMediaSession -> clearMediaSession()
            ViewAction.LicensePurchased -> licensePurchased()
        }
    }

    override infix fun shouldPlayNextArticle(article: RadioArticle): Boolean {
        // Blocks only when access is explicitly false, since a null result from the safe calls
        // counts as allowed. Playback is paused first. A buying request, with the issue cid and
        // date string joined, is emitted only when a primary service exists. Without one, the
        // article is still refused but nothing is shown.
        if (article?.article?.accessGranted() == false) {
            transportControls?.pause()
            val primary = serviceManager.primaryService
            if (primary != null) {
                issueBuyingRequest =
                    IssueBuyingRequest(
                        String.format(
                            "%s%s",
                            article.article.issue?.cid,
                            article.article.issue?.dateString
                        ), primary
                    )
                setNewViewState(ViewState.IssueBuyingRequired(issueBuyingRequest!!))
            }
            return false
        }
        return true
    }
}
