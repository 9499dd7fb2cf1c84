/*
 * Dagger component that turns two injected Retrofit clients into the ORB service interfaces. Both
 * builder setters must be called before build(): MslOrbModule creates four services from the plain
 * Retrofit, and MslOrbNoRetryModule creates the no-retry payment service from the NoRetryRetrofit.
 */
package com.quavalor.msl.orb

import com.quavalor.msl.orb.awardconditions.AwardConditionsService
import com.quavalor.msl.orb.faresummary.FareSummaryService
import com.quavalor.msl.orb.passengerdetails.PassengerDetailsService
import com.quavalor.msl.orb.upspayment.OrbUpsPaymentNoRetryService
import com.quavalor.msl.orb.upspayment.OrbUpsPaymentService
import com.quavalor.network.NoRetryRetrofit
import dagger.BindsInstance
import dagger.Component
import retrofit2.Retrofit

@Component(modules = [MslOrbModule::class, MslOrbNoRetryModule::class])
interface MslOrbComponent {

    fun flightSummaryService(): FareSummaryService

    fun awardConditionsService(): AwardConditionsService

    fun passengerDetailsService(): PassengerDetailsService

    fun orbUpsPaymentService(): OrbUpsPaymentService

    fun orbUpsPaymentNoRetryService(): OrbUpsPaymentNoRetryService

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun retrofit(retrofit: Retrofit): Builder

        /**
         * NoRetryRetrofit is its own type, so Dagger can bind it next to Retrofit without a
         * qualifier annotation.
         */
        @BindsInstance
        fun noRetryRetrofit(retrofit: NoRetryRetrofit): Builder

        fun build(): MslOrbComponent
    }
}
