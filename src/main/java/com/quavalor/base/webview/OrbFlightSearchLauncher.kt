/*
 * Contract for opening the flight search from a given activity.
 */
package com.quavalor.base.webview

import android.app.Activity

interface OrbFlightSearchLauncher {
    fun launchFlightSearch(activity: Activity)
}
