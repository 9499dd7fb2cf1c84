package com.quavalor.baseui

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.quavalor.baseui.insider.InsiderActionType

/**
 * Opens the app's home shell (FoundationActivity) on one of its tabs, for screens outside the
 * foundation package.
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
