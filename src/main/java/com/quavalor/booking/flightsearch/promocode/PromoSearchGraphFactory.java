/*
 * Dagger factory that builds a PromoObjectGraph for the search flow through
 * PromoSearchGraphModule. get() fetches a Retrofit and passes it to the module, which creates a
 * new graph each time.
 */
package com.quavalor.booking.flightsearch.promocode;

import com.quavalor.msl.promo.PromoObjectGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PromoSearchGraphFactory implements Factory<PromoObjectGraph> {
  private Provider<Retrofit> retrofitProvider;

  @Override
  public PromoObjectGraph get() {
    return createGraphFromProvider(retrofitProvider);
  }

  public static PromoObjectGraph createGraphFromProvider(Provider<Retrofit> retrofitProvider) {
    return createGraphFromRetrofit(retrofitProvider.get());
  }

  /**
   * The module method calls new, so each call returns a fresh graph. The checkNotNull throws with
   * this message only if that method returns null.
   */
  public static PromoObjectGraph createGraphFromRetrofit(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        PromoSearchGraphModule.providePromoObjectGraph(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
