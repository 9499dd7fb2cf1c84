package com.evsanor.pressreader.android.navigation

import android.content.Intent

/**
 * A screen that takes the result of a dialog it opened for a result (request code 2002).
 */
interface NavigationResultCallback {
    fun onNavigationResult(requestCode: Int, resultCode: Int, data: Intent?)
}
