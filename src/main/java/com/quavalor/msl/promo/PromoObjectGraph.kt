/*
 * Builds the promo Dagger component from a given Retrofit and hands out its PromoService.
 */
package com.quavalor.msl.promo

import retrofit2.Retrofit

class PromoObjectGraph(retrofit: Retrofit) {

    private val component = DaggerPromoServiceComponent.builder()
        .promoServiceModule(PromoServiceModule(retrofit)).build()

    fun promoService() = component.getPromoService()
}
