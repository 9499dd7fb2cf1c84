/*
 * Represents a downloadable video whose files come from a map of media keyed by role: "cover"
 * holds the cover image and "movie" holds the main video. The constructor hands the superclass a
 * null media, then fills the inherited cover and media fields from that map. Download and
 * streaming rights depend on the main media's encryption type. migrateMedias moves each component
 * file from an older location into its current path. OpenInfo carries playback options through
 * chained setters.
 */
package com.tornemex.pax.sdk;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class APXVideoItem extends APXDownloadableItem implements Serializable {
  private static final long serialVersionUID = 15161616149618L;

  private final ArrayList<String> mAudioLanguages;
  private final ArrayList<String> mSubsLanguages;
  private final HashMap<String, String> mSynopsis;
  private final HashMap<String, String> mRatings;
  private final HashMap<String, String> mTitles;
  private final String mDescription;
  private final List<HashMap<String, String>> mGenres;
  private final long mLengthInSeconds;

  private String mCloudUuid;

  private final HashMap<String, APXMedia> medias;

  @Override
  public APXMedia getCover() {
    // Returns null when the map has no "cover" entry.
    return medias.get("cover");
  }

  private APXMedia getMainMedia() {
    return medias.get("movie");
  }

  @Override
  public Long getMediaSize() {
    // Needs a "movie" entry in the map; hasMedia() reports whether one exists.
    return getMainMedia().getSize();
  }

  @Override
  public boolean isEncrypted() {
    // Checks the encryption type of the "movie" media. For example, "widevine" gives true, while
    // "clear", empty or null give false.
    return getMainMedia().mEncryptionType != null && !getMainMedia().mEncryptionType.isEmpty() && !getMainMedia().mEncryptionType.equals("clear");
  }

  public ArrayList<String> getAudioLanguages() {
    return mAudioLanguages;
  }

  public ArrayList<String> getSubsLanguages() {
    return mSubsLanguages;
  }

  public HashMap<String, String> getSynopsis() {
    return mSynopsis;
  }

  public HashMap<String, String> getTitles() {
    return mTitles;
  }

  public HashMap<String, String> getRatings() {
    return mRatings;
  }

  public String getDescription() {
    return mDescription;
  }

  /**
   * Falls back to the superclass title when the titles map is null or has no entry for the
   * language.
   */
  public String getTitle(String language) {
    if (mTitles != null && mTitles.containsKey(language)) {
      return mTitles.get(language);
    }

    return getTitle();
  }

  /**
   * Falls back to the plain description, not to a title, when no synopsis exists for the language.
   */
  public String getSynopsis(String language) {
    if (mSynopsis != null && mSynopsis.containsKey(language)) {
      return mSynopsis.get(language);
    }

    return getDescription();
  }

  public List<HashMap<String, String>> getGenres() {
    return mGenres;
  }

  public long getLengthInSeconds() {
    return mLengthInSeconds;
  }

  APXVideoItem(String uuid, String cloudUuid, String identifier, Map<CATEGORY_LEVEL, String> categories, Set<String> tags, HashMap<String, APXMedia> medias, Map<String, Object> attributes, int releaseYear, int duration, boolean enabled, Date collectedDate, Map<String, APXPrice> offersSale, ArrayList<String> audioLanguages, ArrayList<String> subsLanguages, HashMap<String, String> synopsis, HashMap<String, String> titles, HashMap<String, String> ratings, List<HashMap<String, String>> genres, String description, long lengthInSeconds, boolean hlsSupport) {
    // The superclass gets a null media and zero numeric values here; the cover and media fields
    // are set from the map just below.
    super(uuid, identifier, categories, tags, null, attributes, releaseYear, duration, enabled, collectedDate, 0L, 0L, null, false, offersSale, hlsSupport);

    this.medias = medias;
    this.cover = this.medias.get("cover");
    mCloudUuid = cloudUuid;

    mAudioLanguages = audioLanguages;
    mSubsLanguages = subsLanguages;
    // Stores the "movie" entry in the inherited media field, which canDownload and canStream read.
    this.media = getMainMedia();
    mSynopsis = synopsis;
    mRatings = ratings;
    mTitles = titles;
    mDescription = description;
    mGenres = genres;
    mLengthInSeconds = lengthInSeconds;
  }

  @Override
  final void accept(ItemVisitor visitor) {
      visitor.visit(this);
  }

  @Override
  final String getSuffix() {
    return "";
  }

  @Override
  final boolean hasMedia() {
    return this.getMainMedia() != null;
  }

  @Override
  public boolean canDownload() {
    boolean canDownload = false;
    if (this.hasMedia()) {
      // "widevine" and "playready" leave canDownload false. Any other type, such as "clear", uses
      // the superclass rule.
      switch (this.media.mEncryptionType) {
        case "widevine":
        case "playready":
          // DRM protected medias cannot be downloaded
          break;
        default:
          canDownload = super.canDownload();
          break;
      }
    }
    return canDownload;
  }

  @Override
  public boolean canStream() {
    if (this.hasMedia()) {
      // Only "playready" refuses streaming. "widevine", any other type and an item without media
      // all use the superclass rule.
      switch (this.media.mEncryptionType) {
        case "widevine":
          return super.canStream();
        case "playready":
          return false;
        default:
          return super.canStream();
      }
    }
    return super.canStream();
  }

  @Override
  protected void migrateMedias() {

    // Cover media are skipped. Every other media runs migrateToV2 before its components are moved.
    for (APXMedia media : this.medias.values()) {

      if (!(media instanceof APXMedia.Cover)) {

        media.migrateToV2();

        for (APXMediaComponent component : media.mComponents.values()) {
          File newMediaFile = this.getMediaComponentFile(media, component, false);
          String filePath = component.mRelativePath;
          // The first old location is the item store path under this item's uuid plus the
          // component's relative path.
          File oldMediaFile = new File(PathHelper.Singleton.get().getItemStorePath(this.getUuid() + File.separator + filePath, ""));

          // When the new file is missing, the file is moved from the uuid path if it exists, or
          // else from the cloud-uuid path. The parent directories are created first so renameTo
          // has a target directory.
          if (!newMediaFile.exists()) {
            if (oldMediaFile.exists()) {
              newMediaFile.getParentFile().mkdirs();
              oldMediaFile.renameTo(newMediaFile);
            } else {
              oldMediaFile = new File(PathHelper.Singleton.get().getItemStorePath(mCloudUuid + File.separator + filePath, ""));
              if (oldMediaFile.exists()) {
                newMediaFile.getParentFile().mkdirs();
                oldMediaFile.renameTo(newMediaFile);
              }
            }
          } else {
            // When the new file already exists, only the old copy under the uuid is deleted. A
            // copy under the cloud uuid is left in place.
            if (oldMediaFile.exists()) {
              oldMediaFile.delete();
            }
          }
        }
      }
    }
  }

  @Override
  public APXItem.OpenInfo getOpenInfo() {
    // Each call builds a fresh OpenInfo with default options.
    return new APXVideoItem.OpenInfo(this);
  }

  /**
   * Holds options for opening a video. Each setter returns this so calls can be chained. The three
   * flags start as true and preferredLocale starts as null.
   */
  public static class OpenInfo extends APXItem.OpenInfo {

    boolean resumeLastLanguage = true;
    /** Key of the video, set when the item is opened. */
    String password;
    boolean savePositionOnExit = true;
    boolean saveLanguageOnExit = true;
    Locale preferredLocale;

    OpenInfo(APXItem item) {
      super(item);
    }

    public APXVideoItem.OpenInfo setResumeLastLanguage(boolean resumeLastLanguage) {
      this.resumeLastLanguage = resumeLastLanguage;
      return this;
    }

    public APXVideoItem.OpenInfo setSavePositionOnExit(boolean savePositionOnExit) {
      this.savePositionOnExit = savePositionOnExit;
      return this;
    }

    public APXVideoItem.OpenInfo setSaveLanguageOnExit(boolean saveLanguageOnExit) {
      this.saveLanguageOnExit = saveLanguageOnExit;
      return this;
    }

    public APXVideoItem.OpenInfo setPreferredLocale(Locale preferredLocale) {
      this.preferredLocale = preferredLocale;
      return this;
    }

    public boolean isResumeLastLanguage() {
      return resumeLastLanguage;
    }

    public boolean isSavePositionOnExit() {
      return savePositionOnExit;
    }

    public boolean isSaveLanguageOnExit() {
      return saveLanguageOnExit;
    }

    public Locale getPreferredLocale() {
      return preferredLocale;
    }
  }
}
