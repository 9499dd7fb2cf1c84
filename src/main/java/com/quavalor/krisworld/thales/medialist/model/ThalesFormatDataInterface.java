/*
 * Converts the movie, TV, episode, music and audio-track response entities into the shared
 * database Item type, and picks from a list of Items those flagged as part of the latest content
 * set.
 */
package com.quavalor.krisworld.thales.medialist.model;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.thales.medialist.detail.model.entities.ThalesAudioTrack;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesEpisode;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;

import java.util.List;

public interface ThalesFormatDataInterface {
    Item turnMovieResponseIntoItem(ThalesMovieResponse thalesMovieResponse);

    Item turnTvEpisodeIntoItem(ThalesEpisode thalesEpisode);

    Item turnMusicAudioTrackIntoItem(ThalesAudioTrack thalesAudioTrack);

    /**
     * Returns a subset of the given items rather than changing the list it is given.
     */
    List<Item> itemExistInCurrentContentSet(List<Item> allSpotlightItems);

    Item turnMusicResponseIntoItem(ThalesMusicResponse thalesMusicResponse);

    Item turnTvResponseIntoItem(ThalesTvResponse thalesTvResponse);
}
