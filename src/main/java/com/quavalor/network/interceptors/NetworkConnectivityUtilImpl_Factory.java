/*
 * Builds `NetworkConnectivityUtilImpl` for Dagger from a single `Context` provider, creating a new
 * instance on each `get()`.
 */
package com.quavalor.network.interceptors;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkConnectivityUtilImpl_Factory implements Factory<NetworkConnectivityUtilImpl> {
  private final Provider<Context> contextProvider;

  public NetworkConnectivityUtilImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectivityUtilImpl get() {
    // The context is resolved at call time, not when the factory is created.
    return newInstance(contextProvider.get());
  }

  public static NetworkConnectivityUtilImpl_Factory create(Provider<Context> contextProvider) {
    return new NetworkConnectivityUtilImpl_Factory(contextProvider);
  }

  /**
   * Direct constructor call, with no null check on the context.
   */
  public static NetworkConnectivityUtilImpl newInstance(Context context) {
    return new NetworkConnectivityUtilImpl(context);
  }
}
