/*
 * Dagger component that exposes PromoService, built from the Retrofit-backed PromoServiceModule
 * that PromoObjectGraph supplies.
 */
package com.quavalor.msl.promo

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
        modules = [
            PromoServiceModule::class
        ]
)
internal interface PromoServiceComponent {

    fun getPromoService(): PromoService
}
