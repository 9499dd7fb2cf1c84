/*
 * Fetches a decryption password for one item with an authenticated POST to the server's DECRYPTION
 * endpoint, run through Callable.call. The parameters map given to the constructor is the request
 * body, with auth_token added when present. A 200 body is searched for a password field, falling
 * back to license_jwt. A 404, any other non-200 status, a request exception or an unparseable body
 * each set an APXException cause that is thrown at the end.
 */
package com.tornemex.pax.sdk;

import com.tornemex.pax.sdk.exceptions.APXException;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.concurrent.Callable;

import okhttp3.Response;

import org.json.JSONObject;

class TaskGetPassword implements Callable<Object>
{
    static final AcesLog logger = AcesLog.Singleton.get();
    private final String itemId;
    private final String authToken;

    @Override
    public Object call() throws Exception
    {
        // The map passed here is the constructor's own map, so the caller's map receives the
        // auth_token entry.
        return downloadPassword(parameters);
    }

    private final APXServer server;

    private final HashMap<String, Object> parameters;

    TaskGetPassword(APXServer server, String itemId, String authToken, HashMap<String, Object> parameters)
    {
        this.itemId = itemId;
        this.authToken = authToken;
        this.server = server;
        this.parameters = parameters;
    }

    private String downloadPassword(HashMap<String, Object> parameters) throws Exception
    {

        String resultText = null;
        String password = null;

        APXException.APXCause errorCode = null;

        APXException ret = null;

        Response response = null;

        String endpointSuffix = server.getEndpointSuffix(APXServer.Endpoint.DECRYPTION, itemId, authToken);

        if (authToken != null)
            parameters.put("auth_token", authToken);

        try
        {
            APXAuthenticationManager.Singleton authenticationManager = APXAuthenticationManager.Singleton.get();
            response = authenticationManager.performCustomAuthenticatedRequestWithURL(server, itemId, authToken, APXRequestTypes.POST, endpointSuffix, null, parameters);


            // check result status
            int statusCode = response.code();
            if (statusCode == HttpURLConnection.HTTP_OK)
            {
                // it worked.
                resultText = response.body().string();
            } else if (statusCode == HttpURLConnection.HTTP_NOT_FOUND)
            {
                // 404 is reported as an unknown item rather than passed to the generic status
                // parser.
                errorCode = APXException.APXCause.UNKNOWN_ITEM;
                // Bodies on failure paths are closed explicitly; the 200 path reads the body with
                // string(), which closes it.
                response.body().close();
            } else
            {
                // Failed.
                errorCode = APXAuthenticationManager.Singleton.get().parseAuthenticatedRequestErrorCode(response);
                response.body().close();
            }
        }
        catch (Exception password_reg_ex)
        {
            // Close failures are ignored so the original request exception is the one reported.
            if (response != null)
                try
                {
                    response.body().close();
                } catch (Exception e)
                {
                }
            // Only this path sets ret, so only request exceptions are attached as the thrown
            // APXException's cause.
            ret = APXAuthenticationManager.Singleton.get().parseAuthenticatedRequestException(password_reg_ex);
            errorCode = ret.getAPXCause();
        }

        // If the query was successful
        if (resultText != null)
        {
            try
            {
                JSONObject resultJSON = new JSONObject(resultText);

                // See if we have 'password' in returned data.
                try
                {
                    // getString throws when the key is absent, so a missing password leaves the
                    // value null and moves on to license_jwt.
                    password = resultJSON.getString("password");
                } catch (Exception ignored)
                {
                }

                // Otherwise we may have 'license_jwt' as output parameter.
                if (password == null)
                {
                    try
                    {
                        password = resultJSON.getString("license_jwt");
                    } catch (Exception ignored)
                    {
                    }

                    // If we don't have either, this is a failure.
                    if (password == null)
                        errorCode = APXException.APXCause.PASSWORD_NOT_FOUND;
                }

                logger.info(TaskGetPassword.class, "Download password successes ...");
            } catch (Exception processing_exception)
            {
                // A 200 body that is not a JSON object is reported as UNKNOWN.
                errorCode = APXException.APXCause.UNKNOWN;
            }
        }

        if (errorCode != null)
        {
            // We have encountered an error.
            throw new APXException("Could not retrieve password",ret,errorCode);
        }

        // Reached only with no error code set; after a 200 response this means password holds the
        // password or license_jwt value.
        return password;
    }
}
