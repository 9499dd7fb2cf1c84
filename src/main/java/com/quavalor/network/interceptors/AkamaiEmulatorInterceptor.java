/*
 * Adds a `SIA-Internal-Testing` header, taken from `MslApiConfiguration.getInternalTestingKey()`,
 * to every request and logs an analytics event per request. Unlike the sensor interceptor, it
 * applies no URL filter.
 */
package com.quavalor.network.interceptors;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quavalor.network.configurations.MslApiConfiguration;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AkamaiEmulatorInterceptor implements Interceptor {

    private final MslApiConfiguration mslApiConfiguration;
    private final FirebaseAnalytics firebaseAnalytics;

    @Inject
    public AkamaiEmulatorInterceptor(MslApiConfiguration mslApiConfiguration, Context context) {
        this.mslApiConfiguration = mslApiConfiguration;
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Logged before the request is changed, once for every call through the chain.
        firebaseAnalytics.logEvent("AkamaiEmulatorInterceptor", null);
        Request originalRequest = chain.request();

        // The key is read from the configuration on each request, so later configuration changes
        // apply. `header` overwrites any existing value with the same name.
        Request modifiedRequest = originalRequest.newBuilder()
                .header("SIA-Internal-Testing", mslApiConfiguration.getInternalTestingKey())
                .build();

        return chain.proceed(modifiedRequest);
    }
}
