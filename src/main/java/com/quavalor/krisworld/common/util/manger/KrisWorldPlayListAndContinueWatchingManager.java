/*
 * Keeps the movie, tv and music playlists and the continue-watching list in memory, mirrors them
 * to a database through the DAO, and pushes changes to subscribers through two RxJava subjects.
 * The constructor loads each list's saved order (a JSON array of media URIs) and then loads the
 * items, arranging them by that order. Each add or remove first copies the item's flags onto
 * matching catalog items in the media data manager. It then updates the in-memory list, the URI
 * lookup list, the database row and the saved sequence, and finally emits the item. A removal
 * deletes the row only when the URI is not also held on the other side (playlists versus continue
 * watching); otherwise it saves the row again.
 */
package com.quavalor.krisworld.common.util.manger;

import aero.panasonic.inflight.services.seatpairing.model.MediaQueueItem;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavalor.database.krisworld.KrisWorldPersistenceDaoService;
import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.database.krisworld.entity.KrisWorldPlayListSequence;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.util.KWLog;
import com.quavalor.krisworld.medialist.beans.Category;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

// Playlist ids: 1 = movie, 2 = tv, 3 = music, 4 = continue watching.
// IFE sync identifiers: 1 = added, 2 = deleted.
@Singleton
public class KrisWorldPlayListAndContinueWatchingManager implements KrisWorldPlayListAndContinueWatchingManagerInterface {
    /**
     * Log prefix shared by the three playlist add methods.
     */
    private static final String FAV_TEST_ITEM_ADDED_IN_DB = "FAV TEST Item added in Db : ";
    private final KrisWorldMediaDataManager krisWorldDataManager;
    /**
     * The movie list starts empty in the constructor; the tv, music and continue-watching lists
     * stay null until loadPlayListFromDb assigns them, so that call must finish before any add or
     * remove runs.
     */
    private List<Item> moviePlayList;
    private List<Item> tvPlayList;
    private List<Item> musicPlayList;
    /**
     * One URI list shared by all three playlists, so isAddedToPlayList answers for movie, tv and
     * music together, and a removal from any one playlist clears the URI.
     */
    private List<String> playListMediaUriList;
    private List<String> continueWatchingMediaUriList;
    private List<Item> continueWatchingList;
    /**
     * Saved display order per list, newest first, serialised to JSON and stored per playlist id.
     */
    private LinkedList<String> movieIdSequence;
    private LinkedList<String> continueWatchingIdSequence;
    private LinkedList<String> tvIdSequence;
    private LinkedList<String> musicIdSequence;
    private KrisWorldPersistenceDaoService krisWorldPersistenceDaoService;
    /**
     * PublishSubject does not replay, so a subscriber only sees items emitted after it subscribes.
     */
    private PublishSubject<Item> krisWorldPlayListUpdatePublishSubject;
    private PublishSubject<Item> krisWorldContinueWatchingPublishSubject;
    /**
     * Anonymous subclass so Gson keeps the generic LinkedList<String> type when parsing sequence
     * JSON.
     */
    private TypeToken<LinkedList<String>> listTypeToken;

    private Gson gson;

    @Inject
    KrisWorldPlayListAndContinueWatchingManager(final KrisWorldMediaDataManager krisWorldDataManager,
                                                KrisWorldPersistenceDaoService krisWorldPersistenceDaoService) {
        this.krisWorldDataManager = krisWorldDataManager;
        this.krisWorldPersistenceDaoService = krisWorldPersistenceDaoService;
        moviePlayList = new ArrayList<>();
        playListMediaUriList = new ArrayList<>();
        continueWatchingMediaUriList = new ArrayList<>();
        krisWorldPlayListUpdatePublishSubject = PublishSubject.create();
        krisWorldContinueWatchingPublishSubject = PublishSubject.create();
        listTypeToken = new TypeToken<LinkedList<String>>() {
        };
        gson = new Gson();
        // Runs last so the DAO, Gson, the token and both subjects already exist when the lists are
        // loaded.
        loadPlayListFromDb();
    }

