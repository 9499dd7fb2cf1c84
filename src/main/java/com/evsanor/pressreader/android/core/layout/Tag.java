package com.evsanor.pressreader.android.core.layout;

import com.google.gson.JsonObject;

import java.io.Serializable;

/**
 * A topic an article is tagged with; a tap on it opens the topic's section of the feed.
 */
public class Tag implements Serializable {
    private final String mId;
    private final String mName;

    public Tag(String id, String name) {
        mId = id;
        mName = name;
    }

    public static Tag parse(JsonObject json) {
        return new Tag(json.has("Id") && !json.get("Id").isJsonNull() ? json.get("Id").getAsString() : null,
                json.has("Name") && !json.get("Name").isJsonNull() ? json.get("Name").getAsString() : "");
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }
}
