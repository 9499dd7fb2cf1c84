/*
 * Drives the app's in-flight entertainment, e-library and language assistant through Robolectric
 * as a user would, each test starting from the home shell's more menu and following the screens
 * each tap starts. Every journey begins with fromTheMoreMenu, which returns the intent its row
 * started, and AppStart.open then creates that screen. Results between screens are handed back by
 * hand with receiveResult, because Robolectric does not route them from one activity to another.
 * Shared helpers check layout rules on whichever screen a test holds: tap finds the clickable view
 * behind a text, barOnTop and titleInTheBar look for one top bar and no placeholder text, and
 * aboveTheRemote and wholeOnTheRemote place titles against the remote bar. The aircraft rule's
 * server holds the first system's seat state, which seatPlayer and seatQueue read back, while the
 * second-system and e-library tests start their own servers and stop them in finally blocks.
 */
package com.quavalor.krisworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import aero.panasonic.inflight.services.Aircraft;

import com.google.android.material.tabs.TabLayout;
import com.quavalor.AppStart;
import com.quavalor.SqApplication;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.elibrary.ELibraryMainActivity;
import com.quavalor.elibrary.catalogue.details.view.ELibraryDetailsPageActivity;
import com.quavalor.elibrary.msl.auth.MslConfig;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.foundation.HomeScreenTest;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaListActivity;
import com.quavalor.krisworld.ife.panasonic.view.ConnectToSeatActivity;
import com.quavalor.krisworld.medialist.detail.view.KrisWorldMediaListItemDetailsActivity;
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlaylistMediaSeeAllActivity;
import com.quavalor.krisworld.thales.common.util.helper.ItemTouchHelperAdapter;
import com.quavalor.krisworld.thales.medialist.detail.view.ThalesMediaListItemDetailActivity;
import com.quavalor.krisworld.thales.medialist.view.ThalesMediaListActivity;
import com.quavalor.krisworld.thales.medialist.view.audiosubtitle.ThalesAudioSubtitleActivity;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.ThalesPlaylistSeeAllActivity;
import com.quavalor.krisworld.thales.medialist.view.seeall.ThalesMediaListSeeAllActivity;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.translator.assistant.main.LanguageAssistantActivity;
import com.quavalor.translator.assistant.module.LanguageModule;
import com.quavalor.translator.assistant.picker.LanguagePickerActivity;
import com.solrania.commonapps.pedlib.android.PedController;
import com.solrania.seathost.SeatHost;
import com.tornemex.adr.ADRPdfActivity;
import com.tornemex.contentserver.ContentServer;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowWifiInfo;

import javax.net.ssl.SSLContext;

