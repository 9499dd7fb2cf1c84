package com.evsanor.pressreader.android.callback

/**
 * A screen that plays the radio and can be asked to stop it.
 */
interface RadioFragmentCallback {
    fun stopPlayback()
}
