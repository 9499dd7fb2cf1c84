/*
 * Wraps the result of a category query: the raw JSON response, a caller-supplied list of Category
 * objects and optional paging details read from the "pagination" object. The constructor stores
 * the list as passed and builds a PagingResponse only when that key exists. PagingResponse reads
 * four integer counters, and toString joins the categories with the paging summary.
 */
package aero.panasonic.inflight.services.metadata.v2;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdvancedCategoryResponse {

    protected final static String FIELD_FUZZY_SEARCH = "fuzzy";
    protected final static String FIELD_PAGINATION = "pagination";
    private JSONObject responseJson;
    private List<Category> categories;
    private PagingResponse pagingResponse;

    AdvancedCategoryResponse(JSONObject alacarteResponse, List<Category> categories) {
        try {
            responseJson = alacarteResponse;
            this.categories = categories;
            // Without the key, pagingResponse stays null. A non-object value makes getJSONObject
            // throw, and the catch prints it and leaves pagingResponse null.
            if (alacarteResponse.has(FIELD_PAGINATION)) {
                pagingResponse = new PagingResponse(alacarteResponse.getJSONObject(FIELD_PAGINATION));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * @return the categories
     */
    public final List<Category> getCategories() {
        return categories;
    }

    /**
     * @return the pagingResponse
     */
    public final PagingResponse getPagingResponse() {
        return pagingResponse;
    }

    @Override
    public final String toString() {
        // Shows "Paging: null" when the response had no pagination object.
        return "Categories: " + categories + ", Paging: " + pagingResponse;
    }

    public class PagingResponse {

        private AdvancedCategoryResponse owner;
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
         * Each counter defaults to 0 when missing or not numeric. For example, {"totalCount":42}
         * yields offset 0, pageSize 0, count 0 and totalCount 42.
         */
        PagingResponse(JSONObject json) {
            this.owner = AdvancedCategoryResponse.this;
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
}
