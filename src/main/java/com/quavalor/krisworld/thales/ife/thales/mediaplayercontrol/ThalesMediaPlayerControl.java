/*
 * Connects a remote-control UI to the PED media player. It starts movies, TV episodes and music
 * through the content-browsing API, and it forwards transport commands (volume, seek, next and
 * previous, shuffle, repeat) to PedController. Player callbacks arrive on an anonymous
 * PedEventListener and are turned into fresh command objects pushed onto a single PublishSubject.
 * Several fields are shared and mutable: mediaType, currentPlayingItem, the playlist with its
 * index, nextCmi and selectedContents. They are written by playMedia, playMusic, metadata
 * processing and completion handling, and they are read whenever a command is built. Callbacks
 * only arrive after onResume has registered the listener.
 */
package com.quavalor.krisworld.thales.ife.thales.mediaplayercontrol;

import android.content.Context;

import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;
import com.quavalor.krisworld.thales.common.util.ThalesUtils;
import com.quavalor.krisworld.thales.common.util.helper.TLog;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.PedEventListener;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.detail.model.entities.ThalesAudioTrack;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataInterface;
import com.quavalor.krisworld.thales.medialist.model.ThalesMediaDataManager;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesEpisode;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;
import com.solrania.commonapps.pedlib.android.PedController;
import com.solrania.commonapps.pedlib.android.cb.IPedContentBrowsing;
import com.solrania.commonapps.pedlib.android.cb.PedContentBrowser;
import com.solrania.commonapps.pedlib.android.cb.support.ContentBrowsingException;
import com.solrania.commonapps.pedlib.android.cb.support.LanguageLocaleType;
import com.solrania.commonapps.pedlib.android.cb.support.MediaType;
import com.solrania.commonapps.pedlib.android.exception.InvalidJsObjectException;
import com.solrania.commonapps.pedlib.android.exception.PedException;
import com.solrania.commonapps.pedlib.android.util.PedEnums;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton, so every injector user shares one listener, one subject and the playback state below;
 * the constructor creates the listener but does not register it.
 */
@Singleton
public class ThalesMediaPlayerControl implements ThalesMediaPlayerRemoteCommandInterface {
    /**
     * A PublishSubject does not replay, so a subscriber only sees commands emitted after it
     * subscribes. Emissions happen on whatever thread calls the publisher: listener callbacks,
     * callers of playMedia, or the main thread for the end-of-playback check.
     */
    private PublishSubject<ThalesRemoteCommand> remoteCommandStatusPublishSubject;


    private final ThalesMediaDataManager thalesMediaDataManager;
    private final ThalesFormatDataInterface thalesFormatDataInterface;
    private final CompositeDisposableManager mDisposable;
    private final KrisWorldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface;

    /**
     * Position in playlistItemFromPED. It is reset to 0 by playMedia and by both reset paths. It
     * is moved by next, previous and completion, and it can be set to -1 by
     * getCurrentPlayingItemIndex when the playing cmi is not in the list.
     */
    private int currentPlayingItemIndex = 0;
    /**
     * Playlist that next and previous step through. It is built in playMedia from the passed list,
     * or in processPlayingMediaMetadata from favourites. When null or empty, advancing falls back
     * to nextCmi.
     */
    private List<Item> playlistItemFromPED;
    /**
     * Holds "Movie", "TV" or "Music", or stays null until something sets it. playMedia, playMusic,
     * getPlayingMediaType and processPlayingMediaMetadata all overwrite it.
     */
    private String mediaType;
    private Item currentPlayingItem;
    /**
     * Audio-track and subtitle choices keyed by LanguageLocaleType. The map is kept between plays
     * so that playItemInListBaseOnIndex reuses the same choices for later playlist items, and it
     * is cleared only when playback is closed or ends.
     */
    private Map<LanguageLocaleType, String> selectedContents = Maps.newHashMapWithExpectedSize(2);
    private PedEventListener pedEventListener;
    private PedController pedController;
    private IPedContentBrowsing pedContentBrowsing;

    /**
     * Incremented on every end-of-playback check and zeroed when a check completes; it is read
     * only for logging.
     */
    private int countDownTime = 0;
    /**
     * Cmi of the following video, taken from the latest movie or TV metadata; it is an empty
     * string when the metadata has no "nextCmi".
     */
    private String nextCmi;

    private final Gson gson;
    /**
     * Last elapsed video time seen while a media type was known. The COMPLETED handler compares it
     * with 180 to tell a finished advertisement from finished main content.
     */
    private double currentVideoElapsedTime;

