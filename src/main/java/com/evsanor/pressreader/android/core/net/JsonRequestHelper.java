/*
 * Setters fill the fields and return the helper so calls can be chained; get, post, put and delete
 * then turn those fields into one HTTP exchange. Nothing is sent until the returned Single is
 * subscribed. At that point execute picks a token, builds the address with buildUrl, writes the
 * body when there is one, and maps the status and body to a JsonElement. JsonNull stands for "no
 * content": a blank 2xx body, or a 404 when set404isEmpty(true) was called.
 */
package com.evsanor.pressreader.android.core.net;

import android.net.Uri;
import android.text.TextUtils;

import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.net.exception.ResponseException;
import com.evsanor.pressreader.android.core.resources.ResourceUrl;
import com.evsanor.pressreader.android.utils.file.FileUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import timber.log.Timber;

/**
 * A call to the online services' JSON API: the path under the base URL (the "online-services"
 * address of get-base-urls unless another is given), query parameters, an optional body, and the
 * service's access token as a bearer token. get/post/put/delete run on the io scheduler and give
 * the parsed answer; an HTTP status other than 2xx fails with a ResponseException.
 */
public class JsonRequestHelper {
    /**
     * Used for both the connect and the read limit, in milliseconds.
     */
    private static final int TIMEOUT = 30000;

    private String mBaseUrl;
    private final Service mService;
    private final String mPath;
    private final Uri.Builder mQuery = new Uri.Builder();
    private String mBody;
    private String mContentType = "application/json; charset=UTF-8";
    private String mToken;
    private boolean mPrVerificationWithKey;
    private boolean mNoToken;
    private boolean m404isEmpty;

    public JsonRequestHelper(Service service, String path) {
        this(null, service, path);
    }

    public JsonRequestHelper(String baseUrl, Service service, String path) {
        mBaseUrl = baseUrl;
        mService = service;
        mPath = path;
    }

