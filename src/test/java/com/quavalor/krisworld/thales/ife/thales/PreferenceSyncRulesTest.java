package com.quavalor.krisworld.thales.ife.thales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.thales.OnBoard;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.callbackhandler.ThalesCallbackHandler;
import com.quavalor.krisworld.thales.ife.thales.callbackhandler.ThalesCallbackHandlerInterface;
import com.quavalor.krisworld.thales.ife.thales.callbackhandler.ThalesCallbackHandler_Factory;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The passenger's favourites travel with the seat: each change on the phone is sent to the seat as
 * the passenger's manifest, and the seat's manifest is taken back into the phone's playlist before
 * the phone lets go of the seat.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferenceSyncRulesTest {

    private OnBoard onBoard;

    @Before
    public void board() throws Exception {
        onBoard = OnBoard.paired().browsing();
        OnBoard.Catalogue catalogue = new OnBoard.Catalogue();
        onBoard.ife.getMovieCategory(catalogue, onBoard.disposables);
        OnBoard.awaitValue(catalogue.movies);
    }

    @After
    public void leave() throws Exception {
        onBoard.stop();
    }

    @Test
    public void everyFavouriteChangeIsSentToTheSeat() throws Exception {
        sentToSeat(() -> onBoard.ife.setFavourite("Movie", "cms-mv-7", false, "mv-7", onBoard.disposables));
        assertTrue(seatsManifest().contains("\"cmi\":\"mv-7\""));

        sentToSeat(() -> onBoard.ife.setFavourite("Movie", "cms-mv-7", true, "mv-7", onBoard.disposables));
        assertFalse(seatsManifest().contains("mv-7"));
        OnBoard.await(() -> onBoard.playlist.getMovieFavoriteItemsWithoutSequence().isEmpty());
    }

    @Test
    public void onUnpairTheSeatsFavouritesReplaceThePhones() throws Exception {
        sentToSeat(() -> onBoard.ife.setFavourite("Movie", "cms-mv-7", false, "mv-7", onBoard.disposables));
        String manifest = seatsManifest();
        // On the seat's own screen the passenger swaps "Window Seat" for "Paper Lanterns".
        sentToSeat(() -> onBoard.seat.controller.sendPersData(manifest.replace("mv-7", "mv-2"), "seat screen"));
        ThalesCallbackHandler callbacks = ThalesCallbackHandler_Factory.newThalesCallbackHandler(
                onBoard.context, new CompositeDisposableManager(), onBoard.preferences, onBoard.schedulers);
        List<Integer> events = new ArrayList<>();
        onBoard.disposables.add(callbacks.callbackPublishSubject().subscribe(events::add));
        callbacks.onResume();

        onBoard.ife.unpair();

        OnBoard.await(() -> titles(onBoard.playlist.getMovieFavoriteItemsWithoutSequence()).equals(List.of("Paper Lanterns")));
        assertTrue(events.contains(ThalesCallbackHandlerInterface.ALL_PREF_DATA_SET_RECEIVED));
        assertTrue(onBoard.data.getFilteredMovieList().get(0).isFavourite());
    }

    /** Runs a change and waits until the seat has stored the manifest it sends. */
    private void sentToSeat(Runnable change) throws Exception {
        onBoard.seat.listener.clear();
        change.run();
        onBoard.seat.listener.await("onSendPersDataComplete:");
    }

    /** The manifest the seat holds for its passenger, as the seat hands it out. */
    private String seatsManifest() throws Exception {
        onBoard.seat.listener.clear();
        onBoard.seat.controller.getPrefData();
        String answer = onBoard.seat.listener.await("onGetPrefDataComplete:");
        assertTrue(answer, answer.endsWith(",none"));
        return answer.substring("onGetPrefDataComplete:".length(), answer.length() - ",none".length());
    }

    private static List<String> titles(List<Item> items) {
        List<String> titles = new ArrayList<>();
        for (Item item : items) {
            titles.add(item.getTitle());
        }
        return titles;
    }
}
