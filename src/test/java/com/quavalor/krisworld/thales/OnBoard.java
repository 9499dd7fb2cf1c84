/*
 * Builds, for Robolectric tests, a device paired with a local seat host, with the app's connection
 * objects wired on top of it, and adds polling helpers for results the app delivers
 * asynchronously. A test picks paired() or paired(classType, classId). Either one starts the seat
 * host from a data directory, clears the content browser's static instance and pairs. browsing()
 * then starts content browsing and blocks until it reports success. Later requests hand a
 * Catalogue to the connection manager and read its AtomicReference fields through awaitValue,
 * which idles the main looper between checks. stop() ends the shared subscriptions and then the
 * seat host.
 */
package com.quavalor.krisworld.thales;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.quavalor.database.krisworld.KrisWorldPersistenceDatabaseModule;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProvider;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.ThalesIFEConnectionManager;
import com.quavalor.krisworld.thales.ife.thales.ThalesIFEConnectionManager_Factory;
import com.quavalor.krisworld.thales.ife.thales.mediaplayercontrol.ThalesMediaPlayerControl;
import com.quavalor.krisworld.thales.ife.thales.mediaplayercontrol.ThalesMediaPlayerControl_Factory;
import com.quavalor.krisworld.thales.ife.thales.preference.ThalesPreferenceDataManager;
import com.quavalor.krisworld.thales.ife.thales.preference.ThalesPreferenceDataManager_Factory;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManager_Factory;
import com.quavalor.krisworld.thales.medialist.db.util.ThalesPersistentDataManager;
import com.quavalor.krisworld.thales.medialist.db.util.ThalesPersistentDataManager_Factory;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataManager;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataManager_Factory;
import com.quavalor.krisworld.thales.medialist.model.ThalesMediaDataManager;
import com.quavalor.krisworld.thales.medialist.model.ThalesMediaDataManager_Factory;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesCategoryResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesGenreResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesSpotlight;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListSeeAllViewModel;
import com.quavalor.database.krisworld.entity.Item;
import com.solrania.commonapps.pedlib.android.PedTestHost;
import com.solrania.commonapps.pedlib.android.cb.PedContentBrowser;

import java.io.File;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.RuntimeEnvironment;

/**
 * The second in-flight system as the app meets it on board: the seat host stand-in on this machine
 * with a device paired to its seat, and the app's Thales objects joined as ThalesModuleInjector
 * joins them (its generated factories, the playlist database, the shared preferences, the app's
 * scheduler provider).
 */
public final class OnBoard {

    /**
     * Seat data for the default business-class seat. The overload that takes a class copies this
     * directory rather than editing it, so it stays the same for every test.
     */
    private static final File SEAT_DATA = new File("stubs/com/solrania/seathost/data");

    /**
     * Field initialisers run before the constructor body, so context, schedulers, format, data and
     * disposables already exist when the seat host starts and the managers are built.
     */
    public final Context context = RuntimeEnvironment.getApplication();
    public final PedTestHost seat;
    public final ThalesSchedulerProvider schedulers = new ThalesSchedulerProvider();
    /**
     * Must stay declared before data, whose initialiser reads it.
     */
    public final ThalesFormatDataManager format = ThalesFormatDataManager_Factory.newThalesFormatDataManager();
    public final ThalesMediaDataManager data = ThalesMediaDataManager_Factory.newThalesMediaDataManager(format);
    /**
     * These final fields are set in the constructor, in an order fixed by their arguments: each
     * manager needs the ones built before it.
     */
    public final KrisWorldPlaylistAndContinueWatchingManager playlist;
    public final ThalesPersistentDataManager persistent;
    public final ThalesPreferenceDataManager preferences;
    public final ThalesMediaPlayerControl player;
    public final ThalesIFEConnectionManager ife;
    /**
     * Tests pass this into category requests, and stop() disposes it. The preferences and player
     * managers each get a separate manager that stop() does not touch.
     */
    public final CompositeDisposableManager disposables = new CompositeDisposableManager();