    /**
     * Matches on exact media URI; an item whose URI is null is never reported as present.
     */
    private boolean isItemInList(List<Item> list, final Item itemInExecution) {
        for (final Item item : list) {
            if (itemInExecution.getMediaUri() != null && item.getMediaUri().equals(itemInExecution.getMediaUri())) {
                return true;
            }
        }
        return false;
    }

    private void addToList(List<Item> list, final Item itemInExecution) {
        list.add(itemInExecution);
    }

    /**
     * Removes every entry with the same URI through the iterator, so duplicates go as well and the
     * loop does not fail on concurrent modification.
     */
    private void removeFromList(List<Item> list, final Item itemInExecution) {
        for (Iterator<Item> iterator = list.iterator(); iterator.hasNext(); ) {
            Item item = iterator.next();
            if (item.getMediaUri() != null && item.getMediaUri().equals(itemInExecution.getMediaUri())) {
                iterator.remove();
            }
        }
    }


    /**
     * Counts continue-watching entries whose parent URI matches this item's URI, ignoring case,
     * and takes the total from the sibling count of the last match. The division is on ints before
     * widening, so 3 of 7 gives 300 / 7 = 42, not 42.86. With no match the result is 0.
     */
    @Override
    public float getParentMediaProgress(final Item item) {
        int totalItems = 0;
        int progressItems = 0;
        float progress;
        // Reads through the DAO and applies the saved order, rather than using the in-memory list.
        List<Item> continueWatchingItems = getContinueWatchingItems();
        if (null != continueWatchingItems && !continueWatchingItems.isEmpty()) {
            for (Item itemCW : continueWatchingItems) {
                if (itemCW.getParentMediaUri() != null) {
                    if (itemCW.getParentMediaUri().equalsIgnoreCase(item.getMediaUri())) {
                        totalItems = itemCW.getSiblingItemsCount();
                        progressItems++;
                    }
                }
            }
        }
        if (totalItems == 0) {
            progress = 0;
        } else {
            progress = progressItems * 100 / totalItems;
        }
        return progress;
    }
    @Override
    public boolean isAddedToPlayList(final String contentItemID) {
        return playListMediaUriList.contains(contentItemID);
    }

    @Override
    public boolean isAddedToCWList(final String contentItemID) {
        return continueWatchingMediaUriList.contains(contentItemID);
    }

    /**
     * A repeated add still refreshes the catalog flags and emits the item, but skips the insert
     * and the sequence update.
     */
    @Override
    public synchronized void addToMoviePlayList(final Item item) {
        // Runs before the list checks, so catalog copies show the new state even when the item was
        // already present.
        updateInKrisWorldDataManager(item, 1);
        item.setPlayListId(1);
        item.setPlayListIdentifierForIfeSync(1);
        addToFavItemIDList(item);
        if (!isItemInList(moviePlayList, item)) {
            addToList(moviePlayList, item);
            KWLog.i(FAV_TEST_ITEM_ADDED_IN_DB + item.getMediaUri());
            krisWorldPersistenceDaoService.insertItem(item);
            addSequenceInPlayList(1, item);
        }
        krisWorldPlayListUpdatePublishSubject.onNext(item);
    }

    @Override
    public PublishSubject<Item> krisWorldContinueWatchingPublishSubject() {
        return krisWorldContinueWatchingPublishSubject;
    }

