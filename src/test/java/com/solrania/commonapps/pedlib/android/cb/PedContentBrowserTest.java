/*
 * Drives the content browser against a seat host that is started before each test and stopped
 * after it. The browser needs its steps in order: pair the seat, initialise browsing with a
 * locale, then query categories and items as JSON or start playback. The main test reduces each
 * JSON answer to one column and checks the order and language of the titles. It then confirms
 * playback through the listener's events and the host's controller. The error test walks the same
 * steps in order and checks the error that each missing step or bad argument produces.
 */
package com.solrania.commonapps.pedlib.android.cb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.solrania.commonapps.pedlib.android.PedTestHost;
import com.solrania.commonapps.pedlib.android.cb.support.ContentBrowsingException;
import com.solrania.commonapps.pedlib.android.cb.support.Error;
import com.solrania.commonapps.pedlib.android.cb.support.LanguageLocaleType;
import com.solrania.commonapps.pedlib.android.cb.support.MediaType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PedContentBrowserTest {

    private PedTestHost seat;
    private PedContentBrowser browser;

    /**
     * Each test gets a fresh host and browser, so pairing and initialisation never carry over from
     * one test to the next.
     */
    @Before
    public void startSeatHost() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        seat = PedTestHost.start(context);
        browser = PedContentBrowser.create(context);
    }

    @After
    public void stopSeatHost() throws Exception {
        seat.stop();
    }

    @Test
    public void browsesTheSeatsContentByTypeAndLanguageAndPlaysATitle() throws Exception {
        seat.pair();
        initContentBrowsing("en_US");

        // The movie categories come back as a JSON array, and its genre_name values are compared
        // in the order returned.
        assertEquals(List.of("Comedy", "Drama"), column(browser.getCategoryByType(MediaType.Movie, null), "genre_name"));
        // Rated 18 is above the seat's 15; the most played title comes first.
        assertEquals(List.of("Paper Lanterns", "The Long Harbour"),
                column(browser.getItemsForCategoryAndType(MediaType.Movie, "11", null), "title"));
        assertEquals(List.of("Night Flight Jazz"), column(browser.getItemsForCategoryAndType(MediaType.CD, "31", null), "title"));

        // Switching the locale after initialisation changes the titles of the same category while
        // keeping their English order.
        browser.setLanguageLocale("zh_CN");
        assertEquals(List.of("纸灯笼", "漫长的港湾"),
                column(browser.getItemsForCategoryAndType(MediaType.Movie, "11", null), "title"));
        // The image URL is built from the host address, port 28546 and the relative image path
        // passed as the uri query parameter.
        assertEquals("http://" + PedTestHost.ADDRESS + ":28546/content/image?uri=img/mv-2-t.jpg",
                browser.getImageServiceUrl("img/mv-2-t.jpg"));

        // Playback asks for the zh_CN audio track, which the controller then reports as index 12.
        // Its video title stays English even though the browser's locale is zh_CN.
        browser.playVideo(MediaType.Movie, "mv-2", Collections.singletonMap(LanguageLocaleType.AUDIOTRACK, "zh_CN"));
        // Playback starts asynchronously, so the test blocks on the listener's event before it
        // reads the controller.
        seat.listener.await("onVideoPlayStatusChanged:PLAYING");
        assertEquals("Paper Lanterns", seat.controller.getVideoTitle());
        assertEquals(12, seat.controller.getSelectedAudioTrackIndex());
    }

    @Test
    public void browsingNeedsAPairedSeatAndAnInitiatedDatabase() throws Exception {
        // The checks go in the order of the steps. Before pairing the call fails with
        // PED_NOT_PAIRED. After pairing, but before initialisation, the same call fails with
        // CONTENT_BROWSING_NOT_INITIATED.
        assertError(Error.PED_NOT_PAIRED, () -> browser.getCategoryByType(MediaType.Movie, null));

        seat.pair();
        assertError(Error.CONTENT_BROWSING_NOT_INITIATED, () -> browser.getCategoryByType(MediaType.Movie, null));

        initContentBrowsing("en_US");
        // Once browsing is initialised, an empty category id gives INVALID_INPUT_PARAMS. Playing
        // an audio id as a video, or an unknown title, gives TECHNICAL_FAILURE.
        assertError(Error.INVALID_INPUT_PARAMS, () -> browser.getItemsForCategoryAndType(MediaType.Movie, "", null));
        assertError(Error.TECHNICAL_FAILURE, () -> browser.playVideo(MediaType.CD, "al-1", null));
        assertError(Error.TECHNICAL_FAILURE, () -> browser.playAudio("no-such-title", 1));
    }

    /**
     * Turns the callback-style initialisation into a blocking call. The callback stores null on
     * success or the error otherwise, and the latch waits up to ten seconds. A callback that never
     * fires fails the first assert, and a reported error shows up in the second.
     */
    private void initContentBrowsing(String locale) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Error> error = new AtomicReference<>();
        browser.initContentBrowsing((initiated, e) -> {
            error.set(initiated ? null : e);
            done.countDown();
        }, locale);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(null, error.get());
    }

    /**
     * Parses the answer as a JSON array and collects one string field from each row, in order. A
     * row without the field makes getString throw, which fails the test.
     */
    private static List<String> column(String json, String name) throws Exception {
        JSONArray rows = new JSONArray(json);
        List<String> values = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) {
            values.add(rows.getJSONObject(i).getString(name));
        }
        return values;
    }

    /**
     * A call that may throw the browser's checked exception, so that assertError can take lambdas
     * over methods that declare it.
     */
    private interface Call {
        void run() throws ContentBrowsingException;
    }

    /**
     * Passes only when the call throws ContentBrowsingException carrying the expected error. A
     * normal return reaches fail, and any other exception propagates out of the test.
     */
    private static void assertError(Error expected, Call call) {
        try {
            call.run();
            fail("expected " + expected);
        } catch (ContentBrowsingException e) {
            assertEquals(expected, e.getError());
        }
    }
}