    private OnBoard(File seatData) throws Exception {
        // The seat host is started on the data directory before anything talks to it, because the
        // pairing below needs it running.
        seat = PedTestHost.start(context, seatData);
        // The content browser is one per process; each seat host gets a browser of its own.
        Field browser = PedContentBrowser.class.getDeclaredField("instance");
        // The field is reached by reflection, and setAccessible lets the write succeed even if the
        // field isn't public.
        browser.setAccessible(true);
        // Writes null to the static field (hence the null receiver), which drops any browser an
        // earlier OnBoard left in this process.
        browser.set(null, null);
        // Pairing happens after the reset and before the managers exist, so every object built
        // below meets a seat that is already paired.
        seat.pair();
        // ThalesModuleInjector's preferences file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("thales_shared_pref", Context.MODE_PRIVATE);
        // The playlist manager gets its DAO from a new persistence module on the application
        // context.
        playlist = KrisWorldPlaylistAndContinueWatchingManager_Factory.newKrisWorldPlaylistAndContinueWatchingManager(
                data, new KrisWorldPersistenceDatabaseModule(context).provideKrisWorldPersistenceDaoService());
        persistent = ThalesPersistentDataManager_Factory.newThalesPersistentDataManager(playlist, format);
        // Preferences depend on playlist and persistent, and player depends on playlist, so both
        // are built after those two.
        preferences = ThalesPreferenceDataManager_Factory.newThalesPreferenceDataManager(
                context, playlist, persistent, new CompositeDisposableManager(), data, schedulers);
        player = ThalesMediaPlayerControl_Factory.newThalesMediaPlayerControl(
                context, data, format, new CompositeDisposableManager(), playlist);
        // The connection manager takes every other object plus the preferences file opened above,
        // so it is built last.
        ife = ThalesIFEConnectionManager_Factory.newThalesIFEConnectionManager(
                context, sharedPreferences, data, playlist, persistent, preferences, player, schedulers);
    }

    /** A device paired with the seat (business class), before content browsing starts. */
    public static OnBoard paired() throws Exception {
        return new OnBoard(SEAT_DATA);
    }

    /** A device paired with a seat of another class (ECONOMY, FIRST...) on the same aircraft. */
    public static OnBoard paired(String classType, int classId) throws Exception {
        // Each call gets a fresh temporary directory, so every seat of another class has its own
        // files and the shared seat data is never written.
        File data = Files.createTempDirectory("seat").toFile();
        for (File file : SEAT_DATA.listFiles()) {
            Files.copy(file.toPath(), new File(data, file.getName()).toPath());
        }
        // Loads seat.properties, overrides only classType and classId, and writes it back, so
        // every other seat setting stays as in the default data. For example, paired("ECONOMY", 3)
        // stores classType=ECONOMY and classId=3.
        Properties seat = new Properties();
        try (Reader in = Files.newBufferedReader(new File(data, "seat.properties").toPath())) {
            seat.load(in);
        }
        seat.setProperty("classType", classType);
        seat.setProperty("classId", String.valueOf(classId));
        try (Writer out = Files.newBufferedWriter(new File(data, "seat.properties").toPath())) {
            seat.store(out, null);
        }
        // The seat host starts on the edited copy.
        return new OnBoard(data);
    }

    /** Starts content browsing as the media list screen does, and waits until it is ready. */
    public OnBoard browsing() {
        // This handler is used only for initialisation; tests pass a new Catalogue to their later
        // requests.
        Catalogue catalogue = new Catalogue();
        ife.initialiseContentBrowsing(catalogue);
        // The wait ends on either outcome, so a failure stops it at once instead of running into
        // the ten-second timeout.
        await(() -> catalogue.initialised || catalogue.failure != null);
        // A reported failure fails the test with the seat's error message; a timeout has already
        // thrown inside await.
        assertTrue("content browsing failed: " + catalogue.failure, catalogue.initialised);
        // Returning this allows the chained form OnBoard.paired().browsing().
        return this;
    }

    public void stop() throws Exception {
        // Subscriptions that tests registered are disposed before the seat host stops.
        disposables.dispose();
        seat.stop();
    }

