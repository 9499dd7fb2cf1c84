/*
 * Declares the playlist and continue-watching operations callers use: adding and removing items
 * per list, reading ordered or unordered favourites, checking favourited CMIs, and obtaining
 * subjects that emit each change. The implementation builds its state in loadPlayListFromDb, which
 * its constructor calls before any other method can be used.
 */
package com.quavalor.krisworld.thales.medialist.db.util;

import com.quavalor.database.krisworld.entity.Item;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public interface KrisWorldPlaylistAndContinueWatchingManagerInterface {

    void loadPlayListFromDb();
    PublishSubject<Integer> preferenceSyncPublishSubject();
    void publishPreferenceSyncSubject(int mediaType);
    float getParentMediaProgress(String parentCMi);
    boolean isAddedToPlayList(String thalesCmi);
    void addToMoviePlayList(Item item);
    void addToTvPlayList(Item item);
    void addToMusicPlayList(Item item);
    void addToContinueWatchingList(Item item);
    void removeFromMoviePlayList(Item item);
    void removeFromTvPlayList(Item item);
    void removeFromMusicPlayList(Item item);
    void removeFromContinueWatchingList(Item item);
    PublishSubject<Item> krisWorldPlayListPublishSubject();
    PublishSubject<Item> krisWorldContinueWatchingPublishSubject();

    List<Item> getMovieFavoriteItems();
    List<Item> getTvFavoriteItems();
    List<Item> getMusicFavoriteItems();
    List<Item> getMovieFavoriteItemsWithoutSequence();
    List<Item> getTvFavoriteItemsWithoutSequence();
    List<Item> getMusicFavoriteItemsWithoutSequence();
    List<Item> getContinueWatchingItems();
    List<String> getPlayListItemIds();

    /**
     * mediaType is matched against the exact strings "Movie", "TV" and "Music"; other values
     * change nothing.
     */
    void updateReorderPlaylistItemsWithMediaType(String mediaType, List<Item> items);
    Item getSeriesItem(String thalesCmi);

}
