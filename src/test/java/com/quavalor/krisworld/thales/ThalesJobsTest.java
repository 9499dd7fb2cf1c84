package com.quavalor.krisworld.thales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;
import com.quavalor.krisworld.thales.common.receiver.ThalesWifiUtilityProvider_Factory;
import com.quavalor.krisworld.thales.common.receiver.WifiStateReceiver;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.detail.ThalesMediaListItemDetailContract;
import com.quavalor.krisworld.thales.medialist.detail.model.ThalesMediaListItemDetailRepository_Factory;
import com.quavalor.krisworld.thales.medialist.detail.presenter.ThalesMediaListItemDetailPresenter;
import com.quavalor.krisworld.thales.medialist.detail.presenter.ThalesMediaListItemDetailPresenter_Factory;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListCatalogViewModel;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModel;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory_Factory;
import com.quavalor.krisworld.thales.medialist.view.playlist.ThalesPlaylistContract;
import com.quavalor.krisworld.thales.medialist.view.playlist.model.ThalesPlaylistRepository_Factory;
import com.quavalor.krisworld.thales.medialist.view.playlist.presenter.ThalesPlaylistPresenter;
import com.quavalor.krisworld.thales.medialist.view.playlist.presenter.ThalesPlaylistPresenter_Factory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs of the second in-flight system, each through the app's own presenters, repositories
 * and managers as its screens join them, against the seat host stand-in: browse the catalogue,
 * see an item's detail, choose audio and subtitles and play on the seat, the playlist's see-all
 * list, and the Wi-Fi state receiver. (The screens themselves wait for the shared base activity.)
 */
@RunWith(RobolectricTestRunner.class)
public class ThalesJobsTest {

    private OnBoard onBoard;

    @After
    public void leave() throws Exception {
        if (onBoard != null) {
            onBoard.stop();
        }
    }

    @Test
    public void browseTheCatalogue() throws Exception {
        onBoard = OnBoard.paired().browsing();
        OnBoard.Catalogue catalogue = new OnBoard.Catalogue();

        onBoard.ife.getMovieCategory(catalogue, onBoard.disposables);
        List<ThalesMediaListViewModel> rows = ThalesMediaListViewModelFactory_Factory
                .newThalesMediaListViewModelFactory(onBoard.format)
                .generateCatalogViewModelMovie(OnBoard.awaitValue(catalogue.movieCategories), catalogue.movies.get());

        // What the movie tab lists: a row per genre, the airline's marked titles first.
        assertEquals(List.of(
                "Exclusive: The Premiere",
                "Popular: Window Seat",
                "Comedy: The Premiere, Window Seat",
                "Drama: Paper Lanterns, The Long Harbour"), shown(rows));
    }

    @Test
    public void seeAnItemsDetail() throws Exception {
        onBoard = OnBoard.paired().browsing();
        Detail detail = new Detail();
        ThalesMediaListItemDetailPresenter presenter = detailPresenter(detail);

        presenter.getItemDetails("Movie", "mv-2");

        ThalesMovieResponse movie = OnBoard.awaitValue(detail.movie);
        assertEquals("Paper Lanterns", movie.getTitle());
        assertEquals("Two brothers run a night market stall.", movie.getDescription());
        assertEquals("Taiwan", movie.getOrigin());
        assertEquals("Hao Chen", movie.getDirector());
        assertEquals("Drama", movie.getGenre_text());
        assertEquals("en_US,zh_CN", movie.getPed_audio_languages());
        assertEquals(List.of(true, false), detail.loading);
    }

    @Test
    public void chooseAudioAndSubtitlesAndPlayOnTheSeat() throws Exception {
        onBoard = OnBoard.paired().browsing();
        ThalesMediaListItemDetailPresenter presenter = detailPresenter(new Detail());
        AtomicReference<ThalesRemoteCommand> remote = new AtomicReference<>();
        onBoard.disposables.add(presenter.getRemoteCommandStatusPublishSubject().subscribe(remote::set));

        // Chinese sound and English subtitles, as the audio and subtitle screen hands them back.
        presenter.playMedia("Movie", "mv-2", "zh_CN", "en_US");

        onBoard.seat.listener.await("onVideoPlayStatusChanged:PLAYING");
        assertEquals("Paper Lanterns", onBoard.seat.controller.getVideoTitle());
        assertEquals(12, onBoard.seat.controller.getSelectedAudioTrackIndex());
        assertEquals(21, onBoard.seat.controller.getSelectedSubtitleTrackIndex());
        assertEquals("Paper Lanterns", OnBoard.awaitValue(remote).getTitle());
        OnBoard.await(presenter::isMediaPlaying);
    }

