/*
 * Opens the booking summary from outside this module.
 */
package com.quavalor.krisflyerregistration.registerresult

import android.content.Context

interface KfBookingSummaryLauncher {
    fun launchBookingSummary(context: Context)
}
