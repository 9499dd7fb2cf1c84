/*
 * Holds one catalog title, or one issue of it when issueDate is set. It is built from a catalog
 * "newspaper" XML element, from a library item, or through NewspaperBuilder. The XML factory turns
 * missing text into empty strings, unreadable numbers into 0 and unreadable dates into null; it
 * and the builder lowercase cids. Static helpers build masthead image addresses from the
 * online-services base and a cid. Equality rests on service id, cid and issue date. The service
 * itself is held only in memory: it is transient and is not written by Java serialization.
 */
package com.evsanor.pressreader.android.core.catalog;

import android.net.Uri;
import android.text.TextUtils;

import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem;
import com.evsanor.pressreader.android.core.resources.ResourceUrl;
import com.evsanor.pressreader.android.utils.xml.XmlNode;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * A title of the catalog (a newspaper, magazine, book or document) with what is known of its
 * latest issue. The catalog's "get-titles" answer lists one "newspaper" element per title; the
 * catalog tables keep them between starts.
 */
public class Newspaper extends AbstractEntity implements Serializable, Cloneable {

    /**
     * Each constant carries the lowercase name that analytics events report.
     */
    public enum NewspaperType {
        Newspaper("newspaper"), Magazine("magazine"), Book("book"), Document("document");

        /**
         * The content category analytics events report.
         */
        public final String analyticsName;

        NewspaperType(String analyticsName) {
            this.analyticsName = analyticsName;
        }

        /**
         * Compares against the constant names without regard to case, so "MAGAZINE" gives
         * Magazine. A null or unknown value gives Newspaper.
         */
        public static NewspaperType parse(String value) {
            if (value != null) {
                for (NewspaperType type : values()) {
                    if (type.name().equalsIgnoreCase(value)) {
                        return type;
                    }
                }
            }
            return Newspaper;
        }
    }

    /**
     * The pattern for the "latest-issue" attribute, for example "2021-03-04".
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd";

    private String mCid;
    private String mTitle = "";
    private String mSlug;
    private String mParentCid;
    private NewspaperType mType = NewspaperType.Newspaper;
    private String mCountryISOCode;
    private String mLanguage;
    private boolean mIsRightToLeft;
    private boolean mIsFree;
    private boolean mIsFavorite;
    private boolean mIsFeatured;
    /**
     * Set through setFeaturedOrder, where a missing rank becomes Integer.MAX_VALUE.
     */
    private int mFeaturedOrder;
    private long mOrder;
    private double mRate;
    private int mSupplementsCount;
    private int mPreviewWidth;
    private int mPreviewHeight;
    private String mSchedulePeriod;
    private String mMastHead;

    public Date latestIssueDate;
    public Date latestIssueActivationDate;
    /**
     * The issue this object stands for when it describes one issue rather than the title.
     */
    public Date issueDate;
    public int mLayoutVersion;
    public int mRadioDisabled;
    public int mIssueVersion;
    public String mExpungeVersion;
    /**
     * The title's night edition, listed before its first issue; null when it has none.
     */
    public Newspaper nightEdition;

    public List<Country> countries;
    public List<Category> regions;
    public List<Category> categories;
    public List<String> parentCidList;

    /**
     * Transient, so a deserialized copy returns null from getService and an empty list from
     * getServices until setService is called again.
     */
    private transient Service mService;

    public Newspaper() {
    }

