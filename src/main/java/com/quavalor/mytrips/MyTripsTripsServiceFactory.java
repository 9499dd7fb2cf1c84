/*
 * Provides MyTripsClient instances through MyTripsModule2.provideTripsApiClient, using a Retrofit
 * resolved from the held provider. get, createTripsService, provideInstance and
 * proxyProvideTripsService form one chain. The module constructs a new client each time, so every
 * get yields a new MyTripsClient.
 */
package com.quavalor.mytrips;

import com.quavalor.msl.mytrips.MyTripsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyTripsTripsServiceFactory implements Factory {

  private final Provider<Retrofit> retrofitProvider;

  public MyTripsTripsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    return createTripsService();
  }

  public MyTripsClient createTripsService() {
    return provideInstance(retrofitProvider);
  }

  public static MyTripsClient provideInstance(Provider<Retrofit> retrofitProvider) {
    // Retrofit is looked up when this runs, not when the factory is constructed.
    return proxyProvideTripsService(retrofitProvider.get());
  }

  public static MyTripsClient proxyProvideTripsService(Retrofit retrofit) {
    return Preconditions.checkNotNull(MyTripsModule2.provideTripsApiClient(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
