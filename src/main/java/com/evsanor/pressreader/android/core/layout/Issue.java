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
public class Issue implements Serializable {

    /**
     * An issue not known yet (an article shown outside its issue): no title, no date.
     */
    public String getCid() {
        return null;
    }

    public Date getDate() {
        return null;
    }

    public String getDateString() {
        return "";
    }

    public String getDateString(String format, Locale locale) {
        Date date = getDate();
        return date == null ? "" : new SimpleDateFormat(format, locale).format(date);
    }

    /**
     * The title's cid of an issue id ("cid" followed by the date as yyyyMMdd).
     */
    public static String getCidFromIssue(String issueId) {
        return getDateFromIssue(issueId) == null ? issueId : issueId.substring(0, issueId.length() - 8);
    }

    /**
     * The date of an issue id, or null when it ends in no date.
     */
    public static Date getDateFromIssue(String issueId) {
        if (issueId == null || issueId.length() <= 8) {
            return null;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
            format.setLenient(false);
            return format.parse(issueId.substring(issueId.length() - 8));
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    public static Issue buildFromIssueId(String issueId) {
        return new KnownIssue(getCidFromIssue(issueId), getDateFromIssue(issueId), null);
    }

    public static Issue create(String issueId, String title) {
        return new KnownIssue(getCidFromIssue(issueId), getDateFromIssue(issueId), title);
    }

    /**
     * An issue as the online services describe it: its cid, its date (yyyyMMdd or an ISO date) and
     * title.
     */
    public static Issue create(com.google.gson.JsonObject json) {
        String cid = com.evsanor.pressreader.android.utils.json.JsonHelper.getFromKeys(json, null, "cid", "Cid", "CID");
        String date = com.evsanor.pressreader.android.utils.json.JsonHelper.getFromKeys(json, null, "date", "Date", "issueDate", "IssueDate");
        String title = com.evsanor.pressreader.android.utils.json.JsonHelper.getFromKeys(json, null, "title", "Title");
        Date issueDate = null;
        if (date != null) {
            String digits = date.length() >= 10 && date.charAt(4) == '-' ? date.substring(0, 4) + date.substring(5, 7) + date.substring(8, 10) : date;
            issueDate = getDateFromIssue("x" + digits);
        }
        return new KnownIssue(cid, issueDate, title);
    }

    /**
     * An issue known by its cid and date alone.
     */
    static class KnownIssue extends Issue {
        private final String mCid;
        private final Date mDate;
        private final String mTitle;

        KnownIssue(String cid, Date date, String title) {
            mCid = cid;
            mDate = date;
            mTitle = title;
        }

        @Override
        public String getCid() {
            return mCid;
        }

        @Override
        public Date getDate() {
            return mDate;
        }

        @Override
        public String getDateString() {
            return getDateString("yyyyMMdd", Locale.US);
        }

        @Override
        public String getTitle() {
            return TextUtils.isEmpty(mTitle) ? super.getTitle() : mTitle;
        }
    }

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

    /**
     * The language of the issue's text, as its library item has it ("" when unknown).
     */
    public String getLanguageCode() {
        MyLibraryItem item = getMyLibraryItem();
        return item == null ? "" : item.getLanguage();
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
