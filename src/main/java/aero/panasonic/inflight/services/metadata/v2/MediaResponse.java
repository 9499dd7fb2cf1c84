/*
 * Base response for requests that return media items. It keeps the raw JSON, the item list
 * supplied by the caller and, when a "pagination" object is present, a PagingResponse built from
 * it. Items are not read from the JSON here; the list arrives already built, and getMediaItems
 * returns that same list.
 */
package aero.panasonic.inflight.services.metadata.v2;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class represents the response to a request which results in a list of
 * MediaItems. The raw JSON and list of MediaItems are also retained.
 *
 */
public class MediaResponse {
    public static final String FIELD_PAGINATION = "pagination";
    private List<MediaItem> mediaItems;
    private PagingResponse pagingResponse;
    private JSONObject jsonObject;

    MediaResponse(JSONObject ro, List<MediaItem> mi) {
        try {
            jsonObject = ro;
            mediaItems = mi;
            // If "pagination" exists but is not an object, getJSONObject throws; the catch prints
            // the trace and pagingResponse stays null, just as when the key is absent.
            if (ro.has(FIELD_PAGINATION)) {
                pagingResponse = new PagingResponse(ro.getJSONObject(FIELD_PAGINATION));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public List<MediaItem> getMediaItems() {
        return mediaItems;
    }
    public PagingResponse getPagingResponse() {
        return pagingResponse;
    }

    @Override
    public String toString() {
        return "MediaItems: " + mediaItems + ", Paging: "
                + pagingResponse;
    }


    /**
     * Inner class tied to its response through owner; it is only built from the pagination object
     * in the constructor above.
     */
    public class PagingResponse {
        private MediaResponse owner;

        private int offset;
        private int pageSize;
        private int count;
        private int totalCount;

        public int getOffset() {
            return offset;
        }

        public int getPageSize() {
            return pageSize;
        }


        public int getCount() {
            return count;
        }

        public int getTotalCount() {
            return totalCount;
        }


        /**
         * Keys are camelCase, and each counter is 0 when its key is missing or not numeric. For
         * example, {"offset":20,"pageSize":10,"count":10,"totalCount":45} gives offset 20 and
         * totalCount 45.
         */
        PagingResponse(JSONObject pValue) {
            this.offset = pValue.optInt("offset");
            this.pageSize = pValue.optInt("pageSize");
            this.count = pValue.optInt("count");
            this.totalCount = pValue.optInt("totalCount");
            owner = MediaResponse.this;
        }

        @Override
        public String toString() {
            return "Paging info: [ " + "Offset: " + this.offset + ", " + "PageSize:  " + this.pageSize + ", " +
                    "Count: " + this.count + ", " + "Total count: " + this.totalCount + " ]";
        }


    }
}
