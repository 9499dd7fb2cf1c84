package com.evsanor.pressreader.android.core.layout;

import android.net.Uri;
import android.text.TextUtils;

import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem;
import com.evsanor.pressreader.android.core.resources.ResourceUrl;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One issue of a title: the title's cid and the issue date, and what can be shown of it before it
 * is downloaded (mastheads, page previews).
 */
public abstract class Issue implements Serializable {

    public abstract String getCid();

    public abstract Date getDate();

    public abstract String getDateString();

    public abstract String getDateString(String format, Locale locale);

    /**
     * The library item of the issue, when it is in the library.
     */
    public MyLibraryItem getMyLibraryItem() {
        return null;
    }

    /**
     * "cid + yyyyMMdd", the id the online services know the issue by.
     */
    public String getId() {
        Date date = getDate();
        return getCid() + (date == null ? "" : new SimpleDateFormat("yyyyMMdd", Locale.US).format(date));
    }

    public String getSlug() {
        return getCid();
    }

    public int getVersion() {
        MyLibraryItem item = getMyLibraryItem();
        return item == null ? 0 : item.getIssueVersion();
    }

    public String getTitle() {
        MyLibraryItem item = getMyLibraryItem();
        return item == null ? getCid() : item.getTitle();
    }

    public boolean hasWhiteMasthead() {
        MyLibraryItem item = getMyLibraryItem();
        return item != null && item.getWhiteMastHeadFile().exists();
    }

    public boolean hasColorMasthead() {
        MyLibraryItem item = getMyLibraryItem();
        return item != null && item.getColorMastHeadFile().exists();
    }

    public String getColorMasthead(int height) {
        return masthead("color", height);
    }

    public String getWhiteMasthead(int height) {
        return masthead("white", height);
    }

    private String masthead(String kind, int height) {
        String base = ResourceUrl.ONLINE_SERVICES.getUrl();
        if (TextUtils.isEmpty(base)) {
            return "";
        }
        return Uri.parse(base).buildUpon().appendEncodedPath("masthead").appendPath(getCid())
                .appendQueryParameter("height", String.valueOf(height))
                .appendQueryParameter("kind", kind).build().toString();
    }

    public String getPagePreviewUrl(Service service, int page) {
        return getPagePreviewUrl(service, page, 0);
    }

    /**
     * The picture of a page before download; width 0 leaves the size to the server.
     */
    public String getPagePreviewUrl(Service service, int page, int pageWidth) {
        String base = ResourceUrl.ONLINE_SERVICES.getUrl();
        if (TextUtils.isEmpty(base)) {
            return "";
        }
        Uri.Builder builder = Uri.parse(base).buildUpon().appendEncodedPath("pagepreview")
                .appendPath(getId()).appendQueryParameter("page", String.valueOf(page));
        if (pageWidth > 0) {
            builder.appendQueryParameter("width", String.valueOf(pageWidth));
        }
        return builder.build().toString();
    }

    @Override
    public String toString() {
        return "Issue(" + getId() + ")";
    }
}