    /**
     * Runs the main looper (where the app's scheduler provider delivers results) until the
     * condition holds, for at most ten seconds.
     */
    public static void await(Callable<Boolean> condition) {
        try {
            // 500 rounds with a 20 ms sleep make the ten seconds, plus whatever time idling and
            // the checks take.
            for (int i = 0; i < 500; i++) {
                // The looper is idled before each check, so results posted to the main thread are
                // delivered before the condition is read; the first check comes without any sleep.
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            // An exception from the condition, or an interrupted sleep, becomes an AssertionError,
            // so the test fails with the cause.
            throw new AssertionError(e);
        }
        // Reached only when all 500 rounds pass without the condition holding.
        throw new AssertionError("timed out");
    }

    /** Waits for a value that the app hands to a callback, e.g. a list of a response handler. */
    public static <T> T awaitValue(AtomicReference<T> value) {
        // Null means nothing has been delivered yet, so a callback that delivers null leaves this
        // to time out.
        await(() -> value.get() != null);
        return value.get();
    }

    /** What the media list screen gets from the connection manager: the catalogue per media type. */
    public static class Catalogue implements ThalesMediaListContract.ResponseHandler {
        /**
         * Volatile, so a write made on whichever thread runs a callback is seen by the loop in
         * await.
         */
        public volatile boolean initialised;
        public volatile String failure;
        /**
         * Each pair of references is filled by one success callback, categories first and the list
         * second.
         */
        public final AtomicReference<List<ThalesCategoryResponse>> movieCategories = new AtomicReference<>();
        public final AtomicReference<List<ThalesMovieResponse>> movies = new AtomicReference<>();
        public final AtomicReference<List<ThalesCategoryResponse>> musicCategories = new AtomicReference<>();
        public final AtomicReference<List<ThalesMusicResponse>> albums = new AtomicReference<>();
        public final AtomicReference<List<ThalesCategoryResponse>> tvCategories = new AtomicReference<>();
        public final AtomicReference<List<ThalesTvResponse>> series = new AtomicReference<>();
        public volatile boolean movieFailed;

        @Override public void onContentBrowsingInitialisedSuccess() { initialised = true; }
        @Override public void onContentBrowsingInitialiseFailed(String errorMessage) { failure = errorMessage; }
        @Override public void onMusicResponseSuccess(List<ThalesCategoryResponse> categories, List<ThalesMusicResponse> music) {
            musicCategories.set(categories);
            albums.set(music);
        }
        /**
         * Music and TV failures are not recorded, so a failed request shows only as awaitValue
         * timing out; a movie failure sets movieFailed instead.
         */
        @Override public void onMusicResponseFail() { }
        @Override public void onTvResponseSuccess(List<ThalesCategoryResponse> categories, List<ThalesTvResponse> tv) {
            tvCategories.set(categories);
            series.set(tv);
        }
        @Override public void onTvResponseFail() { }
        @Override public void onMovieResponseSuccess(List<ThalesCategoryResponse> categories, List<ThalesMovieResponse> movieList) {
            movieCategories.set(categories);
            movies.set(movieList);
        }
        @Override public void onMovieResponseFail() { movieFailed = true; }
        /**
         * The spotlight, preference-filter and see-all callbacks keep nothing.
         */
        @Override public void onSpotlightFlightDataSuccess(ThalesSpotlight thalesSpotlight) { }
        @Override public void onSpotlightRecommendedSuccess(List<Item> recommendedList) { }
        @Override public void onSpotlightContinueWatchingSuccess(List<Item> continueWatchingList) { }
        @Override public void onSpotlightPopularSuccess(List<Item> popularList) { }
        @Override public void onSpotlightTrendingSuccess(List<Item> trendingList) { }
        @Override public void onSpotlightExclusiveSuccess(List<Item> exclusiveList) { }
        @Override public void onUserPreferenceFilterGenreSuccess(List<ThalesGenreResponse> genres, boolean fromFetchData) { }
        @Override public void onGetSeeAllListForCategorySuccess(List<ThalesMediaListSeeAllViewModel> rows) { }
    }
}
