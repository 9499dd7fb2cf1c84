package com.quavalor.krisworld.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.quavalor.apiserver.ApiServer;
import com.quavalor.database.v2.krisworld.KrisWorldPersistenceDatabaseModule;
import com.quavalor.database.v2.krisworld.KrisWorldPlaylistRepository;
import com.quavalor.database.v2.krisworld.entity.KrisWorldMediaItemEntity;
import com.quavalor.krisworld.v2.category.KrisWorldContentProvider;
import com.quavalor.krisworld.v2.category.KrisWorldMetaDataResult;
import com.quavalor.krisworld.v2.data.KrisWorldContentDataManager;
import com.quavalor.krisworld.v2.detail.KrisWorldContentDetail;
import com.quavalor.krisworld.v2.detail.KrisWorldContentDetailProvider;
import com.quavalor.krisworld.v2.detail.KrisWorldMediaDetailHelper;
import com.quavalor.krisworld.v2.detail.KrisWorldMediaDetailResult;
import com.quavalor.krisworld.v2.detail.KrisWorldSubItemDetail;
import com.quavalor.krisworld.v2.movie.KrisWorldMovieProvider;
import com.quavalor.krisworld.v2.playlist.KrisWorldPlaylistRepositoryWrapper;
import com.quavalor.krisworld.v2.schedule.AppSchedulerProvider;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.krisworld.v2.KrisWorldService;
import com.quavalor.msl.krisworld.v2.di.KrisWorldServiceObjectGraph;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The v2 catalogue's rules through its providers and the app's Retrofit against the API replacement
 * server: rows built from the titles' schedules in the order the metadata gives, the carousel of
 * featured titles, playlist marks from the playlist database, the detail with its episodes, and
 * failures turned into GenericFailure.
 */
@RunWith(RobolectricTestRunner.class)
public class KrisWorldCatalogueRulesTest {
    private KrisWorldService service;
    private KrisWorldContentDataManager dataManager;
    private KrisWorldPlaylistRepository playlist;
    private KrisWorldPlaylistRepositoryWrapper playlistWrapper;

    @Before
    public void setUp() throws Exception {
        service = new KrisWorldServiceObjectGraph(ReplacementApi.retrofit()).krisWorldService();
        Context context = RuntimeEnvironment.getApplication();
        dataManager = new KrisWorldContentDataManager(context.getSharedPreferences("kris_world_shared_pref", Context.MODE_PRIVATE));
        playlist = new KrisWorldPlaylistRepository();
        playlist.krisWorldPersistenceDaoService = new KrisWorldPersistenceDatabaseModule(context).provideKrisWorldPersistenceDaoService();
        playlistWrapper = new KrisWorldPlaylistRepositoryWrapper(playlist, new AppSchedulerProvider());
    }

    private KrisWorldMovieProvider movies(KrisWorldService service) {
        return new KrisWorldMovieProvider(service, new KrisWorldMediaModelHelper(), playlistWrapper);
    }

    private static List<String> titles(KrisWorldCategoryView row) {
        List<String> titles = new ArrayList<>();
        for (KrisWorldItemBaseView item : row.getKrisWorldMediaItems()) {
            titles.add(((KrisWorldMediaItemView) item).getTitle());
        }
        return titles;
    }

    @Test
    public void moviesComeInRowsOfTheMetadataOrderAfterTheCarouselAndPlaylistTitlesAreMarked() {
        KrisWorldMetaDataResult meta = new KrisWorldContentProvider(service).fetchCategoryNames().blockingFirst();
        dataManager.sortCategoriesFromMetaData(((KrisWorldMetaDataResult.Success) meta).getMetas());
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
        assertEquals(0, rows.get(0).getCategoryViewType());
        assertEquals(Collections.singletonList("Harbour Lights"), titles(rows.get(0)));
        assertEquals(Arrays.asList("Harbour Lights", "Monsoon Market"), titles(rows.get(2)));
        assertTrue(((KrisWorldMediaItemView) rows.get(3).getKrisWorldMediaItems().get(0)).isAddedToPlayList());
        assertFalse(((KrisWorldMediaItemView) rows.get(2).getKrisWorldMediaItems().get(0)).isAddedToPlayList());
        // The order outlives the screen: a new data manager reads it back.
        assertEquals(Arrays.asList("Documentaries", "Hollywood"), new KrisWorldContentDataManager(dataManager.getSharedPreferences()).getMovieCatSortOrder());
    }

    @Test
    public void aTvDetailBringsItsEpisodesWithADescriptionAndItsPlaylistMarks() {
        playlist.insertItems(Collections.singletonList(new KrisWorldMediaItemEntity("", 2012, "/tv/201/2", "", "", "23",
                Collections.singletonList("eng"), "Room Service", 2, 1)));
        KrisWorldContentDetailProvider provider = new KrisWorldContentDetailProvider(service, new KrisWorldMediaDetailHelper(),
                playlistWrapper, new KrisWorldMediaEntityMapper(), playlistWrapper);
        KrisWorldContentDetail nightShift = new KrisWorldContentDetail(Collections.singletonList("eng"), "", false,
                Collections.singletonList("Comedy"), 201, "/tv/201", "", "", 2, Collections.singletonList("eng"), "Night Shift",
                0f, 0, false, "", "", "", "", "", "", false, Collections.emptyList());

        KrisWorldMediaDetailResult result = provider.fetchMediaItemDetails(nightShift, 2).blockingFirst();

        KrisWorldContentDetail detail = ((KrisWorldMediaDetailResult.Success) result).getKrisWorldContentDetail();
        assertEquals("L. Chan", detail.getDirector());
        assertEquals("PG", detail.getRating());
        List<KrisWorldSubItemDetail> episodes = detail.getSubKrisWorldMediaItem();
        // The clip without a description is not an episode.
        assertEquals(2, episodes.size());
        assertEquals("Check-in", episodes.get(0).getTitle());
        assertFalse(episodes.get(0).isAddedToPlayList());
        assertTrue(episodes.get(1).isAddedToPlayList());
        assertFalse(detail.isAddedToPlayList());
    }

    @Test
    public void anUnreachableServerGivesGenericFailures() throws Exception {
        ApiServer gone = ApiServer.start(0, new File(ApiServer.DEFAULT_DATA));
        String baseUrl = gone.getBaseUrl();
        gone.close();
        KrisWorldService unreachable = new KrisWorldServiceObjectGraph(ReplacementApi.retrofit().newBuilder().baseUrl(baseUrl).build())
                .krisWorldService();

        assertSame(KrisWorldMetaDataResult.GenericFailure.INSTANCE, new KrisWorldContentProvider(unreachable).fetchCategoryNames().blockingFirst());
        assertSame(KrisWorldMediaResult.GenericFailure.INSTANCE, movies(unreachable).fetchContentAndCheckDatabase(dataManager).blockingFirst());
    }
}
