/*
 * Supplies MyTripsApi by handing a MyTripsClient from its provider to
 * MyTripsModule2.provideTripsService; get() reaches provideRepository through createRepository and
 * create, asking the provider anew each time.
 */
package com.quavalor.mytrips;

import com.quavalor.msl.mytrips.MyTripsApi;
import com.quavalor.msl.mytrips.MyTripsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripRepositoryFactory implements Factory<MyTripsApi> {
  private final Provider<MyTripsClient> tripApiProvider;

  public TripRepositoryFactory(Provider<MyTripsClient> tripApiProvider) {
    this.tripApiProvider = tripApiProvider;
  }

  @Override
  public MyTripsApi get() {
    return createRepository();
  }

  public MyTripsApi createRepository() {
    return create(tripApiProvider);
  }

  public static MyTripsApi create(Provider<MyTripsClient> tripApiProvider) {
    return provideRepository(tripApiProvider.get());
  }

  public static MyTripsApi provideRepository(MyTripsClient tripApi) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // no null service is handed out.
    return Preconditions.checkNotNull(MyTripsModule2.provideTripsService(tripApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
