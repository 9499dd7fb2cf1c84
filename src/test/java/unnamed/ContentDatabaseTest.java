/*
 * Each test gets a fresh SQLite file built from the seat host's schema and filled with routes,
 * languages, movies and a two-series TV tree, then opened through ContentDatabase, whose JSON
 * answers the tests check. Setup starts and pairs the seat before the database is opened, and
 * teardown closes the database before stopping the seat. The helpers movies and titles reduce each
 * JSON answer to its list of titles, so one assertion checks both membership and order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.solrania.commonapps.pedlib.android.PedTestHost;
import com.solrania.commonapps.pedlib.android.cb.internal.trending.TrendItem;
import com.solrania.commonapps.pedlib.android.cb.support.ContentBrowsingException;
import com.solrania.commonapps.pedlib.android.cb.support.Error;
import com.solrania.commonapps.pedlib.android.cb.support.LanguageLocaleType;
import com.solrania.commonapps.pedlib.android.cb.support.MediaType;
import com.solrania.seathost.SeatHost;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The queries of the content database, on a small database of the seat host's schema and stored
 * queries with rows of this test. The paired seat (class 2, parental rating 15, flight SIN to LHR)
 * decides what is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentDatabaseTest {

    private PedTestHost seat;
    private ContentDatabase database;

    @Before
    public void buildDatabase() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        seat = PedTestHost.start(context);
        seat.pair();
        File file = context.getDatabasePath("query_test.sqlite");
        file.getParentFile().mkdirs();
        // The schema path is relative to the working directory, so the tests must run from the
        // project root.
        SeatHost.buildContentDatabase(file, new File("stubs/com/solrania/seathost/data/schema.sql"));
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Movies a, b and c have no segment and ratings of 0 or 12, within the seat's 15. The
        // movie adult is rated 18, sydney belongs to route 2 (SIN to SYD) and london to route 1
        // (SIN to LHR). Each language row holds four track ids, such as 11 to 41 for en_US.
        for (String row : new String[] {
                "INSERT INTO route VALUES (1, 'SIN', 'LHR', 'WSSS', 'EGLL')",
                "INSERT INTO route VALUES (2, 'SIN', 'SYD', 'WSSS', 'YSSY')",
                "INSERT INTO language VALUES ('en_US', 11, 21, 31, 41)",
                "INSERT INTO language VALUES ('zh_CN', 12, 22, 32, 42)",
                "INSERT INTO media (cmi_id, cms_id, media_type, genre_id, parental_rating) VALUES ('a', 'cms-a', 'movie', 'g', 0)",
                "INSERT INTO media (cmi_id, cms_id, media_type, genre_id, parental_rating) VALUES ('b', 'cms-b', 'movie', 'g', 12)",
                "INSERT INTO media (cmi_id, cms_id, media_type, genre_id, parental_rating) VALUES ('c', 'cms-c', 'movie', 'g', 0)",
                "INSERT INTO media (cmi_id, cms_id, media_type, genre_id, parental_rating) VALUES ('adult', 'cms-adult', 'movie', 'g', 18)",
                "INSERT INTO media (cmi_id, cms_id, media_type, genre_id, segment_id) VALUES ('sydney', 'cms-sydney', 'movie', 'g', 2)",
                "INSERT INTO media (cmi_id, cms_id, media_type, genre_id, segment_id) VALUES ('london', 'cms-london', 'movie', 'g', 1)",
                "INSERT INTO media_text VALUES ('a', 'en_US', 'Alpha Harbour', 'Boats.')",
                "INSERT INTO media_text VALUES ('b', 'en_US', 'Bravo', 'A harbour at night.')",
                "INSERT INTO media_text VALUES ('c', 'en_US', 'Charlie', 'Trains.')",
                "INSERT INTO media_text VALUES ('c', 'zh_CN', '查理港', '火车。')",
                "INSERT INTO media_text VALUES ('adult', 'en_US', 'Harbour Noir', 'Crime.')",
                "INSERT INTO media_text VALUES ('sydney', 'en_US', 'Sydney Harbour', 'Bridges.')",
                "INSERT INTO media_text VALUES ('london', 'en_US', 'London Harbour', 'Docks.')",
                "INSERT INTO media (cmi_id, media_type, genre_id) VALUES ('s1', 'tv_series', 'docs')",
                "INSERT INTO media (cmi_id, media_type, genre_id) VALUES ('s2', 'tv_series', 'docs')",
                "INSERT INTO media (cmi_id, media_type, parent_id, position) VALUES ('s1-1', 'tv_season', 's1', 1)",
                "INSERT INTO media (cmi_id, media_type, parent_id, position) VALUES ('s1-2', 'tv_season', 's1', 2)",
                "INSERT INTO media (cmi_id, media_type, parent_id, position) VALUES ('s2-1', 'tv_season', 's2', 1)",
                "INSERT INTO media (cmi_id, cms_id, media_type, parent_id, position) VALUES ('s1-1-2', 'e112', 'tv_episode', 's1-1', 2)",
                "INSERT INTO media (cmi_id, cms_id, media_type, parent_id, position) VALUES ('s1-1-1', 'e111', 'tv_episode', 's1-1', 1)",
                "INSERT INTO media (cmi_id, cms_id, media_type, parent_id, position) VALUES ('s1-2-1', 'e121', 'tv_episode', 's1-2', 1)",
                "INSERT INTO media (cmi_id, cms_id, media_type, parent_id, position) VALUES ('s2-1-1', 'e211', 'tv_episode', 's2-1', 1)",
                "INSERT INTO media_text VALUES ('s1', 'en_US', 'Atlas', NULL)",
                "INSERT INTO media_text VALUES ('s2', 'en_US', 'Bridges', NULL)",
                "INSERT INTO media_text VALUES ('s1-1-1', 'en_US', 'One', NULL)",
                "INSERT INTO media_text VALUES ('s1-1-2', 'en_US', 'Two', NULL)",
                "INSERT INTO media_text VALUES ('s1-2-1', 'en_US', 'Three', NULL)",
                "INSERT INTO media_text VALUES ('s2-1-1', 'en_US', 'Four', NULL)"}) {
            db.execSQL(row);
        }
        // This handle is closed before ContentDatabase opens the file by name, so only the
        // database's own connection stays open during the test.
        db.close();
        database = ContentDatabase.createForTest(context, "query_test.sqlite");
    }

    @After
    public void close() throws Exception {
        // The database is closed before the seat stops, the reverse of the order in which setup
        // created them.
        database.closeDatabase();
        seat.stop();
    }

    @Test
    public void itemsOfACategoryRankByTheLastSavedTrendingCounts() throws Exception {
        // With no trending counts saved, the four visible movies come in title order; adult
        // (rating) and sydney (route) are left out.
        assertEquals(List.of("Alpha Harbour", "Bravo", "Charlie", "London Harbour"), movies());

        // Here c has 9 and b has 5, so Charlie leads, then Bravo, and the movies with no count
        // follow in title order.
        database.saveTrendingItems(List.of(new TrendItem("cms-b", 5), new TrendItem("cms-c", 9)));
        assertEquals(List.of("Charlie", "Bravo", "Alpha Harbour", "London Harbour"), movies());

        // This second save replaces the first rather than adding to it: b and c lose their counts,
        // so London Harbour, with 1, now leads.
        database.saveTrendingItems(List.of(new TrendItem("cms-london", 1)));
        assertEquals(List.of("London Harbour", "Alpha Harbour", "Bravo", "Charlie"), movies());
    }

    @Test
    public void searchMatchesTitleOrSynopsisInAnyCaseWithinTheSeatsRatingRouteAndLocale() throws Exception {
        // The search ignores case and looks in both title and synopsis. Alpha and London match on
        // title, Bravo only on its synopsis. Harbour Noir is above the seat's rating and Sydney
        // Harbour is off its route.
        assertEquals(List.of("Alpha Harbour", "Bravo", "London Harbour"),
                titles(database.getSearchResult("harBOUR", "exclusive")));
        // A search with no matches gives no titles, whether the database answers with an empty
        // string or an empty array.
        assertEquals(List.of(), titles(database.getSearchResult("nothing like it", "exclusive")));

        database.setLocale("zh_CN");
        // After switching to zh_CN, only c has text in that locale, so its zh_CN title is the
        // single match.
        assertEquals(List.of("查理港"), titles(database.getSearchResult("港", "exclusive")));
    }

    @Test
    public void televisionItemsNestEpisodesInSeasonsInSeries() throws Exception {
        // TV items are looked up by the genre of the series rows ("docs"); the seasons and
        // episodes carry no genre of their own.
        JSONArray series = new JSONArray(database.getItemsForCategoryAndType(MediaType.TV, "docs", "exclusive"));

        assertEquals(2, series.length());
        JSONObject atlas = series.getJSONObject(0);
        assertEquals("Atlas", atlas.getString("series_title"));
        JSONArray seasons = atlas.getJSONArray("seasons");
        assertEquals(2, seasons.length());
        // The season number comes back as a string, not a JSON number.
        assertEquals("1", seasons.getJSONObject(0).getString("season_number"));
        // s1-1-2 is inserted before s1-1-1, yet One comes before Two, so episodes are ordered by
        // position and not by insertion order.
        assertEquals(List.of("One", "Two"), titles(seasons.getJSONObject(0).getJSONArray("episodes").toString()));
        assertEquals(List.of("Three"), titles(seasons.getJSONObject(1).getJSONArray("episodes").toString()));
        JSONObject bridges = series.getJSONObject(1);
        assertEquals(List.of("Four"),
                titles(bridges.getJSONArray("seasons").getJSONObject(0).getJSONArray("episodes").toString()));
    }

    @Test
    public void trackIdsComeFromTheChosenLocalesAndSubtitlesExcludeClosedCaptions() throws Exception {
        Map<LanguageLocaleType, String> locales = new EnumMap<>(LanguageLocaleType.class);
        locales.put(LanguageLocaleType.AUDIOTRACK, "en_US");
        locales.put(LanguageLocaleType.SUBTITLE, "zh_CN");
        Map<String, Integer> pids = database.getPidsForLocales(locales);
        // The en_US audio track gives 11, the first track column of its row, and the zh_CN
        // subtitle gives 22, the second column of its row. The keys are spelled exactly as the
        // database returns them.
        assertEquals(Integer.valueOf(11), pids.get("auidoTrackLocale"));
        assertEquals(Integer.valueOf(22), pids.get("captionTitleLocale"));

        // Asking for a subtitle and a closed caption at the same time is refused with
        // TECHNICAL_FAILURE instead of returning either id.
        locales.put(LanguageLocaleType.CLOSEDCAPTION, "en_US");
        try {
            database.getPidsForLocales(locales);
            fail("subtitles and closed captions together");
        } catch (ContentBrowsingException e) {
            assertEquals(Error.TECHNICAL_FAILURE, e.getError());
        }
        assertEquals("cms-c", database.getCmsIdForCmi("c"));
        // An id with no media row gives null rather than throwing.
        assertEquals(null, database.getCmsIdForCmi("unknown"));
    }

    @Test
    public void aLocaleWithoutTracksGivesTrackIdZero() throws Exception {
        Map<String, Integer> pids = database.getPidsForLocales(Map.of(LanguageLocaleType.AUDIOTRACK, "fr_FR"));
        // A locale with no language row still gets its key, with track id 0 rather than a missing
        // entry.
        assertEquals(Integer.valueOf(0), pids.get("auidoTrackLocale"));
    }

    @Test
    public void anUnknownTitleHasNoInfoAndAnAlbumWithoutTracksHasNoTracks() throws Exception {
        // An unknown title gives a different empty answer for each type: null for a movie and an
        // empty string for a CD.
        assertEquals(null, database.getContentItemInfo("unknown", MediaType.Movie));
        assertEquals("", database.getContentItemInfo("unknown", MediaType.CD));

        // These rows are added through the database's own writable handle, after setup, so this
        // album exists only in this test.
        database.getWritableDatabase().execSQL("INSERT INTO media (cmi_id, media_type) VALUES ('quiet', 'album')");
        database.getWritableDatabase().execSQL("INSERT INTO media_text VALUES ('quiet', 'en_US', 'Quiet', NULL)");
        JSONObject album = new JSONObject(database.getContentItemInfo("quiet", MediaType.CD));
        assertEquals("Quiet", album.getString("title"));
        assertEquals(0, album.getJSONArray("audio_tracks").length());
    }

    private List<String> movies() throws Exception {
        return titles(database.getItemsForCategoryAndType(MediaType.Movie, "g", "exclusive"));
    }

    private static List<String> titles(String json) throws Exception {
        List<String> titles = new ArrayList<>();
        // An empty answer is read as "[]", because JSONArray would reject an empty string.
        JSONArray rows = new JSONArray(json.isEmpty() ? "[]" : json);
        for (int i = 0; i < rows.length(); i++) {
            titles.add(rows.getJSONObject(i).getString("title"));
        }
        return titles;
    }
}
