package com.quavalor.krisworld.thales.ife.thales;

import static org.junit.Assert.assertEquals;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.thales.OnBoard;
import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;

import java.util.ArrayList;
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
 * remote's commands, and next and previous follow the playlist the title was started from.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteControlRulesTest {

    private OnBoard onBoard;
    private final List<ThalesRemoteCommand> commands = new CopyOnWriteArrayList<>();

    @Before
    public void board() throws Exception {
        onBoard = OnBoard.paired().browsing();
        onBoard.disposables.add(onBoard.player.getRemoteCommandStatusPublishSubject().subscribe(commands::add));
        // As a screen with the remote does when it comes to the front.
        onBoard.player.onResume();
    }

    @After
    public void leave() throws Exception {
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
        await(command -> command.isVolumeLevelChanged() && Math.abs(command.getVolume() - 0.6) < 0.001);

        commands.clear();
        onBoard.player.stopMedia();
        await(ThalesRemoteCommand::isMediaPlayerClose);
    }

    @Test
    public void nextAndPreviousFollowThePlaylistLeavingOutTitlesNoLongerOnBoard() throws Exception {
        OnBoard.Catalogue catalogue = new OnBoard.Catalogue();
        onBoard.ife.getMovieCategory(catalogue, onBoard.disposables);
        List<Item> playlist = new ArrayList<>();
        for (ThalesMovieResponse movie : OnBoard.awaitValue(catalogue.movies)) {
            playlist.add(onBoard.format.turnMovieResponseIntoItem(movie));
        }
        // The catalogue's order of titles is not this test's subject: the playlist goes by title.
        playlist.sort(java.util.Comparator.comparing(Item::getTitle));
        // Paper Lanterns, The Long Harbour (gone from this aircraft's content), The Premiere.
        playlist.get(1).setInLatestContentSet(false);

        onBoard.player.playMedia("Movie", "mv-2", "en_US", "no_subtitle", playlist.subList(0, 3));
        playing("Paper Lanterns");

        onBoard.player.nextItem();
        playing("The Premiere");
        onBoard.player.previousItem();
        playing("Paper Lanterns");
    }

    private void playing(String title) throws Exception {
        OnBoard.await(() -> title.equals(onBoard.seat.controller.getVideoTitle()));
    }

    private void await(Predicate<ThalesRemoteCommand> which) {
        OnBoard.await(() -> commands.stream().anyMatch(which));
    }
}
