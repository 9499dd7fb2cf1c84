/*
 * Measures the seconds the home page stays in view and logs them as a single event. startTimer
 * resets the count, pauseTimer banks the elapsed time, resumeTimer restarts the interval, and
 * sendEventToFirebase adds any running interval before logging. After a send, every method returns
 * early, so this singleton reports only one value.
 */
package com.quavalor.insider

import android.os.Bundle
import com.quavalor.firebasesupport.FirebaseLogProvider
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InsiderHomePageIdleTimerTracker @Inject constructor(
    private val firebaseLogProvider: FirebaseLogProvider
) {
    companion object {
        private const val TIME = "time"
        private const val INSIDER_HOMEPAGE_TIME = "insider_homepage_time"
    }

    private var startTimeMillis = 0L
    private var timeSpentInSeconds = 0L
    private var isIdleTimeTracked = false
    private var isPaused = false

    /**
     * Truncates each interval to whole seconds, so two separate 1,500 ms intervals add up to 2
     * seconds, not 3.
     */
    private fun convertToSeconds(): Long {
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - startTimeMillis)
    }

    /**
     * Banks the elapsed time; until resumeTimer restarts the interval, a later pause or send adds
     * nothing more.
     */
    fun pauseTimer() {
        if (isIdleTimeTracked || isPaused) return
        isPaused = true
        timeSpentInSeconds += convertToSeconds()
        startTimeMillis = System.currentTimeMillis()
    }

    fun resumeTimer() {
        if (isIdleTimeTracked) return
        isPaused = false
        startTimeMillis = System.currentTimeMillis()
    }

    fun sendEventToFirebase() {
        if (isIdleTimeTracked) return
        // While paused, the time was already banked at the pause, and the time since then was not
        // in view.
        if (!isPaused) timeSpentInSeconds += convertToSeconds()
        isIdleTimeTracked = true
        val bundle = Bundle().apply {
            putLong(TIME, timeSpentInSeconds)
        }
        firebaseLogProvider.logEvent(INSIDER_HOMEPAGE_TIME, bundle)
    }

    fun startTimer() {
        if (isIdleTimeTracked) return
        startTimeMillis = System.currentTimeMillis()
        // Drops banked time, so restarting before a send discards earlier intervals.
        timeSpentInSeconds = 0L
        isPaused = false
    }
}
