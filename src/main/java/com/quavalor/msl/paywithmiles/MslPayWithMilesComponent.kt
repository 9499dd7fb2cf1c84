/*
 * Singleton Dagger component for the pay-with-miles service, whose builder binds the caller's
 * Retrofit into the graph.
 */
package com.quavalor.msl.paywithmiles

import dagger.BindsInstance
import dagger.Component
import retrofit2.Retrofit
import javax.inject.Singleton

@Singleton
@Component(modules = [MslPayWithMilesModule::class])
interface MslPayWithMilesComponent {

    fun payWithMilesService(): PayWithMilesService

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun retrofit(retrofit: Retrofit): Builder

        fun build(): MslPayWithMilesComponent
    }
}
