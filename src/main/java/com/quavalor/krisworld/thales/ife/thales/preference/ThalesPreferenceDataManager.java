/*
 * Keeps an in-memory preference model in step with the IFE and with the local favourites and
 * continue-watching stores. The model holds favourite playlists for movies, TV episodes and audio
 * tracks, plus movie and TV checkpoints with elapsed times. Incoming IFE JSON is stored under
 * "key.preferences", parsed into thalesPrefData, and reconciled on background schedulers into the
 * local database; the favourite part runs through per-type polls that wait until the media data
 * manager has finished fetching. Most other public methods go the opposite way: they edit
 * thalesPrefData, serialise it with Gson, store it under the same key and send it through
 * ThalesUtils.getCompactString with the hashed kfNumber when the controller is paired.
 * addFavouriteToManifestJson and removeFavouriteFromManifestJson only edit the model and leave
 * saving to their callers. thalesPrefData and favouriteItemIds are the state shared by all these
 * paths.
 */
package com.quavalor.krisworld.thales.ife.thales.preference;

import android.content.Context;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.common.util.ThalesUtils;
import com.quavalor.krisworld.thales.common.util.helper.TLog;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.model.entities.ThalesCheckpoints;
import com.quavalor.krisworld.thales.ife.thales.model.entities.ThalesData;
import com.quavalor.krisworld.thales.ife.thales.model.entities.ThalesPlaylists;
import com.quavalor.krisworld.thales.ife.thales.model.entities.ThalesPrefData;
import com.quavalor.krisworld.thales.ife.thales.model.entities.ThalesRemoteMediaQueue;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.db.util.ThalesPersistentDataManagerInterface;
import com.quavalor.krisworld.thales.medialist.detail.model.entities.ThalesAudioTrack;
import com.quavalor.krisworld.thales.medialist.model.ThalesMediaDataManager;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesEpisode;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesSeason;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;
import com.solrania.commonapps.pedlib.android.PedController;
import com.solrania.commonapps.pedlib.android.cb.IPedContentBrowsing;
import com.solrania.commonapps.pedlib.android.cb.PedContentBrowser;
import com.solrania.commonapps.pedlib.android.cb.support.ContentBrowsingException;
import com.solrania.commonapps.pedlib.android.cb.support.MediaType;
import com.solrania.commonapps.pedlib.android.socket.PedActivityUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * <h2>ThalesPreferenceDataManager</h2>
 * <p/>
 * responsible to read and write Thales Preferences db Json file over to IFE
 * All the latest preference json file is stored to base app in shared preference before sending over to IFE
 */
@Singleton
public class ThalesPreferenceDataManager implements ThalesPreferenceDataManagerInterface {
    /**
     * Prefix for the log lines that report whether an item's cmi was newly tracked, already
     * tracked or missing from favouriteItemIds.
     */
    private static final String FAVOURITE_ITEM_CMI = "Favourite Item CMI : ";
    /**
     * Flat list of favourite cmi strings across the movie, TV and audio queues. addFavouriteItemId
     * rebuilds it from parsed IFE JSON, and the add and remove methods adjust it afterwards. It is
     * a List, not a set: the add paths check contains before adding, and List.remove drops only
     * the first equal entry. getAllFavouriteItemId hands out this same list object, so callers see
     * every later change.
     */
    private List<String> favouriteItemIds = new ArrayList<>();

    /**
     * Asset file name that loadJSONFromAsset reads when
     * resetJsonSharedPreferenceUsingSampleManifestJson refills the stored preference string.
     */
    private static final String TEST_MANIFEST_FROM_SIA = "sample_manifest.json";

    /**
     * Pretty-printing Gson used to parse incoming preference JSON and content-browser replies and
     * to serialise thalesPrefData. The pretty text is what gets stored; sendManifestJsonToIFE
     * passes it through ThalesUtils.getCompactString before sending.
     */
    private Gson gson;
    private final Context context;
    /**
     * Controller whose paired state decides whether sendManifestJsonToIFE sends at all; it is
     * obtained through getInstance with the injected context rather than injected itself.
     */
    private PedController pedController;
    private IPedContentBrowsing pedContentBrowser;

    /**
     * Working preference model that every add, remove, reorder and sync method edits in place. It
     * starts empty and is replaced wholesale by each readStringJsonFromIFE parse and by
     * clearPreference. It is the only thing saveManifestJsonToSharedPreferenceAndSendOver
     * serialises. Background lambdas read this field when they run, not when they were created, so
     * a newer parse can be visible to an older pending task.
     */
    private ThalesPrefData thalesPrefData;

    private final CompositeDisposableManager compositeDisposableManager;
    private final KrisWorldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface;
    private final ThalesPersistentDataManagerInterface thalesPersistentDataManagerInterface;
    private final ThalesMediaDataManager thalesMediaDataManager;

    private final ThalesSchedulerProviderInterface thalesSchedulerProviderInterface;
    /**
     * Handles for the one-shot polls started by syncFavouriteFromIFEToLocalDB, one per media type.
     * A non-null, undisposed handle means a poll for that type is still waiting, so a new request
     * for that type starts nothing. Each poll disposes and nulls its own handle once it has
     * synced.
     */
    private Disposable movieFavouriteSubscription;
    private Disposable musicFavouriteSubscription;
    private Disposable tvFavouriteSubscription;

    /**
     * Value set by setKfNumber and hashed on every send; until setKfNumber runs, sends use the
     * hash of this initial value.
     */
    private String kfNumber = "";

    @Inject
    ThalesPreferenceDataManager(Context context,
                                KrisWorldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface,
                                ThalesPersistentDataManagerInterface thalesPersistentDataManagerInterface,
                                CompositeDisposableManager compositeDisposableManager,
                                ThalesMediaDataManager thalesMediaDataManager,
                                ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
        this.context = context;
        this.krisworldPlaylistAndContinueWatchingManagerInterface = krisworldPlaylistAndContinueWatchingManagerInterface;
        this.thalesPersistentDataManagerInterface = thalesPersistentDataManagerInterface;
        this.compositeDisposableManager = compositeDisposableManager;
        this.thalesMediaDataManager = thalesMediaDataManager;

        this.thalesSchedulerProviderInterface = thalesSchedulerProviderInterface;

        // The content browser built here supplies music item details during the music favourite
        // sync; the controller's pairing gates every send.
        gson = new GsonBuilder().setPrettyPrinting().create();
        pedController = PedController.getInstance(context);
        pedContentBrowser = PedContentBrowser.getInstance(context);
        // Starting with an empty model lets local edits and ground syncs run before any IFE JSON
        // has arrived. Each edit path checks its section for null and creates it on first use.
        thalesPrefData = new ThalesPrefData();
    }

