/*
 * Extends the base item with download data: release and download dates, a download state, media
 * size, expiration delay, an encrypted flag and a progress value. Only the state and the progress
 * have setters, so they are the only parts that change after construction.
 */
package com.quavalor.elibrary.catalogue.beans;

import com.tornemex.pax.sdk.APXItem;

import java.util.Date;
import java.util.Map;
import java.util.Set;


@SuppressWarnings("unused")
public class ELibraryDownloadableAPXItem extends ELibraryAPXItem {

    private Date releaseDate;
    private Date downloadDate;

    private APXDownloadableItemState downloadableItemState;
    /**
     * This is a boxed Long, so mediaSize can be null, and unboxing getMediaSize() into a long
     * would then throw NullPointerException.
     */
    private Long mediaSize;
    private Long expirationDelay;

    /**
     * The getter below may return null.
     */
    private Boolean encrypted;

    /**
     * No constructor sets this, so it starts at 0.0.
     */
    private double downloadProgress;

    public ELibraryDownloadableAPXItem(String uuid, int id, int guid, String title, boolean isPublic, Map<APXItem.CATEGORY_LEVEL, String> categories, Set<String> languages, Map<String, Object> metadata, Date releaseDate, Date downloadDate, APXDownloadableItemState downloadableItemState, Long mediaSize, Long expirationDelay, Boolean encrypted) {
        super(uuid, id, guid, title, isPublic, categories, languages, metadata);
        this.releaseDate = releaseDate;
        this.downloadDate = downloadDate;
        this.downloadableItemState = downloadableItemState;
        this.mediaSize = mediaSize;
        this.expirationDelay = expirationDelay;
        this.encrypted = encrypted;
    }

    /**
     * Leaves every field null except downloadProgress. In particular, the state is null rather
     * than any enum constant.
     */
    public ELibraryDownloadableAPXItem() {
    }

    public Date getReleaseDate() {
        return releaseDate;
    }

    public APXDownloadableItemState getDownloadableItemState() {
        return downloadableItemState;
    }

    public void setDownloadableItemState(APXDownloadableItemState downloadableItemState) {
        this.downloadableItemState = downloadableItemState;
    }

    public Long getMediaSize() {
        return mediaSize;
    }

    public Boolean getEncrypted() {
        return encrypted;
    }

    public double getDownloadProgress() {
        return downloadProgress;
    }

    public void setDownloadProgress(double downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    /**
     * The six states an item can be in. A null state field means no state was set, which is
     * distinct from every constant here.
     */
    public enum APXDownloadableItemState {
        APXItemStateObsolete,
        APXItemStateInCatalog,
        APXItemStateDownloading,
        APXItemStateInPause,
        APXItemStateDownloaded,
        APXItemStateUnread
    }
}