/**
 * The in-flight entertainment (both systems), e-library and language assistant jobs as a user
 * reaches them: the home shell's more menu tab, a row of it (shown as the default feature flags
 * decide), and the screens the app opens from there, against the API replacement server, the
 * aircraft's and the seat's stand-ins and the e-library's content server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = SqApplication.class, qualifiers = "h1400dp")
public class InFlightJobsTest {
    /** The app's own IFE services, bindable as on a phone, and the first system's aircraft server. */
    @Rule
    public final Aircraft aircraft = new Aircraft();

    /**
     * Runs once before any test in the class, so whatever AppStart.prepare sets up is shared by
     * every test rather than rebuilt for each one.
     */
    @BeforeClass
    public static void prepareTheDevice() throws Exception {
        AppStart.prepare();
    }

    /** Taps what shows the text: the view itself or the row around it that takes the click. */
    private static void tap(Activity screen, String text) {
        // HomeScreenTest.showing searches the window's view tree from the decor view down. A null
        // result fails with every text the screen shows, so the message tells what was there
        // instead.
        View view = HomeScreenTest.showing(screen.getWindow().getDecorView(), text);
        assertTrue("nothing shows " + text + ": " + HomeScreenTest.texts(screen.getWindow().getDecorView()), view != null);
        // Climbs from the text to the nearest ancestor with a click listener, because a row's
        // label often has none and the row takes the click. For a title inside a card that has a
        // listener, the card is tapped. The loop also stops at the decor view, whose parent is not
        // a View, so the decor view itself is tapped when no listener exists anywhere above the
        // text.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        AppStart.tap(view);
    }

    /** The more menu tab, and the screen its row opens (the row is made as the list makes it, scrolled to or not). */
    private static Intent fromTheMoreMenu(int row) throws Exception {
        // The foundationTab extra carries the more menu's id, so the home shell opens on that tab
        // rather than its default one. The second argument is the name AppStart.open is given for
        // this screen.
        FoundationActivity home = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), FoundationActivity.class)
                .putExtra("foundationTab", com.quavalor.R.id.action_more), "more-menu");
        // Waits before the lookup, because the tab's list may not exist as soon as the activity
        // opens and findViewById returns null until it does.
        AppStart.idleUntil(() -> home.findViewById(com.quavalor.R.id.more_menu_options) != null);
        ListView menu = home.findViewById(com.quavalor.R.id.more_menu_options);
        List<String> rows = new ArrayList<>();
        // Each row is built straight from the adapter with no convert view. Rows below the fold
        // are therefore made and checked as well as the visible ones, and the texts of every row
        // made are gathered for the failure message.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            View view = menu.getAdapter().getView(i, null, menu);
            rows.addAll(HomeScreenTest.texts(view));
            // The row is matched by the string the resource id resolves to, and only the first
            // matching row is clicked. Its click starts the next screen, whose intent is returned
            // unopened so the caller can check its class before opening it.
            if (HomeScreenTest.showing(view, home.getString(row)) != null) {
                view.performClick();
                return AppStart.nextScreen();
            }
        }
        // Reached only when no row shows the text. The message lists the texts of every row in
        // adapter order.
        throw new AssertionError("the more menu has no row " + home.getString(row) + ": " + rows);
    }

    /** The tabs' own bar, which the screen makes its action bar, holds its title view: no placeholder "Title" stands below the content. */
    private static void titleInTheBar(Activity screen) {
        // Because contains on the list compares whole strings, only a text equal to "Title" fails;
        // a text that merely holds the word passes.
        List<String> shown = HomeScreenTest.texts(screen.getWindow().getDecorView());
        assertTrue(shown.toString(), !shown.contains("Title"));
    }

    /** One bar shows, at the top: no text the screen shows stands above its bottom, and no placeholder "Toolbar title" shows. */
    private static void barOnTop(Activity screen) {
        // shown receives the visible TextViews that have text, and bars receives the visible
        // Toolbars. shownViews does not descend into a Toolbar, so the bar's own title never
        // counts as a text that must sit below it.
        List<View> shown = new ArrayList<>();
        List<View> bars = new ArrayList<>();
        shownViews(screen.getWindow().getDecorView(), shown, bars);
        // Exactly one visible bar is required. A second Toolbar, or none at all, fails with the
        // screen's texts as the message.
        assertEquals(HomeScreenTest.texts(screen.getWindow().getDecorView()).toString(), 1, bars.size());
        Rect bar = new Rect();
        // The bar's visible rectangle in window coordinates sets the line every text must start at
        // or under. For example, with the bar spanning y 0 to 168, a text whose visible rect
        // starts at 160 fails and one starting at 168 passes.
        bars.get(0).getGlobalVisibleRect(bar);
        for (View text : shown) {
            Rect at = new Rect();
            // a text off the screen (a pager's page beside the one shown) stands nowhere
            assertTrue(((TextView) text).getText() + " stands above the bar's bottom", !text.getGlobalVisibleRect(at) || at.top >= bar.bottom);
        }
        // Checked over the whole tree, toolbars included, because the placeholder would sit in the
        // bar's own title, which shownViews skips.
        assertFalse(HomeScreenTest.texts(screen.getWindow().getDecorView()).contains("Toolbar title"));
    }

    /**
     * Walks the tree depth first and fills the two lists the caller owns; nothing is returned.
     */
    private static void shownViews(View view, List<View> texts, List<View> bars) {
        // A hidden or zero-height view ends the walk for its whole subtree. isShown is also false
        // when any ancestor is not visible, so views inside a hidden container are never
        // collected.
        if (!view.isShown() || view.getHeight() == 0) {
            return;
        }
        // A Toolbar is recorded as a bar and not entered, so its title and menu texts stay out of
        // texts.
        if (view instanceof Toolbar) {
            bars.add(view);
            return;
        }
        // A TextView with no characters is skipped, since it shows nothing to place.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(view);
        }
        // For a view that is not a ViewGroup the loop's condition is false from the start, so
        // leaves end the recursion.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shownViews(((ViewGroup) view).getChildAt(i), texts, bars);
        }
    }

    @Test
    public void theEntertainmentCatalogueListsTheMoviesAndATitleOpensItsDetail() throws Exception {
        // The more menu's entertainment row must start the media list activity. Its class name is
        // checked before the screen is opened.
        Intent entertainment = fromTheMoreMenu(com.quavalor.R.string.more_menu_krisworld);
        assertEquals(KrisWorldMediaListActivity.class.getName(), entertainment.getComponent().getClassName());
        KrisWorldMediaListActivity catalogue = AppStart.open(entertainment, "krisworld");

        // Off the aircraft's Wi-Fi, the catalogue comes from the airline's API: the featured title, then a row per category
        List<String> shown = HomeScreenTest.waitForText(catalogue, "Monsoon Market");
        AppStart.save(catalogue, "krisworld-movies");
        titleInTheBar(catalogue);
        assertTrue(shown.toString(), shown.contains("Harbour Lights"));
        // a category's row shows its title's card on screen
        assertTrue(HomeScreenTest.showing(catalogue.getWindow().getDecorView(), "Monsoon Market").getGlobalVisibleRect(new Rect()));

        // tap climbs from the title's text to the card that takes the click.
        tap(catalogue, "Monsoon Market");
        Intent detail = AppStart.nextScreen();
        assertEquals(KrisWorldMediaListItemDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // Unqualified R is this package's resource class, while com.quavalor.R is the app
        // module's. The same string names both the bundle extra and the key of the serialized Item
        // inside that bundle.
        String key = catalogue.getString(R.string.item_detail);
        // The intent carries the Item that was tapped, so its title must equal the one chosen.
        assertEquals("Monsoon Market", ((Item) detail.getBundleExtra(key).getSerializable(key)).getTitle());
        // The detail screen is opened from that intent, and its texts are awaited until the
        // expected credit appears.
        List<String> about = HomeScreenTest.waitForText(AppStart.open(detail, "entertainment-detail"), "J. Ong");
        assertTrue(about.toString(), about.toString().contains("J. Ong"));
    }

    @Test
    public void aSeriesListsItsEpisodesAndAnAlbumItsTracks() throws Exception {
        // Each test opens the catalogue anew from the more menu and waits for the featured title
        // before tapping, so the tabs and rows are loaded first.
        KrisWorldMediaListActivity catalogue = AppStart.open(fromTheMoreMenu(com.quavalor.R.string.more_menu_krisworld), "krisworld-series");
        HomeScreenTest.waitForText(catalogue, "Monsoon Market");
        // Tab names come from the package's string resources, so the test follows whatever label
        // the tab shows.
        tap(catalogue, catalogue.getString(R.string.tv_tabs));
        // Tapping the series starts its episodes screen. The catalogue stays the screen that the
        // next tabs are tapped on, because the opened screen is not finished here.
        tap(catalogue, "Night Shift");
        // Waits for the first episode and then checks the second, so that both rows have been
        // built.
        List<String> episodes = HomeScreenTest.waitForText(AppStart.open(AppStart.nextScreen(), "krisworld-episodes"), "Check-in");
        assertTrue(episodes.toString(), episodes.contains("Room Service"));

        tap(catalogue, catalogue.getString(R.string.music_tabs));
        tap(catalogue, "Blue Hours");
        List<String> tracks = HomeScreenTest.waitForText(AppStart.open(AppStart.nextScreen(), "krisworld-tracks"), "Slow Tide");
        assertTrue(tracks.toString(), tracks.contains("Pier 9"));
    }

    @Test
    public void theMoviesSearchFindsATitleByPartOfItsNameAndTheFilterKeepsAGenre() throws Exception {
        KrisWorldMediaListActivity catalogue = AppStart.open(fromTheMoreMenu(com.quavalor.R.string.more_menu_krisworld), "krisworld-search");
        HomeScreenTest.waitForText(catalogue, "Monsoon Market");
        // The search is a separate screen, started from the catalogue's search control.
        AppStart.tap(catalogue.findViewById(R.id.krisworldmovies_search));
        Activity search = AppStart.open(AppStart.nextScreen(), "krisworld-search");
        ((EditText) search.findViewById(com.quavalor.R.id.search_src_text)).setText("Mon");
        // search_src_text is the edit field inside the SearchView. Setting "Mon" there types part
        // of a name, and the wait below needs exactly one matching result row.
        RecyclerView results = search.findViewById(com.quavalor.R.id.search_recyclerview);
        // Waits until the adapter holds exactly one item, so a search that finds several titles,
        // or none, never meets the condition.
        AppStart.idleUntil(() -> results.getAdapter().getItemCount() == 1);
        AppStart.save(search, "krisworld-search-found");
        barOnTop(search);
        assertTrue(HomeScreenTest.texts(results).toString(), HomeScreenTest.texts(results).contains("Monsoon Market"));

        // the filter: the genres offered, one picked, and the filter applied leaves the movies of that genre
        AppStart.tap(catalogue.findViewById(R.id.krisworldmovies_filter));
        // The filter was started from the catalogue, which is still open under the search screen.
        // Its intent is kept because receiveResult must later be given the same request intent to
        // hand the filter's answer back.
        Intent filterRequest = AppStart.nextScreen();
        Activity filter = AppStart.open(filterRequest, "krisworld-filter");
        barOnTop(filter);
        // The genre row opens the genre list as a screen of its own, and its request intent is
        // kept for the same reason.
        filter.findViewById(R.id.genre_container).performClick();
        Intent genresRequest = AppStart.nextScreen();
        Activity genres = AppStart.open(genresRequest, "krisworld-filter-genres");
        barOnTop(genres);
        RecyclerView offered = genres.findViewById(R.id.krisworldfilter_list_recyclerview);
        // The offered genres must include Drama and none of the layout's placeholder labels. The
        // first row's checkbox is then checked through its laid-out view holder, which is null if
        // that row has not been laid out.
        assertTrue(HomeScreenTest.texts(offered).toString(), HomeScreenTest.texts(offered).contains("Drama")
                && !HomeScreenTest.texts(offered).contains("Audio Track Label") && !HomeScreenTest.texts(offered).contains("Kris World Audio Checkbox"));
        ((CheckBox) offered.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.krisworld_audio_checkbox)).setChecked(true);
        // Results are passed on in the order the screens close. The genres' result reaches the
        // filter before the filter's apply button is pressed, and the filter's result reaches the
        // catalogue only after the dialog's confirm button, so each receiveResult carries the code
        // and data its screen had set by then.
        genres.findViewById(R.id.apply_button).performClick();
        shadowOf(filter).receiveResult(genresRequest, shadowOf(genres).getResultCode(), shadowOf(genres).getResultIntent());
        filter.findViewById(R.id.apply_filter_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.filter_apply_button).performClick();
        shadowOf(catalogue).receiveResult(filterRequest, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // The chosen genre must take Monsoon Market off the catalogue while Harbour Lights stays.
        AppStart.idleUntil(() -> !HomeScreenTest.texts(catalogue.getWindow().getDecorView()).contains("Monsoon Market"));
        assertTrue(HomeScreenTest.texts(catalogue.getWindow().getDecorView()).contains("Harbour Lights"));
    }

    @Test
    public void aPlaylistReorderedOnItsSeeAllListKeepsTheNewOrderAndATitleDeletedThereLeavesIt() throws Exception {
        KrisWorldMediaListActivity catalogue = AppStart.open(fromTheMoreMenu(com.quavalor.R.string.more_menu_krisworld), "krisworld-playlist-order");
        HomeScreenTest.waitForText(catalogue, "Monsoon Market");
        // The titles are starred in this order, Harbour Lights first, and that is the playlist
        // order the list is first checked against.
        for (String title : List.of("Harbour Lights", "Monsoon Market")) {
            tap(catalogue, title);
            KrisWorldMediaListItemDetailsActivity detail = AppStart.open(AppStart.nextScreen(), "krisworld-starred");
            HomeScreenTest.waitForText(detail, title);
            // The star on each detail page adds the title. finish then closes the page so the next
            // tap lands on the catalogue.
            AppStart.tap(detail.findViewById(R.id.krisworldmediadetails_favouriteicon_imageview));
            detail.finish();
        }
        tap(catalogue, catalogue.getString(R.string.playlist_tabs));
        // see_all_movie is the see-all link of the movie row on the playlist tab.
        AppStart.tap(catalogue.findViewById(R.id.see_all_movie));
        KrisWorldPlaylistMediaSeeAllActivity playlist = AppStart.open(AppStart.nextScreen(), "krisworld-playlist-order");
        barOnTop(playlist);
        RecyclerView list = playlist.findViewById(R.id.krisworldmedia_playlistseeall_recyclerview);
        // titles keeps only the two known titles in the order shown, so other texts on the rows do
        // not affect the comparison.
        assertEquals(List.of("Harbour Lights", "Monsoon Market"), titles(list));

        // the reorder mode's drag moves the first title below the second; back leaves the mode, then the list
        AppStart.tap(playlist.findViewById(R.id.playlist_seeall_reorder_forlist));
        ((ItemTouchHelperAdapter) list.getAdapter()).onItemMove(0, 1);
        // onItemMove, called with positions 0 and 1, is the callback a drag gives the adapter and
        // moves the first title below the second. Back is then pressed until the activity
        // finishes, so the loop does not depend on how many presses the reorder mode takes before
        // the list closes.
        while (!playlist.isFinishing()) {
            playlist.onBackPressed();
        }
        AppStart.tap(catalogue.findViewById(R.id.see_all_movie));
        // A fresh see-all screen must show the swapped order, which proves the move was kept
        // beyond the screen that made it.
        KrisWorldPlaylistMediaSeeAllActivity reordered = AppStart.open(AppStart.nextScreen(), "krisworld-playlist-reordered");
        RecyclerView again = reordered.findViewById(R.id.krisworldmedia_playlistseeall_recyclerview);
        assertEquals(List.of("Monsoon Market", "Harbour Lights"), titles(again));

        // a long press picks the first title, and the delete button's dialog takes it off the playlist
        again.getChildAt(0).performLongClick();
        // getChildAt(0) is the first attached row, which in an unscrolled list is adapter position
        // 0, Monsoon Market after the swap. Its long press selects it, and the delete control acts
        // on that selection.
        AppStart.tap(reordered.findViewById(R.id.playlist_seeall_delete_forlist));
        AppStart.tap(ShadowDialog.getLatestDialog().findViewById(R.id.playlist_delete_button));
        // Waits until the list reads back as Harbour Lights alone.
        AppStart.idleUntil(() -> titles(again).equals(List.of("Harbour Lights")));
    }

    @Test
    public void aSeriesSecondEpisodeAndAnAlbumsTrackStarredAreListedOnThePlaylistsSeeAllLists() throws Exception {
        KrisWorldMediaListActivity catalogue = AppStart.open(fromTheMoreMenu(com.quavalor.R.string.more_menu_krisworld), "krisworld-starred-episode");
        HomeScreenTest.waitForText(catalogue, "Monsoon Market");
        tap(catalogue, catalogue.getString(R.string.tv_tabs));
        tap(catalogue, "Night Shift");
        Activity series = AppStart.open(AppStart.nextScreen(), "krisworld-series-second-episode");
        HomeScreenTest.waitForText(series, "Room Service");
        RecyclerView episodes = series.findViewById(R.id.krisworldmedia_itemdetail_recyclerview);
        // The second row's bottom must lie within the list's height, so the row is wholly on
        // screen before its star is tapped. findViewHolderForAdapterPosition gives null for a row
        // that is not laid out, so a missing row also fails here.
        assertTrue("the list cuts off the second episode", episodes.findViewHolderForAdapterPosition(1).itemView.getBottom() <= episodes.getHeight());
        // Only the second episode is starred, so the see-all list can be checked both for it and
        // against the first episode.
        AppStart.tap(episodes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.krisworldmediadetails_favouriteicon_imageview));
        // finish returns to the catalogue for the music tab.
        series.finish();
        tap(catalogue, catalogue.getString(R.string.music_tabs));
        tap(catalogue, "Blue Hours");
        Activity album = AppStart.open(AppStart.nextScreen(), "krisworld-album-track");
        HomeScreenTest.waitForText(album, "Pier 9");
        RecyclerView tracks = album.findViewById(R.id.krisworldmedia_itemdetail_recyclerview);
        assertTrue("the list cuts off the second track", tracks.findViewHolderForAdapterPosition(1).itemView.getBottom() <= tracks.getHeight());
        AppStart.tap(tracks.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.krisworldmediadetails_favouriteicon_imageview));
        album.finish();

        // The playlist tab has separate see-all lists for series and music, and each is opened
        // from the catalogue.
        tap(catalogue, catalogue.getString(R.string.playlist_tabs));
        AppStart.tap(catalogue.findViewById(R.id.see_all_tv));
        List<String> shown = HomeScreenTest.waitForText(AppStart.open(AppStart.nextScreen(), "krisworld-playlist-tv"), "Room Service");
        // Only the starred episode may show; the first episode was never starred and must not
        // appear.
        assertTrue(shown.toString(), shown.contains("Room Service") && !shown.contains("Check-in"));
        AppStart.tap(catalogue.findViewById(R.id.see_all_music));
        shown = HomeScreenTest.waitForText(AppStart.open(AppStart.nextScreen(), "krisworld-playlist-music"), "Pier 9");
        // The same holds for the album: only its second track may show.
        assertTrue(shown.toString(), shown.contains("Pier 9") && !shown.contains("Slow Tide"));
    }

    /** The titles a playlist list shows, in its order. */
    private static List<String> titles(RecyclerView list) {
        // Titles are kept in the order HomeScreenTest.texts reports them. A title shown twice is
        // kept twice, any other text is dropped, and a list showing neither title gives an empty
        // result.
        List<String> titles = new ArrayList<>();
        for (String text : HomeScreenTest.texts(list)) {
            if (List.of("Harbour Lights", "Monsoon Market").contains(text)) {
                titles.add(text);
            }
        }
        return titles;
    }

    /** The phone on the aircraft's Wi-Fi, allowed to find the seat (location). */
    private static Context onTheAircraftsWifi() {
        // The application context is returned so that the caller can reach system services, as the
        // second-system test does with PedController.getInstance.
        Context context = RuntimeEnvironment.getApplication();
        // Fine location is granted first, because Android withholds the connected network's SSID
        // from apps without location permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The active network is reported as connected Wi-Fi, so the app sees the phone on a Wi-Fi
        // network rather than off it.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        // The SSID is what marks the network as the aircraft's here. WifiManager then reports this
        // connection info to the app.
        WifiInfo krisWorldWifi = ShadowWifiInfo.newInstance();
        shadowOf(krisWorldWifi).setSSID("KrisWorld");
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(krisWorldWifi);
        return context;
    }

    @Test
    public void onTheFirstSystemsAircraftTheSeatPairsByPasscodeAndTheRemotePlaysAndPausesAndAStarredTitleIsQueuedOnTheSeatAndListed() throws Exception {
        // before boarding, the entertainment keeps the airports that its flight information names the cities from
        AppStart.open(fromTheMoreMenu(com.quavalor.R.string.more_menu_krisworld), "krisworld-before-boarding");
        // The first visit happens off the aircraft's Wi-Fi. The test waits until the preferences
        // file holds the key "airpotDetails", spelled as the app stores it, before switching
        // networks.
        AppStart.idleUntil(() -> RuntimeEnvironment.getApplication().getSharedPreferences("kris_world_shared_pref", 0).contains("airpotDetails"));
        onTheAircraftsWifi();
        // Opened again from the more menu, the media list is now on the aircraft's Wi-Fi. The test
        // waits for the connect-to-seat control to appear before tapping it.
        KrisWorldMediaListActivity media = AppStart.open(fromTheMoreMenu(com.quavalor.R.string.more_menu_krisworld), "krisworld-first-system");
        AppStart.idleUntil(() -> media.findViewById(R.id.connectToSeat) != null);
        AppStart.tap(media.findViewById(R.id.connectToSeat));
        Intent connect = AppStart.nextScreen();
        assertEquals(ConnectToSeatActivity.class.getName(), connect.getComponent().getClassName());
        ConnectToSeatActivity pairing = AppStart.open(connect, "connect-to-seat-first-system");
        // the bar's title reads on the bar
        Toolbar bar = pairing.findViewById(R.id.toolbar);
        // The title is looked up inside the bar alone. colourOf reduces the bar's background to
        // one colour, and contrast with the text colour must reach at least 3.
        TextView barTitle = (TextView) HomeScreenTest.showing(bar, pairing.getString(R.string.connect_to_seat));
        assertTrue(HomeScreenTest.contrast(barTitle.getCurrentTextColor(), HomeScreenTest.colourOf(bar.getBackground())) >= 3);

        // the seat's number, then the passcode the aircraft's server asks for
        ((EditText) pairing.findViewById(R.id.krisworld_seatnumber_seatback_number)).setText("31A");
        // Continue sends the seat number. The passcode step's container is awaited rather than
        // asserted, because it becomes visible only after the tap is handled.
        AppStart.tap(pairing.findViewById(R.id.krisworld_continue_btn));
        View passcode = pairing.findViewById(R.id.connect_to_seat_step_3_container);
        AppStart.idleUntil(() -> passcode.getVisibility() == View.VISIBLE);
        AppStart.save(pairing, "connect-to-seat-passcode");
        ((EditText) pairing.findViewById(R.id.krisworld_seatcode_number)).setText("4711");
        // Connect sends the passcode for seat 31A. The pairing screen then starts the media list
        // and finishes itself.
        AppStart.tap(pairing.findViewById(R.id.krisworld_connect_btn));
        Intent pairedIntent = AppStart.nextScreen();
        assertEquals(KrisWorldMediaListActivity.class.getName(), pairedIntent.getComponent().getClassName());
        assertTrue(pairing.isFinishing());
        // the media list comes back to the top, now paired with the seat
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, pairedIntent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        KrisWorldMediaListActivity paired = AppStart.open(pairedIntent, "remote-paired");
        // a minute on, the flight information names where the aircraft flies
        aircraft.server().setFlightData("time_to_destination_minutes", 417);
        // After the server's flight data changes, the destination label is awaited until it reads
        // London. text returns null while the view is absent, so the equals call simply stays
        // false until the view exists.
        AppStart.idleUntil(() -> "London".equals(text(paired, R.id.destination_city_name_label)));

        // the remote bar names the film the seat holds, paused
        AppStart.idleUntil(() -> "The Long Haul".equals(text(paired, R.id.play_mediatitle_collapsed_view)));
        // whole and readable, within the height the bar shows
        TextView title = wholeOnTheRemote(paired, R.id.play_mediatitle_collapsed_view);
        // The title returned by wholeOnTheRemote must also contrast by at least 3 with the bottom
        // sheet's background.
        assertTrue(HomeScreenTest.contrast(title.getCurrentTextColor(), HomeScreenTest.colourOf(paired.findViewById(R.id.bottom_sheet).getBackground())) >= 3);
        // The play picture on the button means the seat is paused before the first tap.
        AppStart.idleUntil(() -> showsButton(paired, R.drawable.ic_android_play_media));

        // play, then pause, on the seat
        AppStart.tap(paired.findViewById(R.id.pausemedia_collapsed_view));
        // The same button toggles play and pause. The icon change is awaited before the server's
        // state is read, so the assertion sees the state after the app has acted.
        AppStart.idleUntil(() -> showsButton(paired, R.drawable.ic_android_pause_grey));
        assertEquals("playing", seatPlayer().getString("playback_state"));
        AppStart.save(paired, "remote-playing");
        AppStart.tap(paired.findViewById(R.id.pausemedia_collapsed_view));
        AppStart.idleUntil(() -> showsButton(paired, R.drawable.ic_android_play_media));
        assertEquals("paused", seatPlayer().getString("playback_state"));
        // The identifier confirms that the control acted on the film the seat holds.
        assertEquals("movie-1", seatPlayer().getString("identifier"));

        // the seat's films, and a title's star puts it in the seat's media queue
        tap(paired, paired.getString(R.string.movies_tabs));
        // Switching to the movies tab lists the seat's films, and the test waits for the one it
        // will star.
        List<String> shown = HomeScreenTest.waitForText(paired, "Cabin Pressure");
        AppStart.save(paired, "remote-paired-movies");
        assertTrue(shown.toString(), shown.contains("Cabin Pressure"));
        tap(paired, "Cabin Pressure");
        KrisWorldMediaListItemDetailsActivity detail = AppStart.open(AppStart.nextScreen(), "remote-title");
        // the star answers once the title's details have loaded
        AppStart.idleUntil(() -> detail.findViewById(R.id.krisworldmediadetails_favouriteicon_imageview).hasOnClickListeners());
        // The star is tapped only once it has a click listener, because before the details load a
        // tap would do nothing.
        AppStart.tap(detail.findViewById(R.id.krisworldmediadetails_favouriteicon_imageview));
        // seatQueue returns the property as text, so the wait ends once the title appears anywhere
        // in it. The first entry of its data array is then checked for the film's media URI.
        AppStart.idleUntil(() -> seatQueue().contains("Cabin Pressure"));
        JSONObject queued = new JSONObject(seatQueue()).getJSONArray("data").getJSONObject(0);
        assertEquals("movie-2", queued.getString("media_uri"));

        // the playlist's films list it
        tap(paired, paired.getString(R.string.playlist_tabs));
        // see_all_movie opens the playlist's films from the paired catalogue.
        AppStart.tap(paired.findViewById(R.id.see_all_movie));
        Intent playlist = AppStart.nextScreen();
        assertEquals(KrisWorldPlaylistMediaSeeAllActivity.class.getName(), playlist.getComponent().getClassName());
        shown = HomeScreenTest.waitForText(AppStart.open(playlist, "remote-playlist"), "Cabin Pressure");
        assertTrue(shown.toString(), shown.contains("Cabin Pressure"));
    }

    @Test
    public void onTheFirstSystemsAircraftAWrongPasscodeIsToldAndTheSeatStaysUnpaired() throws Exception {
        // The network setup is the same as in the pairing test, but the passcode given here is
        // wrong.
        onTheAircraftsWifi();
        KrisWorldMediaListActivity media = AppStart.open(fromTheMoreMenu(com.quavalor.R.string.more_menu_krisworld), "krisworld-wrong-passcode");
        AppStart.idleUntil(() -> media.findViewById(R.id.connectToSeat) != null);
        AppStart.tap(media.findViewById(R.id.connectToSeat));
        ConnectToSeatActivity pairing = AppStart.open(AppStart.nextScreen(), "connect-to-seat-wrong-passcode");
        // on the aircraft's Wi-Fi the screen shows the seat step alone, and no placeholder title
        assertTrue(pairing.findViewById(R.id.krisworld_seatnumber_seatback_number).isShown());
        // On the seat step only the seat number field shows; the settings button and the passcode
        // field do not.
        assertFalse(pairing.findViewById(R.id.krisworld_go_to_settings_btn).isShown());
        assertFalse(pairing.findViewById(R.id.krisworld_seatcode_number).isShown());
        assertFalse(pairing.findViewById(R.id.title).isShown());
        ((EditText) pairing.findViewById(R.id.krisworld_seatnumber_seatback_number)).setText("31A");
        AppStart.tap(pairing.findViewById(R.id.krisworld_continue_btn));
        View passcode = pairing.findViewById(R.id.connect_to_seat_step_3_container);
        AppStart.idleUntil(() -> passcode.getVisibility() == View.VISIBLE);
        // the passcode step takes the seat step's place
        assertTrue(pairing.findViewById(R.id.krisworld_seatcode_number).isShown());
        assertFalse(pairing.findViewById(R.id.krisworld_seatnumber_seatback_number).isShown());
        ((EditText) pairing.findViewById(R.id.krisworld_seatcode_number)).setText("0000");
        // "0000" is a passcode the server does not take for seat 31A, unlike the 4711 of the
        // pairing test.
        AppStart.tap(pairing.findViewById(R.id.krisworld_connect_btn));
        // each system is asked in turn before the screen tells the user
        AppStart.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.error_dialog_ok_button) != null);
        // The wait needs a dialog that is showing and holds the error dialog's OK button, so an
        // earlier dialog, or one of another kind, does not end it.
        AppStart.save(pairing, "connect-to-seat-refused");
        assertEquals(pairing.getString(R.string.seatback_connect_error),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText().toString());
        // The seat stays unpaired: the pairing screen is still open and has started no other
        // screen.
        assertTrue(!pairing.isFinishing() && shadowOf(pairing).getNextStartedActivity() == null);
    }

    private static String text(Activity screen, int id) {
        // Returns null when the screen has no such view, so callers comparing against a literal
        // with equals get false instead of an exception.
        TextView view = screen.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** Whether the remote bar's play/pause button shows the picture. */
    private static boolean showsButton(Activity screen, int picture) {
        // getCreatedFromResId gives the resource the drawable was loaded from, so the button's
        // state is read from the picture it holds. A missing button or drawable counts as not
        // showing the picture.
        ImageView button = screen.findViewById(R.id.pausemedia_collapsed_view);
        return button != null && button.getDrawable() != null && shadowOf(button.getDrawable()).getCreatedFromResId() == picture;
    }

    /** Once a title plays, the screen's list shows the title above the minimised remote at the screen's foot. */
    private static void aboveTheRemote(Activity screen, int list, String title) throws IOException {
        // Saves the screen under its class name plus "-playing" before the checks run.
        AppStart.save(screen, screen.getClass().getSimpleName() + "-playing");
        Rect remote = new Rect();
        Rect at = new Rect();
        // The remote bar must be at least partly visible, and its visible rect becomes the
        // reference for the checks below.
        assertTrue(screen.findViewById(R.id.bottom_sheet).getGlobalVisibleRect(remote));
        // The title is searched for only inside the given list, so the same title shown in the
        // remote bar does not match.
        View shown = HomeScreenTest.showing(screen.findViewById(list), title);
        assertTrue(title + " is not on the screen", shown != null && shown.getGlobalVisibleRect(at));
        // The title's bottom must be at or above the remote's top, and the remote's bottom must
        // equal the decor view's height. For example, in a 2000-pixel window with the remote
        // spanning 1800 to 2000, a title reaching 1810 fails.
        assertTrue(title + " at " + at + ", the remote at " + remote, at.bottom <= remote.top
                && remote.bottom == screen.getWindow().getDecorView().getHeight());
    }

    /** The view, shown whole within the part of the remote bar that the screen shows. */
    private static TextView wholeOnTheRemote(Activity screen, int id) {
        Rect remote = new Rect();
        Rect at = new Rect();
        assertTrue(screen.findViewById(R.id.bottom_sheet).getGlobalVisibleRect(remote));
        TextView view = screen.findViewById(id);
        // The visible rect's height must equal the view's full height, so no part is clipped, and
        // the rect must lie inside the remote's visible rect.
        assertTrue(at + " in " + remote, view.getGlobalVisibleRect(at) && at.height() == view.getHeight() && remote.contains(at));
        return view;
    }

    private JSONObject seatPlayer() throws Exception {
        // Reads seat 31A's now_playing property from the aircraft server and returns its "video1"
        // object. The cast throws if the property is not a JSONObject.
        return ((JSONObject) aircraft.server().getSeatProperty("31A", "now_playing")).getJSONObject("video1");
    }

    private String seatQueue() {
        try {
            // String.valueOf turns an absent (null) property into "null", so callers can call
            // contains on the result without a null check.
            return String.valueOf(aircraft.server().getSeatProperty("31A", "remote_media_queue"));
        } catch (org.json.JSONException e) {
            // A JSONException is rethrown as an AssertionError, which is unchecked. This method
            // therefore declares no exception, unlike seatPlayer, and can be called inside an
            // idleUntil condition.
            throw new AssertionError(e);
        }
    }

    @Test
    public void onTheSecondSystemsAircraftTheSeatPairsAndPlaysATitleWithItsLanguagesAndItsPlaylistListsIt() throws Exception {
        Context context = onTheAircraftsWifi();
        // the seat host (where it is: the app's seat host settings)
        // a seat of the second system, whose code the first system's aircraft server does not know
        File seatData = Files.createTempDirectory("seat").toFile();
        // The stub data files are copied, from a path resolved against the working directory, into
        // a fresh temporary directory, so the edits below touch only this test's copy.
        for (File file : new File("stubs/com/solrania/seathost/data").listFiles()) {
            Files.copy(file.toPath(), new File(seatData, file.getName()).toPath());
        }
        // The copy's pairing code 4711 becomes 5820. replace changes nothing if the file holds no
        // "pairingCode=4711".
        Files.writeString(new File(seatData, "seat.properties").toPath(), Files.readString(new File(seatData, "seat.properties").toPath())
                .replace("pairingCode=4711", "pairingCode=5820"));
        // ten more dramas: the dramas' row holds more than ten titles and offers its see-all list
        StringBuilder dramas = new StringBuilder();
        // i runs from 8 to 17, which makes ten dramas. Each pass appends two INSERTs; for i = 8
        // these are the media row 'mv-8' with cms id 'cms-mv-8' and genre_id '11', and its en_US
        // text 'Drama 8'. %n ends each statement's line.
        for (int i = 8; i <= 17; i++) {
            dramas.append(String.format("INSERT INTO media (cmi_id, cms_id, media_type, genre_id, runtime, parental_rating) VALUES ('mv-%d', 'cms-mv-%d', 'movie', '11', 100, 0);%n"
                    + "INSERT INTO media_text VALUES ('mv-%d', 'en_US', 'Drama %d', 'A drama.');%n", i, i, i, i));
        }
        // APPEND places the statements after the copied content.sql, keeping the rows already
        // there.
        Files.writeString(new File(seatData, "content.sql").toPath(), dramas, StandardOpenOption.APPEND);
        // The seat host listens on the loopback address. It reads the edited copy and is given a
        // second temporary directory of its own.
        SeatHost seat = new SeatHost("127.0.0.1", seatData, Files.createTempDirectory("seathost").toFile());
        seat.start();
        // The process's default SSLContext is swapped for the seat host's client context, and the
        // previous default is kept so it can be restored in finally. The swap affects the whole
        // process, so it must be undone.
        SSLContext deviceTrust = SSLContext.getDefault();
        SSLContext.setDefault(seat.clientSslContext());
        // the phone meets this seat host for the first time: the SDK's controller is made for it
        Field controller = PedController.class.getDeclaredField("instance");
        // PedController keeps its instance in a static field. Setting it to null by reflection
        // means the next getInstance does not return a controller made for an earlier test or
        // host.
        controller.setAccessible(true);
        controller.set(null, null);
        // The seat host's address and channel port are given as system properties and cleared
        // again in finally.
        System.setProperty("ped.seathost.address", "127.0.0.1");
        System.setProperty("ped.seathost.port", String.valueOf(seat.getChannelPort()));
        // Everything that uses the seat host runs inside try, so the host is stopped and the SSL
        // default and properties are restored even when an assertion fails.
        try {
            KrisWorldMediaListActivity media = AppStart.open(fromTheMoreMenu(com.quavalor.R.string.more_menu_krisworld), "krisworld-on-board");
            AppStart.idleUntil(() -> media.findViewById(R.id.connectToSeat) != null);
            media.findViewById(R.id.connectToSeat).performClick();
            Intent connect = AppStart.nextScreen();
            assertEquals(ConnectToSeatActivity.class.getName(), connect.getComponent().getClassName());
            ConnectToSeatActivity pairing = AppStart.open(connect, "connect-to-seat");

            // the code the seat shows
            ((EditText) pairing.findViewById(R.id.krisworld_seatnumber_seatback_number)).setText(seat.getPairingCode());
            // On this system the seat number field takes the code SeatHost reports, and continue
            // pairs at once.
            pairing.findViewById(R.id.krisworld_continue_btn).performClick();
            // No passcode step follows here: the next screen is already the second system's media
            // list.
            Intent onBoard = AppStart.nextScreen();
            assertEquals(ThalesMediaListActivity.class.getName(), onBoard.getComponent().getClassName());
            assertTrue(pairing.isFinishing());

            // the seat's catalogue, a title's detail, its sound and subtitles, and the title plays on the seat
            ThalesMediaListActivity catalogue = AppStart.open(onBoard, "second-system");
            HomeScreenTest.waitForText(catalogue, "Window Seat");
            AppStart.save(catalogue, "second-system-catalogue");
            // the bar's title and the tabs' names read on the bar
            View tabs = catalogue.findViewById(R.id.thales_content_tablayout);
            // The bar is taken to be the first child of the tab layout's parent. The cast fails if
            // that child is not a Toolbar.
            Toolbar catalogueBar = (Toolbar) ((ViewGroup) tabs.getParent()).getChildAt(0);
            // The spotlight tab's name must fit on one line.
            assertEquals(1, ((TextView) HomeScreenTest.showing(tabs, catalogue.getString(R.string.thales_spotlight_tabs))).getLineCount());
            for (View onTheBar : List.of(HomeScreenTest.showing(tabs, catalogue.getString(R.string.thales_movies_tabs)),
                    HomeScreenTest.showing(catalogueBar, catalogueBar.getTitle().toString()))) {
                // Both the movies tab's name and the bar's title are compared against the tab
                // layout's background.
                assertTrue(HomeScreenTest.contrast(((TextView) onTheBar).getCurrentTextColor(), HomeScreenTest.colourOf(tabs.getBackground())) >= 3);
            }
            titleInTheBar(catalogue);
            barOnTop(catalogue);

            // the movies' tab lists each of its rows, the dramas' too, whose row opens its see-all list
            AppStart.tap((View) HomeScreenTest.showing(catalogue.findViewById(R.id.thales_content_tablayout), catalogue.getString(R.string.thales_movies_tabs)).getParent());
            RecyclerView rows = catalogue.findViewById(R.id.thales_movie_list_recyclerview);
            AppStart.idleUntil(() -> rows.getAdapter().getItemCount() > 0);
            // idleFor moves the main looper's clock on by one second and runs whatever falls due,
            // so delayed work finishes before the rows are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            AppStart.save(catalogue, "second-system-movies");
            // The rows must include all four category names.
            assertTrue(HomeScreenTest.texts(rows).toString(), HomeScreenTest.texts(rows).containsAll(List.of("Exclusive", "Popular", "Comedy", "Drama")));
            View dramasSeeAll = null;
            // Only attached rows are checked, that is, the children the RecyclerView has laid out.
            for (int i = 0; i < rows.getChildCount(); i++) {
                // each row's name heads its titles
                TextView name = rows.getChildAt(i).findViewById(R.id.thales_media_tab_catelogue_category_title);
                // Each row's name must end at or above the top of that row's own list of titles.
                assertTrue(name.getText() + " stands under its titles",
                        name.getBottom() <= rows.getChildAt(i).findViewById(R.id.thales_media_tab_catalogue_recyclerview).getTop());
                View seeAll = rows.getChildAt(i).findViewById(R.id.thales_media_tab_catelogue_see_all);
                // The last attached row whose see-all is visible is kept. The appended dramas give
                // the dramas' row more than ten titles, and that row's link is the one the test
                // expects.
                if (seeAll != null && seeAll.getVisibility() == View.VISIBLE) {
                    dramasSeeAll = seeAll;
                }
            }
            AppStart.tap(dramasSeeAll);
            Intent seeAllIntent = shadowOf(catalogue).getNextStartedActivity();
            assertEquals(ThalesMediaListSeeAllActivity.class.getName(), seeAllIntent.getComponent().getClassName());
            ThalesMediaListSeeAllActivity seeAllList = AppStart.open(seeAllIntent, "second-system-see-all");
            // Drama 17 is the last appended title, so its appearance shows the see-all list
            // reaches the end of the set.
            HomeScreenTest.waitForText(seeAllList, "Drama 17");
            barOnTop(seeAllList);
            // The catalogue, still open under the see-all list, is tapped for the featured title.
            tap(catalogue, "Window Seat");
            Intent detailIntent = shadowOf(catalogue).getNextStartedActivity();
            assertEquals(ThalesMediaListItemDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
            ThalesMediaListItemDetailActivity detail = AppStart.open(detailIntent, "second-system-title");
            List<String> shown = HomeScreenTest.waitForText(detail, "Strangers share an armrest.");
            assertTrue(shown.toString(), shown.contains("Strangers share an armrest."));
            // Play first opens the audio and subtitle screen rather than starting playback at
            // once.
            AppStart.tap(detail.findViewById(R.id.thales_movie_item_play_button_imageView));
            Intent languagesIntent = shadowOf(detail).getNextStartedActivity();
            ThalesAudioSubtitleActivity languages = AppStart.open(languagesIntent, "second-system-languages");
            barOnTop(languages);
            // Each language is searched for inside its own radio group, so a name shown in the
            // other group does not match.
            AppStart.tap(HomeScreenTest.showing(languages.findViewById(R.id.thales_audio_radiogroup), "Chinese"));
            AppStart.tap(HomeScreenTest.showing(languages.findViewById(R.id.thales_subtitle_radiogroup), "English"));
            AppStart.tap(languages.findViewById(R.id.thales_audiotrack_subtitle_play_button));
            // The languages screen's result reaches the detail screen only through receiveResult,
            // after which the detail's remote title is awaited.
            shadowOf(detail).receiveResult(languagesIntent, shadowOf(languages).getResultCode(), shadowOf(languages).getResultIntent());
            TextView remote = detail.findViewById(R.id.thales_remote_control_title);
            // remote is looked up once before the wait, so if the view is absent the condition
            // stays false for the whole wait.
            AppStart.idleUntil(() -> remote != null && "Window Seat".contentEquals(remote.getText()));
            AppStart.save(detail, "second-system-playing");
            // the title runs over three minutes, so no advertisement plays and its message does not show
            assertFalse(detail.findViewById(R.id.thales_medialist_mediaplayer_advertisement_message).isShown());
            // the remote's title reads on the remote
            assertTrue(HomeScreenTest.contrast(remote.getCurrentTextColor(), HomeScreenTest.colourOf(detail.findViewById(R.id.bottom_sheet).getBackground())) >= 3);
            // The controller reports what the seat plays: the title, and the audio and subtitle
            // track indexes of the tracks chosen on the languages screen.
            assertEquals("Window Seat", PedController.getInstance(context).getVideoTitle());
            assertEquals(12, PedController.getInstance(context).getSelectedAudioTrackIndex());
            assertEquals(21, PedController.getInstance(context).getSelectedSubtitleTrackIndex());
            // the catalogue and the dramas' see-all list show their titles above the minimised remote
            aboveTheRemote(catalogue, R.id.thales_movie_list_recyclerview, "Window Seat");
            // aboveTheRemote also saves each screen it checks. Drama 10 is one of the appended
            // titles.
            aboveTheRemote(seeAllList, R.id.thales_seeall_media_recycler_view, "Drama 10");
            // the minimised remote's title shows whole within the height the bar shows
            wholeOnTheRemote(catalogue, R.id.thales_remote_control_minimized_title);

            // the title's star puts it in the playlist, whose see-all list shows it
            AppStart.tap(detail.findViewById(R.id.thales_movie_item_addtoplaylist_imageView));
            // Adding the title to the playlist should make the catalogue's movie see-all visible,
            // and the test waits for that before tapping it.
            View movieSeeAll = catalogue.findViewById(R.id.thales_playlist_movie_seeall);
            AppStart.idleUntil(() -> movieSeeAll.getVisibility() == View.VISIBLE);
            AppStart.tap(movieSeeAll);
            Intent playlistIntent = shadowOf(catalogue).getNextStartedActivity();
            assertEquals(ThalesPlaylistSeeAllActivity.class.getName(), playlistIntent.getComponent().getClassName());
            ThalesPlaylistSeeAllActivity playlist = AppStart.open(playlistIntent, "second-system-playlist");
            shown = HomeScreenTest.waitForText(playlist, "Window Seat");
            assertTrue(shown.toString(), shown.contains("Window Seat"));
            barOnTop(playlist);
            aboveTheRemote(playlist, R.id.thales_playlist_seeall_recycler_view, "Window Seat");
            // its back mark, white, and the playlist's name stand out from the bar
            Toolbar playlistBar = playlist.findViewById(R.id.toolbar);
            // The bar must have a background, and its navigation icon's colour must contrast with
            // it by at least 3.
            assertTrue(playlistBar.getBackground() != null && HomeScreenTest.contrast(HomeScreenTest.colourOf(playlistBar.getNavigationIcon()),
                    HomeScreenTest.colourOf(playlistBar.getBackground())) >= 3);
            TextView playlistName = (TextView) HomeScreenTest.showing(playlistBar, "Movie");
            assertTrue(HomeScreenTest.contrast(playlistName.getCurrentTextColor(), HomeScreenTest.colourOf(playlistBar.getBackground())) >= 3);
        } finally {
            // The seat host is stopped first; then the SSL default is restored and both properties
            // are cleared, whether or not the test passed.
            seat.stop();
            SSLContext.setDefault(deviceTrust);
            System.clearProperty("ped.seathost.address");
            System.clearProperty("ped.seathost.port");
        }
    }

    /** Placeholder texts of a title's page and of the e-library's dialogs, which a list or the filter does not show. */
    private static final List<String> NOT_ON_A_LIST = List.of("Dialog title", "Dialog message", "Cancel button",
            "Two buttons dialog title", "E Librarydetails title", "Download button");

    /** The e-library from the more menu, signed in to the content server (the cabin's), which the app finds by its settings. */
    private static ELibraryMainActivity theELibrary(ContentServer content) throws Exception {
        // The four MslConfig settings are set as system properties before the more menu is opened,
        // so the e-library starts with the content server's base URL and these credentials.
        System.setProperty(MslConfig.BASE_URL_SETTING, content.getBaseUrl());
        System.setProperty(MslConfig.SECRET_KEY_SETTING, "cabin");
        System.setProperty(MslConfig.SDK_NAME_SETTING, "elibrary-app");
        System.setProperty(MslConfig.AUTH_KEY_SETTING, "cabin-token-1");
        // the catalogue asks where the phone is (the cabin's Wi-Fi); the user has allowed it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The e-library row is found by its string resource, like the other rows.
        Intent eLibrary = fromTheMoreMenu(com.quavalor.R.string.more_menu_elibrary);
        assertEquals(ELibraryMainActivity.class.getName(), eLibrary.getComponent().getClassName());
        return AppStart.open(eLibrary, "elibrary");
    }

    @Test
    public void theELibraryListsTheCataloguesTitlesAndATitleDownloadsAndOpensInTheReader() throws Exception {
        // The server is built from its own settings and started before the screen opens, so the
        // catalogue's first load can reach it; finally stops it.
        ContentServer content = ContentServer.fromSettings();
        content.start();
        try {
            ELibraryMainActivity catalogue = theELibrary(content);

            // Both Sky Review and The Daily Herald come from the content server's catalogue.
            List<String> shown = HomeScreenTest.waitForText(catalogue, "Sky Review");
            AppStart.save(catalogue, "elibrary-titles");
            titleInTheBar(catalogue);
            assertTrue(shown.toString(), shown.contains("The Daily Herald"));
            // a category's see-all lists its titles
            RecyclerView categories = catalogue.findViewById(com.quavalor.R.id.elibrary_list_recyclerview);
            // The category at adapter position 1, the second one, has its see-all clicked. That
            // row must be laid out, or the view holder is null.
            categories.findViewHolderForAdapterPosition(1).itemView.findViewById(com.quavalor.R.id.see_all).performClick();
            Activity leisure = AppStart.open(AppStart.nextScreen(), "elibrary-category");
            shown = HomeScreenTest.waitForText(leisure, "Cuisine Monthly");
            // The category list holds Sky Review but not The Daily Herald, and no placeholder text
            // from NOT_ON_A_LIST.
            assertTrue(shown.toString(), shown.contains("Sky Review") && !shown.contains("The Daily Herald"));
            assertTrue(shown.toString(), Collections.disjoint(shown, NOT_ON_A_LIST));
            barOnTop(leisure);
            // finish closes the category list so later taps go to the catalogue.
            leisure.finish();

            tap(catalogue, "Sky Review");
            Intent details = AppStart.nextScreen();
            assertEquals(ELibraryDetailsPageActivity.class.getName(), details.getComponent().getClassName());
            Activity title = AppStart.open(details, "elibrary-title");
            shown = HomeScreenTest.waitForText(title, "Sky Review");
            assertTrue(shown.toString(), shown.contains("Sky Review"));
            // the star keeps it among the favourites
            title.findViewById(com.quavalor.R.id.eLibrarydetails_favouriteicon_imageview).performClick();

            // on the cabin's Wi-Fi the user downloads it and opens it in the reader
            shadowOf((ConnectivityManager) title.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                    ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                            NetworkInfo.State.CONNECTED));
            // The title screen's network has just been set to connected Wi-Fi, and the download
            // button must be visible before it is clicked.
            View download = title.findViewById(com.quavalor.R.id.download_button);
            // the airline's download condition lets a guest download, so the title offers it
            assertEquals(View.VISIBLE, download.getVisibility());
            // The end of the download is detected through its notification rather than through the
            // screen.
            download.performClick();
            View open = title.findViewById(com.quavalor.R.id.pdf_reader_container);
            // the app tells of the finished download in a notification
            NotificationManager notifications = (NotificationManager) title.getSystemService(Context.NOTIFICATION_SERVICE);
            // Waits for any notification to appear, then requires exactly one.
            AppStart.idleUntil(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
            assertEquals(1, shadowOf(notifications).getAllNotifications().size());
            // After the download the button is gone and the reader container shows in its place.
            assertEquals(View.GONE, download.getVisibility());
            assertEquals(View.VISIBLE, open.getVisibility());
            AppStart.save(title, "elibrary-title-downloaded");
            // The open button starts the reader activity, which must be the PDF reader.
            title.findViewById(com.quavalor.R.id.open_button).performClick();
            Intent reader = AppStart.nextScreen();
            assertEquals(ADRPdfActivity.class.getName(), reader.getComponent().getClassName());
            AppStart.open(reader, "elibrary-reader");

            // the downloads tab lists it; deleted from its page, it leaves the tab and can be downloaded again
            ((TabLayout) catalogue.findViewById(com.quavalor.R.id.elibrary_content_tablayout)).getTabAt(1).select();
            // Selecting tab 1, the downloads tab, and then idling the main looper lets the tab's
            // content update before its empty view is checked.
            shadowOf(Looper.getMainLooper()).idle();
            View noDownloads = catalogue.findViewById(com.quavalor.R.id.elibrary_no_downloads_container);
            // The empty view is gone because the title is now downloaded.
            assertEquals(View.GONE, noDownloads.getVisibility());
            // Delete on the title page opens a confirmation dialog whose confirm button also has
            // the delete_button id; it is looked up in the dialog's own tree.
            title.findViewById(com.quavalor.R.id.delete_button).performClick();
            ShadowDialog.getLatestDialog().findViewById(com.quavalor.R.id.delete_button).performClick();
            // After the deletion the downloads tab shows its empty view again, and the title
            // offers the download once more.
            AppStart.idleUntil(() -> noDownloads.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, download.getVisibility());

            // the catalogue's favourites tab shows the favourite's tile
            title.finish();
            ((TabLayout) catalogue.findViewById(com.quavalor.R.id.elibrary_content_tablayout)).getTabAt(2).select();
            // Tab 2 is the favourites tab, and idling lets its content appear.
            shadowOf(Looper.getMainLooper()).idle();
            AppStart.save(catalogue, "elibrary-favourites");
            // The favourites container holds one child, the tile of the starred title.
            assertEquals(1, ((ViewGroup) catalogue.findViewById(com.quavalor.R.id.elibrarymedia_favourites_container)).getChildCount());
            // with a favourite, its tile shows no word of the empty tab nor a second see-all text
            View tiles = catalogue.findViewById(com.quavalor.R.id.elibrary_container_mediaview);
            // The tile area shows, while the empty-state text and the add-items button do not.
            assertTrue(HomeScreenTest.texts(tiles).toString(), tiles.isShown() && !tiles.findViewById(com.quavalor.R.id.favourites_movienoitems).isShown()
                    && !tiles.findViewById(com.quavalor.R.id.additems_button).isShown() && !HomeScreenTest.texts(tiles).contains("Tile view all text"));
            // the tiles open the favourites' see-all list, which lists it
            AppStart.tap(catalogue.findViewById(com.quavalor.R.id.elibrary_container_mediaview));
            // Tapping the tile area opens the favourites' see-all list.
            Activity favourites = AppStart.open(AppStart.nextScreen(), "elibrary-favourites-all");
            shown = HomeScreenTest.waitForText(favourites, "Sky Review");
            assertFalse(shown.toString(), shown.contains("Fav category name"));
            barOnTop(favourites);
            assertTrue(shown.toString(), shown.contains("Sky Review"));
            // its star there takes it out of the favourites: the last one gone, the list closes and the tab shows none
            AppStart.tap(favourites.findViewById(com.quavalor.R.id.elibrary_favouriteicon_imageview));
            // The method reference serves as the wait's condition: unstarring the last favourite
            // must finish the list screen.
            AppStart.idleUntil(favourites::isFinishing);
            ((TabLayout) catalogue.findViewById(com.quavalor.R.id.elibrary_content_tablayout)).getTabAt(0).select();
            ((TabLayout) catalogue.findViewById(com.quavalor.R.id.elibrary_content_tablayout)).getTabAt(2).select();
            // Tab 0 and then tab 2 are selected because selecting the tab already shown does not
            // fire a new selection. After that, the favourites container must become GONE, since
            // no favourite is left.
            AppStart.idleUntil(() -> catalogue.findViewById(com.quavalor.R.id.elibrarymedia_favourites_container).getVisibility() == View.GONE);
        } finally {
            // Stops the server and clears the base URL, whether or not the test passed.
            content.stop();
            System.clearProperty(MslConfig.BASE_URL_SETTING);
        }
    }

    @Test
    public void theELibrarySearchFindsATitleByPartOfItsNameOrNothingAndTheFilterKeepsTheChosenCategory() throws Exception {
        // Each e-library test starts and stops its own content server.
        ContentServer content = ContentServer.fromSettings();
        content.start();
        try {
            ELibraryMainActivity catalogue = theELibrary(content);
            HomeScreenTest.waitForText(catalogue, "Sky Review");

            // the search lists the titles by name: a word no title holds finds nothing, part of a name finds that title
            AppStart.tap(catalogue.findViewById(com.quavalor.R.id.elibrary_search_view));
            // Tapping the catalogue's search view starts the search screen, whose own view of the
            // same id takes the queries.
            Activity search = AppStart.open(AppStart.nextScreen(), "elibrary-search");
            SearchView query = search.findViewById(com.quavalor.R.id.elibrary_search_view);
            RecyclerView results = search.findViewById(com.quavalor.R.id.search_recyclerview);
            // With no query the search lists three titles. The adapter may still be unset at
            // first, hence the null check.
            AppStart.idleUntil(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 3);
            List<String> searchShows = HomeScreenTest.texts(search.getWindow().getDecorView());
            assertTrue(searchShows.toString(), Collections.disjoint(searchShows, NOT_ON_A_LIST));
            barOnTop(search);
            // setQuery with submit false changes only the text, and the results follow it: a word
            // no title holds empties the list.
            query.setQuery("opera", false);
            AppStart.idleUntil(() -> results.getAdapter().getItemCount() == 0);
            AppStart.save(search, "elibrary-search-nothing");
            // A lower-case part of the name is enough to find The Daily Herald.
            query.setQuery("herald", false);
            AppStart.idleUntil(() -> results.getAdapter().getItemCount() == 1);
            // The list is measured and laid out at exactly 1080 by 1920 pixels, so the result row
            // is built and attached for texts and getChildAt(0).
            results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            results.layout(0, 0, 1080, 1920);
            assertTrue(HomeScreenTest.texts(results).toString(), HomeScreenTest.texts(results).contains("The Daily Herald"));
            // The first attached child is the single result row, and its tap opens that title's
            // details.
            AppStart.tap(results.getChildAt(0));
            Intent details = AppStart.nextScreen();
            assertEquals(ELibraryDetailsPageActivity.class.getName(), details.getComponent().getClassName());
            HomeScreenTest.waitForText(AppStart.open(details, "elibrary-search-title"), "The Daily Herald");

            // the filter: the categories offered, one left out, and the filter applied leaves the titles of the others
            AppStart.tap(catalogue.findViewById(com.quavalor.R.id.elibrary_filter));
            // The filter is started from the catalogue. Its request intent is kept so its result
            // can be handed back later.
            Intent filterRequest = AppStart.nextScreen();
            Activity filter = AppStart.open(filterRequest, "elibrary-filter");
            List<String> filterShows = HomeScreenTest.texts(filter.getWindow().getDecorView());
            assertTrue(filterShows.toString(), Collections.disjoint(filterShows, NOT_ON_A_LIST));
            barOnTop(filter);
            // The categories container opens the category list as its own screen.
            AppStart.tap(filter.findViewById(com.quavalor.R.id.categories_container));
            Intent categoriesRequest = AppStart.nextScreen();
            Activity categories = AppStart.open(categoriesRequest, "elibrary-filter-categories");
            barOnTop(categories);
            // Tapping the leisure and living category changes its choice. After the filter is
            // applied the catalogue must lack Sky Review, the title shown in that category's list.
            tap(categories, categories.getString(com.quavalor.R.string.category_leisure_living));
            AppStart.save(categories, "elibrary-filter-categories-chosen");
            // Done sets the category list's result, which is then passed to the filter.
            AppStart.tap(categories.findViewById(com.quavalor.R.id.done_button));
            shadowOf(filter).receiveResult(categoriesRequest, shadowOf(categories).getResultCode(), shadowOf(categories).getResultIntent());
            AppStart.tap(filter.findViewById(com.quavalor.R.id.apply_filter_button));
            // The apply dialog's confirm button has the delete_button id.
            AppStart.tap(ShadowDialog.getLatestDialog().findViewById(com.quavalor.R.id.delete_button));
            shadowOf(catalogue).receiveResult(filterRequest, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
            // Waits until Sky Review leaves the catalogue, then checks that The Daily Herald
            // remains.
            AppStart.idleUntil(() -> !HomeScreenTest.texts(catalogue.getWindow().getDecorView()).contains("Sky Review"));
            AppStart.save(catalogue, "elibrary-filtered");
            assertTrue(HomeScreenTest.texts(catalogue.getWindow().getDecorView()).contains("The Daily Herald"));
        } finally {
            content.stop();
            System.clearProperty(MslConfig.BASE_URL_SETTING);
        }
    }

    @Test
    public void theLanguageAssistantTranslatesWhatIsSaidIntoTheChosenLanguage() throws Exception {
        // Both the translation host and the speech host point at the replacement API server's base
        // URL, set before the assistant opens.
        System.setProperty(LanguageModule.TRANSLATE_HOST_SETTING, ReplacementApi.server().getBaseUrl());
        System.setProperty(LanguageModule.SPEECH_HOST_SETTING, ReplacementApi.server().getBaseUrl());
        // the device's speech recogniser
        ComponentName recogniser = new ComponentName("com.example.speech", "com.example.speech.Recogniser");
        // A service answering the RecognitionService interface is registered, so the platform
        // finds a speech recogniser on the device.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addServiceIfNotPresent(recogniser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addIntentFilterForService(recogniser, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        // Recording audio is granted at the manifest level. The request the screen makes is
        // answered separately below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        Intent assistant = fromTheMoreMenu(com.quavalor.R.string.translation_assistant_language_assistant);
        assertEquals(LanguageAssistantActivity.class.getName(), assistant.getComponent().getClassName());
        LanguageAssistantActivity screen = AppStart.open(assistant, "language-assistant");
        // nothing said yet: no text on either side and nothing to play
        List<String> opened = HomeScreenTest.texts(screen.getWindow().getDecorView());
        // Before anything is said, no text starting with "Text Translator" shows.
        assertTrue(opened.toString(), opened.stream().noneMatch(text -> text.startsWith("Text Translator")));
        // Neither speaker button shows while there is nothing to play.
        assertFalse(screen.findViewById(com.quavalor.R.id.speakerTop).isShown() || screen.findViewById(com.quavalor.R.id.speakerBottom).isShown());
        // each side's microphone shows its mark
        assertTrue(((ImageView) screen.findViewById(com.quavalor.R.id.voiceTop)).getDrawable() != null
                && ((ImageView) screen.findViewById(com.quavalor.R.id.voiceBottom)).getDrawable() != null);
        // the user allows the microphone
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});

        // the other side's language, from the picker the assistant opens
        screen.findViewById(com.quavalor.R.id.languagePickerBottom).performClick();
        // The picker's intent is kept so its result can be handed back to the assistant.
        Intent pickerIntent = AppStart.nextScreen();
        LanguagePickerActivity picker = AppStart.open(pickerIntent, "language-picker");
        // Empty texts are dropped, and indexOfSubList then needs the eight entries as one unbroken
        // run in this order. A letter that does not head its languages, or a language out of
        // order, fails the check.
        List<String> offered = HomeScreenTest.waitForText(picker, "French");
        // the languages by name, under their initials
        assertTrue(offered.toString(), Collections.indexOfSubList(offered.stream().filter(text -> !text.isEmpty()).collect(Collectors.toList()),
                List.of("C", "Chinese", "E", "English", "F", "French", "J", "Japanese")) >= 0);
        // Tapping French must finish the picker with its result set.
        tap(picker, "French");
        assertTrue(picker.isFinishing());
        // The picker's result reaches the assistant only through receiveResult, after which the
        // bottom side names French.
        shadowOf(screen).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("French", ((TextView) screen.findViewById(com.quavalor.R.id.languageNameBottom)).getText().toString());

        // the user speaks English into the top microphone, with the device's sound on (the screen refuses to listen while it is muted)
        AudioManager sound = (AudioManager) screen.getSystemService(Context.AUDIO_SERVICE);
        // The volume is set to half the music stream's maximum by integer division; for example, a
        // maximum of 15 gives 7, which is above muted.
        sound.setStreamVolume(AudioManager.STREAM_MUSIC, sound.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, 0);
        // Clicking the top microphone starts listening on the recogniser that
        // ShadowSpeechRecognizer tracks as the latest.
        screen.findViewById(com.quavalor.R.id.voiceTop).performClick();
        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("Where is the station")));
        // triggerOnResults delivers "Where is the station" as the recognised phrase, as the
        // recogniser's own results callback would.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard);

        // Waits for the translation to come back from the server and appear on screen.
        HomeScreenTest.waitForText(screen, "où est la gare");
        AppStart.save(screen, "language-assistant-translated");
        // what was said stands on the speaker's side, its translation on the other
        assertEquals("Where is the station", ((TextView) screen.findViewById(com.quavalor.R.id.textTranslatorTop)).getText().toString());
        // The bottom side, set to French, holds the translation.
        assertEquals("où est la gare", ((TextView) screen.findViewById(com.quavalor.R.id.textTranslatorBottom)).getText().toString());
    }
}
