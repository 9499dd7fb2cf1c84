/*
 * Shared state and JSON mapping for media queue entries. One constructor sets only the media URI,
 * for outgoing requests; the other parses an incoming entry. toJson writes back only the fields
 * that hold a value, and toJsonArray applies it to a list of request items in list order.
 */
package aero.panasonic.inflight.services.seatpairing.model;

import aero.panasonic.inflight.services.seatpairing.SeatBookmarkV1;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MediaQueueItemBase {
    protected static final String GLOBAL_URI = "global_uri";
    protected static final String MEDIA_URI = "media_uri";
    protected static final String TITLE = "title";
    protected static final String PARENT_TITLE = "parent_title";
    protected static final String CATEGORY_ID = "cid";
    protected static final String SUBTITLE = "subtitle_code";
    protected static final String SOUNDTRACK = "soundtrack_code";
    protected static final String BOOKMARK = "bookmark";
    protected static final String EXTRAS = "extras";
    protected static final String PARENT_MEDIA_URI = "parent_media_uri";

    protected String mediaUri;
    protected String globalUri;
    protected String mCategoryId;
    protected String subtitle;
    protected String soundtrack;
    /**
     * This is the only field given a default; the others stay null on the String constructor path,
     * which is why toJson tests each one for null.
     */
    protected String mParentMediaUri = "";
    protected String mParentTitle;
    protected SeatBookmarkV1.Bookmark bookmark;
    protected JSONObject extras;

    public MediaQueueItemBase(String mediaUri) {
        this.mediaUri = mediaUri;
    }

    public MediaQueueItemBase(JSONObject jsonObject) {
        globalUri = jsonObject.optString(GLOBAL_URI);
        mediaUri = jsonObject.optString(MEDIA_URI);
        subtitle = jsonObject.optString(SUBTITLE);
        soundtrack = jsonObject.optString(SOUNDTRACK);
        // optJSONObject returns null when the key is missing or its value is not an object, so a
        // bookmark given in any other form leaves bookmark null.
        if (jsonObject.optJSONObject(BOOKMARK) != null)
            bookmark = new SeatBookmarkV1.Bookmark(jsonObject.optJSONObject(BOOKMARK));
        else
            bookmark = null;
        extras = jsonObject.optJSONObject(EXTRAS);
    }

    /**
     * items and its elements must be non-null; an empty list yields an empty array.
     */
    public static JSONArray toJsonArray(List<MediaQueueRequestItem> items) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        for(MediaQueueRequestItem mediaQueueItem: items)
            jsonArray.put(mediaQueueItem.toJson());
        return jsonArray;
    }

    public JSONObject toJson() throws JSONException{
        JSONObject jsonObject = new JSONObject();

        if (mediaUri!=null && !mediaUri.isEmpty())
            jsonObject.put(MEDIA_URI, mediaUri);

        if (globalUri!=null && !globalUri.isEmpty())
            jsonObject.put(GLOBAL_URI, globalUri);

        if (soundtrack!=null && !soundtrack.isEmpty())
            jsonObject.put(SOUNDTRACK, soundtrack);

        if (subtitle!=null && !subtitle.isEmpty())
            jsonObject.put(SUBTITLE, subtitle);

        // An extras object with no keys is left out, the same as a null one.
        if (extras!=null && extras.length()>0)
            jsonObject.put(EXTRAS, extras);

        if (bookmark!=null)
            jsonObject.put(BOOKMARK, bookmark.toJson());

        if (mCategoryId!=null && !mCategoryId.isEmpty())
            jsonObject.put(CATEGORY_ID, mCategoryId);

        // It stays at its empty default unless setParentMediaUri on a request item changes it, so
        // a parsed MediaQueueItem never emits this key.
        if (mParentMediaUri!=null && !mParentMediaUri.isEmpty())
            jsonObject.put(PARENT_MEDIA_URI, mParentMediaUri);

        return jsonObject;
    }
}