    @Inject
    ThalesMediaPlayerControl(Context context, ThalesMediaDataManager thalesMediaDataManager,
                             ThalesFormatDataInterface thalesFormatDataInterface,
                             CompositeDisposableManager mDisposable,
                             KrisWorldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface) {
        this.remoteCommandStatusPublishSubject = PublishSubject.create();
        this.thalesMediaDataManager = thalesMediaDataManager;
        this.thalesFormatDataInterface = thalesFormatDataInterface;
        this.mDisposable = mDisposable;
        this.krisworldPlaylistAndContinueWatchingManagerInterface = krisworldPlaylistAndContinueWatchingManagerInterface;

        // Both controllers are obtained from their getInstance factories with the injected
        // context; every later player call goes through these two fields.
        pedController = PedController.getInstance(context);
        pedContentBrowsing = PedContentBrowser.getInstance(context);
        gson = new Gson();

        // Each callback either logs, or builds a command and emits it; some also change the shared
        // playback fields. The listener receives nothing until onResume adds it to pedController.
        pedEventListener = new PedEventListener(context) {
            @Override
            public void volumeLevelChanged(double v) {
                TLog.wtf("volumeLevelChanged : " + v);
                // The volume command also carries the current elapsed time, duration, shuffle,
                // repeat and next/previous flags, so one event refreshes the whole control bar.
                publishRemoteCommandVolumeLevelChanged(v);
            }

            @Override
            public void onVideoTitleChanged(String s) {
                TLog.wtf("onVideoTitleChanged : " + s);
            }

            @Override
            public void onVideoDurationChanged(double v) {
                // The duration is published first. It then picks the start event: a duration above
                // 180 counts as main content and emits playback status 1 with the item, while 180
                // or less emits the status-4 advertisement command. For example, 95 leads to the
                // advertisement path and 5400 to the start-play path.
                publishRemoteCommandDurationChanged(v);
                //for advertisement going to play after it come out the duration
                //check if duration larage than three minute not advertisement
                if (v > 180) {
                    publishRemoteCommandStartPlayMedia();
                } else {
                    publishRemoteCommandStartPlayAdvertisement();
                }

            }

            @Override
            public void onVideoElapsedTimeChanged(double v) {
                TLog.wtf("onVideoElapsedTimeChanged : " + v +" playing media type : " + getPlayingMediaType());
                // Elapsed time is only stored and published while the media type is known and not "None";
                // the COMPLETED branch below reads the stored value.
                String playingMediaType = getPlayingMediaType();
                if(playingMediaType != null && !playingMediaType.equalsIgnoreCase("None")){
                    currentVideoElapsedTime = v;
                    publishRemoteCommandElapsedTimeChanged(v);
                }
            }

            @Override
            public void onVideoPlayStatusChanged(PedEnums.VideoPlayStatus videoPlayStatus) {
                TLog.wtf("onVideoPlayStatusChanged : " + videoPlayStatus.name() + " : " + videoPlayStatus.isPlaying());

                // Playing and paused only switch the play/pause icon. STOPPED does not report the
                // end at once; it starts a delayed check, because the player may start again
                // shortly after stopping.
                switch (videoPlayStatus) {
                    case PLAYING:
                        publishRemoteCommandShowPauseIcon();
                        break;
                    case PAUSED:
                        publishRemoteCommandShowPlayIcon();
                        break;
                    case STOPPED:
                        publishRemoteCommandEndOfMediaPlaying();
                        break;
                    // Automatic advance runs only when the last stored elapsed time exceeds 180,
                    // so completions of short clips do nothing. Otherwise it either moves through
                    // the playlist or plays nextCmi, and it closes the player when neither has
                    // anything left.
                    case COMPLETED: {
                        //advertisement completed not do the next action
                        if(currentVideoElapsedTime>180) {
                            // Example: with three items and index 2, the index becomes 3, and 3 is
                            // not below the size, so the close command is published and all state
                            // is reset.
                            if (playlistItemFromPED != null && !playlistItemFromPED.isEmpty()) {
                                currentPlayingItemIndex++;//only increase index when playing media through ped
                                if (playlistItemFromPED.size() > currentPlayingItemIndex) {
                                    playItemInListBaseOnIndex();
                                } else {
                                    //no more number after
                                    publishRemoteCommandCloseMediaPlayer();
                                }
                            } else {
                                // Without a playlist, the next video is started by cmi with empty
                                // audio and subtitle choices, which resets the index to 0 and
                                // publishes a new setup command.
                                if (nextCmi != null && !nextCmi.isEmpty()) {
                                    playMedia(mediaType, nextCmi, "", "", null);
                                }else{
                                    //no next item and nothing , close media player
                                    publishRemoteCommandCloseMediaPlayer();
                                }
                            }
                        }


                    }

                    default:
                        break;
                }
            }

            // Unlike the video callback, audio elapsed time is published without checking the
            // media type and is not stored, so it never affects the completion logic.
            @Override
            public void onAudioElapsedTimeChanged(double v) {
                /**
                 * For Audio
                 * */
                publishRemoteCommandElapsedTimeChanged(v);
            }

            @Override
            public void onAudioDurationChanged(double v) {
                publishRemoteCommandDurationChanged(v);
            }

            @Override
            public void onAudioTrackChanged(String s) {
                TLog.wtf("onAudioTrackChanged : " + s);
            }

            @Override
            public void onAudioTrackIdChanged(int i) {
                TLog.wtf("onAudioTrackIdChanged : " + i);
            }

            @Override
            public void onAudioPlayStatusChanged(PedEnums.AudioPlayStatus audioPlayStatus) {
                TLog.wtf("onAudioPlayStatusChanged : " + audioPlayStatus.name());

                // Audio has no completion branch; only these three states send commands, and any
                // other status is ignored.
                switch (audioPlayStatus) {
                    case PLAYING:
                        publishRemoteCommandShowPauseIcon();
                        break;
                    case PAUSED:
                        publishRemoteCommandShowPlayIcon();
                        break;
                    case STOPPED:
                        publishRemoteCommandEndOfMediaPlaying();
                        break;
                }
            }

            @Override
            public void onAlbumInfoChanged(String s) {
                TLog.wtf("onAlbumInfoChanged : " + s);
            }

            // The passed mode is not used; publishRemoteCommandRepeatMode rereads the repeat mode
            // and shuffle state from pedController.
            @Override
            public void onRepeatModeChanged(PedEnums.RepeatMode repeatMode) {
                /**
                 * For Audio
                 * */
                publishRemoteCommandRepeatMode();
            }

            // The passed flag is ignored in the same way, and the state is reread from
            // pedController.
            @Override
            public void onShuffleChanged(boolean b) {
                /**
                 * For Audio
                 * Notifies the UI about the shuffle change
                 * */
                publishRemoteCommandShuffleMode();
            }

            @Override
            public void onAudioMetaDataChanged(String s, String s1) {
                TLog.wtf("onAudioMetaDataChanged currentAudioMetaData : " + s);
                TLog.wtf("onAudioMetaDataChanged completeAudioMetaData : " + s1);
                try {
                    TLog.wtf("onAudioMetaDataChanged : currenget audio track id : " + pedController.getAudioTrackId());
                } catch (PedException e) {
                    TLog.wtf(e.toString());
                }
                // Only the first argument is parsed into the command; the second is just logged.
                // Parsing also updates mediaType, the current item and possibly the playlist.
                publishRemoteCommandOnMetadataReceived(processPlayingMediaMetadata(s));
            }

            @Override
            public void onVideoMetaDataChanged(String s) {
                TLog.wtf("onVideoMetaDataChanged : " + s);
                // Metadata processing can replace nextCmi, currentPlayingItem and the playlist
                // before the command is emitted.
                publishRemoteCommandOnMetadataReceived(processPlayingMediaMetadata(s));

            }
        };
    }

    private int getCountDownTime() {
        return countDownTime;
    }

    private void setCountDownTime(int countDownTime) {
        this.countDownTime = countDownTime;
    }

    /**
     * All command types share this one subject, so subscribers tell them apart by the flags and
     * status set on each command.
     */
    @Override
    public PublishSubject<ThalesRemoteCommand> getRemoteCommandStatusPublishSubject() {
        return remoteCommandStatusPublishSubject;
    }

