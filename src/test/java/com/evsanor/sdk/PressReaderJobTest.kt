package com.evsanor.sdk

import com.quavalor.AppStart
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The SDK's jobs through its facade: set up, the reader is ready.
 */
@RunWith(RobolectricTestRunner::class)
class PressReaderJobTest {

    @Test
    fun initSetsUpTheReader() {
        var ready: PressReader? = null
        var error: Throwable? = null
        PressReader.init(RuntimeEnvironment.getApplication(), PressReader.Params(), { ready = it }, { error = it })
        AppStart.idleUntil { ready != null || error != null }

        assertNull(error)
        assertSame(ready, PressReader.instance)
    }
}
