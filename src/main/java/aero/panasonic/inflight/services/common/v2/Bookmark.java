package aero.panasonic.inflight.services.common.v2;

import aero.panasonic.inflight.services.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Where playback of one media item stopped: the item, its parent (series, album), the elapsed
 * time in seconds and the chosen subtitle and soundtrack. Seats exchange bookmarks as JSON objects
 * with the keys below.
 */
public class Bookmark {
    private static final String TAG = Bookmark.class.getSimpleName();
    private static final String MEDIA_URI = "media_uri";
    private static final String PARENT_MEDIA_URI = "parent_media_uri";
    private static final String ELAPSED_TIME = "elapsed_time";
    private static final String SUBTITLE = "subtitle_code";
    private static final String SOUNDTRACK = "soundtrack_code";

    private String mediaUri = "";
    private String parentMediaUri = "";
    private long elapsedTime;
    private String subtitleCode = "";
    private String soundtrackCode = "";

    public Bookmark() {
    }

    public Bookmark(String mediaUri) {
        this.mediaUri = mediaUri;
    }

    /**
     * A null object gives an empty bookmark.
     */
    public Bookmark(JSONObject object) {
        read(object);
    }

    public String getMediaUri() {
        return mediaUri;
    }

    protected void setMediaUri(String mediaUri) {
        this.mediaUri = mediaUri;
    }

    public String getParentMediaUri() {
        return parentMediaUri;
    }

    protected void setParentMediaUri(String parentMediaUri) {
        this.parentMediaUri = parentMediaUri;
    }

    public long getElapsedTime() {
        return elapsedTime;
    }

    protected void setElapsedTime(long elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public void setSubtitleCode(String subtitleCode) {
        this.subtitleCode = subtitleCode;
    }

    public void setSoundtrackCode(String soundtrackCode) {
        this.soundtrackCode = soundtrackCode;
    }

    /**
     * @return true once the bookmark names a media item
     */
    public boolean isAvailable() {
        return mediaUri != null && !mediaUri.isEmpty();
    }

    /**
     * Takes every value from a bookmark in its JSON text form; text that is no JSON object leaves
     * the bookmark as it was.
     */
    public void saveBookmark(String info) {
        try {
            read(new JSONObject(info));
        } catch (JSONException e) {
            Log.e(TAG, "saveBookmark(): not a bookmark: " + info);
        }
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(MEDIA_URI, mediaUri);
            json.put(PARENT_MEDIA_URI, parentMediaUri);
            json.put(ELAPSED_TIME, elapsedTime);
            json.put(SUBTITLE, subtitleCode);
            json.put(SOUNDTRACK, soundtrackCode);
        } catch (JSONException e) {
            Log.exception(e);
        }
        return json;
    }

    public String toJsonString() {
        return toJson().toString();
    }

    @Override
    public String toString() {
        return "Bookmark{" + toJsonString() + "}";
    }

    private void read(JSONObject object) {
        if (object == null) {
            return;
        }
        mediaUri = object.optString(MEDIA_URI, mediaUri);
        parentMediaUri = object.optString(PARENT_MEDIA_URI, parentMediaUri);
        elapsedTime = object.optLong(ELAPSED_TIME, elapsedTime);
        subtitleCode = object.optString(SUBTITLE, subtitleCode);
        soundtrackCode = object.optString(SOUNDTRACK, soundtrackCode);
    }
}