    /**
     * A title from its "newspaper" element of the catalog answer.
     */
    public static Newspaper create(long serviceId, XmlNode node) {
        // The service id is set first from the argument, so equality and hashCode work even though
        // no Service object is attached.
        Newspaper n = new Newspaper();
        n.setServiceId(serviceId);
        n.mCid = lower(node.getAttribute("cid"));
        n.mTitle = nonNull(node.getAttribute("title"));
        n.mSlug = node.getAttribute("slug");
        n.mParentCid = lower(node.getAttribute("parent-cid"));
        n.mType = NewspaperType.parse(node.getAttribute("type"));
        n.mCountryISOCode = node.getAttribute("country");
        n.mLanguage = node.getAttribute("language");
        // Only the exact strings "1" and "true" count as true: "True", "yes" and a missing
        // attribute all give false.
        n.mIsRightToLeft = "1".equals(node.getAttribute("rtl")) || "true".equals(node.getAttribute("rtl"));
        n.mIsFree = "1".equals(node.getAttribute("free")) || "true".equals(node.getAttribute("free"));
        n.mRate = parseDouble(node.getAttribute("rate"));
        n.mSchedulePeriod = node.getAttribute("schedule");
        n.mMastHead = node.getAttribute("masthead");
        n.mPreviewWidth = parseInt(node.getAttribute("width"));
        n.mPreviewHeight = parseInt(node.getAttribute("height"));
        n.mIssueVersion = parseInt(node.getAttribute("issue-version"));
        n.mLayoutVersion = parseInt(node.getAttribute("layout-version"));
        n.mExpungeVersion = node.getAttribute("expunge-version");
        // An empty or missing attribute gives null without logging. A value that does not match
        // DATE_FORMAT is logged and also gives null.
        n.latestIssueDate = parseDate(node.getAttribute("latest-issue"));
        return n;
    }

    /**
     * The title of a library item, for the places that want a Newspaper.
     */
    public static Newspaper create(MyLibraryItem item) {
        // Unlike the XML factory, the cid is not lowercased and no service id is set, so the
        // result equals only other objects whose service id is still the default.
        Newspaper n = new Newspaper();
        n.mCid = item.getCid();
        n.mTitle = nonNull(item.getTitle());
        n.issueDate = item.getIssueDate();
        n.latestIssueDate = item.getIssueDate();
        n.mIsRightToLeft = item.isRightToLeft();
        n.mLanguage = item.getLanguage();
        n.mCountryISOCode = item.getCountry();
        n.mIssueVersion = item.getIssueVersion();
        return n;
    }

