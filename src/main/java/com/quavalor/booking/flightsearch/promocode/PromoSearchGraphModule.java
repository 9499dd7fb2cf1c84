/*
 * Dagger module for the search flow. It builds a PromoObjectGraph from Retrofit and exposes the
 * graph's PromoService, in the same way PromoGraphModule does.
 */
package com.quavalor.booking.flightsearch.promocode;

import com.quavalor.msl.promo.PromoObjectGraph;
import com.quavalor.msl.promo.PromoService;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public interface PromoSearchGraphModule {

    @Provides
    static PromoObjectGraph providePromoObjectGraph(Retrofit retrofit) {
        return new PromoObjectGraph(retrofit);
    }

    /**
     * The service comes from the graph passed in, so every PromoService here traces back to a
     * Retrofit binding.
     */
    @Provides
    static PromoService providePromoService(PromoObjectGraph promoObjectGraph) {
        return promoObjectGraph.promoService();
    }

}
