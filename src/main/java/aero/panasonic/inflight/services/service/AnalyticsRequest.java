/*
 * Builds the body of an analytics POST: getBody takes the request's params and, when there are
 * any, passes them to buildLogBody. buildLogBody turns the flat string map into one log object
 * with the type, the timestamp and a data object. The fields in the data object depend on the
 * event type. It wraps that log in a one-element array, prepends a client_timestamp field, and
 * getBody sends the result as UTF-8 bytes.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.analytics.AnalyticsType;
import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The AnalyticsRequest for building json body
 */
class AnalyticsRequest extends BaseServiceRequest {

	private static final String TAG = "\u02bd";

	/**
	 * Constructor with method,url,mResponseListener and mErrorListener
	 * @param method
	 * @param url
	 * @param listener
	 * @param errorListener
	 */
	AnalyticsRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
	}

	/**
	 * Builds the form body holding the analytics log as json
	 * @param paramsMap
	 * @return
	 */
	private static String buildLogBody(Map<String, String> paramsMap) {
		final JSONArray   jsonArray  = new JSONArray();
		final JSONObject  data       = new JSONObject();
		final JSONObject  logs       = new JSONObject();
		//Creating params into JSONObject.
		String jsonBody  = "";
		// Stays empty when no "type" param is given, so no event branch below matches and "data"
		// is sent as an empty object.
		String eventType = "";

		try {

			if (null != paramsMap.get("type")) {
				eventType = paramsMap.get("type");
				logs.put("type", eventType);
			}

			if (null != paramsMap.get("timestamp")) {
				// The timestamp is sent as a JSON number, so it must parse as an int; a
				// non-numeric value throws NumberFormatException, which the JSONException handler
				// does not catch.
				logs.put("timestamp", Integer.parseInt(paramsMap.get("timestamp")));
			}

			if (AnalyticsType.SCREEN_CHANGE.getAnalyticsType().equalsIgnoreCase(eventType)) {
				if (null != paramsMap.get("param1")) {
					data.put("requested_screen", paramsMap.get("param1"));
				}

				if (null != paramsMap.get("param2")) {
					data.put("destination_screen", paramsMap.get("param2"));
				}

				//requested screen -> current_screen
				//destination screen -> requested_screen
				if (null != paramsMap.get("requestedScreen")) {
					data.put("current_screen", paramsMap.get("requestedScreen"));
				}

				// Written after param1 on purpose: put replaces the key, so with param1="A" and
				// destinationScreen="B" the log carries requested_screen="B".
				if (null != paramsMap.get("destinationScreen")) {
					data.put("requested_screen", paramsMap.get("destinationScreen"));
				}

				if (null != paramsMap.get("screenContent")) {
					data.put("screen_content", paramsMap.get("screenContent"));
				}

				if (null != paramsMap.get("screenCategory")) {
					data.put("screen_category", paramsMap.get("screenCategory"));
				}

				if (null != paramsMap.get("screenLanguageCode")) {
					data.put("screen_language_code", paramsMap.get("screenLanguageCode"));
				}

				if (null != paramsMap.get("current_screen_duration")) {
					// Like the timestamp, the duration must be an int string; "12" becomes the
					// number 12.
					data.put("current_screen_duration", Integer.parseInt(paramsMap.get("current_screen_duration")));
				}
			} else if (AnalyticsType.LANGUAGE_CHANGE.toString().equalsIgnoreCase(eventType)) {

				if (null != paramsMap.get("param1")) {
					data.put("current_language", paramsMap.get("param1"));
				}

				if (null != paramsMap.get("param2")) {
					data.put("requested_language", paramsMap.get("param2"));
				}
			} else if (AnalyticsType.APPLICATION_STATE.toString().equalsIgnoreCase(eventType)) {

				if (null != paramsMap.get("param1")) {
					data.put("app_name", paramsMap.get("param1"));
				}

				if (null != paramsMap.get("state")) {
					data.put("state", paramsMap.get("state"));
				}
			} else if (AnalyticsType.GAME_STATE.toString().equalsIgnoreCase(eventType)) {

				if (null != paramsMap.get("param1")) {
					data.put("game_name", paramsMap.get("param1"));
				}

				if (null != paramsMap.get("state")) {
					data.put("state", paramsMap.get("state"));
				}
			}

			// The data object is attached even when empty, so every log carries a "data" key.
			logs.put("data", data);
			Log.v(TAG, "Analytics data: " + data);
			jsonArray.put(logs);
			// Reads the timestamp again without a null check, so a missing "timestamp" param makes
			// parseInt throw here. With timestamp "100" the body starts
			// "client_timestamp=100&logs=[{...}]".
			jsonBody += "client_timestamp=" + Integer.parseInt(paramsMap.get("timestamp")) + "&logs=" + jsonArray;
		} catch (JSONException e) {
			Log.e(TAG, "JSONException : " + e.toString());
		}

		// Still "" if a JSONException was caught, because jsonBody is only assigned at the end of
		// the try block.
		return jsonBody;
	}

	@Override
	public byte[] getBody() throws AuthFailureError {
		final Map<String, String> params = getParams();


		// A null or empty params map gives a null body.
		if ((params != null) && (params.size() > 0)) {
			try {
				return AnalyticsRequest.buildLogBody(params).toString().getBytes("UTF-8");
			} catch (UnsupportedEncodingException uee) {
				Log.e(TAG, "Error " + uee.getMessage());
				return null;
			}
		}

		return null;
	}
}
