/*
 * Builds the pay-with-miles component once from the given Retrofit and forwards service requests
 * to it.
 */
package com.quavalor.msl.paywithmiles

import retrofit2.Retrofit

class MslPayWithMilesLibrary(retrofit: Retrofit) {

    private var payWithMilesComponent: MslPayWithMilesComponent = DaggerMslPayWithMilesComponent.builder()
            .retrofit(retrofit)
            .build()

    fun payWithMilesService() = payWithMilesComponent.payWithMilesService()
}
