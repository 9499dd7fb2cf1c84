package com.evsanor.sdk

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider
import androidx.media.MediaBrowserServiceCompat
import androidx.recyclerview.widget.RecyclerView
import com.evsanor.deliveryqueue.DeliveryQueueServer
import com.evsanor.pressreader.android.NewspaperView
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.catalog.CatalogManager
import com.evsanor.pressreader.android.core.catalog.NewspaperFilter
import com.evsanor.pressreader.android.core.downloading.DownloadService
import com.evsanor.pressreader.android.core.events.CatalogReady
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem
import com.evsanor.pressreader.android.deeplinking.DeepLinkItem
import com.evsanor.pressreader.android.flow.BookmarksFragment
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.flow.SearchResultsFragment
import com.evsanor.pressreader.android.flow.articles.ArticleFragment
import com.evsanor.pressreader.android.network.config.PRHostResolver
import com.evsanor.pressreader.android.newspaperview.NewspaperRenderView
import com.evsanor.pressreader.android.radio.events.DataProviderEvent
import com.evsanor.pressreader.android.radio.v2.service.RadioService
import com.evsanor.pressreader.android.radio.v2.ui.RadioViewModel
import com.evsanor.pressreader.android.reading.nativeflow.model.Collection
import com.evsanor.pressreader.android.rx.RxBus
import com.evsanor.pressreader.android.search.SearchParams
import com.evsanor.sdk.catalog.Download
import com.evsanor.sdk.catalog.Item
import com.quavalor.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale

