/*
 * Holds, in final fields, the data for one continue-watching row; the constructor stores seven
 * values and the getters return them unchanged for ThalesPlaylistContinueWatchingViewHolder to
 * display and report on play taps. getType returns 6 as this row's type in a
 * ThalesMediaListViewModel list.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.view.continuewatching;

import com.bumptech.glide.load.model.GlideUrl;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModel;

public class ThalesPlaylistContinueWatchingViewModel implements ThalesMediaListViewModel {
    private final String title;
    private final float elapsedTime;
    /**
     * Kept as text; the holder converts it to seconds for the progress maximum.
     */
    private final String runTime;
    private final String thumbnail;
    private final String thalesCmi;
    private final String mediaType;
    private final GlideUrl thalesThumbnailUrl;

    public ThalesPlaylistContinueWatchingViewModel(String title, float elapsedTime, String runTime, String thumbnail, String thalesCmi, String mediaType, GlideUrl thalesThumbnailUrl) {
        this.title = title;
        this.elapsedTime = elapsedTime;
        this.runTime = runTime;
        this.thumbnail = thumbnail;
        this.thalesCmi = thalesCmi;
        this.mediaType = mediaType;
        this.thalesThumbnailUrl = thalesThumbnailUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getRunTime() {
        return runTime;
    }

    public float getElapsedTime() {
        return elapsedTime;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getThalesCmi() {
        return thalesCmi;
    }

    public String getMediaType() { return mediaType; }

    public GlideUrl getThalesThumbnailUrl() { return thalesThumbnailUrl; }

    /**
     * The value 6 sets this row apart from the see-all row, whose type is 7.
     */
    @Override
    public int getType() {
        return 6;
    }
}
