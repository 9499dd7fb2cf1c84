/*
 * Opens the flight search database through FlightSearchDatabaseLibrary and tests two stores. The
 * last search is a single row that each update overwrites. The home screen's recent searches keep
 * every save until more than fifty exist. Their top list leaves out past departures and repeats of
 * the same trip, and lists the newest first. Reactive results are read with blocking calls, so
 * each save is finished before the next query.
 */
package com.quavalor.database.flightsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quavalor.database.flightsearch.homerecentsearch.HomeRecentFlightSearch;
import com.quavalor.database.flightsearch.homerecentsearch.HomeRecentSearchProvider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The flight search database opened through the library the search screen uses: the last search
 * that prefills the form, and the home screen's recent searches.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightSearchDatabaseTest {

  /**
   * A field initialiser, so each test gets its own library over that test's fresh application.
   */
  private final FlightSearchDatabaseLibrary library =
      new FlightSearchDatabaseLibrary(RuntimeEnvironment.getApplication());

  @Test
  public void theLastSearchIsKeptAsOneRowThatEachSaveReplaces() {
    RecentFlightSearchProvider searches = library.recentFlightSearchProvider();
    // toList() collects everything the query emits. An empty list means no row yet.
    assertTrue(searches.getRecentFlightSearch().toList().blockingGet().isEmpty());

    // Written by the first update and then overwritten by the second, which stores a different
    // destination, cabin and a null return date.
    searches.updateRecentFlightSearch(new RecentFlightSearch("R", "SIN", "LHR", "2030-03-03", "2030-03-10",
        true, 2, 1, 0, "Y", "REVENUE"));
    searches.updateRecentFlightSearch(new RecentFlightSearch("O", "SIN", "NRT", "2030-04-01", null,
        false, 1, 0, 0, "J", "REVENUE"));

    List<RecentFlightSearch> stored = searches.getRecentFlightSearch().toList().blockingGet();
    assertEquals(1, stored.size());
    assertEquals("NRT", stored.get(0).getDestinationAirportCode());
    // A null return date is stored and read back as null.
    assertNull(stored.get(0).getReturnDate());
    assertEquals("J", stored.get(0).getCabinClass());

    searches.clearAll();
    assertTrue(searches.getRecentFlightSearch().toList().blockingGet().isEmpty());
  }

  @Test
  public void homeRecentSearchesShowFutureTripsOnceEachNewestFirst() {
    HomeRecentSearchProvider recent = library.homeRecentSearchProvider();
    // blockingFirst waits for the save to complete before the next one starts.
    recent.saveHomeRecentSearch(search("SIN", "LHR", "2030-03-03", 100L)).blockingFirst();
    recent.saveHomeRecentSearch(search("SIN", "SYD", "2030-05-01", 200L)).blockingFirst();
    recent.saveHomeRecentSearch(search("SIN", "LHR", "2030-03-03", 300L)).blockingFirst();
    // Departs in the past, so it is kept in the full list but left out of the top list.
    recent.saveHomeRecentSearch(search("SIN", "HKG", "2001-01-01", 400L)).blockingFirst();

    // The full list holds all four saves, including the repeated trip and the past one.
    assertEquals(4, recent.getHomeRecentSearchList().blockingFirst().size());
    List<HomeRecentFlightSearch> top = recent.getHomeRecentSearchTop5Result().blockingFirst();
    // From four rows, two remain: the past trip is dropped and the two SIN-LHR saves for the same
    // date count once. The newer one, with timestamp 300, is the one kept, and it comes before SYD
    // at 200.
    assertEquals(2, top.size());
    assertEquals("LHR", top.get(0).getDestinationAirportCode());
    assertEquals(300L, top.get(0).getTimeStamp());
    assertEquals("SYD", top.get(1).getDestinationAirportCode());

    // The id the database gave the row, read back through the top list and used for a direct
    // lookup.
    int id = top.get(1).getId();
    assertEquals("2030-05-01", recent.getHomeRecentFlightSearch(id).blockingFirst().getDepartureDate());
  }

  @Test
  public void savingPrunesHomeRecentSearchesToTheNewestFifty() {
    HomeRecentSearchProvider recent = library.homeRecentSearchProvider();
    // Fifty-two saves with timestamps 1 to 52. Pruning keeps the fifty newest, so only timestamps
    // 1 and 2 go.
    for (int i = 1; i <= 52; i++) {
      recent.saveHomeRecentSearch(search("SIN", "LHR", "2030-03-03", i)).blockingFirst();
    }
    List<HomeRecentFlightSearch> kept = recent.getHomeRecentSearchList().blockingFirst();
    assertEquals(50, kept.size());
    for (HomeRecentFlightSearch row : kept) {
      assertTrue(row.getTimeStamp() > 2);
    }
  }

  private static HomeRecentFlightSearch search(String origin, String destination, String departure, long timeStamp) {
    // One-way, one adult, economy. Every row is given id 0, and the id read back later comes from
    // the stored row.
    return new HomeRecentFlightSearch(0, "O", origin, destination, departure, null, 1, 0, 0, "Y", timeStamp);
  }
}
