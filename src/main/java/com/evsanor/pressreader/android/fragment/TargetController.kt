package com.evsanor.pressreader.android.fragment

import android.content.Intent

/**
 * A screen that handles the end of a screen it started: true when it took care of [fragment]
 * (which then does not finish itself).
 */
interface TargetController {
    fun onCompleted(fragment: BaseFragment, resultCode: Int, intent: Intent?): Boolean
}
