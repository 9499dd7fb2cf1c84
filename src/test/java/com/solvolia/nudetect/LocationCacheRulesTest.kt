/*
 * Checks the location cache directly and through the location source that reads from it. Both are
 * built around one fused-location client and one coroutine scope. The cache keeps a last fix and a
 * last error, and getLatestLocation on the source reads them. When no fix is usable, the source
 * returns comma-separated names of the missing location permission and services, followed by the
 * cached exception's message in Base64 when one is cached.
 */
package com.solvolia.nudetect

import android.Manifest
import android.location.Location
import android.util.Base64
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationServices
import com.solvolia.nudetect.common.CoroutineScopeProvider
import com.solvolia.nudetect.data.local.LocationCache
import com.solvolia.nudetect.data.local.LocationLifecycle
import com.solvolia.nudetect.data.local.LocationPermissions
import com.solvolia.nudetect.data.local.LocationUpdater
import com.solvolia.nudetect.data.local.factory.LocationErrorFactory
import com.solvolia.nudetect.data.local.factory.LocationRequestFactory
import com.solvolia.nudetect.data.local.factory.LocationToStringFactory
import com.solvolia.nudetect.data.local.source.LocationDataSourceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException

/**
 * The location cache's rules, through the location source as the SDK joins them: which fix is
 * kept, and the error value sent when there is no usable fix.
 */
@RunWith(RobolectricTestRunner::class)
class LocationCacheRulesTest {

    private lateinit var cache: LocationCache
    private lateinit var source: LocationDataSourceImpl

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        val client = LocationServices.getFusedLocationProviderClient(context)
        // The Unconfined dispatcher runs coroutine work on the calling thread until its first
        // suspension, so cache updates land before the test's next line. SupervisorJob keeps one
        // failed child from cancelling the whole scope.
        val scope = object : CoroutineScopeProvider {
            override val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
        }
        // One permission checker is shared by the error factory and the source, so granting a
        // permission changes both parts of the answer.
        val permissions = LocationPermissions(context, GoogleApiAvailability.getInstance())
        cache = LocationCache(client, scope)
        source = LocationDataSourceImpl(
            cache,
            LocationLifecycle(context),
            LocationUpdater(client, LocationRequestFactory(), scope),
            LocationErrorFactory(permissions),
            LocationToStringFactory(),
            permissions
        )
    }

    @Test
    fun aLocationResultReplacesTheCachedFixAndClearsTheLastError() {
        val fix = location(1.3521, 103.8198)
        // A failure followed by a success. The success has to store the fix and also clear the
        // failure stored before it.
        cache.SetSecurityManagerFailure(IOException("no fix"))
        cache.SetSecurityManagerSuccess(fix)

        // assertSame shows the cache keeps the Location object it was given, not a copy.
        assertSame(fix, cache.getCachedLocation())
        assertNull(cache.getErrorStatusesWithException().cachedException)
    }

    @Test
    fun withoutAFixTheErrorValueNamesTheMissingPermissionAndServices() {
        cache.SetSecurityManagerFailure(IOException("no fix"))
        // URL-safe Base64 without padding or line breaks. The expected string matches only if the
        // source encodes with these same flags.
        val encoded = Base64.encodeToString("no fix".toByteArray(), Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE)

        // With neither a location permission nor location services available under Robolectric,
        // both names come first, in this order, before the encoded message.
        assertEquals("PERMISSION_DENIED,SERVICES_UNAVAILABLE,$encoded", source.getLatestLocation())

        // Granting only coarse location removes PERMISSION_DENIED, so the coarse permission alone
        // satisfies that check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        assertEquals("SERVICES_UNAVAILABLE,$encoded", source.getLatestLocation())
    }

    /** A fix on 0.0 or without accuracy counts as unset, so the error value is sent instead. */
    @Test
    fun aFixWithoutCoordinatesOrAccuracyIsNotUsed() {
        // A latitude of 0.0 with a real longitude and an accuracy still counts as unset. The
        // answer has no encoded part because no exception is cached in this test.
        cache.setCachedLocation(location(0.0, 103.8198))
        assertEquals("PERMISSION_DENIED,SERVICES_UNAVAILABLE", source.getLatestLocation())

        // A Location whose accuracy was never set reports no accuracy, so it is refused even
        // though both coordinates are real.
        cache.setCachedLocation(Location("fused").apply { latitude = 1.3521; longitude = 103.8198 })
        assertEquals("PERMISSION_DENIED,SERVICES_UNAVAILABLE", source.getLatestLocation())
    }

    /**
     * Every fix built here has an accuracy of 5 metres, so only the coordinates differ between
     * usable and unusable cases.
     */
    private fun location(latitude: Double, longitude: Double) = Location("fused").apply {
        this.latitude = latitude
        this.longitude = longitude
        accuracy = 5f
    }
}
