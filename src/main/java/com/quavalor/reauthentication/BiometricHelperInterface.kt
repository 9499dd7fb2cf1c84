/*
 * Start and stop contract for a fingerprint session, implemented by BiometricHelper.
 */
package com.quavalor.reauthentication

interface BiometricHelperInterface {
    fun startListening(authenticationCallback: BiometricHelper.AuthenticationCallback)
    fun stopListening()
}
