package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * To retrieve the media items based on multiple categories
 *
 * @hide
 */
public final class RequestGroupCategoryMedia extends Request<CategoryIdListFilter, Metadata.OnCategoryMediaItemListReceivedListener> {

    /**
     * @see Request#Request(MetadataController, RequestType, FilterType, Listener)
     */
    public RequestGroupCategoryMedia(MetadataController controller, Metadata.OnCategoryMediaItemListReceivedListener listener) {
        super(controller, RequestType.REQUEST_GROUP_CATEGORY_MEDIA, new CategoryIdListFilter(), listener);
    }

    /**
     * A method to create the response via the helper class, and capture the client's thread
     * to post a callback to the listener for data retrieval
     *
     * @param responseBundle The Bundle object with the data from the metadata service
     * @see Request#onMetadataSuccess(Bundle)
     */
    @Override
    public final void onMetadataSuccess(Bundle responseBundle) {
        super.onMetadataSuccess(responseBundle);
        try {
            // Unlike the single-category request, this response is a JSON object, not an array.
            final JSONObject jsonObject = new JSONObject(getResponseString(responseBundle));
            Log.v(TAG, "Group Category response: " + jsonObject.length());

            // "data" holds the media items per category, "error" the categories that failed.
            final String lang = getFilter().getLanguage();
            // A missing "data" or "error" key is treated as an empty array, so a response with
            // only one of them still reaches the listener. A key holding a non-array value throws
            // and is reported as ERROR_BAD_RESPONSE.
            final List categoryMediaItemList =
                    CategoryRequestRunnable.parseCategoryMediaItems(
                            jsonObject.has(DATA) ? jsonObject.getJSONArray(DATA): new JSONArray()
                            , lang);
            final List failedCategories = CategoryRequestRunnable
                    .parseFailedCategories(
                            jsonObject.has("error")? jsonObject.getJSONArray("error") : new JSONArray());
            final RequestGroupCategoryMedia request = this;
            post(new Runnable() {
                public void run() {
                    if (getClientListener() != null)
                        getClientListener().onCategoryMediaItemListReceived(
                        new AdvancedCategoryMediaResponse(jsonObject, categoryMediaItemList
                                ,failedCategories)
                                , request);
                }
            });
        } catch (JSONException e) {
            onMetadataError(Metadata.Error.ERROR_BAD_RESPONSE);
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
     * @see Request#cancel() ()
     */
    @Override
    final public void cancel() {
        super.cancel();
    }

    /**
     * Sets the seat class for the current request.
     *
     * @param seatClass The seat class
     */
    @Override
    final public void setSeatClass(String seatClass) {
        getFilter().setSeatClass(seatClass);
    }

    /**
     * This is the setter for the category IDs to get media items.
     * @param categoryIds The categories to request.
     */
    public final void setCategoryIds(List<String> categoryIds) {
        // Each ID in the list is requested in one call. Per-category failures come back under
        // "error", not through onMetadataError().
        getFilter().setCategoryIds(categoryIds);
    }

    private final static String TAG = RequestGroupCategoryMedia.class.getSimpleName();
}
