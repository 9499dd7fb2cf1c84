package com.tornemex.pax.sdk;

import com.tornemex.structures.Identifiable;

import java.io.File;
import java.io.Serializable;
import java.util.Map;
import java.util.Set;

/**
 * Represents an item.
 *
 */
public abstract class APXItem extends Identifiable<String> implements Serializable {

	/**
	 * Changing this value makes previously serialized items unreadable.
	 */
	static final long serialVersionUID = 1164984165419L;

	/**
	 * Defines the different "levels" for the categories of an {@link APXItem}.
	 */
    public enum CATEGORY_LEVEL {
		/** The first level of classification for items. */
		PRIMARY,
		/** The second level of classification for items. */
		SECONDARY,
		/** The third level of classification for items. */
		THIRD
	}

	public String getTitle() {
		return title;
	}

	public boolean isPublic() {
		return isPublic;
	}

	/** The map that stores the different classification of the item. */
	public Map<CATEGORY_LEVEL, String> getCategories() {
		return categories;
	}

	/**
	 * The list containing the different languages available for this item.
	 * @return a list languages identifiers (eg. fr, en, etc.).
	 */
	public Set<String> getLanguages() {
		return languages;
	}

	APXMedia getCover() {
		return cover;
	}

	public Map<String, Object> getMetadata() {
		return metadata;
	}

	/**
	 * The collections are stored as given, not copied.
	 */
	APXItem(String uuid, String title, boolean isPublic, Map<CATEGORY_LEVEL, String> categories, Set<String> languages, APXMedia cover, Map<String, Object> metadata, int coverWidth, int coverHeight) {
		this.uuid = uuid;
		this.title = title;
		this.isPublic = isPublic;
		this.categories = categories;
		this.languages = languages;
		this.cover = cover;
		this.metadata = metadata;
		this.mCoverWidth = coverWidth;
		this.mCoverHeight = coverHeight;
	}

	/**
	 * Retrieves the path of an item's media.
	 * @param itemMedia item's media associated to the item
	 * @param itemMediaComponent item's component associated to the item media
	 * @param getInCache should get path inside cache directory
	 * @return the file path to the item's media.
	 */
	final File getMediaComponentFile(APXMedia itemMedia, APXMediaComponent itemMediaComponent, boolean getInCache) {
		File location = null;
		if(itemMedia != null) {
			String locationPath = itemMedia.getRelativePath(itemMediaComponent);
			// Item files sit in a folder named after the item uuid. For example, uuid "X" and
			// relative path "c.jpg" give "X/c.jpg" under the store or cache path. Returns null
			// when the media is null.
			locationPath = uuid + File.separator + locationPath;
			if(getInCache)
				location = new File(PathHelper.Singleton.get().getItemCachePath(locationPath));
			else
				location = new File(PathHelper.Singleton.get().getItemStorePath(locationPath, ""));
		}
		return location;
	}

	/**
	 * Retrieves the path of an item's main cover.
	 * @return the file path to the item's cover image
	 */
	protected File getCoverMediaFile(boolean getOnCache) {
		return getMediaComponentFile(getCover(), null, getOnCache);
	}

	private final String uuid;
	String title;
	boolean isPublic;
	Map<CATEGORY_LEVEL, String> categories;
	Set<String> languages;
	APXMedia cover;
	Map<String, Object> metadata;

	private final int mCoverWidth;
	private final int mCoverHeight;

	@Override
	public String getUuid() {
		return uuid;
	}

	/**
	 * Equality and hash depend only on uuid, not on title or subclass.
	 */
	@Override
	public int hashCode() {
		return uuid.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof APXItem)){
			return false;
		}
		APXItem other = (APXItem) obj;
		return uuid.equals(other.uuid);
	}

	abstract String getSuffix();

	abstract void accept(ItemVisitor visitor);

	public int getCoverWidth() {
		return mCoverWidth;
	}

	public int getCoverHeight() {
		return mCoverHeight;
	}

	public OpenInfo getOpenInfo() {
		return new OpenInfo(this);
	}

	/**
	 * migrateToV2 runs first so that the v2 path is computed from the migrated cover. The old path
	 * is uuid/relativePath plus the suffix. The old file is moved only when no v2 file exists;
	 * otherwise it is deleted.
	 */
	void migrateFilesToV2() {
		if(getCover() != null) {
			getCover().migrateToV2();
			File v2File = getCoverMediaFile(false);
			String relativePath = getCover().getMainMediaComponent().mRelativePath;
			String suffix = getSuffix();
			String oldCoverPath = uuid + File.separator + relativePath + suffix;

			File oldFile = new File(PathHelper.Singleton.get().getItemStorePath(oldCoverPath, ""));
			if(v2File != null && !v2File.exists()) {
				v2File.getParentFile().mkdirs();
				oldFile.renameTo(v2File);
			} else {
				if(oldFile.exists())
					oldFile.delete();
			}
		}
	}

	public static class OpenInfo {

		private String readerTitle;

		final APXItem item;

		final String uuid;

		boolean openLastPosition;

		public String getReaderTitle() {
			return readerTitle;
		}

		Boolean rightToLeft;

		String location;

		/**
		 * By default the item reopens at its last position, and a null rightToLeft means no
		 * direction is set.
		 */
		OpenInfo(APXItem item) {
			this.item = item;
			this.readerTitle = item.getTitle();
			this.uuid = item.getUuid();
			this.openLastPosition = true;
			this.rightToLeft = null;
		}

		public OpenInfo setReaderTitle(String aReaderTitle) {
			this.readerTitle = aReaderTitle;
			return this;
		}

		public OpenInfo setOpenLastPosition(boolean openLastPosition) {
			this.openLastPosition = openLastPosition;
			return this;
		}

		public OpenInfo setRighToLeft(Boolean rightToLeft) {
			this.rightToLeft = rightToLeft;
			return this;
		}
	}
}
