/*
 * Dagger factory that builds a PromoObjectGraph from a Retrofit provider by way of
 * PromoGraphModule. get() fetches a Retrofit, and the module then creates a new graph from it.
 */
package com.quavalor.booking.flightsearch.promocode;

import com.quavalor.msl.promo.PromoObjectGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PromoGraphFactory implements Factory<PromoObjectGraph> {
  private Provider<Retrofit> retrofitProvider;

  @Override
  public PromoObjectGraph get() {
    return createGraphFromProvider(retrofitProvider);
  }

  public static PromoObjectGraph createGraphFromProvider(Provider<Retrofit> retrofitProvider) {
    return createGraphFromRetrofit(retrofitProvider.get());
  }

  /**
   * checkNotNull throws a NullPointerException with this message if the module method returns
   * null. Because that method calls new, each call yields a distinct graph.
   */
  public static PromoObjectGraph createGraphFromRetrofit(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        PromoGraphModule.providePromoObjectGraph(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
