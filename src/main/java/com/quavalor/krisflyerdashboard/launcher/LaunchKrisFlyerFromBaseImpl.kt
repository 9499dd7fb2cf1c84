/*
 * Implements the base module's KrisFlyer launch contract with an injectable, argument-free class
 * that opens the KrisFlyer dashboard activity from the given context.
 */
package com.quavalor.krisflyerdashboard.launcher

import android.content.Context

import com.quavalor.base.login.LaunchKrisFlyerFromBase
import com.quavalor.krisflyerdashboard.KrisFlyerDashboardActivity

import javax.inject.Inject

class LaunchKrisFlyerFromBaseImpl @Inject constructor() : LaunchKrisFlyerFromBase {

    override fun launchKrisFlyerFromBase(context: Context) {
        KrisFlyerDashboardActivity.startInstance(context)
    }
}
