/*
 * Performs one authenticated HTTP request as a Callable that returns the raw OkHttp response. The
 * constructor adds the app id to the query map. call copies the body parameters into a JSON object
 * and picks a request body by HTTP method. It adds the auth token as a query parameter and, for
 * ACES_MODULAR servers, as an Authorization header, then sends the request to baseUrl plus
 * endpointPath through HTTPRequestManager. The caller's query map is written to, so it must be
 * mutable and not null.
 */
package com.tornemex.pax.sdk;

import com.tornemex.http.HTTPRequestManager;
import com.tornemex.http.RequestType;

import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

final class TaskAuthenticatedRequest implements Callable<Response> {

    private static final MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");
    private final String appId;
    private final String authToken;
    private final String baseUrl;
    private final HashMap<String, Object> bodyParams;
    private final String endpointPath;
    private final APXRequestTypes requestType;
    private final HashMap<String, String> queryParams;
    private final APXServer.Type serverType;

    TaskAuthenticatedRequest(String baseUrl, String appId, String authToken, APXServer.Type serverType, APXRequestTypes requestType, String endpointPath,
                             HashMap<String, String> queryParams, HashMap<String, Object> bodyParams) {
        this.serverType = serverType;
        this.appId = appId;
        this.authToken = authToken;
        this.baseUrl = baseUrl;
        this.requestType = requestType;
        this.endpointPath = endpointPath;
        this.queryParams = queryParams;
        this.bodyParams = bodyParams;
        // This writes into the caller's map, so a map shared with other code keeps "appid" after
        // the task is built.
        this.queryParams.put("appid", this.appId);
    }

    @Override
    public final Response call() throws Exception {
        final HTTPRequestManager requestManager = new HTTPRequestManager();
        final HashMap<String, Object> parameterMap = new HashMap<>();

        // Null or empty bodyParams give an empty JSON object, serialized as "{}" for the methods
        // that send a body.
        if (bodyParams != null && !bodyParams.isEmpty()) {
            for (Map.Entry<String, Object> entry : bodyParams.entrySet()) {
                parameterMap.put(entry.getKey(), entry.getValue());
            }
        }

        final JSONObject parameterJSONObject = new JSONObject(parameterMap);
        final String postBodyString = parameterJSONObject.toString();
        final RequestType httpRequestType;
        final RequestBody requestBody;
        // DELETE, PUT, POST and PATCH send the JSON body. GET and HEAD send none, and any other
        // request type falls back to a GET with no body.
        switch (requestType) {
            case DELETE:
                httpRequestType = RequestType.DELETE;
                requestBody = RequestBody.create(jsonMediaType, postBodyString);
                break;
            case GET:
                httpRequestType = RequestType.GET;
                requestBody = null;
                break;
            case PUT:
                httpRequestType = RequestType.PUT;
                requestBody = RequestBody.create(jsonMediaType, postBodyString);
                break;
            case POST:
                httpRequestType = RequestType.POST;
                requestBody = RequestBody.create(jsonMediaType, postBodyString);
                break;
            case HEAD:
                httpRequestType = RequestType.HEAD;
                requestBody = null;
                break;
            case PATCH:
                httpRequestType = RequestType.PATCH;
                requestBody = RequestBody.create(jsonMediaType, postBodyString);
                break;
            default:
                httpRequestType = RequestType.GET;
                requestBody = null;
                break;
        }

        final Headers.Builder headersBuilder = new Headers.Builder();
        if (authToken != null) {
            // The token is URL-encoded first, so "a b+c" becomes "a+b%2Bc".
            queryParams.put("auth_token", URLEncoder.encode(authToken, "UTF-8"));
            // serverType must be non-null whenever a token is given, because equals is called on
            // it.
            if (serverType.equals(APXServer.Type.ACES_MODULAR)) {
                headersBuilder.add("Authorization", "Token " + authToken);
            }
        }

        final String urlWithoutHost = endpointPath;


        // baseUrl and endpointPath are concatenated directly, so one of them must supply the
        // joining slash. The platform's default charset is passed along.
        return requestManager
                .sendRequest(httpRequestType,
                        Charset.defaultCharset(),baseUrl + urlWithoutHost,
                        queryParams,
                        headersBuilder.build(), requestBody);
    }

}