    /**
     * The method resolves the item to show, stores the track choices, asks the content browser to
     * play, and then always publishes a setup command, even when a ContentBrowsingException was
     * caught and logged.
     */
    @Override
    public void playMedia(String mediaType, String cmi, String selectedAudioTrack, String selectedSubtitles, List<Item> playlist) {
        // Every new play restarts the index at 0. This includes plays started by next and by
        // completion through nextCmi.
        currentPlayingItemIndex = 0;
        this.mediaType = mediaType;
        try {
            // Only items where isInLatestContentSet is true go into the stepping list, but the
            // current item is read from the passed list itself. The list length logged below is
            // the unfiltered size.
            if (playlist != null && !playlist.isEmpty()) {
                //current playing playlist is not empty play the playlist (next and previous will handle base on the playlist)
                playlistItemFromPED = new ArrayList<>();
                for (Item item : playlist) {
                    if (item.isInLatestContentSet()) {
                        playlistItemFromPED.add(item);
                    }
                }
                TLog.wtf("playMedia item size from PED : " + playlist.size());

                currentPlayingItem = playlist.get(currentPlayingItemIndex);
            } else {
                // Clearing the playlist makes next and completion use nextCmi instead.
                playlistItemFromPED = null;//no playlist from PED, next is handled base on the next cmi
                // The session id is passed to generateGlideUrl alongside each image URL when image
                // sources are built.
                String imageBaseUrl = pedController.getSessionId();
                switch (mediaType) {
                    case "Movie": {
                        /**
                         *The playlist is only singular movie
                         */
                        final String cmiInfoJson = pedContentBrowsing.getContentItemInfo(MediaType.Movie, cmi);
                        // A new Gson instance is created here, while the other parsing paths use
                        // the shared gson field.
                        ThalesMovieResponse movieResponse = new Gson().fromJson(cmiInfoJson, new TypeToken<ThalesMovieResponse>() {
                        }.getType());

                        // Thumbnail and banner references from the content info are replaced with
                        // image-service URLs, and a Glide URL is built from each, before the
                        // response is turned into an item.
                        String pedThumbnailUrl = pedContentBrowsing.getImageServiceUrl(movieResponse.getPed_thumbnail());
                        movieResponse.setPed_thumbnail(pedThumbnailUrl);
                        movieResponse.setImageSource(ThalesUtils.generateGlideUrl(pedThumbnailUrl, imageBaseUrl));
                        String pedBannerUrl = pedContentBrowsing.getImageServiceUrl(movieResponse.getPed_banner());
                        movieResponse.setPed_banner(pedBannerUrl);
                        movieResponse.setBannerImageSource(ThalesUtils.generateGlideUrl(pedBannerUrl, imageBaseUrl));

                        currentPlayingItem = thalesFormatDataInterface.turnMovieResponseIntoItem(movieResponse);
                    }
                    break;
                    case "TV": {

                        // TV details come from the media data manager rather than from the content
                        // browser. A media type other than "Movie" or "TV" resolves no item on
                        // this path.
                        ThalesEpisode thalesEpisode = thalesMediaDataManager.getTvEpisodeItemDetailsForCmi(cmi);
                        currentPlayingItem = thalesFormatDataInterface.turnTvEpisodeIntoItem(thalesEpisode);
                    }
                    break;
                }
            }
            /**
             * Before play, added the selected audio/subtitle for the user
             * */
            selectedContents.put(LanguageLocaleType.AUDIOTRACK, selectedAudioTrack);
            // Only the exact text "no_subtitle" (any case) removes the subtitle entry. Any other
            // value is stored as given, including the empty string passed by the next-cmi paths.
            if (!selectedSubtitles.equalsIgnoreCase("no_subtitle")) {
                selectedContents.put(LanguageLocaleType.SUBTITLE, selectedSubtitles);
            } else {
                selectedContents.remove(LanguageLocaleType.SUBTITLE);
            }
            // When a playlist was passed, the "remote_media_queue" variant is used. Media types
            // other than "Movie" and "TV" start no video.
            switch (mediaType) {
                case "Movie":
                    if (playlist != null && !playlist.isEmpty()) {
                        /**
                         * Have the play list
                         */
                        pedContentBrowsing.playVideo(MediaType.Movie, cmi, selectedContents, "remote_media_queue");
                    } else {
                        pedContentBrowsing.playVideo(MediaType.Movie, cmi, selectedContents);
                    }
                    break;
                case "TV":
                    if (playlist != null && !playlist.isEmpty()) {
                        /**
                         * Have the play list
                         */
                        pedContentBrowsing.playVideo(MediaType.TV, cmi, selectedContents, "remote_media_queue");
                    } else {
                        pedContentBrowsing.playVideo(MediaType.TV, cmi, selectedContents);
                    }
                    break;
            }
        } catch (ContentBrowsingException e) {
            TLog.wtf(e.toString());
        }

        // Published after the play request, so the command reflects the reset index and the new
        // playlist when it computes next and previous.
        publishRemoteCommandSetUp(mediaType);
    }

    /**
     * Music information is requested as MediaType.CD. Only the banner is rewritten here, unlike
     * movies, which also get a thumbnail.
     */
    @Override
    public void playMusic(String cmi, int trackId, boolean addToQueue) {
        mediaType = "Music";
        try {
            final String cmiInfoJson = pedContentBrowsing.getContentItemInfo(MediaType.CD, cmi);
            ThalesMusicResponse musicResponse = gson.fromJson(cmiInfoJson, new TypeToken<ThalesMusicResponse>() {
            }.getType());

            String pedBannerUrl = pedContentBrowsing.getImageServiceUrl(musicResponse.getPed_banner());
            musicResponse.setPed_banner(pedBannerUrl);
            musicResponse.setBannerImageSource(ThalesUtils.generateGlideUrl(pedBannerUrl, pedController.getSessionId()));

            currentPlayingItem = thalesFormatDataInterface.turnMusicResponseIntoItem(musicResponse);
            // addToQueue picks the "remote_media_queue" variant of playAudio. A thrown
            // ContentBrowsingException skips playback, but the setup command is still published.
            if (addToQueue) {
                pedContentBrowsing.playAudio(cmi, trackId, "remote_media_queue");
            } else {
                pedContentBrowsing.playAudio(cmi, trackId);
            }
        } catch (ContentBrowsingException e) {
            TLog.wtf(e.toString());
        }

        publishRemoteCommandSetUp(mediaType);
    }

    /**
     * The setup command marks both volume and playing item as changed so that the UI refreshes
     * everything. Status 4 is the same value the advertisement command uses.
     */
    private void publishRemoteCommandSetUp(String mediaType) {
        ThalesRemoteCommand thalesRemoteCommand = new ThalesRemoteCommand();
        thalesRemoteCommand.setMediaPlayBackStatus(4);// not changed the state that still playing
        thalesRemoteCommand.setShuffled(isShuffle());
        thalesRemoteCommand.setAutoRepeat(isAutoRepeat());
        thalesRemoteCommand.setMediaType(mediaType);

        thalesRemoteCommand.setVolumeLevelChanged(true);
        thalesRemoteCommand.setVolume(getVolumeLevel());

        thalesRemoteCommand.setPlayingItemChanged(true);
        // The item and title are left unset when nothing was resolved, for example after an
        // exception or with an unknown media type.
        if (currentPlayingItem != null) {
            thalesRemoteCommand.setCurrentPlayingItem(currentPlayingItem);
            thalesRemoteCommand.setTitle(currentPlayingItem.getTitle());
        }
        // hasNext and hasPrev are derived from the playlist and index, not asked from the player.
        thalesRemoteCommand.setHasNext(isMediaHasNext());
        thalesRemoteCommand.setHasPrev(isMediaHasPrevious());
        remoteCommandStatusPublishSubject.onNext(thalesRemoteCommand);
    }