    /**
     * Reorders the in-memory list to match a queue of MediaQueueItem objects. Each item's key is
     * its URI's index in the queue. An item missing from the queue gets -1 and sorts first, so
     * queue [b, a] with list [a, c, b] gives [c, b, a]. Playlist id 4 and unknown ids do nothing.
     */
    @Override
    public void sortAndUpdateSequence(final List listItem, final int playListId) {
        List<String> mediaURIList = new ArrayList<>();
        // Iterates a copy of the passed list; any element that is not a MediaQueueItem throws
        // ClassCastException.
        for (Object queueItem : new ArrayList<Object>(listItem)) {
            mediaURIList.add(((MediaQueueItem) queueItem).getMediaUri());
        }

        List<Item> listToSortPlayList = null;
        if (playListId == 1) {
            listToSortPlayList = moviePlayList;
        } else if (playListId == 3) {
            listToSortPlayList = musicPlayList;
        } else if (playListId == 2) {
            listToSortPlayList = tvPlayList;
        }
        if (listToSortPlayList != null && !listToSortPlayList.isEmpty()) {
            Collections.sort(
                    listToSortPlayList,
                    (item1, item2) ->
                            Integer.compare(mediaURIList.indexOf(item1.getMediaUri()), mediaURIList.indexOf(item2.getMediaUri())));

            // Store the reordered list in to db
            updateTheSequenceInDb(listToSortPlayList, playListId);
        }
    }

    @Override
    public synchronized void addToTvPlayList(final Item item) {
        updateInKrisWorldDataManager(item, 2);
        item.setPlayListId(2);
        item.setPlayListIdentifierForIfeSync(1);
        addToFavItemIDList(item);
        if (!isItemInList(tvPlayList, item)) {
            addToList(tvPlayList, item);
            KWLog.i(FAV_TEST_ITEM_ADDED_IN_DB + item.getMediaUri());
            krisWorldPersistenceDaoService.insertItem(item);
            addSequenceInPlayList(2, item);
        }
        krisWorldPlayListUpdatePublishSubject.onNext(item);
    }


    /**
     * Only the database row changes here; the copy in continueWatchingList keeps its old elapsed
     * time and progress.
     */
    @Override
    public void updateElapsedTimeInDataBase(final Item item) {
        krisWorldPersistenceDaoService.updateElapsedTime(item.getMediaUri(), item.getElapsedTime(), item.getMediaProgress());
        krisWorldContinueWatchingPublishSubject.onNext(item);
    }

    @Override
    public synchronized void addToMusicPlayList(final Item item) {
        updateInKrisWorldDataManager(item, 3);
        item.setPlayListId(3);
        item.setPlayListIdentifierForIfeSync(1);
        addToFavItemIDList(item);
        if (!isItemInList(musicPlayList, item)) {
            addToList(musicPlayList, item);
            KWLog.i(FAV_TEST_ITEM_ADDED_IN_DB + item.getMediaUri());
            krisWorldPersistenceDaoService.insertItem(item);
            addSequenceInPlayList(3, item);
        }
        krisWorldPlayListUpdatePublishSubject.onNext(item);
    }

    @Override
    public synchronized void removeFromMoviePlayList(final Item item) {
        updateInKrisWorldDataManager(item, 1);
        removeToFavItemIDList(item);
        item.setPlayListIdentifierForIfeSync(2);
        if (isItemInList(moviePlayList, item)) {
            removeFromList(moviePlayList, item);
            KWLog.i("FAV TEST  Item removed from Db : " + item.getMediaUri());
            // The row may also back a continue-watching entry, so it is kept and written back with
            // the cleared sync state instead of being deleted.
            if (!continueWatchingMediaUriList.contains(item.getMediaUri())) {
                krisWorldPersistenceDaoService.deleteItem(item.getMediaUri());
            } else {
                krisWorldPersistenceDaoService.insertItem(item);
            }
            removeSequenceFromPlayList(1, item);
        }
        krisWorldPlayListUpdatePublishSubject.onNext(item);
    }

    @Override
    public synchronized void removeFromTvPlayList(final Item item) {
        updateInKrisWorldDataManager(item, 2);
        removeToFavItemIDList(item);
        item.setPlayListIdentifierForIfeSync(2);
        if (isItemInList(tvPlayList, item)) {
            removeFromList(tvPlayList, item);
            KWLog.i("FAV TEST Item removed from Db : " + item.getMediaUri());
            if (!continueWatchingMediaUriList.contains(item.getMediaUri())) {
                krisWorldPersistenceDaoService.deleteItem(item.getMediaUri());
            } else {
                krisWorldPersistenceDaoService.insertItem(item);
            }

            removeSequenceFromPlayList(2, item);
        }
        krisWorldPlayListUpdatePublishSubject.onNext(item);
    }

