package com.solvolia.nudetect

import com.solvolia.nudetect.domain.model.InitializationInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The initialisation input's builder: its defaults, and what it carries into the input.
 */
@RunWith(RobolectricTestRunner::class)
class InitializationInputRulesTest {

    @Test
    fun builderStartsWithNoPlacementPageAndTheDefaultTimeout() {
        val input = InitializationInput.Builder().build()

        assertEquals(-1, input.placementPage)
        assertEquals(5000, input.timeout)
        assertEquals(0, input.locationRefreshInterval)
        assertEquals("", input.baseUrl)
        assertEquals("", input.forceIP)
        assertEquals("", input.versionName)
    }

    @Test
    fun builderCarriesItsValuesIntoTheInput() {
        val builder = InitializationInput.Builder()
            .setClientID("client")
            .setBaseUrl("http://127.0.0.1:8080")
            .setSessionId("session")
            .setPlacementKey("registration")
            .setPlacementPage(2)
            .setVersionName(NuDetectSDK.VERSION_NAME)
        val input = builder.build()

        assertEquals(2, input.placementPage)
        assertEquals("http://127.0.0.1:8080", input.baseUrl)
        assertEquals(NuDetectSDK.VERSION_NAME, input.versionName)
        assertEquals(input, builder.build())
        assertNotEquals(input, builder.setSessionId("other session").build())
    }
}
