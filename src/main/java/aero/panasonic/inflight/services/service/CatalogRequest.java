/*
 * Sends a request whose body is JSON built from the request's parameter map, where each map key is
 * itself the JSON text of one catalog object and the values are never read. getBody takes the map
 * from getParams, parses every key, gathers the results in an array under "catalogs" inside
 * "params", and encodes the text as UTF-8. For example, the key {"id":1} gives
 * {"params":{"catalogs":[{"id":1}]}}.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Post request with a JSON body listing catalogs
 */
class CatalogRequest extends BaseServiceRequest
{
    private static final String TAG = "\u037a";

    CatalogRequest(int requestMethod, String url, Response.Listener<String> listener,
                   Response.ErrorListener errorListener)
    {
        super(requestMethod, url, listener, errorListener);
    }

    /**
     * Builds and returns the JSON string for the body-content of a http post
     * or an empty string if an error occurred.
     *
     * @param params the params, whose keys are the catalogs as JSON
     * @return A JSON string or empty string
     */
    private static String buildCatalogPayload(Map<String, String> params)
    {
        Log.v(TAG, "getPayload() " + params);
        // Starts empty so that a JSONException anywhere below makes the method return the empty
        // string rather than a partial payload.
        String encodedParams = "";
        try
        {
            final JSONObject postDataJsonObject = new JSONObject();
            final JSONObject paramsJsonObject = new JSONObject();
                final JSONArray catalogsJsonArray = new JSONArray();
                // Array order follows the map's key iteration order.
                Iterator it1 = params.keySet().iterator();
                String catalog;
                while (it1.hasNext())
                {
                    catalog = (String) it1.next();
                    Log.v(TAG, catalog);
                    // A key that is not valid JSON object text throws JSONException here, which
                    // discards the whole payload.
                    catalogsJsonArray.put(new JSONObject(catalog));
                }
                paramsJsonObject.put("catalogs", catalogsJsonArray);
            postDataJsonObject.put("params", paramsJsonObject);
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
        // A null or empty map gives a null body, so the request is sent without one.
        if (params != null && params.size() > 0)
        {
            try
            {
                String paramsValue = buildCatalogPayload(params);
                Log.v(TAG, "Post Params " + paramsValue.getBytes("UTF-8"));
                // If building failed this encodes the empty string, so the body is an empty byte
                // array rather than null.
                return buildCatalogPayload(params).toString().getBytes("UTF-8");
            }
            catch (UnsupportedEncodingException uee)
            {
                // Every Java platform must support UTF-8, so in practice this path is not reached;
                // if it were, the method would fall through and return null.
                Log.e(TAG, "Error " + uee.getMessage());
            }
        }
        return null;
    }
}
