/*
 * Entry point for callers outside Dagger: it takes both Retrofit clients, builds the generated
 * component once and hands out its services. No scope is declared, so each accessor call runs the
 * matching provider again, and that provider calls create on the Retrofit client again.
 */
package com.quavalor.msl.orb

import com.quavalor.msl.orb.awardconditions.AwardConditionsService
import com.quavalor.msl.orb.faresummary.FareSummaryService
import com.quavalor.msl.orb.passengerdetails.PassengerDetailsService
import com.quavalor.msl.orb.upspayment.OrbUpsPaymentNoRetryService
import com.quavalor.msl.orb.upspayment.OrbUpsPaymentService
import com.quavalor.network.NoRetryRetrofit
import retrofit2.Retrofit

class MslOrbLibrary(retrofit: Retrofit, noRetryRetrofit: NoRetryRetrofit) {

    /**
     * The component is built eagerly in the constructor and kept for the library's lifetime, so
     * every service comes from the same two Retrofit instances passed in here.
     */
    private val mslOrbComponent = DaggerMslOrbComponent
            .builder()
            .retrofit(retrofit)
            .noRetryRetrofit(noRetryRetrofit)
            .build()

    fun flightSummaryService(): FareSummaryService = mslOrbComponent.flightSummaryService()

    fun awardConditionsService(): AwardConditionsService = mslOrbComponent.awardConditionsService()

    fun passengerDetailsService(): PassengerDetailsService = mslOrbComponent.passengerDetailsService()

    fun orbUpsPaymentService(): OrbUpsPaymentService = mslOrbComponent.orbUpsPaymentService()

    fun orbUpsPaymentNoRetryService(): OrbUpsPaymentNoRetryService = mslOrbComponent.orbUpsPaymentNoRetryService()
}
