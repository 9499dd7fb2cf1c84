/*
 * Serves requests from the HTTP cache when the device reports no network, and fails at once when
 * nothing is cached. When a connection exists, the request goes through unchanged.
 */
package com.quavalor.network.interceptors;

import android.content.Context;

import com.quavalor.network.R;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ConnectivityInterceptor implements Interceptor {
  private final Context context;
  private final NetworkConnectivityUtil networkConnectivityUtil;

  @Inject
  public ConnectivityInterceptor(Context context, NetworkConnectivityUtil networkConnectivityUtil) {
    this.context = context;
    this.networkConnectivityUtil = networkConnectivityUtil;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();

    if (!networkConnectivityUtil.isNetworkAvailable(context)) {

      Request newRequest = request
          .newBuilder()
          .cacheControl(CacheControl.FORCE_CACHE)
          .build();

      // OkHttp answers a FORCE_CACHE request that the cache cannot serve with a 504 response that
      // has no cacheResponse, which the check below detects.
      Response response = chain.proceed(newRequest);

      if (response.cacheResponse() == null) {
        // NetworkErrorCallAdapterFactory passes this type through unchanged, so the localized
        // message reaches the subscriber.
        throw new NoConnectivityException(context.getString(R.string.generic_error_message));
      }

      return response;
    }

    return chain.proceed(request);
  }
}
