/*
 * Tests drive a PedController against a local SeatHost through PedTestHost, which is started
 * before each test and stopped after it. Controller calls travel to the host, and the results come
 * back as events that the recording listener keeps as text, so each test awaits the event with a
 * given prefix before reading the controller's state. The cases cover pairing by seat code and the
 * seat info that follows, the play state of a movie, a refused code, unpairing, losing the host,
 * and resuming with a saved cookie.
 */
package com.solrania.commonapps.pedlib.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.solrania.commonapps.pedlib.android.socket.PedActivityUtil;
import com.solrania.commonapps.pedlib.android.util.PedEnums;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PedControllerTest {

    private PedTestHost seat;

    @Before
    public void startSeatHost() throws Exception {
        seat = PedTestHost.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopSeatHost() throws Exception {
        seat.stop();
    }

    @Test
    public void pairsWithTheSeatCodeAndGetsTheSessionOfTheHost() throws Exception {
        PedController controller = seat.controller;

        String paired = seat.pair();

        // The paired event names seat 31A, the seat in the host's data folder.
        assertTrue(paired.startsWith("onPairedWithSeat:31A,"));
        assertTrue(controller.isPaired());
        // The host holds exactly one session, and it is the controller's.
        assertEquals(seat.host.getSessionIds(), java.util.Collections.singletonList(controller.getSessionId()));
        assertEquals(PedTestHost.ADDRESS, controller.getConnetedServerUrl());
        // Class and parental rating are read only after the seat info event has arrived.
        seat.listener.await("onSeatInfoReceived:31A,2,15");
        assertEquals(PedEnums.SeatClassType.BUSINESS, controller.getClassType());
        assertEquals(15, controller.getParentalRatingValue());
    }

    @Test
    public void playPauseOnTheRemoteComesBackAsThePlayStateOfTheSeat() throws Exception {
        PedController controller = seat.controller;
        seat.pair();

        // Title and media type are read only after PLAYING arrives, since they come back from the
        // host with that change.
        controller.playMovie("cms-mv-1", 11, 21);
        seat.listener.await("onVideoPlayStatusChanged:PLAYING");
        assertEquals("The Long Harbour", controller.getVideoTitle());
        assertEquals(PedEnums.PlayingMediaType.MOVIE, controller.getPlayingMediaType());

        // Sent while playing, the same call brings the seat to PAUSED.
        controller.mediaPlayPause();
        seat.listener.await("onVideoPlayStatusChanged:PAUSED");
        assertEquals(PedEnums.VideoPlayStatus.PAUSED, controller.getVideoPlayStatus());

        // Stopping also resets the media type to NONE.
        controller.mediaStop();
        seat.listener.await("onVideoPlayStatusChanged:STOPPED");
        assertFalse(controller.isVideoPlaying());
        assertEquals(PedEnums.PlayingMediaType.NONE, controller.getPlayingMediaType());
    }

    @Test
    public void pairingIsRefusedForAWrongCodeAndEndsWithUnpairOrALostHost() throws Exception {
        PedController controller = seat.controller;

        // A code that is not the host's is refused, and no session id is kept.
        controller.pairWithCode("0000");
        seat.listener.await("onPairedStateChanged:PAIRING_REFUSED");
        assertFalse(controller.isPaired());
        assertEquals(null, controller.getSessionId());

        seat.pair();
        seat.listener.clear();
        // Unpairing removes the session on the host side as well.
        controller.unpair();
        seat.listener.await("onPairedStateChanged:UNPAIRED");
        assertFalse(controller.isPaired());
        assertTrue(seat.host.getSessionIds().isEmpty());

        seat.pair();
        seat.listener.clear();
        // The host is stopped under a paired controller, which reports DISCONNECTED.
        seat.host.stop();
        seat.listener.await("onPairedStateChanged:DISCONNECTED");
        assertFalse(controller.isPaired());
    }

    @Test
    public void aSavedCookieResumesThePairingOnlyWhileTheHostKnowsItsSession() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PedController controller = seat.controller;
        seat.pair();
        String sessionId = controller.getSessionId();
        // The cookie from the pairing goes through PedActivityUtil's save and load, as an app
        // would keep it between runs.
        PedActivityUtil.saveCookie(seat.listener.cookie, context);

        seat.listener.clear();
        controller.resumePairingWithCookie(PedActivityUtil.loadCookie(context));
        assertTrue(seat.listener.await("onPairedWithSeat:").startsWith("onPairedWithSeat:31A,"));
        // A successful resume keeps the session id of the first pairing.
        assertEquals(sessionId, controller.getSessionId());

        // Once the host has dropped the seat's pairing, the same saved cookie yields
        // SESSION_EXPIRED and leaves the controller unpaired.
        seat.host.unpairSeat();
        seat.listener.clear();
        controller.resumePairingWithCookie(PedActivityUtil.loadCookie(context));
        seat.listener.await("onPairedStateChanged:SESSION_EXPIRED");
        assertFalse(controller.isPaired());
    }
}
