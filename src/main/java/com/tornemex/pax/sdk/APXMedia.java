package com.tornemex.pax.sdk;

import java.io.File;
import java.io.Serializable;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A media of an item (its cover, its PDF, its video...) made of one or more components. Stored
 * files go under the item's folder in a folder named for the media type, e.g. "PDF/issue.pdf";
 * an extracted archive goes in that same folder.
 */
public class APXMedia implements Serializable {

    private static final long serialVersionUID = 1L;

    public enum APXMediaTypes {
        PDF, VIDEO, AUDIO, COVER, SUBTITLES, WEBSITE, OTHER;

        /** The type named by the string, ignoring case; OTHER for an unknown or null name. */
        public static APXMediaTypes getTypeForString(String type) {
            if (type != null) {
                for (APXMediaTypes value : values()) {
                    if (value.name().equalsIgnoreCase(type)) {
                        return value;
                    }
                }
            }
            return OTHER;
        }
    }

    /** What the SDK knows of a media's files. */
    public enum APXMediaStates {
        NOT_DOWNLOADED, DOWNLOADING, DOWNLOADED
    }

    String mUuid;
    final APXMediaTypes mType;
    final Map<String, APXMediaComponent> mComponents;
    String mEncryptionType;

    APXMedia(String uuid, APXMediaTypes type, Map<String, APXMediaComponent> components, String encryptionType) {
        this.mUuid = uuid;
        this.mType = type;
        this.mComponents = new LinkedHashMap<>(components);
        this.mEncryptionType = encryptionType;
    }

    APXMedia(APXMediaTypes type, Map<String, APXMediaComponent> components, String encryptionType) {
        this(null, type, components, encryptionType);
    }

    /** A media of a single component, keyed by its type name. */
    APXMedia(String type, URL url, String encryptionType, long size) {
        this(null, APXMediaTypes.getTypeForString(type), single(type, url, size), encryptionType);
    }

    private static Map<String, APXMediaComponent> single(String key, URL url, long size) {
        final Map<String, APXMediaComponent> components = new LinkedHashMap<>();
        components.put(key, new APXMediaComponent(key, url, size));
        return components;
    }

    /**
     * The media type of a key of an item's "medias" object ("cover", "movie", "music",
     * "subtitles"...).
     */
    static String getMediaTypeForJsonMediaKey(String key) {
        switch (key) {
            case "cover":
                return APXMediaTypes.COVER.name();
            case "movie":
            case "trailer":
                return APXMediaTypes.VIDEO.name();
            case "music":
                return APXMediaTypes.AUDIO.name();
            case "subtitles":
                return APXMediaTypes.SUBTITLES.name();
            default:
                return key;
        }
    }

    /** The component the readers open: the one keyed by the type name, else the first. */
    final APXMediaComponent getMainMediaComponent() {
        final APXMediaComponent main = mComponents.get(mType.name());
        if (main != null || mComponents.isEmpty()) {
            return main;
        }
        return mComponents.values().iterator().next();
    }

    final URL getUrl() {
        final APXMediaComponent main = getMainMediaComponent();
        return main == null ? null : main.mUrl;
    }

    final Long getSize() {
        long size = 0;
        for (APXMediaComponent component : mComponents.values()) {
            size += component.mSize;
        }
        return size;
    }

    /** Path of a component's file under the item folder; the main component when null. */
    final String getRelativePath(APXMediaComponent component) {
        final APXMediaComponent target = component == null ? getMainMediaComponent() : component;
        return getRelativeExtractedPath(target) + File.separator + target.mRelativePath;
    }

    /** Folder under the item folder where an archive component is extracted. */
    final String getRelativeExtractedPath(APXMediaComponent component) {
        return mType.name();
    }

    /** Takes the URLs, sizes and encryption of a newer description of the same media. */
    final void updateFromMedia(APXMedia media) {
        if (media == null) {
            return;
        }
        if (media.mUuid != null) {
            mUuid = media.mUuid;
        }
        mEncryptionType = media.mEncryptionType;
        mComponents.clear();
        mComponents.putAll(media.mComponents);
    }

    /** Forgets the download URLs, for items the user may not download. */
    final void removeUrls() {
        for (APXMediaComponent component : mComponents.values()) {
            component.mUrl = null;
        }
    }

    /** Media stored by older versions may lack their file names. */
    final void migrateToV2() {
        for (APXMediaComponent component : mComponents.values()) {
            if (component.mRelativePath == null && component.mUrl != null) {
                component.mRelativePath = APXMediaComponent.fileName(component.mUrl);
            }
        }
    }

    /** The cover image of an item. */
    static class Cover extends APXMedia {
        private static final long serialVersionUID = 1L;

        Cover(URL url) {
            super(APXMediaTypes.COVER.name(), url, "", 0L);
        }
    }

    /** A media of a single file. */
    static class Media extends APXMedia {
        private static final long serialVersionUID = 1L;

        Media(String type, URL url, String encryptionType, long size) {
            super(type, url, encryptionType, size);
        }
    }
}