    public JsonRequestHelper setBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
        return this;
    }

    public JsonRequestHelper appendQueryParameter(String name, String value) {
        // A null value adds nothing, so the parameter is left out rather than sent empty.
        if (value != null) {
            mQuery.appendQueryParameter(name, value);
        }
        return this;
    }

    public JsonRequestHelper setRequestBody(String body) {
        mBody = body;
        return this;
    }

    public JsonRequestHelper setRequestBody(JsonElement body) {
        // With a null element the body stays null, and execute then sends no body and no
        // Content-Type.
        mBody = body != null ? body.toString() : null;
        return this;
    }

    public JsonRequestHelper setRequestBody(Gson gson, Object body) {
        mBody = gson.toJson(body);
        return this;
    }

    public JsonRequestHelper setContentType(String contentType) {
        mContentType = contentType;
        return this;
    }

    /**
     * Uses this token instead of asking the service for one.
     */
    public JsonRequestHelper setToken(String token) {
        mToken = token;
        return this;
    }

    /**
     * Sends the request without any token (for the calls that obtain one).
     */
    public JsonRequestHelper setNoToken() {
        mNoToken = true;
        return this;
    }

    /**
     * Asks the server to check the caller's key as well as its token.
     */
    public JsonRequestHelper enablePrVerificationWithKey(boolean enable) {
        mPrVerificationWithKey = enable;
        return this;
    }

    /**
     * With true, a 404 answers an empty body instead of failing.
     */
    public JsonRequestHelper set404isEmpty(boolean is404Empty) {
        m404isEmpty = is404Empty;
        return this;
    }

    /**
     * The same request (path, query and body) for the same account gives the same hash.
     */
    public String getRequestHash() {
        // Java string concatenation writes a null body as "null", so the key is built even when
        // there is no body.
        String key = mPath + "?" + mQuery.build().getEncodedQuery() + "|" + mBody + "|"
                + (mService == null ? "" : mService.getName() + "|" + mService.getActivationNumber());
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-1").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Each digest byte becomes two lowercase hex digits, so the 20 bytes of SHA-1 give
                // 40 characters. The hashCode fallback is shorter.
                sb.append(String.format(Locale.US, "%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            return Integer.toHexString(key.hashCode());
        }
    }

    public Single<JsonElement> get() {
        return execute("GET");
    }

    public Single<JsonElement> post() {
        return execute("POST");
    }

    public Single<JsonElement> put() {
        return execute("PUT");
    }

    public Single<JsonElement> delete() {
        return execute("DELETE");
    }

    String buildUrl() throws IOException {
        // An empty or null mBaseUrl falls back to the "online-services" address. If that is empty
        // too, the call fails before any connection is opened.
        String base = TextUtils.isEmpty(mBaseUrl) ? ResourceUrl.ONLINE_SERVICES.getUrl() : mBaseUrl;
        if (TextUtils.isEmpty(base)) {
            throw new IOException("No base url for " + mPath);
        }
        String url = base.endsWith("/") || TextUtils.isEmpty(mPath) || mPath.startsWith("/") ? base + mPath : base + "/" + mPath;
        String query = mQuery.build().getEncodedQuery();
        return TextUtils.isEmpty(query) ? url : url + (url.contains("?") ? "&" : "?") + query;
    }

    private Single<JsonElement> execute(String method) {
        // The fields are read inside the callable, so each subscription sends a new request using
        // the helper's state at that moment.
        return Single.fromCallable(() -> {
            String token = mToken;
            // A token given with setToken wins, even over setNoToken. Otherwise the service is
            // asked for one, unless there is no service or setNoToken was called.
            if (token == null && mService != null && !mNoToken) {
                token = AuthService.getOnlineToken(mService);
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(buildUrl()).openConnection();
            try {
                connection.setConnectTimeout(TIMEOUT);
                connection.setReadTimeout(TIMEOUT);
                connection.setRequestMethod(method);
                connection.setRequestProperty("Accept", "application/json");
                connection.setRequestProperty("Accept-Language", getAcceptLanguage(Locale.getDefault()));
                // A null or empty token sends no Authorization header at all.
                if (!TextUtils.isEmpty(token)) {
                    connection.setRequestProperty("Authorization", "Bearer " + token);
                }
                if (mPrVerificationWithKey) {
                    connection.setRequestProperty("X-PR-Verification", "key");
                }
                // GET never carries a body, even when one was set.
                if (mBody != null && !"GET".equals(method)) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", mContentType);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(mBody.getBytes(StandardCharsets.UTF_8));
                    }
                }
                int code = connection.getResponseCode();
                // Checked before the range test so that a 404 can count as an empty answer instead
                // of an error.
                if (code == 404 && m404isEmpty) {
                    return JsonNull.INSTANCE;
                }
                if (code < 200 || code >= 300) {
                    // The exception carries the raw HTTP status, and getErrorMessage supplies its
                    // text.
                    throw new ResponseException(code, getErrorMessage(connection));
                }
                try (InputStream in = connection.getInputStream()) {
                    String text = FileUtil.readStream(in).toString();
                    // A 2xx answer with a blank body (such as 204) gives JsonNull, because parsing
                    // an empty string would fail.
                    return text.trim().isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
                }
            } finally {
                // Runs on every path, including the early JsonNull return and thrown errors.
                connection.disconnect();
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * "en-US,en;q=0.9" for English in the US: the full tag first, then the language alone.
     */
    public static String getAcceptLanguage(Locale locale) {
        String tag = locale.toLanguageTag();
        String language = locale.getLanguage();
        // A locale with no language, such as Locale.ROOT, falls back to plain "en".
        if (TextUtils.isEmpty(language)) {
            return "en";
        }
        // Locale "en" alone gives just "en", since its tag equals its language, and so no
        // duplicate entry is added.
        return tag.equals(language) ? language : tag + "," + language + ";q=0.9";
    }

    /**
     * The body of an error answer, or its status line when it has none.
     */
    public static String getErrorMessage(HttpURLConnection connection) {
        try {
            InputStream err = connection.getErrorStream();
            // For a failed status, HttpURLConnection keeps the body in the error stream, not the
            // input stream.
            if (err != null) {
                return FileUtil.readStream(err).toString();
            }
            // The reason phrase of the status line, such as "Not Found" for 404.
            return connection.getResponseMessage();
        } catch (IOException e) {
            Timber.e(e);
            return e.getMessage();
        }
    }
}
