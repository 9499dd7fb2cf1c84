/*
 * Supplies the ORB service interfaces that use the shared Retrofit client. Each provider turns the
 * annotated interface into a proxy with retrofit.create, so calls to it follow that client's base
 * URL, converters and interceptors.
 */
package com.quavalor.msl.orb

import com.quavalor.msl.orb.awardconditions.AwardConditionsService
import com.quavalor.msl.orb.faresummary.FareSummaryService
import com.quavalor.msl.orb.passengerdetails.PassengerDetailsService
import com.quavalor.msl.orb.upspayment.OrbUpsPaymentService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class MslOrbModule {

    @Provides
    fun providesFlightSummaryService(retrofit: Retrofit): FareSummaryService = retrofit.create(FareSummaryService::class.java)

    @Provides
    fun providesAwardConditionsService(retrofit: Retrofit): AwardConditionsService = retrofit.create(AwardConditionsService::class.java)

    @Provides
    fun providesPassengerDetailsService(retrofit: Retrofit): PassengerDetailsService = retrofit.create(PassengerDetailsService::class.java)

    /**
     * This payment interface uses the normal Retrofit client; its no-retry counterpart comes from
     * MslOrbNoRetryModule instead.
     */
    @Provides
    fun providesOrbUpsPaymentService(retrofit: Retrofit): OrbUpsPaymentService = retrofit.create(OrbUpsPaymentService::class.java)
}
