package com.evsanor.pressreader.android.reading.nativeflow.model;

import com.google.gson.JsonObject;
import com.evsanor.pressreader.android.utils.json.JsonHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * A page the reader bookmarked: the issue it is in (the title's cid, the issue's date and layout
 * version), its number and name, its size in layout units and the ticket that opens it.
 */
public class BookmarkedPage {

    /**
     * The form of an issue's date in requests and in the thumbnail addresses.
     */
    public static final SimpleDateFormat sRequestFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
    private static final SimpleDateFormat sDisplayFormat = new SimpleDateFormat("d MMM yyyy", Locale.US);

    private final String mCid;
    private final String mIssueDate;
    private final int mIssueVersion;
    private final int mPageNumber;
    private final String mName;
    private final String mTicket;
    private final int mWidth;
    private final int mHeight;

    public BookmarkedPage(JsonObject json) {
        mCid = JsonHelper.getFromKeys(json, "", "cid", "Cid");
        mIssueDate = JsonHelper.getFromKeys(json, "", "issueDate", "IssueDate");
        mIssueVersion = JsonHelper.getFromKeys(json, 0, 0, "issueVersion", "IssueVersion");
        mPageNumber = JsonHelper.getFromKeys(json, 0, 0, "pageNumber", "PageNumber");
        mName = JsonHelper.getFromKeys(json, null, "name", "Name");
        mTicket = JsonHelper.getFromKeys(json, null, "ticket", "Ticket");
        mWidth = JsonHelper.getFromKeys(json, 0, 0, "width", "Width");
        mHeight = JsonHelper.getFromKeys(json, 0, 0, "height", "Height");
    }

    public String getCid() {
        return mCid;
    }

    /**
     * yyyyMMdd.
     */
    public String getIssueDate() {
        return mIssueDate;
    }

    public int getIssueVersion() {
        return mIssueVersion;
    }

    public int getPageNumber() {
        return mPageNumber;
    }

    public String getName() {
        return mName == null ? String.valueOf(mPageNumber) : mName;
    }

    public String getTicket() {
        return mTicket;
    }

    /**
     * The width the page's picture is asked for at, in layout units.
     */
    public int getBitmapWidth() {
        return mWidth;
    }

    /**
     * The width the page is shown at when it is not scaled.
     */
    public int getPageWidth() {
        return mWidth;
    }

    /**
     * The page's height at [getBitmapWidth].
     */
    public int getAdjustedPageHeight() {
        return mHeight;
    }

    /**
     * The issue's date for the reader ("3 Mar 2024"), empty when it cannot be read.
     */
    public String getDisplayDate() {
        try {
            synchronized (sRequestFormat) {
                return sDisplayFormat.format(sRequestFormat.parse(mIssueDate));
            }
        } catch (ParseException e) {
            return "";
        }
    }
}
