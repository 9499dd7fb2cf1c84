/*
 * Capability checks for fingerprint and lock-screen setup, implemented by FingerprintManager.
 */
package com.quavalor.reauthentication

interface FingerprintManagerInterface {
    fun isFingerprintSupport(): Boolean
    fun hasEnrolledFingerprints(): Boolean
    fun hasSetupFingerprintsOrLockScreen(): Boolean
}
