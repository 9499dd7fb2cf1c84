package com.quavalor.krisflyer.ui.login

import android.app.Activity
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment
import javax.inject.Inject

/**
 * Signs the stored member in again by fingerprint: the prompt is the fingerprint login dialog,
 * which logs in with the PIN kept behind the keystore and falls back to the login screen.
 */
class BiometricAuthenticator @Inject constructor() {

    private var prompt: FingerprintDialogFragment? = null

    fun authenticate(activity: Activity) {
        prompt = FingerprintDialogFragment.show(activity)
    }

    /**
     * Drops a prompt that is still open; nothing happens when none is.
     */
    fun cancelAuthentication() {
        prompt?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
        prompt = null
    }
}