    @Test
    public void aFavouriteGoesToThePlaylistAndItsSeeAllList() throws Exception {
        onBoard = OnBoard.paired().browsing();
        OnBoard.Catalogue catalogue = new OnBoard.Catalogue();
        onBoard.ife.getMovieCategory(catalogue, onBoard.disposables);
        OnBoard.awaitValue(catalogue.movies);
        ThalesMediaListItemDetailPresenter detail = detailPresenter(new Detail());

        // The star of the detail screen of "Window Seat", not yet a favourite.
        detail.onFavouriteClick("Movie", "cms-mv-7", false, "mv-7");
        OnBoard.await(() -> !onBoard.playlist.getMovieFavoriteItemsWithoutSequence().isEmpty());

        SeeAll seeAll = new SeeAll();
        ThalesPlaylistPresenter playlist = ThalesPlaylistPresenter_Factory.newThalesPlaylistPresenter(onBoard.format, onBoard.player);
        playlist.takePlaylistRepository(ThalesPlaylistRepository_Factory.newThalesPlaylistRepository(onBoard.ife,
                new CompositeDisposableManager(), onBoard.data, onBoard.playlist, onBoard.preferences, onBoard.schedulers));
        playlist.takePlaylistSeeAllView(seeAll);
        playlist.getPlaylistForSeeAll("Movie");

        List<String> titles = new ArrayList<>();
        for (Item item : OnBoard.awaitValue(seeAll.items)) {
            titles.add(item.getTitle());
        }
        assertEquals(List.of("Window Seat"), titles);
    }

    @Test
    public void theWifiReceiverReportsTheAircraftsNetwork() {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        WifiStateReceiver receiver = new WifiStateReceiver(ThalesWifiUtilityProvider_Factory.newThalesWifiUtilityProvider(context));
        List<Boolean> reported = new ArrayList<>();
        receiver.getWifiConnectionStatusObservable().subscribe(reported::add);
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);

        joinWifi(context, "Airport Free WiFi");
        LocalBroadcastManager.getInstance(context).sendBroadcastSync(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        assertTrue(reported.isEmpty());

        joinWifi(context, "KrisWorld");
        LocalBroadcastManager.getInstance(context).sendBroadcastSync(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        assertEquals(List.of(true), reported);
    }

    private ThalesMediaListItemDetailPresenter detailPresenter(Detail view) {
        ThalesMediaListItemDetailPresenter presenter =
                ThalesMediaListItemDetailPresenter_Factory.newThalesMediaListItemDetailPresenter(onBoard.player);
        presenter.takeRepository(ThalesMediaListItemDetailRepository_Factory
                .newThalesMediaListItemDetailRepository(new CompositeDisposableManager(), onBoard.ife));
        presenter.takeView(view);
        return presenter;
    }

    private static void joinWifi(Context context, String ssid) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        shadowOf(info).setSSID(ssid);
        shadowOf(wifi).setConnectionInfo(info);
    }

    private static List<String> shown(List<ThalesMediaListViewModel> rows) {
        List<String> shown = new ArrayList<>();
        for (ThalesMediaListViewModel row : rows) {
            ThalesMediaListCatalogViewModel catalogRow = (ThalesMediaListCatalogViewModel) row;
            List<String> titles = new ArrayList<>();
            for (Item item : catalogRow.getItemList()) {
                titles.add(item.getTitle());
            }
            shown.add(catalogRow.getCategory() + ": " + String.join(", ", titles));
        }
        return shown;
    }

    /** The detail screen, as the presenter sees it. */
    private static class Detail implements ThalesMediaListItemDetailContract.View {
        final List<Boolean> loading = new ArrayList<>();
        final AtomicReference<ThalesMovieResponse> movie = new AtomicReference<>();

        @Override public void setLoadingIndicator(boolean isLoading) { loading.add(isLoading); }
        @Override public void setupMovieItemDetails(ThalesMovieResponse response) { movie.set(response); }
        @Override public void setUpMusicItemDetails(ThalesMusicResponse response) { }
        @Override public void setUpTvItemDetails(ThalesTvResponse response) { }
        @Override public void setUpRemoteControlView(String type, boolean isVideo, ThalesRemoteCommand command) { }
        @Override public void displayPromptRequestDialog() { }
    }

    /** The playlist's see-all screen, as the presenter sees it. */
    private static class SeeAll implements ThalesPlaylistContract.PlaylistSeeAllView {
        final AtomicReference<List<Item>> items = new AtomicReference<>();

        @Override public void setLoadingIndicator(boolean active) { }
        @Override public void displayMediaSeeAll(List<Item> list) { items.set(list); }
        @Override public void displayContinueWatchingSeeAll(List<Item> list) { }
        @Override public void displayPromptRequestDialog() { }
        @Override public void setUpRemoteControlView(String text, boolean show, ThalesRemoteCommand command) { }
    }
}
