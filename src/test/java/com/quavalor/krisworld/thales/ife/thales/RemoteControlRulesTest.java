/*
 * Drives the seat player through play, pause, volume up and stop, and checks that each step comes
 * back as a remote command. A session is boarded paired and browsing, and every command the player
 * publishes is collected into a list. The player is resumed in setup and paused in teardown. Each
 * step polls the list until some command matches.
 */
package com.quavalor.krisworld.thales.ife.thales;


import com.quavalor.krisworld.thales.OnBoard;
import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The remote control of the media list screens: what the seat's players report comes back as the
 * remote's commands.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteControlRulesTest {

    private OnBoard onBoard;
    /**
     * Copy-on-write, so that await can stream over the list while the subscription is still
     * appending to it.
     */
    private final List<ThalesRemoteCommand> commands = new CopyOnWriteArrayList<>();

    @Before
    public void board() throws Exception {
        onBoard = OnBoard.paired().browsing();
        // The subscription is registered with the session's disposables rather than kept here, so
        // ending it is left to the session.
        onBoard.disposables.add(onBoard.player.getRemoteCommandStatusPublishSubject().subscribe(commands::add));
        // As a screen with the remote does when it comes to the front.
        onBoard.player.onResume();
    }

    @After
    public void leave() throws Exception {
        // This pause mirrors the resume in setup and comes before the session is stopped.
        onBoard.player.onPause();
        onBoard.stop();
    }

    @Test
    public void theSeatsPlayStateShowsOnTheRemoteAndAStopClosesTheRemoteAfterItsGraceTime() throws Exception {
        onBoard.player.playMedia("Movie", "mv-2", "en_US", "no_subtitle", null);
        await(command -> command.getMediaPlayBackStatus() == ThalesRemoteCommand.MEDIA_PLAYING);

        onBoard.player.playPause();
        await(command -> command.getMediaPlayBackStatus() == ThalesRemoteCommand.MEDIA_PAUSED);
        onBoard.player.volumeUp();
        // The volume is a double, so 0.6 is matched within 0.001 rather than with ==.
        await(command -> command.isVolumeLevelChanged() && Math.abs(command.getVolume() - 0.6) < 0.001);

        // Clearing the list means the close command can only match one published after stopMedia,
        // not any earlier command.
        commands.clear();
        onBoard.player.stopMedia();
        await(ThalesRemoteCommand::isMediaPlayerClose);
    }

    private void await(Predicate<ThalesRemoteCommand> which) {
        // A supplier is passed, not a boolean, so OnBoard.await can re-check the list on each
        // poll; each check scans every command collected so far.
        OnBoard.await(() -> commands.stream().anyMatch(which));
    }
}
