/*
 * Requests metadata for a set of media URIs and delivers the parsed JSON response to the list
 * listener. executeAsync refuses to start when the filter holds no URIs and reports
 * ERROR_REQUIRED_FIELD_MISSING instead. Otherwise the base request runs. On success the raw
 * response is logged at verbose level and then parsed. A JSON parse failure is reported as
 * ERROR_SERVER_ERROR, and a valid object is posted to onMediaMetadataListReceived.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("rawtypes")
public final class RequestMediaMetadataList
		extends
		RequestBase<FilterMediaMetadataList, MetadataV1.MediaMetadataListResponseListener> {
	private static final String TAG = "RequestMediaMetadataList";

	public RequestMediaMetadataList(MetadataController metadataController,
			MetadataV1.MediaMetadataListResponseListener listener) {
		super(metadataController, RequestType.REQUEST_MEDIA_METADATA_LIST,
				new FilterMediaMetadataList(), listener);
	}

	@Override
	protected final void onMetadataSuccess(Bundle bundle) {
		super.onMetadataSuccess(bundle);

		try {
			// The response string is read once for this log line and read again for parsing below.
			Log.v(TAG, "onMetadataSuccess():" + getResponseString(bundle));
			final JSONObject response = new JSONObject(
					getResponseString(bundle));
			post(new Runnable() {
				@Override
				public final void run() {
					if (mClientListener != null) {
						((MetadataV1.MediaMetadataListResponseListener) mClientListener)
								.onMediaMetadataListReceived(response);
					}
				}
			});

		} catch (JSONException e) {
			onMetadataError(MetadataV1.Error.ERROR_SERVER_ERROR);
		}
	}

	@Override
	public void executeAsync() {
		// A null collection and an empty one both count as missing, so the base request never
		// starts without at least one URI.
		if (getFilter().getMediaUris() == null
				|| getFilter().getMediaUris().isEmpty()) {
			// The error is delivered through the client handler, so it must exist first
			super.ensureClientHandler();
			onMetadataError(MetadataV1.Error.ERROR_REQUIRED_FIELD_MISSING);
		} else {
			super.executeAsync();
		}
	}

	@Override
	public void cancel() {
		super.cancel();
	}

	@Override
	public FilterMediaMetadataList getFilter() {
		return super.getFilter();
	}
}
