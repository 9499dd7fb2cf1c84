/*
 * Sends a plain GET with no headers or parameters to the server's HEALTHY path and returns the raw
 * OkHttp response.
 */
package com.tornemex.pax.sdk;

import com.tornemex.http.HTTPRequestManager;
import com.tornemex.http.RequestType;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.concurrent.Callable;

import okhttp3.Headers;
import okhttp3.Response;

final class TaskPingServer implements Callable<Response>
{
    private final APXServer server;

    TaskPingServer(APXServer server)
    {
        this.server = server;
    }

    @Override
    public final Response call() throws Exception
    {
        HTTPRequestManager http = new HTTPRequestManager();
        RequestType requestType = RequestType.GET;
        Headers.Builder headerBuilder = new Headers.Builder();
        // The HEALTHY suffix pattern is appended to the base URL as is, with no placeholder
        // filling.
        String url = server.getBaseUrl().toString() +
                APXServer.Endpoint.HEALTHY.mSuffixPattern;

        Response response = http.sendRequest(requestType, Charset.defaultCharset(), url, new HashMap<>(), headerBuilder.build(), null);

        // The response is returned unread, so the caller owns it and must close its body.
        return response;
    }
}
