package aero.panasonic.inflight.services.image.v2;

import org.json.JSONObject;

/**
 * One image of a category or media item: its address, its size when known, and its kind
 * (1 synopsis, 2 poster).
 */
public class ImageInfo {
    private final String url;
    private final Integer width;
    private final Integer height;
    private int type;

    public ImageInfo(String url, Integer width, Integer height, int type) {
        this.url = url;
        this.width = width;
        this.height = height;
        this.type = type;
    }

    /**
     * Reads an entry of an "images" object; its kind comes from the entry's key, see setType.
     */
    public ImageInfo(JSONObject json) {
        this(json.optString("url"),
                json.has("width") ? json.optInt("width") : null,
                json.has("height") ? json.optInt("height") : null,
                0);
    }

    public void setType(int type) {
        this.type = type;
    }
}
