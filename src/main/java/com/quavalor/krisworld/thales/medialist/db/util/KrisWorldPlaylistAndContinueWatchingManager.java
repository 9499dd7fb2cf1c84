/*
 * Keeps the movie, TV and music favourite playlists and the continue-watching list in memory,
 * mirrors every add and remove into the persistence DAO, and keeps an ordering for each list
 * stored as a JSON string array. The constructor calls loadPlayListFromDb, which reads the four
 * stored orderings first and then uses them in applySequenceOnModels to order the items fetched
 * from the DAO, so the ordering fields must be loaded before any list is built. Add and remove
 * methods update the item's flags, a shared CMI index, the DAO row and the stored ordering, then
 * emit the item on one of two subjects for observers.
 */
package com.quavalor.krisworld.thales.medialist.db.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavalor.database.krisworld.KrisWorldPersistenceDaoService;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.database.krisworld.entity.KrisWorldPlayListSequence;
import com.quavalor.krisworld.thales.common.util.helper.TLog;
import com.quavalor.krisworld.thales.medialist.model.ThalesMediaDataManager;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class KrisWorldPlaylistAndContinueWatchingManager implements KrisWorldPlaylistAndContinueWatchingManagerInterface {
    /**
     * In-memory lists, each holding items in stored-ordering order after loading; the add and
     * remove methods check them by CMI to avoid duplicate DAO inserts. Only moviePlayList is
     * created in the constructor; the other three are first assigned in loadPlayListFromDb.
     */
    private List<Item> moviePlayList;
    private List<Item> tvPlayList;
    private List<Item> musicPlayList;
    private List<Item> continueWatchingList;

    private LinkedList<String> movieIdSequence;
    private LinkedList<String> tvIdSequence;
    private LinkedList<String> musicIdSequence;
    private LinkedList<String> continueWatchingIdSequence;

    /**
     * CMIs favourited in any of the three playlists, kept free of duplicates by
     * addToFavItemIDList; isAddedToPlayList and the continue-watching methods consult it instead
     * of scanning the lists.
     */
    private List<String> playListItemIds;
    /**
     * CMIs in the continue-watching list; the movie and TV remove methods check it to decide
     * between deleting a row and only clearing its favourite state.
     */
    private List<String> continueWatchingItemIds;
    /**
     * Emits the item after every playlist add or remove call, whether or not the list actually
     * changed.
     */
    private PublishSubject<Item> krisWorldPlayListUpdatePublishSubject;
    private PublishSubject<Item> krisWorldContinueWatchingPublishSubject;
    /**
     * Relays the media type integers passed to publishPreferenceSyncSubject; nothing else in this
     * class emits on it.
     */
    private PublishSubject<Integer> preferenceSyncPublishSubject;

    private final String FAVOURITE_LOG_ID = "FAV TEST";
    private final String CONTINUE_LOG_ID = "CONT TEST";
    private final String ITEM_REMOVED_DB_LOG = " Item removed from Db : ";

    /**
     * Used as the DAO's media-type key for items and sequences and as the item's playlist id;
     * values 1 to 3 also equal the media codes set on items, which lets the continue-watching
     * methods reuse getMediaCode as a playlist id.
     */
    private final int MOVIE_PLAYLIST = 1;
    private final int TV_PLAYLIST = 2;
    private final int MUSIC_PLAYLIST = 3;
    private final int CONTINUE_WATCHING_LIST = 4;

    private final ThalesMediaDataManager thalesMediaDataManager;
    private final KrisWorldPersistenceDaoService krisWorldPersistenceDaoService;

    /**
     * Needed because Gson cannot recover the LinkedList<String> element type from a plain Class at
     * runtime, owing to type erasure.
     */
    private TypeToken<LinkedList<String>> listTypeToken;
    private Gson gson;


    @Inject
    KrisWorldPlaylistAndContinueWatchingManager(ThalesMediaDataManager thalesMediaDataManager, KrisWorldPersistenceDaoService krisWorldPersistenceDaoService) {
        this.thalesMediaDataManager = thalesMediaDataManager;
        this.krisWorldPersistenceDaoService = krisWorldPersistenceDaoService;
        moviePlayList = new ArrayList<>();
        playListItemIds = new ArrayList<>();
        continueWatchingItemIds = new ArrayList<>();
        krisWorldPlayListUpdatePublishSubject = PublishSubject.create();
        krisWorldContinueWatchingPublishSubject = PublishSubject.create();
        preferenceSyncPublishSubject = PublishSubject.create();
        listTypeToken = new TypeToken<LinkedList<String>>() {
        };
        gson = new Gson();
        // Runs last so that the DAO, Gson and type token fields it depends on are already set.
        loadPlayListFromDb();
    }

    /**
     * Compares by CMI rather than object identity, so a fresh Item instance for the same content
     * counts as present.
     */
    private boolean isItemInList(List<Item> items, Item item) {
        for (Item thalesWatchListData : items) {
            if (thalesWatchListData.getThalesCmi().equals(item.getThalesCmi())) {
                return true;
            }
        }
        return false;
    }

    private void addToList(List<Item> items, Item item) {

        items.add(item);
    }

    /**
     * Removes every entry with a matching CMI, going through the iterator so the list can be
     * changed while it is traversed.
     */
    private void removeFromList(List<Item> items, Item item) {
        for (Iterator<Item> iterator = items.iterator(); iterator.hasNext(); ) {
            Item thalesWatchListData = iterator.next();
            if (thalesWatchListData.getThalesCmi().equals(item.getThalesCmi())) {
                iterator.remove();
            }
        }
    }

    @Override
    public boolean isAddedToPlayList(String thalesCmi) {
        return playListItemIds.contains(thalesCmi);
    }


    @Override
    public synchronized void addToMoviePlayList(Item item) {
        // Flags are set on the caller's object before the duplicate check, so the published item
        // reflects favourite state even when nothing new is stored.
        item.setIsAddedToPlayList(true);
        item.setMediaCode(1);
        item.setItemType(1);
        item.setPlayListId(MOVIE_PLAYLIST);
        // Keeps the continue-watching flag on the inserted row so that adding a favourite does not
        // drop existing progress.
        if (continueWatchingItemIds.contains(item.getThalesCmi())) {
            item.setContinueWatchingFlag(true);
        }
        addToFavItemIDList(item);
        // Only a first-time add touches the DAO and the ordering; a repeat call still re-publishes
        // the item.
        if (!isItemInList(moviePlayList, item)) {
            addToList(moviePlayList, item);
            TLog.i(FAVOURITE_LOG_ID + " Item added in Db thalescmi: " + item.getThalesCmi());
            krisWorldPersistenceDaoService.insertItem(item);
            addSequenceInPlayList(MOVIE_PLAYLIST, item);
        }
        krisWorldPlayListUpdatePublishSubject.onNext(item);

    }

    @Override
    public synchronized void addToTvPlayList(Item item) {
        item.setIsAddedToPlayList(true);
        // Unlike the movie path, the item type is left as passed in.
        item.setMediaCode(2);
        if (continueWatchingItemIds.contains(item.getThalesCmi())) {
            item.setContinueWatchingFlag(true);
        }
        item.setPlayListId(TV_PLAYLIST);
        addToFavItemIDList(item);
        if (!isItemInList(tvPlayList, item)) {
            addToList(tvPlayList, item);
            TLog.i(FAVOURITE_LOG_ID + " Item added in Db thalesCmi: " + item.getThalesCmi());
            krisWorldPersistenceDaoService.insertItem(item);
            addSequenceInPlayList(TV_PLAYLIST, item);
        }
        krisWorldPlayListUpdatePublishSubject.onNext(item);

    }

    @Override
    public synchronized void addToMusicPlayList(Item item) {
        item.setIsAddedToPlayList(true);
        item.setMediaCode(3);
        item.setPlayListId(MUSIC_PLAYLIST);
        // Music items are never checked against the continue-watching index, so their flag is left
        // as passed in.
        addToFavItemIDList(item);
        if (!isItemInList(musicPlayList, item)) {
            addToList(musicPlayList, item);
            TLog.i(FAVOURITE_LOG_ID + " Item added in Db thalesCmi: " + item.getThalesCmi());
            krisWorldPersistenceDaoService.insertItem(item);
            addSequenceInPlayList(MUSIC_PLAYLIST, item);
        }
        krisWorldPlayListUpdatePublishSubject.onNext(item);

    }

    @Override
    public synchronized void addToContinueWatchingList(Item item) {
        item.setContinueWatchingFlag(true);
        // A favourited item keeps its playlist id, taken from its media code, so the shared DB row
        // still counts it in its playlist.
        if (playListItemIds.contains(item.getThalesCmi())) {
            item.setPlayListId(item.getMediaCode());
            item.setIsAddedToPlayList(true);
        }
        addToContinueWatchingIdList(item);
        if (!isItemInList(continueWatchingList, item)) {
            addToList(continueWatchingList, item);
            TLog.i(CONTINUE_LOG_ID + " Item added in Db : " + item.getThalesCmi());
            krisWorldPersistenceDaoService.insertItem(item);
            addSequenceInPlayList(CONTINUE_WATCHING_LIST, item);
        } else {
            TLog.i(CONTINUE_LOG_ID + " Item updated in Db : " + item.getThalesCmi());
            krisWorldPersistenceDaoService.updateElapsedTimeThales(item.getThalesCmi(), item.getElapsedTime(), item.getMediaProgress());
        }
        krisWorldContinueWatchingPublishSubject.onNext(item);

    }

    @Override
    public synchronized void removeFromMoviePlayList(Item item) {
        item.setIsAddedToPlayList(false);
        item.setMediaCode(1);
        item.setItemType(1);
        removeToFavItemIDList(item);
        if (continueWatchingItemIds.contains(item.getThalesCmi())) {
            item.setContinueWatchingFlag(true);
        }
        // The row is shared with continue watching, so it is deleted only when the CMI is not in
        // that list; otherwise it is relabelled with playlist id 4 and only its favourite state is
        // cleared.
        if (isItemInList(moviePlayList, item)) {
            removeFromList(moviePlayList, item);
            TLog.i(FAVOURITE_LOG_ID + ITEM_REMOVED_DB_LOG + item.getThalesCmi());
            if (!continueWatchingItemIds.contains(item.getThalesCmi())) {
                krisWorldPersistenceDaoService.deleteItemThales(item.getThalesCmi());
            } else {
                item.setPlayListId(CONTINUE_WATCHING_LIST);
                krisWorldPersistenceDaoService.removeFavouriteForContinueWatchingItemThales(item.getThalesCmi(), item.getPlayListId());
            }
            // Runs only when the item was in the list, so removing an absent item writes nothing
            // to the DAO.
            removeSequenceFromPlayList(MOVIE_PLAYLIST, item);
        }
        krisWorldPlayListUpdatePublishSubject.onNext(item);

    }

    @Override
    public synchronized void removeFromTvPlayList(Item item) {
        item.setIsAddedToPlayList(false);
        item.setMediaCode(2);
        if (continueWatchingItemIds.contains(item.getThalesCmi())) {
            item.setContinueWatchingFlag(true);
        }
        removeToFavItemIDList(item);
        if (isItemInList(tvPlayList, item)) {
            removeFromList(tvPlayList, item);
            TLog.i(FAVOURITE_LOG_ID + ITEM_REMOVED_DB_LOG + item.getThalesCmi());
            if (!continueWatchingItemIds.contains(item.getThalesCmi())) {
                krisWorldPersistenceDaoService.deleteItemThales(item.getThalesCmi());
            } else {
                item.setPlayListId(CONTINUE_WATCHING_LIST);
                krisWorldPersistenceDaoService.removeFavouriteForContinueWatchingItemThales(item.getThalesCmi(), item.getPlayListId());
            }
            removeSequenceFromPlayList(TV_PLAYLIST, item);
        }
        krisWorldPlayListUpdatePublishSubject.onNext(item);

    }

    @Override
    public synchronized void removeFromMusicPlayList(Item item) {
        item.setIsAddedToPlayList(false);
        item.setMediaCode(3);
        removeToFavItemIDList(item);
        // Music removal always deletes the row, with no continue-watching check.
        if (isItemInList(musicPlayList, item)) {
            removeFromList(musicPlayList, item);
            TLog.i(FAVOURITE_LOG_ID + ITEM_REMOVED_DB_LOG + item.getThalesCmi());
            krisWorldPersistenceDaoService.deleteItemThales(item.getThalesCmi());
            removeSequenceFromPlayList(MUSIC_PLAYLIST, item);
        }
        krisWorldPlayListUpdatePublishSubject.onNext(item);

    }

    @Override
    public synchronized void removeFromContinueWatchingList(Item item) {
        // Progress is reset on the caller's object before publishing so observers see zero elapsed
        // time.
        item.setElapsedTime(0.0F);
        item.setContinueWatchingFlag(false);
        removeToContinueWatchingIdList(item);
        if (playListItemIds.contains(item.getThalesCmi())) {
            item.setPlayListId(item.getMediaCode());
            item.setIsAddedToPlayList(true);
        }
        if (isItemInList(continueWatchingList, item)) {
            removeFromList(continueWatchingList, item);
            TLog.i(CONTINUE_LOG_ID + ITEM_REMOVED_DB_LOG + item.getThalesCmi());
            // Depends on the item's own flag, which the check above forces to true for favourited
            // CMIs; a favourite keeps its row and only its continue-watching data is reset.
            if (!item.getIsAddedToPlayList()) {
                krisWorldPersistenceDaoService.deleteItemThales(item.getThalesCmi());
            } else {
                krisWorldPersistenceDaoService.resetContinueWatchingForFavouriteItemThales(item.getThalesCmi());
            }
            removeSequenceFromPlayList(CONTINUE_WATCHING_LIST, item);
        }
        krisWorldContinueWatchingPublishSubject.onNext(item);

    }

    @Override
    public List<String> getPlayListItemIds() {
        return playListItemIds;
    }

    private void addToFavItemIDList(Item item) {
        if (!playListItemIds.contains(item.getThalesCmi())) {
            playListItemIds.add(item.getThalesCmi());
        }
    }

    private void removeToFavItemIDList(Item item) {
        if (playListItemIds.contains(item.getThalesCmi())) {
            playListItemIds.remove(item.getThalesCmi());
        }
    }

    private void addToContinueWatchingIdList(Item item) {
        if (!continueWatchingItemIds.contains(item.getThalesCmi())) {
            continueWatchingItemIds.add(item.getThalesCmi());
        }
    }

    private void removeToContinueWatchingIdList(Item item) {
        if (continueWatchingItemIds.contains(item.getThalesCmi())) {
            continueWatchingItemIds.remove(item.getThalesCmi());
        }
    }


    private void addSequenceInPlayList(int playListType, Item item) {
        boolean isUpdate = true;
        LinkedList<String> idSequence = null;
        if (playListType == MOVIE_PLAYLIST) {
            idSequence = movieIdSequence;
        } else if (playListType == TV_PLAYLIST) {
            idSequence = tvIdSequence;
        } else if (playListType == MUSIC_PLAYLIST) {
            idSequence = musicIdSequence;
        } else if (playListType == CONTINUE_WATCHING_LIST) {
            idSequence = continueWatchingIdSequence;
        }
        // An unknown playListType leaves idSequence null, and a new list is used just for this
        // write.
        if (idSequence != null && idSequence.isEmpty()) {
            isUpdate = false;
        } else if (idSequence == null) {
            idSequence = new LinkedList<>();
        }
        idSequence.add(0, "thales://" + item.getThalesCmi());
        KrisWorldPlayListSequence sequence = new KrisWorldPlayListSequence();
        sequence.mediaType = playListType;
        sequence.sequenceString = gson.toJson(idSequence);
        if (!isUpdate) {
            krisWorldPersistenceDaoService.insertSequence(sequence);
            krisWorldPersistenceDaoService.updatePlayListSequence(sequence.mediaType, sequence.sequenceString);
        } else {
            krisWorldPersistenceDaoService.updatePlayListSequence(sequence.mediaType, sequence.sequenceString);
        }
    }

    /**
     * Drops the entry equal to the item's media URI, not its CMI, then writes the remaining
     * ordering back under the list type.
     */
    private void removeSequenceFromPlayList(int playListType, Item item) {
        LinkedList<String> idSequence = null;
        if (playListType == MOVIE_PLAYLIST) {
            idSequence = movieIdSequence;
        } else if (playListType == TV_PLAYLIST) {
            idSequence = tvIdSequence;
        } else if (playListType == MUSIC_PLAYLIST) {
            idSequence = musicIdSequence;
        } else if (playListType == CONTINUE_WATCHING_LIST) {
            idSequence = continueWatchingIdSequence;
        }
        if (idSequence != null) {
            idSequence.remove(item.getMediaUri());
        }
        krisWorldPersistenceDaoService.updatePlayListSequence(playListType, gson.toJson(idSequence));
    }


    /**
     * A missing stored sequence gives an empty ordering, and applySequenceOnModels returns an
     * empty list for an empty ordering, so items without an ordering entry are not loaded into
     * memory.
     */
    @Override
    public void loadPlayListFromDb() {
        //Load sequence for playLists
        String movieSequence = krisWorldPersistenceDaoService.getMediaSequence(MOVIE_PLAYLIST);
        if (movieSequence != null) {
            movieIdSequence = gson.fromJson(movieSequence, listTypeToken.getType());
        } else {
            movieIdSequence = new LinkedList<>();
        }

        String tvSequence = krisWorldPersistenceDaoService.getMediaSequence(TV_PLAYLIST);
        if (tvSequence != null) {
            tvIdSequence = gson.fromJson(tvSequence, listTypeToken.getType());
        } else {
            tvIdSequence = new LinkedList<>();
        }

        String musicSequence = krisWorldPersistenceDaoService.getMediaSequence(MUSIC_PLAYLIST);
        if (musicSequence != null) {
            musicIdSequence = gson.fromJson(musicSequence, listTypeToken.getType());
        } else {
            musicIdSequence = new LinkedList<>();
        }

        String continueWatchingSequence = krisWorldPersistenceDaoService.getMediaSequence(CONTINUE_WATCHING_LIST);
        if (continueWatchingSequence != null) {
            continueWatchingIdSequence = gson.fromJson(continueWatchingSequence, listTypeToken.getType());
        } else {
            continueWatchingIdSequence = new LinkedList<>();
        }

        //Load actual playLists
        moviePlayList =  applySequenceOnModels(krisWorldPersistenceDaoService.getPlayListItems(MOVIE_PLAYLIST),MOVIE_PLAYLIST);
        tvPlayList =  applySequenceOnModels(krisWorldPersistenceDaoService.getPlayListItems(TV_PLAYLIST),TV_PLAYLIST);
        musicPlayList =  applySequenceOnModels(krisWorldPersistenceDaoService.getPlayListItems(MUSIC_PLAYLIST),MUSIC_PLAYLIST);
        continueWatchingList = applySequenceOnModels(krisWorldPersistenceDaoService.getContinueWatchingItems(true), CONTINUE_WATCHING_LIST);

        // Rebuilds the CMI indexes from the loaded lists; CMIs already present are skipped, so
        // calling this again adds no duplicates.
        for (Item item : moviePlayList) {
            addToFavItemIDList(item);
        }
        for (Item item : tvPlayList) {
            addToFavItemIDList(item);
        }
        for (Item item : musicPlayList) {
            addToFavItemIDList(item);
        }
        for (Item item : continueWatchingList) {
            addToContinueWatchingIdList(item);
        }

    }
    //Returns changes in preference(TV/Movie/music)
    @Override
    public PublishSubject<Integer> preferenceSyncPublishSubject() {
        return preferenceSyncPublishSubject;
    }
    @Override
    public void publishPreferenceSyncSubject(int mediaType) {
        preferenceSyncPublishSubject.onNext(mediaType);
    }

    //Returns the progress of all the children items for a season
    @Override
    public float getParentMediaProgress(String parentCMi) {
        // Counts continue-watching items whose parent CMI matches case-insensitively and divides
        // by the sibling count of the last match that has one, as an integer percentage. Example:
        // 3 matches and 8 siblings give 300 / 8 = 37, returned as 37.0.
        int totalSiblingItemsCount = 0;
        int totalMarkAsWatchedCount = 0;
        List<Item> continueWatchingItems = thalesMediaDataManager.syncLocalContinueWatchingItemToGetGlideUrl(getContinueWatchingItems());
        if (null != continueWatchingItems && !continueWatchingItems.isEmpty()) {
            for (Item item : continueWatchingItems) {
                if (null != item.getThalesParentCmi() && item.getThalesParentCmi().equalsIgnoreCase(parentCMi)) {
                    if (null != item.getSiblingItemsCount()) {
                        totalSiblingItemsCount = item.getSiblingItemsCount();
                    }
                    totalMarkAsWatchedCount = totalMarkAsWatchedCount + 1;
                }
            }
        }
        // No match, or no sibling count on any match, returns 0 and avoids dividing by zero.
        if (totalSiblingItemsCount == 0) {
            return 0;
        } else {
            return (totalMarkAsWatchedCount * 100) / totalSiblingItemsCount;
        }
    }

    /**
     * Apply sequence on model
     * @param items items to order
     * @param mediaType playlist type whose stored sequence is applied
     * @return linked list with sequence
     */

    private synchronized LinkedList<Item> applySequenceOnModels(List<Item> items, int mediaType) {
        // Builds the result by walking the ordering, not the items: each stored entry takes the
        // first item whose CMI or media URI equals it. Items with no entry are dropped, and a
        // repeated entry adds the same item twice. Example: ordering [X, Y] with items [Y, X]
        // returns [X, Y].
        boolean mMediaCodeChanges = false;
        int mMediaType = 0;
        LinkedList<String> sourceList = null;
        LinkedList<Item> targetList = new LinkedList<>();
        if (mediaType == MOVIE_PLAYLIST) {
            sourceList = movieIdSequence;
            mMediaCodeChanges = true;
            mMediaType = 1;
        } else if (mediaType == TV_PLAYLIST) {
            sourceList = tvIdSequence;
            mMediaCodeChanges = true;
            mMediaType = 2;

        } else if (mediaType == MUSIC_PLAYLIST) {
            sourceList = musicIdSequence;
            mMediaCodeChanges = true;
            mMediaType = 3;
        } else if (mediaType == CONTINUE_WATCHING_LIST) {
            sourceList = continueWatchingIdSequence;
        }
        if (sourceList != null) {
            for (String sequence : sourceList) {
                for (Item item : items) {
                    // For playlists, every item visited before a match gets the list's media code,
                    // so items are relabelled while being ordered.
                    if (mMediaCodeChanges) {
                        item.setMediaCode(mMediaType);
                    }
                    if (sequence.equals(item.getThalesCmi()) || sequence.equals(item.getMediaUri())) {
                        targetList.add(item);
                        break;
                    }
                }
            }
        }
        return targetList;
    }

    //Favorite subject
    @Override
    public PublishSubject<Item> krisWorldPlayListPublishSubject() {
        return krisWorldPlayListUpdatePublishSubject;
    }

    //Continue watching subject
    @Override
    public PublishSubject<Item> krisWorldContinueWatchingPublishSubject() {
        return krisWorldContinueWatchingPublishSubject;
    }

    @Override
    public List<Item> getMovieFavoriteItems() {
        // Queries the DAO on each call rather than returning the in-memory list, then orders the
        // rows by the current in-memory ordering.
        return applySequenceOnModels(krisWorldPersistenceDaoService.getPlayListItems(MOVIE_PLAYLIST),MOVIE_PLAYLIST);
    }

    @Override
    public List<Item> getTvFavoriteItems() {
        return applySequenceOnModels(krisWorldPersistenceDaoService.getPlayListItems(TV_PLAYLIST),TV_PLAYLIST);
    }

    @Override
    public List<Item> getMusicFavoriteItems() {
        return applySequenceOnModels(krisWorldPersistenceDaoService.getPlayListItems(MUSIC_PLAYLIST),MUSIC_PLAYLIST);

    }

    @Override
    public List<Item> getMovieFavoriteItemsWithoutSequence() {
        // Returns the DAO rows as stored, so items missing from the ordering still appear here.
        return krisWorldPersistenceDaoService.getPlayListItems(MOVIE_PLAYLIST);    }

    @Override
    public List<Item> getTvFavoriteItemsWithoutSequence() {
        return krisWorldPersistenceDaoService.getPlayListItems(TV_PLAYLIST);    }

    @Override
    public List<Item> getMusicFavoriteItemsWithoutSequence() {
        return krisWorldPersistenceDaoService.getPlayListItems(MUSIC_PLAYLIST);
    }

    @Override
    public List<Item> getContinueWatchingItems() {
        // Applies the continue-watching ordering to the rows the DAO returns for the true flag.
        return applySequenceOnModels(krisWorldPersistenceDaoService.getContinueWatchingItems(true), CONTINUE_WATCHING_LIST);
    }

    //Apply changes to the sequence when users reorder favorite
    @Override
    public void updateReorderPlaylistItemsWithMediaType(String mediaType, List<Item> items) {
        // Rebuilds an ordering from the reordered list: the stored row is deleted and the field
        // emptied, then items are prepended last to first so the result matches the given order.
        // Example: [A, B, C] prepends C, then B, then A, giving [A, B, C]; the first prepend sees
        // an empty ordering and inserts a new row. Any other mediaType string is ignored, and an
        // empty list leaves no stored row.
        switch (mediaType) {
            case "Movie":
                krisWorldPersistenceDaoService.deleteItemFromSequence(MOVIE_PLAYLIST);
                movieIdSequence = new LinkedList<>();
                for (int i = items.size()-1; i >= 0; i--) {
                    addSequenceInPlayList(MOVIE_PLAYLIST, items.get(i));
                }
                break;
            case "TV":
                krisWorldPersistenceDaoService.deleteItemFromSequence(TV_PLAYLIST);
                tvIdSequence = new LinkedList<>();
                for (int i = items.size()-1; i >= 0; i--) {
                    addSequenceInPlayList(TV_PLAYLIST, items.get(i));
                }
                break;
            case "Music":
                krisWorldPersistenceDaoService.deleteItemFromSequence(MUSIC_PLAYLIST);
                musicIdSequence = new LinkedList<>();
                for (int i = items.size()-1; i >= 0; i--) {
                    addSequenceInPlayList(MUSIC_PLAYLIST, items.get(i));
                }
                break;
            default:
                //Nothing to update
                break;
        }
    }

    @Override
    public Item getSeriesItem(String thalesParentCmi) {
        return krisWorldPersistenceDaoService.getParentItemThales(thalesParentCmi);
    }

}