    /**
     * Locale.US keeps the lowering independent of the device's language, so for example the
     * Turkish dotless i does not appear in cids.
     */
    private static String lower(String s) {
        return s == null ? null : s.toLowerCase(Locale.US);
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private static int parseInt(String s) {
        try {
            // Surrounding spaces are trimmed, so " 12 " gives 12. A value such as "1.5" throws
            // inside parseInt and gives 0.
            return TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double parseDouble(String s) {
        try {
            return TextUtils.isEmpty(s) ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Date parseDate(String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        try {
            // A new formatter is made for each call because SimpleDateFormat keeps state while
            // parsing. It is lenient by default, so "2021-13-01" gives 1 January 2022 rather than
            // an error.
            return new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(s);
        } catch (ParseException e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * Daily titles show the day; weekly and rarer ones show the full date with the year.
     */
    public static boolean showFullDate(String schedule) {
        // Null or empty gives false. "Weekly" gives true and "DAILY" gives false.
        return schedule != null && !schedule.isEmpty() && !"daily".equalsIgnoreCase(schedule);
    }

    /**
     * The masthead image of a title at the given height, white on dark themes.
     */
    public static String buildMastheadUrl(Newspaper newspaper, int height, boolean dark) {
        // A dark theme asks for the "white" kind, any other theme for "color".
        return mastheadUrl(newspaper.getCid(), height, dark ? "white" : "color");
    }

    public static String buildWhiteMastheadUrl(JsonObject newspaper, int height) {
        return mastheadUrl(cidOf(newspaper), height, "white");
    }

    public static String buildColorMastheadUrl(JsonObject newspaper, int height) {
        return mastheadUrl(cidOf(newspaper), height, "color");
    }

    private static String cidOf(JsonObject json) {
        JsonElement cid = json.get("Cid");
        // A missing or JSON-null "Cid" gives an empty cid, which makes mastheadUrl return null.
        return cid == null || cid.isJsonNull() ? "" : cid.getAsString();
    }

    private static String mastheadUrl(String cid, int height, String kind) {
        String base = ResourceUrl.ONLINE_SERVICES.getUrl();
        // No address can be built without both a base and a cid, so callers must handle null.
        if (TextUtils.isEmpty(base) || TextUtils.isEmpty(cid)) {
            return null;
        }
        // Appends "masthead" and the cid as path segments, the cid percent-encoded, and then
        // height and kind as query parameters.
        return Uri.parse(base).buildUpon().appendEncodedPath("masthead").appendPath(cid)
                .appendQueryParameter("height", String.valueOf(height))
                .appendQueryParameter("kind", kind).build().toString();
    }

    public String getCid() {
        return mCid;
    }

    public void setCid(String cid) {
        mCid = cid;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        // Null becomes empty, so getTitle and getTitleSimplified never meet a null title.
        mTitle = title == null ? "" : title;
    }

    /**
     * The title without accents and case, for sorting by name.
     */
    public String getTitleSimplified() {
        // NFD splits a letter such as "É" into "E" plus a combining accent, and removing \p{M}
        // drops the accent, so "Élan" sorts as "elan".
        String n = Normalizer.normalize(mTitle, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return n.toLowerCase(Locale.ROOT);
    }

    public String getSlug() {
        // Falls back to the cid when no slug is set.
        return TextUtils.isEmpty(mSlug) ? mCid : mSlug;
    }

    public void setSlug(String slug) {
        mSlug = slug;
    }

    public String getParentCid() {
        return mParentCid;
    }

    public void setParentCid(String parentCid) {
        mParentCid = parentCid;
    }

    public NewspaperType getType() {
        return mType;
    }

    public void setType(NewspaperType type) {
        mType = type;
    }

    public String getCountryISOCode() {
        return mCountryISOCode;
    }

    public void setCountryISOCode(String code) {
        mCountryISOCode = code;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public void setLanguage(String language) {
        mLanguage = language;
    }

    public boolean isRightToLeft() {
        return mIsRightToLeft;
    }

    public void setRightToLeft(boolean rightToLeft) {
        mIsRightToLeft = rightToLeft;
    }

    public boolean isFree() {
        return mIsFree;
    }

    public void setFree(boolean free) {
        mIsFree = free;
    }

    public boolean isFavorite() {
        return mIsFavorite;
    }

    public void setIsFavorite(boolean favorite) {
        mIsFavorite = favorite;
    }

    public boolean isFeatured() {
        return mIsFeatured;
    }

    public void setIsFeatured(boolean featured) {
        mIsFeatured = featured;
    }

    public int getFeaturedOrder() {
        return mFeaturedOrder;
    }

    /**
     * Titles without a rank go last.
     */
    public void setFeaturedOrder(Integer order) {
        // With an ascending sort, Integer.MAX_VALUE places titles without a rank after all ranked
        // ones.
        mFeaturedOrder = order == null ? Integer.MAX_VALUE : order;
    }

    public long getOrder() {
        return mOrder;
    }

    public void setOrder(long order) {
        mOrder = order;
    }

    public double getRate() {
        return mRate;
    }

    public void setRate(double rate) {
        mRate = rate;
    }

    public int getSupplementsCount() {
        return mSupplementsCount;
    }

    public void setSupplementsCount(int count) {
        mSupplementsCount = count;
    }

    public int getPreviewWidth() {
        return mPreviewWidth;
    }

    public void setPreviewWidth(int width) {
        mPreviewWidth = width;
    }

    public int getPreviewHeight() {
        return mPreviewHeight;
    }

    public void setPreviewHeight(int height) {
        mPreviewHeight = height;
    }

    /**
     * The issue schedule as the catalogue names it ("Weekly", "monthly" ...), or null when the name
     * is none of the periods.
     */
    public com.evsanor.pressreader.android.core.Period getSchedulePeriod() {
        // Trims the value and ignores case, so " weekly " matches WEEKLY. An unknown name gives
        // null here, while getScheduleName still returns the raw text.
        if (mSchedulePeriod == null) {
            return null;
        }
        for (com.evsanor.pressreader.android.core.Period period : com.evsanor.pressreader.android.core.Period.values()) {
            if (period.name().equalsIgnoreCase(mSchedulePeriod.trim())) {
                return period;
            }
        }
        return null;
    }

    public int getIssueVersion() {
        return mIssueVersion;
    }

    public String getExpungeVersion() {
        return mExpungeVersion;
    }

    public String getScheduleName() {
        return mSchedulePeriod;
    }

    public void setSchedulePeriod(String schedule) {
        mSchedulePeriod = schedule;
    }

    /**
     * The title's masthead pictures (colour and white) as the catalogue describes them in JSON, or
     * null when it names none.
     */
    public MastheadInfo getMastHead() {
        // Parsed again with a new Gson on every call. Malformed JSON throws a RuntimeException,
        // which becomes null.
        if (mMastHead == null || mMastHead.isEmpty()) {
            return null;
        }
        try {
            return new com.google.gson.Gson().fromJson(mMastHead, MastheadInfo.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public String getMastHeadData() {
        return mMastHead;
    }

    public void setMastHead(String mastHead) {
        mMastHead = mastHead;
    }

    public Date getLatestIssueDate() {
        return latestIssueDate;
    }

    public Service getService() {
        return mService;
    }

    /**
     * The services that carry the title: the one its catalogue entry came from.
     */
    public java.util.List<Service> getServices() {
        // A new list on every call, holding one element or none, so changing it does not affect
        // this object.
        java.util.List<Service> services = new java.util.ArrayList<>();
        if (mService != null) {
            services.add(mService);
        }
        return services;
    }

    /**
     * Whether the given service carries the issue of the given date: the title's own service has
     * its issues up to the latest one.
     */
    public boolean serviceContainsDate(Service service, Date date) {
        // Services are compared by id. It is false when either argument is null, when no service
        // is attached, or when the ids differ.
        if (service == null || date == null || mService == null || service.getId() != mService.getId()) {
            return false;
        }
        Date latest = getLatestIssueDate();
        // An issue dated exactly on the latest date counts as carried. With no latest date known,
        // any date is accepted.
        return latest == null || !date.after(latest);
    }

    public void setService(Service service) {
        mService = service;
        // A null service detaches the object but leaves the previous service id in place, so
        // equality does not change.
        if (service != null) {
            setServiceId(service.getId());
        }
    }

    @Override
    public Newspaper clone() {
        try {
            // super.clone copies fields shallowly. The four lists are copied so that adding to the
            // clone's lists leaves the original alone, but their elements, the Date fields,
            // nightEdition and the service are shared.
            Newspaper copy = (Newspaper) super.clone();
            copy.countries = countries == null ? null : new ArrayList<>(countries);
            copy.regions = regions == null ? null : new ArrayList<>(regions);
            copy.categories = categories == null ? null : new ArrayList<>(categories);
            copy.parentCidList = parentCidList == null ? null : new ArrayList<>(parentCidList);
            return copy;
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this exception cannot occur.
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Newspaper)) return false;
        Newspaper other = (Newspaper) o;
        // The title and other fields are ignored. Two issues of one title differ only by
        // issueDate, for example the same cid with dates a day apart.
        return getServiceId() == other.getServiceId() && TextUtils.equals(mCid, other.mCid)
                && (issueDate == null ? other.issueDate == null : issueDate.equals(other.issueDate));
    }

    @Override
    public int hashCode() {
        // issueDate is left out, which is consistent with equals: equal objects share cid and
        // service id, so they share a hash. Issues of one title land in the same bucket.
        return (mCid == null ? 0 : mCid.hashCode()) * 31 + (int) getServiceId();
    }

    @Override
    public String toString() {
        return "Newspaper(" + mCid + ", " + mTitle + ")";
    }

    /**
     * Builds the few fields that a list of titles from another answer carries.
     */
    public static class NewspaperBuilder {
        /**
         * Every setter changes this one instance, and build returns it without copying, so a later
         * setter call also changes a Newspaper that was already built.
         */
        private final Newspaper mNewspaper = new Newspaper();

        public NewspaperBuilder setService(Service service) {
            mNewspaper.setService(service);
            return this;
        }

        public NewspaperBuilder setTitle(String title) {
            mNewspaper.setTitle(title);
            return this;
        }

        public NewspaperBuilder setCid(String cid) {
            // Lowercased the same way as in the XML factory, so builder cids compare equal to
            // catalog cids.
            mNewspaper.setCid(lower(cid));
            return this;
        }

        public NewspaperBuilder setDate(Date date) {
            // Sets only issueDate. The latest issue date stays null, so serviceContainsDate
            // accepts any date for the result.
            mNewspaper.issueDate = date;
            return this;
        }

        public Newspaper build() {
            return mNewspaper;
        }
    }
}
