/*
 * Runs a search by field values and routes the parsed JSON response to one of two listener
 * callbacks. A response without a "result_info" key goes to onMediaSearchByFieldResponseReceived.
 * When "result_info" is present, a listener implementing AdvanceMediaSearchByFieldResponseListener
 * receives onAdvanceMediaSearchByFieldResponseReceived. A plain MediaSearchByFieldResponseListener
 * still receives the basic callback. Text that is not valid JSON is reported as
 * ERROR_SERVER_ERROR.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("rawtypes")
public final class RequestMediaSearchByField
		extends
		RequestBase<FilterMediaSearchByField, MetadataV1.MediaSearchByFieldResponseListener> {

	public RequestMediaSearchByField(MetadataController metadataController,
			MetadataV1.MediaSearchByFieldResponseListener listener) {
		super(metadataController, RequestType.REQUEST_MEDIA_SEARCH_BY_FIELD,
				new FilterMediaSearchByField(), listener);
	}

	@Override
	protected final void onMetadataSuccess(Bundle bundle) {
		super.onMetadataSuccess(bundle);

		try {
			final JSONObject response = new JSONObject(
					getResponseString(bundle));
			// Without "result_info" the basic callback is used no matter which listener interface
			// the client supplied.
			if (!response.has("result_info")) {
				post(new Runnable() {

					@Override
					public final void run() {
						if (mClientListener != null) {
							((MetadataV1.MediaSearchByFieldResponseListener) mClientListener)
									.onMediaSearchByFieldResponseReceived(response);
						}
					}
				});
			}
			else {
				// The exclusion keeps an advanced listener that also matches the basic type from
				// taking this branch, so it reaches the advanced callback below.
				if (mClientListener instanceof MetadataV1.MediaSearchByFieldResponseListener
						&& !(mClientListener instanceof MetadataV1.AdvanceMediaSearchByFieldResponseListener)) {
					post(new Runnable() {

						@Override
						public final void run() {
							if (mClientListener != null) {
								((MetadataV1.MediaSearchByFieldResponseListener) mClientListener)
										.onMediaSearchByFieldResponseReceived(response);
							}
						}
					});
				}
				else if (mClientListener instanceof MetadataV1.AdvanceMediaSearchByFieldResponseListener) {
					// If "result_info" is present and the listener matches neither type, including
					// a null listener, nothing is posted and no error is reported.
					post(new Runnable() {

						@Override
						public final void run() {
							if (mClientListener != null) {
								((MetadataV1.AdvanceMediaSearchByFieldResponseListener) mClientListener)
										.onAdvanceMediaSearchByFieldResponseReceived(response);
							}
						}
					});
				}
			}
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
	public FilterMediaSearchByField getFilter() {
		return super.getFilter();
	}
}
