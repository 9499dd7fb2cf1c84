/*
 * Builds NetworkErrorCallAdapterFactory instances for dependency injection, taking Gson from a
 * provider. get() and provideInstance() fetch Gson on each call and create a new factory each
 * time. create() only wraps the provider, and newNetworkErrorCallAdapterFactory() takes a Gson
 * instance directly.
 */
package com.quavalor.network.calladapters;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkErrorCallAdapterFactory_Factory implements Factory<NetworkErrorCallAdapterFactory> {
  private final Provider<Gson> gsonProvider;

  public NetworkErrorCallAdapterFactory_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NetworkErrorCallAdapterFactory get() {
    return provideInstance(gsonProvider);
  }

  public static NetworkErrorCallAdapterFactory provideInstance(Provider<Gson> gsonProvider) {
    return new NetworkErrorCallAdapterFactory(gsonProvider.get());
  }

  public static NetworkErrorCallAdapterFactory_Factory create(Provider<Gson> gsonProvider) {
    return new NetworkErrorCallAdapterFactory_Factory(gsonProvider);
  }

  public static NetworkErrorCallAdapterFactory newNetworkErrorCallAdapterFactory(Gson gson) {
    return new NetworkErrorCallAdapterFactory(gson);
  }
}
