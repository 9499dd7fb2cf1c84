/*
 * A thin injectable wrapper over BiometricManagerInterface. Each method returns the underlying
 * check unchanged, and isBiometricSupport maps to the strong-biometric check.
 */
package com.quavalor.reauthentication

import javax.inject.Inject

class BiometricManagerUtil @Inject constructor(
    private val biometricManager: BiometricManagerInterface
) {

    fun hasEnrolledBiometric(): Boolean {
        return biometricManager.hasEnrolledBiometric()
    }

    fun isBiometricSupport(): Boolean {
        return biometricManager.isStrongBiometricSupport()
    }
}
