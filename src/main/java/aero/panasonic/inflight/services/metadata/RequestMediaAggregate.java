/*
 * Runs one request for the child media of an aggregate item: the file named in the controller's
 * result bundle is read and parsed into a JSON array that is posted to the listener, and malformed
 * text is reported as ERROR_SERVER_ERROR.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;

public final class RequestMediaAggregate
        extends RequestBase<FilterMediaAggregate, MetadataV1.MediaAggregateResponseListener> {
    public RequestMediaAggregate(final MetadataController controller,
                                 MetadataV1.MediaAggregateResponseListener listener) {

        // The filter starts empty, and the request type id goes into the parcel alongside it so
        // the controller can tell which query this is.
        super(controller, RequestType.REQUEST_MEDIA_AGGREGATE, new FilterMediaAggregate(), listener);
        
    }

    @Override
    protected final void onMetadataSuccess(Bundle result) {
        super.onMetadataSuccess(result);
        try {
            final JSONArray aggregates = new JSONArray(getResponseString(result));
            post(new Runnable() {
                @Override
                public void run() {
                	if (mClientListener != null) {
                        mClientListener.onMediaAggregateReceived(aggregates);
                    }
                }
            });
        } catch (JSONException e) {
            onMetadataError(MetadataV1.Error.ERROR_SERVER_ERROR);
        }
    }

    @Override
    public final void executeAsync() {
        // Calling this while a run is in progress first cancels that run through the controller,
        // then submits again.
        super.executeAsync();
    }

    @Override
    public final void cancel() {
        super.cancel();
    }

    @Override
    public final FilterMediaAggregate getFilter() {
        return super.getFilter();
    }
}
