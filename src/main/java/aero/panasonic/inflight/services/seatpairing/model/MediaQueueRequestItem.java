/*
 * Builds outgoing queue entries for requests. Each constructor fills one more optional field on
 * top of the media URI, and the setters add the bookmark, extras, category and parent URI
 * afterwards. Fields left null or empty are dropped when toJson serialises the item, so callers
 * pass only what they know.
 */
package aero.panasonic.inflight.services.seatpairing.model;

import aero.panasonic.inflight.services.seatpairing.SeatBookmarkV1;

import org.json.JSONObject;

public class MediaQueueRequestItem extends MediaQueueItemBase {
    public MediaQueueRequestItem(String mediaUri) {
        super(mediaUri);
    }

    public MediaQueueRequestItem(String global_uri, String mediaUri){
        super(mediaUri);
        // The global URI is optional here; passing null or an empty string keeps it out of the
        // JSON.
        this.globalUri = global_uri;
    }

    public MediaQueueRequestItem(String globalUri, String mediaUri, String soundtrackCode, String subtitleCode) {
        super(mediaUri);
        this.globalUri = globalUri;
        this.soundtrack = soundtrackCode;
        this.subtitle = subtitleCode;
    }

    public MediaQueueRequestItem(String globalUri, String mediaUri, String soundtrackCode, String subtitleCode, JSONObject extras) {
        super(mediaUri);
        this.globalUri = globalUri;
        this.soundtrack = soundtrackCode;
        this.subtitle = subtitleCode;
        this.extras = extras;
    }

    public MediaQueueRequestItem(String globalUri, String mediaUri, String soundtrackCode, String subtitleCode, SeatBookmarkV1.Bookmark bookmark, JSONObject extras) {
        super(mediaUri);
        this.globalUri = globalUri;
        this.soundtrack = soundtrackCode;
        this.subtitle = subtitleCode;
        this.bookmark = bookmark;
        this.extras = extras;
    }

    public void setBookmark(SeatBookmarkV1.Bookmark bookmark) {
        this.bookmark = bookmark;
    }

    public void setExtras(JSONObject extras) {
        this.extras = extras;
    }

    public void setCategoryId(String categoryId) {
        this.mCategoryId = categoryId;
    }

    /**
     * This is the only way to set the parent URI that toJson writes.
     */
    public void setParentMediaUri(String parentMediaUri) {
        this.mParentMediaUri = parentMediaUri;
    }
}
