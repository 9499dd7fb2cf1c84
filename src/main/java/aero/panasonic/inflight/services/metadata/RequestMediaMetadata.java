/*
 * Requests metadata for media and delivers it to the client listener as a JSONObject. On success,
 * the response string taken from the bundle is parsed first. If the text is not valid JSON,
 * ERROR_SERVER_ERROR is reported. Otherwise the parsed object is passed to onMediaMetadataReceived
 * through a posted Runnable.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("rawtypes")
public final class RequestMediaMetadata extends
		RequestBase<FilterMediaMetadata, MetadataV1.MediaMetadataResponseListener> {

	public RequestMediaMetadata(MetadataController metadataController,
			MetadataV1.MediaMetadataResponseListener listener) {
		super(metadataController, RequestType.REQUEST_MEDIA_METADATA,
				new FilterMediaMetadata(), listener);
	}

	@Override
	protected final void onMetadataSuccess(Bundle bundle) {

		super.onMetadataSuccess(bundle);

		// Parsing happens before anything is posted, so malformed text produces only the error
		// callback and never a partial delivery.
		try {
			final JSONObject response = new JSONObject(
					getResponseString(bundle));
			post(new Runnable() {
				@Override
				public final void run() {
					if (mClientListener != null) {
						((MetadataV1.MediaMetadataResponseListener) mClientListener)
								.onMediaMetadataReceived(response);
					}
				}
			});

		} catch (JSONException e) {
			onMetadataError(MetadataV1.Error.ERROR_SERVER_ERROR);
		}
	}

	@Override
	public void executeAsync() {
		super.executeAsync();
	}

	@Override
	public void cancel() {
		super.cancel();
	}

	@Override
	public FilterMediaMetadata getFilter() {
		return super.getFilter();
	}
}
