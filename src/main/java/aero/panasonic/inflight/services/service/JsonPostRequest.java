/*
 * Sends a request whose body is JSON with every request parameter copied under "params", and
 * declares that body as application/json. getBody takes the map from getParams, and encodeParams
 * turns it into text that is then encoded as UTF-8. For example, {lang=en} gives
 * {"params":{"lang":"en"}}.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Post request with a JSON body
 */
class JsonPostRequest extends BaseServiceRequest
{
    private static final String TAG = "\u02cc";

    JsonPostRequest(int requestMethod, String url, Response.Listener<String> listener,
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
    private static String encodeParams(Map<String, String> params)
    {
        // Returned unchanged when building throws, so the caller gets "" rather than partial JSON.
        String encodedParams = "";
        try
        {
            final JSONObject postDataJsonObject = new JSONObject();
            final JSONObject params1 = new JSONObject();
            Iterator it = params.entrySet().iterator();
            while (it.hasNext())
            {
                Map.Entry pair = (Map.Entry) it.next();
                params1.put((String) pair.getKey(), pair.getValue());
            }

            postDataJsonObject.put("params", params1);
            encodedParams = postDataJsonObject.toString();
        }
        catch (Exception e)
        {
            // Catches every Exception, not only JSONException, so any failure while building gives
            // the empty string.
            Log.e(TAG, "Exception " + e.toString());
        }

        return encodedParams;
    }

    @Override
    public byte[] getBody() throws AuthFailureError
    {
        Map<String, String> params = getParams();
        // A null or empty map yields a null body.
        if (params != null && params.size() > 0)
        {
            try
            {
                Log.v(TAG, "Post Params " + encodeParams(params));
                // If encoding failed, this is an empty byte array, not null.
                return encodeParams(params).toString().getBytes("UTF-8");
            }
            catch (UnsupportedEncodingException uee)
            {
                Log.e(TAG, "Error " + uee.getMessage());
            }
        }
        return null;
    }

    @Override
    public String getBodyContentType()
    {
        // Replaces Volley's default form-encoded type so the server reads the body as JSON; no
        // charset parameter is sent, although the body is always UTF-8.
        return "application/json";
    }
}
