/*
 * Describes one media entry that is both a row of the krisworld_data table and a Gson JSON object,
 * keyed by its media URI. Fields with ColumnInfo and no Ignore become columns, and list-valued
 * columns rely on the JSON converters for Schedule, String and string-map lists. Ignored fields
 * hold per-instance display and sync state that reverts to its initial value whenever Room builds
 * an item from a row. A child is linked to its parent through setParentItem, which copies the
 * parent's media URI into the stored parentMediaUri column, because the parent object itself is
 * not stored.
 */
package com.quavalor.database.krisworld.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.bumptech.glide.load.model.GlideUrl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Serializable allows an item, with its nested lists and parent, to travel by Java serialization;
 * Schedule implements it too, and the GlideUrl fields are transient so they are left out.
 */
@Entity(tableName = "krisworld_data")
public class Item implements Serializable {

    /**
     * Integer rather than int, so a missing id stays null; the row key is mediaUri, not this
     * field.
     */
    @ColumnInfo(name = "ID")
    @Expose
    @SerializedName("id")
    public Integer id;

    @ColumnInfo(name = "TITLE")
    @Expose
    @SerializedName("title")
    public String title;

    @ColumnInfo(name = "POSTER_URL")
    @Expose
    @SerializedName("posterUrl")
    public String posterUrl;

    /**
     * Saved as one JSON text column through the Schedule converter, which turns a null string into
     * an empty list; the null initializer holds only until Gson or a setter assigns it.
     */
    @ColumnInfo(name = "SCHEDULE")
    @Expose
    @SerializedName("schedule")
    public List<Schedule> schedule = null;

    /**
     * Primitive, so it is false when the JSON omits it or an item is built in code.
     */
    @ColumnInfo(name = "EXCLUSIVE_FLAG")
    @Expose
    @SerializedName("exclusive")
    public boolean exclusive;

    @ColumnInfo(name = "RUNTIME")
    @Expose
    @SerializedName("runtime")
    public String runtime;

    /**
     * Stored as a JSON array column through the string-list converter, like audioTrack and
     * subtitle.
     */
    @ColumnInfo(name = "GENRE")
    @Expose
    @SerializedName("genre")
    public List<String> genre = null;

    /**
     * The chosen track is kept apart in audioTrackSelectedIsoCode, which Room ignores; after a
     * reload that selection is null again while this list is restored.
     */
    @ColumnInfo(name = "AUDIO_TRACK")
    @Expose
    @SerializedName("audioTrack")
    public List<String> audioTrack = null;

    @Ignore
    public String audioTrackSelectedIsoCode = null;

    @ColumnInfo(name = "SUBTITLE")
    @Expose
    @SerializedName("subtitle")
    public List<String> subtitle = null;

    /**
     * Memory-only counterpart of audioTrackSelectedIsoCode for the chosen subtitle; null until
     * set.
     */
    @Ignore
    public String subtitleSelectedIsoCode = null;

    @ColumnInfo(name = "PLAYLIST_FLAG")
    @Expose
    @SerializedName("isAddedToPlayList")
    public boolean isAddedToPlayList;

    /**
     * Integer, so it stays null when the JSON has no playListId.
     */
    @ColumnInfo(name = "PLAY_LIST_IDENTIFIER")
    @Expose
    @SerializedName("playListId")
    public Integer playListId;

    @Expose
    @SerializedName("seriesTitle")
    @ColumnInfo(name = "SERIES_TITLE")
    public String seriesTitle;

    @Expose
    @SerializedName("mediaCode")
    @ColumnInfo(name = "MEDIA_CODE")
    public Integer mediaCode;

    //Media Uri is unique here
    @Expose
    @SerializedName("mediaUri")
    @PrimaryKey
    @ColumnInfo(name = "MEDIA_URI")
    @NonNull
    private String mediaUri;

    /**
     * Filled either directly or by setParentItem from the parent's media URI; this string is the
     * only parent link that survives a database round trip, since parentItem is not a column.
     */
    @Expose
    @SerializedName("parentMediaUri")
    @ColumnInfo(name = "PARENT_MEDIA_URI")
    private String parentMediaUri;

    @Expose
    @SerializedName("cast")
    @ColumnInfo(name = "CAST")
    private String cast;

    @Expose
    @SerializedName("bannerUrl")
    @ColumnInfo(name = "BANNER_URL")
    private String bannerUrl;

