/*
 * Contract for opening the KrisFlyer flow from the base module, given a Context.
 */
package com.quavalor.base.login

import android.content.Context

interface LaunchKrisFlyerFromBase {

    fun launchKrisFlyerFromBase(context: Context)
}