    /**
     * @param stringJsonFromIFE update favourite with IFE's latest Json.
     *                          Update local db with the latest json from IFE
     *                          Update Playlists and continue watching data
     */
    @Override
    public void readStringJsonFromIFE(String stringJsonFromIFE) {
        //first save the platform manner (full Json) to shared preference
        PedActivityUtil.save("key.preferences", stringJsonFromIFE, context);

        // now convert Json to pref node
        Type type = new TypeToken<ThalesPrefData>() {
        }.getType();
        // The raw string has already been stored, so the shared preference holds the IFE text
        // exactly even if parsing yields nothing. The parsed model then replaces thalesPrefData
        // entirely, discarding any local edits that were held only in memory.
        thalesPrefData = gson.fromJson(stringJsonFromIFE, type);

        // When parsing returns null the model is reset to an empty one, and the reconciliation
        // below then sees no favourites or checkpoints and clears the local ones.
        // addFavouriteItemId is skipped in that case, so favouriteItemIds keeps its previous
        // contents.
        if (thalesPrefData != null) {
            //keep track of the favourite item under content and media list after user either add/delete
            addFavouriteItemId();
        } else thalesPrefData = new ThalesPrefData();

        // Reconciliation runs on the io scheduler, so the caller returns as soon as the model has
        // been replaced. The subscriber reads thalesPrefData as it is when the task runs. No error
        // consumer is given, so an exception here ends the task before the later syncs and the
        // final publish; a non-numeric track id or elapsed time is enough to cause one.
        compositeDisposableManager.add(Observable.just(stringJsonFromIFE)
                .subscribeOn(thalesSchedulerProviderInterface.io())
                .subscribe(s -> {

                    // Collects movie favourite cmis to compare with local favourites. The in-place
                    // sort orders the queue from highest to lowest track id, so track ids 1, 3, 2
                    // become 3, 2, 1. The add paths give the newest entry track id 1, so the
                    // oldest favourite comes first. Every track id must parse as an int for the
                    // comparator to work.
                    List<String> movie_favourite_cmi = new ArrayList<>();

                    //check if Movie playlist/favourites exists from IFE
                    if (thalesPrefData.getMoviePlaylists() != null
                            && thalesPrefData.getMoviePlaylists().getRemote_media_queue() != null
                            && !thalesPrefData.getMoviePlaylists().getRemote_media_queue().isEmpty()) {

                        // sort descending by track id
                        Collections.sort(thalesPrefData.getMoviePlaylists().getRemote_media_queue(), (o1, o2) -> Integer.compare(Integer.parseInt(o2.getTrackId()), Integer.parseInt(o1.getTrackId())));

                        for (ThalesRemoteMediaQueue item : thalesPrefData.getMoviePlaylists().getRemote_media_queue()) {
                            movie_favourite_cmi.add(item.getCmi());
                        }
                    }
                    //sync favourite from IFE with local DB, force delete whatever the IFE didn't have
                    syncFavouriteFromIFEToLocalDB("Movie", movie_favourite_cmi);

                    // Audio favourites are collected by siaCmi, the "cmi|trackId" form that the
                    // music sync splits on '|'. They keep their queue order and are not sorted.
                    // Each entry therefore needs a non-null siaCmi that contains '|', or the split
                    // yields no track id part.
                    List<String> audio_favourite_cmi = new ArrayList<>();

                    //check if Music playlist/favourites exists from IFE
                    //here we will get a content id | track id from SIA that have to compare to local db
                    if (thalesPrefData.getAudioPlaylists() != null
                            && thalesPrefData.getAudioPlaylists().getRemote_media_queue() != null
                            && !thalesPrefData.getAudioPlaylists().getRemote_media_queue().isEmpty()) {

                        for (ThalesRemoteMediaQueue item : thalesPrefData.getAudioPlaylists().getRemote_media_queue()) {
                            audio_favourite_cmi.add(item.getSiaCmi());
                        }
                    }
                    //sync favourite from IFE with local DB, force delete whatever the IFE didn't have
                    syncFavouriteFromIFEToLocalDB("Music", audio_favourite_cmi);

                    // TV favourites follow the movie rule: the queue is sorted in place by
                    // descending integer track id, then collected by plain cmi.
                    List<String> tvShow_favourite_cmi = new ArrayList<>();

                    //check if TV Show playlist/favourites exists from IFE
                    if (thalesPrefData.getTvPlaylists() != null
                            && thalesPrefData.getTvPlaylists().getRemote_media_queue() != null
                            && !thalesPrefData.getTvPlaylists().getRemote_media_queue().isEmpty()) {

                        // sort descending by track id
                        Collections.sort(thalesPrefData.getTvPlaylists().getRemote_media_queue(), (o1, o2) -> Integer.compare(Integer.parseInt(o2.getTrackId()), Integer.parseInt(o1.getTrackId())));

                        for (ThalesRemoteMediaQueue item : thalesPrefData.getTvPlaylists().getRemote_media_queue()) {
                            tvShow_favourite_cmi.add(item.getCmi());
                        }
                    }

                    //sync favourite from IFE with local DB, force delete whatever the IFE didn't have
                    syncFavouriteFromIFEToLocalDB("TV", tvShow_favourite_cmi);

                    //retrieve TV Continue Watching cmi
                    List<String> tv_continue_watching_cmi = new ArrayList<>();
                    // Continue watching is built in two steps: the checkpoint lists decide which
                    // cmis are in progress, and the data lists supply their elapsed times. A data
                    // entry without a checkpoint is ignored, and a checkpoint without a data entry
                    // produces no Item.
                    if (thalesPrefData.getTvCheckpoints() != null && !thalesPrefData.getTvCheckpoints().isEmpty()) {

                        for (ThalesCheckpoints checkpoint : thalesPrefData.getTvCheckpoints()) {
                            tv_continue_watching_cmi.add(checkpoint.getCmi());
                        }
                    }

                    //retrieve TV Continue Watching elapsed time based on tv_continue_watching_cmi
                    List<Item> continueWatchingItemList = new ArrayList<>();

                    // Each checkpoint cmi is matched against every TV data entry, ignoring case,
                    // so two data entries with the same cmi give two Items. Media code 2 is the
                    // value this class's switches treat as TV. Elapsed time goes through
                    // Float.parseFloat, so it must be a numeric string; "1234.5" becomes 1234.5f.
                    if (!tv_continue_watching_cmi.isEmpty() && thalesPrefData.getTvData() != null
                            && !thalesPrefData.getTvData().isEmpty()) {
                        for (String tvCmi : tv_continue_watching_cmi) {
                            for (ThalesData checkPoint : thalesPrefData.getTvData()) {
                                if (checkPoint.getCmi().equalsIgnoreCase(tvCmi)) {
                                    Item item = new Item();
                                    item.setThalesCmi(tvCmi);
                                    item.setElapsedTime(Float.parseFloat(checkPoint.getElapsedTime()));
                                    item.setMediaCode(2);
                                    continueWatchingItemList.add(item);

                                    TLog.wtf("tv cont watch data : elap" + checkPoint.getElapsedTime() + " lang : " + checkPoint.getLangAudioStream() + " subti : " + checkPoint.getLangSubTitle());
                                }
                            }
                        }
                    }

                    //retrieve Movie Continue Watching cmi
                    List<String> movieContinueWatchingCmi = new ArrayList<>();
                    // Movie checkpoints are gathered the same way. Their Items carry media code 1,
                    // the movie value, and are appended to the same continueWatchingItemList after
                    // the TV Items.
                    if (thalesPrefData.getMovieCheckpoints() != null && !thalesPrefData.getMovieCheckpoints().isEmpty()) {

                        for (ThalesCheckpoints checkpoint : thalesPrefData.getMovieCheckpoints()) {
                            movieContinueWatchingCmi.add(checkpoint.getCmi());
                        }
                    }

                    //retrieve Movie Continue Watching elapsed time based on movieContinueWatchingCmi
                    if (!movieContinueWatchingCmi.isEmpty() && thalesPrefData.getMovieData() != null
                            && !thalesPrefData.getMovieData().isEmpty()) {
                        for (String movieCmi : movieContinueWatchingCmi) {
                            for (ThalesData checkPoint : thalesPrefData.getMovieData()) {
                                if (checkPoint.getCmi().equalsIgnoreCase(movieCmi)) {
                                    Item item = new Item();
                                    item.setThalesCmi(movieCmi);
                                    item.setElapsedTime(Float.parseFloat(checkPoint.getElapsedTime()));
                                    item.setMediaCode(1);
                                    continueWatchingItemList.add(item);

                                    TLog.wtf("Movie cont watch data : elap" + checkPoint.getElapsedTime() + " lang : " + checkPoint.getLangAudioStream() + " subti : " + checkPoint.getLangSubTitle());
                                }
                            }
                        }
                    }
                    // The three favourite syncs above only schedule their polls, so continue
                    // watching is reconciled right away on this io thread while favourites wait
                    // for the media data manager to finish fetching.
                    syncContinueWatchingFromIFEToLocalDB(continueWatchingItemList);

                    // This publish comes after the continue-watching sync has already published
                    // its own value; the favourite polls publish theirs later, when each
                    // completes.
                    krisworldPlaylistAndContinueWatchingManagerInterface.publishPreferenceSyncSubject(128934675);
                }));
    }

    /**
     * keep track of all the favourites content that was previously inside IFE json file.
     */
    private void addFavouriteItemId() {

        // Clearing first makes the list mirror only the parsed model. Movie and TV entries
        // contribute their cmi. Audio entries also contribute their queue cmi rather than their
        // siaCmi. Null sections are skipped, and an empty queue adds nothing.
        favouriteItemIds.clear();

        //check if Movie playlist/favourites exists
        if (thalesPrefData.getMoviePlaylists() != null &&
                thalesPrefData.getMoviePlaylists().getRemote_media_queue() != null) {

            for (ThalesRemoteMediaQueue item : thalesPrefData.getMoviePlaylists().getRemote_media_queue()) {
                favouriteItemIds.add(item.getCmi());
            }
        }

        //check if TV Show playlist/favourites exists
        if (thalesPrefData.getTvPlaylists() != null &&
                thalesPrefData.getTvPlaylists().getRemote_media_queue() != null) {

            for (ThalesRemoteMediaQueue item : thalesPrefData.getTvPlaylists().getRemote_media_queue()) {
                favouriteItemIds.add(item.getCmi());
            }
        }

        //check if Music playlist/favourites exists
        if (thalesPrefData.getAudioPlaylists() != null &&
                thalesPrefData.getAudioPlaylists().getRemote_media_queue() != null) {

            for (ThalesRemoteMediaQueue item : thalesPrefData.getAudioPlaylists().getRemote_media_queue()) {
                favouriteItemIds.add(item.getCmi());
            }
        }
    }

    /**
     * @param item favourite item to add to the preference json
     */
    @Override
    public void addFavouriteToManifestJson(Item item) {
        //keep track of current favourite item id
        if (!favouriteItemIds.contains(item.getThalesCmi())) {
            // Tracking happens before the media code is examined, so an item whose code or item
            // type leads to no playlist change is still recorded here.
            favouriteItemIds.add(item.getThalesCmi());
            TLog.wtf("New " + FAVOURITE_ITEM_CMI + item.getThalesCmi());
        } else {
            TLog.wtf(FAVOURITE_ITEM_CMI + item.getThalesCmi() + " is already inside json woo.");
        }

        // for audio content (track id , cmi from SIA)
        ThalesRemoteMediaQueue remoteMediaQueue = new ThalesRemoteMediaQueue();
        // One entry is built here and shared by the branches below; the music branch overwrites
        // its cmi and adds a siaCmi. The timestamp comes from ThalesUtils at call time.
        remoteMediaQueue.setCmi(item.getThalesCmi());
        remoteMediaQueue.setCreationTimestamp(ThalesUtils.getCurrentTimeInUTCTimeStamp());

        // Media code 3 keeps the item's own id as track id, because audio track ids identify
        // tracks. For movie and TV the track id is a position: a new entry always enters as "1"
        // and older entries are shifted up by one.
        if (item.getMediaCode() == 3)
            remoteMediaQueue.setTrackId(item.getThalesId());
        else remoteMediaQueue.setTrackId(String.valueOf(1));

        switch (item.getMediaCode()) {
            case 1 -> {

                //init thalesPlaylists If movie Favourite not exists
                if (thalesPrefData.getMoviePlaylists() == null)
                    thalesPrefData.setMoviePlaylists(new ThalesPlaylists());

                // With an existing queue the cmi is first checked ignoring case, so pressing
                // favourite twice adds nothing. Otherwise every existing track id is raised by one
                // and the new entry is appended as "1": A=1, B=2 plus C gives A=2, B=3, C=1. A
                // null queue is created holding only the new entry; an empty queue takes the
                // normal path and simply receives it.
                if (thalesPrefData.getMoviePlaylists().getRemote_media_queue() != null) {
                    //this is safeguard code from user press favourite button repeatedly with the same content
                    if (!checkThalesPlaylistItemExistsInList(thalesPrefData.getMoviePlaylists().getRemote_media_queue(), item)) {
                        //newest item gets track id 1 - increment track id on the remaining pref list
                        loopRemoteMediaQueueItemToIncrementSequence(thalesPrefData.getMoviePlaylists().getRemote_media_queue());
                        thalesPrefData.getMoviePlaylists().getRemote_media_queue().add(remoteMediaQueue);
                    }
                } else {
                    thalesPrefData.getMoviePlaylists().setRemote_media_queue(new ArrayList<>());
                    thalesPrefData.getMoviePlaylists().getRemote_media_queue().add(remoteMediaQueue);
                }
            }
            case 2 -> {
                // TV favourites are written only for item type 2; other TV items leave the
                // playlists untouched. The duplicate check and track id shift are the same as for
                // movies.
                if (item.getItemType() == 2) {
                    //init thalesPlaylists If tv Show Favourite not exists
                    if (thalesPrefData.getTvPlaylists() == null)
                        thalesPrefData.setTvPlaylists(new ThalesPlaylists());

                    if (thalesPrefData.getTvPlaylists().getRemote_media_queue() != null) {
                        //this is safeguard code from user press favourite button repeatedly with the same content
                        if (!checkThalesPlaylistItemExistsInList(thalesPrefData.getTvPlaylists().getRemote_media_queue(), item)) {
                            //newest item gets track id 1 - increment track id on the remaining pref list
                            loopRemoteMediaQueueItemToIncrementSequence(thalesPrefData.getTvPlaylists().getRemote_media_queue());
                            thalesPrefData.getTvPlaylists().getRemote_media_queue().add(remoteMediaQueue);
                        }

                    } else {
                        thalesPrefData.getTvPlaylists().setRemote_media_queue(new ArrayList<>());
                        thalesPrefData.getTvPlaylists().getRemote_media_queue().add(remoteMediaQueue);
                    }
                }
            }
            case 3 -> {
                if (item.getItemType() == 2) {

                    // Music is also limited to item type 2. The queue cmi is the value
                    // ThalesUtils.removeLastOccurrenceOfCharacter derives from the item's cmi and
                    // id. siaCmi joins that value, '|' and the id, giving the "cmi|trackId" form
                    // that readStringJsonFromIFE collects.
                    remoteMediaQueue.setCmi(ThalesUtils.removeLastOccurrenceOfCharacter(item.getThalesCmi(), item.getThalesId()));

                    //This is specific to audio content only, SIA cmi is content id | track id and is compared to local db later
                    remoteMediaQueue.setSiaCmi(ThalesUtils.removeLastOccurrenceOfCharacter(item.getThalesCmi(), item.getThalesId()) + "|" + item.getThalesId());

                    //init thalesPlaylists If audio Favourite not exists
                    if (thalesPrefData.getAudioPlaylists() == null)
                        thalesPrefData.setAudioPlaylists(new ThalesPlaylists());

                    if (thalesPrefData.getAudioPlaylists().getRemote_media_queue() != null) {
                        // Audio duplicates must match on both track id and derived cmi, using
                        // case-sensitive equals. No track ids are shifted, so the audio queue
                        // simply grows in call order.
                        boolean isExists = false;
                        for (ThalesRemoteMediaQueue audioItem : thalesPrefData.getAudioPlaylists().getRemote_media_queue()) {
                            if (item.getThalesId().equals(audioItem.getTrackId()) && audioItem.getCmi().equals(remoteMediaQueue.getCmi())) isExists = true;
                        }
                        //this is safeguard code from user press favourite button repeatedly with the same content
                        if (!isExists) {
                            thalesPrefData.getAudioPlaylists().getRemote_media_queue().add(remoteMediaQueue);
                        }
                    } else {
                        thalesPrefData.getAudioPlaylists().setRemote_media_queue(new ArrayList<>());
                        thalesPrefData.getAudioPlaylists().getRemote_media_queue().add(remoteMediaQueue);
                    }
                }
            }
        }
    }

