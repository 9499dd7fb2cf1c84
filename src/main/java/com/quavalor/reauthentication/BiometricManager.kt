/*
 * Answers two biometric capability questions by asking the AndroidX BiometricManager about strong
 * biometrics for the injected context.
 */
package com.quavalor.reauthentication

import android.content.Context
import javax.inject.Inject
import androidx.biometric.BiometricManager as AndroidxBiometricManager

class BiometricManager @Inject constructor(context: Context) : BiometricManagerInterface {

    private val biometricManager: AndroidxBiometricManager = AndroidxBiometricManager.from(context)

    override fun hasEnrolledBiometric(): Boolean {
        // This is true only when a strong biometric is enrolled and usable now. Every other result
        // code gives false, including no enrollment and unavailable hardware.
        return AndroidxBiometricManager.BIOMETRIC_SUCCESS == biometricManager
            .canAuthenticate(AndroidxBiometricManager.Authenticators.BIOMETRIC_STRONG)
    }

    override fun isStrongBiometricSupport(): Boolean {
        // This check is broader than hasEnrolledBiometric. The device still counts as supporting
        // strong biometrics when the hardware is temporarily unavailable or nothing is enrolled
        // yet.
        return when (biometricManager.canAuthenticate(AndroidxBiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            AndroidxBiometricManager.BIOMETRIC_SUCCESS,
            AndroidxBiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE,
            AndroidxBiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> true
            else -> false
        }
    }
}
