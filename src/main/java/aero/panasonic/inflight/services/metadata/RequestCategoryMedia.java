/*
 * Runs one request for the media in a category: the response text named in the result bundle is
 * parsed into a JSON array and posted to the client's listener through the handler captured in
 * executeAsync, and any parse failure is sent to onMetadataError as ERROR_SERVER_ERROR.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;

public final class RequestCategoryMedia
        extends RequestBase<FilterCategoryMedia, MetadataV1.CategoryMediaResponseListener> {

    public RequestCategoryMedia(final MetadataController controller,
                                MetadataV1.CategoryMediaResponseListener listener) {

        super(controller, RequestType.REQUEST_CATEGORY_MEDIA, new FilterCategoryMedia(), listener);
        
    }

    @Override
    protected final void onMetadataSuccess(Bundle result) {
        super.onMetadataSuccess(result);
        try {
            // Parsing runs on the thread that delivers onMetadataSuccess, so only the finished
            // array is handed over to the client handler.
            final JSONArray media = new JSONArray(getResponseString(result));
            post(new Runnable() {
                @Override
                public void run() {
                	if (mClientListener != null) {
                        mClientListener.onCategoryMediaReceived(media);
                    }
                }
            });
        } catch (JSONException e) {
            onMetadataError(MetadataV1.Error.ERROR_SERVER_ERROR);
        }
    }

    @Override
    public final void executeAsync() {
        super.executeAsync();
    }

    @Override
    public final void cancel() {
        super.cancel();
    }

    @Override
    public final FilterCategoryMedia getFilter() {
        return super.getFilter();
    }

}