    private void publishRemoteCommandVolumeLevelChanged(double volumeLevel) {
        ThalesRemoteCommand thalesRemoteCommand = new ThalesRemoteCommand();
        thalesRemoteCommand.setVolumeLevelChanged(true);
        thalesRemoteCommand.setVolume(volumeLevel);
        thalesRemoteCommand.setMediaElapsedTime(getMediaElapsedTime());
        thalesRemoteCommand.setTotalDuration(getMediaDuration());
        thalesRemoteCommand.setShuffled(isShuffle());
        thalesRemoteCommand.setAutoRepeat(isAutoRepeat());
        thalesRemoteCommand.setMediaType(getPlayingMediaType());
        thalesRemoteCommand.setHasNext(isMediaHasNext());
        thalesRemoteCommand.setHasPrev(isMediaHasPrevious());
        remoteCommandStatusPublishSubject.onNext(thalesRemoteCommand);
    }

    /**
     * The duration comes from the callback argument rather than from pedController. Shuffle and
     * repeat are reread because the command carries the full control state.
     */
    private void publishRemoteCommandDurationChanged(double v) {
        ThalesRemoteCommand thalesRemoteCommand = new ThalesRemoteCommand();
        thalesRemoteCommand.setTotalDuration(v);
        thalesRemoteCommand.setShuffled(isShuffle());
        thalesRemoteCommand.setAutoRepeat(isAutoRepeat());
        thalesRemoteCommand.setMediaType(getPlayingMediaType());
        thalesRemoteCommand.setHasNext(isMediaHasNext());
        thalesRemoteCommand.setHasPrev(isMediaHasPrevious());
        remoteCommandStatusPublishSubject.onNext(thalesRemoteCommand);
    }

    /**
     * Status 1 is also what publishRemoteCommandShowPauseIcon sends. This variant adds volume,
     * elapsed time, duration and the current item for the first frame of main content.
     */
    private void publishRemoteCommandStartPlayMedia() {
        ThalesRemoteCommand thalesRemoteCommand = new ThalesRemoteCommand();
        thalesRemoteCommand.setMediaPlayBackStatus(1);
        thalesRemoteCommand.setVolumeLevelChanged(true);
        thalesRemoteCommand.setVolume(getVolumeLevel());
        thalesRemoteCommand.setMediaElapsedTime(getMediaElapsedTime());
        thalesRemoteCommand.setTotalDuration(getMediaDuration());
        thalesRemoteCommand.setShuffled(isShuffle());
        thalesRemoteCommand.setAutoRepeat(isAutoRepeat());
        thalesRemoteCommand.setMediaType(getPlayingMediaType());
        if (currentPlayingItem != null) {
            thalesRemoteCommand.setCurrentPlayingItem(currentPlayingItem);
            thalesRemoteCommand.setTitle(currentPlayingItem.getTitle());
        }
        thalesRemoteCommand.setHasNext(isMediaHasNext());
        thalesRemoteCommand.setHasPrev(isMediaHasPrevious());
        remoteCommandStatusPublishSubject.onNext(thalesRemoteCommand);
    }

    /**
     * Carries the item and volume but no elapsed time or duration, and uses status 4.
     */
    private void publishRemoteCommandStartPlayAdvertisement() {
        ThalesRemoteCommand thalesRemoteCommand = new ThalesRemoteCommand();
        thalesRemoteCommand.setMediaPlayBackStatus(4);
        thalesRemoteCommand.setVolumeLevelChanged(true);
        thalesRemoteCommand.setVolume(getVolumeLevel());
        thalesRemoteCommand.setShuffled(isShuffle());
        thalesRemoteCommand.setAutoRepeat(isAutoRepeat());
        thalesRemoteCommand.setMediaType(getPlayingMediaType());
        if (currentPlayingItem != null) {
            thalesRemoteCommand.setCurrentPlayingItem(currentPlayingItem);
            thalesRemoteCommand.setTitle(currentPlayingItem.getTitle());
        }
        thalesRemoteCommand.setHasNext(isMediaHasNext());
        thalesRemoteCommand.setHasPrev(isMediaHasPrevious());
        remoteCommandStatusPublishSubject.onNext(thalesRemoteCommand);
    }

    /**
     * Includes whether playback is actually running, as read from the player status, in addition
     * to the elapsed time and duration.
     */
    private void publishRemoteCommandElapsedTimeChanged(double v) {
        ThalesRemoteCommand thalesRemoteCommand = new ThalesRemoteCommand();
        thalesRemoteCommand.setMediaElapsedTime(v);
        thalesRemoteCommand.setTotalDuration(getMediaDuration());
        thalesRemoteCommand.setIsAudioOrVideoPlaying(getIsAudioOrVideoPlaying());
        thalesRemoteCommand.setShuffled(isShuffle());
        thalesRemoteCommand.setAutoRepeat(isAutoRepeat());
        thalesRemoteCommand.setMediaType(getPlayingMediaType());
        thalesRemoteCommand.setHasNext(isMediaHasNext());
        thalesRemoteCommand.setHasPrev(isMediaHasPrevious());
        remoteCommandStatusPublishSubject.onNext(thalesRemoteCommand);
    }

    /**
     * Sent when the player reports PLAYING; it uses playback status 1 and includes the elapsed
     * time and duration.
     */
    private void publishRemoteCommandShowPauseIcon() {
        ThalesRemoteCommand thalesRemoteCommand = new ThalesRemoteCommand();
        thalesRemoteCommand.setMediaPlayBackStatus(1);
        thalesRemoteCommand.setMediaElapsedTime(getMediaElapsedTime());
        thalesRemoteCommand.setTotalDuration(getMediaDuration());
        thalesRemoteCommand.setShuffled(isShuffle());
        thalesRemoteCommand.setAutoRepeat(isAutoRepeat());
        thalesRemoteCommand.setMediaType(getPlayingMediaType());
        thalesRemoteCommand.setHasNext(isMediaHasNext());
        thalesRemoteCommand.setHasPrev(isMediaHasPrevious());
        remoteCommandStatusPublishSubject.onNext(thalesRemoteCommand);
    }

    /**
     * Sent when the player reports PAUSED; it uses playback status 2 without times.
     */
    private void publishRemoteCommandShowPlayIcon() {
        ThalesRemoteCommand thalesRemoteCommand = new ThalesRemoteCommand();
        thalesRemoteCommand.setMediaPlayBackStatus(2);
        thalesRemoteCommand.setShuffled(isShuffle());
        thalesRemoteCommand.setAutoRepeat(isAutoRepeat());
        thalesRemoteCommand.setMediaType(getPlayingMediaType());
        thalesRemoteCommand.setHasNext(isMediaHasNext());
        thalesRemoteCommand.setHasPrev(isMediaHasPrevious());
        remoteCommandStatusPublishSubject.onNext(thalesRemoteCommand);
    }

