/*
 * Declares the operations a preference data manager exposes: taking in a JSON string, syncing
 * local preferences back out, and resetting or clearing them. It also covers adding, removing or
 * reordering favourite and playlist entries, either by Item or by the movie, music and TV response
 * types.
 */
package com.quavalor.krisworld.thales.ife.thales.preference;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.thales.medialist.detail.model.entities.ThalesAudioTrack;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesEpisode;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;

import java.util.List;

public interface ThalesPreferenceDataManagerInterface {

    void setKfNumber(String kfNumber);
    void readStringJsonFromIFE(String jsonString);
    void syncLocalOnGroundPreferenceIntoJsonAndSendOver();
    void updateReorderPlaylistItemsWithMediaType(String mediaType, List<Item> itemList);
    void resetJsonSharedPreferenceUsingSampleManifestJson();
    void clearPreference();
    void addFavouriteToManifestJson(Item item);
    void removeFavouriteFromManifestJson(Item item);
    /**
     * The add and remove cases share one signature and are told apart only by the isFavorite flag;
     * implementations decide which value means which.
     */
    void addRemoveMoviePreference(ThalesMovieResponse movieResponse, boolean isFavorite);
    void addRemoveAudioTrackPreference(List<ThalesAudioTrack> itemList, ThalesMusicResponse trackResponse, boolean isFavorite);
    void addRemoveTvEpisodePreference(List<ThalesEpisode> itemList, ThalesTvResponse tvResponse, boolean isFavorite);
    void removePlaylistPreference(String tabTitle, List<Item> itemList);
    List<String> getAllFavouriteItemId();
}
