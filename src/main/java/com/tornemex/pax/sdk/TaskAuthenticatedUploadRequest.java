/*
 * Sends a prepared multipart upload as a Callable. At call time it reads the auth token from
 * TokenManager and the server and base URL from APXConfigurationManager. The token goes into the
 * request's headers map under auth_token and, for ACES_MODULAR servers, into an Authorization
 * header. The target URL is the server's endpoint prefix plus the request's relative URL.
 */
package com.tornemex.pax.sdk;

import com.tornemex.http.HTTPRequestManager;
import com.tornemex.http.RequestType;

import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.concurrent.Callable;

import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.Response;

final class TaskAuthenticatedUploadRequest implements Callable<Response> {

    private final APXAuthenticatedUploadRequest request;

    TaskAuthenticatedUploadRequest(APXAuthenticatedUploadRequest request) {
        this.request = request;
    }

    @Override
    public final Response call() throws Exception {
        final MultipartBody multipartBody = request.multipartBuilder.build();

        final Headers.Builder headersBuilder = new Headers.Builder();
        String authToken = TokenManager.Singleton.get().token;
        if (authToken != null) {
            // request.headers fills the same sendRequest argument that TaskAuthenticatedRequest
            // uses for query parameters.
            request.headers.put("auth_token", URLEncoder.encode(authToken, "UTF-8"));
            final APXServer server = APXConfigurationManager.Singleton.get().currentServer;
            if (server != null && server.getType().equals(APXServer.Type.ACES_MODULAR)) {
                headersBuilder.add("Authorization", "Token " + authToken);
            }
        }

        final HTTPRequestManager requestManager = new HTTPRequestManager();
        final RequestType httpRequestType = request.requestType;

        final APXConfigurationManager configurationManager = APXConfigurationManager.Singleton.get();
        // This check runs after the token step, so when no server is selected the auth_token entry
        // is already written before this throws.
        if (configurationManager.currentServer == null) {
            throw new IllegalStateException("A server should be selected to get its URLs");
        }
        final APXServer server = configurationManager.currentServer;
        final String url = server.getEndPointPrefix(configurationManager.serverUrl) + request.url;
        return requestManager.sendRequest(httpRequestType, Charset.defaultCharset(), url, request.headers, headersBuilder.build(), multipartBody);
    }


}
