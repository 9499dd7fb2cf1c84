/*
 * Supplies location dependencies: one GoogleApiAvailability and one FusedLocationProviderClient
 * per component, both singletons, plus a coroutine scope provider bound under the location name.
 */
package com.solvolia.nudetect.di.dagger.module

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.solvolia.nudetect.common.CoroutineScopeProvider
import com.solvolia.nudetect.di.dagger.NamedKeys
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
class LocationModule {
    @Singleton
    @Provides
    fun providesGoogleApi(): GoogleApiAvailability = GoogleApiAvailability.getInstance()

    @Singleton
    @Provides
    fun providesLocationProviderClient(context: Context): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    @Provides
    @Named(NamedKeys.LOCATION_COROUTINE)
    fun providesLocationCoroutineProvider(): CoroutineScopeProvider = object : CoroutineScopeProvider {
        // SupervisorJob keeps one failed child from cancelling the others or the scope, and
        // Dispatchers.Default runs work off the main thread; the method is unscoped, so each
        // injection gets its own scope.
        override val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }
}
