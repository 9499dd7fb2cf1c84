package com.quavalor.krisflyerdashboard.pageview.account

/**
 * Launches SMS intents.
 */
interface SmsLauncher {

    /**
     * Opens an SMS to the PPS number.
     * @param message text sent after the "PPS " prefix.
     */
    fun sendPpsSms(message: String?)
}
