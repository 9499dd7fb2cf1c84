/*
 * Holds a mutable snapshot of remote playback state: status code, URIs, timing, volume, tracks,
 * current item, previous and next flags, titles, and shuffle and repeat modes. Its type matches
 * the BehaviorSubject that PanasonicRemoteControl passes to both controllers. It has no validation
 * or invariants: each field is set on its own through its setter and stays zero, false or null
 * until set.
 */
package com.quavalor.krisworld.ife.panasonic.remote;

import com.quavalor.database.krisworld.entity.Item;

public class RemoteCommandStatus {

    /**
     * These codes are meant for playBackStatus. The field defaults to 0, which matches none of
     * them, so a fresh instance reports no known state.
     */
    public static final int MEDIA_PLAYING = 1;
    public static final int MEDIA_PAUSED = 2;
    public static final int MEDIA_STOPPED = 3;
    public static final int MEDIA_STATE_LAUNCHED_FROM_APP = 4;

    /**
     * Read and written through getMediaPlayBackStatus and setMediaPlayBackStatus, not through
     * accessors named after the field.
     */
    private int playBackStatus;
    private String mediaUri;
    private String parentMediaUri;
    private String globalUri;
    /**
     * Elapsed time and volume are floats, unlike the int duration fields. Elapsed time is accessed
     * through getMediaElapsedTime and setMediaElapsedTime.
     */
    private float elapsedTime;
    private float volume;
    /**
     * duration and totalDuration are separate fields with separate setters, and nothing here keeps
     * them consistent.
     */
    private int duration;
    private String soundTrack;
    private String subTitle;
    private Item currentPlayingItem;
    /**
     * Only a flag: this class never compares items, so whoever replaces currentPlayingItem must
     * also set this flag.
     */
    private boolean isPlayingItemChanged;
    private boolean hasPrev;
    private boolean hasNext;
    /**
     * Written through setNextItemTitle but read through getNextEpisodeTitle.
     */
    private String nextEpisodeTitle;
    private String parentTitle;
    private String title;
    private int mediaCode;
    private String bannerUrl;
    /**
     * Shuffle and repeat are stored as plain booleans, and nothing here ties them to the queue's
     * actual mode.
     */
    private boolean isShuffled;
    private boolean isAutoRepeat;
    private int totalDuration;

    public int getMediaPlayBackStatus() {
        return playBackStatus;
    }

    public void setMediaPlayBackStatus(int playBackStatus) {
        this.playBackStatus = playBackStatus;
    }

    public String getMediaUri() {
        return mediaUri;
    }

    public void setMediaUri(String mediaUri) {
        this.mediaUri = mediaUri;
    }

    public String getParentMediaUri() {
        return parentMediaUri;
    }

    public void setParentMediaUri(String parentMediaUri) {
        this.parentMediaUri = parentMediaUri;
    }

    public String getGlobalUri() {
        return globalUri;
    }

    public void setGlobalUri(String globalUri) {
        this.globalUri = globalUri;
    }

    public float getMediaElapsedTime() {
        return elapsedTime;
    }

    public void setMediaElapsedTime(float elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getSoundTrack() {
        return soundTrack;
    }

    public void setSoundTrack(String soundTrack) {
        this.soundTrack = soundTrack;
    }

    public String getSubtitle() {
        return subTitle;
    }

    public void setSubtitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public Item getCurrentPlayingItem() {
        return currentPlayingItem;
    }

    public void setCurrentPlayingItem(Item currentPlayingItem) {
        this.currentPlayingItem = currentPlayingItem;
    }

    public boolean isPlayingItemChanged() {
        return isPlayingItemChanged;
    }

    public void setPlayingItemChanged(boolean playingItemChanged) {
        isPlayingItemChanged = playingItemChanged;
    }

    public boolean isHasPrev() {
        return hasPrev;
    }

    public void setHasPrev(boolean hasPrev) {
        this.hasPrev = hasPrev;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public String getNextEpisodeTitle() {
        return nextEpisodeTitle;
    }

    public void setNextItemTitle(String nextEpisodeTitle) {
        this.nextEpisodeTitle = nextEpisodeTitle;
    }

    public String getParentTitle() {
        return parentTitle;
    }

    public void setParentTitle(String parentTitle) {
        this.parentTitle = parentTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getMediaCode() {
        return mediaCode;
    }

    public void setMediaCode(int mediaCode) {
        this.mediaCode = mediaCode;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public boolean isShuffled() {
        return isShuffled;
    }

    public void setShuffled(boolean shuffled) {
        isShuffled = shuffled;
    }

    public boolean isAutoRepeat() {
        return isAutoRepeat;
    }

    public void setAutoRepeat(boolean autoRepeat) {
        isAutoRepeat = autoRepeat;
    }

    public int getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }
}
