package com.quavalor.support.preferences;

import androidx.annotation.NonNull;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Tells the API which locale the user chose: every request carries it in the X-MSL-LOCALE header,
 * the header LocaleHandlerInterceptor compares cached answers by.
 */
public class LanguageInterceptor implements Interceptor {

    private final SettingsPreferencesStore preferencesStore;

    @Inject
    public LanguageInterceptor(SettingsPreferencesStore preferencesStore) {
        this.preferencesStore = preferencesStore;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("X-MSL-LOCALE", preferencesStore.getLocale()).build());
    }
}
