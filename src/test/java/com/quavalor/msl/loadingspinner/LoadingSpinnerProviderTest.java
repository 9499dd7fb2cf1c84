/*
 * Checks the loading spinner provider against the replacement server with the clock pinned to a
 * chosen day. Every provider here uses the real service and one shared preferences store. The
 * tests show the behaviour: a server fetch stores the answer only while its expiry day has not
 * passed. A cached read returns the stored data on or before that day, and returns an empty string
 * and empties the store after it.
 */
package com.quavalor.msl.loadingspinner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.quavalor.basesupport.DateFormatter;
import com.quavalor.basesupport.DateProvider;
import com.quavalor.basesupport.DateTimeHelper;
import com.quavalor.basesupport.LocaleFormatPattern;
import com.quavalor.loadingspinner.LoadingSpinnerSharedPrefs;
import com.quavalor.loadingspinner.LoadingSpinnerStore;
import com.quavalor.loadingspinner.LoadingSpinnerStoreImpl;
import com.quavalor.msl.ReplacementApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;

/**
 * The loading dialog's seasonal spinner (read by the app's loading dialog configuration from the
 * store): fetched through the real service from the replacement server, kept until its last day,
 * and cleared once that day has passed.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadingSpinnerProviderTest {

    /**
     * One store over the application's shared preferences file is handed to every provider a test
     * builds, so what a server fetch writes is what a later cached read on another date sees.
     */
    private final LoadingSpinnerStore store = new LoadingSpinnerStoreImpl(new LoadingSpinnerSharedPrefs(
            RuntimeEnvironment.getApplication().getSharedPreferences(
                    LoadingSpinnerSharedPrefs.LOADING_SPINNER_SHARED_PREFS, Context.MODE_PRIVATE)));

    /**
     * Each call makes a fresh provider whose clock answers the given ISO day, such as
     * "2030-12-31", on every today() call; the day is all that differs between providers.
     */
    private LoadingSpinnerProvider providerOn(String today) throws Exception {
        DateProvider clock = new DateProvider() {
            @Override
            public LocalDate today() {
                return LocalDate.parse(today);
            }
        };
        return new LoadingSpinnerProvider(new LoadingSpinnerObjectGraph(ReplacementApi.retrofit()).loadingSpinnerService(),
                store, new DateTimeHelper(clock), new DateFormatter(new LocaleFormatPattern()));
    }

    @Test
    public void theServersSpinnerIsKeptThroughItsLastDayAndClearedAfter() throws Exception {
        LoadingSpinnerResponse answer = providerOn("2030-06-01").getLoadingSpinnerDetailFromServer().blockingFirst();
        assertEquals("2030-12-31", answer.getExpiryDate());
        assertTrue(answer.getSpinnerData(), answer.getSpinnerData().contains("season_spinner"));

        // The expiry day itself still counts: on 2030-12-31 the cached read returns exactly what
        // the server gave on 2030-06-01.
        assertEquals(answer.getSpinnerData(), providerOn("2030-12-31").getLoadingSpinnerDetailFromCached().blockingFirst());

        assertEquals("", providerOn("2031-01-01").getLoadingSpinnerDetailFromCached().blockingFirst());
        assertEquals("the expired spinner is cleared from the store", "", store.getExpiryDate());
        assertEquals("", store.getLoadingSpinnerData());
    }

    @Test
    public void anAnswerPastItsLastDayIsPassedOnButNotKept() throws Exception {
        // The fetch runs a month after the server's 2030-12-31 expiry, so the caller still gets
        // the data while the store stays empty.
        LoadingSpinnerResponse answer = providerOn("2031-02-01").getLoadingSpinnerDetailFromServer().blockingFirst();
        assertTrue(answer.getSpinnerData().contains("season_spinner"));

        assertEquals("", store.getLoadingSpinnerData());
        assertEquals("", providerOn("2031-02-01").getLoadingSpinnerDetailFromCached().blockingFirst());
    }
}
