/*
 * Lists what a manager offers over the movie, TV and music playlists, the continue-watching list,
 * the stored sequence order and per-item progress. Two RxJava subjects let it push changed items
 * to subscribers.
 */
package com.quavalor.database.krisworld;

import com.quavalor.database.krisworld.entity.Item;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public interface KrisWorldPlayListAndContinueWatchingManagerInterface {

    void addToMoviePlayList(Item item);

    void removeFromMoviePlayList(Item item);

    void addToTvPlayList(Item item);

    void removeFromTvPlayList(Item item);

    void addToMusicPlayList(Item item);

    void removeFromMusicPlayList(Item item);

    /**
     * Takes a media URI, the same value the item table uses as its primary key.
     */
    boolean isAddedToCWList(String mediaUri);

    void addToContinueWatchingList(Item item);

    void removeFromContinueWatchingList(Item item);

    List<Item> getMusicFavoriteItems();

    List<Item> getTvFavoriteItems();

    List<Item> getMovieFavoriteItems();

    List<Item> getContinueWatchingItems();

    void updateContinueWatchingItems(Item item);

    void updateElapsedTimeInDataBase(Item item);

    Item getItemFromCw(String mediaUri);

    List<String> getPlayListMediaUriList();

    boolean isAddedToPlayList(String mediaUri);

    void updatePlaylistMediaItems(Item item);

    Item getSeriesItem(String mediaUri);

    /**
     * A PublishSubject delivers only the items emitted after subscription, so subscribers must
     * attach before the changes they need to see.
     */
    PublishSubject<Item> krisWorldPlayListPublishSubject();

    PublishSubject<Item> krisWorldContinueWatchingPublishSubject();

    void sortAndUpdateSequence(List musicItems, int mediaType);

    void updateTheSequenceInDb(List<Item> movieItems, int mediaType);

    void updateReorderPlaylistItems(int itemType, List<Item> items);

    float getParentMediaProgress(Item item);

}
