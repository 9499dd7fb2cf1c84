/*
 * Fetches details for one media Item and relays playback commands to the IFE connection manager.
 * getMediaDetail stores the handler, then either hands the request to the connection manager when
 * it reports a paired IFE, or asks KrisworldService by item id with a 60 second timeout. On a
 * service response, updateItems merges the non-null detail fields and a filtered sub item list
 * into the same Item, which then goes to the stored handler. clearPresenterReferences nulls that
 * handler so a late successful response is ignored.
 */
package com.quavalor.krisworld.medialist.detail.model;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.common.util.KWLog;
import com.quavalor.krisworld.di.ActivityScoped;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.ife.panasonic.remote.RemoteCommandStatus;
import com.quavalor.krisworld.medialist.detail.MediaListItemDetailsContract;
import com.quavalor.msl.krisworld.KrisworldService;
import com.quavalor.msl.krisworld.MediaDetailsResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * <p>
 * Repository for fetching media item details.
 */
@ActivityScoped
public class MediaItemDetailsRepository implements MediaListItemDetailsContract.Repository {

    /**
     * Seconds, as the timeout call passes TimeUnit.SECONDS; with no response in 60 seconds the
     * RxJava timeout operator signals a TimeoutException to the error branch of getResponse.
     */
    private static final long API_TIMEOUT_INTERVAL = 60L;
    private final DisposableManager disposableManager;
    private final KrisworldService krisworldService;
    private final IFEConnectionManagerInterface ifeConnectionManagerInterface;
    /**
     * Set by each getMediaDetail call and nulled by clearPresenterReferences; the success branch
     * reads this field at delivery time, so it calls whichever handler was stored last.
     */
    private MediaListItemDetailsContract.MediaDetailResponseHandler mediaDetailResponseHandler;

    @Inject
    public MediaItemDetailsRepository(final DisposableManager disposableManager, final IFEConnectionManagerInterface ifeConnectionManagerInterface, KrisworldService krisworldService) {
        this.disposableManager = disposableManager;
        this.krisworldService = krisworldService;
        this.ifeConnectionManagerInterface = ifeConnectionManagerInterface;
    }

    /**
     * This and the playback methods below forward straight to the IFE connection manager with
     * their arguments unchanged; this class adds no state or checks.
     */
    @Override
    public void playNextMedia() {
        ifeConnectionManagerInterface.playNextMedia();
    }

    @Override
    public void playPreviousMedia() {
        ifeConnectionManagerInterface.playPreviousMedia();
    }

    @Override
    public void toggleShuffleState() {
        ifeConnectionManagerInterface.toggleShuffleState();
    }

    @Override
    public void toggleRepeatState() {
        ifeConnectionManagerInterface.toggleRepeatState();
    }

    @Override
    public void setVolume(int progress) {
        ifeConnectionManagerInterface.setVolume(progress);
    }

    @Override
    public void stopMedia() {
        ifeConnectionManagerInterface.stopMedia();
    }

    @Override
    public void skipForward() {
        ifeConnectionManagerInterface.skipForward();
    }

    @Override
    public void skipBackward() {
        ifeConnectionManagerInterface.skipBackward();
    }

    @Override
    public void launchMedia(Item item, List<Item> subItems, String studioId, String trackName, boolean isPlayingStateActive) {
        ifeConnectionManagerInterface.launchMedia(item, subItems, studioId, trackName, isPlayingStateActive);
    }

    @Override
    public void playOrPause() {
        ifeConnectionManagerInterface.playOrPauseMedia();
    }

    @Override
    public void setMediaProgress(String studioId, int progress) {
        ifeConnectionManagerInterface.setMediaProgress(studioId, progress);
    }

    @Override
    public BehaviorSubject<RemoteCommandStatus> getRemoteCommandStatusPublishSubject() {
        return ifeConnectionManagerInterface.getRemoteCommandStatusPublishSubject();
    }

