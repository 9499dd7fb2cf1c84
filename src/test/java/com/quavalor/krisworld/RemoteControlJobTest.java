package com.quavalor.krisworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import aero.panasonic.inflight.services.Aircraft;

import com.quavalor.AppStart;
import com.quavalor.SqApplication;
import com.quavalor.foundation.HomeScreenTest;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaListActivity;
import com.quavalor.krisworld.ife.panasonic.view.ConnectToSeatActivity;
import com.quavalor.krisworld.medialist.detail.view.KrisWorldMediaListItemDetailsActivity;
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlaylistMediaSeeAllActivity;

import androidx.work.impl.WorkManagerImpl;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The first system's remote control and media queue, as a user reaches them: the more menu's
 * entertainment row on the aircraft's Wi-Fi, pairing with seat 31A, then the seat's catalogue.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SqApplication.class, qualifiers = "h1400dp")
public class RemoteControlJobTest {
    @Rule
    public final Aircraft aircraft = new Aircraft();

    @BeforeClass
    public static void prepareTheDevice() throws Exception {
        AppStart.prepare();
    }

    /**
     * The home shell schedules work when it shows; the test classes that share this sandbox after
     * this one start as a new process does, without WorkManager.
     */
    @After
    public void forgetTheWorkManager() {
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
    }

    @Test
    public void pairedWithTheSeatTheRemotePlaysAndPausesATitleAndAStarredTitleIsQueuedOnTheSeatAndListed() throws Exception {
        InFlightJobsTest.onTheAircraftsWifi();
        KrisWorldMediaListActivity media = AppStart.open(InFlightJobsTest.fromTheMoreMenu(com.quavalor.R.string.more_menu_krisworld), "remote-media-list");
        AppStart.idleUntil(() -> media.findViewById(R.id.connectToSeat) != null);
        AppStart.tap(media.findViewById(R.id.connectToSeat));
        ConnectToSeatActivity pairing = AppStart.open(AppStart.nextScreen(), "remote-connect-to-seat");
        ((EditText) pairing.findViewById(R.id.krisworld_seatnumber_seatback_number)).setText("31A");
        AppStart.tap(pairing.findViewById(R.id.krisworld_continue_btn));
        View passcode = pairing.findViewById(R.id.connect_to_seat_step_3_container);
        AppStart.idleUntil(() -> passcode.getVisibility() == View.VISIBLE);
        ((EditText) pairing.findViewById(R.id.krisworld_seatcode_number)).setText("4711");
        AppStart.tap(pairing.findViewById(R.id.krisworld_connect_btn));
        KrisWorldMediaListActivity paired = AppStart.open(AppStart.nextScreen(), "remote-paired");

        // the remote bar names the film the seat holds, paused
        AppStart.idleUntil(() -> "The Long Haul".equals(text(paired, R.id.play_mediatitle_collapsed_view)));
        AppStart.idleUntil(() -> showsButton(paired, R.drawable.ic_android_play_media));

        // play, then pause, on the seat
        AppStart.tap(paired.findViewById(R.id.pausemedia_collapsed_view));
        AppStart.idleUntil(() -> showsButton(paired, R.drawable.ic_android_pause_grey));
        assertEquals("playing", seatPlayer().getString("playback_state"));
        AppStart.save(paired, "remote-playing");
        AppStart.tap(paired.findViewById(R.id.pausemedia_collapsed_view));
        AppStart.idleUntil(() -> showsButton(paired, R.drawable.ic_android_play_media));
        assertEquals("paused", seatPlayer().getString("playback_state"));
        assertEquals("movie-1", seatPlayer().getString("identifier"));

        // the seat's films, and a title's star puts it in the seat's media queue
        InFlightJobsTest.tap(paired, paired.getString(R.string.movies_tabs));
        List<String> shown = HomeScreenTest.waitForText(paired, "Cabin Pressure");
        AppStart.save(paired, "remote-paired-movies");
        assertTrue(shown.toString(), shown.contains("Cabin Pressure"));
        InFlightJobsTest.tap(paired, "Cabin Pressure");
        KrisWorldMediaListItemDetailsActivity detail = AppStart.open(AppStart.nextScreen(), "remote-title");
        AppStart.tap(detail.findViewById(R.id.krisworldmediadetails_favouriteicon_imageview));
        AppStart.idleUntil(() -> seatQueue().contains("Cabin Pressure"));
        JSONObject queued = new JSONObject(seatQueue()).getJSONArray("data").getJSONObject(0);
        assertEquals("movie-2", queued.getString("media_uri"));

        // the playlist's films list it
        InFlightJobsTest.tap(paired, paired.getString(R.string.playlist_tabs));
        AppStart.tap(paired.findViewById(R.id.see_all_movie));
        Intent playlist = AppStart.nextScreen();
        assertEquals(KrisWorldPlaylistMediaSeeAllActivity.class.getName(), playlist.getComponent().getClassName());
        shown = HomeScreenTest.waitForText(AppStart.open(playlist, "remote-playlist"), "Cabin Pressure");
        assertTrue(shown.toString(), shown.contains("Cabin Pressure"));
    }

    private static String text(Activity screen, int id) {
        TextView view = screen.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** Whether the remote bar's play/pause button shows the picture. */
    private static boolean showsButton(Activity screen, int picture) {
        ImageView button = screen.findViewById(R.id.pausemedia_collapsed_view);
        return button != null && button.getDrawable() != null && shadowOf(button.getDrawable()).getCreatedFromResId() == picture;
    }

    private JSONObject seatPlayer() throws Exception {
        return ((JSONObject) aircraft.server().getSeatProperty("31A", "now_playing")).getJSONObject("video1");
    }

    private String seatQueue() {
        try {
            return String.valueOf(aircraft.server().getSeatProperty("31A", "remote_media_queue"));
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }
}
