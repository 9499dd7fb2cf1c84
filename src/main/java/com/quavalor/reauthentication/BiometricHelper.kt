/*
 * Runs one fingerprint authentication session tied to a cipher from the encryption provider and
 * reports each outcome to a caller's callback. startListening opens the session and resets the
 * failure count. Every failed touch, platform error or bad-tag failure during success raises that
 * count and passes it to onError. After stopListening cancels the signal, all further events are
 * ignored.
 */
package com.quavalor.reauthentication

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.CancellationSignal
import javax.crypto.AEADBadTagException

class BiometricHelper(
  private val kfPinEncryptionHelper: EncryptionProvider,
  private val context: Context
) : BiometricHelperInterface {
  /**
   * Holds the platform android.hardware type, because the explicit import takes priority over the
   * same-named class in this package.
   */
  private lateinit var fingerprintManager: FingerprintManager
  private var cancellationSignal: CancellationSignal? = null
  /**
   * Failures in the current session; for example, a failed touch and then an error give onError(1)
   * and then onError(2).
   */
  private var countTry = 0
  private var selfCancelled: Boolean = false

  companion object {
    const val MAX_TRYING = 3
  }

  override fun startListening(authenticationCallback: AuthenticationCallback) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // Returns silently, with no callback, when the service is missing or no prints are enrolled.
      fingerprintManager = context.getSystemService(FingerprintManager::class.java) ?: return
      if(!fingerprintManager.hasEnrolledFingerprints()){
        return
      }
      // A fresh signal for each session, so a cancel from an earlier stopListening does not mute
      // this one.
      cancellationSignal = CancellationSignal()
      selfCancelled = false
      countTry = 0
      // Ties the session to the cipher that getCipher prepares under the PIN secret.
      fingerprintManager.authenticate(FingerprintManager.CryptoObject(kfPinEncryptionHelper.getCipher()),
              cancellationSignal, 0, object : FingerprintManager.AuthenticationCallback() {
        override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
          // Cancelling makes the platform report an error, and this check keeps that error from
          // counting as a try.
          if (isSignalCancel()) {
            return
          }
          countTry++
          authenticationCallback.onError(countTry)
        }

        override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence) {
          // Help messages are not shown to the user
        }

        override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult) {
          if (isSignalCancel()) {
            return
          }
          try {
            authenticationCallback.onSuccess()
          } catch (e: AEADBadTagException) {
            countTry++
            authenticationCallback.onError(countTry)
          }

        }

        override fun onAuthenticationFailed() {
          if (isSignalCancel()) {
            return
          }
          countTry++
          authenticationCallback.onError(countTry)
        }
      }, null)

    }
  }

  private fun isSignalCancel(): Boolean {
    // With no session started, any stray event is treated as cancelled and dropped.
    if (cancellationSignal == null) {
      return true
    }
    return cancellationSignal?.isCanceled as Boolean
  }

  override fun stopListening() {
    // Does nothing before the first startListening.
    if (cancellationSignal != null) {
      selfCancelled = true
      cancellationSignal?.cancel()
    }

  }

  /**
   * onError receives the running failure count, which starts at 1.
   */
  interface AuthenticationCallback {
    fun onError(count: Int)
    fun onSuccess()
  }
}
