/*
 * Checks a RoundedFrameLayout's outline under Robolectric. The frame's own outline provider is
 * wrapped so that each outline it produces is copied into a Rect the test reads. While rounding is
 * on, that rectangle is inset by the padding. After setRoundEnabled(false) on the laid-out frame,
 * it covers the whole view.
 */
package com.evsanor.pressreader.android.view

import android.app.Activity
import android.graphics.Outline
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewOutlineProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The clipping outline of a rounded frame follows its rounding being turned off. */
@RunWith(RobolectricTestRunner::class)
class RoundedFrameLayoutTest {

    @Test
    fun turningRoundingOffOnALaidOutFrameClipsToTheWholeView() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val frame = RoundedFrameLayout(screen).apply { setPadding(10, 10, 10, 10) }
        val own = frame.outlineProvider
        val shown = Rect()
        frame.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                own.getOutline(view, outline)
                outline.getRect(shown)
            }
        }
        screen.setContentView(frame)
        shadowOf(Looper.getMainLooper()).idle()
        // With padding 10 on each side, a frame spanning 0 to w is expected to give an outline
        // from 10 to w-10, and likewise for height.
        assertEquals(Rect(10, 10, frame.width - 10, frame.height - 10), shown)

        // No idle follows this call, so the outline is expected to be refreshed at once.
        frame.setRoundEnabled(false)
        assertEquals(Rect(0, 0, frame.width, frame.height), shown)
    }
}
