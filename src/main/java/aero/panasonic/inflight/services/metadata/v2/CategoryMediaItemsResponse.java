/*
 * Pairs a raw media metadata response with a caller-supplied list of MediaItem objects. The
 * constructor only stores both, and toString reports the items together with the values of
 * getCategoryId and getTotalItemCount.
 */
package aero.panasonic.inflight.services.metadata.v2;

import java.util.List;

import org.json.JSONObject;

/**
 * Holds the media items of a category response.
 */
public class CategoryMediaItemsResponse {

    private JSONObject responseJson;
    private List<MediaItem> mediaItems;

    CategoryMediaItemsResponse(JSONObject mediaMetadataResponse, List<MediaItem> mediaItems) {
        try {
            responseJson = mediaMetadataResponse;
            this.mediaItems = mediaItems;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @return the mediaItems
     */
    public List<MediaItem> getMediaItems() {
        return mediaItems;
    }

    @Override
    public String toString() {
        return "MediaItems: " + mediaItems + ", Category id: " + getCategoryId() + ", total items: " + getTotalItemCount();
    }

	/**
	 * Returns 0 regardless of the response, so toString reports "total items: 0".
	 */
	public int getTotalItemCount() {
		return 0;
	}

	/**
	 * Returns null regardless of the response, so toString prints "Category id: null".
	 */
	public String getCategoryId() {
		return null;
	}
}
