package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Gets a list of media items based on a media URI.
 * A list of MediaItem objects will be returned for the specified URI.
 *
 * @hide
 */
public final class RequestMediaAggregate extends Request<MediaUriDetailFilter, Metadata.OnMediaItemListReceivedListener> {

    public RequestMediaAggregate(MetadataController controller, Metadata.OnMediaItemListReceivedListener listener) {
        super(controller, RequestType.REQUEST_MEDIA_AGGREGATE, new MediaUriDetailFilter(), listener);
    }

    /**
     * A method to create a list of MediaItems, and capture the client's thread to post a callback to the listener for data retrieval if exists
     * @param responseBundle The passed bundle.
     * @see Request#onMetadataSuccess(Bundle)
     */
    @Override
    public final void onMetadataSuccess(Bundle responseBundle) {
        super.onMetadataSuccess(responseBundle);
        try {
            // The aggregate response is a JSON array of media items for the URI set in the filter.
            JSONArray mediaArray = new JSONArray(getResponseString(responseBundle));

            final List<MediaItem> mediaItems = CategoryRequestRunnable.parseMediaItems(mediaArray, getFilter().getLanguage());
            final RequestMediaAggregate request = this;

            // The list is delivered on the client thread. A malformed body instead yields
            // ERROR_BAD_RESPONSE.
            post(new Runnable() {
                public void run() {
                    if (getClientListener() != null)
                        getClientListener().onMediaItemListReceived(mediaItems, request);
                }
            });

        } catch (JSONException e) {
            onMetadataError(Metadata.Error.ERROR_BAD_RESPONSE);
        }
    }

    /**
     * Sets the requested media URI using a String URI
     * @param stringUri The URI
     */
    public final void setMediaUri(String stringUri) {
        // The URI is stored as given. It is used when the filter is converted at submission.
        getFilter().setMediaUri(stringUri);
    }

    /**
     * See Request.executeAsync(); ().
     */
    @Override
    final public void executeAsync() {
        super.executeAsync();
    }

    /**
     * See Request.cancel(); ().
     */
    @Override
    final public void cancel() {
        super.cancel();
    }
}
