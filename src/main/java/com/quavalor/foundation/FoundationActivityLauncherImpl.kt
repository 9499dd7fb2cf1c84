/*
 * Implements FoundationActivityLauncher by routing each request to FoundationActivity with a menu
 * action id. Methods given an Activity call navigateUpTo. Those given only a Context start an
 * instance through the insider or flight-recommender factories.
 */
package com.quavalor.foundation

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.quavalor.R
import com.quavalor.baseui.FoundationActivityLauncher
import com.quavalor.baseui.insider.InsiderActionType

class FoundationActivityLauncherImpl : FoundationActivityLauncher {

    override fun launchMyTrips(activity: Activity) {
        FoundationActivity.navigateUpTo(activity, R.id.action_my_trips)
    }

    /**
     * Unlike launchSearch, this opens the search action through startInstanceForInsider, so it
     * needs only a Context.
     */
    override fun launchFlightSearch(context: Context) {
        FoundationActivity.startInstanceForInsider(context, R.id.action_search)
    }

    override fun launchFlightSearch(context: Context, flightRecommenderDeeplink: String) {
        FoundationActivity.startInstanceForFlightRecommender(context, flightRecommenderDeeplink)
    }

    override fun launchHome(activity: Activity) {
        FoundationActivity.navigateUpTo(activity, R.id.action_home)
    }

    override fun launchSearch(activity: Activity) {
        FoundationActivity.navigateUpTo(activity, R.id.action_search)
    }

    override fun launchMore(context: Context, insiderActionType: InsiderActionType) {
        FoundationActivity.startInstanceForInsider(context, R.id.action_more, insiderActionType)
    }

    /**
     * Builds but does not start the intent, leaving the launch to the caller. The "foundationTab"
     * extra holds the my-trips action id.
     */
    override fun getIntent(context: Context): Intent {
        val someIntent = Intent(context, FoundationActivity::class.java)
        someIntent.putExtra("foundationTab", R.id.action_my_trips)
        return someIntent
    }
}
