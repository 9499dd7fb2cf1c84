/*
 * Runs the e-library jobs end to end against a content server that is started before each test and
 * stopped after it. Shared helpers chain the steps each job needs, in order. setUp points the
 * manager at the server, signIn and refreshCatalogue turn callback calls into blocking ones
 * through waitFor, and theReader downloads one issue and opens it in the PDF reader. Reader tests
 * read what the screen draws by counting white pixels across the shown page, and they drive it
 * with touch events and clicks. waitFor idles the main looper while it polls, so work posted there
 * runs while a test waits.
 */
package com.tornemex.pax.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.AppStart;
import com.quavalor.foundation.HomeScreenTest;
import com.tornemex.adr.ADRListener;
import com.tornemex.adr.ADRPdfActivity;
import com.tornemex.adr.R;
import com.tornemex.adr.core.pdf._PdfManager;
import com.tornemex.adr.view.article.ADRReadingActivity;
import com.tornemex.adr.view.pdf.PdfPageFragment;
import com.tornemex.adr.view.pdf.PdfPaginatedView;
import com.tornemex.adr.view.tableOfContent.ADRArticleToCActivity;
import com.tornemex.contentserver.ContentServer;
import com.tornemex.pax.sdk.exceptions.APXException;
import com.tornemex.pax.sdk.filters.APXPressItemCriteria;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.stream.IntStream;

