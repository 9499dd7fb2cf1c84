/*
 * Dagger module that states how the promo object graph and its PromoService are built: Retrofit
 * feeds the graph, and the service is read from that graph.
 */
package com.quavalor.booking.flightsearch.promocode;

import com.quavalor.msl.promo.PromoObjectGraph;
import com.quavalor.msl.promo.PromoService;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public interface PromoGraphModule {

    @Provides
    static PromoObjectGraph providePromoObjectGraph(Retrofit retrofit) {
        return new PromoObjectGraph(retrofit);
    }

    /**
     * Needs a graph first, so any PromoService from this module depends on a Retrofit binding.
     */
    @Provides
    static PromoService providePromoService(PromoObjectGraph promoObjectGraph) {
        return promoObjectGraph.promoService();
    }

}
