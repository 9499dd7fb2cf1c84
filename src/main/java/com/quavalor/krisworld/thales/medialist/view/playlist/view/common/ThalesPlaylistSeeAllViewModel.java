/*
 * An immutable value object for one playlist "see all" row. Its constructor fixes all fields, and
 * getters expose them to ThalesPlaylistSeeAllViewHolder. getType returns a constant from the
 * ThalesMediaListViewModel contract.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.view.common;

import com.bumptech.glide.load.model.GlideUrl;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModel;

public class ThalesPlaylistSeeAllViewModel implements ThalesMediaListViewModel {
    private final String thalesId;
    private final String title;
    private final String runtime;
    private final String cast;
    private final String posterUrl;
    private final String mediaType;
    /**
     * Passed back through the holder's play and checkbox callbacks to identify the row's item.
     */
    private final String thalesCmi;
    /**
     * Already a GlideUrl, so the holder passes it straight to Glide.load.
     */
    private final GlideUrl thalesThumbnailUrl;
    /**
     * When false, the holder dims the row to 20% opacity.
     */
    private final boolean isAppearInLatestContentSet;

    public ThalesPlaylistSeeAllViewModel(String thalesId, String title, String runtime, String cast, String posterUrl, String mediaType, String thalesCmi, GlideUrl thalesThumbnailUrl, boolean isAppearInLatestContentSet) {
        this.thalesId = thalesId;
        this.title = title;
        this.runtime = runtime;
        this.cast = cast;
        this.posterUrl = posterUrl;
        this.mediaType = mediaType;
        this.thalesCmi = thalesCmi;
        this.thalesThumbnailUrl = thalesThumbnailUrl;
        this.isAppearInLatestContentSet = isAppearInLatestContentSet;
    }

    public String getThalesId() {
        return thalesId;
    }

    public String getTitle() {
        return title;
    }

    public String getRuntime() {
        return runtime;
    }

    public String getCast() {
        return cast;
    }

    public String getPosterUrl() {
        return posterUrl;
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

    public boolean isAppearInLatestContentSet() {
        return isAppearInLatestContentSet;
    }

    /**
     * Returns 5 for every instance, so all rows of this class share one type value.
     */
    @Override
    public int getType() {
        return 5;
    }
}
