package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Get Category Media items request.
 *
 * @hide
 */
public final class RequestCategoryMedia extends Request<CategoryFilter, Metadata.OnMediaItemListReceivedListener> {

    /**
     * @see Request#Request(MetadataController, RequestType, FilterType, Listener)
     */
    public RequestCategoryMedia(MetadataController controller, Metadata.OnMediaItemListReceivedListener listener) {
        super(controller, RequestType.REQUEST_CATEGORY_MEDIA, new CategoryFilter(), listener);
    }

    /**
     * A method to create the response via the helper class, and capture the client's thread
     * to post a callback to the listener for data retrieval
     * @param responseBundle The Bundle object with the data from the metadata service
     * @see Request#onMetadataSuccess(Bundle)
     */
    @Override
    public final void onMetadataSuccess(Bundle responseBundle) {
        super.onMetadataSuccess(responseBundle);
        try {
            // The response is a JSON array of media items, parsed in the filter's language, which
            // may be null.
            JSONArray jsonArray = new JSONArray(getResponseString(responseBundle));
            final List<MediaItem> mediaItems =
                    CategoryRequestRunnable.parseMediaItems(jsonArray, getFilter().getLanguage());
            final RequestCategoryMedia request = this;
            // The list reaches the listener on the client thread, together with this request so
            // the client can match the answer.
            post(new Runnable() {
                public void run() {
                    if (getClientListener() != null)
                        getClientListener().onMediaItemListReceived(mediaItems, request);
                }
            });
        } catch (JSONException e) {
            // A malformed body or item fails the whole response. The listener then gets
            // ERROR_BAD_RESPONSE instead of a partial list.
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
     * @param seatClass The seat class
     */
    @Override
    final public void setSeatClass(String seatClass) {
        getFilter().setSeatClass(seatClass);
    }

    /**
     * This is the setter for the category ID to get media items.
     * @param categoryId The category to request
     */
    public final void setCategoryId(String categoryId) {
        // Selects the single category whose media items are requested.
        getFilter().setCategoryId(categoryId);
    }

}
