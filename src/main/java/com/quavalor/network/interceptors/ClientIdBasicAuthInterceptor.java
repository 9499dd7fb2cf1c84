/*
 * Turns a marker header on outgoing requests into HTTP Basic authorization, built from the
 * configured client id with an empty password. Requests without the marker are passed on
 * untouched.
 */
package com.quavalor.network.interceptors;

import android.util.Base64;

import androidx.annotation.NonNull;

import com.quavalor.network.configurations.MslApiConfiguration;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ClientIdBasicAuthInterceptor implements Interceptor {
  private final String clientId;

  private static final String AUTHORIZATION = "Authorization";
  private static final String BASIC = "Basic ";

  @Inject
  ClientIdBasicAuthInterceptor(MslApiConfiguration configuration) {
    this.clientId = configuration.getClientId();
  }

  @Override
  public Response intercept(@NonNull Chain chain) throws IOException {
    Request originalRequest = chain.request();

    if (originalRequest.header("BASIC_AUTH_HEADER_MARKER") != null) {
      // Example: client id abc gives abc: and then YWJjOg==. NO_WRAP keeps the header value on a
      // single line.
      String apiKey = Base64.encodeToString((clientId + ":").getBytes(), Base64.NO_WRAP);

      // The marker is removed, so this interceptor does not forward it.
      Request newRequest = originalRequest
          .newBuilder()
          .removeHeader("BASIC_AUTH_HEADER_MARKER")
          .addHeader(AUTHORIZATION, BASIC + apiKey)
          .build();

      return chain.proceed(newRequest);
    }

    return chain.proceed(originalRequest);
  }
}