    @Override
    public synchronized void removeFromMusicPlayList(final Item item) {
        updateInKrisWorldDataManager(item, 3);
        removeToFavItemIDList(item);
        // Unlike the movie and tv removals, the deleted sync marker is set only after the item is
        // found in the list.
        if (isItemInList(musicPlayList, item)) {
            removeFromList(musicPlayList, item);
            item.setPlayListIdentifierForIfeSync(2);
            KWLog.i("FAV TEST Item removed from Db : " + item.getMediaUri());
            if (!continueWatchingMediaUriList.contains(item.getMediaUri())) {
                krisWorldPersistenceDaoService.deleteItem(item.getMediaUri());
            } else {
                krisWorldPersistenceDaoService.insertItem(item);
            }
            removeSequenceFromPlayList(3, item);
        }
        krisWorldPlayListUpdatePublishSubject.onNext(item);
    }

    @Override
    public synchronized void addToContinueWatchingList(final Item item) {
        // Id 4 searches the movie, music and tv catalogs together.
        updateInKrisWorldDataManager(item, 4);
        addToContinueWatchingMediaUriList(item);
        if (!isItemInList(continueWatchingList, item)) {
            addToList(continueWatchingList, item);
            KWLog.i("FAV TEST Item continue watching added in Db : " + item.getMediaUri() + " sibling count " + item.getSiblingItemsCount());
            krisWorldPersistenceDaoService.insertItem(item);
            addSequenceInPlayList(4, item);
        }
        krisWorldContinueWatchingPublishSubject.onNext(item);
    }

    @Override
    public synchronized void removeFromContinueWatchingList(final Item item) {
        // Progress and elapsed time are zeroed before the catalog update, so matching catalog
        // items are reset too.
        item.setMediaProgress(0.0f);
        item.setElapsedTime(0.0f);
        updateInKrisWorldDataManager(item, 4);
        removeToContinueWatchingIdList(item);
        if (isItemInList(continueWatchingList, item)) {
            removeFromList(continueWatchingList, item);
            KWLog.i(" Item removed from continue watching from Db : " + item.getMediaUri());
            // Checks the shared playlist URI list, so the row survives if the URI is in any of the
            // three playlists.
            if (!isAddedToPlayList(item.getMediaUri())) {
                krisWorldPersistenceDaoService.deleteItem(item.getMediaUri());
            } else {
                krisWorldPersistenceDaoService.insertItem(item);
            }
            removeSequenceFromPlayList(4, item);
        }
        krisWorldContinueWatchingPublishSubject.onNext(item);
    }


    /**
     * Passes the item's pac URI and media URI to the DAO, then emits on the continue-watching
     * subject.
     */
    @Override
    public void updateContinueWatchingItems(final Item item) {
        krisWorldPersistenceDaoService.updateContinueWatchingOnGround(item.getPacMediaUri(), item.getMediaUri());
        krisWorldContinueWatchingPublishSubject().onNext(item);
    }

    @Override
    public void updatePlaylistMediaItems(final Item item) {
        krisWorldPersistenceDaoService.updatePlaylistMediaOnGround(item.getPacMediaUri(), item.getThalesCmi(), item.getMediaUri());
        krisWorldPlayListPublishSubject().onNext(item);
    }

    /**
     * Returns the live list the manager changes, not a copy.
     */
    @Override
    public synchronized List<String> getPlayListMediaUriList() {
        return playListMediaUriList;
    }

    private void addToFavItemIDList(final Item item) {
        if (!playListMediaUriList.contains(item.getMediaUri())) {
            playListMediaUriList.add(item.getMediaUri());
        }
    }

    private void removeToFavItemIDList(final Item item) {
        if (playListMediaUriList.contains(item.getMediaUri())) {
            playListMediaUriList.remove(item.getMediaUri());
        }
    }

    //Continue Watching Ids
    private void addToContinueWatchingMediaUriList(final Item item) {
        if (!continueWatchingMediaUriList.contains(item.getMediaUri())) {
            continueWatchingMediaUriList.add(item.getMediaUri());
        }
    }

