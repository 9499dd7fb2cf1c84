/*
 * Wraps the result of a category-media query: the raw JSON response, a caller-supplied list of
 * per-category media item responses and a list of strings naming failed categories, plus optional
 * paging details. The constructor stores the two lists as passed and parses only the "pagination"
 * object. The inner PagingResponse reads four integer counters from that object, and the outer
 * toString combines the media item list with the paging summary.
 */
package aero.panasonic.inflight.services.metadata.v2;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdvancedCategoryMediaResponse {

    public final static String FIELD_PAGINATION = "pagination";
    /**
     * Kept from the constructor and not read by any shown method.
     */
    private JSONObject responseJson;
    private List<CategoryMediaItemsResponse> categoryMediaItems;
    private PagingResponse pagingResponse;
    private List<String> failedCategories;

    AdvancedCategoryMediaResponse(JSONObject alacarteResponse,
            List<CategoryMediaItemsResponse> categoryMediaItems, List<String> failedCategories) {
        try {
            this.responseJson = alacarteResponse;
            this.categoryMediaItems = categoryMediaItems;
            this.failedCategories = failedCategories;
            // When the key is absent, pagingResponse stays null, so callers of getPagingResponse
            // must handle null. When the value is not an object, getJSONObject throws and the
            // exception is printed, which also leaves pagingResponse null, but the three fields
            // above are already set.
            if (alacarteResponse.has(FIELD_PAGINATION)) {
                this.pagingResponse = new PagingResponse(alacarteResponse.getJSONObject(FIELD_PAGINATION));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Inner (non-static) class, so it can only be built through an existing outer instance.
     */
    public class PagingResponse {
        private AdvancedCategoryMediaResponse owner;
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
         * optInt yields 0 for a missing or non-numeric key, so {"offset":20,"count":5} gives
         * offset 20, count 5, pageSize 0 and totalCount 0.
         */
        PagingResponse(JSONObject json) {
            this.owner = AdvancedCategoryMediaResponse.this;
            offset = json.optInt("offset");
            pageSize = json.optInt("pageSize");
            count = json.optInt("count");
            totalCount = json.optInt("totalCount");
        }

        @Override
        public String toString() {
            return "Paging info: [ Offset: " + offset + ", PageSize:  " + pageSize + ", Count: "
                    + count + ", Total count: " + totalCount + " ]";
        }
    }

    /**
     * @return the category media items
     */
    public final List<CategoryMediaItemsResponse> getCategoryMediaItemsResponse() {
        return categoryMediaItems;
    }

    /**
     * @return the failedCategories
     */
    public final List<String> getFailedCategories() {
        return failedCategories;
    }

    /**
     * @return the pagingResponse
     */
    public final PagingResponse getPagingResponse() {
        return pagingResponse;
    }

    @Override
    public final String toString() {
        // Prints "null" for the paging part when no pagination object was present.
        return "Categories: " + categoryMediaItems + ", Paging: " + pagingResponse;
    }
}
