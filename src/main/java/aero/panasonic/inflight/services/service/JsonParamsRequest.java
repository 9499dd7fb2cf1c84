/*
 * Sends a request whose body is a JSON object that puts every request parameter under "params",
 * each key and string value copied as given. getBody reads the map from getParams and returns the
 * UTF-8 bytes of that JSON. For example, {a=1, b=x} becomes {"params":{"a":"1","b":"x"}}.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Post request with a JSON body
 */
class JsonParamsRequest extends BaseServiceRequest
{
    private static final String TAG = "\u02d1";

    JsonParamsRequest(int requestMethod, String url, Response.Listener<String> listener,
                      Response.ErrorListener errorListener)
    {
        super(requestMethod, url, listener, errorListener);
    }

    /**
     * Builds and returns the JSON string for the body-content of a http post
     * or an empty string if an error occurred.
     *
     * @param params the params
     * @return A JSON string or empty string
     */
    private static String buildParams(Map<String, String> params)
    {
        // Stays empty if a JSONException is thrown, so callers get "" instead of partial JSON.
        String encodedParams = "";
        try
        {
            final JSONObject postDataJsonObject = new JSONObject();
            final JSONObject params1 = new JSONObject();
            Iterator it = params.entrySet().iterator();
            while (it.hasNext())
            {
                Map.Entry pair = (Map.Entry) it.next();
                // With the org.json put method, an entry whose value is null removes that key, so
                // such entries do not appear in the body.
                params1.put((String) pair.getKey(), pair.getValue());
            }

            postDataJsonObject.put("params", params1);
            encodedParams = postDataJsonObject.toString();
        }
        catch (JSONException e)
        {
            Log.e(TAG, "Exception " + e.toString());
        }

        return encodedParams;
    }

    @Override
    public byte[] getBody() throws AuthFailureError
    {
        Map<String, String> params = getParams();
        // Returns null, meaning no body, when the map is null or empty.
        if (params != null && params.size() > 0)
        {
            try
            {
                String value =  buildParams(params).toString();
                Log.v(TAG, "Post Params " + value.getBytes("UTF-8"));
                // A failed build yields the empty string, which encodes to an empty byte array.
                return buildParams(params).toString().getBytes("UTF-8");
            }
            catch (UnsupportedEncodingException uee)
            {
                // UTF-8 support is required on every Java platform, so this fallback to a null
                // return is not expected to run.
                Log.e(TAG, "Error " + uee.getMessage());
            }
        }
        return null;
    }
}
