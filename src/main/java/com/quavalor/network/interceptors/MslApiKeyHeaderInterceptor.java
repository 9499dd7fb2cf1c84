/*
 * Adds the configured API key to each request as an x-api-key header, or leaves requests unchanged
 * when the key is empty.
 */
package com.quavalor.network.interceptors;

import com.quavalor.network.configurations.MslApiConfiguration;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MslApiKeyHeaderInterceptor implements Interceptor {
  private final String apiKey;

  @Inject
  public MslApiKeyHeaderInterceptor(MslApiConfiguration configuration) {
    // Read once. The key must not be null, because intercept calls isEmpty() on it.
    this.apiKey = configuration.getApiKey();
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request originalRequest = chain.request();

    if (apiKey.isEmpty()) {
      return chain.proceed(originalRequest);
    }

    Request newRequest = originalRequest
        .newBuilder()
        .addHeader("x-api-key", apiKey)
        .build();

    return chain.proceed(newRequest);
  }
}
