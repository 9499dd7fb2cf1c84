package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Retrieves metadata from IFE in order to make a List of MediaItem to be used by the client application.
 *
 * @hide
 */
public final class RequestMediaMetadataList extends Request<MediaUriListFilter, Metadata.OnMediaItemListReceivedListener> {


    /**
     * @see Request#Request(MetadataController , RequestType , FilterType , Listener)
     *
     * @param controller
     * @param listener
     */
    public RequestMediaMetadataList(MetadataController controller, Metadata.OnMediaItemListReceivedListener listener) {
        super(controller, RequestType.REQUEST_MEDIA_METADATA_LIST, new MediaUriListFilter(), listener);
    }

    /**
     * Retrieves List of MediaItems from IFE via Metadata Helper if exists.
     * @param responseBundle The passed bundle.
     * @see Request#onMetadataSuccess(Bundle)
     */
    @Override
    public final void onMetadataSuccess(Bundle responseBundle) {
        super.onMetadataSuccess(responseBundle);
        try {
            // The response string is fetched twice, once for the log and once for parsing, and
            // each fetch reads through the content resolver.
            Log.v(TAG, "onMetadataSuccess():" + getResponseString(responseBundle));
            JSONObject jsonResponse = new JSONObject(getResponseString(responseBundle));
            final String lang = getFilter().getLanguage();
            // Items are expected under "data". A missing key throws, and the request is reported
            // as ERROR_BAD_RESPONSE.
            final List<MediaItem> mediaItems = CategoryRequestRunnable.parseMediaItems(jsonResponse.getJSONArray(DATA), lang);
            final RequestMediaMetadataList request = this;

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

    @Override
    public final void executeAsync() {
        // A null or empty URI list is rejected locally and never reaches the controller.
        // executeAsyncBadRequest() must run first so that onMetadataError() has a handler to post
        // to.
        if(getFilter().getMediaUris() == null || getFilter().getMediaUris().isEmpty()){
            executeAsyncBadRequest();
            onMetadataError(Metadata.Error.ERROR_BAD_REQUEST);
        } else{
            super.executeAsync();
        }

    }

    @Override
    final public void cancel() {
        super.cancel();
    }

    private final static String TAG = RequestMediaMetadataList.class.getSimpleName();

}
