package com.evsanor.sdk

import android.content.Context
import android.os.Looper
import com.evsanor.deliveryqueue.DeliveryQueueServer
import com.evsanor.pressreader.android.core.events.CatalogReady
import com.evsanor.pressreader.android.network.config.PRHostResolver
import com.evsanor.pressreader.android.rx.RxBus
import com.quavalor.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The SDK's jobs through its facade, against the delivery queue stand-in: set up, the device
 * activated and the catalogue of titles loaded.
 */
@RunWith(RobolectricTestRunner::class)
class PressReaderJobTest {
    private val queue = DeliveryQueueServer.fromSettings()

    @Before
    fun pointTheReaderAtTheQueue() {
        queue.start()
        RuntimeEnvironment.getApplication().getSharedPreferences(PRHostResolver.PREFERENCES, Context.MODE_PRIVATE)
            .edit().putString(PRHostResolver.HOST_URL, queue.hostUrl).commit()
    }

    @After
    fun stopTheQueue() {
        queue.stop()
    }

    @Test
    fun setUpActivatesTheDeviceAndLoadsTheCatalogue() {
        var ready: PressReader? = null
        var error: Throwable? = null
        var titles: List<String>? = null
        RxBus.getDefault().observerFor(CatalogReady::class.java).subscribe { event -> titles = event.items.map { it.title } }
        PressReader.init(RuntimeEnvironment.getApplication(), PressReader.Params(), { ready = it }, { error = it })
        // A catalogue load that runs before the online services' address has come is tried again a
        // minute later, as the reader does: the main thread's clock moves on while waiting.
        AppStart.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            error != null || ready?.activationError != null || ready?.isCatalogLoaded == true
        }

        assertNull(error)
        assertNull(ready!!.activationError)
        assertSame(ready, PressReader.instance)
        assertTrue(ready!!.isActivated)
        assertEquals(listOf("Morning Post", "Travel Monthly"), titles)
    }
}
