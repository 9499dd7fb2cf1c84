/*
 * Obtains and caches the auth ticket and the online token derived from it. getAuthTicket sends an
 * XML get-auth-ticket request, caches the ticket in PRRequestCache under the request hash with the
 * server's expiry, and returns null when no ticket arrives. getOnlineToken first checks the cache
 * under the service's activation number. On a miss it gets a ticket, builds the token URL from it,
 * calls that URL over HttpURLConnection and caches the Token field with its ExpiresIn lifetime.
 * Both public methods are static synchronized, so they share the class lock and run one at a time.
 */
package com.evsanor.pressreader.android.core.net;

import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.evsanor.pressreader.android.core.NDWrapper;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.resources.ResourceUrl;
import com.evsanor.pressreader.android.di.ServiceLocator;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

import timber.log.Timber;

public class AuthService {
    private static final String TAG = "Auth Services";

    private static String getAuthTicket(Service service) {
        return getAuthTicket(false, service);
    }

    public static synchronized String getAuthTicket(final boolean forceExecute, Service service) {
        final NDWrapper<String> ticket = new NDWrapper<>();
        // The expiry defaults to one hour ahead (60 × 60 × 1000 = 3,600,000 ms), which is used
        // when the response has no parsable expiration date.
        final NDWrapper<Long> ticketExpDate = new NDWrapper<>(new Date().getTime() + 60 * 60 * 1000);

        HttpRequestHelper requestHelper = new HttpRequestHelper("get-auth-ticket");
        // The cache key comes from the request itself, so a forced call still stores under the
        // same key as a normal one.
        final String cacheKey = requestHelper.getRequestHash(service);

        // forceExecute skips only the cache read; the fresh ticket still overwrites the cached one
        // below.
        if (!forceExecute) {
            String cachedToken = (String) PRRequestCache.CACHE.get(cacheKey);
            if (cachedToken != null) {
                return cachedToken;
            }
        }

        try {
            requestHelper.getResponseElement().
                    getChild("auth-ticket").setEndTextElementListener(body -> ticket.value = body);
            // Reads the expiration as GMT in yyyy-MM-dd HH:mm:ss form. A parse failure is logged
            // and the one-hour default stays.
            requestHelper.getResponseElement().getChild("expiration-date").setEndTextElementListener(body -> {
                try {
                    SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                    serverDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                    Date expirationDate = serverDateFormat.parse(body);
                    ticketExpDate.value = expirationDate.getTime();
                } catch (ParseException e) {
                    Timber.tag(TAG).e(e);
                }
            });
            requestHelper.sendRequest(service);
        } catch (Throwable ex) {
            Timber.tag(TAG).e(ex);
        }

        // Only a non-empty ticket is cached, so a failed call writes nothing to the cache.
        if (ticket.value != null && ticket.value.length() > 0) {
            PRRequestCache.CACHE.add(cacheKey, ticketExpDate.value, ticket.value);
        }

        return ticket.value;
    }

    public static synchronized String getOnlineToken(Service service) throws TokenRetrievalException {
        if (service == null)
            throw new TokenRetrievalException("Service is null");

        // The token is cached under the activation number, a key separate from the ticket's
        // request-hash key.
        String cachedToken = (String) PRRequestCache.CACHE.get(service.getActivationNumber());
        if (cachedToken != null)
            return cachedToken;

        // This calls the private overload, which reads the ticket cache first. Re-entering the
        // same synchronized class lock is allowed.
        String ticket = AuthService.getAuthTicket(service);
        if (TextUtils.isEmpty(ticket))
            throw new TokenRetrievalException("Ticket is empty");

        String getTokenUrl = ResourceUrl.ONLINE_SERVICES.getTokenUrl(service, ticket);
        if (TextUtils.isEmpty(getTokenUrl))
            throw new TokenRetrievalException("GetToken URI is empty");

        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(getTokenUrl);
            // The connection is wrapped by Firebase Performance instrumentation before any request
            // property is set.
            urlConnection = (HttpURLConnection) (FirebasePerfUrlConnection.instrument(url.openConnection()));

            String userAgent = ServiceLocator.getInstance().getGeneralInfo().getPressReaderBrowserString();
            urlConnection.setRequestProperty("User-Agent", userAgent);
            Timber.tag(TAG).d("User-Agent: %s", userAgent);

            try {
                // The query carries the auth ticket, so only the endpoint is logged
                Timber.tag(TAG).d("auth [RQ]:\n" + url.getProtocol() + "://" + url.getHost() + url.getPath());

                // getResponseCode sends the request, and the body is read only on HTTP 200.
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    StringBuilder response = new StringBuilder();
                    try (BufferedReader rd = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()))) {
                        String line;
                        while ((line = rd.readLine()) != null) {
                            response.append(line);
                        }
                    }
                    String jsonString = response.toString();
                    JSONObject serviceJson = new JSONObject(jsonString);
                    String token = serviceJson.optString("Token");
                    if (token != null && token.length() > 0) {
                        PRRequestCache.CACHE.add(service.getActivationNumber(),
                                new Date().getTime() + serviceJson.optInt("ExpiresIn") * 1000L, token);
                    }
                    // The response body holds the token, so it is not logged
                    Timber.tag(TAG).d("auth [RS]: ExpiresIn=" + serviceJson.optInt("ExpiresIn"));
                    // optString returns an empty string for a missing Token, so callers can
                    // receive "" rather than null.
                    return token;
                } else {
                    // The error log holds the status code, the values of the ws header and the
                    // error body.
                    String errorMessage = "auth [RS]: Code:" + urlConnection.getResponseCode() + "(ws:" + urlConnection.getHeaderFields().get("ws") + "), Content: " + JsonRequestHelper.getErrorMessage(urlConnection);
                    Timber.tag(TAG).e(errorMessage);
                }
            } finally {
                urlConnection.disconnect();
            }
        } catch (Exception ex) {
            // Any exception here, including JSON parsing errors, is logged and the method returns
            // null. TokenRetrievalException comes only from the three checks above.
            Timber.e(ex);
        }

        return null;
    }

    public static Single<String> getOnlineTokenAsync(Service service) {
        // fromCallable defers the call until subscription. A null return from getOnlineToken makes
        // the Single fail, because RxJava 2 rejects null from a callable.
        return Single.fromCallable(() -> getOnlineToken(service)).subscribeOn(Schedulers.io());
    }

    public static class TokenRetrievalException extends Exception {
        TokenRetrievalException(String detailMessage) {
            super(detailMessage);
        }
    }
}
