/*
 * Adds sensor data from `SqAkamaiSensorData` as an `X-acf-sensor-data` header to requests whose
 * URL matches one of a fixed set of endpoint paths. Every other request is forwarded unchanged. An
 * analytics event is logged on every request that passes through, whether or not it matches.
 */
package com.quavalor.network.interceptors;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quavalor.network.akamai.SqAkamaiSensorData;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AkamaiBmpInterceptor implements Interceptor {

    /**
     * The source of the header value, which is read fresh for each matching request.
     */
    private final SqAkamaiSensorData sqAkamaiSensorData;
    private final FirebaseAnalytics firebaseAnalytics;

    @Inject
    public AkamaiBmpInterceptor(SqAkamaiSensorData sqAkamaiSensorData, Context context) {
        this.sqAkamaiSensorData = sqAkamaiSensorData;
        // Gets the analytics instance once, at construction time, so each request does not have to
        // fetch it again.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The event is logged before the URL is checked, so it counts all traffic through this
        // interceptor, not only the matched endpoints.
        firebaseAnalytics.logEvent("AkamaiBmpInterceptor", null);
        Request originalRequest = chain.request();
        // Sensor data is attached only to requests for the listed endpoints
        if (originalRequest.url().toString().contains("/flights/search")
                || originalRequest.url().toString().contains("/booking/getFare")
                || originalRequest.url().toString().contains("/trips/add")
                || originalRequest.url().toString().contains("/check-in/segments")
                || originalRequest.url().toString().contains("/check-in/mobile-boarding-pass")
                || originalRequest.url().toString().contains("/seats/details")
                || originalRequest.url().toString().contains("/booking/flight-segments")
                || originalRequest.url().toString().contains("/orb/flight-segments")
                || originalRequest.url().toString().contains("/flightstatus/route")
                || originalRequest.url().toString().contains("/flightstatus/number")
                || originalRequest.url().toString().contains("/oauth/token")
                || originalRequest.url().toString().contains("/kf/register")
                || originalRequest.url().toString().contains("/kf/profile")
                || originalRequest.url().toString().contains("/orb/flights/search")
                || originalRequest.url().toString().contains("/booking/ups/confirm/card")
                || originalRequest.url().toString().contains("/booking/ups/confirm/token")
                || originalRequest.url().toString().contains("/booking/confirm/alipay")
                || originalRequest.url().toString().contains("/booking/confirm/nativePayment")
                || originalRequest.url().toString().contains("/orb/payment/ups/confirm/card")
                || originalRequest.url().toString().contains("/orb/payment/ups/confirm/token")
                || originalRequest.url().toString().contains("/orb/passengers")
                || originalRequest.url().toString().contains("/orb/flights/summary")
                ) {


            // Called only for matched requests, so sensor data is never produced for unmatched
            // traffic.
            String sensorData = sqAkamaiSensorData.getSensorData();

            // `header` replaces any existing value with the same name rather than adding a second
            // one, and the original request is left untouched.
            Request modifiedRequest = originalRequest.newBuilder()
                    .header("X-acf-sensor-data", sensorData)
                    .build();

            return chain.proceed(modifiedRequest);
        }
        // Unmatched requests pass through exactly as they arrived.
        return chain.proceed(originalRequest);
    }
}
