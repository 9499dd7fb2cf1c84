/*
 * Holds, immutably once constructed, the identifiers, creator name, icon URL and creation time of
 * an article's source, and turns that time into display text, returning an empty string when no
 * time was given.
 */
package com.evsanor.pressreader.android.core.layout;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Date;

/**
 * Where an article of the feed comes from: its publication or channel, and when it was published.
 */
public class ArticleSource implements Serializable {
    private final String mCid;
    private final String mCreatorName;
    private final String mChannelId;
    private final String mIconUrl;
    private final Date mCreated;

    public ArticleSource(String cid, String creatorName, String channelId, String iconUrl, Date created) {
        mCid = cid;
        mCreatorName = creatorName;
        mChannelId = channelId;
        mIconUrl = iconUrl;
        mCreated = created;
    }

    public String getCid() {
        return mCid;
    }

    public String getCreatorName() {
        return mCreatorName;
    }

    public String getChannelId() {
        return mChannelId;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public Date getCreated() {
        return mCreated;
    }

    /**
     * The publication date as the reader shows it.
     */
    public String getCreatedString(String format, java.util.Locale locale) {
        // A new SimpleDateFormat is built on each call from the caller's pattern and locale, so no
        // formatter state is shared between calls.
        return mCreated == null ? "" : new java.text.SimpleDateFormat(format, locale).format(mCreated);
    }

    public String getCreatedString() {
        // Uses the device's default locale and its medium date style rather than a caller-given
        // pattern.
        return mCreated == null ? "" : DateFormat.getDateInstance(DateFormat.MEDIUM).format(mCreated);
    }
}
