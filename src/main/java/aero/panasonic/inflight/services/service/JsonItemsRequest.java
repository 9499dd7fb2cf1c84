package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The JsonItemsRequest for building json body
 */
class JsonItemsRequest extends BaseServiceRequest {

	private static String TAG = "\u02c8";

	/**
	 * Constructor with method,url,mResponseListener and mErrorListener
	 * @param method
	 * @param url
	 * @param listener
	 * @param errorListener
	 */
	JsonItemsRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
	}

	//The RetryPolicy determines how long requests should time out, and how many attempts should be made to retry the requests
	@Override
	public Request<?> setRetryPolicy(RetryPolicy retryPolicy) {
		//set the connect time out to 60000 milliseconds(60 secs) and no.of retry to '0'
		return super.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1));
	}

	/**
	 *Builds the params main body
	 * @param paramsMap
	 * @return
	 */
	private static String buildJsonBody(Map<String, String> paramsMap) {


		//Creating params into JSONObject.
		final JSONObject jsonObject = new JSONObject();
		// Only the "params" entry is used and must hold JSON array text. For example, "[1,2]"
		// becomes {"params":{"items":[1,2]}}. Other keys are ignored.
		final JSONObject params = new JSONObject();


		String jsonBody = "";

		try {


			//Adding the items array into the params object.
			params.put("items", new JSONArray(paramsMap.get("params")));

			//Adding the params object into the main JSONObject.
			jsonObject.put("params", params);


			jsonBody = jsonObject.toString();
		} catch(JSONException e) {
			// Text that is not a JSON array is logged, and an empty body is returned.
			Log.e(TAG, "Exception " + e.toString());
		}


		return jsonBody;
	}

	@Override
	public byte[] getBody() throws AuthFailureError {
		Map<String, String> params = getParams();

        /*
         * Parameters list body
         */
		if ((params != null) && (params.size() > 0)) {
			try {
				// buildJsonBody depends only on the map, so building it again for the return
				// yields the same bytes.
				Log.v(TAG, "Post Params " + JsonItemsRequest.buildJsonBody(params).toString().getBytes("UTF-8"));

				return JsonItemsRequest.buildJsonBody(params).toString().getBytes("UTF-8");
			} catch(UnsupportedEncodingException uee) {
				Log.e(TAG, "Error " + uee.getMessage());

				return null;
			}
		}

		// No params means a null body.
		return null;
	}
}
