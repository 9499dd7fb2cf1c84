package com.evsanor.pressreader.android.reading.nativeflow.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evsanor.pressreader.android.core.layout.Tag;
import com.evsanor.pressreader.android.utils.json.JsonHelper;
import com.google.gson.JsonObject;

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
    private String mInterestId;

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
        mInterestId = JsonHelper.getAsString(json, "InterestId");
        if (mTitle == null) {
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
        mInterestId = in.readString();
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

    public String getInterestId() { return mInterestId; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mName);
        dest.writeString(mTitle);
        dest.writeInt(mType);
        dest.writeString(mLocale);
        dest.writeString(mInterestId);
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