    private void getResponse(Item item, MediaListItemDetailsContract.MediaDetailResponseHandler mediaDetailResponseHandler, int style) {
        // The request runs on the io scheduler and delivers on the Android main thread, so
        // updateItems and the handler calls run on the main thread; the resulting Disposable is
        // handed to the DisposableManager.
        disposableManager.add(krisworldService.getMediaItemDetails(item.getId())
                .timeout(API_TIMEOUT_INTERVAL, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mediaDetailsResponse -> {
                    // Uses the field, which is cleared once the presenter is gone
                    if (null != this.mediaDetailResponseHandler) {
                        updateItems(item, mediaDetailsResponse, style);
                        this.mediaDetailResponseHandler.onMediaDetailsResponseSuccess(item);
                    }
                    KWLog.i(" RR Success " + " Success ");
                }, throwable -> {
                    mediaDetailResponseHandler.onMediaDetailsResponseError(throwable.getMessage());
                    KWLog.i(" onError " + " " + throwable.getMessage());
                }));
    }

    private void getResponseIfe(Item item, MediaListItemDetailsContract.MediaDetailResponseHandler mediaDetailResponseHandler, int style) {
        // Only the handler, the DisposableManager and the style go along; updateItems is not
        // called on this path, so any merging into the item is up to the connection manager.
        ifeConnectionManagerInterface.getMediaItemDetails(item, mediaDetailResponseHandler, disposableManager, style);
    }

    @Override
    public void clearPresenterReferences() {
        // After this, a pending service response no longer updates the item or reaches a handler
        // on the success path.
        mediaDetailResponseHandler = null;
    }

    @Override
    public void getMediaDetail(MediaListItemDetailsContract.MediaDetailResponseHandler mediaDetailResponseHandler, Item item, int style) {
        // Stored before the branch so the null check in the getResponse success path finds it when
        // the response arrives.
        this.mediaDetailResponseHandler = mediaDetailResponseHandler;
        if (ifeConnectionManagerInterface.isIfePaired()) {
            getResponseIfe(item, mediaDetailResponseHandler, style);
        } else {
            getResponse(item, mediaDetailResponseHandler, style);
        }
    }

    /**
     * Only non-null values overwrite the item, so a field absent from the response keeps what the
     * item already held; for example a null cast with a runtime of "120 min" changes only the
     * runtime. The item is changed in place.
     */
    private void updateItems(Item item, MediaDetailsResponse mediaDetailsResponse, int style) {
        String bannerUrl = mediaDetailsResponse.getBannerUrl();
        if (bannerUrl != null)
            item.setBannerUrl(mediaDetailsResponse.getBannerUrl());

        String trailerUrl = mediaDetailsResponse.getTrailerUrl();
        if (trailerUrl != null)
            item.setTrailerUrl(mediaDetailsResponse.getTrailerUrl());

        String cast = mediaDetailsResponse.getCast();
        if (cast != null)
            item.setCast(mediaDetailsResponse.getCast());

        String runtime = mediaDetailsResponse.getRuntime();
        if (runtime != null)
            item.setRuntime(mediaDetailsResponse.getRuntime());

        String director = mediaDetailsResponse.getDirector();
        if (director != null)
            item.setDirector(mediaDetailsResponse.getDirector());

        String description = mediaDetailsResponse.getDescription();
        if (description != null)
            item.setDescription(mediaDetailsResponse.getDescription());

        String country = mediaDetailsResponse.getCountry();
        if (country != null)
            item.setCountry(mediaDetailsResponse.getCountry());

        String rating = mediaDetailsResponse.getRating();
        if (rating != null)
            item.setRating(mediaDetailsResponse.getRating());

        // Each sub item gets the full response list size as its sibling count and the parent's
        // media code, including those filtered out. For example, three sub items where one has
        // description "-" and style 1 keep two, each with sibling count 3; style 3 keeps all
        // three.
        List<Item> subItem;
        List<Item> refences = new ArrayList<>();
        if ((subItem = mediaDetailsResponse.getSubItem()) != null) {
            for (Item itemSubItem1 : subItem) {
                itemSubItem1.setSiblingItemsCount(subItem.size());
                itemSubItem1.setMediaCode(item.getMediaCode());
                // Sub items without a description are kept only for style 3
                if ((itemSubItem1.getDescription() != null && !itemSubItem1.getDescription().equalsIgnoreCase("-"))
                        || style == 3) {
                    refences.add(itemSubItem1);
                }
            }
            // Replaced only when the response carries a list; a null list leaves the old sub
            // items, while an empty list sets an empty one.
            item.setSubItem(refences);
        }
    }

}