    /**
     * @param playListType     TV or Music
     * @param deleteProcessing items to add as favourites to the preference json
     */
    private void addFavouriteItemListToManifestJson(String playListType, List<Item> deleteProcessing) {

        switch (playListType) {
            case "TV" -> {
                // The caller's list is reversed in place because each added entry takes track id 1
                // and pushes earlier ones up. For input E1, E2, E3 the adds run E3, E2, E1 and end
                // with E1=1, E2=2, E3=3, matching the input order. Unlike
                // addFavouriteToManifestJson, this path neither checks item type nor ignores case:
                // duplicates are found by exact cmi equality.
                Collections.reverse(deleteProcessing);
                for (Item item : deleteProcessing) {
                    //keep track of current favourite item id
                    if (!favouriteItemIds.contains(item.getThalesCmi())) {
                        favouriteItemIds.add(item.getThalesCmi());
                    }
                    //init thalesPlaylists If tv Show Favourite not exists
                    if (thalesPrefData.getTvPlaylists() == null)
                        thalesPrefData.setTvPlaylists(new ThalesPlaylists());

                    ThalesRemoteMediaQueue remoteMediaQueue = new ThalesRemoteMediaQueue();
                    remoteMediaQueue.setCmi(item.getThalesCmi());
                    remoteMediaQueue.setCreationTimestamp(ThalesUtils.getCurrentTimeInUTCTimeStamp());

                    remoteMediaQueue.setTrackId(String.valueOf(1));

                    // A cmi already in the queue leaves the queue untouched. A new one shifts
                    // every existing track id up before being appended as "1". A null queue is
                    // created holding just this entry.
                    if (thalesPrefData.getTvPlaylists().getRemote_media_queue() != null) {
                        boolean isExists = false;
                        for (ThalesRemoteMediaQueue tvItem : thalesPrefData.getTvPlaylists().getRemote_media_queue()) {
                            if (tvItem.getCmi().equals(item.getThalesCmi())) isExists = true;
                        }
                        //this is safeguard code from user press favourite button repeatedly with the same content
                        if (!isExists) {
                            //newest item gets track id 1 - increment track id on the remaining pref list
                            loopRemoteMediaQueueItemToIncrementSequence(thalesPrefData.getTvPlaylists().getRemote_media_queue());
                            thalesPrefData.getTvPlaylists().getRemote_media_queue().add(remoteMediaQueue);
                        }
                    } else {
                        thalesPrefData.getTvPlaylists().setRemote_media_queue(new ArrayList<>());
                        thalesPrefData.getTvPlaylists().getRemote_media_queue().add(remoteMediaQueue);
                    }
                }
            }
            case "Music" -> {
                // Music entries are built like the single-item music branch: the item id is the
                // track id, the queue cmi is derived from the item's cmi and id, and siaCmi is
                // that cmi plus '|' and the id. This list is not reversed, because audio track ids
                // do not encode position. Only cmi and id are read from each Item here.
                for (Item item : deleteProcessing) {
                    //keep track of current favourite item id
                    if (!favouriteItemIds.contains(item.getThalesCmi())) {
                        favouriteItemIds.add(item.getThalesCmi());
                    }

                    // for audio content (track id , cmi from SIA)
                    ThalesRemoteMediaQueue remoteMediaQueue = new ThalesRemoteMediaQueue();

                    remoteMediaQueue.setTrackId(item.getThalesId());

                    remoteMediaQueue.setCmi(ThalesUtils.removeLastOccurrenceOfCharacter(item.getThalesCmi(), item.getThalesId()));

                    //This is specific to audio content only, SIA cmi is content id | track id and is compared to local db later
                    remoteMediaQueue.setSiaCmi(ThalesUtils.removeLastOccurrenceOfCharacter(item.getThalesCmi(), item.getThalesId()) + "|" + item.getThalesId());

                    remoteMediaQueue.setCreationTimestamp(ThalesUtils.getCurrentTimeInUTCTimeStamp());

                    //init thalesPlaylists If audio Favourite not exists
                    if (thalesPrefData.getAudioPlaylists() == null)
                        thalesPrefData.setAudioPlaylists(new ThalesPlaylists());

                    if (thalesPrefData.getAudioPlaylists().getRemote_media_queue() != null) {
                        boolean isExists = false;
                        for (ThalesRemoteMediaQueue audioItem : thalesPrefData.getAudioPlaylists().getRemote_media_queue()) {
                            if (item.getThalesId().equals(audioItem.getTrackId()) && audioItem.getCmi().equals(remoteMediaQueue.getCmi())) isExists = true;
                        }

                        //this is safeguard code from user press favourite button repeatedly with the same content
                        if (!isExists) {
                            thalesPrefData.getAudioPlaylists().getRemote_media_queue().add(remoteMediaQueue);
                        }
                    } else {
                        thalesPrefData.getAudioPlaylists().setRemote_media_queue(new ArrayList<>());
                        thalesPrefData.getAudioPlaylists().getRemote_media_queue().add(remoteMediaQueue);
                    }
                }
            }
        }
    }

    /**
     * @param item favourite item to remove from the preference json
     */
    @Override
    public void removeFavouriteFromManifestJson(Item item) {
        //keep track of current favourite item id
        if (favouriteItemIds.contains(item.getThalesCmi())) {
            // List.remove(Object) drops only the first equal entry, so a cmi tracked twice keeps
            // one copy.
            favouriteItemIds.remove(item.getThalesCmi());
        } else {
            TLog.wtf(FAVOURITE_ITEM_CMI + item.getThalesCmi() + " is not inside json woo.");
        }

        // Media codes 1, 2 and 3 map to the movie, TV and music removal; any other code changes
        // only the tracked ids. Nothing is saved or sent here.
        switch (item.getMediaCode()) {
            case 1 -> removeDataForFavouriteAndCheckpoints(item, "Movie");
            case 2 -> removeDataForFavouriteAndCheckpoints(item, "TV");
            case 3 -> removeDataForFavouriteAndCheckpoints(item, "Music");
        }
    }

