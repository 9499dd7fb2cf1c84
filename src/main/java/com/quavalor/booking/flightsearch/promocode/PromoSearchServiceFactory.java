/*
 * Dagger factory for the search flow's PromoService. get() asks its provider for a
 * PromoObjectGraph, and PromoSearchGraphModule then reads the service from that graph.
 */
package com.quavalor.booking.flightsearch.promocode;

import com.quavalor.msl.promo.PromoObjectGraph;
import com.quavalor.msl.promo.PromoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromoSearchServiceFactory implements Factory<PromoService> {
  private Provider<PromoObjectGraph> promoObjectGraphProvider;

  @Override
  public PromoService get() {
    return createServiceFromProvider(promoObjectGraphProvider);
  }

  public static PromoService createServiceFromProvider(Provider<PromoObjectGraph> promoObjectGraphProvider) {
    return createService(promoObjectGraphProvider.get());
  }

  /**
   * Whether callers share one service depends on whether the graph provider returns the same graph
   * each time. checkNotNull throws with this message if the module returns null.
   */
  public static PromoService createService(PromoObjectGraph promoObjectGraph) {
    return Preconditions.checkNotNull(
        PromoSearchGraphModule.providePromoService(promoObjectGraph), "Cannot return null from a non-@Nullable @Provides method");
  }
}
