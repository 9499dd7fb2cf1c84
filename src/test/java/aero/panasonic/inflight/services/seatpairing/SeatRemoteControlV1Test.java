/*
 * Drives a paired seat from the phone. It reads the shuffle mode of the seat's media queue, finds
 * the seat's player through SeatRemoteControlV1, sends it a play command and sees the seat play.
 * It also asks SeatBookmarkV1 for a bookmark list that comes back without data. Where needed, each
 * test first edits the seat's properties on the server, then starts and pairs through
 * SeatPairingV1Test's helpers. The queue, remote control and bookmark objects are all built from
 * that paired session.
 */
package aero.panasonic.inflight.services.seatpairing;

import static org.junit.Assert.assertEquals;

import aero.panasonic.inflight.services.Aircraft;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SeatRemoteControlV1Test {
    @Rule
    public final Aircraft aircraft = new Aircraft();

    @Test
    public void readsTheShuffleModeOfTheSeatsQueue() throws Exception {
        ((JSONObject) aircraft.server().getSeatProperty("31A", "remote_media_queue")).put("shuffle_mode", true);
        // The seat property was changed on the server before pairing, so the queue read after
        // pairing should report shuffle mode on.
        SeatPairingV1 seatPairing = SeatPairingV1Test.start();
        assertEquals(null, SeatPairingV1Test.pair(seatPairing, "4711", "31A"));
        SeatRemoteMediaQueueV1 queue = seatPairing.getSeatRemoteMediaQueue();
        // The queue is filled asynchronously, and a non-null playback state is taken as the sign
        // it has been read.
        Aircraft.waitFor("the seat's queue", () -> queue.getPlaybackState() != null);
        assertEquals(true, queue.getShuffleMode());
    }

    @Test
    public void playsWhatTheSeatHoldsFromThePhone() throws Exception {
        SeatPairingV1 seatPairing = SeatPairingV1Test.start();
        assertEquals(null, SeatPairingV1Test.pair(seatPairing, "4711", "31A"));
        SeatRemoteControlV1 remoteControl = new SeatRemoteControlV1(RuntimeEnvironment.getApplication());
        // The controller sees the seat's players only through the paired session handed over here.
        remoteControl.setSeatPairingSessionObject(seatPairing);
        // the SDK lists a new player before it applies the player's info, on its event thread
        Aircraft.waitFor("the seat's players", () -> remoteControl.getSeatMediaRemoteControllers() != null
                && !remoteControl.getSeatMediaRemoteControllers().isEmpty()
                && !remoteControl.getSeatMediaRemoteControllers().get(0).getSeatPlayerInfo().getMediaUri().isEmpty());
        // The first player should be video1, holding movie-1, as the seat on the server does.
        SeatMediaRemoteController player = remoteControl.getSeatMediaRemoteControllers().get(0);
        assertEquals("video1", player.getSeatPlayerInfo().getRemoteControllerId());
        assertEquals("movie-1", player.getSeatPlayerInfo().getMediaUri());

        final List<Object> sent = new ArrayList<>();
        SeatMediaRemoteController.SeatMediaRemoteControlListener listener = new SeatMediaRemoteController.SeatMediaRemoteControlListener() {
            @Override
            public void onSeatMediaRemoteControlCommandSendSuccess() {
                sent.add("sent");
            }

            @Override
            public void onSeatMediaRemoteControlCommandSendError(SeatMediaRemoteController.Error error) {
                sent.add(error);
            }
        };
        // STATUS_QUEUED means the command was accepted. Success or error is then reported through
        // the listener.
        assertEquals(SeatMediaRemoteController.Status.STATUS_QUEUED, player.sendPlayMediaItemCmd(listener));
        Aircraft.waitFor("the command", () -> !sent.isEmpty());
        assertEquals("sent", sent.get(0));
        // Keeps the last controlMedia message the server received for the seat. If none arrived,
        // play stays null and the checks below throw.
        JSONObject play = null;
        for (JSONObject message : aircraft.server().getSeatMessages("31A")) {
            if (message.getString("methodname").equals("controlMedia")) {
                play = message;
            }
        }
        // The command's args carry the action as value and the player id as target.
        assertEquals("play", play.getJSONObject("args").getString("value"));
        assertEquals("video1", play.getJSONObject("args").getString("target"));
        // The seat's new state comes back as an event, so the player's playback state is polled
        // until it reads STATE_PLAYING.
        Aircraft.waitFor("the seat playing", () -> player.getSeatPlayerInfo().getMediaPlaybackState()
                == SeatMediaRemoteController.MediaPlaybackState.STATE_PLAYING);

        SeatPairingV1Test.unpair(seatPairing);
        // Unpairing empties the player list. A player still held then refuses commands at once
        // with STATUS_NOT_PAIRED.
        Aircraft.waitFor("the players dropped", () -> remoteControl.getSeatMediaRemoteControllers().isEmpty());
        assertEquals(SeatMediaRemoteController.Status.STATUS_NOT_PAIRED, player.sendPauseMediaItemCmd(listener));
    }

    @Test
    public void answersABookmarkListWithoutDataWithAnError() throws Exception {
        ((JSONObject) aircraft.server().getSeatProperty("31A", "seat_bookmarks_list")).remove("data");
        SeatPairingV1 seatPairing = SeatPairingV1Test.start();
        assertEquals(null, SeatPairingV1Test.pair(seatPairing, "4711", "31A"));
        final List<Object> answers = new ArrayList<>();
        // Passes null as the first argument. The listener receives either the loaded bookmarks or
        // an Error.
        new SeatBookmarkV1(seatPairing).sendRetrieveBookmarksFromSeatCmd(null, new SeatBookmarkV1.OnBookmarksRetrieveListener() {
            @Override
            public void onBookmarksRetrieveSuccess(List<SeatBookmarkV1.Bookmark> loadedBookmarks) {
                answers.add(loadedBookmarks);
            }

            @Override
            public void onSeatBookmarkCommandSendError(Error error) {
                answers.add(error);
            }
        });
        Aircraft.waitFor("the bookmarks", () -> !answers.isEmpty());
        // With the data field removed from the seat's bookmark list on the server, the reply is
        // answered with ERROR_BAD_RESPONSE instead of an empty list.
        assertEquals(Error.ERROR_BAD_RESPONSE, answers.get(0));
    }
}
