package com.evsanor.pressreader.android.core.analytics.readingmap

import com.evsanor.pressreader.android.core.analytics.readingmap.model.ReadingMapEntity
import com.evsanor.pressreader.android.core.analytics.readingmap.model.ReadingMapFrame

/**
 * Times one reading screen: how long each frame (what was in view) was read, and how long the
 * screen was paused (in the background, or covered). A finished frame goes to the service.
 */
class ReadingMapHelper(
    private val entity: ReadingMapEntity,
    private val service: ReadingMapService?
) {
    var currentFrame: ReadingMapFrame? = null
        private set

    private var playingSince = 0L
    private var pausingSince = 0L

    fun startReadingMapPlayingTime() {
        if (playingSince == 0L) {
            playingSince = System.currentTimeMillis()
        }
    }

    private fun stopPlaying() {
        if (playingSince != 0L) {
            currentFrame?.let { it.playingTime += System.currentTimeMillis() - playingSince }
            playingSince = 0L
        }
    }

    fun startReadingMapPausingTime() {
        stopPlaying()
        if (pausingSince == 0L) {
            pausingSince = System.currentTimeMillis()
        }
    }

    fun stopReadingMapPausingTime() {
        if (pausingSince != 0L) {
            currentFrame?.let { it.pausingTime += System.currentTimeMillis() - pausingSince }
            pausingSince = 0L
        }
        startReadingMapPlayingTime()
    }

    /**
     * start: the screen became visible again; else it went away.
     */
    fun readingStatStartStop(start: Boolean) {
        if (start) stopReadingMapPausingTime() else startReadingMapPausingTime()
    }

    /**
     * Ends the current frame and starts timing the next one.
     */
    fun setNewFrame(frame: ReadingMapFrame) {
        closeFrame()
        frame.startTime = System.currentTimeMillis()
        currentFrame = frame
        if (pausingSince == 0L) {
            startReadingMapPlayingTime()
        }
    }

    private fun closeFrame() {
        stopPlaying()
        currentFrame?.let { service?.add(entity, it) }
        currentFrame = null
    }

    fun finish() {
        closeFrame()
        pausingSince = 0L
    }
}
