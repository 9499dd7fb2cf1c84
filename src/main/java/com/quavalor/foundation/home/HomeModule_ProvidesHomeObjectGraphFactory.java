/*
 * Gives Dagger HomeObjectGraph instances. Each get() pulls Retrofit from its provider and has
 * HomeModule.providesHomeObjectGraph construct a new graph around it. The static helpers do the
 * same work for callers that already hold a Provider or a Retrofit.
 */
package com.quavalor.foundation.home;

import com.quavalor.msl.home.HomeObjectGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeModule_ProvidesHomeObjectGraphFactory implements Factory<HomeObjectGraph> {
  private final Provider<Retrofit> retrofitProvider;

  public HomeModule_ProvidesHomeObjectGraphFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeObjectGraph get() {
    // Builds a new graph each time, because this factory keeps only the provider and no result.
    return provideInstance(retrofitProvider);
  }

  public static HomeObjectGraph provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvidesHomeObjectGraph(retrofitProvider.get());
  }

  public static HomeModule_ProvidesHomeObjectGraphFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HomeModule_ProvidesHomeObjectGraphFactory(retrofitProvider);
  }

  public static HomeObjectGraph proxyProvidesHomeObjectGraph(Retrofit retrofit) {
    // The null check turns a null graph into an immediate NullPointerException with this message.
    return Preconditions.checkNotNull(HomeModule.providesHomeObjectGraph(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

}
