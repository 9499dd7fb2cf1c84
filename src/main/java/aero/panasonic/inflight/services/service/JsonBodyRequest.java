package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The JsonBodyRequest for building json body
 */
class JsonBodyRequest extends BaseServiceRequest {

	private static String TAG = "\u02c9";

	/**
	 * Constructor with method,url,mResponseListener and mErrorListener
	 * @param method
	 * @param url
	 * @param listener
	 * @param errorListener
	 */
	JsonBodyRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
	}

	/**
	 *Builds the params main body
	 * @param paramsMap
	 * @return
	 */
	private static String buildJsonObject(Map<String, String> paramsMap) {

		//Creating params into JSONObject.
		final JSONObject jsonObject = new JSONObject();


		String jsonBody = "";

		try {



			// Every value must be JSON array text, and each key maps to its parsed array. For
			// example, {"ids":"[1,2]"} gives {"ids":[1,2]}.
			for (Map.Entry<String, String> entry : paramsMap.entrySet()) {

				//Adding each value as a JSON array into JSONObject.
				jsonObject.put(entry.getKey(), new JSONArray(entry.getValue()));
			}


			jsonBody = jsonObject.toString();
		} catch(Exception e) {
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

				Log.v(TAG, "Post Params " + JsonBodyRequest.buildJsonObject(params));
				return JsonBodyRequest.buildJsonObject(params).toString().getBytes("UTF-8");
			} catch(UnsupportedEncodingException uee) {
				Log.e(TAG, "Error " + uee.getMessage());

				return null;
			}
		}

		return null;
	}

	@Override
    public String getBodyContentType() {
        // Matches the JSON text that getBody produces.
        return "application/json";
    }

}
