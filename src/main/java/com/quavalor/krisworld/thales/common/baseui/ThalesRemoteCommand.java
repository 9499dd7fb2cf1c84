/*
 * Holds one snapshot of remote media playback state as plain mutable fields with getter and setter
 * pairs, and does nothing beyond storing and returning values. The integer constants are the codes
 * expected in the playback status field. Boolean flags such as the changed ones are stored as
 * given and never cleared by the class, so each keeps its value until its setter is called again.
 * Nothing here is synchronized or validated, so callers sharing an instance must handle ordering
 * themselves.
 */
package com.quavalor.krisworld.thales.common.baseui;

import com.bumptech.glide.load.model.GlideUrl;
import com.quavalor.database.krisworld.entity.Item;

public class ThalesRemoteCommand {

    /**
     * Playback status codes 1 to 4 for setMediaPlayBackStatus. A fresh instance holds 0 there,
     * which matches none of them until a status is set.
     */
    public static final int MEDIA_PLAYING = 1;
    public static final int MEDIA_PAUSED = 2;
    public static final int MEDIA_STOPPED = 3;
    public static final int MEDIA_STATE_LAUNCHED_FROM_APP = 4;

    private int mediaCode;
    private String bannerUrl;
    private boolean isPlayingItemChanged;
    private boolean isShuffled;
    private boolean isMetadataChanged;
    /**
     * totalDuration is a double and duration an int. They are stored separately and neither is
     * derived from the other, so both must be set if both are read.
     */
    private double totalDuration;
    private int playBackStatus;
    private boolean isAutoRepeat;
    private String thalesCmi;
    private double elapsedTime;
    private double volume;
    private int duration;
    private String subTitle;
    /**
     * The item, its GlideUrl and bannerUrl are independent fields. Setting the item does not
     * update either URL, so callers must set them together to keep them consistent.
     */
    private Item currentPlayingItem;
    private GlideUrl currentPlayingItemGlideUrl;
    private boolean hasPrev;
    private boolean hasNext;
    private String nextEpisodeTitle;
    private boolean isAudioOrVideoPlaying;
    private boolean isMediaPlayerClose;
    private boolean volumeLevelChanged;
    private String parentTitle;
    private String title;
    private String mediaType ;

    public boolean isMetadataChanged() {
        return isMetadataChanged;
    }

    public void setMetadataChanged(boolean metadataChanged) {
        isMetadataChanged = metadataChanged;
    }
    public GlideUrl getCurrentPlayingItemGlideUrl() {
        return currentPlayingItemGlideUrl;
    }

    public void setCurrentPlayingItemGlideUrl(GlideUrl currentPlayingItemGlideUrl) {
        this.currentPlayingItemGlideUrl = currentPlayingItemGlideUrl;
    }


    public boolean getIsAudioOrVideoPlaying() {
        return isAudioOrVideoPlaying;
    }

    public void setIsAudioOrVideoPlaying(boolean audioOrVideoPlaying) {
        isAudioOrVideoPlaying = audioOrVideoPlaying;
    }

    /**
     * The field is playBackStatus but its accessors carry the Media prefix. Compare the returned
     * value against the MEDIA_ constants above.
     */
    public int getMediaPlayBackStatus() {
        return playBackStatus;
    }

    public void setMediaPlayBackStatus(int playBackStatus) {
        this.playBackStatus = playBackStatus;
    }

    public String getThalesCmi() {
        return thalesCmi;
    }

    public void setThalesCmi(String thalesCmi) {
        this.thalesCmi = thalesCmi;
    }

    /**
     * elapsedTime is reached through the Media-prefixed accessors and stored as given. It is not
     * clamped to totalDuration or duration.
     */
    public double getMediaElapsedTime() {
        return elapsedTime;
    }

    public void setMediaElapsedTime(double elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * The subTitle field is reached only through getSubtitle and setSubtitle, which are the names
     * to search for.
     */
    public String getSubtitle() {
        return subTitle;
    }

    public void setSubtitle(String subtitle) {
        this.subTitle = subtitle;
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

    /**
     * hasPrev and hasNext use is-prefixed getters and default to false until set.
     */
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

    public void setNextEpisodeTitle(String nextEpisodeTitle) {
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

    public double getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(double totalDuration) {
        this.totalDuration = totalDuration;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public boolean isMediaPlayerClose() {
        return isMediaPlayerClose;
    }

    public void setMediaPlayerClose(boolean mediaPlayerClose) {
        isMediaPlayerClose = mediaPlayerClose;
    }

    /**
     * This flag is separate from volume. Calling setVolume does not raise it, so callers must set
     * it themselves.
     */
    public boolean isVolumeLevelChanged() {
        return volumeLevelChanged;
    }

    public void setVolumeLevelChanged(boolean volumeLevelChanged) {
        this.volumeLevelChanged = volumeLevelChanged;
    }
}
