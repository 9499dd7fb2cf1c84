/*
 * Builds ConnectivityInterceptor instances for dependency injection from a Context provider and a
 * NetworkConnectivityUtil provider. get() and provideInstance() fetch both dependencies on each
 * call, so each call yields a new interceptor built from whatever those providers return at that
 * moment. create() only stores the providers for later. newConnectivityInterceptor() constructs
 * from dependencies already in hand and skips the providers.
 */
package com.quavalor.network.interceptors;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityInterceptor_Factory implements Factory<ConnectivityInterceptor> {
  private final Provider<Context> contextProvider;
  private final Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider;

  public ConnectivityInterceptor_Factory(Provider<Context> contextProvider,
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider) {
    this.contextProvider = contextProvider;
    this.networkConnectivityUtilProvider = networkConnectivityUtilProvider;
  }

  @Override
  public ConnectivityInterceptor get() {
    return provideInstance(contextProvider, networkConnectivityUtilProvider);
  }

  public static ConnectivityInterceptor provideInstance(Provider<Context> contextProvider,
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider) {
    // Arguments follow the constructor's order: the context first, then the connectivity helper.
    return new ConnectivityInterceptor(contextProvider.get(), networkConnectivityUtilProvider.get());
  }

  public static ConnectivityInterceptor_Factory create(Provider<Context> contextProvider,
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider) {
    return new ConnectivityInterceptor_Factory(contextProvider, networkConnectivityUtilProvider);
  }

  public static ConnectivityInterceptor newConnectivityInterceptor(Context context,
      NetworkConnectivityUtil networkConnectivityUtil) {
    return new ConnectivityInterceptor(context, networkConnectivityUtil);
  }
}
