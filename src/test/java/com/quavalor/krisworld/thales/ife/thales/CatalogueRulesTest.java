/*
 * Checks the catalogue the connection manager builds from the seat's content for movies, TV and
 * music. Each test pairs, starts browsing, requests one media type into a fresh Catalogue and
 * awaits its categories or list. The default business seat is compared with an economy seat made
 * through OnBoard.paired("ECONOMY", 3). Lookups on the media data manager are checked against the
 * series list delivered to the handler.
 */
package com.quavalor.krisworld.thales.ife.thales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavalor.krisworld.thales.OnBoard;
import com.solrania.commonapps.pedlib.android.PedTestHost;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesCategoryResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesEpisode;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules by which the connection manager turns the seat's content database into the catalogue:
 * what the seat may see, the genre rows it adds, and how titles are marked.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogueRulesTest {

    private OnBoard onBoard;

    @After
    public void leave() throws Exception {
        // There is no null check, because every test here assigns onBoard first.
        onBoard.stop();
    }

    @Test
    public void moviesFollowTheSeatsClassRatingAndRouteAndGetExclusiveAndPopularRowsFirst() throws Exception {
        onBoard = OnBoard.paired().browsing();
        OnBoard.Catalogue catalogue = new OnBoard.Catalogue();

        onBoard.ife.getMovieCategory(catalogue, onBoard.disposables);

        // A business seat sees exclusive titles; rated 18 (above the seat's 15), first-class-only
        // and Sydney-route titles stay hidden.
        assertEquals(List.of("Exclusive", "Popular", "Comedy", "Drama"), names(OnBoard.awaitValue(catalogue.movieCategories)));
        List<ThalesMovieResponse> movies = catalogue.movies.get();
        // Four of the seat's titles remain after filtering, in the order the handler received
        // them.
        assertEquals(List.of("Paper Lanterns", "The Long Harbour", "The Premiere", "Window Seat"), titles(movies));
        assertEquals(List.of("The Premiere"), titlesWhere(movies, ThalesMovieResponse::isExclusive));
        assertEquals(List.of("Window Seat"), titlesWhere(movies, ThalesMovieResponse::isPopular));
        // Index 0 is "Paper Lanterns", the first title in the list asserted above.
        ThalesMovieResponse lanterns = movies.get(0);
        assertEquals("Drama", lanterns.getCategory().getGenre_name());
        // The thumbnail URL is built from the seat host's address, port 28546 and the image path
        // passed as the uri query parameter.
        assertEquals("http://" + PedTestHost.ADDRESS + ":28546/content/image?uri=img/mv-2-t.jpg", lanterns.getPed_thumbnail());
        // The image source carries the paired session's id as a sessionId header.
        assertEquals(onBoard.seat.controller.getSessionId(),
                lanterns.getImageSource().getHeaders().get("sessionId"));
    }

    @Test
    public void anEconomySeatSeesNoExclusiveTitlesUntilItsPassengerLogsIn() throws Exception {
        onBoard = OnBoard.paired("ECONOMY", 3).browsing();
        OnBoard.Catalogue catalogue = new OnBoard.Catalogue();

        // Checked before the request: an economy seat whose passenger hasn't logged in may not
        // show exclusive content.
        assertFalse(onBoard.ife.shouldShowExclusiveContent());
        onBoard.ife.getMovieCategory(catalogue, onBoard.disposables);

        // The same movies as the business seat minus "The Premiere", its exclusive title.
        assertEquals(List.of("Paper Lanterns", "The Long Harbour", "Window Seat"), titles(OnBoard.awaitValue(catalogue.movies)));
    }

    @Test
    public void seriesShowTheirFirstSeasonAndEpisodesAreFoundByTheirId() throws Exception {
        onBoard = OnBoard.paired().browsing();
        OnBoard.Catalogue catalogue = new OnBoard.Catalogue();

        onBoard.ife.getTvCategory(catalogue, onBoard.disposables);

        // TV gets the same Exclusive and Popular rows ahead of its genre row.
        assertEquals(List.of("Exclusive", "Popular", "Documentary"), names(OnBoard.awaitValue(catalogue.tvCategories)));
        ThalesTvResponse oceans = catalogue.series.get().get(0);
        assertEquals("Oceans Apart", oceans.getSeries_title());
        List<String> episodes = new ArrayList<>();
        // Only the first season's episodes are checked, in the order they were delivered.
        for (ThalesEpisode episode : oceans.getSeasons().get(0).getEpisodes()) {
            episodes.add(episode.getEpisode_title());
        }
        assertEquals(List.of("The Strait", "The Monsoon"), episodes);
        assertFalse(oceans.isExclusive());
        // The series is found by its series id and equals the object the handler received; the
        // episode is found through the id given to getTvEpisodeItemDetailsForCmi.
        assertEquals(oceans, onBoard.data.getCurrentTvItemDetail("tv-1"));
        assertEquals("The Monsoon", onBoard.data.getTvEpisodeItemDetailsForCmi("TV-1-S1-E2").getEpisode_title());
    }

    @Test
    public void musicHasOnlyTheSeatsGenresAndNoExclusiveOrPopularRow() throws Exception {
        onBoard = OnBoard.paired().browsing();
        OnBoard.Catalogue catalogue = new OnBoard.Catalogue();

        onBoard.ife.getMusicCategory(catalogue, onBoard.disposables);

        // Music has one genre row, Jazz, with no Exclusive or Popular row, unlike movies and TV.
        assertEquals(List.of("Jazz"), names(OnBoard.awaitValue(catalogue.musicCategories)));
        assertEquals("Night Flight Jazz", catalogue.albums.get().get(0).getTitle());
        // isFetchingData is asserted true after the music list has arrived.
        assertTrue(onBoard.ife.isFetchingData());
    }

    /**
     * Genre names in delivered order, so one comparison checks the row order.
     */
    private static List<String> names(List<ThalesCategoryResponse> categories) {
        List<String> names = new ArrayList<>();
        for (ThalesCategoryResponse category : categories) {
            names.add(category.getGenre_name());
        }
        return names;
    }

    private static List<String> titles(List<ThalesMovieResponse> movies) {
        // All titles, through a predicate that accepts every movie.
        return titlesWhere(movies, movie -> true);
    }

    /**
     * Titles of the movies the predicate accepts, in list order; isExclusive or isPopular as the
     * predicate gives the marked titles.
     */
    private static List<String> titlesWhere(List<ThalesMovieResponse> movies, java.util.function.Predicate<ThalesMovieResponse> which) {
        List<String> titles = new ArrayList<>();
        for (ThalesMovieResponse movie : movies) {
            if (which.test(movie)) {
                titles.add(movie.getTitle());
            }
        }
        return titles;
    }
}
