/*
 * Runs the classic registration. It posts the given information to the server's REGISTER endpoint
 * and turns the JSON reply into a RegisterResult. The body also carries an appid taken from the
 * configuration's serverUrl when the task is built. The status field decides the outcome:
 * REGISTERED must carry an auth token, PENDING and REJECTED carry a reason, and anything else
 * counts as an error. An exception during the post becomes an ERROR result instead of being
 * thrown.
 */
package com.tornemex.pax.sdk;

import org.json.JSONException;

import com.tornemex.http.HTTPRequestHandler;
import com.tornemex.http.HTTPRequestManager;
import com.tornemex.json.JSONHelper;
import com.tornemex.pax.sdk.exceptions.APXException;
import com.tornemex.pax.sdk.exceptions.APXKeyNotExistException;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONObject;

final class TaskAuthenticationClassic extends AuthenticationTask {

    TaskAuthenticationClassic(JSONObject information) {
        this(APXConfigurationManager.Singleton.get().currentServer, APXConfigurationManager.Singleton.get().serverUrl, information);
    }

    private TaskAuthenticationClassic(APXServer server, String _appId, JSONObject theInformation) {
        super(server, _appId, theInformation);
        try {
            // requestBody comes from AuthenticationTask. JSONObject.put declares JSONException,
            // which sneakyThrow rethrows unchecked so the constructor needs no throws clause.
            requestBody.put("appid", _appId);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final RegisterResult call() throws Exception {
        final HTTPRequestManager manager = new HTTPRequestManager();
        final RegisterResult result;
        try {
            result = manager.post(server.getEndpointUrl(APXServer.Endpoint.REGISTER, authToken), requestBody, new RegisterHTTPRequestHandler());
        } catch (Exception e) {
            // A failure becomes an ERROR result that carries the exception's message and the
            // exception itself.
            return new RegisterResult(new APXRegisterResult(APXRegisterResult.APXRegisterStatus.ERROR, e.getMessage(), e));
        }
        return result;
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler sees no checked
        // exception. The return type lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }

    private final class RegisterHTTPRequestHandler implements HTTPRequestHandler {

        @Override
        public final Object consume(Response response) throws Exception {
            return consumeResponse(response);
        }

        private static RegisterResult consumeResponse(Response response) throws IOException, APXException, JSONException {
            final String body = response.body().string();
            final JSONObject jsonObject = new JSONObject(body);
            final APXRegisterResult registerResult;
            String authToken = null;
            String catalogId = null;
            // A missing status defaults to "ERROR". A status string that names no enum constant
            // makes valueOf throw IllegalArgumentException.
            APXRegisterResult.APXRegisterStatus rstResState = APXRegisterResult.APXRegisterStatus.valueOf(JSONHelper.opt(jsonObject, "status", "ERROR"));
            switch (rstResState) {
                case REGISTERED:
                    if (!jsonObject.has("auth_token")) {
                        throw new APXKeyNotExistException("The authentication response does not return a registerV2");
                    }
                    // Removing auth_token and catalog_id keeps them out of the JSON that is stored
                    // in APXRegisterResult. They travel only in RegisterResult.
                    authToken = jsonObject.remove("auth_token").toString();
                    if (jsonObject.has("catalog_id")) {
                        catalogId = jsonObject.remove("catalog_id").toString();
                    }
                    registerResult = new APXRegisterResult(rstResState, jsonObject, null);
                    break;
                case PENDING:
                case REJECTED:
                    final String message = JSONHelper.opt(jsonObject, "reason", "Unknown error");
                    registerResult = new APXRegisterResult(rstResState, jsonObject, message);
                    break;
                default:
                    registerResult = new APXRegisterResult(APXRegisterResult.APXRegisterStatus.ERROR, jsonObject, "Unknown error");
                    break;
            }
            return new RegisterResult(registerResult, authToken, catalogId);
        }
    }

}
