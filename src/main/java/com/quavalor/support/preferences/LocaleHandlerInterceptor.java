package com.quavalor.support.preferences;

import androidx.annotation.NonNull;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Keeps cached responses saved under another locale from being served. It compares the
 * X-MSL-LOCALE header stored with the cache entry to the current locale.
 */
public class LocaleHandlerInterceptor implements Interceptor {

    private final SettingsPreferencesStore preferencesStore;

    @Inject
    public LocaleHandlerInterceptor(SettingsPreferencesStore preferencesStore) {
        this.preferencesStore = preferencesStore;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // get the request and perform the actual request by calling chain.proceed()
        Request request = chain.request();
        Response response = chain.proceed(request);

        // if we get an valid response from cache and previous cached header not the same with current header
        // we will force request response from network
        Response cacheResponse = response.cacheResponse();
        if (cacheResponse != null) {
            String cachedLocale = cacheResponse.header("X-MSL-LOCALE");
            // A cached response without the header is returned as is. A null current locale never
            // equals the header, so that case always refetches.
            if (cachedLocale != null && !cachedLocale.equals(preferencesStore.getLocale())) {
                // close the stale response before retrying over the network
                response.close();

                // FORCE_NETWORK skips the cache, so the retry cannot hit the same stale entry
                // again. At most one retry happens.
                Request request2 = request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build();
                return chain.proceed(request2);
            }
        }

        // we return the response
        return response;
    }
}
