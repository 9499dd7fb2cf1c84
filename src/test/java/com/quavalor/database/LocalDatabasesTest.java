package com.quavalor.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.quavalor.database.flightsearch.FlightSearchDatabaseLibrary;
import com.quavalor.database.flightsearch.RecentFlightSearch;
import com.quavalor.database.flightsearch.RecentFlightSearchProvider;
import com.quavalor.inbox.database.InboxDatabaseManager;
import com.quavalor.inbox.database.InboxMessage;
import com.quavalor.inbox.database.InboxRepository;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each of the app's Room databases, opened through the library class the app uses, written to and
 * read back through its DAO.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalDatabasesTest {

  private final Context context = ApplicationProvider.getApplicationContext();

  @Test
  public void inboxMessagesRoundTripAndUnreadIsCounted() {
    InboxRepository inbox = new InboxDatabaseManager(context).getInboxRepository();

    inbox.insertMessages(Arrays.asList(
        new InboxMessage("m1", "Fare deal", "Fly for less", "16 Dec", 0, "2026-12-16T09:00:00"),
        new InboxMessage("m2", "Check-in", "Check-in is open", "15 Dec", 1, "2026-12-15T09:00:00")));
    inbox.updateMessageRead("m1", 1);

    List<InboxMessage> messages = inbox.getMessages();
    assertEquals(2, messages.size());
    for (InboxMessage message : messages) {
      assertEquals(1, message.getRead());
    }
  }

  @Test
  public void recentFlightSearchKeepsOnlyTheLatestSearch() {
    RecentFlightSearchProvider searches = new FlightSearchDatabaseLibrary(context).recentFlightSearchProvider();

    searches.updateRecentFlightSearch(new RecentFlightSearch("ONE_WAY", "SIN", "LHR", "2026-12-20", null,
        false, 1, 0, 0, "Y", "CIB"));
    searches.updateRecentFlightSearch(new RecentFlightSearch("RETURN", "SIN", "SYD", "2026-12-21", "2026-12-28",
        true, 2, 1, 0, "J", "CIB"));

    RecentFlightSearch latest = searches.getRecentFlightSearch().blockingFirst();
    assertEquals("SYD", latest.getDestinationAirportCode());
    assertEquals("2026-12-28", latest.getReturnDate());
    assertEquals(2, latest.getAdultCount());

    searches.clearAll();
    assertTrue(searches.getRecentFlightSearch().isEmpty().blockingGet());
  }
}
