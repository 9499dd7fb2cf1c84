/*
 * Reads a gift campaign from a JSON object whose keys are all lowercase, setting public fields
 * once in the constructor with JsonHelper.get and a default for each key. The text colour and the
 * issue date go through two private parsers that turn empty or unreadable text into a fallback
 * instead of throwing. The issue becomes a NewspaperInfo only when a cid is present. The nested
 * video ad is built on every construction, so the constructor always leaves mVideoAd set.
 */
package com.evsanor.pressreader.android.reading.nativeflow.model;

import android.text.TextUtils;

import com.evsanor.pressreader.android.mylibrary.NewspaperInfo;
import com.evsanor.pressreader.android.utils.json.JsonHelper;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A gift campaign as the promo service describes it (keys lowercased): the issue given away, how
 * many copies are left, who offers it and how its card looks; a video ad may have to be watched
 * first.
 */
public class CampaignGiftItem {

    /**
     * The video ad of a campaign: which provider plays it and how many seconds must be watched.
     */
    public static class VideoAd {
        private final String mProvider;
        private final int mMinWatchingTime;

        VideoAd(JsonObject json) {
            // An empty object, which the outer constructor passes when the campaign has no videoad
            // object, falls back on these defaults: a null provider and a watching time of 0.
            mProvider = JsonHelper.get(json, "provider", (String) null);
            mMinWatchingTime = JsonHelper.get(json, "minwatchingtime", 0);
        }

        public String getProvider() {
            return mProvider;
        }

        public int getMinWatchingTime() {
            return mMinWatchingTime;
        }
    }

    /**
     * The fields are public and filled once by the constructor with no checks. Numbers such as
     * gifttype, status and countremaining default to 0, and the flags default to false.
     */
    public String mCampaignId;
    public int mGiftType;
    public int mStatus;
    public int mCountRemaining;
    public boolean mClaimed;
    public boolean mCanShare;
    public boolean mCanManage;
    public String mNickName;
    public String mAvatarUrl;
    public String mOfferText;
    public String mOfferMotto;
    public String mOfferLogoImageId;
    public String mBackgroundUrl;
    public String mBackgroundColor;
    public String mButtonsColor;
    /** The colour of the offer's texts; black when the campaign gives none or an unreadable one. */
    public int mTextColor;
    public int mThumbnailWidth;
    public int mThumbnailHeight;
    public NewspaperInfo mNewspaper;
    public VideoAd mVideoAd;

    public CampaignGiftItem(JsonObject json) {
        mCampaignId = JsonHelper.get(json, "campaignid", (String) null);
        mGiftType = JsonHelper.get(json, "gifttype", 0);
        mStatus = JsonHelper.get(json, "status", 0);
        mCountRemaining = JsonHelper.get(json, "countremaining", 0);
        mClaimed = JsonHelper.get(json, "claimed", false);
        mCanShare = JsonHelper.get(json, "canshare", false);
        mCanManage = JsonHelper.get(json, "canmanage", false);
        mNickName = JsonHelper.get(json, "nickname", (String) null);
        mAvatarUrl = JsonHelper.get(json, "avatarurl", (String) null);
        mOfferText = JsonHelper.get(json, "offertext", (String) null);
        mOfferMotto = JsonHelper.get(json, "offermotto", (String) null);
        // The logo id and the background address default to an empty string rather than null,
        // unlike the other texts read here.
        mOfferLogoImageId = JsonHelper.get(json, "offerlogoimageid", "");
        mBackgroundUrl = JsonHelper.get(json, "backgroundurl", "");
        mBackgroundColor = JsonHelper.get(json, "backgroundcolor", (String) null);
        mButtonsColor = JsonHelper.get(json, "buttonscolor", (String) null);
        // parseColor accepts a value with or without a leading '#'. For example, "ff0000" becomes
        // "#ff0000" before it is parsed.
        mTextColor = parseColor(JsonHelper.get(json, "textcolor", (String) null), android.graphics.Color.BLACK);
        mThumbnailWidth = JsonHelper.get(json, "thumbnailwidth", 0);
        mThumbnailHeight = JsonHelper.get(json, "thumbnailheight", 0);
        // mNewspaper stays null when cid is missing or empty. With a cid but a missing or
        // unreadable issuedate, fromCidAndDate receives a null date.
        String cid = JsonHelper.get(json, "cid", (String) null);
        if (!TextUtils.isEmpty(cid)) {
            mNewspaper = NewspaperInfo.fromCidAndDate(cid, parseDate(JsonHelper.get(json, "issuedate", (String) null)));
        }
        // A videoad key that is absent, or that holds a non-object such as null or a string,
        // yields an empty object here, so VideoAd is still constructed.
        JsonObject videoAd = json.has("videoad") && json.get("videoad").isJsonObject() ? json.getAsJsonObject("videoad") : new JsonObject();
        mVideoAd = new VideoAd(videoAd);
    }

    /**
     * Color.parseColor throws IllegalArgumentException for text it cannot read. That exception is
     * caught here, so a bad colour gives the fallback instead of failing the whole campaign.
     */
    private static int parseColor(String value, int fallback) {
        if (TextUtils.isEmpty(value)) {
            return fallback;
        }
        try {
            return android.graphics.Color.parseColor(value.startsWith("#") ? value : "#" + value);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    /**
     * Builds a new SimpleDateFormat on each call, so no shared formatter is touched. An
     * eight-digit yyyyMMdd string parses to midnight of that day in the device's default time
     * zone, and text that does not parse gives null.
     */
    private static Date parseDate(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyyMMdd", Locale.US).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }
}