    @Expose
    @SerializedName("trailerUrl")
    @ColumnInfo(name = "TRAILER_URL")
    private String trailerUrl;

    @Expose
    @SerializedName("director")
    @ColumnInfo(name = "DIRECTOR")
    private String director;

    /**
     * Room skips it because of Ignore, so the ColumnInfo name has no effect and the text exists
     * only in memory or in JSON.
     */
    @SerializedName("description")
    @ColumnInfo(name = "DESCRIPTION")
    @Ignore
    private String description;

    @Expose
    @SerializedName("country")
    @ColumnInfo(name = "COUNTRY")
    private String country;

    @Expose
    @SerializedName("rating")
    @ColumnInfo(name = "RATING")
    private String rating;

    @Expose
    @SerializedName("thalesCmi")
    @ColumnInfo(name = "THALES_CMI")
    public String thalesCmi;

    @ColumnInfo(name = "ITEM_TYPE")
    @Expose
    @SerializedName("itemType")
    public int itemType;

    @ColumnInfo(name = "IS_SEE_ALL_CARD")
    @Expose
    @SerializedName("isSeeAllCard")
    public boolean isSeeAllCard;

    @ColumnInfo(name = "CONTINUE_WATCHING_FLAG")
    @Expose
    @SerializedName("continueWatchingFlag")
    public boolean continueWatchingFlag;

    @ColumnInfo(name = "ELAPSED_TIME")
    @Expose
    @SerializedName("elapsedTime")
    public float elapsedTime;

    /**
     * Persisted as a column; Gson maps it by name even though, unlike most neighbouring fields, it
     * carries no Expose.
     */
    @ColumnInfo(name = "IS_NEXT_MONTH")
    @SerializedName("isNextMonth")
    public boolean isNextMonth;

    /**
     * A float column that defaults to 0 when the JSON omits it, the same as elapsedTime.
     */
    @ColumnInfo(name = "MEDIA_PROGRESS")
    @Expose
    @SerializedName("mediaProgress")
    public float mediaProgress;

    @ColumnInfo(name = "PAC_MEDIA_URI")
    @Expose
    @SerializedName("pacMediaUri")
    public String pacMediaUri;

    //Subtitle and audio track information we are getting it from IFE
    @ColumnInfo(name = "SUBTITLES_IFE")
    @SerializedName("subtitlesIfe")
    public List<Map<String, String>> subtitlesIfe = null;

    /**
     * Each map describes one track with string keys and values; it is stored as a JSON column
     * through the map-list converter, which maps a null string to an empty list.
     */
    @ColumnInfo(name = "AUDIOTRACKS_IFE")
    @SerializedName("audioTracksIfe")
    private List<Map<String, String>> audioTracksIfe = null;

    //SubItems and Parent item
    @SerializedName("subItem")
    @ColumnInfo(name = "SUB_ITEM")
    @Ignore
    private List<Item> subItem = null;

    /**
     * Private and written only by setParentItem, which also updates parentMediaUri; Room does not
     * store it, so a reloaded item has a null parent object.
     */
    @SerializedName("parentItem")
    @ColumnInfo(name = "PARENT_ITEM")
    @Ignore
    private Item parentItem;

    /**
     * Integer, so a row without a count reads back as null rather than 0.
     */
    @ColumnInfo(name = "CW_SIBLING_COUNT")
    @Expose
    @SerializedName("siblingItemsCount")
    public Integer siblingItemsCount;

    // this value isn't stored in DB, it is used for the Item instance temporarily
    @Ignore
    private int playListIdentifierForIfeSync;

    /**
     * Has no Ignore, so Room persists this selection flag as a column and a reloaded item keeps
     * it.
     */
    private boolean isItemSelected;

    /**
     * This flag and the two that follow are memory-only and start false on every new or reloaded
     * item.
     */
    @Ignore
    private boolean isTrending = false;

    @Ignore
    private boolean isRecommended = false;

    @Ignore
    private boolean isPopular = false;

    //whether the bookmark create call is required (true) or not (false)
    @Ignore
    private boolean isIfeBookMarkCreationNeed = true;

    //whether the add to playlist call is required (true) or not (false)
    @Ignore
    private boolean isIfeAddToPlaylistCallNeed = true;