    /**
     * This and the shuffle command carry the same fields; only the triggering callback differs.
     */
    private void publishRemoteCommandRepeatMode() {
        ThalesRemoteCommand thalesRemoteCommand = new ThalesRemoteCommand();
        thalesRemoteCommand.setShuffled(isShuffle());
        thalesRemoteCommand.setAutoRepeat(isAutoRepeat());
        thalesRemoteCommand.setMediaType(getPlayingMediaType());
        thalesRemoteCommand.setHasNext(isMediaHasNext());
        thalesRemoteCommand.setHasPrev(isMediaHasPrevious());
        remoteCommandStatusPublishSubject.onNext(thalesRemoteCommand);
    }

    private void publishRemoteCommandShuffleMode() {
        ThalesRemoteCommand thalesRemoteCommand = new ThalesRemoteCommand();
        thalesRemoteCommand.setShuffled(isShuffle());
        thalesRemoteCommand.setAutoRepeat(isAutoRepeat());
        thalesRemoteCommand.setMediaType(getPlayingMediaType());
        thalesRemoteCommand.setHasNext(isMediaHasNext());
        thalesRemoteCommand.setHasPrev(isMediaHasPrevious());
        remoteCommandStatusPublishSubject.onNext(thalesRemoteCommand);
    }

    /**
     * State is reset before the close flag is emitted, so any code reacting to the close command
     * sees no item, no playlist and no next cmi. The command carries nothing except the close
     * flag.
     */
    private void publishRemoteCommandCloseMediaPlayer() {
        currentPlayingItem = null;
        playlistItemFromPED = null;
        nextCmi = null;
        currentPlayingItemIndex = 0;
        selectedContents.clear();
        ThalesRemoteCommand thalesRemoteCommand = new ThalesRemoteCommand();
        thalesRemoteCommand.setMediaPlayerClose(true);
        remoteCommandStatusPublishSubject.onNext(thalesRemoteCommand);
    }

