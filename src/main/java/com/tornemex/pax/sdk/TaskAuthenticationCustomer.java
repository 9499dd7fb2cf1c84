/*
 * Runs customer registration. It posts the given information to the CUSTOMER endpoint of the
 * configured server and maps the reply by HTTP status code instead of a status field. A 201 yields
 * REGISTERED with the auth token and an optional catalog id, while 404 and every other code yield
 * ERROR with a message. Any failure while posting or parsing becomes an ERROR result, and unlike
 * the classic task no appid is added to the body.
 */
package com.tornemex.pax.sdk;

import com.tornemex.http.HTTPRequestHandler;
import com.tornemex.http.HTTPRequestManager;

import okhttp3.Response;

import org.json.JSONObject;

final class TaskAuthenticationCustomer extends AuthenticationTask {

    TaskAuthenticationCustomer(JSONObject information) {
        this(APXConfigurationManager.Singleton.get().currentServer,
                APXConfigurationManager.Singleton.get().serverUrl, information);
    }

    private TaskAuthenticationCustomer(APXServer server, String appId, JSONObject theInformation) {
        super(server, appId, theInformation);
    }

    @Override
    public final RegisterResult call() throws Exception {
        final HTTPRequestManager manager = new HTTPRequestManager();
        final RegisterResult result;
        try {
            final String url = server.getEndpointUrl(APXServer.Endpoint.CUSTOMER, authToken).toString();
            result = manager.post(url, requestBody, new RegisterHTTPRequestHandler());
        } catch (Exception e) {
            // A post failure becomes an ERROR result that carries the exception's message and the
            // exception itself.
            return new RegisterResult(new APXRegisterResult(APXRegisterResult.APXRegisterStatus.ERROR,
                    e.getMessage(), e));
        }
        return result;
    }

    private final class RegisterHTTPRequestHandler implements HTTPRequestHandler {

        @Override
        public final Object consume(Response response) throws Exception {
            return consumeResponse(response);
        }

        private static RegisterResult consumeResponse(Response response) throws Exception {

            APXRegisterResult registerResult;
            String authToken = null;
            String catalogId = null;

            // Reading the body and parsing the JSON both sit inside the try, so a non-JSON body
            // ends as an ERROR result with no JSON.
            try {
                final String body = response.body().string();
                final JSONObject jsonObject = new JSONObject(body);
                final int responseCode = response.code();
                switch (responseCode) {
                    case 201:
                        // remove returns null when auth_token is absent, so toString throws and
                        // the catch below turns a 201 without a token into ERROR.
                        authToken = jsonObject.remove("auth_token").toString();
                        if (jsonObject.has("catalog_id")) {
                            catalogId = jsonObject.remove("catalog_id").toString();
                        }
                        registerResult = new APXRegisterResult(APXRegisterResult.APXRegisterStatus.REGISTERED, jsonObject, null);
                        break;
                    case 404:
                        registerResult = new APXRegisterResult(APXRegisterResult.APXRegisterStatus.ERROR, jsonObject, "Endpoint not activated or invalid configuration");
                        break;
                    default:
                        registerResult = new APXRegisterResult(APXRegisterResult.APXRegisterStatus.ERROR, jsonObject, "Unknown error");
                        break;
                }

            } catch (Exception e) {
                // The parsed JSON and the exception are both dropped here. The token and catalog
                // id stay null unless they were set before the failure.
                registerResult = new APXRegisterResult(APXRegisterResult.APXRegisterStatus.ERROR, null, "Unknown error");
            }
            return new RegisterResult(registerResult, authToken, catalogId);
        }
    }

}
