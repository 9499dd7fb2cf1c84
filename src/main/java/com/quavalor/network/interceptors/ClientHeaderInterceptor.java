/*
 * Adds two fixed headers to every outgoing request before passing it down the OkHttp chain.
 */
package com.quavalor.network.interceptors;

import com.quavalor.network.configurations.MslApiConfiguration;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Tells the API which client calls it: the client airline and the app's version, read once at
 * construction.
 */
public class ClientHeaderInterceptor implements Interceptor {
  static final String CLIENT_AIRLINE = "X-MSL-CLIENT-AIRLINE";
  static final String APP_VERSION = "X-MSL-APP-VERSION";

  private final String clientAirline;
  private final String appVersion;

  @Inject
  public ClientHeaderInterceptor(MslApiConfiguration configuration) {
    this.clientAirline = configuration.getClientAirline();
    this.appVersion = configuration.getVersionName();
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    // header() replaces any value already set under the same name, so these values win over
    // headers set earlier in the request.
    Request request = chain.request()
        .newBuilder()
        .header(CLIENT_AIRLINE, clientAirline)
        .header(APP_VERSION, appVersion)
        .build();
    return chain.proceed(request);
  }
}
