/*
 * Declares the operations for writing Thales content into playlists and the continue-watching
 * list, and for marking responses with their stored favourite state. Each playlist method takes a
 * boolean that selects add when true and remove when false.
 */
package com.quavalor.krisworld.thales.medialist.db.util;

import com.quavalor.krisworld.thales.medialist.detail.model.entities.ThalesAudioTrack;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesEpisode;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;

public interface ThalesPersistentDataManagerInterface {

    void addRemoveMovieToPlaylist(ThalesMovieResponse thalesMovieResponse, boolean add);

    /**
     * Takes the parent album alongside the track because the stored track records its album's
     * identifier and URI.
     */
    void addRemoveMusicAudioTrackIntoPlaylist(ThalesAudioTrack audioTrack,
                                              ThalesMusicResponse thalesMusicResponse, boolean add);

    void addRemoveMusicParentToPlaylist(ThalesMusicResponse thalesMusicResponse, boolean add);

    /**
     * The TV response supplies the series identifier and the sibling episode count that are stored
     * with the episode.
     */
    void addRemoveTvEpisodeIntoPlaylist(ThalesEpisode thalesEpisode, ThalesTvResponse thalesTvResponse,
                                        boolean add);

    void addRemoveTvParentToPlaylist(ThalesTvResponse thalesTvResponse, boolean add);

    /**
     * numberEpisodesAvailable becomes the stored episode's sibling count as is.
     */
    void addContinueWatchingTvEpisode(ThalesEpisode item, ThalesTvResponse thalesTvResponse, int numberEpisodesAvailable);

    void addContinueWatchingMovie(ThalesMovieResponse thalesMovieResponse);

    /**
     * In the implementation shown, the check methods update the passed response in place and
     * return that same object.
     */
    ThalesMovieResponse checkMovieContentItemDetailsFavourite(ThalesMovieResponse thalesMovieResponse);

    ThalesMusicResponse checkMusicContentItemDetailsFavourite(ThalesMusicResponse thalesMusicResponse);

    ThalesTvResponse checkTvContentItemDetailsFavourite(ThalesTvResponse thalesTvResponse);

}
