/*
 * Opens the save-and-compare database through its library, saves eight searches with timestamps 1
 * to 8 and prices of "SGD " plus the timestamp times a hundred, and checks what is kept. At most
 * seven are kept: timestamp 1, the oldest, is gone, and the rest come back newest first.
 */
package com.quavalor.database.saveandcompareflights;

import static org.junit.Assert.assertEquals;

import com.quavalor.database.saveandcompareflights.di.SaveAndCompareFlightsDatabaseLibrary;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The save-and-compare database as its library opens it: seven saved searches at most, newest first. */
@RunWith(RobolectricTestRunner.class)
public class SavedFlightsTest {

    @Test
    public void theEighthSavedSearchPushesOutTheOldest() {
        SaveAndAndCompareFlightsProvider saved = new SaveAndCompareFlightsDatabaseLibrary(RuntimeEnvironment.getApplication())
                .saveAndCompareFlightsProvider();
        // Each insert is waited on with blockingFirst, so the rows are written in timestamp order.
        for (long time = 1; time <= 8; time++) {
            saved.insert(new SaveAndCompareFlightsViewModel(0, "R", 2, 0, 0, "Y", new ArrayList<>(), time, "SGD " + time * 100, true))
                    .blockingFirst();
        }

        List<Long> times = new ArrayList<>();
        for (SaveAndCompareFlightsViewModel flight : saved.get().blockingFirst()) {
            times.add(flight.getTimeStamp());
        }
        assertEquals(List.of(8L, 7L, 6L, 5L, 4L, 3L, 2L), times);
        // The first row is the newest save, with timestamp 8 and so a price of "SGD 800".
        assertEquals("SGD 800", saved.get().blockingFirst().get(0).getTotalPrice());
    }
}
