package com.evsanor.pressreader.android.reading.nativeflow.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evsanor.pressreader.android.core.layout.Tag;
import com.evsanor.pressreader.android.reading.nativeflow.vm.ViewFlowBlock;
import com.evsanor.pressreader.android.utils.json.JsonHelper;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A section of the news feed (a topic, a category of content, an interest): what the feed asks
 * for when the user opens it. type is the server's content category number.
 */
public class HomeFeedSection implements Parcelable {

    public static final int TYPE_TOP_NEWS = 0;
    public static final int TYPE_TOPIC = 1;

    private String mId;
    private String mName;
    private String mTitle;
    private int mType;
    private String mLocale;
    private Integer mInterestId;
    private String mSubTitle;

    /**
     * Row types the section was last laid out with, per orientation, so that it is laid out the
     * same way when it is shown again.
     */
    private final Map<Integer, List<Integer>> mCachedLayouts = new HashMap<>();

    public HomeFeedSection(String id, String name, String title, int type) {
        mId = id;
        mName = name;
        mTitle = title;
        mType = type;
    }

    public HomeFeedSection(JsonObject json) {
        this(JsonHelper.getAsString(json, "Id"), JsonHelper.getAsString(json, "Name"),
                JsonHelper.getAsString(json, "Title"), JsonHelper.get(json, "Type", TYPE_TOPIC));
        mLocale = JsonHelper.getAsString(json, "Locale");
        String interestId = JsonHelper.getAsString(json, "InterestId");
        mInterestId = null;
        if (interestId != null && !interestId.trim().isEmpty()) {
            try {
                mInterestId = Integer.valueOf(interestId.trim());
            } catch (NumberFormatException e) {
                // An interest id that is no number names no interest of the reader.
            }
        }
        mSubTitle = JsonHelper.getAsString(json, "SubTitle");
        // JsonHelper reads a missing title as an empty one.
        if (mTitle == null || mTitle.isEmpty()) {
            mTitle = mName;
        }
    }

    public HomeFeedSection(Tag tag) {
        this(tag.getId(), tag.getName(), tag.getName(), TYPE_TOPIC);
    }

    protected HomeFeedSection(Parcel in) {
        mId = in.readString();
        mName = in.readString();
        mTitle = in.readString();
        mType = in.readInt();
        mLocale = in.readString();
        mInterestId = (Integer) in.readValue(Integer.class.getClassLoader());
        mSubTitle = in.readString();
    }

    /**
     * The feed's top stories.
     */
    public static HomeFeedSection defaultSection() {
        return new HomeFeedSection("top-news", "TopNews", "Top News", TYPE_TOP_NEWS);
    }

    public String getId() { return mId; }

    public String getName() { return mName; }

    public String getTitle() { return mTitle; }

    public int getType() { return mType; }

    public String getLocale() { return mLocale; }

    public Integer getInterestId() { return mInterestId; }

    public String getSubTitle() { return mSubTitle; }

    /**
     * A section is shown with a header only when it has a title to show.
     */
    public boolean isDisplayable() { return !android.text.TextUtils.isEmpty(mTitle); }

    public void cacheLayout(int orientation, List<ViewFlowBlock> rows) {
        List<Integer> types = new ArrayList<>(rows.size());
        for (ViewFlowBlock row : rows) {
            if (row.getType() != null) {
                types.add(row.getType());
            }
        }
        synchronized (mCachedLayouts) {
            mCachedLayouts.put(orientation, types);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mName);
        dest.writeString(mTitle);
        dest.writeInt(mType);
        dest.writeString(mLocale);
        dest.writeValue(mInterestId);
        dest.writeString(mSubTitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HomeFeedSection> CREATOR = new Creator<HomeFeedSection>() {
        @Override
        public HomeFeedSection createFromParcel(Parcel in) {
            return new HomeFeedSection(in);
        }

        @Override
        public HomeFeedSection[] newArray(int size) {
            return new HomeFeedSection[size];
        }
    };
}
