/*
 * Routes home screen lifecycle, tab and biometric prompt callbacks to the shared idle timer.
 * Showing the prompt, or a stop while the foundation activity is on top, pauses it; a view start
 * or prompt dismissal resumes it, and view creation starts it. Choosing another tab that is not
 * home, or any other stop, sends the one-time event.
 */
package com.quavalor.insider

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InsiderHomePageEventTracker @Inject constructor(
    private val insiderHomePageIdleTimerTracker: InsiderHomePageIdleTimerTracker
) {
    private fun isHomeTabSelected(selectedItemId: Int): Boolean {
        return selectedItemId == R.id.action_home
    }

    fun onBiometricLoginDismissed() {
        insiderHomePageIdleTimerTracker.resumeTimer()
    }

    fun onBiometricShown() {
        insiderHomePageIdleTimerTracker.pauseTimer()
    }

    fun onTabSelected(itemId: Int, selectedItemId: Int, currentItemId: Int) {
        // Reselecting the tab that is already current changes nothing.
        if (selectedItemId == currentItemId) return
        if (!isHomeTabSelected(itemId)) {
            insiderHomePageIdleTimerTracker.sendEventToFirebase()
        }
    }

    fun onViewCreated() {
        insiderHomePageIdleTimerTracker.startTimer()
    }

    fun onViewStarted() {
        insiderHomePageIdleTimerTracker.resumeTimer()
    }

    fun onViewStopped(isFoundationActivityOnTop: Boolean) {
        if (isFoundationActivityOnTop) {
            insiderHomePageIdleTimerTracker.pauseTimer()
        } else {
            insiderHomePageIdleTimerTracker.sendEventToFirebase()
        }
    }
}