    private void removeToContinueWatchingIdList(final Item item) {
        if (continueWatchingMediaUriList.contains(item.getMediaUri())) {
            continueWatchingMediaUriList.remove(item.getMediaUri());
        }
    }

    /**
     * Puts the URI at the front of the list's sequence, so newer entries come first, and saves the
     * whole sequence as JSON. An empty sequence inserts a new row; a non-empty one updates the
     * existing row. A null sequence field gets a local list that is saved but not kept in the
     * field.
     */
    private void addSequenceInPlayList(int playListId, final Item item) {
        boolean isEmpty = true;
        LinkedList<String> list = null;
        if (playListId == 1) {
            list = movieIdSequence;
        } else if (playListId == 2) {
            list = tvIdSequence;
        } else if (playListId == 3) {
            list = musicIdSequence;
        } else if (playListId == 4) {
            list = continueWatchingIdSequence;
        }

        if (list != null) {
            if (!list.isEmpty()) {
                isEmpty = false;
            }
        } else {
            list = new LinkedList<>();
        }
        list.add(0, item.getMediaUri());
        KrisWorldPlayListSequence krisWorldPlayListSequence = new KrisWorldPlayListSequence();
        krisWorldPlayListSequence.mediaType = playListId;
        krisWorldPlayListSequence.sequenceString = gson.toJson(list);
        if (isEmpty) {
            krisWorldPersistenceDaoService.insertSequence(krisWorldPlayListSequence);
        } else {
            krisWorldPersistenceDaoService.updatePlayListSequence(krisWorldPlayListSequence.mediaType, krisWorldPlayListSequence.sequenceString);
        }
    }

    /**
     * Removes the first equal URI from the sequence and rewrites the whole stored sequence for
     * that id.
     */
    private void removeSequenceFromPlayList(int playListId, final Item item) {
        LinkedList<String> list = null;
        if (playListId == 1) {
            list = movieIdSequence;
        } else if (playListId == 2) {
            list = tvIdSequence;
        } else if (playListId == 3) {
            list = musicIdSequence;
        } else if (playListId == 4) {
            list = continueWatchingIdSequence;
        }
        if (list != null) {
            list.remove(item.getMediaUri());
        }

        krisWorldPersistenceDaoService.updatePlayListSequence(playListId, gson.toJson(list));
    }

    /**
     * Clears the chosen sequence in place and refills it from the list in its current order,
     * skipping null items. The field keeps its identity, so later prepends see the new order.
     */
    @Override
    public void updateTheSequenceInDb(List<Item> list, int mediaType) {
        LinkedList<String> listPtr = new LinkedList<>();
        if (mediaType == 1) {
            listPtr = movieIdSequence;
        } else if (mediaType == 2) {
            listPtr = tvIdSequence;
        } else if (mediaType == 3) {
            listPtr = musicIdSequence;
        } else if (mediaType == 4) {
            listPtr = continueWatchingIdSequence;
        }
        listPtr.clear();
        for (Item item : list) {
            if (item != null) {
                listPtr.add(item.getMediaUri());
            }
        }
        krisWorldPersistenceDaoService.updatePlayListSequence(mediaType, gson.toJson(listPtr));
    }

