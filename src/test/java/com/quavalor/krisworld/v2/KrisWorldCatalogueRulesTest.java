/*
 * Exercises the catalogue's providers and screens against the replacement server through the
 * shared Retrofit instance. Setup builds one service, a data manager over private shared
 * preferences and one playlist repository, with a wrapper over that same repository. Playlist
 * entries inserted by a test are therefore what the providers report as marks. The screen test
 * replaces the application's injector so that each screen Robolectric builds is filled by its
 * generated members injector, from one shared set of presenters, providers, caches and schedulers.
 * It also installs a trampolined IO scheduler, and the teardown resets that afterwards.
 */
package com.quavalor.krisworld.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.quavalor.apiserver.ApiServer;
import com.quavalor.AppStart;
import com.quavalor.baseui.InjectingTestApplication;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;
import com.quavalor.database.v2.krisworld.KrisWorldPersistenceDatabaseModule;
import com.quavalor.database.v2.krisworld.KrisWorldPlaylistRepository;
import com.quavalor.database.v2.krisworld.entity.KrisWorldMediaItemEntity;
import com.quavalor.krisworld.v2.category.KrisWorldContentProvider;
import com.quavalor.krisworld.v2.category.KrisWorldMetaDataResult;
import com.quavalor.krisworld.v2.data.KrisWorldContentDataManager;
import com.quavalor.krisworld.v2.detail.KrisWorldContentDetail;
import com.quavalor.krisworld.v2.detail.KrisWorldContentDetailActivity;
import com.quavalor.krisworld.v2.detail.KrisWorldContentDetailActivity_MembersInjector;
import com.quavalor.krisworld.v2.detail.KrisWorldContentDetailPresenter;
import com.quavalor.krisworld.v2.detail.KrisWorldContentDetailProvider;
import com.quavalor.krisworld.v2.detail.KrisWorldMediaDetailHelper;
import com.quavalor.krisworld.v2.detail.KrisWorldTrailerPlayerActivity;
import com.quavalor.krisworld.v2.search.KrisWorldSearchActivity;
import com.quavalor.krisworld.v2.search.KrisWorldSearchActivity_MembersInjector;
import com.quavalor.krisworld.v2.search.KrisWorldSearchPresenter;
import com.quavalor.krisworld.v2.seeall.KrisWorldSeeAllActivity;
import com.quavalor.krisworld.v2.seeall.KrisWorldSeeAllActivity_MembersInjector;
import com.quavalor.krisworld.v2.seeall.KrisWorldSeeAllPresenter;
import com.quavalor.krisworld.v2.detail.KrisWorldMediaDetailResult;
import com.quavalor.krisworld.v2.detail.KrisWorldSubItemDetail;
import com.quavalor.krisworld.v2.filter.KrisWorldFilterProvider;
import com.quavalor.krisworld.v2.filter.KrisWorldMonthFilterCache;
import com.quavalor.krisworld.v2.filter.KrisWorldMovieFilterCache;
import com.quavalor.krisworld.v2.filter.KrisWorldMusicFilterCache;
import com.quavalor.krisworld.v2.filter.KrisWorldSelectedFilterCache;
import com.quavalor.krisworld.v2.filter.KrisWorldSortData;
import com.quavalor.krisworld.v2.filter.KrisWorldTvFilterCache;
import com.quavalor.krisworld.v2.movie.KrisWorldMoviePresenter;
import com.quavalor.krisworld.v2.movie.KrisWorldMovieProvider;
import com.quavalor.krisworld.v2.music.KrisWorldMusicPresenter;
import com.quavalor.krisworld.v2.music.KrisWorldMusicProvider;
import com.quavalor.krisworld.v2.playlist.KrisWorldPlaylistPresenter;
import com.quavalor.krisworld.v2.playlist.KrisWorldPlaylistProvider;
import com.quavalor.krisworld.v2.playlist.KrisWorldPlaylistRepositoryWrapper;
import com.quavalor.krisworld.v2.schedule.AppSchedulerProvider;
import com.quavalor.krisworld.v2.theme.KrisWorldThemeDark;
import com.quavalor.krisworld.v2.theme.KrisWorldThemeLight;
import com.quavalor.krisworld.v2.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.v2.tv.KrisWorldTvPresenter;
import com.quavalor.krisworld.v2.tv.KrisWorldTvProvider;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.krisworld.v2.KrisWorldService;
import com.quavalor.msl.krisworld.v2.di.KrisWorldServiceObjectGraph;
import com.quavalor.network.configurations.SchedulerConfiguration;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The v2 catalogue's rules through its providers and the app's Retrofit against the API replacement
 * server: rows built from the titles' schedules in the order the metadata gives, the carousel of
 * featured titles, playlist marks from the playlist database, the detail with its episodes, and
 * failures turned into GenericFailure; the catalogue's entry screen, injected by its members injector,
 * shows the movie rows, and from it a title's detail and trailer, the search and a row's see-all list
 * (each screen injected the same way) show what the API holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = InjectingTestApplication.class)
