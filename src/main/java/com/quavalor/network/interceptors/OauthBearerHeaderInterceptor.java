/*
 * Turns a marker header that holds an OAuth token into a Bearer Authorization header. Requests
 * without the marker pass through untouched.
 */
package com.quavalor.network.interceptors;

import androidx.annotation.NonNull;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OauthBearerHeaderInterceptor implements Interceptor {

  private static final String AUTHORIZATION = "Authorization";
  private static final String BEARER = "Bearer ";

  @Inject
  public OauthBearerHeaderInterceptor() {
  }

  @Override
  public Response intercept(@NonNull Chain chain) throws IOException {
    Request originalRequest = chain.request();
    // The marker's value is the token itself. If the marker appears more than once, header()
    // returns the last value.
    String authToken = originalRequest.header("OAUTH_HEADER_MARKER");

    if (authToken != null) {
      // Example: marker value abc123 becomes Authorization: Bearer abc123, and the marker is
      // removed.
      Request newRequest = originalRequest
          .newBuilder()
          .removeHeader("OAUTH_HEADER_MARKER")
          .addHeader(AUTHORIZATION, BEARER + authToken)
          .build();

      return chain.proceed(newRequest);
    }

    return chain.proceed(originalRequest);
  }
}