    private void publishRemoteCommandEndOfMediaPlaying() {
        /**
         * Checks once a second until media is playing again or more than four checks have passed;
         * only if nothing is playing by then the end of playback is reported and the state is reset.
         * */

        final AtomicInteger checks = new AtomicInteger();
        // The first check runs at once, and each re-subscription follows one second after the
        // previous one completes. The fifth check passes at about four seconds regardless.
        // Example: if video resumes at 2.5 s, the check at about 3 s passes, and the subscriber
        // below sees playback and emits nothing.
        Disposable disposable = Observable.just(getCountDownTime())
                .repeatWhen(completed -> completed.delay(1, TimeUnit.SECONDS))
                .filter(integer -> {
                    increaseCountDownTimer();
                    // Each check counts its own runs in checks, and the emitted integer is ignored;
                    // the shared countDownTime field is only used for logging.
                    return checks.incrementAndGet() > 4 || pedController.isVideoPlaying() || pedController.isAudioPlaying();
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .firstElement()
                .subscribe(integer -> {
                    TLog.wtf("publishRemoteCommandEndOfMediaPlaying sec : " + getCountDownTime());
                    setCountDownTime(0);
                    // Playback is checked again because a check can also pass when the time runs
                    // out. Only when neither audio nor video is running is the state reset and
                    // status 3 emitted.
                    if (!pedController.isVideoPlaying() && !pedController.isAudioPlaying()) {
                        currentPlayingItem = null;
                        playlistItemFromPED = null;
                        nextCmi = null;
                        currentPlayingItemIndex = 0;
                        selectedContents.clear();
                        ThalesRemoteCommand thalesRemoteCommand = new ThalesRemoteCommand();
                        thalesRemoteCommand.setMediaPlayBackStatus(3);
                        remoteCommandStatusPublishSubject.onNext(thalesRemoteCommand);
                    }
                });
        // The subscription is kept in the shared disposable manager, so clearing that manager
        // cancels a pending check.
        mDisposable.add(disposable);
    }

    private void increaseCountDownTimer() {
        countDownTime = countDownTime + 1;
    }

    @Override
    public void volumeUp() {
        pedController.increaseVolume();
    }

    @Override
    public void volumeDown() {
        pedController.decreaseVolume();
    }

    @Override
    public void nextItem() {
        // getPlayingMediaType is called here only for its side effect of setting the mediaType
        // field from the player.
        if (mediaType == null) {
            getPlayingMediaType();
        }
        // Music skipping is left entirely to the player; the playlist fields only drive video.
        if (mediaType.equalsIgnoreCase("Music")) {
            pedController.mediaForward();
        } else {
            /**
             * Play in the array at the case that it is from play list
             * If not that call to play media with the next cmi
             * */
            if (playlistItemFromPED != null && !playlistItemFromPED.isEmpty()) {
                // The next item is played only while the index is still below the list size. For
                // example, with two items and index 0, the index becomes 1 and item 1 plays.
                currentPlayingItemIndex++;//only increase index when playing media through ped
                if (playlistItemFromPED.size() > currentPlayingItemIndex) {
                    playItemInListBaseOnIndex();
                }
            } else {
                // With no playlist, the next video comes from the nextCmi of the last metadata,
                // and playMedia restarts with default track choices.
                if (nextCmi != null && !nextCmi.isEmpty()) {
                    playMedia(mediaType, nextCmi, "", "", null);
                }
            }
        }
    }

    @Override
    public void previousItem() {
        if (mediaType == null) {
            getPlayingMediaType();
        }
        // Music rewinds through the player. For video, only a playlist allows stepping back;
        // without one, nothing happens.
        if (mediaType.equalsIgnoreCase("Music")) {
            pedController.mediaRewind();
        } else {
            //set index and play it
            if (playlistItemFromPED != null && !playlistItemFromPED.isEmpty()) {
                currentPlayingItemIndex--;
                // Example: index 1 becomes 0, which is in range, so the first item plays again.
                if (currentPlayingItemIndex >= 0 && playlistItemFromPED.size() > currentPlayingItemIndex) {
                    playItemInListBaseOnIndex();
                }
            }
        }
    }

    @Override
    public void forward() {
        // Both seek buttons jump by 30 in the player's own units, and they go through the video
        // seek methods only.
        pedController.seekForwardVideo(30);
    }

    @Override
    public void playPause() {
        pedController.mediaPlayPause();
    }

    @Override
    public void rewind() {
        pedController.seekBackwardVideo(30);
    }

    /**
     * The argument is used as the seek target. Audio is checked first, and when neither audio nor
     * video is playing the call does nothing.
     */
    @Override
    public void onMediaSeekTo(int totalDuration) {
        if (pedController.isAudioPlaying()) {
            pedController.audioTrackSeekTo(totalDuration);
        } else if (pedController.isVideoPlaying()) {
            pedController.videoTrackSeekTo(totalDuration);
        }
    }

    @Override
    public void setShuffle() {
        /**
         * Not return the value back to the ui as the listener will callback if success
         * */
        try {
            // The shuffle state is flipped from the player's current value. The UI learns the
            // result through onShuffleChanged.
            boolean shuffled = pedController.isShuffled();
            pedController.setShuffle(!shuffled);
        } catch (PedException e) {
            TLog.wtf(e.toString());
        }
    }

    @Override
    public void setRepeat() {
        /**
         * Toggles between repeat none and repeat all
         *
         * Not return the value back to the ui as the listener will callback if success
         * */
        try {
            // Only repeat none and repeat all alternate. Any other mode, such as REPEAT_ONE, is
            // left unchanged. Modes are compared by getIndex.
            PedEnums.RepeatMode repeatMode = pedController.getRepeatMode();
            if (repeatMode.getIndex() == PedEnums.RepeatMode.REPEAT_NONE.getIndex()) {
                pedController.setRepeat(PedEnums.RepeatMode.REPEAT_ALL);
            } else if (repeatMode.getIndex() == PedEnums.RepeatMode.REPEAT_ALL.getIndex()) {
                pedController.setRepeat(PedEnums.RepeatMode.REPEAT_NONE);
            }
        } catch (PedException e) {
            TLog.wtf(e.toString());
        }
    }

    /**
     * The close command is emitted and the state reset before the player is told to stop. A
     * STOPPED callback that follows then finds nothing left to reset.
     */
    @Override
    public void stopMedia() {
        publishRemoteCommandCloseMediaPlayer();
        pedController.mediaStop();
    }

    /**
     * Returns 0.0 when reading the volume throws. This value is included in setup, start and
     * advertisement commands.
     */
    private double getVolumeLevel() {
        double currentVolume = 0.0;
        try {
            currentVolume = pedController.volumeLevel();
        } catch (InvalidJsObjectException e) {
            TLog.wtf(e.toString());
        }
        return currentVolume;
    }

    @Override
    public void setVolumeLevel(double volume) {
        // The UI sends volume on a 0 to 100 scale and the player takes a fraction, so 75 becomes
        // 0.75.
        pedController.setVolumeLevel(volume / 100);
    }

    /**
     * Audio timing is used while audio plays and video track timing otherwise. This method and
     * getMediaDuration both return 0.0 on InvalidJsObjectException.
     */
    private double getMediaElapsedTime() {
        double time = 0.0;
        try {
            if (pedController.isAudioPlaying()) {
                time = pedController.getAudioTrackElapsedTime();
            } else {
                time = pedController.getTrackElapsedTime();
            }
        } catch (InvalidJsObjectException e) {
            TLog.wtf(e.toString());
        }
        return time;
    }

    private double getMediaDuration() {
        double duration = 0.0;
        try {
            if (pedController.isAudioPlaying()) {
                duration = pedController.getAudioTrackDuration();
            } else {
                duration = pedController.getTrackDuration();
            }
        } catch (InvalidJsObjectException e) {
            TLog.wtf(e.toString());
        }
        return duration;
    }

    /**
     * True only when the active medium reports PLAYING. A status read that throws leaves null, and
     * null compares false.
     */
    private boolean getIsAudioOrVideoPlaying() {

        if (pedController.isAudioPlaying()) {
            PedEnums.AudioPlayStatus audioPlayStatus = null;
            try {
                audioPlayStatus = pedController.getAudioPlayStatus();
            } catch (PedException e) {
                TLog.wtf(e.toString());
            }
            return PedEnums.AudioPlayStatus.PLAYING == audioPlayStatus;
        } else if (pedController.isVideoPlaying()) {
            PedEnums.VideoPlayStatus videoPlayStatus = null;
            try {
                videoPlayStatus = pedController.getVideoPlayStatus();
            } catch (PedException e) {
                TLog.wtf(e.toString());
            }
            return PedEnums.VideoPlayStatus.PLAYING == videoPlayStatus;
        }

        return false;
    }

    /**
     * @return the playing media type, or the last known one if the PED reports none of movie, TV or music
     */
    @Override
    public String getPlayingMediaType() {
            try {
                TLog.wtf("getPlayingMediaType : " + pedController.getPlayingMediaType());
                // The player is queried twice, once for the log line and once for the switch.
                // Values other than MOVIE, TV or CD leave the field unchanged.
                switch (pedController.getPlayingMediaType()) {
                    case MOVIE:
                        mediaType = "Movie";
                        break;
                    case TV:
                        mediaType = "TV";
                        break;
                    case CD:
                        mediaType = "Music";
                        break;
                }
            } catch (PedException e) {
                TLog.wtf(e.toString());
            }
        // Returns the field, which is null until some play, metadata or player read has set it.
        return mediaType;
    }

    @Override
    public String getPlayingMediaMetadata() {
        String playingMediaType = getPlayingMediaType();
        String metadataJson = "";
        // Movie and TV share the video metadata, music uses the audio metadata, and any other type
        // returns the empty string.
        if (playingMediaType.equalsIgnoreCase("Movie") || playingMediaType.equalsIgnoreCase("TV")) {
            metadataJson = pedController.getVideoMetaData();
        } else if (playingMediaType.equalsIgnoreCase("Music")) {
            metadataJson = pedController.getAudioMetaData();
        }
        TLog.wtf("getPlayingMediaMetadata : mediatype : " + playingMediaType + " json : " + metadataJson);
        return metadataJson;
    }


    @Override
    public void onPause() {
        // Removing the listener stops all callbacks, so no commands are published while the screen
        // is paused.
        if (pedController != null && pedEventListener != null) {
            pedController.removeEventListener(pedEventListener);
        }
    }

    @Override
    public void onResume() {
        if (pedController != null && pedEventListener != null) {
            // Removing before adding keeps repeated onResume calls from registering the same
            // listener twice.
            pedController.removeEventListener(pedEventListener);
            pedController.addEventListener(pedEventListener);
        }
    }

    /**
     * Example: with three items, index 1 gives 1 < 2, so there is a next item; index 2 gives none.
     */
    private boolean isMediaHasNext() {
        if (playlistItemFromPED != null && !playlistItemFromPED.isEmpty() && currentPlayingItemIndex < (playlistItemFromPED.size() - 1)) {
            return true;//index start at 0 so need -1
        }
        return false;
    }

    private boolean isMediaHasPrevious() {
        // Depends only on the index, so it is true even without a playlist whenever the index is
        // above 0. An index of -1 gives false.
        if (currentPlayingItemIndex > 0) {
            return true;
        }
        return false;
    }

    private boolean isShuffle() {
        boolean isShuffled = false;
        try {
            boolean shuffled = pedController.isShuffled();
            isShuffled = shuffled;
        } catch (PedException e) {
            TLog.wtf(e.toString());
        }
        return isShuffled;
    }

    /**
     * Both repeat-all and repeat-one count as auto repeat. A read that throws counts as off.
     */
    private boolean isAutoRepeat() {
        boolean repeatMode = false;
        try {
            PedEnums.RepeatMode rp = pedController.getRepeatMode();
            if (rp.getIndex() == PedEnums.RepeatMode.REPEAT_ALL.getIndex() ||
                    rp.getIndex() == PedEnums.RepeatMode.REPEAT_ONE.getIndex()) {
                repeatMode = true;
            }
        } catch (PedException e) {
            TLog.wtf(e.toString());
        }
        return repeatMode;
    }

    /**
     * The caller must ensure the playlist is non-null and the index is in range. The current item
     * is updated even for "Music" or unknown types, for which nothing is played.
     */
    private void playItemInListBaseOnIndex() {
        currentPlayingItem = playlistItemFromPED.get(currentPlayingItemIndex);
        TLog.wtf(" playlist item from PED size : " + playlistItemFromPED.size() + " : current playing index : " + currentPlayingItemIndex + " cmi : " + currentPlayingItem.getThalesCmi() + " mediatype : " + mediaType);
        try {
            // Playlist items always use the queue variant and reuse the track choices stored by
            // the last playMedia.
            switch (mediaType) {
                case "Movie":
                    pedContentBrowsing.playVideo(MediaType.Movie, currentPlayingItem.getThalesCmi(), selectedContents, "remote_media_queue");
                    break;
                case "TV":
                    pedContentBrowsing.playVideo(MediaType.TV, currentPlayingItem.getThalesCmi(), selectedContents, "remote_media_queue");
                    break;
            }
        } catch (ContentBrowsingException e) {
            TLog.wtf(e.toString());
        }
    }

    /**
     * The method parses player metadata JSON into a command. It returns an empty command for null
     * or empty input, and a command with only defaults when the JSON has no cmi. It also updates
     * mediaType, nextCmi, currentPlayingItem and, when a playlist name is present, rebuilds the
     * playlist and index from favourites.
     */
    @Override
    public ThalesRemoteCommand processPlayingMediaMetadata(String metadata) {
        String title = "";
        String nextTitle = "";
        String playlistName = "";
        String currentVideoCmi = "";

        ThalesRemoteCommand thalesRemoteCommand = new ThalesRemoteCommand();

        // Refreshes mediaType from the player first, so an unrecognised "type" below keeps the
        // player's value.
        getPlayingMediaType();
        String imageBaseUrl = pedController.getSessionId();
        TLog.wtf(" processPlayingMediaMetadata metadata json : " + metadata);
        if (metadata == null || metadata.isEmpty()) {
            return thalesRemoteCommand;
        }
        try {
            JSONObject jsonObject = new JSONObject(metadata);
            // optString returns "" rather than null for a missing key, so every value read below
            // is non-null.
            String type = jsonObject.optString("type");
            TLog.wtf("type : " + type);
            // "Movie" maps to Movie and "television" to TV. A missing or empty type is treated as
            // Music, and any other value leaves mediaType as it was.
            if (type != null && !type.equalsIgnoreCase("")) {
                if (type.equalsIgnoreCase("Movie")) {
                    mediaType = "Movie";
                } else if (type.equalsIgnoreCase("television")) {
                    mediaType = "TV";
                }
            } else {
                mediaType = "Music";
            }

            switch (mediaType) {
                case "Movie":
                    title = jsonObject.optString("title");
                    nextTitle = jsonObject.optString("nextVodTitle");
                    currentVideoCmi = jsonObject.optString("cmi");
                    // Overwritten on every movie or TV metadata event, so completion and next
                    // always follow the latest metadata.
                    nextCmi = jsonObject.optString("nextCmi");
                    playlistName = jsonObject.optString("playlistName");
                    break;
                case "Music":
                    title = jsonObject.optString("track_title");
                    // Music identity is encoded as "cmi|track_id". For example, cmi "abc" and
                    // track_id "3" give "abc|3". Even with both missing the value is "|", which is
                    // non-empty and is later split into an empty cmi.
                    currentVideoCmi = jsonObject.optString("cmi") + "|" + jsonObject.optString("track_id");
                    playlistName = jsonObject.optString("playlistName");
                    break;
                case "TV":
                    title = jsonObject.optString("title");
                    nextTitle = jsonObject.optString("nextVodTitle");
                    currentVideoCmi = jsonObject.optString("cmi");
                    nextCmi = jsonObject.optString("nextCmi");
                    playlistName = jsonObject.optString("playlistName");
                    break;
            }

        } catch (JSONException e) {
            // On a JSON error the values stay empty, so the check below fails and a bare command
            // is returned.
            TLog.wtf(e.toString());
        }

        if (currentVideoCmi != null && !currentVideoCmi.isEmpty()) {
            thalesRemoteCommand.setTitle(title);
            // The next-episode title is only set while playing from a named playlist.
            if (nextTitle != null && !nextTitle.isEmpty() && playlistName != null && !playlistName.isEmpty()) {
                thalesRemoteCommand.setNextEpisodeTitle(nextTitle);
            }
            Item currentPlayingItemForCmiAndMediaType = getCurrentPlayingItemForCmiAndMediaType(currentVideoCmi, mediaType, imageBaseUrl);

            if (currentPlayingItemForCmiAndMediaType != null) {
                thalesRemoteCommand.setCurrentPlayingItemGlideUrl(currentPlayingItemForCmiAndMediaType.getThalesBannerUrl());
                if (!mediaType.equalsIgnoreCase("Movie")) {
                    thalesRemoteCommand.setParentTitle(currentPlayingItemForCmiAndMediaType.getSeriesTitle());
                }
                // Metadata takes priority over the item resolved in playMedia, so the current item
                // follows what the player reports.
                currentPlayingItem = currentPlayingItemForCmiAndMediaType;
                thalesRemoteCommand.setMetadataChanged(true);
                thalesRemoteCommand.setMediaType(mediaType);
            }
            //details from the playlist
            if (playlistName != null && !playlistName.isEmpty()) {
                List<Item> favEntities = new ArrayList<>();
                switch (mediaType) {
                    case "Movie":
                        favEntities = krisworldPlaylistAndContinueWatchingManagerInterface.getMovieFavoriteItems();
                        favEntities = thalesMediaDataManager.syncLocalFavouriteItemToGetGlideUrl(favEntities);
                        break;
                    case "TV":
                        favEntities = krisworldPlaylistAndContinueWatchingManagerInterface.getTvFavoriteItems();
                        favEntities = thalesMediaDataManager.syncLocalFavouriteItemToGetGlideUrl(favEntities);
                        break;
                    case "Music":
                        favEntities = krisworldPlaylistAndContinueWatchingManagerInterface.getMusicFavoriteItems();
                        favEntities = thalesMediaDataManager.syncLocalFavouriteItemToGetGlideUrl(favEntities);
                        break;
                }

                playlistItemFromPED = new ArrayList<>();
                for (Item item : favEntities) {
                    // Items are kept only when isInLatestContentSet is true and either
                    // getMediaCode is 1 or getItemType is 2.
                    if (item.isInLatestContentSet() && (item.getMediaCode() == 1 || item.getItemType() == 2)) {
                        playlistItemFromPED.add(item);//add item inside the list that available
                    }
                }
                // The index is looked up by cmi. When the item is null or not in the list the
                // index is -1, which makes hasPrev false.
                currentPlayingItemIndex = getCurrentPlayingItemIndex(playlistItemFromPED, currentPlayingItemForCmiAndMediaType);
                //defined the index and check for if there are next
                thalesRemoteCommand.setHasNext(isMediaHasNext());
                thalesRemoteCommand.setHasPrev(isMediaHasPrevious());
            }
        }
        return thalesRemoteCommand;
    }

    /**
     * The method fetches content info for a cmi and builds an item with image URLs. It returns
     * null for an empty cmi, a ContentBrowsingException, a music track that does not match, or a
     * media type other than the three handled.
     */
    private Item getCurrentPlayingItemForCmiAndMediaType(String cmi, String mediaType, String imageBaseUrl) {
        // Movie is the default lookup type when the name matches nothing, though the switch below
        // then returns null for such a name.
        MediaType mt = MediaType.Movie;
        if (mediaType.equalsIgnoreCase("Movie")) {
            mt = MediaType.Movie;
        } else if (mediaType.equalsIgnoreCase("Music")) {
            mt = MediaType.CD;
        } else if (mediaType.equalsIgnoreCase("TV")) {
            mt = MediaType.TV;
        }
        String trackId = "";
        if (mediaType.equalsIgnoreCase("Music")) {
            // music metadata carries "cmi|track_id"
            String[] splitResult = cmi.split(Pattern.quote("|"), -1);
            // A limit of -1 keeps trailing empty parts, so "abc|" splits into "abc" and an empty
            // track id.
            cmi = splitResult[0];
            trackId = splitResult[1];
        }
        if (cmi != null && !cmi.isEmpty()) {
            try {
                final String cmiInfoJson = pedContentBrowsing.getContentItemInfo(mt, cmi);
                switch (mediaType) {
                    case "Movie":
                        ThalesMovieResponse movieResponse = gson.fromJson(cmiInfoJson, new TypeToken<ThalesMovieResponse>() {
                        }.getType());
                        String pedThumbnailUrl = pedContentBrowsing.getImageServiceUrl(movieResponse.getPed_thumbnail());
                        movieResponse.setPed_thumbnail(pedThumbnailUrl);
                        movieResponse.setImageSource(ThalesUtils.generateGlideUrl(pedThumbnailUrl, imageBaseUrl));

                        String pedBannerUrl = pedContentBrowsing.getImageServiceUrl(movieResponse.getPed_banner());
                        movieResponse.setPed_banner(pedBannerUrl);
                        movieResponse.setBannerImageSource(ThalesUtils.generateGlideUrl(pedBannerUrl, imageBaseUrl));
                        return thalesFormatDataInterface.turnMovieResponseIntoItem(movieResponse);
                    case "Music":
                        ThalesMusicResponse musicResponse = gson.fromJson(cmiInfoJson, new TypeToken<ThalesMusicResponse>() {
                        }.getType());

                        //Music track
                        if (musicResponse.getAudioTrack() != null) {
                            for (ThalesAudioTrack thalesAudioTrack : musicResponse.getAudioTrack()) {
                                // Track ids are compared ignoring case. Only the matching track's
                                // banner is rewritten, and the first match is returned.
                                if (thalesAudioTrack.getTrack_id().equalsIgnoreCase(trackId)) {
                                    String pedBannerUrl1 = pedContentBrowsing.getImageServiceUrl(thalesAudioTrack.getPed_banner());
                                    thalesAudioTrack.setBannerImageSource(ThalesUtils.generateGlideUrl(pedBannerUrl1, imageBaseUrl));
                                    thalesAudioTrack.setPed_banner(pedBannerUrl1);
                                    return thalesFormatDataInterface.turnMusicAudioTrackIntoItem(thalesAudioTrack);
                                }
                            }
                        }
                        // Reached when no track matches or the track list is null, and the method
                        // falls through to return null.
                        break;
                    case "TV":
                        // Episodes are parsed directly from content info, with both thumbnail and
                        // banner rewritten, unlike playMedia, which uses the data manager.
                        ThalesEpisode thalesEpisode = gson.fromJson(cmiInfoJson, new TypeToken<ThalesEpisode>() {
                        }.getType());
                        String pedEpisodeThumbnailUrl = pedContentBrowsing.getImageServiceUrl(thalesEpisode.getPed_episode_thumbnail());
                        thalesEpisode.setImageSource(ThalesUtils.generateGlideUrl(pedEpisodeThumbnailUrl, imageBaseUrl));
                        thalesEpisode.setPed_episode_thumbnail(pedEpisodeThumbnailUrl);

                        String pedEpisodeBannerUrl = pedContentBrowsing.getImageServiceUrl(thalesEpisode.getPed_episode_banner());
                        thalesEpisode.setBannerImageSource(ThalesUtils.generateGlideUrl(pedEpisodeBannerUrl, imageBaseUrl));
                        thalesEpisode.setPed_episode_banner(pedEpisodeBannerUrl);
                        return thalesFormatDataInterface.turnTvEpisodeIntoItem(thalesEpisode);
                }
            } catch (ContentBrowsingException e) {
                TLog.wtf(e.toString());
            }
        }
        return null;
    }

    /**
     * Emits the command unchanged, even when it is empty because the metadata was missing or could
     * not be parsed.
     */
    private void publishRemoteCommandOnMetadataReceived(ThalesRemoteCommand thalesRemoteCommand) {
        remoteCommandStatusPublishSubject.onNext(thalesRemoteCommand);
    }

    /**
     * A linear search that compares cmis ignoring case and returns the first match. For example, a
     * list [x, y, z] with the current item's cmi equal to "Y" gives 1, and no match gives -1.
     */
    private int getCurrentPlayingItemIndex(List<Item> items, Item currentPlayingItem) {
        int index = -1;
        //input check for not null
        if (currentPlayingItem == null) {
            return -1;
        }
        for (Item item : items) {
            index++;
            if (item.getThalesCmi().equalsIgnoreCase(currentPlayingItem.getThalesCmi())) {
                TLog.wtf("getCurrentPlayingItemIndex : " + index);
                return index;
            }
        }
        return -1;
    }
}
