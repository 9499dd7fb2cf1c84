/*
 * Runs one category request: the controller hands back a result bundle whose response text is
 * parsed into a JSON array and posted to the listener through the handler set up in executeAsync,
 * while text that fails to parse becomes ERROR_SERVER_ERROR.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;

public final class RequestCategory
        extends RequestBase<FilterCategory, MetadataV1.CategoryResponseListener> {

	public RequestCategory(final MetadataController controller,
                           final MetadataV1.CategoryResponseListener listener) {

        super(controller, RequestType.REQUEST_CATEGORY, new FilterCategory(), listener);
		
	}

    @Override
    protected final void onMetadataSuccess(Bundle result) {
        super.onMetadataSuccess(result);
        try {
            final JSONArray categories = new JSONArray(getResponseString(result));
            post(new Runnable() {
                @Override
                public void run() {
                    // The listener may be null from the start or cleared in finalize, and the
                    // result is then dropped.
                    if (mClientListener != null) {
                        mClientListener.onCategoryReceived(categories);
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
        // Overriding widens the base's protected cancel to public, and it only acts while a
        // request is in progress.
        super.cancel();
    }

    @Override
    public final FilterCategory getFilter() {
        return super.getFilter();
    }

}
