/*
 * Logs one insider_login_success event whose bundle records whether the Kf number was empty and
 * whether the Kf login revamp was enabled.
 */
package com.quavalor.insider

import android.os.Bundle
import com.quavalor.firebasesupport.FirebaseLogProvider
import javax.inject.Inject

class InsiderLoginEventTracker @Inject constructor(
    private val firebaseLogProvider: FirebaseLogProvider
) {
    fun sendEventToFirebase(isEmptyKfNumber: Boolean, enableKfLoginRevamp: Boolean) {
        val bundle = Bundle().apply {
            putBoolean("empty_kf_number", isEmptyKfNumber)
            putBoolean("enable_kf_login_revamp", enableKfLoginRevamp)
        }
        firebaseLogProvider.logEvent("insider_login_success", bundle)
    }
}
