package com.quavalor.baseui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.quavalor.baseui.insider.InsiderActionType

/**
 * Opens the tabs of the app's main screen from screens that can't name it (it lives in another
 * module).
 */
interface FoundationActivityLauncher {
    fun launchMyTrips(activity: Activity)
    fun launchFlightSearch(context: Context)
    fun launchFlightSearch(context: Context, flightRecommenderDeeplink: String)
    fun launchHome(activity: Activity)
    fun launchSearch(activity: Activity)
    fun launchMore(context: Context, insiderActionType: InsiderActionType)
    fun getIntent(context: Context): Intent
}
