package com.tornemex.pax.sdk;

import java.io.File;
import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Download metadata for a catalog item. mState is serialized, but prices and limitReached are
 * transient: after deserialization, prices is null and limitReached is false.
 */
public abstract class APXDownloadableItem extends APXItem implements Serializable {
	
	/**
	 * Previously serialized items deserialize only while this value stays unchanged.
	 */
	static final long serialVersionUID = 8881514445458L;

	protected boolean isDeleteUpdate;

	transient APXDownloadableItemState state;
	Date                               releaseDate;
	Date                               downloadDate;
	Long                               mediaSize;
	Long                               expirationDelay;
	APXMedia                           media;
	Boolean                            encrypted;
	boolean                            isNewDownload;
	transient Map<String, APXPrice>    prices;
	APXDownloadableItemState           mState;
	transient boolean                  limitReached;
	
	/**
	 * Enumeration of the different states of an item. Element are used to check item state or state comparisons.
	 *
	 */
	public enum APXDownloadableItemState {
		/**
		 * The state of the item when it disappear from the catalog.
		 */
		APXItemStateObsolete, 
		/**
		 * The state of the item when it is downloadable from the catalog.
		 */
		APXItemStateInCatalog, 
		/**
		 * The state of the item when the download of the item is in progress.
		 */
		APXItemStateDownloading, 
		/**
		 * The state of the item when the download is paused. 
		 */
		APXItemStateInPause, 
		/**
		 * The state of the item when the download completes.
		 */
		APXItemStateDownloaded,
		/**
		 * The state of the item when it has been downloaded but never read.
		 * 
		 */
		APXItemStateUnread;
	}
	
	/**
	 * Set the state of the item.
	 * 
	 * @param state
	 *            The new state of the item.
	 */
	protected void setState(final APXDownloadableItemState state) {
		this.mState = state;
	}
	
	APXDownloadableItem(final String uuid, final String title,
			final Map<APXItem.CATEGORY_LEVEL, String> categories, final Set<String> keywords,
			final APXMedia cover, final Map<String, Object> meta, final int maxVersionAllowed,
			final int minVersionAllowed, final boolean publicAccess, final Date releaseDate,
			final Long size, final Long expirationDelay, final APXMedia pxz,
			final Boolean encrypted, final Map<String, APXPrice> prices, final boolean limitReached) {
		super(uuid, title, publicAccess, categories, keywords, cover, meta, maxVersionAllowed,
				minVersionAllowed);
		this.releaseDate = releaseDate;
		this.mediaSize = size;
		this.expirationDelay = expirationDelay;
		this.media = pxz;
		this.encrypted = encrypted;
		this.isNewDownload = false;
		this.prices = prices;
		// Every new item starts in the catalog state.
		this.mState = APXDownloadableItemState.APXItemStateInCatalog;
		this.limitReached = limitReached;
	}
	
	/**
	 * Check the expiration date of the item.
	 * 
	 * @return true if item is expired, false otherwise.
	 */
	public boolean isExpired() {
		// An item with no download date or a zero delay never expires.
		if (this.downloadDate == null || this.expirationDelay == 0) {
			return false;
		}
		final Date deletionDate = this.getExpirationDate();
		final Date currentDate = Calendar.getInstance().getTime();
		return currentDate.after(deletionDate);
	}
	
	final void setExpirationDelay(final long expirationDelay) {
		this.expirationDelay = expirationDelay;
	}
	
	/**
	 * Get the remaining time of the item's validity in its user's storage, the value is in milliseconds. The value returned is 0 if the elapsing time passed the
	 * deletion date.
	 * 
	 * @return the remaining time in milliseconds. Return -1 if the item has no defined expiry date.
	 */
	public long getTimeRemaining() {
		// Returns 0 once expired and -1 without expiry; otherwise the milliseconds left until
		// downloadDate + expirationDelay.
		if (this.expirationDelay != 0 && this.downloadDate != null) {
			if (this.isExpired()) {
				return 0L;
			}
			final Date deletionDate = this.getExpirationDate();
			final Date currentDate = Calendar.getInstance().getTime();
			return deletionDate.getTime() - currentDate.getTime();
		}
		return -1L;
	}
	
	/**
	 * Will return the delay before the item expires, in days. The precise format of the value returned is always rounded to the lower integer.
	 * @return the number of days remaining before expiration
	 */
	public long getRemainingDays() {
		// toDays truncates: 129,600,000 ms (36 hours) gives 1 day.
		final long timeReturned = this.getTimeRemaining();
		// keep the -1 marker for items without expiry
		return timeReturned < 0 ? timeReturned : TimeUnit.MILLISECONDS.toDays(timeReturned);
	}
	
