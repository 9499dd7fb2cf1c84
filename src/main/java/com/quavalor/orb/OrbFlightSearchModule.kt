/*
 * Dagger module for the ORB flight search screens. It binds each screen's presenter interface and
 * OrbTripSummaryLauncher to their concrete classes. It also builds the MSL ORB library from the
 * app's two Retrofit clients and hands out its award-conditions and fare-summary services. The
 * module is installed both on OrbFlightSearchComponent and on each Android injector in
 * OrbInjectorsModule.
 */
package com.quavalor.orb

import com.quavalor.booking.tripsummary.TripSummaryLauncherImpl
import com.quavalor.msl.orb.MslOrbLibrary
import com.quavalor.msl.orb.awardconditions.AwardConditionsService
import com.quavalor.msl.orb.faresummary.FareSummaryService
import com.quavalor.network.NoRetryRetrofit
import com.quavalor.orb.comparefare.OrbCompareFareTypesContract
import com.quavalor.orb.comparefare.OrbCompareFareTypesPresenter
import com.quavalor.orb.flightselection.OrbFlightSelectionContract
import com.quavalor.orb.flightselection.OrbFlightSelectionDepartureContract
import com.quavalor.orb.flightselection.OrbFlightSelectionDeparturePresenter
import com.quavalor.orb.flightselection.OrbFlightSelectionFragmentContract
import com.quavalor.orb.flightselection.OrbFlightSelectionFragmentPresenter
import com.quavalor.orb.flightselection.OrbFlightSelectionPresenter
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

@Module
abstract class OrbFlightSearchModule {

    @Binds
    abstract fun providesOrbCompareFareTypesPresenter(presenter: OrbCompareFareTypesPresenter): OrbCompareFareTypesContract.Presenter

    @Binds
    abstract fun providesOrbFlightSelectionPresenter(presenter: OrbFlightSelectionPresenter): OrbFlightSelectionContract.Presenter

    @Binds
    abstract fun providesOrbFlightSelectionDeparturePresenter(presenter: OrbFlightSelectionDeparturePresenter): OrbFlightSelectionDepartureContract.Presenter

    @Binds
    abstract fun providesOrbFlightSelectionFragmentPresenter(presenter: OrbFlightSelectionFragmentPresenter): OrbFlightSelectionFragmentContract.Presenter

    @Binds
    abstract fun providesOrbTripSummaryLaunchImpl(launcher: TripSummaryLauncherImpl): OrbTripSummaryLauncher

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun providesAwardConditionsService(mslOrbLibrary: MslOrbLibrary): AwardConditionsService = mslOrbLibrary.awardConditionsService()

        @Provides
        @JvmStatic
        fun providesFlightSummaryService(orbLibrary: MslOrbLibrary): FareSummaryService = orbLibrary.flightSummaryService()

        /**
         * This provider has no scope, so Dagger builds a new MslOrbLibrary for every request,
         * including each request made by the two service providers above.
         */
        @Provides
        @JvmStatic
        fun providesMslOrbLibrary(retrofit: Retrofit, noRetryRetrofit: NoRetryRetrofit): MslOrbLibrary {
            return MslOrbLibrary(retrofit, noRetryRetrofit)
        }
    }

}
