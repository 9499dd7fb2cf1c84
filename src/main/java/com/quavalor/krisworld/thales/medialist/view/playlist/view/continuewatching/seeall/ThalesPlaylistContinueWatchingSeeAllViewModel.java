/*
 * Holds, in final fields, the data for one row of the continue-watching see-all list and returns
 * each value unchanged through a getter. Unlike the plain continue-watching model it carries no
 * raw thumbnail string and adds isAppearInLatestContentSet, which the see-all holder uses to show
 * the unavailable label and dim the row when false. getType returns 7 as the row's type.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.view.continuewatching.seeall;

import com.bumptech.glide.load.model.GlideUrl;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModel;

public class ThalesPlaylistContinueWatchingSeeAllViewModel implements ThalesMediaListViewModel {
    private final String title;
    private final float elapsedTime;
    private final String runTime;
    private final GlideUrl thalesThumbnailUrl;
    private final String thalesCmi;
    private final String mediaType;
    private final boolean isAppearInLatestContentSet;

    public ThalesPlaylistContinueWatchingSeeAllViewModel(String title, float elapsedTime, String runTime, GlideUrl thalesThumbnailUrl, String thalesCmi, String mediaType, boolean isAppearInLatestContentSet) {
        this.title = title;
        this.elapsedTime = elapsedTime;
        this.runTime = runTime;
        this.thalesThumbnailUrl = thalesThumbnailUrl;
        this.thalesCmi = thalesCmi;
        this.mediaType = mediaType;
        this.isAppearInLatestContentSet = isAppearInLatestContentSet;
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

    public GlideUrl getThalesThumbnailUrl() { return thalesThumbnailUrl; }

    public String getThalesCmi() {
        return thalesCmi;
    }

    public String getMediaType() { return mediaType; }

    public boolean isAppearInLatestContentSet() {
        return isAppearInLatestContentSet;
    }

    /**
     * 7 keeps this row apart from the plain continue-watching row, which returns 6.
     */
    @Override
    public int getType() {
        return 7;
    }
}
