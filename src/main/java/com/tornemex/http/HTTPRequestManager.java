/*
 * Wraps one shared OkHttpClient for blocking calls. The get and post overloads build a Request and
 * pass it to execute, which runs it on the calling thread and hands the response to the
 * HTTPRequestHandler. sendRequest picks the method from a RequestType and returns the raw
 * Response. Query parameters pass through withQuery and are kept as already encoded only on the
 * sendRequest path.
 */
package com.tornemex.http;

import java.net.URL;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * The SDK's HTTP client. Calls with a handler give it the response and close the response after;
 * sendRequest hands the response itself to the caller, who closes it.
 */
public class HTTPRequestManager {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * One static client shares its connection pool across all instances; connecting may take up to
     * 30 seconds and each read up to 60.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    /**
     * The empty header set means no headers are sent beyond OkHttp's own.
     */
    public <T> T get(URL url, HTTPRequestHandler<?> handler) throws Exception {
        return get(url, new Headers.Builder().build(), handler);
    }

    public <T> T get(URL url, Headers headers, HTTPRequestHandler<?> handler) throws Exception {
        Request request = new Request.Builder().url(url).headers(headers).get().build();
        return execute(request, handler);
    }

    /**
     * Values go through withQuery unencoded, so OkHttp percent-encodes them; for example "a b"
     * becomes "a%20b".
     */
    public <T> T get(Charset charset, String url, Map<String, String> params, HTTPRequestHandler<?> handler) throws Exception {
        Request request = new Request.Builder().url(withQuery(url, params, false)).get().build();
        return execute(request, handler);
    }

    public <T> T post(URL url, JSONObject body, HTTPRequestHandler<?> handler) throws Exception {
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(JSON, body.toString())).build();
        return execute(request, handler);
    }

    /**
     * A malformed string throws MalformedURLException before any request is built.
     */
    public <T> T post(String url, JSONObject body, HTTPRequestHandler<?> handler) throws Exception {
        return post(new URL(url), body, handler);
    }

    public Response sendRequest(RequestType type, Charset charset, String url, Map<String, String> params,
                                Headers headers, RequestBody body) throws Exception {
        Request.Builder builder = new Request.Builder().url(withQuery(url, params, true)).headers(headers);
        // A null type throws NullPointerException here, before any call is made.
        switch (type) {
            case POST:
                builder.post(body);
                break;
            case PUT:
                builder.put(body);
                break;
            case PATCH:
                builder.patch(body);
                break;
            // OkHttp allows DELETE with a null body, whereas POST, PUT and PATCH fail at once
            // without one.
            case DELETE:
                builder.delete(body);
                break;
            case HEAD:
                builder.head();
                break;
            // GET lands here, and the body is ignored.
            default:
                builder.get();
                break;
        }
        return client.newCall(builder.build()).execute();
    }

    /**
     * sendRequest's callers encode their query values themselves; the others pass them plain.
     */
    private static HttpUrl withQuery(String url, Map<String, String> params, boolean encoded) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (encoded) {
                    // An encoded value is kept as given, so "a%20b" stays "a%20b", where the plain
                    // branch would send "a%2520b".
                    builder.addEncodedQueryParameter(param.getKey(), param.getValue());
                } else {
                    builder.addQueryParameter(param.getKey(), param.getValue());
                }
            }
        }
        return builder.build();
    }

    @SuppressWarnings("unchecked")
    private static <T> T execute(Request request, HTTPRequestHandler<?> handler) throws Exception {
        // The response is closed once consume returns or throws, so a handler must read the body
        // inside consume.
        try (Response response = client.newCall(request).execute()) {
            return (T) handler.consume(response);
        }
    }
}
