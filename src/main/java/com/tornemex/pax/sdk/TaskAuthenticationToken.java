/*
 * Exchanges device registration details for an authentication token by posting to the server's
 * token endpoint. The URL, authToken and requestBody come from the AuthenticationTask base, and
 * the inner handler turns the HTTP response into a RegisterResult. A 200 gives REGISTERED with the
 * token and optional catalog id split out, 400 gives REJECTED, and any other status gives ERROR. A
 * thrown exception also gives ERROR, so call reports failures through its result.
 */
package com.tornemex.pax.sdk;

import com.tornemex.http.HTTPRequestHandler;
import com.tornemex.http.HTTPRequestManager;

import okhttp3.Response;

import org.json.JSONObject;

final class TaskAuthenticationToken extends AuthenticationTask
{
    /** Constructor
     * @param register Json object with device registration details
     */
    TaskAuthenticationToken(JSONObject register)
    {
        // Server and base URL are read from the configuration singleton once, at construction, so
        // later configuration changes do not affect this task.
        this(APXConfigurationManager.Singleton.get().currentServer,
                APXConfigurationManager.Singleton.get().serverUrl,
                register);
    }

    /** Constructor
     * @param server The server we are working with
     *
     * @param baseUrl The SDK base URL.
     */
    private TaskAuthenticationToken(APXServer server, String baseUrl, JSONObject register)
    {
        super(server, baseUrl, register);
    }

    @Override
    public final RegisterResult call() throws Exception
    {
        RegisterResult ret;

        HTTPRequestManager http = new HTTPRequestManager();

        try
        {
            ret = http.post(server.getEndpointUrl(
                    APXServer.Endpoint.TOKEN,
                    authToken), requestBody,
                    new RegisterHTTPRequestHandler());

        }
        catch(Exception ex)
        {
            // Any exception thrown by the post becomes an ERROR result carrying the exception and
            // its message.
            ret = new RegisterResult(new APXRegisterResult(APXRegisterResult.APXRegisterStatus.ERROR,
                    ex.getMessage(), ex));
        }

        return ret;
    }

    private final class RegisterHTTPRequestHandler implements HTTPRequestHandler
    {
        @Override
        public final Object consume(Object response) throws Exception
        {
            // Casts to an OkHttp Response, so any other object type fails with ClassCastException.
            return parseResponse((Response)response);
        }

        @Override
        public final Object consume(Response response) throws Exception
        {
            return parseResponse(response);
        }

        private static RegisterResult parseResponse(Response response) throws Exception
        {
            // The body is parsed as JSON before the status is checked, so every status, errors
            // included, needs a JSON object body.
            String resultStr = response.body().string();

            JSONObject resultJSON = new JSONObject(resultStr);

            APXRegisterResult result = null;
            String token     = null;
            String catalogId = null;

            int response_code = response.code();
            switch(response_code)
            {
                case 200:
                {
                    // Removing auth_token and catalog_id leaves only the other fields in the JSON
                    // stored on the result; a 200 without auth_token makes remove return null and
                    // toString throw.
                    token = resultJSON.remove("auth_token").toString();
                    if(resultJSON.has("catalog_id"))
                        catalogId = resultJSON.remove("catalog_id").toString();

                    result = new APXRegisterResult(APXRegisterResult.APXRegisterStatus.REGISTERED, resultJSON, null);
                    break;
                }

                case 400:
                {
                    APXRegisterResult.APXRegisterStatus status = APXRegisterResult.APXRegisterStatus.REJECTED;

                    result = new APXRegisterResult(status, resultJSON, null);
                    break;
                }

                default:
                {
                    result = new APXRegisterResult(APXRegisterResult.APXRegisterStatus.ERROR,
                            resultJSON, "Unknown error");
                    break;
                }
            }

            return new RegisterResult(result, token, catalogId);
        }
    }
}