    //Thales Fields
    @Ignore
    private String ThalesId;

    //URLs used for Glide
    @Ignore
    private transient GlideUrl thalesThumbnailUrl;

    /**
     * transient keeps both GlideUrl fields out of Java serialization and Gson output, so after
     * either round trip they are null and must be set again.
     */
    @Ignore
    private transient GlideUrl thalesBannerUrl;

    @Ignore
    private String ThalesParentCmi;

    //Check movies available in latest content set
    @Ignore
    private boolean isInLatestContentSet = true;

    public String getParentMediaUri() {
        return parentMediaUri;
    }

    public void setParentMediaUri(String parentMediaUri) {
        this.parentMediaUri = parentMediaUri;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isSeeAllCard() {
        return isSeeAllCard;
    }

    public void setSeeAllCard(boolean seeAllCard) {
        isSeeAllCard = seeAllCard;
    }

    public boolean isItemSelected() {
        return isItemSelected;
    }

    public void setItemSelected(boolean itemSelected) {
        isItemSelected = itemSelected;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public List<Schedule> getSchedule() {
        return schedule;
    }

    public void setSchedule(List<Schedule> schedule) {
        this.schedule = schedule;
    }

    public boolean getExclusive() {
        return exclusive;
    }

    public void setExclusive(boolean exclusive) {
        this.exclusive = exclusive;
    }

    public String getRuntime() {
        return runtime;
    }

    public void setRuntime(String runtime) {
        this.runtime = runtime;
    }

    public List<String> getGenre() {
        return genre;
    }

    public void setGenre(List<String> genre) {
        this.genre = genre;
    }

    public List<String> getAudioTrack() {
        return audioTrack;
    }

    public void setAudioTrack(List<String> audioTrack) {
        this.audioTrack = audioTrack;
    }

    public List<String> getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(List<String> subtitle) {
        this.subtitle = subtitle;
    }

    public boolean getIsAddedToPlayList() {
        return isAddedToPlayList;
    }

    public void setIsAddedToPlayList(boolean addedToPlayList) {
        isAddedToPlayList = addedToPlayList;
    }

    public Integer getPlayListId() {
        return playListId;
    }

    public void setPlayListId(Integer playListId) {
        this.playListId = playListId;
    }

    public String getSeriesTitle() {
        return seriesTitle;
    }

    public void setSeriesTitle(String seriesTitle) {
        this.seriesTitle = seriesTitle;
    }

    public Integer getMediaCode() {
        return mediaCode;
    }

    public void setMediaCode(Integer mediaCode) {
        this.mediaCode = mediaCode;
    }

    public String getMediaUri() {
        return mediaUri;
    }

    /**
     * The primary key column is NOT NULL, so an item needs a media URI before it is inserted; Gson
     * or the no-argument constructor can leave it null.
     */
    public void setMediaUri(String mediaUri) {
        this.mediaUri = mediaUri;
    }

    public String getCast() {
        return cast;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public void setTrailerUrl(String trailerUrl) {
        this.trailerUrl = trailerUrl;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this item; the list is
     * never written to the table.
     */
    public List<Item> getSubItem() {
        return subItem;
    }

    public void setSubItem(List<Item> subItem) {
        this.subItem = subItem;
    }

    public float getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(float elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public String getThalesCmi() {
        return thalesCmi;
    }

    public void setThalesCmi(String thalesCmi) {
        this.thalesCmi = thalesCmi;
    }

    public Item getParentItem() {
        return parentItem;
    }

    //When Sub item set Parent Media Uri will also updated with data
    public void setParentItem(Item parentItem) {
        this.parentItem = parentItem;
        // A null parent clears only the object link: after setParentItem(p) with p's URI "a",
        // parentMediaUri is "a", and a later setParentItem(null) still leaves "a".
        if (parentItem != null) {
            // The URI is copied at this moment, so changing the parent's media URI afterwards does
            // not update this item.
            setParentMediaUri(parentItem.getMediaUri());
        }
    }

    public List<Map<String, String>> getSubtitlesIfe() {
        return subtitlesIfe;
    }

    public void setSubtitlesIfe(List<Map<String, String>> subtitlesIfe) {
        this.subtitlesIfe = subtitlesIfe;
    }

    public String getPacMediaUri() {
        return pacMediaUri;
    }

    public void setPacMediaUri(String pacMediaUri) {
        this.pacMediaUri = pacMediaUri;
    }

    public List<Map<String, String>> getAudioTracksIfe() {
        return audioTracksIfe;
    }

    public void setAudioTracksIfe(List<Map<String, String>> audioTracksIfe) {
        this.audioTracksIfe = audioTracksIfe;
    }

    /**
     * Returns 0 until set, since the int has no initializer and is never stored.
     */
    public int getPlayListIdentifierForIfeSync() {
        return playListIdentifierForIfeSync;
    }

    public void setPlayListIdentifierForIfeSync(int playListIdentifierForIfeSync) {
        this.playListIdentifierForIfeSync = playListIdentifierForIfeSync;
    }

    public boolean getContinueWatchingFlag() {
        return continueWatchingFlag;
    }

    public void setContinueWatchingFlag(boolean continueWatchingFlag) {
        this.continueWatchingFlag = continueWatchingFlag;
    }

    public float getMediaProgress() {
        return mediaProgress;
    }

    public void setMediaProgress(float mediaProgress) {
        this.mediaProgress = mediaProgress;
    }

    public String getAudioTrackSelectedIsoCode() {
        return audioTrackSelectedIsoCode;
    }

    public void setAudioTrackSelectedIsoCode(String audioTrackSelectedIsoCode) {
        this.audioTrackSelectedIsoCode = audioTrackSelectedIsoCode;
    }

    public String getSubtitleSelectedIsoCode() {
        return subtitleSelectedIsoCode;
    }

    public void setSubtitleSelectedIsoCode(String subtitleSelectedIsoCode) {
        this.subtitleSelectedIsoCode = subtitleSelectedIsoCode;
    }

    public boolean isTrending() {
        return isTrending;
    }

    public void setTrending(boolean trending) {
        isTrending = trending;
    }

    public boolean isRecommended() {
        return isRecommended;
    }

    public void setRecommended(boolean recommended) {
        isRecommended = recommended;
    }

    public boolean isPopular() {
        return isPopular;
    }

    public void setPopular(boolean popular) {
        isPopular = popular;
    }

    public Integer getSiblingItemsCount() {
        return siblingItemsCount;
    }

    public void setSiblingItemsCount(Integer siblingItemsCount) {
        this.siblingItemsCount = siblingItemsCount;
    }

    /**
     * Starts true, so unless a caller clears it, every new or reloaded item reports the bookmark
     * call as required.
     */
    public boolean isIfeBookMarkCreationNeed() {
        return isIfeBookMarkCreationNeed;
    }

    public void setIfeBookMarkCreationNeed(boolean isIfeBookMarkCreationNeed) {
        this.isIfeBookMarkCreationNeed = isIfeBookMarkCreationNeed;
    }

    /**
     * Also starts true on every new or reloaded item.
     */
    public boolean isIfeAddToPlaylistCallNeed() {
        return isIfeAddToPlaylistCallNeed;
    }

    public void setIfeAddToPlaylistCallNeed(boolean isIfeAddToPlaylistCallNeed) {
        this.isIfeAddToPlaylistCallNeed = isIfeAddToPlaylistCallNeed;
    }

    public String getThalesId() {
        return ThalesId;
    }

    public void setThalesId(String thalesId) {
        ThalesId = thalesId;
    }

    public GlideUrl getThalesThumbnailUrl() {
        return thalesThumbnailUrl;
    }

    public void setThalesThumbnailUrl(GlideUrl thalesThumbnailUrl) {
        this.thalesThumbnailUrl = thalesThumbnailUrl;
    }

    public GlideUrl getThalesBannerUrl() {
        return thalesBannerUrl;
    }

    public void setThalesBannerUrl(GlideUrl thalesBannerUrl) {
        this.thalesBannerUrl = thalesBannerUrl;
    }

    public String getThalesParentCmi() {
        return ThalesParentCmi;
    }

    public void setThalesParentCmi(String thalesParentCmi) {
        ThalesParentCmi = thalesParentCmi;
    }

    /**
     * Defaults to true for new and reloaded items, so an item counts as in the latest set until a
     * caller marks it otherwise.
     */
    public boolean isInLatestContentSet() {
        return isInLatestContentSet;
    }

    public void setInLatestContentSet(boolean inLatestContentSet) {
        isInLatestContentSet = inLatestContentSet;
    }

}
