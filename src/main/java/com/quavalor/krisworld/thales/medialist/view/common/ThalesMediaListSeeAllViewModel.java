/*
 * Holds the data one see-all row shows. Every field is fixed at construction except isFavourite
 * and elapsedTime, which the view holder writes back when playlist or continue-watching events
 * arrive, so rebinding the same model shows the latest state. getType returns 2 for every
 * instance.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import com.bumptech.glide.load.model.GlideUrl;

public class ThalesMediaListSeeAllViewModel implements ThalesMediaListViewModel {
    private final String title;
    private final String pedThumbnailUrl;
    private final String identifier;
    private final String category;
    private final String mediaType;
    private final String thalesCmi;
    private final GlideUrl thalesThumbnailUrl;
    /**
     * Kept as text; the holder turns it into seconds with ThalesUtils.convertTimeTextToSeconds to
     * set the progress bar's maximum.
     */
    private final String runTime;
    /**
     * Updated by the holder's playlist consumer and read when the star is drawn or clicked.
     */
    private boolean isFavourite;
    /**
     * For movies, a value of 0 or below hides the progress bar; the holder stores 0 whenever
     * continue-watching is turned off.
     */
    private float elapsedTime;

    public ThalesMediaListSeeAllViewModel(String title, String pedThumbnailUrl, String identifier,
                                          boolean isFavourite, String category, String mediaType, String thalesCmi,
                                          GlideUrl thalesThumbnailUrl, float elapsedTime, String runTime) {
        this.title = title;
        this.pedThumbnailUrl = pedThumbnailUrl;
        this.identifier = identifier;
        this.isFavourite = isFavourite;
        this.category = category;
        this.mediaType = mediaType;
        this.thalesCmi = thalesCmi;
        this.thalesThumbnailUrl = thalesThumbnailUrl;
        this.elapsedTime = elapsedTime;
        this.runTime = runTime;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    public String getTitle() {
        return title;
    }

    public String getPedThumbnailUrl() {
        return pedThumbnailUrl;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getCategory() {
        return category;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getThalesCmi() {
        return thalesCmi;
    }

    public GlideUrl getThalesThumbnailUrl() {
        return thalesThumbnailUrl;
    }

    public float getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(float elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public String getRunTime() {
        return runTime;
    }

    @Override
    public int getType() {
        return 2;
    }
}