    /**
     * Returns the first continue-watching item whose URI matches ignoring case, or null if none
     * does.
     */
    @Override
    public Item getItemFromCw(String mediaUri) {
        for (Item item : continueWatchingList) {
            if (item.getMediaUri().equalsIgnoreCase(mediaUri)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Sequences must be loaded before applySequenceOnModels runs, because it reads them from the
     * fields. A missing row yields an empty sequence, which then yields an empty item list.
     */
    private void loadPlayListFromDb() {
        String idSequenceJSON = krisWorldPersistenceDaoService.getMediaSequence(1);
        if (idSequenceJSON != null) {
            movieIdSequence = gson.fromJson(idSequenceJSON, listTypeToken.getType());
        } else {
            movieIdSequence = new LinkedList<>();
        }

        idSequenceJSON = krisWorldPersistenceDaoService.getMediaSequence(2);
        if (idSequenceJSON != null) {
            tvIdSequence = gson.fromJson(idSequenceJSON, listTypeToken.getType());
        } else {
            tvIdSequence = new LinkedList<>();
        }

        idSequenceJSON = krisWorldPersistenceDaoService.getMediaSequence(3);
        if (idSequenceJSON != null) {
            musicIdSequence = gson.fromJson(idSequenceJSON, listTypeToken.getType());
        } else {
            musicIdSequence = new LinkedList<>();
        }

        idSequenceJSON = krisWorldPersistenceDaoService.getMediaSequence(4);
        if (idSequenceJSON != null) {
            continueWatchingIdSequence = gson.fromJson(idSequenceJSON, listTypeToken.getType());
        } else {
            continueWatchingIdSequence = new LinkedList<>();
        }
        moviePlayList = applySequenceOnModels(krisWorldPersistenceDaoService.getPlayListItems(1), 1);
        tvPlayList = applySequenceOnModels(krisWorldPersistenceDaoService.getPlayListItems(2), 2);
        musicPlayList = applySequenceOnModels(krisWorldPersistenceDaoService.getPlayListItems(3), 3);
        // The DAO is called with true, the same argument getContinueWatchingItems uses.
        continueWatchingList = applySequenceOnModels(krisWorldPersistenceDaoService.getContinueWatchingItems(true), 4);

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
            addToContinueWatchingMediaUriList(item);
            // Emitted during construction, before any subscriber can be attached to this new
            // subject, so these emissions reach no one.
            krisWorldContinueWatchingPublishSubject.onNext(item);
        }
    }


    /**
     * Builds the output by walking the sequence and taking, for each URI, the first item whose URI
     * matches ignoring case. Items with no entry in the sequence are dropped, and a URI listed
     * twice adds its item twice. For example, sequence [b, a] with items [a, b, c] gives [b, a].
     * The cost is sequence length times item count.
     */
    private synchronized LinkedList<Item> applySequenceOnModels(final List<Item> list, int mediaType) {
        LinkedList<String> sequence = null;
        LinkedList<Item> applySequenceList = new LinkedList<>();
        if (mediaType == 1) {
            sequence = movieIdSequence;
        } else if (mediaType == 2) {
            sequence = tvIdSequence;
        } else if (mediaType == 3) {
            sequence = musicIdSequence;
        } else if (mediaType == 4) {
            sequence = continueWatchingIdSequence;
        }

        if (null != sequence) {
            for (int sequenceIndex = 0; sequenceIndex < sequence.size(); sequenceIndex++) {
                for (Item item : list) {
                    if (sequence.get(sequenceIndex) != null && sequence.get(sequenceIndex).equalsIgnoreCase(item.getMediaUri())) {
                        applySequenceList.add(item);
                        break;
                    }
                }
            }
        }
        return applySequenceList;
    }

    @Override
    public PublishSubject<Item> krisWorldPlayListPublishSubject() {
        return krisWorldPlayListUpdatePublishSubject;
    }

    /**
     * Each getter reads fresh rows from the DAO on every call and orders them by the in-memory
     * sequence, independent of the cached item lists.
     */
    @Override
    public List<Item> getMovieFavoriteItems() {
        List<Item> movieFavoriteItems = krisWorldPersistenceDaoService.getPlayListItems(1);
        return applySequenceOnModels(movieFavoriteItems, 1);
    }

    @Override
    public List<Item> getTvFavoriteItems() {
        List<Item> tvFavoriteItems = krisWorldPersistenceDaoService.getPlayListItems(2);
        return applySequenceOnModels(tvFavoriteItems, 2);
    }

    @Override
    public List<Item> getMusicFavoriteItems() {
        List<Item> musicFavoriteItems = krisWorldPersistenceDaoService.getPlayListItems(3);
        return applySequenceOnModels(musicFavoriteItems, 3);
    }

    @Override
    public List<Item> getContinueWatchingItems() {
        List<Item> continueWatchingItems = krisWorldPersistenceDaoService.getContinueWatchingItems(true);
        return applySequenceOnModels(continueWatchingItems, 4);
    }

    @Override
    public Item getSeriesItem(String seriesId) {
        return krisWorldPersistenceDaoService.getParentItem(seriesId);
    }

    /**
     * Deletes the stored sequence and rebuilds it by prepending items from last to first, so the
     * final order equals the given order. For [a, b, c]: c gives [c] and inserts a row, because
     * the list is empty; b gives [b, c]; a gives [a, b, c]. Both updates go to the row. Only the
     * sequence changes; the cached item lists keep their order. Ids other than 1 to 3 do nothing.
     */
    @Override
    public void updateReorderPlaylistItems(int playListId, List<Item> items) {
        switch (playListId) {
            case 1:
                krisWorldPersistenceDaoService.deleteItemFromSequence(1);
                // A fresh list is needed so that the first prepend sees it empty and takes the
                // insert path after the row was deleted.
                movieIdSequence = new LinkedList<>();
                for (int i = items.size() - 1; i >= 0; i--) {
                    addSequenceInPlayList(1, items.get(i));
                }
                break;
            case 2:
                krisWorldPersistenceDaoService.deleteItemFromSequence(2);
                tvIdSequence = new LinkedList<>();
                for (int i = items.size() - 1; i >= 0; i--) {
                    addSequenceInPlayList(2, items.get(i));
                }
                break;
            case 3:
                krisWorldPersistenceDaoService.deleteItemFromSequence(3);
                musicIdSequence = new LinkedList<>();
                for (int i = items.size() - 1; i >= 0; i--) {
                    addSequenceInPlayList(3, items.get(i));
                }
                break;
        }
    }

    /**
     * Copies playlist flag, elapsed time, continue-watching flag, progress and sibling count onto
     * every catalog item with the same URI, ignoring case, so catalog screens match the change. A
     * null or empty category list, or an unknown id, leaves the catalog untouched.
     */
    private void updateInKrisWorldDataManager(final Item item, final int sourceList) {
        List<Category> category = null;
        if (sourceList == 1) {
            category = krisWorldDataManager.getMovieCategories();
        } else if (sourceList == 2) {
            category = krisWorldDataManager.getTvCategories();
        } else if (sourceList == 3) {
            category = krisWorldDataManager.getMusicCategories();
        } else if (sourceList == 4) {
            // A new list is built rather than added to, so the data manager's own category lists
            // are not changed in size.
            category = new ArrayList<>();
            if (krisWorldDataManager.getMovieCategories() != null && !krisWorldDataManager.getMovieCategories().isEmpty()) {
                category.addAll(krisWorldDataManager.getMovieCategories());
            }
            if (krisWorldDataManager.getMusicCategories() != null && !krisWorldDataManager.getMusicCategories().isEmpty()) {
                category.addAll(krisWorldDataManager.getMusicCategories());
            }
            if (krisWorldDataManager.getTvCategories() != null && !krisWorldDataManager.getTvCategories().isEmpty()) {
                category.addAll(krisWorldDataManager.getTvCategories());
            }
        }

        if (category != null && !category.isEmpty()) {
            for (Category categoryItem : category) {
                if (categoryItem.getItem() != null && !category.isEmpty()) {
                    for (Item itemToUpdate : categoryItem.getItem()) {
                        if (item.getMediaUri().equalsIgnoreCase(itemToUpdate.getMediaUri())) {
                            itemToUpdate.setIsAddedToPlayList(item.getIsAddedToPlayList());
                            itemToUpdate.setElapsedTime(item.getElapsedTime());
                            itemToUpdate.setContinueWatchingFlag(item.getContinueWatchingFlag());
                            itemToUpdate.setMediaProgress(item.getMediaProgress());
                            itemToUpdate.setSiblingItemsCount(item.getSiblingItemsCount());
                        }
                    }
                }
            }
        }
    }

}