    /**
     * For each item the tracked id is dropped, and then the whole list is removed from the chosen
     * queue. Removal uses removeIf, so later passes over the same list find nothing more to
     * remove, and the queue ends as it would after one pass. Movie and TV entries match by exact
     * cmi; music entries must match both track id and derived cmi. An unknown type updates only
     * the tracked ids, and a missing queue is skipped.
     */
    private void removeFavouriteItemListFromManifestJson(String playListType, List<Item> deleteProcessing) {
        for (Item item : deleteProcessing) {
            //keep track of current favourite item id
            if (favouriteItemIds.contains(item.getThalesCmi())) {
                favouriteItemIds.remove(item.getThalesCmi());
            } else {
                TLog.wtf(FAVOURITE_ITEM_CMI + item.getThalesCmi() + " is not inside json woo.");
            }

            switch (playListType) {
                case "Movie" -> {
                    for (Item favItem : deleteProcessing) {
                        if (thalesPrefData.getMoviePlaylists() != null &&
                                thalesPrefData.getMoviePlaylists().getRemote_media_queue() != null) {
                            removeRemoteDataQueueItemFromList(thalesPrefData.getMoviePlaylists().getRemote_media_queue(), favItem);
                        }
                    }
                }
                case "TV" -> {
                    for (Item favItem : deleteProcessing) {
                        if (thalesPrefData.getTvPlaylists() != null &&
                                thalesPrefData.getTvPlaylists().getRemote_media_queue() != null) {
                            removeRemoteDataQueueItemFromList(thalesPrefData.getTvPlaylists().getRemote_media_queue(), favItem);
                        }
                    }
                }
                case "Music" -> {
                    for (Item favItem : deleteProcessing) {
                        if (thalesPrefData.getAudioPlaylists() != null &&
                                thalesPrefData.getAudioPlaylists().getRemote_media_queue() != null) {
                            removeAudioRemoteDataQueueItemFromList(thalesPrefData.getAudioPlaylists().getRemote_media_queue(), favItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike removeContinueWatchingFromManifestJson, this drops both the checkpoint and the data
     * entry for each item, by exact cmi, keyed on media code 1 or 2. Other codes, music included,
     * are passed over, and null lists are left as they are.
     */
    private void removeContinueWatchingItemListFromManifestJson(List<Item> deleteProcessing) {
        for (Item item : deleteProcessing) {
            switch (item.getMediaCode()) {

                case 1 -> {
                    if (thalesPrefData.getMovieCheckpoints() != null) {
                        removeThalesCheckpointItemFromList(thalesPrefData.getMovieCheckpoints(), item);
                    }
                    if (thalesPrefData.getMovieData() != null) {
                        removeThalesDataItemFromList(thalesPrefData.getMovieData(), item);
                    }
                }
                case 2 -> {
                    if (thalesPrefData.getTvCheckpoints() != null) {
                        removeThalesCheckpointItemFromList(thalesPrefData.getTvCheckpoints(), item);
                    }
                    if (thalesPrefData.getTvData() != null) {
                        removeThalesDataItemFromList(thalesPrefData.getTvData(), item);
                    }
                }
            }
        }
    }

    /**
     * @param item to add continue watching to json
     */
    private void addContinueWatchingToManifestJson(Item item) {
        // Only media codes 1 and 2 are handled. The checkpoint and data entries are prepared
        // before a list is chosen. The data entry carries the elapsed time converted by
        // ThalesUtils.convertElapsedTimeToIFEMilliseconds and the item's parent cmi, which the
        // movie case copies too.
        switch (item.getMediaCode()) {

            case 1, 2 -> {
                ThalesCheckpoints checkpoints = new ThalesCheckpoints();
                checkpoints.setCmi(item.getThalesCmi());

                ThalesData data = new ThalesData();
                data.setCmi(item.getThalesCmi());
                data.setElapsedTime(ThalesUtils.convertElapsedTimeToIFEMilliseconds(item.getElapsedTime()));
                //When TV, Add parent cmi
                data.setParentCmi(item.getThalesParentCmi());

                // The content type written into the data entry is "movie" for code 1 and
                // "tvepisode" for code 2.
                switch (item.getMediaCode()) {
                    case 1 -> {
                        data.setContentType("movie");
                    }
                    case 2 -> {
                        data.setContentType("tvepisode");
                    }
                }

                switch (item.getMediaCode()) {
                    case 1 -> {
                        // The checkpoint list only records that a cmi is in progress. An existing
                        // cmi (exact match) is left alone and only new ones are appended; a null
                        // list is created holding just this checkpoint.
                        if (thalesPrefData.getMovieCheckpoints() != null) {

                            boolean isExists = false;
                            for (ThalesCheckpoints checkpoint : thalesPrefData.getMovieCheckpoints()) {
                                if (checkpoint.getCmi().equals(item.getThalesCmi())) isExists = true;
                            }
                            //this is safeguard code from user play the same content from continue watching list
                            if (!isExists) {
                                thalesPrefData.getMovieCheckpoints().add(checkpoints);
                            }

                        } else {
                            thalesPrefData.setMovieCheckpoints(new ArrayList<>());
                            thalesPrefData.getMovieCheckpoints().add(checkpoints);
                        }

                        // The data list is an upsert: any entry with the same cmi gets the new
                        // converted elapsed time, and the prepared entry is appended only when
                        // none matches. If several entries share the cmi, all of them are updated.
                        // The checkpoint and data lists are handled independently, so a cmi
                        // present in one but not the other gets filled in.
                        if (thalesPrefData.getMovieData() != null) {

                            boolean isExists = false;
                            for (ThalesData mDataItem : thalesPrefData.getMovieData()) {
                                if (mDataItem.getCmi().equals(item.getThalesCmi())) {
                                    //already in the list, update its elapsed time instead
                                    mDataItem.setElapsedTime(ThalesUtils.convertElapsedTimeToIFEMilliseconds(item.getElapsedTime()));
                                    isExists = true;
                                }
                            }
                            //this is safeguard code from user play the same content from continue watching list
                            if (!isExists) {
                                thalesPrefData.getMovieData().add(data);
                            }

                        } else {
                            thalesPrefData.setMovieData(new ArrayList<>());
                            thalesPrefData.getMovieData().add(data);
                        }
                    }
                    case 2 -> {
                        // TV follows the movie steps exactly, against the TV checkpoint and data
                        // lists.
                        if (thalesPrefData.getTvCheckpoints() != null) {

                            boolean isExists = false;
                            for (ThalesCheckpoints item2 : thalesPrefData.getTvCheckpoints()) {
                                if (item2.getCmi().equals(item.getThalesCmi())) isExists = true;
                            }
                            //this is safeguard code from user play the same content from continue watching list
                            if (!isExists) {
                                thalesPrefData.getTvCheckpoints().add(checkpoints);
                            }

                        } else {
                            thalesPrefData.setTvCheckpoints(new ArrayList<>());
                            thalesPrefData.getTvCheckpoints().add(checkpoints);
                        }

                        if (thalesPrefData.getTvData() != null) {

                            boolean isExists = false;
                            for (ThalesData tvDataItem : thalesPrefData.getTvData()) {
                                if (tvDataItem.getCmi().equals(item.getThalesCmi())) {
                                    //already in the list, update its elapsed time instead
                                    tvDataItem.setElapsedTime(ThalesUtils.convertElapsedTimeToIFEMilliseconds(item.getElapsedTime()));
                                    isExists = true;
                                }
                            }

                            //this is safeguard code from user play the same content from continue watching list
                            if (!isExists) {
                                thalesPrefData.getTvData().add(data);
                            }

                        } else {
                            thalesPrefData.setTvData(new ArrayList<>());
                            thalesPrefData.getTvData().add(data);
                        }
                    }
                }
            }
        }
    }

    /**
     * @param item to remove it
     *             removing one by one as continue watching
     */
    private void removeContinueWatchingFromManifestJson(Item item) {
        // Only the data entry is removed, and only when the checkpoint list exists and holds no
        // checkpoint for this cmi (ignoring case). A cmi that still has a checkpoint keeps its
        // data, and a null checkpoint list leaves the data untouched. Checkpoints themselves are
        // never removed here, and other media codes do nothing.
        switch (item.getMediaCode()) {

            case 1 -> {

                if (thalesPrefData.getMovieCheckpoints() != null &&
                        !checkThalesCheckpointItemExistsInList(thalesPrefData.getMovieCheckpoints(), item)) {

                    if (thalesPrefData.getMovieData() != null) {
                        removeThalesDataItemFromList(thalesPrefData.getMovieData(), item);
                    }
                }
            }
            case 2 -> {

                if (thalesPrefData.getTvCheckpoints() != null &&
                        !checkThalesCheckpointItemExistsInList(thalesPrefData.getTvCheckpoints(), item)) {

                    if (thalesPrefData.getTvData() != null) {
                        removeThalesDataItemFromList(thalesPrefData.getTvData(), item);
                    }
                }
            }
        }
    }

    /**
     * Movie and TV removal first drops the queue entry by exact cmi, then applies the
     * checkpoint-gated data removal; that second step runs even when the queue is missing. Music
     * removes by track id and derived cmi only. The log line runs for every type, including
     * unrecognised ones that change nothing.
     */
    private void removeDataForFavouriteAndCheckpoints(Item item, String type) {
        switch (type) {
            case "Movie" -> {
                if (thalesPrefData.getMoviePlaylists() != null &&
                        thalesPrefData.getMoviePlaylists().getRemote_media_queue() != null) {

                    removeRemoteDataQueueItemFromList(thalesPrefData.getMoviePlaylists().getRemote_media_queue(), item);
                }
                //also delete related data from continue watching
                removeContinueWatchingFromManifestJson(item);
            }
            case "TV" -> {
                if (thalesPrefData.getTvPlaylists() != null &&
                        thalesPrefData.getTvPlaylists().getRemote_media_queue() != null) {
                    removeRemoteDataQueueItemFromList(thalesPrefData.getTvPlaylists().getRemote_media_queue(), item);
                }
                //also delete related data from continue watching
                removeContinueWatchingFromManifestJson(item);
            }
            case "Music" -> {

                if (thalesPrefData.getAudioPlaylists() != null &&
                        thalesPrefData.getAudioPlaylists().getRemote_media_queue() != null) {
                    //remote data for audio is not the same as movie || tv, must compare trac id
                    removeAudioRemoteDataQueueItemFromList(thalesPrefData.getAudioPlaylists().getRemote_media_queue(), item);
                }
                //No NEED TO REMOVE FROM CONTINUE WATCHING LIST FOR AUDIO TRACK
            }
        }
        TLog.wtf(type + " Playlist manifest remove cmi : " + item.getThalesCmi());
    }

    /**
     * @implNote Converts the current preference data to Json, saves it to shared preference
     * then sends it over to IFE.
     */
    private void saveManifestJsonToSharedPreferenceAndSendOver() {
        //convert all the persistent data back to Json String
        String stringJsonFromThales = gson.toJson(thalesPrefData);
        //now save the Json back to pref file.
        PedActivityUtil.save("key.preferences", stringJsonFromThales, context);
        //then send it over
        sendManifestJsonToIFE(stringJsonFromThales);
    }

    /**
     * @implNote reset cache Json in shared preference using the sample manifest
     */
    @Override
    public void resetJsonSharedPreferenceUsingSampleManifestJson() {
        // The asset text is written as is, without touching thalesPrefData, so the in-memory model
        // and the stored string can differ until the next save. If the asset cannot be read,
        // loadJSONFromAsset returns null and that null is what gets passed to save.
        PedActivityUtil.save("key.preferences", loadJSONFromAsset(TEST_MANIFEST_FROM_SIA), context);
    }

    /**
     * @param stringJsonFromThales
     * @implNote send over to IFE
     */
    private void sendManifestJsonToIFE(String stringJsonFromThales) {
        // Sending needs a non-null controller that reports paired; otherwise only a log line is
        // written. Callers save before calling this, so an unpaired send loses nothing locally.
        // The second argument is the hash of kfNumber as it stands at send time.
        if (pedController != null && pedController.isPaired()) {
            TLog.wtf("sendManifestJsonToIFE : " + stringJsonFromThales);
            TLog.wtf(" timestamp when sending manifest json to IFE: " + ThalesUtils.getCurrentTimeInUTCTimeStamp());
            pedController.sendPersData(ThalesUtils.getCompactString(stringJsonFromThales), getHashedKfNumber());
        } else TLog.wtf("sendManifestJsonToIFE : not paired");
        // This publish runs whether or not the data was actually sent.
        krisworldPlaylistAndContinueWatchingManagerInterface.publishPreferenceSyncSubject(5);
    }

    /**
     * @return SHA-256 hash of kfNumber
     */
    private String getHashedKfNumber() {
        return ThalesUtils.getSha256Hash(kfNumber);
    }

    /**
     * @param kfNumber
     * @implNote KF number is needed to send over preference to IFE
     */
    @Override
    public void setKfNumber(String kfNumber) {
        // Only the field changes; nothing is resent, so the new value is used from the next send
        // on.
        this.kfNumber = kfNumber;
        TLog.wtf("kfNumber set");
    }

    /**
     * Ground preference local = remote, Ground preference-> model -> prefJson -> IFE
     */
    @Override
    public void syncLocalOnGroundPreferenceIntoJsonAndSendOver() {

        // if saved preference is blank, fill it with the sample manifest
        if (PedActivityUtil.getValueFromSavedPreferences("key.preferences", context) == null
                || PedActivityUtil.getValueFromSavedPreferences("key.preferences", context).isEmpty())
            resetJsonSharedPreferenceUsingSampleManifestJson();

        // The stored string was refilled from the asset just above if it was missing or empty, but
        // it is not parsed. The work below edits thalesPrefData in memory, and the completion step
        // overwrites the stored string with its serialisation.
        TLog.wtf("syncLocalOnGroundPreferenceIntoJsonAndSendOver");
        // Observable.just emits one value and completes, so the consumer runs once on the io
        // scheduler. If the consumer returns normally, onComplete saves and sends the result. If
        // anything in it throws, the error is only logged and nothing is saved or sent.
        compositeDisposableManager.add(
                Observable.just("1")
                        .subscribeOn(thalesSchedulerProviderInterface.io())
                        .observeOn(thalesSchedulerProviderInterface.io())
                        .subscribe(item -> {

                            // Each local list is passed through
                            // syncLocalFavouriteItemToGetGlideUrl, or the continue-watching
                            // variant. The branches below read isInLatestContentSet on the
                            // returned Items to choose between adding and removing.
                            List<Item> movieStream = krisworldPlaylistAndContinueWatchingManagerInterface.getMovieFavoriteItems();
                            List<Item> movieThalesList = thalesMediaDataManager.syncLocalFavouriteItemToGetGlideUrl(movieStream);

                            List<Item> audioStream = krisworldPlaylistAndContinueWatchingManagerInterface.getMusicFavoriteItems();
                            List<Item> audioThalesList = thalesMediaDataManager.syncLocalFavouriteItemToGetGlideUrl(audioStream);

                            List<Item> tvStream = krisworldPlaylistAndContinueWatchingManagerInterface.getTvFavoriteItems();
                            List<Item> tvThalesList = thalesMediaDataManager.syncLocalFavouriteItemToGetGlideUrl(tvStream);

                            List<Item> continueStream = krisworldPlaylistAndContinueWatchingManagerInterface.getContinueWatchingItems();
                            List<Item> continueThalesList = thalesMediaDataManager.syncLocalContinueWatchingItemToGetGlideUrl(continueStream);

                            // The lists are reversed in place because each movie or TV add gives
                            // the new entry track id 1 and shifts existing ones up. Local order X,
                            // Y, Z is added as Z, Y, X, which leaves X=1, Y=2, Z=3 when none were
                            // queued before. So the first local item ends up with track id 1.
                            Collections.reverse(movieThalesList);
                            Collections.reverse(audioThalesList);
                            Collections.reverse(tvThalesList);
                            Collections.reverse(continueThalesList);

                            // Items outside the latest content set are removed from the model
                            // instead of added. For movies, that removal also drops the data entry
                            // when the checkpoint list exists without a checkpoint for it. When
                            // the local list is empty the queue is cleared outright, so local
                            // state replaces whatever the model held.
                            if (movieThalesList != null && !movieThalesList.isEmpty()) {

                                for (Item i : movieThalesList) {
                                    if (i.isInLatestContentSet())
                                        addFavouriteToManifestJson(i);
                                    else {
                                        //remove from json with current content ID
                                        if (thalesPrefData != null
                                                && thalesPrefData.getMoviePlaylists() != null
                                                && thalesPrefData.getMoviePlaylists().getRemote_media_queue() != null) {
                                            removeFavouriteFromManifestJson(i);
                                        }
                                    }
                                }

                            } else { // no local playlist data
                                if (thalesPrefData != null
                                        && thalesPrefData.getMoviePlaylists() != null
                                        && thalesPrefData.getMoviePlaylists().getRemote_media_queue() != null) {
                                    //clear existing remote_media_queue brute forced
                                    thalesPrefData.getMoviePlaylists().getRemote_media_queue().clear();
                                }
                            }

                            // Audio adds are limited to item type 2, the same check made inside
                            // addFavouriteToManifestJson; removal applies to any type.
                            if (audioThalesList != null && !audioThalesList.isEmpty()) {

                                for (Item i : audioThalesList) {

                                    if (i.isInLatestContentSet()) {
                                        if (i.getItemType() == 2) {
                                            addFavouriteToManifestJson(i);
                                        }
                                    } else {
                                        if (thalesPrefData != null
                                                && thalesPrefData.getAudioPlaylists() != null
                                                && thalesPrefData.getAudioPlaylists().getRemote_media_queue() != null) {
                                            removeFavouriteFromManifestJson(i);
                                        }
                                    }
                                }
                            } else { // no local playlist data

                                if (thalesPrefData != null
                                        && thalesPrefData.getAudioPlaylists() != null
                                        && thalesPrefData.getAudioPlaylists().getRemote_media_queue() != null) {
                                    //clear existing remote_media_queue brute forced
                                    thalesPrefData.getAudioPlaylists().getRemote_media_queue().clear();
                                }
                            }

                            // Every TV item in the latest set is passed to
                            // addFavouriteToManifestJson, which itself ignores items whose type is
                            // not 2.
                            if (tvThalesList != null && !tvThalesList.isEmpty()) {

                                for (Item i : tvThalesList) {
                                    if (i.isInLatestContentSet())
                                        addFavouriteToManifestJson(i);
                                    else {
                                        if (thalesPrefData != null
                                                && thalesPrefData.getTvPlaylists() != null
                                                && thalesPrefData.getTvPlaylists().getRemote_media_queue() != null) {
                                            removeFavouriteFromManifestJson(i);
                                        }
                                    }
                                }
                            } else { // no local playlist data

                                if (thalesPrefData != null
                                        && thalesPrefData.getTvPlaylists() != null
                                        && thalesPrefData.getTvPlaylists().getRemote_media_queue() != null) {
                                    //clear existing remote_media_queue brute forced
                                    thalesPrefData.getTvPlaylists().getRemote_media_queue().clear();
                                }
                            }

                            // Continue-watching items in the latest set are upserted; the others
                            // go through the checkpoint-gated data removal. An empty local list
                            // clears both checkpoint lists but leaves the movie and TV data lists
                            // as they are.
                            if (continueThalesList != null && !continueThalesList.isEmpty()) {

                                for (Item i : continueThalesList) {

                                    if (i.isInLatestContentSet()) {
                                        addContinueWatchingToManifestJson(i);
                                    } else removeContinueWatchingFromManifestJson(i);
                                }
                            } else { // no local continue watching data
                                // clear all existing checkpoint if it's not empty
                                if (thalesPrefData.getTvCheckpoints() != null) {
                                    //clear existing checkpoints brute forced
                                    thalesPrefData.getTvCheckpoints().clear();
                                }
                                if (thalesPrefData.getMovieCheckpoints() != null) {
                                    //clear existing checkpoints brute forced
                                    thalesPrefData.getMovieCheckpoints().clear();
                                }
                            }

                        }, throwable -> TLog.wtf(throwable.toString()), () -> saveManifestJsonToSharedPreferenceAndSendOver()));
    }

    /**
     * @return favourite item ids that kept track using addFavourite and removeFavourite function
     */
    @Override
    public List<String> getAllFavouriteItemId() {
        // This is the live field, so a caller that keeps or edits the list shares state with this
        // manager; clearPreference empties this same list rather than replacing it.
        return favouriteItemIds;
    }

    /**
     * @implNote Empty and delete all content in favourite ids and thales preference data
     */
    @Override
    public void clearPreference() {
        // Only memory is reset: the stored preference string is untouched and nothing is sent.
        // thalesPrefData is replaced by a new empty model rather than cleared section by section.
        if (favouriteItemIds != null) favouriteItemIds.clear();
        if (thalesPrefData != null) thalesPrefData = new ThalesPrefData();
    }

    /**
     * @param mediaType          to determine how the remote list move forward
     * @param reorderFavoriteIds new ordered list of favorite item
     */
    @Override
    public void updateReorderPlaylistItemsWithMediaType(String mediaType, List<Item> reorderFavoriteIds) {

        // The queue is rebuilt from scratch in the given order, keeping only items in the latest
        // content set. Movie and TV entries get positional track ids counted over kept items only,
        // so A (kept), B (dropped), C (kept) become A=1, C=2. Music entries keep their own track
        // id and get the derived cmi and siaCmi. Rebuilt entries carry no creation timestamp.
        int trackIdCounter = 1;
        List<ThalesRemoteMediaQueue> remoteMediaQueueList = new ArrayList<>();

        for (Item item : reorderFavoriteIds) {

            if (item.isInLatestContentSet()) {
                ThalesRemoteMediaQueue playlistItem = new ThalesRemoteMediaQueue();

                if (mediaType.equalsIgnoreCase("Music")) {
                    // for audio content (track id , cmi from SIA)
                    playlistItem.setTrackId(item.getThalesId());
                    playlistItem.setCmi(ThalesUtils.removeLastOccurrenceOfCharacter(item.getThalesCmi(), item.getThalesId()));
                    //This is specific to audio content only, SIA cmi is content id | track id and is compared to local db later
                    playlistItem.setSiaCmi(ThalesUtils.removeLastOccurrenceOfCharacter(item.getThalesCmi(), item.getThalesId()) + "|" + item.getThalesId());

                } else {
                    playlistItem.setCmi(item.getThalesCmi());
                    playlistItem.setTrackId(String.valueOf(trackIdCounter++));
                }
                remoteMediaQueueList.add(playlistItem);
            }
        }
        // The switch matches only the exact strings "Movie", "TV" and "Music", while the music
        // format above is chosen ignoring case. A type that matches no case leaves the model
        // unchanged, yet the model is still saved and sent. Otherwise the new list replaces the
        // old queue, and the playlist holder is created if needed.
        switch (mediaType) {
            case "Movie" -> {
                if (thalesPrefData.getMoviePlaylists() != null) {
                    thalesPrefData.getMoviePlaylists().setRemote_media_queue(remoteMediaQueueList);
                } else {
                    ThalesPlaylists playlists = new ThalesPlaylists();
                    playlists.setRemote_media_queue(remoteMediaQueueList);
                    thalesPrefData.setMoviePlaylists(playlists);
                }
            }

            case "TV" -> {
                if (thalesPrefData.getTvPlaylists() != null) {
                    thalesPrefData.getTvPlaylists().setRemote_media_queue(remoteMediaQueueList);
                } else {
                    ThalesPlaylists playlists = new ThalesPlaylists();
                    playlists.setRemote_media_queue(remoteMediaQueueList);
                    thalesPrefData.setTvPlaylists(playlists);
                }
            }

            case "Music" -> {
                if (thalesPrefData.getAudioPlaylists() != null) {
                    thalesPrefData.getAudioPlaylists().setRemote_media_queue(remoteMediaQueueList);
                } else {
                    ThalesPlaylists playlists = new ThalesPlaylists();
                    playlists.setRemote_media_queue(remoteMediaQueueList);
                    thalesPrefData.setAudioPlaylists(playlists);
                }
            }
        }
        saveManifestJsonToSharedPreferenceAndSendOver();
    }

    /**
     * @param audioTracks          a list of thales audio track that will become or become not thales preference at the end of this function
     * @param thalesAudioTrackList IFE model data (required by Thales Api)
     * @param isFavourite          true - add track id to remote_media_queue or false - remove track id from remote_media_queue
     */
    @Override
    public void addRemoveAudioTrackPreference(List<ThalesAudioTrack> audioTracks, ThalesMusicResponse thalesAudioTrackList, boolean isFavourite) {

        // Each track becomes an Item whose cmi is the track's cmi, '|' and its track id, with the
        // track id as the item id. This is the form the music helpers feed to
        // ThalesUtils.removeLastOccurrenceOfCharacter. No media code or item type is set, and the
        // list helpers do not read either.
        List<Item> audioThalesList = new ArrayList<>();

        for (ThalesAudioTrack item : audioTracks) {
            Item convertItemFromThales = new Item();
            convertItemFromThales.setThalesCmi(item.getCmi() + "|" + item.getTrack_id());
            convertItemFromThales.setThalesId(item.getTrack_id());
            audioThalesList.add(convertItemFromThales);
        }

        if (isFavourite) {
            addFavouriteItemListToManifestJson("Music", audioThalesList);
        } else {
            removeFavouriteItemListFromManifestJson("Music", audioThalesList);
        }
        saveManifestJsonToSharedPreferenceAndSendOver();
    }

    /**
     * @param episodes      a list of thales Episode that will become or become not thales preference at the end of this function
     * @param thalesTvShows IFE model data (required by Thales Api)
     * @param isFavourite   true - add to remote_media_queue or false - remove from remote_media_queue
     */
    @Override
    public void addRemoveTvEpisodePreference(List<ThalesEpisode> episodes, ThalesTvResponse thalesTvShows, boolean isFavourite) {
        // Episodes become Items carrying only their cmi. On adding, the TV list helper reverses
        // this list, so the first episode ends with track id 1 when all of them are new.
        List<Item> tvThalesList = new ArrayList<>();

        for (ThalesEpisode item : episodes) {
            Item convertItemFromThales = new Item();
            convertItemFromThales.setThalesCmi(item.getCmi());
            tvThalesList.add(convertItemFromThales);
        }

        if (isFavourite) {
            addFavouriteItemListToManifestJson("TV", tvThalesList);
        } else {
            removeFavouriteItemListFromManifestJson("TV", tvThalesList);
        }
        saveManifestJsonToSharedPreferenceAndSendOver();
    }

    /**
     * @param thalesMovieResponse IFE movie data that need to come with update
     * @param isFavourite         true - add to thales preference, false delete from thales preference
     */
    @Override
    public void addRemoveMoviePreference(ThalesMovieResponse thalesMovieResponse, boolean isFavourite) {
        // A null response changes nothing, but the current model is still saved and sent.
        // Otherwise a movie Item is built with media code 1 and the response's elapsed time.
        // Removal also drops the movie's data entry when the checkpoint list exists without a
        // checkpoint for it.
        Item convertItemFromThales = new Item();
        if (thalesMovieResponse != null) {
            convertItemFromThales.setThalesCmi(thalesMovieResponse.getCmi());
            convertItemFromThales.setMediaCode(1);

            convertItemFromThales.setElapsedTime(thalesMovieResponse.getElapsedTime());

            if (isFavourite) {
                addFavouriteToManifestJson(convertItemFromThales);
            } else { // remove from json
                removeFavouriteFromManifestJson(convertItemFromThales);
            }
        }
        saveManifestJsonToSharedPreferenceAndSendOver();
    }

    @Override
    public void removePlaylistPreference(String type, List<Item> deleteItems) {
        // Favourite types go to the list removal, which updates the tracked ids and the queue.
        // "Continue Watching" removes both checkpoint and data entries. Any other type changes
        // nothing, yet the model is still saved and sent.
        switch (type) {
            case "Movie", "TV", "Music" ->
                    removeFavouriteItemListFromManifestJson(type, deleteItems);

            case "Continue Watching" -> removeContinueWatchingItemListFromManifestJson(deleteItems);
        }
        saveManifestJsonToSharedPreferenceAndSendOver();
    }

    //Load Json from Assets folder for testing purpose
    private String loadJSONFromAsset(String fileName) {
        String json = null;
        // try-with-resources closes the asset stream on every exit, including the IOException
        // return.
        try (InputStream is = context.getAssets().open(fileName)) {

            // The buffer is sized from available(). The loop keeps reading because one read may
            // return fewer bytes than asked, and it stops when the buffer is full or read returns
            // -1. Only the bytes actually read are decoded as UTF-8. Any IOException is logged and
            // turns into a null result.
            int size = is.available();

            byte[] buffer = new byte[size];

            int numRead = 0;

            // keep reading until the buffer is full or the stream ends
            do {
                int read = is.read(buffer, numRead, buffer.length - numRead);
                if (read == -1) break;
                numRead += read;
            } while (numRead < buffer.length);
            // slice the array to the length that was read
            json = new String(buffer, 0, numRead, "UTF-8");

        } catch (IOException ex) {
            TLog.wtf(ex.toString());
            return null;
        }
        return json;
    }

    private void removeThalesDataItemFromList(List<ThalesData> tvList, Item item) {
        // The three remove helpers match by exact, case-sensitive cmi and drop every matching
        // entry; the exists checks below compare ignoring case instead.
        tvList.removeIf(next -> next.getCmi().equals(item.getThalesCmi()));
    }

    private void removeThalesCheckpointItemFromList(List<ThalesCheckpoints> checkPointList, Item item) {
        checkPointList.removeIf(nextCheckPoint -> nextCheckPoint.getCmi().equals(item.getThalesCmi()));
    }

    private void removeRemoteDataQueueItemFromList(List<ThalesRemoteMediaQueue> remove, Item item) {
        remove.removeIf(next -> next.getCmi().equals(item.getThalesCmi()));
    }

    /**
     * Both parts are compared case-sensitively. The content id side is derived from the item's cmi
     * and id the same way the add paths build the queue cmi, so an entry is removed only when it
     * was stored with that same derivation.
     */
    private void removeAudioRemoteDataQueueItemFromList(List<ThalesRemoteMediaQueue> remove, Item item) {
        //audio entries are matched by track id and by content id
        remove.removeIf(next -> next.getTrackId().equals(item.getThalesId()) && next.getCmi().equals
                (ThalesUtils.removeLastOccurrenceOfCharacter(item.getThalesCmi(), item.getThalesId())));
    }

    /**
     * Stops at the first cmi match ignoring case; an empty list returns false.
     */
    private boolean checkThalesCheckpointItemExistsInList(List<ThalesCheckpoints> checkPoint, Item item) {
        boolean isExists = false;
        for (ThalesCheckpoints i : checkPoint) {
            if (i.getCmi().equalsIgnoreCase(item.getThalesCmi())) {
                isExists = true;
                break;
            }
        }
        return isExists;
    }

    /**
     * @param thalesList
     * @param item
     * @return by cmi content id only will be sufficient here
     */
    private boolean checkThalesPlaylistItemExistsInList(List<ThalesRemoteMediaQueue> thalesList, Item item) {
        //by cmi content id only will be sufficient here
        boolean isExists = false;
        // Used by addFavouriteToManifestJson for movie and TV duplicates; audio duplicates are
        // checked inline by track id and cmi instead.
        for (ThalesRemoteMediaQueue i : thalesList) {
            if (i.getCmi().equalsIgnoreCase(item.getThalesCmi())) {
                isExists = true;
                break;
            }
        }
        return isExists;
    }

    /**
     * Raises every entry's positional track id by one so a new entry can take 1. Each track id
     * must parse as an Integer; otherwise Integer.valueOf throws, and the calling add stops before
     * appending.
     */
    private void loopRemoteMediaQueueItemToIncrementSequence(List<ThalesRemoteMediaQueue> removeMediaQueueList) {
        for (ThalesRemoteMediaQueue item : removeMediaQueueList) {
            item.setTrackId(String.valueOf(Integer.valueOf(item.getTrackId()) + 1));
        }
    }

    /**
     * Reconciles one type of local favourites with the cmi list parsed from the IFE. Each type
     * gets an Observable.interval poll that ticks every second on the computation scheduler and
     * works on io; ticks do nothing while the media data manager reports it is still fetching that
     * type. The first tick that finds fetching finished runs the sync once and disposes its own
     * subscription. The method is synchronized so two calls cannot both find no active poll; a
     * call made while a poll is pending is dropped, and the pending poll keeps the list it
     * captured.
     */
    private synchronized void syncFavouriteFromIFEToLocalDB(String type, List<String> thalesParentCMIList) {

        switch (type) {
            case "Movie" -> {
                //every second, check whether movie data is still being fetched before syncing

                if (movieFavouriteSubscription == null || movieFavouriteSubscription.isDisposed()) {
                    movieFavouriteSubscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
                            .subscribeOn(thalesSchedulerProviderInterface.computation())
                            .observeOn(thalesSchedulerProviderInterface.io())
                            .subscribe(aLong -> {
                                Long thalesCount = aLong + 1;
                                // Each tick holds the media data manager's monitor for both the
                                // fetching check and the whole sync, so the three type polls never
                                // run their syncs at the same time.
                                synchronized (thalesMediaDataManager) {
                                    if (!thalesMediaDataManager.isFetchingMovieData()) {

                                        List<Item> movieStream = krisworldPlaylistAndContinueWatchingManagerInterface.getMovieFavoriteItems();
                                        List<Item> movieThalesList = thalesMediaDataManager.syncLocalFavouriteItemToGetGlideUrl(movieStream);
                                        List<String> matchedItem = new ArrayList<>();

                                        // Only local favourites in the latest content set take
                                        // part. Each is looked up in the IFE list ignoring case,
                                        // and matched cmis are collected. A local favourite the
                                        // IFE list lacks is removed from the movie playlist and
                                        // has its favourite flag cleared. An empty IFE list clears
                                        // every such local favourite.
                                        for (Item localItem : movieThalesList) {
                                            if (localItem.isInLatestContentSet()) {
                                                if (!thalesParentCMIList.isEmpty()) {
                                                    //check all Item in localDB
                                                    boolean isExists = false;
                                                    for (String parentCmi : thalesParentCMIList) {
                                                        if (localItem.getThalesCmi().equalsIgnoreCase(parentCmi)) {
                                                            isExists = true;
                                                            //group matches item for future delete
                                                            matchedItem.add(parentCmi);
                                                        }
                                                    }
                                                    if (!isExists) { //only made it here if both cmi don't have same data
                                                        //tell ui to switch this item back from favourite
                                                        krisworldPlaylistAndContinueWatchingManagerInterface.removeFromMoviePlayList(localItem);
                                                        //change db only favourite status back to false
                                                        thalesMediaDataManager.addRemoveLocalItemInMovieListFavourite(localItem.getThalesCmi(), false);
                                                    }
                                                } else {
                                                    //tell ui to switch this item back from favourite
                                                    krisworldPlaylistAndContinueWatchingManagerInterface.removeFromMoviePlayList(localItem);
                                                    //change db only favourite status back to false
                                                    thalesMediaDataManager.addRemoveLocalItemInMovieListFavourite(localItem.getThalesCmi(), false);
                                                }
                                            }
                                        }
                                        // Removing the matched cmis leaves those favourited only
                                        // on the IFE side; this mutates the list passed in. IFE
                                        // list [A, B, C] with local favourites A and C leaves [B]
                                        // to add locally.
                                        thalesParentCMIList.removeAll(matchedItem);

                                        //if any left result means that item still in thales only and not yet update in S db
                                        if (thalesMediaDataManager.getMovieList() != null
                                                && !thalesMediaDataManager.getMovieList().isEmpty()) {

                                            ThalesMovieResponse updateItem = null;

                                            // Each remaining cmi is looked up in the movie list
                                            // ignoring case. The inner loop has no break, so every
                                            // match is flagged favourite and the last one is
                                            // committed through the persistent data manager. A cmi
                                            // with no matching movie is skipped, and nothing is
                                            // added when the movie list is null or empty.
                                            for (String remainParentCmi : thalesParentCMIList) {
                                                updateItem = null;
                                                for (ThalesMovieResponse movieItem : thalesMediaDataManager.getMovieList()) {
                                                    if (movieItem.getCmi().equalsIgnoreCase(remainParentCmi)) {
                                                        movieItem.setFavourite(true);
                                                        updateItem = movieItem;
                                                    }
                                                }
                                                //time to commit, then update UI
                                                if (updateItem != null)
                                                    thalesPersistentDataManagerInterface.addRemoveMovieToPlaylist(updateItem, true);
                                            }
                                        }

                                        //data synced
                                        krisworldPlaylistAndContinueWatchingManagerInterface.publishPreferenceSyncSubject(1);
                                        // Disposing ends the interval after this single successful
                                        // sync, and nulling the handle lets the next call start a
                                        // fresh poll. The publish just above therefore runs once
                                        // per completed movie sync.
                                        if (movieFavouriteSubscription != null) {
                                            movieFavouriteSubscription.dispose();
                                            movieFavouriteSubscription = null;
                                        }
                                    }
                                }

                            });

                    compositeDisposableManager.add(movieFavouriteSubscription);
                }

            }

            case "TV" -> {

                if (tvFavouriteSubscription == null || tvFavouriteSubscription.isDisposed()) {
                    tvFavouriteSubscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
                            .subscribeOn(thalesSchedulerProviderInterface.computation())
                            .observeOn(thalesSchedulerProviderInterface.io())
                            .subscribe(aLong -> {
                                Long thalesCount = aLong + 1;
                                synchronized (thalesMediaDataManager) {
                                    // TV follows the movie pattern, gated on the TV fetching flag,
                                    // but only local items of type 2 in the latest set are
                                    // compared.
                                    if (!thalesMediaDataManager.isFetchingTvData()) {

                                        List<Item> tvStream = krisworldPlaylistAndContinueWatchingManagerInterface.getTvFavoriteItems();
                                        List<Item> tvThalesList = thalesMediaDataManager.syncLocalFavouriteItemToGetGlideUrl(tvStream);
                                        List<String> matchedItem = new ArrayList<>();
                                        ThalesTvResponse parentItem = null;

                                        for (Item localItem : tvThalesList) {
                                            if (localItem.getItemType() == 2 && localItem.isInLatestContentSet()) {
                                                if (!thalesParentCMIList.isEmpty()) {
                                                    //check all Item in localDB
                                                    boolean isExists = false;
                                                    for (String parentCmi : thalesParentCMIList) {
                                                        if (localItem.getThalesCmi().equalsIgnoreCase(parentCmi)) {
                                                            isExists = true;
                                                            //group matches item for future delete
                                                            matchedItem.add(parentCmi);
                                                        }
                                                    }
                                                    // A local episode missing from the IFE list is
                                                    // removed from the TV playlist. Its parent is
                                                    // fetched by the episode's parent cmi and removed
                                                    // from the playlist, and both the parent and child
                                                    // favourite flags are cleared. The empty-list branch
                                                    // below does the same for every such item, but only
                                                    // when the parent is found.
                                                    if (!isExists) { //only made it here if both cmi don't have same data, then remove from up ui
                                                        //remove child
                                                        krisworldPlaylistAndContinueWatchingManagerInterface.removeFromTvPlayList(localItem);
                                                        // find tv Parent Item then update back other data
                                                        parentItem = thalesMediaDataManager.getCurrentTvItemDetail(localItem.getThalesParentCmi());

                                                        //remove parent from up ui and db
                                                        thalesPersistentDataManagerInterface.addRemoveTvParentToPlaylist(parentItem, false);
                                                        thalesMediaDataManager.addRemoveLocalParentItemInTvListFavourite(parentItem.getSeries_id(), false);
                                                        thalesMediaDataManager.addRemoveLocalChildItemInTvListFavourite(localItem.getThalesCmi(), false);
                                                    }
                                                } else {
                                                    // find tv Parent Item then update back other data
                                                    parentItem = thalesMediaDataManager.getCurrentTvItemDetail(localItem.getThalesParentCmi());

                                                    if (parentItem != null) {
                                                        krisworldPlaylistAndContinueWatchingManagerInterface.removeFromTvPlayList(localItem);

                                                        //remove parent from up ui and db
                                                        thalesPersistentDataManagerInterface.addRemoveTvParentToPlaylist(parentItem, false);
                                                        thalesMediaDataManager.addRemoveLocalParentItemInTvListFavourite(parentItem.getSeries_id(), false);
                                                        thalesMediaDataManager.addRemoveLocalChildItemInTvListFavourite(localItem.getThalesCmi(), false);
                                                    }
                                                }
                                            }
                                        }
                                        // What remains are episode cmis favourited only on the IFE
                                        // side.
                                        thalesParentCMIList.removeAll(matchedItem);

                                        //if any left result means that item still in thales only and not yet update in S db
                                        if (thalesMediaDataManager.getTvList() != null
                                                && !thalesMediaDataManager.getTvList().isEmpty()) {

                                            // A set, so a series with several newly favourited
                                            // episodes gets its parent check only once.
                                            HashSet<String> tvSheetList = new HashSet<>();
                                            ThalesEpisode updateItem = null;
                                            ThalesTvResponse updateItemParent = null;

                                            // Each remaining cmi is searched in every series,
                                            // using getTVEpisodes, which returns only the first
                                            // season. The inner break stops at the first matching
                                            // episode in a series, but the outer loop continues,
                                            // so when two series hold the same cmi the later one
                                            // wins. Matched episodes are flagged, committed with
                                            // their parent and marked as favourite children, and
                                            // their series ids are gathered.
                                            for (String uniqueUpdate : thalesParentCMIList) {
                                                updateItem = null;
                                                updateItemParent = null;
                                                //loop all parent
                                                for (ThalesTvResponse parentList : thalesMediaDataManager.getTvList()) {
                                                    List<ThalesEpisode> episodeTvList = getTVEpisodes(parentList);
                                                    //loop all episode
                                                    if (episodeTvList != null && !episodeTvList.isEmpty()) {
                                                        for (ThalesEpisode episodeItem : episodeTvList) {
                                                            if (episodeItem.getCmi().equalsIgnoreCase(uniqueUpdate)) {
                                                                //update this episode
                                                                episodeItem.setFavourite(true);
                                                                //now update its parent item UI first
                                                                tvSheetList.add(parentList.getSeries_id());
                                                                updateItemParent = parentList;
                                                                updateItem = episodeItem;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                                //time to commit child then update UI
                                                if (updateItem != null) {
                                                    thalesPersistentDataManagerInterface.addRemoveTvEpisodeIntoPlaylist(updateItem, updateItemParent, true);
                                                    thalesMediaDataManager.addRemoveLocalChildItemInTvListFavourite(updateItem.getCmi(), true);
                                                }
                                            }

                                            //commit parent only if every episode is favourite
                                            for (String localUpdateParentSheets : tvSheetList) {
                                                //look for item from main list
                                                ThalesTvResponse tvParentItem = thalesMediaDataManager.getCurrentTvItemDetail(localUpdateParentSheets);
                                                List<ThalesEpisode> episodeTvList = getTVEpisodes(tvParentItem);
                                                //loop all episode
                                                boolean favouriteStatus = true;
                                                if (episodeTvList != null && !episodeTvList.isEmpty()) {
                                                    for (ThalesEpisode episodeItem : episodeTvList) {
                                                        if (!episodeItem.isFavourite()) {
                                                            favouriteStatus = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                                //time to commit parent then update UI
                                                if (favouriteStatus) {
                                                    thalesPersistentDataManagerInterface.addRemoveTvParentToPlaylist(tvParentItem, favouriteStatus);
                                                    thalesMediaDataManager.addRemoveLocalParentItemInTvListFavourite(localUpdateParentSheets, favouriteStatus);
                                                }
                                            }
                                        }

                                        //data synced
                                        krisworldPlaylistAndContinueWatchingManagerInterface.publishPreferenceSyncSubject(2);
                                        // Same self-disposal as the movie poll; the publish above
                                        // runs once per completed TV sync.
                                        if (tvFavouriteSubscription != null) {
                                            tvFavouriteSubscription.dispose();
                                            tvFavouriteSubscription = null;
                                        }
                                    }
                                }

                            });

                    compositeDisposableManager.add(tvFavouriteSubscription);
                }
            }

            case "Music" -> {

                if (musicFavouriteSubscription == null || musicFavouriteSubscription.isDisposed()) {
                    musicFavouriteSubscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
                            .subscribeOn(thalesSchedulerProviderInterface.computation())
                            .observeOn(thalesSchedulerProviderInterface.io())
                            .subscribe(aLong -> {
                                Long thalesCount = aLong + 1;
                                synchronized (thalesMediaDataManager) {
                                    if (!thalesMediaDataManager.isFetchingMusicData()) {

                                        // Music is gated on the music fetching flag. The IFE
                                        // strings are "cmi|trackId" pairs. Each is split on a
                                        // literal '|' (Pattern.quote stops it acting as regex
                                        // alternation) and grouped in a multimap, so "C1|7" and
                                        // "C1|9" give key C1 with values [7, 9]. Every string
                                        // needs a '|' for the second part to exist.
                                        if (thalesParentCMIList != null && !thalesParentCMIList.isEmpty()) {

                                            //used to group cmi and track id pairs
                                            ListMultimap<String, String> uniqueMultiMap = ArrayListMultimap.create();
                                            //convert "cmi|track id" strings into the multimap
                                            for (String item : thalesParentCMIList) {
                                                // cmi|track id, key - cmi, value - track id
                                                String[] breaker = item.split(Pattern.quote("|"));
                                                uniqueMultiMap.put(breaker[0], breaker[1]);
                                            }

                                            List<Item> audioStream = krisworldPlaylistAndContinueWatchingManagerInterface.getMusicFavoriteItems();
                                            List<Item> audioThalesList = thalesMediaDataManager.syncLocalFavouriteItemToGetGlideUrl(audioStream);

                                            // A local favourite in the latest set counts as
                                            // present in either of two cases. Its cmi may equal a
                                            // key. Or its parent cmi may equal a key and, for one
                                            // of that key's track ids,
                                            // removeLastOccurrenceOfCharacter on the local cmi and
                                            // that id gives the key back. Once the parent cmi
                                            // matches a key the key loop stops, whether or not a
                                            // track id matched. Items not found are removed from
                                            // the music playlist and unflagged.
                                            for (Item localItem : audioThalesList) {
                                                if (localItem.isInLatestContentSet()) {

                                                    if (!uniqueMultiMap.isEmpty()) {
                                                        boolean isExists = false;

                                                        for (String parentCmi : uniqueMultiMap.keySet()) {

                                                            List<String> parentCmiTrackIdValue = uniqueMultiMap.get(parentCmi);

                                                            if (localItem.getThalesCmi().equalsIgnoreCase(parentCmi)) {
                                                                isExists = true;
                                                                break;
                                                            } else if (localItem.getThalesParentCmi() != null && localItem.getThalesParentCmi().equalsIgnoreCase(parentCmi)) {

                                                                for (String uniqueTrackId : parentCmiTrackIdValue) {
                                                                    //parent based on audio -> key | track id -> value
                                                                    String uniqueKey = ThalesUtils.removeLastOccurrenceOfCharacter(localItem.getThalesCmi(), uniqueTrackId);
                                                                    if (uniqueKey.equalsIgnoreCase(parentCmi)) {
                                                                        TLog.wtf("isFavouriteInDbAndIFE : unique cmi : " + parentCmi + " unique track id : " + uniqueTrackId);
                                                                        isExists = true;
                                                                        break;
                                                                    }
                                                                }
                                                                //parent cmi matched, stop checking the other keys
                                                                break;
                                                            }
                                                        }

                                                        if (!isExists) { //only made it here if both cmi don't have same data, then remove from up ui
                                                            //tell ui to switch this item back from favourite
                                                            krisworldPlaylistAndContinueWatchingManagerInterface.removeFromMusicPlayList(localItem);
                                                            //change db favourite status back to false
                                                            thalesMediaDataManager.addRemoveLocalItemInMusicListFavourite(localItem.getThalesCmi(), false);

                                                        }

                                                    } else {
                                                        //tell ui to switch this item back from favourite
                                                        krisworldPlaylistAndContinueWatchingManagerInterface.removeFromMusicPlayList(localItem);
                                                        //change db favourite status back to false
                                                        thalesMediaDataManager.addRemoveLocalItemInMusicListFavourite(localItem.getThalesCmi(), false);
                                                    }
                                                }
                                            }
                                            //mark the IFE favourites locally
                                            for (String parentCmi : uniqueMultiMap.keySet()) {
                                                // Every IFE key is then fetched from the content
                                                // browser, and its listed track ids are flagged and
                                                // committed; a key whose lookup fails or returns
                                                // null is skipped. The parent is committed only when
                                                // all its tracks are flagged. Favouriting tracks [7,
                                                // 9] out of [7, 9] commits the parent; favouriting
                                                // [7] out of [7, 9] does not.
                                                List<String> parentCmiTrackIdValue = uniqueMultiMap.get(parentCmi);
                                                ThalesMusicResponse updateItem = getMusicContentItemInfoForFavourite(parentCmi);

                                                //once it returns from the content browser
                                                if (updateItem != null) {
                                                    //find child track id then flip favourite
                                                    for (String uniqueTrackId : parentCmiTrackIdValue) {

                                                        // The tracks belong to the freshly parsed
                                                        // content-browser reply. For each id, the first
                                                        // matching track is flagged and committed, and the
                                                        // rest of the tracks are not checked for that id.
                                                        for (ThalesAudioTrack audioTrack : updateItem.getAudioTrack()) {
                                                            if (audioTrack.getTrack_id().equalsIgnoreCase(uniqueTrackId)) {
                                                                audioTrack.setFavourite(true);
                                                                //time to commit , then update UI
                                                                thalesPersistentDataManagerInterface.addRemoveMusicAudioTrackIntoPlaylist(audioTrack, updateItem, true);
                                                                break; // no more child to loop
                                                            }
                                                        }
                                                    }
                                                    //commit parent only if every track is favourite, then update UI
                                                    boolean favouriteStatus = true;
                                                    for (ThalesAudioTrack audioTrack : updateItem.getAudioTrack()) {
                                                        if (!audioTrack.isFavourite()) {
                                                            favouriteStatus = false;
                                                            break;
                                                        }
                                                    }
                                                    if (favouriteStatus) {
                                                        thalesPersistentDataManagerInterface.addRemoveMusicParentToPlaylist(updateItem, favouriteStatus);
                                                        thalesMediaDataManager.addRemoveLocalItemInMusicListFavourite(updateItem.getCmi(), favouriteStatus);
                                                    }
                                                }
                                            }
                                        } else {
                                            //initial item is null, remove all the favourite
                                            List<Item> audioStream = krisworldPlaylistAndContinueWatchingManagerInterface.getMusicFavoriteItems();
                                            // With an empty or null IFE music list, every local
                                            // favourite in the latest set is removed from the
                                            // music playlist and
                                            // removeAllLocalFavouriteWhenPreferenceSync runs, but
                                            // only when the local list is not empty.
                                            List<Item> audioThalesList = thalesMediaDataManager.syncLocalFavouriteItemToGetGlideUrl(audioStream);
                                            if (!audioThalesList.isEmpty()) {
                                                for (Item localItem : audioThalesList) {
                                                    if (localItem.isInLatestContentSet()) {
                                                        krisworldPlaylistAndContinueWatchingManagerInterface.removeFromMusicPlayList(localItem);
                                                    }
                                                }
                                                thalesMediaDataManager.removeAllLocalFavouriteWhenPreferenceSync();
                                            }
                                        }

                                        //data synced
                                        if (musicFavouriteSubscription != null) {
                                            // Unlike the movie and TV polls, the music publish
                                            // sits inside the handle check, so it happens only
                                            // while the handle is still set.
                                            musicFavouriteSubscription.dispose();
                                            musicFavouriteSubscription = null;
                                            krisworldPlaylistAndContinueWatchingManagerInterface.publishPreferenceSyncSubject(3);
                                        }
                                    }
                                }
                            });

                    compositeDisposableManager.add(musicFavouriteSubscription);
                }
            }
        }
    }

    /**
     * Reconciles local continue-watching items with the Items built from the IFE checkpoints. It
     * runs on the calling io thread, synchronized on this manager, and consumes both lists. Each
     * matched pair is removed from both lists. Local items with no remote match are deleted from
     * the UI list and the database. Remote items left over are added as new continue-watching
     * entries.
     */
    private synchronized void syncContinueWatchingFromIFEToLocalDB(List<Item> thalesCheckPoint) {

        List<Item> continueStream = krisworldPlaylistAndContinueWatchingManagerInterface.getContinueWatchingItems();
        List<Item> continueThalesList = thalesMediaDataManager.syncLocalContinueWatchingItemToGetGlideUrl(continueStream);

        Iterator<Item> localIterator = continueThalesList.iterator();
        while (localIterator.hasNext()) {
            Item localItem = localIterator.next();

            boolean isItemExistInRemoteData = false;

            // Each remote Item is removed once matched, so a local item checked after the remote
            // list runs out takes the empty branch and is deleted, the same outcome as finding no
            // match. With remote [A, B] and local [A, C], A is refreshed with the remote elapsed
            // time, C is deleted, and B is left to add.
            if (!thalesCheckPoint.isEmpty()) {
                //search and find the responding item
                Iterator<Item> remoteIterator = thalesCheckPoint.iterator();
                while (remoteIterator.hasNext()) {
                    Item localRemoteItem = remoteIterator.next();

                    // Matching ignores case and stops at the first hit, so a duplicated remote cmi
                    // keeps its second copy in the list, and that copy is later treated as a new
                    // entry.
                    if (localItem.getThalesCmi().equalsIgnoreCase(localRemoteItem.getThalesCmi())) {
                        isItemExistInRemoteData = true;
                        //update local elapsed time into respective local Item
                        localItem.setElapsedTime(localRemoteItem.getElapsedTime());

                        //found it, so drop it from both lists; what is left in the remote list is added afterwards
                        localIterator.remove();
                        remoteIterator.remove();
                        break;
                    }
                }
                //there is no latest in remote data, delete already
                if (!isItemExistInRemoteData) {

                    //tell ui to delete/move it
                    krisworldPlaylistAndContinueWatchingManagerInterface.removeFromContinueWatchingList(localItem);
                    //remove in db too
                    thalesMediaDataManager.removeLocalContinueWatching(localItem.getThalesCmi());
                } else {
                    //tell ui to refresh this item
                    krisworldPlaylistAndContinueWatchingManagerInterface.addToContinueWatchingList(thalesMediaDataManager.updateLocalItemContinueWatchingElapsedTime(localItem));
                }
            } else {
                //it was empty no point enumerate
                //tell ui to delete/move it
                krisworldPlaylistAndContinueWatchingManagerInterface.removeFromContinueWatchingList(localItem);
                //remove in db too
                thalesMediaDataManager.removeLocalContinueWatching(localItem.getThalesCmi());
            }
        }

        if (!thalesCheckPoint.isEmpty()) { //there is remote left behind that got added from watching

            for (Item remoteItem : thalesCheckPoint) {
                // Leftover TV items are searched in the first season of each series, ignoring
                // case. A match gets its elapsed time set and is added with its parent and that
                // season's episode count, and the epiSize check ends the series loop after the
                // first match. The elapsed-time update runs for the remote item whether or not an
                // episode matched, as long as the TV list is not empty.
                if (remoteItem.getMediaCode() == 2) { //parse back to parent then save it into thales preference
                    ThalesEpisode episode = null;
                    int epiSize = 0;
                    if (thalesMediaDataManager.getTvList() != null && !thalesMediaDataManager.getTvList().isEmpty()) {
                        for (ThalesTvResponse parentTv : thalesMediaDataManager.getTvList()) {

                            List<ThalesEpisode> episodeTvList = getTVEpisodes(parentTv);
                            //loop all episode
                            if (episodeTvList != null && !episodeTvList.isEmpty()) {
                                for (ThalesEpisode episodeItem : episodeTvList) {
                                    if (episodeItem.getCmi().equalsIgnoreCase(remoteItem.getThalesCmi())) {
                                        episode = episodeItem;
                                        episode.setEpisode_elapsedTime(remoteItem.getElapsedTime());
                                        epiSize = episodeTvList.size();
                                        thalesPersistentDataManagerInterface.addContinueWatchingTvEpisode(episode, parentTv, epiSize);
                                        break;
                                    }
                                }
                                if (epiSize > 0) break;
                            }
                        }
                        thalesMediaDataManager.updateLocalItemContinueWatchingElapsedTime(remoteItem);
                    }
                } else if (remoteItem.getMediaCode() == 1) {

                    // Movies are matched ignoring case; the first match gets the remote elapsed
                    // time and is added. The elapsed-time update again runs whenever the movie
                    // list is not empty, and items with other media codes are ignored.
                    ThalesMovieResponse movie = null;
                    //update our local db
                    if (thalesMediaDataManager.getMovieList() != null && !thalesMediaDataManager.getMovieList().isEmpty()) {
                        for (ThalesMovieResponse movieItem : thalesMediaDataManager.getMovieList()) {
                            if (movieItem.getCmi().equalsIgnoreCase(remoteItem.getThalesCmi())) {
                                //parse it back to movie and add into our local storage
                                movie = movieItem;
                                movie.setElapsedTime(remoteItem.getElapsedTime());
                                thalesPersistentDataManagerInterface.addContinueWatchingMovie(movie);
                                break;
                            }
                        }
                        thalesMediaDataManager.updateLocalItemContinueWatchingElapsedTime(remoteItem);
                    }
                }
            }
        }

        //data synced
        krisworldPlaylistAndContinueWatchingManagerInterface.publishPreferenceSyncSubject(4);
    }

    /**
     * Asks the content browser for a CD-type item by cmi and parses the reply into a
     * ThalesMusicResponse. A ContentBrowsingException is logged and yields null, which the music
     * sync treats as a skip. It is called from the music poll while the media data manager's
     * monitor is held.
     */
    private ThalesMusicResponse getMusicContentItemInfoForFavourite(String cmi) {

        ThalesMusicResponse musicModel = null;
        try {
            String musicJson = pedContentBrowser.getContentItemInfo(MediaType.CD, cmi);
            Type type = new TypeToken<ThalesMusicResponse>() {
            }.getType();
            musicModel = gson.fromJson(musicJson, type);

        } catch (ContentBrowsingException ex) {
            TLog.wtf(ex.toString());
        }
        return musicModel;
    }

    /**
     * Only the first season's episodes are returned, with the element cast to ThalesSeason. Null
     * comes back when the parent is null or has no seasons, and every caller here checks for null
     * before looping.
     */
    private List<ThalesEpisode> getTVEpisodes(ThalesTvResponse thalesParent) {
        ThalesSeason seasons = null;
        if (thalesParent != null) {
            if (thalesParent.getSeasons() != null && !thalesParent.getSeasons().isEmpty())
                seasons = (ThalesSeason) thalesParent.getSeasons().get(0);
        }
        return seasons != null ? seasons.getEpisodes() : null;
    }
}
