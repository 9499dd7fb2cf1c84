/*
 * Dagger bindings shared by the flight status subcomponents. A Retrofit instance becomes a
 * FlightStatusManager, whose flightStatusService supplies FlightStatusService, and a Context
 * becomes a FlightStatusRepositoryProvider, whose repository supplies FlightStatusRepository. No
 * method carries a scope, so every request for a binding runs its method again.
 */
package com.quavalor.flightstatus;

import android.content.Context;

import com.quavalor.database.flightstatus.FlightStatusRepository;
import com.quavalor.database.flightstatus.FlightStatusRepositoryProvider;
import com.quavalor.flightstatus.following.FollowingDateChecker;
import com.quavalor.msl.flightstatus.FlightStatusManager;
import com.quavalor.msl.flightstatus.FlightStatusService;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public abstract class FlightStatusProvidersModule {

    @Provides
    static FlightStatusManager provideFlightStatusService(Retrofit retrofit) {
        return new FlightStatusManager(retrofit);
    }

    @Provides
    static FlightStatusRepositoryProvider provideFlightStatusDatabase(Context context) {
        return new FlightStatusRepositoryProvider(context);
    }

    @Provides
    static FlightStatusRepository provideFlightStatusDao(FlightStatusRepositoryProvider flightStatusRepositoryProvider) {
        return flightStatusRepositoryProvider.getFlightStatusRepository();
    }

    @Provides
    static FlightStatusService provideFlightStatusRepository(FlightStatusManager flightStatusManager) {
        return flightStatusManager.flightStatusService();
    }

    @Provides
    static FollowingDateChecker provideFollowingData() {
        return new FollowingDateChecker();
    }
}
