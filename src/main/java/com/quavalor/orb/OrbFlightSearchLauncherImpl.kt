/*
 * Returns the user to the search destination by navigating up from the given activity to
 * R.id.action_search.
 */
package com.quavalor.orb

import android.app.Activity
import com.quavalor.R
import com.quavalor.base.webview.OrbFlightSearchLauncher
import com.quavalor.foundation.FoundationActivity

class OrbFlightSearchLauncherImpl : OrbFlightSearchLauncher {

    override fun launchFlightSearch(activity: Activity) =
            FoundationActivity.navigateUpTo(activity, R.id.action_search)

}
