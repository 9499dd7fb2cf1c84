/*
 * Holds the result of a media-list request, adding optional fuzzy-search data to the base
 * response. The base constructor stores the raw object and item list and parses pagination. This
 * constructor then repeats that into its own fields and reads an optional "fuzzy" array. The
 * overriding getters return the subclass's own fields, so callers see the values parsed here.
 */
package aero.panasonic.inflight.services.metadata.v2;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class represents the response to a request which results in a list of
 * MediaItems. The raw JSON and list of MediaItems are also retained.
 *
 */
public final class MediaItemsResponse extends MediaResponse {
    public static final String FIELD_FUZZY_SEARCH = "fuzzy";
    private JSONObject jsonObject;
    private List<MediaItem> mediaItems;
    private FuzzySearchResponse fuzzySearchResponse;
    private PagingResponse pagingResponse;

    MediaItemsResponse(JSONObject ro, List<MediaItem> mi) {
        super(ro, mi);
        try {
            jsonObject = ro;
            mediaItems = mi;
            if (ro.has(MediaResponse.FIELD_PAGINATION)) {
                // Pagination is parsed before fuzzy, so if "fuzzy" is not an array, getJSONArray
                // throws only after pagingResponse is set. The catch then leaves
                // fuzzySearchResponse null.
                pagingResponse = new PagingResponse(ro.getJSONObject(FIELD_PAGINATION));
            }
            if(ro.has(FIELD_FUZZY_SEARCH)){
                fuzzySearchResponse = new FuzzySearchResponse(ro.getJSONArray(FIELD_FUZZY_SEARCH));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final List<MediaItem> getMediaItems() {
        return mediaItems;
    }
    @Override
    public final PagingResponse getPagingResponse() {
        return pagingResponse;
    }
    public final FuzzySearchResponse getFuzzySearchResponse(){
        return fuzzySearchResponse;
    }

    @Override
    public final String toString() {
        return "MediaItems: " + mediaItems + ", FuzzySearchResponse: " + fuzzySearchResponse + ", Paging: "
                + pagingResponse;
    }

    /**
     * A non-static inner class, so it can only be created with an enclosing response, which owner
     * keeps.
     */
    public class FuzzySearchResponse {
        private MediaItemsResponse owner;
        private String fuzzyText;
        FuzzySearchResponse(JSONArray fValue) {
            // Only the array's JSON text is kept, so ["star wars"] is stored as the string ["star
            // wars"] and its elements are not parsed.
            fuzzyText = fValue.toString();
            owner = MediaItemsResponse.this;
        }

        public String getFuzzySearchResponse() {
            return fuzzyText;
        }

        @Override
        public String toString() {
            return "Fuzzy Search: " + "[ " + this.fuzzyText + " ]" ;
        }





    }
}
