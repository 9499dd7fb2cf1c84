package com.tornemex.pax.sdk;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * A press issue: a PDF, with or without an archive of its articles, opened by the press reader.
 */
public class APXPressItem extends APXDownloadableItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Name of the articles component of the media. */
    static final String ARTICLES_COMPONENT = "articles";

    @SuppressWarnings("unchecked")
    APXPressItem(String uuid, String title, Map categories, Set<String> languages, APXMedia cover,
                 Map<String, Object> metadata, int coverWidth, int coverHeight, boolean isPublic, Date releaseDate,
                 long mediaSize, long expirationDelay, APXMedia media, boolean encrypted,
                 Map<String, APXPrice> prices, boolean limitReached) {
        super(uuid, title, (Map<CATEGORY_LEVEL, String>) categories, languages, cover, metadata, coverWidth, coverHeight,
                isPublic, releaseDate, mediaSize, expirationDelay, media, encrypted, prices, limitReached);
    }

    /** True when the issue comes with its articles, so it opens as a rich document. */
    public boolean hasArticles() {
        return media != null && media.mComponents.containsKey(ARTICLES_COMPONENT);
    }

    @Override
    public APXItem.OpenInfo getOpenInfo() {
        return new OpenInfo(this);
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
        return media != null;
    }

    @Override
    protected void migrateMedias() {
        if (media != null) {
            media.migrateToV2();
        }
    }

    /**
     * How to open an issue: besides the common settings, the page to show first (0 for the
     * reader's choice).
     */
    public static class OpenInfo extends APXItem.OpenInfo {

        private int pageToOpen;

        OpenInfo(APXItem item) {
            super(item);
        }

        public int getPageToOpen() {
            return pageToOpen;
        }
    }
}
