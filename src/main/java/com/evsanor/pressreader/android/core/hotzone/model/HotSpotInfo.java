package com.evsanor.pressreader.android.core.hotzone.model;

import com.evsanor.pressreader.android.utils.json.JsonHelper;
import com.google.gson.JsonObject;

/**
 * A place where the reader's content is free (a hotspot), as the sponsorship service lists it: its
 * name, shown in the search field's suggestions.
 */
public class HotSpotInfo {
    public final String title;

    public HotSpotInfo(JsonObject json) {
        title = JsonHelper.get(json, "title", (String) null);
    }
}