public class KrisWorldCatalogueRulesTest {
    /**
     * Built fresh for each test on the replacement server's Retrofit instance; the
     * unreachable-server test builds its own instead.
     */
    private KrisWorldService service;
    /**
     * Holds the category sort order in the preferences opened in setUp, where a second data
     * manager over the same preferences can read it back.
     */
    private KrisWorldContentDataManager dataManager;
    private KrisWorldPlaylistRepository playlist;
    /**
     * Wraps the same repository object as the field above, so an insert made through playlist is
     * visible to every provider handed this wrapper.
     */
    private KrisWorldPlaylistRepositoryWrapper playlistWrapper;

    @Before
    public void setUp() throws Exception {
        service = new KrisWorldServiceObjectGraph(ReplacementApi.retrofit()).krisWorldService();
        Context context = RuntimeEnvironment.getApplication();
        dataManager = new KrisWorldContentDataManager(context.getSharedPreferences("kris_world_shared_pref", Context.MODE_PRIVATE));
        playlist = new KrisWorldPlaylistRepository();
        // The DAO is assigned straight into the repository's field rather than injected;
        // insertItems and the wrapper's reads go through it.
        playlist.krisWorldPersistenceDaoService = new KrisWorldPersistenceDatabaseModule(context).provideKrisWorldPersistenceDaoService();
        // A plain AppSchedulerProvider: no scheduler is overridden here, so only tests that
        // install RxJavaPlugins handlers change where its work runs.
        playlistWrapper = new KrisWorldPlaylistRepositoryWrapper(playlist, new AppSchedulerProvider());
    }

    @After
    public void resetSchedulers() {
        // The screen test installs a global IO scheduler handler; resetting here keeps it from
        // reaching later tests that share the process.
        RxJavaPlugins.reset();
    }

    /**
     * Takes the service as a parameter so the unreachable-server test can build the same movie
     * provider around a dead service.
     */
    private KrisWorldMovieProvider movies(KrisWorldService service) {
        return new KrisWorldMovieProvider(service, new KrisWorldMediaModelHelper(), playlistWrapper);
    }

    /**
     * Casts every item to a media item view, so a row holding any other item type fails with
     * ClassCastException rather than being skipped.
     */
    private static List<String> titles(KrisWorldCategoryView row) {
        List<String> titles = new ArrayList<>();
        for (KrisWorldItemBaseView item : row.getKrisWorldMediaItems()) {
            titles.add(((KrisWorldMediaItemView) item).getTitle());
        }
        return titles;
    }

    @Test
    public void moviesComeInRowsOfTheMetadataOrderAfterTheCarouselAndPlaylistTitlesAreMarked() {
        // blockingFirst waits for the first emission; the cast below then fails the test with
        // ClassCastException if the fetch did not succeed.
        KrisWorldMetaDataResult meta = new KrisWorldContentProvider(service).fetchCategoryNames().blockingFirst();
        // Records the metadata's category order in the data manager, which is then handed to the
        // movie fetch below and read back at the end of the test.
        dataManager.sortCategoriesFromMetaData(((KrisWorldMetaDataResult.Success) meta).getMetas());
        // One playlist entry with id 102 and title "Monsoon Market"; the entry itself is what
        // marks that title in the rows.
        playlist.insertItems(Collections.singletonList(new KrisWorldMediaItemEntity("", 102, "/movie/102", "", "", "96",
                Collections.singletonList("eng"), "Monsoon Market", 1, 1)));

        KrisWorldMediaResult result = movies(service).fetchContentAndCheckDatabase(dataManager).blockingFirst();

        List<KrisWorldCategoryView> rows = ((KrisWorldMediaResult.Success) result).getCategories();
        List<String> names = new ArrayList<>();
        for (KrisWorldCategoryView row : rows) {
            names.add(row.getCategoryName());
        }
        // Featured titles make the carousel; listed categories follow in the metadata's order,
        // a category the metadata does not name comes last; a title stands in each of its categories.
        assertEquals(Arrays.asList("carousal", "Documentaries", "Hollywood", "Asian Cinema"), names);
        // The carousel row reports view type 0; the title list below shows it holds only the
        // featured title.
        assertEquals(0, rows.get(0).getCategoryViewType());
        assertEquals(Collections.singletonList("Harbour Lights"), titles(rows.get(0)));
        // Index 2 is "Hollywood": the featured title appears here as well as in the carousel,
        // followed by the title the playlist entry names.
        assertEquals(Arrays.asList("Harbour Lights", "Monsoon Market"), titles(rows.get(2)));
        // Index 3 is "Asian Cinema", whose first title carries the playlist mark from the entry
        // inserted above.
        assertTrue(((KrisWorldMediaItemView) rows.get(3).getKrisWorldMediaItems().get(0)).isAddedToPlayList());
        // The first "Hollywood" title has no playlist entry, so it stays unmarked.
        assertFalse(((KrisWorldMediaItemView) rows.get(2).getKrisWorldMediaItems().get(0)).isAddedToPlayList());
        // The order outlives the screen: a new data manager reads it back.
        assertEquals(Arrays.asList("Documentaries", "Hollywood"), new KrisWorldContentDataManager(dataManager.getSharedPreferences()).getMovieCatSortOrder());
    }