/**
 * The e-library jobs the app runs through APXManager, against the content server stand-in:
 * set up and sign in, refresh the catalogue and list its titles, download a title and open it
 * in the reader screen; in the reader, its spread of two pages, zoom, and the articles held on
 * a page with their contents, bookmarks and reading theme.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ELibraryJobsTest {

    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = ContentServer.fromSettings();
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls every 20 ms for up to 20 seconds and throws AssertionError when time runs out. Under
     * Robolectric, tasks posted to the main looper run only when it is idled, so each round idles
     * it first to let callbacks that set a result run. A condition that is already true returns at
     * once.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Sets the SDK up against the stand-in server, as the app's catalogue sync does. */
    static void setUp(ContentServer server) throws Exception {
        // The manager is one singleton shared by all tests, and every test that uses it calls
        // setup again with the current server's URL. The server is registered under the name
        // cabin.
        APXManager manager = APXManager.getInstance();
        APXSetupParameter parameters = manager.getNewOpenOpeningParameter();
        parameters.setAppId("elibrary-app");
        parameters.setApplication(RuntimeEnvironment.getApplication());
        parameters.addServer(new APXServer(new URL(server.getBaseUrl()), "cabin"));
        parameters.setPasswordSecretKey("0123456789abcdef");
        parameters.setEnableNetworkManagement(false);
        manager.setup(parameters);
    }

    /**
     * Builds the login map with username and token keys, starts the sign-in and blocks until the
     * callback stores a result. A rejected sign-in still returns its result, so tests can check
     * the status.
     */
    static APXRegisterAsyncTaskResult signIn(String user, String token) throws Exception {
        Map<String, String> login = new HashMap<>();
        login.put("username", user);
        login.put("token", token);
        AtomicReference<APXRegisterAsyncTaskResult> result = new AtomicReference<>();
        APXManager.getInstance().signInAsync(login, result::set);
        waitFor(() -> result.get() != null);
        return result.get();
    }

    /**
     * Blocks until the refresh reports, fails if success is false, and then asks the manager for
     * items matching a fresh APXPressItemCriteria.
     */
    static List<APXItem> refreshCatalogue() throws Exception {
        AtomicReference<APXRefreshCatalogAsyncTaskResult> result = new AtomicReference<>();
        APXManager.getInstance().refreshCatalogAsync(result::set);
        waitFor(() -> result.get() != null);
        // String.valueOf puts the exception, or "null", into the failure message.
        assertTrue(String.valueOf(result.get().exception), result.get().success);
        return APXManager.getInstance().getItems(new APXPressItemCriteria());
    }

    @Test
    public void setUpAndSignIn() throws Exception {
        setUp(server);
        APXRegisterAsyncTaskResult result = signIn("elibrary-app", "cabin-token-1");

        assertTrue(result.success);
        assertEquals(APXRegisterResult.APXRegisterStatus.REGISTERED, result.registerResult.getStatus());
        assertTrue(APXManager.getInstance().isRegistered());
    }

    @Test
    public void refreshTheCatalogueAndListItsTitles() throws Exception {
        setUp(server);
        signIn("elibrary-app", "cabin-token-1");

        List<String> titles = new ArrayList<>();
        for (APXItem item : refreshCatalogue()) {
            titles.add(item.getTitle());
        }
        // Sorting keeps the assertion independent of the order in which the manager returns items.
        Collections.sort(titles);

        assertEquals(List.of("Cuisine Monthly", "Sky Review", "The Daily Herald"), titles);
        // getItem looks the item up by uuid. An issue that was never downloaded reads as
        // InCatalog.
        APXItem herald = APXManager.getInstance().getItem("daily-herald-0701");
        assertEquals("SIA_NEWSPAPER_OTHERS", herald.getCategories().get(APXItem.CATEGORY_LEVEL.PRIMARY));
        assertEquals(APXDownloadableItem.APXDownloadableItemState.APXItemStateInCatalog, ((APXDownloadableItem) herald).getState());
    }

    @Test
    public void theConfiguredRefreshListenerHearsTheRefresh() throws Exception {
        setUp(server);
        signIn("elibrary-app", "cabin-token-1");
        AtomicReference<APXRefreshCatalogAsyncTaskResult> result = new AtomicReference<>();
        // The listener is set before the refresh that takes no callback, and cleared in finally so
        // that it cannot hear refreshes in later tests that share the manager.
        APXManager.getInstance().setRefreshCatalogListener(result::set);
        try {
            APXManager.getInstance().refreshCatalogAsync();
            waitFor(() -> result.get() != null);
        } finally {
            APXManager.getInstance().setRefreshCatalogListener(null);
        }
        assertTrue(String.valueOf(result.get().exception), result.get().success);
    }

    @Test
    public void downloadATitleAndOpenItInTheReader() throws Exception {
        // A finished download is a new, unread issue, which opens in the reader.
        ADRPdfActivity screen = theReader(server);
        // After opening, the PDF manager singleton reports the issue's three pages.
        assertEquals(3, _PdfManager.Singleton.get().getPageCount());
        assertEquals("Sky Review", ((TextView) screen.findViewById(R.id.pdf_title_view)).getText().toString());
        PdfPaginatedView pages = screen.findViewById(R.id.pdf_paginated_view);
        assertNotNull(pages.getAdapter());
        assertTrue(pages.getAdapter().getCount() > 0);
        // The pager starts at position 0, the cover.
        assertEquals(0, pages.getCurrentItem());
        // Idling lets the pager attach its fragments before the fragment list is searched.
        shadowOf(Looper.getMainLooper()).idle();
        // The pager's first fragment holds the first page of the issue.
        assertTrue(screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof PdfPageFragment && fragment.getView() != null
                        && fragment.getView().findViewById(R.id.pdf_page_group) != null));
    }

    /** Sky Review downloaded and opened in the reader, as the details page's open button does. */
    private static ADRPdfActivity theReader(ContentServer server) throws Exception {
        setUp(server);
        signIn("elibrary-app", "cabin-token-1");
        refreshCatalogue();
        APXPressItem issue = (APXPressItem) APXManager.getInstance().getItem("sky-review-0624");
        APXManager.getInstance().downloadItem(issue);
        // The test polls the item's state instead of using a callback, so open is called only
        // after the download has finished.
        waitFor(() -> issue.getState() == APXDownloadableItem.APXDownloadableItemState.APXItemStateUnread);
        // A plain activity is set up to act as the host that open starts the reader from, with no
        // listener passed.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        APXManager.getInstance().open((APXPressItem.OpenInfo) issue.getOpenInfo(), (ADRListener) null, host);
        ADRPdfActivity reader = AppStart.open(AppStart.nextScreen(), "reader-opening");
        // the page shows from the screen's second frame on
        AppStart.save(reader, "reader");
        return reader;
    }

    /** The page view the reader shows now. */
    private static View pageShown(ADRPdfActivity reader) {
        // The pager can hold several page fragments at once. The one whose menu is visible is
        // taken as the page shown, and its pdf_page_group view is returned. get throws if no
        // fragment qualifies.
        return reader.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof PdfPageFragment && fragment.isMenuVisible())
                .findFirst().get().getView().findViewById(R.id.pdf_page_group);
    }

    /** How many points across the middle of the page view show a page's white. */
    private static long whiteAcross(View page) {
        // Draws the view into an ARGB bitmap of its own size and counts pixels exactly equal to
        // opaque white along the row at half its height. The count is the white width in pixels,
        // so for a cover view 1080 wide the cover test expects about 540.
        Bitmap shown = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(shown));
        return IntStream.range(0, page.getWidth()).filter(x -> shown.getPixel(x, page.getHeight() / 2) == Color.WHITE).count();
    }

    /** A tap on the reading screen's menu while it shows (it hides a second after the screen opens). */
    private static void press(View button) {
        // performClick runs the button's click listener directly. Idling the main looper
        // afterwards runs whatever the click posted.
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The reader turned to pages 2 and 3, and a finger held on page 2's article: its reading screen. */
    private static ADRReadingActivity anArticleHeldOnItsPage(ContentServer server) throws Exception {
        // Position 1 of the pager, reached without smooth scrolling, is the spread holding pages 2
        // and 3.
        ADRPdfActivity reader = theReader(server);
        ((PdfPaginatedView) reader.findViewById(R.id.pdf_paginated_view)).setCurrentItem(1, false);
        AppStart.save(reader, "reader-pages-2-3");
        View page = pageShown(reader);
        // A point a quarter across and halfway down falls in the spread's left page, page 2. No
        // ACTION_UP follows, so this is a press held down rather than a tap.
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, page.getWidth() / 4f, page.getHeight() / 2f, 0));
        Intent article = AppStart.nextScreen();
        // The held press has to have started the article reading screen, which is checked through
        // the class name on the next intent.
        assertEquals(ADRReadingActivity.class.getName(), article.getComponent().getClassName());
        ADRReadingActivity reading = AppStart.open(article, "reader-article");
        // it shows the article's text from the issue's article archive
        WebView text = reading.findViewById(R.id.article_webview);
        // The WebView is filled asynchronously, so the test goes on only once the shadow has
        // recorded a loadDataWithBaseURL call.
        AppStart.idleUntil(() -> shadowOf(text).getLastLoadDataWithBaseURL() != null);
        // The HTML handed to the WebView contains a phrase from the article's text.
        assertTrue(shadowOf(text).getLastLoadDataWithBaseURL().data.contains("the aurora dances past the window"));
        return reading;
    }

    @Test
    public void theSecondSpreadShowsPagesTwoAndThreeSideBySide() throws Exception {
        ADRPdfActivity reader = theReader(server);
        // whiteAcross is compared with a tolerance of 2 pixels to allow for rounding at the page
        // edges. The spread at position 1 fills the whole width.
        View cover = pageShown(reader);
        // the cover stands alone, half the width
        assertEquals(cover.getWidth() / 2, whiteAcross(cover), 2);
        ((PdfPaginatedView) reader.findViewById(R.id.pdf_paginated_view)).setCurrentItem(1, false);
        AppStart.save(reader, "reader-pages-2-3");
        View spread = pageShown(reader);
        assertEquals(spread.getWidth(), whiteAcross(spread), 2);
    }

    @Test
    public void theTableOfContentsListsTheIssuesArticlesOpensTheOneTappedAndBackLeavesIt() throws Exception {
        ADRReadingActivity article = anArticleHeldOnItsPage(server);
        // press is used because these are buttons of the reading screen's menu.
        press(article.findViewById(R.id.article_toc_button));
        Intent contents = AppStart.nextScreen();
        assertEquals(ADRArticleToCActivity.class.getName(), contents.getComponent().getClassName());
        Activity toc = AppStart.open(contents, "reader-contents");
        List<String> shown = HomeScreenTest.texts(toc.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Above the Northern Lights", "Noodles at Thirty Thousand Feet")));
        // a row tapped opens its article
        View row = HomeScreenTest.showing(toc.getWindow().getDecorView(), "Noodles at Thirty Thousand Feet");
        // Climbs from the matched text view to the view that is a direct child of the
        // RecyclerView, the row itself, so the touches go to the whole row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // A DOWN and an UP 50 ms apart at the same point make a tap.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // The tapped row starts the reading screen for that article, carried in the ARTICLE_UUID
        // extra.
        assertEquals("sky-review-0624-noodles", AppStart.nextScreen().getStringExtra("ARTICLE_UUID"));
        AppStart.tap(toc.findViewById(R.id.toc_back_button));
        // The contents screen's back button finishes that screen. The article screen's own back
        // button, pressed next, finishes the article.
        assertTrue(toc.isFinishing());
        press(article.findViewById(R.id.article_back_button));
        assertTrue(article.isFinishing());
    }

    @Test
    public void aBookmarkedArticleIsTheOnlyOneTheContentsBookmarksList() throws Exception {
        ADRReadingActivity article = anArticleHeldOnItsPage(server);
        // The article opened by the held press, Above the Northern Lights, is bookmarked before
        // the contents are opened.
        press(article.findViewById(R.id.article_bookmark_button));
        press(article.findViewById(R.id.article_toc_button));
        Activity toc = AppStart.open(AppStart.nextScreen(), "reader-contents");
        // The contents' bookmark button switches the list to bookmarked articles.
        AppStart.tap(toc.findViewById(R.id.toc_bookmark_button));
        AppStart.save(toc, "reader-bookmarks");
        List<String> shown = HomeScreenTest.texts(toc.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Above the Northern Lights") && !shown.contains("Noodles at Thirty Thousand Feet"));
    }

    @Test
    public void theContentsBookmarksWithNoneBookmarkedSayNoneIsBookmarkedYet() throws Exception {
        ADRReadingActivity article = anArticleHeldOnItsPage(server);
        press(article.findViewById(R.id.article_toc_button));
        Activity toc = AppStart.open(AppStart.nextScreen(), "reader-contents");
        AppStart.tap(toc.findViewById(R.id.toc_bookmark_button));
        // Idling once more lets the empty-state view show before its visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView none = toc.findViewById(R.id.toc_no_content);
        assertEquals(View.VISIBLE, none.getVisibility());
        // The expected text comes from the app's string resource, so the check does not depend on
        // the device language.
        assertEquals(toc.getString(R.string.adaptive_adr_toc_no_bookmark_message), none.getText().toString());
    }

    @Test
    public void theDarkThemeChosenInTheSettingsDarkensTheArticle() throws Exception {
        ADRReadingActivity article = anArticleHeldOnItsPage(server);
        press(article.findViewById(R.id.article_settings_button));
        // The settings button shows a dialog, which Robolectric reports as its latest dialog.
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings != null && settings.isShowing());
        // After background_color_button3 is tapped, the article's WebView takes the background
        // colour #17191b.
        AppStart.tap(settings.findViewById(R.id.background_color_button3));
        AppStart.save(article, "reader-article-dark");
        WebView text = article.findViewById(R.id.article_webview);
        assertEquals(Color.parseColor("#17191b"), shadowOf(text).getBackgroundColor());
    }

    @Test
    public void aDoubleTapZoomsThePage() throws Exception {
        ADRPdfActivity reader = theReader(server);
        View page = pageShown(reader);
        // The white width is measured at the page's centre before zooming.
        long before = whiteAcross(page);
        float x = page.getWidth() / 2f, y = page.getHeight() / 2f;
        // Two taps at the centre, each 50 ms long with 100 ms between them, form a double tap.
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(150, 150, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(150, 200, MotionEvent.ACTION_UP, x, y, 0));
        AppStart.save(reader, "reader-zoomed");
        // Once zoomed in, more of the row shows page white, so the count must grow.
        assertTrue(before + " then " + whiteAcross(page), whiteAcross(page) > before);
    }

    @Test
    public void aRemovedTitleGoesBackToTheCatalogue() throws Exception {
        setUp(server);
        signIn("elibrary-app", "cabin-token-1");
        refreshCatalogue();
        APXPressItem issue = (APXPressItem) APXManager.getInstance().getItem("cuisine-0515");
        APXManager.getInstance().downloadItem(issue);
        // The title reads as unread a moment before its download task lets go of it.
        waitFor(() -> issue.getState() == APXDownloadableItem.APXDownloadableItemState.APXItemStateUnread
                && !APXDownloadManager.Singleton.get().isDownloading("cuisine-0515"));

        // Both the Unread state and the end of the download task are awaited first, so removal
        // does not overlap the task still holding the item.
        APXManager.getInstance().removeItem(issue);

        // After removal the item reads as InCatalog again and is gone from the downloaded items.
        assertEquals(APXDownloadableItem.APXDownloadableItemState.APXItemStateInCatalog, issue.getState());
        assertTrue(APXManager.getInstance().getAllDownloadedItems().stream().noneMatch(i -> i.getUuid().equals("cuisine-0515")));
    }

    @Test
    public void aListenerAddedTwiceHearsTheDownloadEndOnce() throws Exception {
        setUp(server);
        signIn("elibrary-app", "cabin-token-1");
        refreshCatalogue();
        APXPressItem issue = (APXPressItem) APXManager.getInstance().getItem("cuisine-0515");
        AtomicInteger ready = new AtomicInteger();
        // Only onItemReadyToOpen counts; the other callbacks do nothing.
        APXItemChangesListener listener = new APXItemChangesListener() {
            @Override public void onDownloadDidFailed(APXException error) {}
            @Override public void onDownloadProgressChange(double progress) {}
            @Override public void onItemInstallationStarted() {}
            @Override public void onItemReadyToOpen() { ready.incrementAndGet(); }
            @Override public void onItemDownloadStarted() {}
            @Override public void onItemDownloadPaused() {}
            @Override public void onItemWasDeleted() {}
        };
        // the details page adds its listener again on each download, cancel or resume
        APXManager.getInstance().addItemWeakListener(issue, listener);
        // The same listener is added twice for the same item, and the final assertion requires it
        // to be heard once.
        APXManager.getInstance().addItemWeakListener(issue, listener);
        try {
            APXManager.getInstance().downloadItem(issue);
            // The wait also covers the end of the download task, so a late second notification
            // would be counted before the assertion.
            waitFor(() -> ready.get() > 0 && !APXDownloadManager.Singleton.get().isDownloading("cuisine-0515"));
        } finally {
            // clearListeners runs in finally so the listener does not stay attached to the item.
            APXManager.getInstance().clearListeners(issue);
        }
        assertEquals(1, ready.get());
    }

    @Test
    public void aResumedDownloadTheServerSendsWholeStoresTheTitleOnce() throws Exception {
        setUp(server);
        signIn("elibrary-app", "cabin-token-1");
        refreshCatalogue();
        APXPressItem issue = (APXPressItem) APXManager.getInstance().getItem("daily-herald-0701");
        // a paused download left 100 bytes; the server answers the range request with the whole file
        File part = new File(PathHelper.Singleton.get().getDownloadTempPath(issue.media.getUrl().getPath()));
        // The partial file goes at the temp path PathHelper gives for the media URL's path. Its
        // folders are created first because nothing has been downloaded yet.
        part.getParentFile().mkdirs();
        // The 100 zero bytes play the part of an already-fetched start of the file.
        Files.write(part.toPath(), new byte[100]);
        APXManager.getInstance().downloadItem(issue);
        waitFor(() -> issue.getState() == APXDownloadableItem.APXDownloadableItemState.APXItemStateUnread);

        // 710 bytes is the whole file. Keeping the 100 bytes already there in front of the full
        // answer would have made 810.
        assertEquals(710, issue.getMainMediaFile(false).length());
    }

    @Test
    public void aTitleWhoseArticlesTheServerLacksIsNotDownloaded() throws Exception {
        // the content folder without Sky Review's article archive
        Path content = Paths.get("stubs/tornemex-content"), lacking = Files.createTempDirectory("content");
        // Only users.json, catalogue.json and the issue's PDF are copied into a temporary folder,
        // so the new server has no article archive for this issue.
        Files.createDirectory(lacking.resolve("files"));
        for (String name : List.of("users.json", "catalogue.json", "files/sky-review-0624.pdf")) {
            Files.copy(content.resolve(name), lacking.resolve(name));
        }
        // The server started by startServer is stopped and replaced. The replacement sits in the
        // same field, so stopServer still stops it.
        server.stop();
        server = new ContentServer(lacking.toFile(), 0);
        server.start();
        setUp(server);
        signIn("elibrary-app", "cabin-token-1");
        refreshCatalogue();
        APXPressItem issue = (APXPressItem) APXManager.getInstance().getItem("sky-review-0624");
        APXManager.getInstance().downloadItem(issue);
        // The wait is for the download task to end, whatever its outcome, rather than for a
        // particular state.
        waitFor(() -> !APXDownloadManager.Singleton.get().isDownloading("sky-review-0624"));

        // Although the PDF itself is on the server, the title is absent from the downloaded items.
        assertTrue(APXManager.getInstance().getAllDownloadedItems().stream().noneMatch(i -> i.getUuid().equals("sky-review-0624")));
    }

    @Test
    public void signInWithAnUnknownTokenIsRejected() throws Exception {
        setUp(server);
        APXRegisterAsyncTaskResult result = signIn("elibrary-app", "wrong-token");

        // signIn returns any result it receives, so the rejection shows in success and the status
        // rather than as an exception.
        assertFalse(result.success);
        assertEquals(APXRegisterResult.APXRegisterStatus.REJECTED, result.registerResult.getStatus());
        assertFalse(APXManager.getInstance().isRegistered());
    }
}
