/*
 * Supplies a KfDashboardLibrary built around the Retrofit instance from retrofitProvider, through
 * KrisFlyerDashboardModule.provideKfDashboardLibrary. That method creates a new library on every
 * call, so each get call gives a new wrapper. A null result is rejected with NullPointerException.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.msl.kfdashboard.KfDashboardLibrary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class KfDashboardLibraryFactory implements Factory<KfDashboardLibrary> {
  private Provider<Retrofit> retrofitProvider;

  @Override
  public KfDashboardLibrary get() {
    return provideInstance(retrofitProvider);
  }

  public static KfDashboardLibrary provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideKfDashboardLibrary(retrofitProvider.get());
  }

  public static KfDashboardLibrary proxyProvideKfDashboardLibrary(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        KrisFlyerDashboardModule.provideKfDashboardLibrary(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
