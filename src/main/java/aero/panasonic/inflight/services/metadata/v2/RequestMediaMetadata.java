package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Retrieves metadata from IFE in order to make a Media Item to be used by the client application.
 *
 * @hide
 */
public final class RequestMediaMetadata extends Request<MediaUriFilter, Metadata.OnMediaItemReceivedListener> {

    /**
     * @see Request#Request(MetadataController, RequestType, FilterType, Listener)
     */
    public RequestMediaMetadata(MetadataController controller, Metadata.OnMediaItemReceivedListener listener) {
        super(controller, RequestType.REQUEST_MEDIA_METADATA, new MediaUriFilter(), listener);
    }

    /**
     * A method to create a MediaItem, and capture the client's thread to post a callback to the listener for data retrieval if exists
     * @param responseBundle The passed bundle.
     * @see Request#onMetadataSuccess(Bundle)
     */
    @Override
    public final void onMetadataSuccess(Bundle responseBundle) {
        super.onMetadataSuccess(responseBundle);
        try {
            // The response is a single JSON object that becomes one MediaItem in the filter's
            // language.
            JSONObject jsonObject = new JSONObject(getResponseString(responseBundle));
            final String lang = getFilter().getLanguage();
            final MediaItem mediaItem = new MediaItem(jsonObject, lang);
            final RequestMediaMetadata request = this;

            // The item reaches the listener on the client thread. A malformed body is reported as
            // ERROR_BAD_RESPONSE instead.
            post(new Runnable() {
                public void run() {
                    if (getClientListener() != null)
                        getClientListener().onMediaItemReceived(mediaItem, request);
                }
            });
        } catch (JSONException e) {
            onMetadataError(Metadata.Error.ERROR_BAD_RESPONSE);
        }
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
