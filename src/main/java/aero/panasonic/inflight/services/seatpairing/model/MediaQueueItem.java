/*
 * Holds one media queue entry received as JSON. The base constructor reads the URIs, language
 * codes, bookmark and extras, and then this constructor fills the display fields such as title,
 * duration and poster. The two string methods render the entry for logging, and the getters expose
 * the parsed values.
 */
package aero.panasonic.inflight.services.seatpairing.model;

import org.json.JSONObject;

public class MediaQueueItem extends MediaQueueItemBase {
    public String queueId = "";
    public String parentMediaUri = "";
    public String title = "";
    public String contentType = "";
    public String synopsisUrl = "";
    public String duration = "";
    public String parentTitle = "";
    public String posterUrl = "";
    public String tag = "";
    /**
     * Starts at -1, but the JSON constructor always overwrites it, and optLong gives 0 when
     * elapsed_time is absent or not a number.
     */
    private long elapsedTime = -1;

    public MediaQueueItem(JSONObject json) {
        super(json);
        queueId = json.optString("id");
        // This is stored in this class's own field, not in the base mParentMediaUri, so toJson
        // does not send it back; the same holds for parent_title below.
        parentMediaUri = json.optString("parent_media_uri");
        title = json.optString("title");
        parentTitle = json.optString("parent_title", "");
        contentType = json.optString("content_type");
        synopsisUrl = json.optString("synopsis_url");
        elapsedTime = json.optLong("elapsed_time");
        duration = json.optString("duration");
        posterUrl = json.optString("poster_url");
        // The category goes into the base field, so unlike the display fields it is written out by
        // toJson when it is non-empty.
        mCategoryId = json.optString("cid", "");
    }

    public String toString() {
        String out = "";
        out += "[ QueueId:" + queueId;
        out += ", title: " + title;
        out += ", categoryId:" + mCategoryId;
        out += ", pt:" + parentTitle;
        out += ", mid:" + mediaUri;
        out += ", dur:" + duration;
        out += ", subtitle:" + subtitle;
        out += ", soundtrack:" + soundtrack;
        out += ", elpse:" + elapsedTime;
        out += "]";
        // Each string ends in a newline, so several items joined together print one per line.
        out += "\n";
        return out;
    }

    public String toShortString(int index){
        String out = "";
        out += "[ index:" + index;
        out += ", QueueId: " + queueId;
        out += ", title: " + title;
        out += ", dur:" + duration;
        out += ", subtitle:" + subtitle;
        out += ", soundtrack:" + soundtrack;
        out += ", elpse:" + elapsedTime;
        out += "]";
        out += "\n";
        return out;
    }

    public float getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(long time) {
        elapsedTime = time;
    }

    public String getGlobalUri() {
        return globalUri;
    }

    public String getMediaUri() {
        return mediaUri;
    }

    public String getParentMediaUri() {
        return parentMediaUri;
    }

    public String getContentType() {
        return contentType;
    }

    public String getTag() {
        return "";
    }

    public String getTitle() {
        return title;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSoundtrack() {
        return soundtrack;
    }
}
