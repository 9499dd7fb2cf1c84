/*
 * Builds NetworkConnectivityUtil for dependency injection. The util has no dependencies, so
 * create() hands out one shared factory instance, while get() and provideInstance() still
 * construct a new util on each call.
 */
package com.quavalor.network.interceptors;

import dagger.internal.Factory;

public final class NetworkConnectivityUtil_Factory implements Factory<NetworkConnectivityUtil> {
  private static final NetworkConnectivityUtil_Factory INSTANCE = new NetworkConnectivityUtil_Factory();

  @Override
  public NetworkConnectivityUtil get() {
    return provideInstance();
  }

  public static NetworkConnectivityUtil provideInstance() {
    return new NetworkConnectivityUtil();
  }

  public static NetworkConnectivityUtil_Factory create() {
    return INSTANCE;
  }

  public static NetworkConnectivityUtil newNetworkConnectivityUtil() {
    return new NetworkConnectivityUtil();
  }
}
