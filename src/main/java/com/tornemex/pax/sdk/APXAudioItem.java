/*
 * An audio track with album, author, track number and length, whose media come from a map keyed by
 * name. "cover" feeds the cover, and "music" is the main media used for size and encryption.
 * migrateMedias moves each non-cover media file from its old path under the item store to the
 * location from getMediaComponentFile. OpenInfo carries how the track should be queued when it is
 * opened.
 */
package com.tornemex.pax.sdk;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class APXAudioItem extends APXDownloadableItem implements Serializable {

	static final long serialVersionUID = 4919819194194L;
	private String mAlbumName;
	private String mAuthor;
	private int mTrackNumber;
	private int mLength;
	/**
	 * Must not be null: the constructor reads from it at once.
	 */
	private final HashMap<String, APXMedia> medias;

	public static class OpenInfo extends APXItem.OpenInfo {
		public enum OpenMode {
			NOW, NEXT, ENQUEUE
		};

		/**
		 * Defaults to ENQUEUE; setOpenMode returns this so calls can be chained.
		 */
		OpenMode openMode = OpenMode.ENQUEUE;

		OpenInfo(APXItem item) {
			super(item);
		}

		public OpenMode getOpenMode() {
			return openMode;
		}

		public OpenInfo setOpenMode(OpenMode openMode) {
			this.openMode = openMode;
			return this;
		}
	}

	APXAudioItem(String uuid, String title, String albumName, String author,
			int trackNumber, int length, Map<APXItem.CATEGORY_LEVEL, String> categories,
			Set<String> keywords, HashMap<String, APXMedia> medias,
			Map<String, Object> extraValues, int cardinality, int containerCardinality,
			boolean shownInCommercialProposal, Date serverDate,
			Map<String, APXPrice> priceArray, boolean isInSomeQuantumProducts) {
		super(uuid, title, categories, keywords, null, extraValues, cardinality,
				containerCardinality, shownInCommercialProposal, serverDate, 0l, 0l, null, false,
				priceArray, isInSomeQuantumProducts);
		this.mAlbumName = albumName;
		this.mAuthor = author;
		this.mTrackNumber = trackNumber;
		this.mLength = length;
		this.medias = medias;
		// The cover and main media are taken from the medias map after super, not passed to the
		// parent.
		this.cover = this.medias.get("cover");
		this.media = getMainMedia();
	}

	private APXMedia getMainMedia() {
		return this.medias.get("music");
	}

	public String getAlbumName() {
		return this.mAlbumName;
	}

	public String getAuthor() {
		return this.mAuthor;
	}

	public int getTrackNumber() {
		return this.mTrackNumber;
	}

	public int getLength() {
		return this.mLength;
	}

	@Override
	final boolean hasMedia() {
		return this.media != null;
	}

	@Override
	protected void migrateMedias() {
		for (APXMedia media : this.medias.values()) {
			if (media instanceof APXMedia.Cover)
				continue;

			media.migrateToV2();

			// New media location
			File newMediaFile = getMediaComponentFile(media, null, false);

			// Old media
			String oldMediaFilePath = media.getMainMediaComponent().mRelativePath;
			File oldMediaFile = new File(PathHelper.Singleton.get()
			        .getItemStorePath(getUuid() + File.separator + oldMediaFilePath,
			                ""));

			// If the new file is absent, move the old one there; if the plain old path is absent
			// too, try it with a trailing "." (the value getSuffix returns). If the new file
			// already exists, the leftover old file is deleted.
			if (!newMediaFile.exists()) {
				// move media to new upper directory
				if (oldMediaFile.exists()) {
					// renameTo does not create missing parent directories, so they are made first.
					newMediaFile.getParentFile().mkdirs();
					oldMediaFile.renameTo(newMediaFile);
				} else {
					oldMediaFile = new File(
					        PathHelper.Singleton.get()
					                .getItemStorePath(
					                        getUuid() + File.separator
					                                + oldMediaFilePath,
					                        "") + ".");
					if (oldMediaFile.exists()) {
						newMediaFile.getParentFile().mkdirs();
						oldMediaFile.renameTo(newMediaFile);
					}
				}
			} else {
				// media is already migrated, remove the old one
				if (oldMediaFile.exists()) {
					oldMediaFile.delete();
				}
			}
		}
	}

	@Override
	final void accept(ItemVisitor visitor) {
		visitor.visit(this);
	}

	@Override
	public APXMedia getCover() {
		// Read from the map on each call, not from the cover field.
		return this.medias.get("cover");
	}

	@Override
	public Long getMediaSize() {
		// getMediaSize and isEncrypted expect a "music" entry; without one, getMainMedia returns
		// null and they throw NullPointerException.
		return getMainMedia().getSize();
	}

	@Override
	public boolean isEncrypted() {
		// An empty encryption type counts as unencrypted.
		return getMainMedia().mEncryptionType != null
		        && !getMainMedia().mEncryptionType.isEmpty();
	}

	@Override
	public APXItem.OpenInfo getOpenInfo() {
		return new APXAudioItem.OpenInfo(this);
	}

	@Override
	final String getSuffix() {
		return ".";
	}
}
