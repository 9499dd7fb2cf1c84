package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get categories request.
 *
 * @hide
 */
public final class RequestCategory extends Request<RootCategoryFilter, Metadata.OnCategoryListReceivedListener> {

    public RequestCategory(MetadataController controller, Metadata.OnCategoryListReceivedListener listener) {
        super(controller, RequestType.REQUEST_CATEGORY, new RootCategoryFilter(), listener);
    }

    /**
     * @see aero.panasonic.inflight.services.metadata.v2.Request#onMetadataSuccess(android.os.Bundle)
     */
    @Override
    public final void onMetadataSuccess(Bundle responseBundle) {
        super.onMetadataSuccess(responseBundle);
        try {
            // The category response is a flat JSON array. Any JSONException while parsing it or
            // its entries is reported as ERROR_BAD_RESPONSE, and no list is delivered.
            JSONArray jsonArray = new JSONArray(getResponseString(responseBundle));
            final String lang = getFilter().getLanguage();
            Log.d(TAG, "lang=" + String.valueOf(lang));
            final List<Category> categories = parseCategories(jsonArray, lang);
            // Passed to the listener so the client can tell which request produced the list.
            final RequestCategory request = this;
            post(new Runnable() {
                public void run() {
                    if (getClientListener() != null)
                        getClientListener().onCategoryListReceived(categories, request);
                }
            });
        } catch (JSONException e) {
            onMetadataError(Metadata.Error.ERROR_BAD_RESPONSE);
        }
    }

    /**
     * Parse a JSONArray and extract categories & sub categories.
     * @param json The categories in JSON
     * @param aLang The language to use as the primary language in the Category object
     * @return The list of categories
     * @throws JSONException If parsing fails
     */
    private List<Category> parseCategories(JSONArray json, String aLang) throws JSONException {
        // Two passes are needed because a sub-category may appear in the array before its parent.
        // When two entries share an ID, the later one replaces the earlier in the map.
        HashMap<String, Category> subCategories = new HashMap<String, Category>();
        List<Category> categories = new ArrayList<Category>();

        // first pass, list the "parent" categories and put all the others in a map.
        for (int i = 0; i < json.length(); i++) {
            JSONObject categoryJSON = json.getJSONObject(i);
            Category category = new Category(categoryJSON, aLang);

            // A parent ID of "-1" marks a top-level category. Top-level categories are never put
            // in the map, so they cannot be linked as children.
            if (category.getParentId().equals("-1")) {
                categories.add(category);
            }
            else
                subCategories.put(category.getId(), category);
        }

        // second pass, recursively match sub-categories with parent categories
        for (Category category : categories)
            linkSubCategories(category, subCategories);

        return categories;
    }

    /**
     * Recursive method which builds an internal hierarchy of categories and sub-categories.
     * @param category The parent category
     * @param subCategories The map of all sub-categories, used to look up the children by ID.
     */
    private void linkSubCategories(Category category, HashMap<String, Category> subCategories) {
        // Children are linked depth-first before being added to their parent. Child IDs missing
        // from the map are skipped silently. A child listed under two parents is added to both as
        // the same object.
        List<String> childIds = category.getSubCategoryIds();

        if (childIds != null && !childIds.isEmpty()) {
            for (String childId : childIds) {
                Category child = subCategories.get(childId);
                if (child != null) {
                    linkSubCategories(child, subCategories);
                    category.addSubCategory(child);
                }
            }
        }

    }

    /**
     * @see Request#executeAsync()
     */
    @Override
    public final void executeAsync() {
        super.executeAsync();
    }

    /**
     * A helper method to add the requested category format.
     * @param format
     */
    final void setFormat(String format) {
        getFilter().setFormat(format);
    }

    /**
     * @see Request#cancel() ()
     */
    @Override
    final public void cancel() {
        super.cancel();
    }

    /**
     * @see RootCategoryFilter#setSeatClass(String)
     */
    @Override
    final public void setSeatClass(String aSeatClass) {
        getFilter().setSeatClass(aSeatClass);
    }

    private static final String TAG = RequestCategory.class.getSimpleName();

}