/**
 * The SDK's jobs through its facade, against the delivery queue stand-in: set up, the device
 * activated and the catalogue of titles loaded; then an issue downloaded (its failed first try
 * taken up again once the network is back), its layout read and the
 * issue opened on its first page in the page view; its text flow, radio, search, translation and an
 * article; the facade's commands and the home feed; the orders the server refuses; and the issue deleted. The facade's
 * reader is one for the process, set up once: so one test runs the jobs in turn. Beside it, what
 * a list's filter keeps in a screen's saved state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PdfRendererStandIn::class, PdfRendererStandIn.PageStandIn::class, MediaSessionStandIn::class, MediaSessionStandIn.ControllerStandIn::class,
    MediaSessionStandIn.TransportStandIn::class])
class PressReaderJobTest {
    private val queue = DeliveryQueueServer.fromSettings()

    @Before
    fun pointTheReaderAtTheQueue() {
        queue.start()
        RuntimeEnvironment.getApplication().getSharedPreferences(PRHostResolver.PREFERENCES, Context.MODE_PRIVATE)
            .edit().putString(PRHostResolver.HOST_URL, queue.hostUrl).commit()
    }

    @After
    fun stopTheQueue() {
        queue.stop()
    }

    @Test
    fun setUpActivatesTheDeviceAndLoadsTheCatalogueThenAnIssueDownloadsWithItsLayout() {
        var ready: PressReader? = null
        var error: Throwable? = null
        var titles: List<String>? = null
        RxBus.getDefault().observerFor(CatalogReady::class.java).subscribe { event -> titles = event.items.map { it.title } }
        PressReader.init(RuntimeEnvironment.getApplication(), PressReader.Params(), { ready = it }, { error = it })
        // A catalogue load that runs before the online services' address has come is tried again a
        // minute later, as the reader does: the main thread's clock moves on while waiting.
        AppStart.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            error != null || ready?.activationError != null || ready?.isCatalogLoaded == true
        }

        assertNull(error)
        assertNull(ready!!.activationError)
        assertSame(ready, PressReader.instance)
        assertTrue(ready!!.isActivated)
        assertEquals(listOf("Morning Post", "Travel Monthly"), titles)

        // The reader downloads in its bound download service, made once the reader is set up; the
        // host binds the service it is handed.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, DownloadService::class.java),
            ComponentName(app, DownloadService::class.java), Robolectric.setupService(DownloadService::class.java).onBind(null))
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val issue = ready!!.catalog.getItem("mp01", day.parse("2026-12-16")!!)
        val library = ServiceLocator.getInstance().myLibraryCatalog
        // The document's first try fails (a folder stands where it is written, and goes with the
        // try): the download pauses by itself, and the download service takes it up again, at the
        // latest once the network is back.
        File(MyLibraryItem(1, null, "mp01", day.parse("2026-12-16"), null).pdfFile.path + ".part").mkdirs()
        issue.download.start()
        AppStart.idleUntil { library.findItem("mp01", day.parse("2026-12-16"))?.let { it.isPaused || it.isReady } == true }
        networkDropsAndComesBack()
        val item = library.findItem("mp01", day.parse("2026-12-16"))
        AppStart.idleUntil { item.isReady }
        // Ready needs the document and thumbnail; the layout, downloaded beside them, may come after.
        AppStart.idleUntil { item.hasLayout() }
        val layout = item.loadLayout(false).blockingGet()
        assertEquals(listOf(2, 1), layout.pages.map { it.articles.size })
        assertEquals(listOf("Harbour bridge opens to traffic", "Rain expected through the weekend", "City side wins the cup final"),
            layout.pages.flatMap { it.articles }.map { it.title.text })
        assertEquals("The new harbour bridge opened to traffic at dawn.\n\nCommuters crossed in under ten minutes.",
            layout.pages[0].articles[0].text)
        // Opened, it starts the reader's page view on the issue.
        assertTrue(issue.open())
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(NewspaperView::class.java.name, opened.component?.className)
        assertSame(item, library.findItem(opened.getStringExtra("issue_id")))
        // The page view shows the issue's first page (the device's PDF renderer is the tests' stand-in).
        val pageView = Robolectric.buildActivity(NewspaperView::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertFalse(pageView.isFinishing)
        val shown = (pageView.findViewById<ViewSwitcher>(R.id.newspaper_view_switcher).currentView as NewspaperRenderView).current
        assertEquals(1, shown.currentPage.number)
        assertEquals("Morning Post", pageView.findViewById<TextView>(R.id.title).text.toString())
        assertTrue(pageView.findViewById<TextView>(R.id.title_current_position).text.endsWith("Page 1 of 2"))
        // Its text view tool opens the issue's text flow, which lists the issue's articles.
        AppStart.tap(pageView.findViewById(R.id.tools_switch_to_sf))
        AppStart.idleUntil { pageView.findViewById<RecyclerView>(R.id.list)?.let { texts(it) }.orEmpty().contains("Harbour bridge opens to traffic") }
        radioReadsTheIssueAloud(pageView)
        searchesTheIssueAndTranslatesItsTextFlow(pageView)
        // Search results that the framework makes again, as after the process was restored, keep their search.
        val restored = FragmentFactory().instantiate(javaClass.classLoader!!, SearchResultsFragment::class.java.name) as SearchResultsFragment
        restored.arguments = SearchResultsFragment(null, SearchParams("bridge")).arguments
        assertEquals("bridge", restored.params.getText())
        openAnArticleInTheTextFlow(pageView)
        openCommandAndHomeFeed(ready!!, item)
        // Opened from the library with its text for the title, the page view shows that title.
        val titled = Robolectric.buildActivity(NewspaperView::class.java, Intent(opened).putExtra("my_library_text", "Downloaded")).setup()
        assertFalse(titled.get().isFinishing)
        assertEquals("Downloaded", titled.get().findViewById<TextView>(R.id.title).text.toString())
        titled.pause().stop().destroy()

        // Orders the server refuses end in the download's error: a title to be bought, an issue it does not hold.
        assertTrue(download(ready!!.catalog.getItem("tm02", day.parse("2026-12-01")!!)) is PressReader.AuthorizationError)
        assertEquals(PressReader.ServerError(2), download(ready!!.catalog.getItem("mp01", day.parse("2026-12-15")!!)))

        // A deleted issue leaves the search index (downloaded again, its articles would be found twice).
        issue.delete()
        assertNull(library.findItem("mp01", day.parse("2026-12-16")))
        assertEquals(0, ServiceLocator.getInstance().searchDbAdapter.searchStatistics(SearchParams("bridge"), null).total)

        // A catalogue deleted while it loads is deleted once the load ends.
        val service = ServiceLocator.getInstance().serviceManager.primaryService!!
        val catalogue = CatalogManager.has(service)!!
        catalogue.update()
        assertTrue(catalogue.isUpdating)
        catalogue.delete()
        AppStart.idleUntil { !catalogue.isUpdating }
        assertTrue(ServiceLocator.getInstance().newspaperProvider.isEmpty(service.id))

        // A bookmarks screen made with a list of collections reads them back from its arguments.
        assertEquals(listOf("all"), BookmarksFragment.newInstance(false, "p1", listOf(Collection.ALL())).requireArguments()
            .getParcelableArrayList<Collection>("collections")?.map { it.id })
    }

    /**
     * A list's filter in a screen's saved state comes back from the parcel without its services,
     * which are not kept, and reading its service does not fail.
     */
    @Test
    fun listFilterComesBackFromSavedState() {
        val parcel = Parcel.obtain()
        Bundle().apply { putSerializable("filter", NewspaperFilter(NewspaperFilter.Mode.Favorites)) }.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val filter = Bundle.CREATOR.createFromParcel(parcel).getSerializable("filter") as NewspaperFilter
        parcel.recycle()
        assertEquals(NewspaperFilter.Mode.Favorites, filter.mode)
        assertNull(filter.service)
    }

    /**
     * The downloaded issue's text is in the reader's own search index, and the text flow's translate
     * tool lists the languages the online services offer for the issue's language; the one chosen
     * loads the issue's articles in it (the stand-in sends their text untranslated) under the
     * "translated" badge, and the original language takes the badge away again.
     */
    private fun searchesTheIssueAndTranslatesItsTextFlow(pageView: NewspaperView) {
        val index = ServiceLocator.getInstance().searchDbAdapter
        // The index holds the articles of every page, the last one's too.
        AppStart.idleUntil { index.getArticles(SearchParams("cup")).isNotEmpty() }
        assertEquals(listOf("Harbour bridge opens to traffic"), index.getArticles(SearchParams("bridge")).map { it.title.text })
        assertEquals(listOf("City side wins the cup final"), index.getArticles(SearchParams("cup")).map { it.title.text })
        // A word that opens an article's text finds it, on both pages.
        assertEquals(listOf("Harbour bridge opens to traffic", "Rain expected through the weekend", "City side wins the cup final"),
            index.getArticles(SearchParams("the")).map { it.title.text })

        AppStart.tap(pageView.findViewById(R.id.tools_translate))
        AppStart.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val languages = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        assertEquals(listOf("French", "German"), (0 until languages.adapter.count).map { languages.adapter.getItem(it) })
        languages.performItemClick(languages.adapter.getView(0, null, languages), 0, 0)
        // The flow is reloaded in the language from its first page: the badge shows, then the articles.
        AppStart.idleUntil { pageView.findViewById<View>(R.id.translation_badge_view).visibility == View.VISIBLE
            && texts(pageView.findViewById(R.id.list)).contains("Harbour bridge opens to traffic") }
        // Back to the original language, the flow is reloaded in it, without the badge.
        val chosen = ShadowDialog.getLatestDialog()
        AppStart.tap(pageView.findViewById(R.id.tools_translate))
        AppStart.idleUntil { ShadowDialog.getLatestDialog() !== chosen && (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val again = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        assertEquals("English (Show original)", again.adapter.getItem(0))
        again.performItemClick(again.adapter.getView(0, null, again), 0, 0)
        AppStart.idleUntil { pageView.findViewById<View>(R.id.translation_badge_view).visibility != View.VISIBLE }
    }

    /**
     * The facade's "open" command with a downloaded issue's title and date starts the SDK's screen,
     * MainActivity, on the reader's link, and it opens the page view on the issue; the screen's Home
     * button opens the home feed, which lists the articles of the server's feed (its first shown).
     */
    private fun openCommandAndHomeFeed(reader: PressReader, item: MyLibraryItem) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).clearNextStartedActivities()
        var completed = false
        reader.execute("open", mapOf("cid" to "mp01", "date" to "2026-12-16"), object : PressReader.ExecuteCallback {
            override fun completed(throwable: Throwable?) {
                assertNull(throwable)
                completed = true
            }
        })
        AppStart.idleUntil { completed }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        assertEquals(item.id, started.getParcelableExtra<DeepLinkItem.Reader>("openDeeplink")!!.myLibraryItemId)
        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        val reading = shadowOf(app).nextStartedActivity
        assertEquals(NewspaperView::class.java.name, reading.component?.className)
        assertSame(item, ServiceLocator.getInstance().myLibraryCatalog.findItem(reading.getStringExtra("issue_id")))

        AppStart.tap(main.findViewById(com.evsanor.sdk.R.id.tab_home))
        AppStart.idleUntil { texts(main.window.decorView).contains("Harbour bridge opens to traffic") }
        assertTrue(texts(main.window.decorView).contains("Morning Post"))
    }

    /** A row of the text flow opens its article in the article view, which shows the article's title and text. */
    private fun openAnArticleInTheTextFlow(pageView: NewspaperView) {
        val list = pageView.findViewById<RecyclerView>(R.id.list)
        AppStart.tap((0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("Harbour bridge opens to traffic") })
        AppStart.idleUntil { (pageView.dialogRouter.backstack.lastOrNull() as? ArticleFragment)?.currentArticleView?.isShown == true }
        val article = (pageView.dialogRouter.backstack.last() as ArticleFragment).currentArticleView!!
        val title = article.findViewById<TextView>(R.id.title)
        assertTrue(title.isShown)
        assertEquals("Harbour bridge opens to traffic", title.text.toString())
        assertEquals(listOf("The new harbour bridge opened to traffic at dawn.", "Commuters crossed in under ten minutes."),
            texts(article.findViewById(R.id.text)))
    }

    /**
     * The page view's listen tool opens the issue's radio, which shows its first article, skips to
     * the next article and back, and reads its articles aloud in turn, section by section (the
     * device's speech engine is Robolectric's, reported ready by the test as the device's engine
     * reports it; it ends each text at once).
     */
    private fun radioReadsTheIssueAloud(pageView: NewspaperView) {
        val app = RuntimeEnvironment.getApplication()
        val radio = ComponentName(app, RadioService::class.java)
        val browse = Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(browse).setComponent(radio), radio,
            Robolectric.setupService(RadioService::class.java).onBind(browse))
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH)
        val listen = pageView.findViewById<View>(R.id.pageViewToolbar).findViewById<View>(R.id.iv_tools_listen)
        assertTrue(listen.isEnabled)
        var provided = false
        val providers = RxBus.getDefault().observerFor(DataProviderEvent::class.java).subscribe { provided = true }
        AppStart.tap(listen)
        // The radio's view model takes up the issue's articles on the main thread, 500 ms after they come.
        AppStart.idleUntil { provided }
        providers.dispose()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertNotNull(ViewModelProvider(pageView.dialogRouter.backstack.last())[RadioViewModel::class.java].getSectionArticles(0))
        // The article shown is looked for in both views of the switcher: the host's switcher keeps
        // its own displayed child, which the switcher's next view does not read.
        val shown = { pageView.findViewById<ViewSwitcher>(R.id.article_preview_switcher)?.let { texts(it) }.orEmpty() }
        AppStart.idleUntil { shown() == listOf("Harbour bridge opens to traffic", "") && ShadowTextToSpeech.getLastTextToSpeechInstance() != null }
        // Its next and previous buttons skip to the next article and back; the reading then starts from the first.
        AppStart.tap(pageView.findViewById(R.id.playback_control_next))
        AppStart.idleUntil { shown().contains("Rain expected through the weekend") }
        AppStart.tap(pageView.findViewById(R.id.playback_control_prev))
        val speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        speech.onInitListener.onInit(TextToSpeech.SUCCESS)
        AppStart.idleUntil { speech.spokenTextList.size == 3 }
        assertEquals(listOf("Harbour bridge opens to traffic\n\nStaff reporter\n\nThe new harbour bridge opened to traffic at dawn.\n\nCommuters crossed in under ten minutes.",
            "Rain expected through the weekend\n\nForecasters expect showers until Sunday evening.",
            "City side wins the cup final\n\nThe home side won the final two goals to one."), speech.spokenTextList)
        AppStart.idleUntil { shown().contains("City side wins the cup final") }
    }

    private fun networkDropsAndComesBack() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetworkInfo
        for (info in listOf(null, network)) {
            shadowOf(connectivity).setActiveNetworkInfo(info)
            app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun texts(view: View): List<String> = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    /** Starts the item's download; null once it is ready, else the error it stopped with. */
    private fun download(item: Item): Throwable? {
        var isReady = false
        var error: Throwable? = null
        item.download.addCallback(object : Download.Callback {
            override fun onUpdate(state: Download.DownloadState, progress: Int, failure: Throwable?) {
                isReady = state == Download.DownloadState.Ready
                error = failure ?: error
            }
        })
        item.download.start()
        AppStart.idleUntil { isReady || error != null }
        return error
    }
}
