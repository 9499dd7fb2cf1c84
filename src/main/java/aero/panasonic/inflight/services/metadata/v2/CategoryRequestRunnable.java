/*
 * Turns a queued category request into a live one, and provides static helpers that convert
 * org.json values from metadata responses into strings, maps, categories, media items and
 * failed-category ids. run() gets the controller from the pending request and builds a
 * RequestCategory. It copies over the paging option and frequent flier tier, registers the pending
 * request with the controller, and only then starts it. The helpers are stateless and skip or log
 * malformed entries instead of failing, except for the two media-item parsers, which throw
 * JSONException.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.metadata.CategoryRequestAttrs;
import aero.panasonic.inflight.services.utils.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class CategoryRequestRunnable implements Runnable
{
    /**
     * Holds the controller reference and the listener, and is the object added to the controller's
     * pendingRequests list.
     */
    private MetadataController.PendingCategoryRequest pendingRequest;
    private String categoryId;
    private CategoryRequestAttrs attrs;

    CategoryRequestRunnable(MetadataController.PendingCategoryRequest pendingRequest, String categoryId, CategoryRequestAttrs attrs) 
    {
        this.pendingRequest = pendingRequest;
        this.categoryId = categoryId;
        this.attrs = attrs;
    }

    @Override
    public final void run()
    {
        Log.d(MetadataController.TAG, "Forming RequestCategory for getCategoryMediaItemsResponses().");
        final MetadataController cRef = pendingRequest.mController.get();
        // The controller is no longer available, so nothing is built or registered.
        if (cRef == null)
        {
            return;
        }
        RequestCategory request = cRef.getCategories(categoryId, pendingRequest.categoryListener);
        // Paging is applied only when attrs and its paging option are both non-null; otherwise the
        // request keeps its filter's default.
        if (attrs != null && attrs.getPagingOption() != null)
        {
            request.getFilter().setPagingOption(attrs.getPagingOption());
        }
        request.setFrequentFlierTier(cRef.mFrequentFlierTier);
        // The request is marked in progress and added to pendingRequests before executeAsync(), so
        // it is already registered when execution starts.
        pendingRequest.mInProgress = true;
        cRef.pendingRequests.add(pendingRequest);
        request.executeAsync();
    }

    /**
     * Leaves all three fields null; the static helpers below need no instance.
     */
    CategoryRequestRunnable(){};

    /**
     * Returns the value stored under the given key; if the key is missing, the value under the last name is used.
     * With a single entry its value is returned.
     */
    static String optStringFromObject(JSONObject jsonObject, String key) {
        // A null object or an object with no keys yields "", never null.
        String result;
        if (jsonObject == null) {
            result = "";
            return result;
        } else {
            result = "";
            JSONArray names = jsonObject.names();
            if (names != null) {
                int length = names.length();
                // With two or more keys, the loop stops at a match; without a match, name ends as
                // the last key. For example, {"a":"x","b":"y"} with key "c" returns "y".
                if (length > 1) {
                    String name = names.optString(0);
                    for (int n = 0; n < names.length(); n++) {
                        name = names.optString(n);
                        if (name.equals(key)) {
                            break;
                        }
                    }
                    result = jsonObject.optString(name);
                } else {
                    // With exactly one key, its value is returned whatever key was asked for,
                    // unless that key name is empty.
                    if (jsonObject != null) {
                        names = jsonObject.names();
                        if (names != null) {
                            key = names.optString(0);
                            if (key != null && !key.isEmpty()) {
                                result = jsonObject.optString(key);
                            }
                        }
                    }
                }
            }
            return result;
        }
    }


    static List<String> parseStringList(JSONArray jsonArray) {
        ArrayList<String> result = new ArrayList();
        if (jsonArray == null) {
            return result;
        } else {
            for (int i = 0; i < jsonArray.length(); i++)
            {
                // optString does not throw, so every element of the array produces one entry.
                result.add(jsonArray.optString(i));
            }
            return result;
        }
    }

    static List<Category> parseSubcategories(JSONArray jSubcats, Category parentCategory, String tag, String category) {
        ArrayList<Category> result = new ArrayList<>();
        if (jSubcats == null) {
            return result;
        } else {
            int i = 0;
            while (true) {
                try {
                    // The loop ends only through this else branch. A JSONException for one element
                    // is logged, and i still advances, so that element is skipped.
                    if (i < jSubcats.length()) {
                        JSONObject temp = jSubcats.getJSONObject(i);
                        Log.d(tag, "subcategory: " + temp.toString());
                        // Every subcategory shares the same category string and parent.
                        Category c = new Category(temp, category, parentCategory);
                        result.add(c);
                    } else {
                        return result;
                    }
                } catch (JSONException err) {
                    Log.d(tag, "wrong format in JSONArray " + err.getMessage());
                }
                i++;
            }
        }
    }

    static HashMap<String, String> toStringMap(JSONObject object, String tag) {
        HashMap<String, String> result = new HashMap();
        if (object == null) {
            return result;
        }
        JSONArray names = object.names();
        if (names == null) {
            return result;
        }
        // object.length() equals the number of names, so each key is visited once.
        for (int i = 0; i < object.length(); i++) {
            try {
                String key = names.getString(i);
                if (key == null) continue;
                try {
                    // If the value cannot be read as a string, its nested object's JSON text is
                    // stored instead. If that also fails, the key is left out, and both errors are
                    // logged.
                    result.put(key, object.getString(key));
                } catch (JSONException err) {
                    try {
                        result.put(key, object.getJSONObject(key).toString());
                    } catch (JSONException err2) {
                        Log.d(tag, "wrong formate in JSONObject " + err2.getMessage());
                    }
                    Log.d(tag, "wrong formate in JSON JSONObject " + err.getMessage());
                }
            } catch (JSONException err) {
                Log.d(tag, "wrong formate in JSON key " + err.getMessage());
            }
        }
        return result;
    }
    @NonNull static List<MediaItem> parseMediaItems(JSONArray jItems, String catId) throws JSONException {
        // jItems must be non-null. An element that is not an object throws out of the whole parse.
        Log.d("Metadata V2", jItems.length() + " items in cateogry ");

        List<MediaItem> itemList = new ArrayList<MediaItem>();
        for (int j = 0; j < jItems.length(); ++j) {

            JSONObject jCategoryWithMedia = jItems.getJSONObject(j);
            itemList.add(new MediaItem(jCategoryWithMedia, catId));
        }
        return itemList;
    }

    @NonNull
    static List<CategoryMediaItemsResponse> parseCategoryMediaItems(JSONArray jCatWithMedia,
                                                                    String categoryId)
            throws JSONException {
        Log.v("Metadata V2: getCategoryMediaItemsfromJSONArray: ",
              jCatWithMedia.length() + " items in cateogry ");

        List<CategoryMediaItemsResponse> itemList = new ArrayList<>();

        for (int i = 0; i < jCatWithMedia.length(); ++i) {
            JSONObject jCategoryWithMedia = jCatWithMedia.getJSONObject(i);
            JSONArray jItems = new JSONArray();

            // An entry without "items" gets an empty media list instead of an error.
            if(jCategoryWithMedia.has("items"))
            {
                jItems = jCategoryWithMedia.getJSONArray("items");
            }

            itemList.add(new CategoryMediaItemsResponse(jCategoryWithMedia,
                                                        parseMediaItems(jItems, categoryId)));
        }
        return itemList;
    }

    @NonNull
    static List<String> parseFailedCategories(JSONArray jCatWithMedia) {
        Log.v("Metadata V2: getFailedCategories: ",
                jCatWithMedia.length() + " items failed.");
        List<String> itemList = new ArrayList<String>();
        String id;
        // The first malformed element ends the loop, so only the ids collected before it are
        // returned.
        try {
            for (int i = 0; i < jCatWithMedia.length(); ++i) {
                JSONObject object = jCatWithMedia.getJSONObject(i);
                // Entries without "category_id" are skipped silently.
                if (object != null && object.has("category_id")) {
                    id = object.getString("category_id");
                    itemList.add(id);
                }
            }
        } catch (JSONException err) {
            Log.exception(err);
        }

        return itemList;
    }

}
