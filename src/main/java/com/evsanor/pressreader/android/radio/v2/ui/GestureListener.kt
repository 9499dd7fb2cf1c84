package com.evsanor.pressreader.android.radio.v2.ui

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

/**
 * Flings over the radio's article preview: to the left the next article, to the right the previous
 * one; on an issue's radio, up the next section and down the previous one.
 */
class GestureListener(
    private val withSections: Boolean,
    private val onNextArticle: () -> Unit,
    private val onPrevArticle: () -> Unit,
    private val onPrevSection: () -> Unit,
    private val onNextSection: () -> Unit
) : GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent): Boolean = true

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        if (abs(velocityX) >= abs(velocityY)) {
            if (velocityX < 0) onNextArticle() else onPrevArticle()
            return true
        }
        if (!withSections) return false
        if (velocityY < 0) onNextSection() else onPrevSection()
        return true
    }
}
