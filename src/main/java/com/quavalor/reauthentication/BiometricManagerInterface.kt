/*
 * Abstracts the biometric capability checks so that another implementation can be injected in
 * their place.
 */
package com.quavalor.reauthentication

interface BiometricManagerInterface {

    fun hasEnrolledBiometric(): Boolean

    fun isStrongBiometricSupport(): Boolean
}
