package com.quavalor.krisflyer.ui.login

import android.content.Context

/** Starts the programme's registration from a screen that does not know its activities. */
interface KrisFlyerRegistrationLauncherContract {
    fun launchKrisFlyerRegistration(context: Context)
}
