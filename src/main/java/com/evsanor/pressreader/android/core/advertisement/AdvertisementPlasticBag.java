/*
 * Holds one bag description built from XML element attributes and decides which library items it
 * applies to. The constructor parses the issue date, the regular and newsstand image URLs, and the
 * newsstand layout values. setAdvertisementPlasticBag tests every bag against an item with
 * canBeApplied and attaches each match, and the isCustom checks tell the downloader which URLs are
 * set.
 */
package com.evsanor.pressreader.android.core.advertisement;

import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem;
import com.evsanor.pressreader.android.utils.misc.Extensions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.xml.sax.Attributes;

import timber.log.Timber;

public class AdvertisementPlasticBag {

    public enum StretchingEnum {
        WIDTH, HEIGHT, FULL_SIZE, NONE;
        /**
         * Matching ignores case, and both null and any unrecognized text give NONE, so callers
         * never receive null. For example, FullSize becomes FULL_SIZE.
         */
        public static StretchingEnum parse(String val) {
            if (val == null) return NONE;

            switch (val.toLowerCase()) {
                case "width":
                    return WIDTH;
                case "height":
                    return HEIGHT;
                case "fullsize":
                    return FULL_SIZE;
                case "none":
                    return NONE;
                default:
                    return NONE;
            }
        }
    }

    /**
     * True when the date attribute is missing or starts with 1/1/0001. In that case mIssueDate
     * stays null, and canBeApplied never formats it.
     */
    private boolean mApplyToAllDates;

    private String mCid;
    private Date mIssueDate;

    private String mUrl;
    private String mUnreadUrl;
    private String mAdviceUrl;

    private StretchingEnum mNewstandStretching;
    private int mNewstandBagPosition;

    private String mNewstandUrl;
    private String mNewstandUnreadUrl;
    private String mNewstandAdviceUrl;

    public AdvertisementPlasticBag(Attributes attributes) {
        mCid = attributes.getValue("cid");
        String date = null;
        try {
            date = attributes.getValue("date");
            // A date that fails to parse falls back to the current time rather than to all dates.
            // The bag then matches only the issue id whose date part equals the day it was parsed.
            if (date != null && !date.startsWith("1/1/0001"))
                mIssueDate = new SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(date);
            else
                mApplyToAllDates = true;
        } catch (ParseException e) {
            Timber.e(e);
            mIssueDate = new Date();
        }
        mUrl = attributes.getValue("url");
        mUnreadUrl = attributes.getValue("unreadUrl");
        mAdviceUrl = attributes.getValue("adviseUrl");

        String newstandStretching = attributes.getValue("stretchingNewstand");
        mNewstandStretching = StretchingEnum.parse(newstandStretching);

        String posNewstand = attributes.getValue("positionNewstand");
        // -1 is the fallback value handed to tryParse.
        mNewstandBagPosition = Extensions.tryParse(posNewstand, -1);

        mNewstandUrl = attributes.getValue("urlNewstand");
        mNewstandUnreadUrl = attributes.getValue("unreadUrlNewstand");
        mNewstandAdviceUrl = attributes.getValue("adviceUrlNewstand");
    }

    /**
     * Matches by cid first, so the bag's cid must be non-null or equals throws. A dated bag also
     * needs the item's issue id to start with the cid followed by the date as yyyyMMdd. For
     * example, cid c with year Y, month M and day D needs an id beginning c + YYYYMMDD.
     */
    public static boolean canBeApplied(AdvertisementPlasticBag bag, MyLibraryItem item) {
        if (bag.getCid().equals(item.getCid()) == false) return false;
        if (bag.isApplyToAllDates()) return true;
        String dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US).format(bag.getIssueDate());
        return item.getIssueId().startsWith(bag.getCid() + dateFormat);
    }

    /**
     * Uses the same MM/dd/yyyy pattern the constructor parses. A fresh formatter per call avoids
     * sharing SimpleDateFormat, which is not thread-safe.
     */
    public static String formatDateForRequest(Date date) {
        return new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(date);
    }

    /**
     * Attaches every matching bag in list order, so one item can receive several calls to
     * attachAdvertisementPlasticBag.
     */
    public static void setAdvertisementPlasticBag(List<AdvertisementPlasticBag> bags, MyLibraryItem item) {
        for (AdvertisementPlasticBag apb : bags) {
            if (canBeApplied(apb, item)) {
                item.attachAdvertisementPlasticBag(apb);
            }
        }
    }

    public String getAdviceUrl() {
        return mAdviceUrl;
    }

    public String getCid() {
        return mCid;
    }

    public Date getIssueDate() {
        return mIssueDate;
    }

    public String getNewstandAdviceUrl() {
        return mNewstandAdviceUrl;
    }

    public int getNewstandBagPosition() {
        return mNewstandBagPosition;
    }

    public StretchingEnum getNewstandStretching() {
        return mNewstandStretching;
    }

    public String getNewstandUnreadUrl() {
        return mNewstandUnreadUrl;
    }

    public String getNewstandUrl() {
        return mNewstandUrl;
    }

    public String getUnreadUrl() {
        return mUnreadUrl;
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean isApplyToAllDates() {
        return mApplyToAllDates;
    }

    /**
     * Each isCustom check counts a URL as set only when it is neither null nor empty. Otherwise
     * the downloader skips that image.
     */
    public boolean isCustomAdviceBag() {
        return Extensions.isNullOrEmpty(mAdviceUrl) == false;
    }

    public boolean isCustomBag() {
        return Extensions.isNullOrEmpty(mUrl) == false;
    }

    public boolean isCustomNewstandAdviceBag() {
        return Extensions.isNullOrEmpty(mNewstandAdviceUrl) == false;
    }

    public boolean isCustomNewstandBag() {
        return Extensions.isNullOrEmpty(mNewstandUrl) == false;
    }

    public boolean isCustomNewstandUnreadBag() {
        return Extensions.isNullOrEmpty(mNewstandUnreadUrl) == false;
    }

    public boolean isCustomUnreadBag() {
        return Extensions.isNullOrEmpty(mUnreadUrl) == false;
    }

}