	/**
	 * Will return the delay before the item expires, in hours. The precise format of the value returned is always rounded to the lower integer.
	 * @return the number of hours remaining before expiration
	 */
	public long getRemainingHours() {
		// toHours truncates: 5,400,000 ms (90 minutes) gives 1 hour.
		final long timeReturned = this.getTimeRemaining();
		// keep the -1 marker for items without expiry
		return timeReturned < 0 ? timeReturned : TimeUnit.MILLISECONDS.toHours(timeReturned);
	}
	
	private Date getExpirationDate() {
		if (this.downloadDate != null) {
			final long downloadDateMillis = this.downloadDate.getTime();
			// Example: downloaded at T with a delay of 86,400,000 ms, the item expires at T plus
			// one day.
			final Date deletionDate = new Date(downloadDateMillis + this.expirationDelay);
			return deletionDate;
		}
		// Null only without a download date, which both callers rule out first.
		return null;
	}
	
	/**
	 * Will return the release date of the current item.
	 * 
	 * @return Date object describing the Item's release date.
	 */
	public Date getReleaseDate() {
		return this.releaseDate;
	}
	
	/**
	 * Will return the download date of the current item.
	 * 
	 * @return Date object describing the Item's download date.
	 */
	public Date getDownloadDate() {
		return this.downloadDate;
	}
	
	/**
	 * Will return the size of the Media described by this Item.
	 * 
	 * @return Size of the Item's media.
	 */
	public Long getMediaSize() {
		return this.mediaSize;
	}
	
	/**
	 * Will return the expiration delay of the current Item in milliseconds.
	 * 
	 * @return The expiration delay in milliseconds or 0 if no expiration delay.
	 */
	public Long getExpirationDelay() {
		return this.expirationDelay;
	}
	
	/**
	 * Will return if the item's assets are encrypted or not.
	 * 
	 * @return <code>true</code> if media is encrypted, <code>false</code> otherwise.
	 */
	public boolean isEncrypted() {
		return this.encrypted;
	}
	
	protected File getMainMediaFile(final boolean createIfDontExist) {
		return this.getMediaComponentFile(this.media, null, createIfDontExist);
	}
	
	/**
	 * Will return the current state of the item. It can be {@link APXDownloadableItemState#APXItemStateInCatalog} , {@link APXDownloadableItemState#APXItemStateDownloading}, {@link APXDownloadableItemState#APXItemStateUnread},
	 * {@link APXDownloadableItemState#APXItemStateDownloaded}, {@link APXDownloadableItemState#APXItemStateInPause}.
	 * 
	 * @return state of the item
	 */
	public APXDownloadableItemState getState() {
		// When a state manager is installed, its answer overwrites mState on every read, so a
		// value from setState lasts only until the next read.
		final IItemStateManager stateManager = APXItemStateManager.Singleton.get().stateManager;
		if (stateManager != null) {
			this.mState = stateManager.itemStateForItemUUID(this.getUuid());
		}
		return this.mState;
	}
	
	/**
	 * Return if the Item can be downloaded. That is if the publication limit is not reached and the item has media.
	 * 
	 * @return A boolean that indicate if the item can be downloaded ( true) or not (false).
	 */
	public boolean canDownload() {
		// The limit is checked first; media presence is checked only if the limit is not reached.
		boolean canDownload = !this.limitReached;
		
		if (canDownload) {
			canDownload = this.hasMedia();
		}
		return canDownload;
	}
	
	/**
	 * Indicates if the item can be streamed or not.
	 * @return true if item can be streamed, false otherwise
	 */
	public boolean canStream() {
		// Streaming depends only on the limit, not on media presence.
		return !this.limitReached;
	}
	
	/**
	 * Specify if the item is downloaded or not.
	 * @return true if item is downloaded, otherwise false
	 */
	public boolean isDownloaded() {
		// Both the downloaded and the unread states count as downloaded.
		final APXDownloadableItemState state = this.getState();
		switch (state) {
		case APXItemStateDownloaded:
		case APXItemStateUnread: {
			return true;
		}
		default: {
			return false;
		}
		}
	}
	
	/**
	 * Whether the publisher's download limit for this item is reached.
	 */
	public boolean isLimitReached() {
		return this.limitReached;
	}

	abstract boolean hasMedia();

	@Override
	final void migrateFilesToV2() {
		// Parent files are migrated before the media.
		super.migrateFilesToV2();
		this.migrateMedias();
	}

	protected abstract void migrateMedias();
}