    @Test
    public void theCatalogueScreenShowsTheRowsAndLeadsToATitlesDetailItsTrailerTheSearchAndARowsSeeAllList() {
        // The server's answers come back on the test's thread, then the screen's main thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // These instances are shared by every screen the injector fills, so the screens see the
        // same disposables, mapper, detail provider, filter caches and theme.
        AppSchedulerProvider schedulers = new AppSchedulerProvider();
        CompositeDisposable disposables = new CompositeDisposable();
        KrisWorldMediaItemViewMapper itemMapper = new KrisWorldMediaItemViewMapper();
        KrisWorldContentDetailProvider details = new KrisWorldContentDetailProvider(service, new KrisWorldMediaDetailHelper(),
                playlistWrapper, new KrisWorldMediaEntityMapper(), playlistWrapper);
        // Each filter cache gets its own selected-filter, sort and month caches, so one category's
        // filter state does not leak into another's.
        KrisWorldFilterProvider filters = new KrisWorldFilterProvider(
                new KrisWorldMovieFilterCache(new KrisWorldSelectedFilterCache(), new KrisWorldSelectedFilterCache(),
                        new KrisWorldSelectedFilterCache(), new KrisWorldSortData(), new KrisWorldMonthFilterCache()),
                new KrisWorldMusicFilterCache(new KrisWorldSortData(), new KrisWorldMonthFilterCache()),
                new KrisWorldTvFilterCache(new KrisWorldSortData(), new KrisWorldMonthFilterCache()));
        KrisWorldThemeManager theme = new KrisWorldThemeManager(new KrisWorldThemeLight(), new KrisWorldThemeDark());
        // The theme manager's scheduler provider is a field assigned here, not a constructor
        // argument.
        theme.schedulerProvider = schedulers;
        // The main scheduler is the Android main looper, which the test drives by idling it; the
        // IO scheduler becomes the trampoline because of the handler above.
        SchedulerConfiguration screenSchedulers = new SchedulerConfiguration() {
            @Override
            public Scheduler mainScheduler() {
                return AndroidSchedulers.mainThread();
            }

            @Override
            public Scheduler ioScheduler() {
                return Schedulers.io();
            }
        };
        // One spinner configuration is handed to every screen the injector fills.
        SqLoadingDialogConfiguration plainSpinner = AppStart.plainSpinner();
        ((InjectingTestApplication) RuntimeEnvironment.getApplication()).injector = instance -> {
            if (instance instanceof KrisWorldSeeAllActivity) {
                KrisWorldSeeAllActivity_MembersInjector.create(() -> null, () -> plainSpinner,
                        () -> new KrisWorldSeeAllPresenter(disposables, details, itemMapper, schedulers, filters), () -> itemMapper,
                        () -> theme, () -> new KrisWorldFavoriteViewSyncManager(schedulers))
                        .injectMembers((KrisWorldSeeAllActivity) instance);
                return;
            }
            if (instance instanceof KrisWorldSearchActivity) {
                KrisWorldSearchActivity_MembersInjector.create(() -> null, () -> plainSpinner, () -> itemMapper,
                        () -> null, () -> new KrisWorldSearchPresenter(filters))
                        .injectMembers((KrisWorldSearchActivity) instance);
                return;
            }
            if (instance instanceof KrisWorldContentDetailActivity) {
                KrisWorldContentDetailActivity_MembersInjector.create(() -> null, () -> plainSpinner,
                        () -> new KrisWorldContentDetailPresenter(disposables, details, schedulers), () -> theme,
                        () -> new KrisWorldFavoriteViewSyncManager(schedulers), () -> itemMapper)
                        .injectMembers((KrisWorldContentDetailActivity) instance);
                return;
            }
                // Anything not matched above falls through to the entry screen, so any other
                // activity type reaching the injector fails at this cast.
                KrisWorldContentActivity_MembersInjector.create(() -> null, () -> plainSpinner,
                        () -> new KrisWorldContentPresenter(screenSchedulers, disposables, new KrisWorldContentProvider(service), dataManager),
                        () -> theme, () -> disposables,
                        () -> new KrisWorldMoviePresenter(disposables, dataManager, movies(service), details, itemMapper, schedulers, filters),
                        () -> new KrisWorldTvPresenter(disposables, dataManager,
                                new KrisWorldTvProvider(service, new KrisWorldMediaModelHelper(), playlistWrapper), details, itemMapper, schedulers, filters),
                        () -> new KrisWorldMusicPresenter(disposables, dataManager,
                                new KrisWorldMusicProvider(service, playlistWrapper, new KrisWorldMediaModelHelper()), details, itemMapper, schedulers, filters),
                        () -> itemMapper,
                        () -> new KrisWorldPlaylistPresenter(new KrisWorldPlaylistProvider(playlist, new KrisWorldMediaEntityMapper())),
                        () -> new KrisWorldFavoriteViewSyncManager(schedulers))
                        .injectMembers((KrisWorldContentActivity) instance);
        };

        // setup runs the lifecycle up to resume, and visible attaches the window so that isShown
        // can be true for its views.
        KrisWorldContentActivity screen = Robolectric.buildActivity(KrisWorldContentActivity.class).setup().visible().get();
        View root = screen.getWindow().getDecorView();
        // Three passes of idling the main looper, then measuring and laying out at 1080×1920. A
        // RecyclerView binds its items only during layout, and that can post more work, so one
        // pass may leave rows empty.
        for (int pass = 0; pass < 3; pass++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }

        // Collected depth-first in view-tree order; the ordering check below depends on the
        // carousel's views coming before the row's.
        List<String> shown = texts(root, new ArrayList<>());
        // The movie tab first: the featured title's carousel, then the first row with its titles.
        assertTrue(shown.toString(), shown.indexOf("Harbour Lights") >= 0
                && shown.indexOf("Harbour Lights") < shown.indexOf("Deep Blue Atlas")
                && shown.contains("Documentaries"));

        // The featured title opens its detail from the airline's API, and its trailer's player
        View title = shown(root, "Harbour Lights");
        // Climbs from the text to the first ancestor with a click listener. If none has one, the
        // cast fails once the parent is no longer a View; if the text was not found at all, title
        // is null and this line throws.
        while (!title.hasOnClickListeners()) {
            title = (View) title.getParent();
        }
        title.performClick();
        // Robolectric records the started intent rather than launching it, so each next screen is
        // built from that intent here.
        Intent detailIntent = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(KrisWorldContentDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        KrisWorldContentDetailActivity detail = Robolectric.buildActivity(KrisWorldContentDetailActivity.class, detailIntent).setup().get();
        // Runs the detail's main-thread work; its IO work has already run inline on the
        // trampoline.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        shown = texts(detail.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Harbour Lights") && shown.contains("A lighthouse keeper's last season."));
        detail.findViewById(com.quavalor.krisworld.v2.R.id.krisWorldDetailTrailer).performClick();
        Intent trailer = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(KrisWorldTrailerPlayerActivity.class.getName(), trailer.getComponent().getClassName());
        // The trailer URL the player gets is the one the detail was loaded with.
        assertEquals("https://media.example/trailer/101.mp4", trailer.getStringExtra(KrisWorldTrailerPlayerActivity.TRAIL_URL));

        // The search lists the catalogue's titles that hold what is typed
        screen.findViewById(com.quavalor.krisworld.v2.R.id.krisWorldSearchView).performClick();
        Intent searchIntent = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(KrisWorldSearchActivity.class.getName(), searchIntent.getComponent().getClassName());
        KrisWorldSearchActivity search = Robolectric.buildActivity(KrisWorldSearchActivity.class, searchIntent).setup().get();
        ((SearchView) search.findViewById(com.quavalor.krisworld.v2.R.id.krisworld_search)).setQuery("market", false);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Unlike the entry screen, the search results get one idle followed by one measure and
        // layout pass.
        View results = search.getWindow().getDecorView();
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 1080, 1920);
        shown = texts(results, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Monsoon Market") && !shown.contains("Harbour Lights"));

        // A row's see-all list (the card a row of more than ten titles ends with starts it so)
        KrisWorldSeeAllActivity.Companion.startsInstance(screen, 1, "Asian Cinema");
        Intent seeAllIntent = Shadows.shadowOf(screen).getNextStartedActivity();
        KrisWorldSeeAllActivity seeAll = Robolectric.buildActivity(KrisWorldSeeAllActivity.class, seeAllIntent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View list = seeAll.getWindow().getDecorView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shown = texts(list, new ArrayList<>());
        // The see-all list for "Asian Cinema" holds its own title and not "Deep Blue Atlas", which
        // belongs to the first row.
        assertTrue(shown.toString(), shown.contains("Monsoon Market") && !shown.contains("Deep Blue Atlas"));
    }

    /**
     * Pre-order, depth-first search for the first shown TextView whose text equals the argument
     * exactly; returns null if there is none.
     */
    private static View shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Appends each shown TextView's text in pre-order, parent before children, into the list it is
     * given, and returns that same list.
     */
    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && view.isShown()) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    @Test
    public void aTvDetailBringsItsEpisodesWithADescriptionAndItsPlaylistMarks() {
        // A playlist entry with id 2012 and path "/tv/201/2" under show 201; it is the entry that
        // later marks the second episode.
        playlist.insertItems(Collections.singletonList(new KrisWorldMediaItemEntity("", 2012, "/tv/201/2", "", "", "23",
                Collections.singletonList("eng"), "Room Service", 2, 1)));
        KrisWorldContentDetailProvider provider = new KrisWorldContentDetailProvider(service, new KrisWorldMediaDetailHelper(),
                playlistWrapper, new KrisWorldMediaEntityMapper(), playlistWrapper);
        // A bare detail carrying only the show's id, path, title and language fields; the
        // director, rating and episodes asserted below come from the fetch.
        KrisWorldContentDetail nightShift = new KrisWorldContentDetail(Collections.singletonList("eng"), "", false,
                Collections.singletonList("Comedy"), 201, "/tv/201", "", "", 2, Collections.singletonList("eng"), "Night Shift",
                0f, 0, false, "", "", "", "", "", "", false, Collections.emptyList());

        // The 2 is passed through to the fetch as it stands; the cast below fails the test unless
        // the result is Success.
        KrisWorldMediaDetailResult result = provider.fetchMediaItemDetails(nightShift, 2).blockingFirst();

        KrisWorldContentDetail detail = ((KrisWorldMediaDetailResult.Success) result).getKrisWorldContentDetail();
        assertEquals("L. Chan", detail.getDirector());
        assertEquals("PG", detail.getRating());
        List<KrisWorldSubItemDetail> episodes = detail.getSubKrisWorldMediaItem();
        // The clip without a description is not an episode.
        assertEquals(2, episodes.size());
        assertEquals("Check-in", episodes.get(0).getTitle());
        // The first episode has no playlist entry, so it stays unmarked while the second is
        // marked.
        assertFalse(episodes.get(0).isAddedToPlayList());
        assertTrue(episodes.get(1).isAddedToPlayList());
        // The show itself stays unmarked even though one of its episodes has a playlist entry.
        assertFalse(detail.isAddedToPlayList());
    }

    @Test
    public void anUnreachableServerGivesGenericFailures() throws Exception {
        // A server is started and closed at once, so its base URL names an address where nothing
        // answers.
        ApiServer gone = ApiServer.start(0, new File(ApiServer.DEFAULT_DATA));
        String baseUrl = gone.getBaseUrl();
        gone.close();
        // newBuilder keeps the shared Retrofit instance's configuration and swaps only the base
        // URL.
        KrisWorldService unreachable = new KrisWorldServiceObjectGraph(ReplacementApi.retrofit().newBuilder().baseUrl(baseUrl).build())
                .krisWorldService();

        // assertSame holds because the failure is a single shared INSTANCE; both the metadata
        // fetch and the movie fetch map the connection failure to their own GenericFailure.
        assertSame(KrisWorldMetaDataResult.GenericFailure.INSTANCE, new KrisWorldContentProvider(unreachable).fetchCategoryNames().blockingFirst());
        assertSame(KrisWorldMediaResult.GenericFailure.INSTANCE, movies(unreachable).fetchContentAndCheckDatabase(dataManager).blockingFirst());
    }
}
