/*
 * Answers capability questions for fingerprint login through the compat fingerprint manager and
 * the keyguard. It reports whether hardware exists, whether prints are enrolled and whether the
 * device has a secure lock. Every answer is false below API 23.
 */
package com.quavalor.reauthentication

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

class FingerprintManager(context: Context) : FingerprintManagerInterface {
  private val fingerprintManager: FingerprintManagerCompat = FingerprintManagerCompat.from(context)
  /**
   * Null below M, which makes hasSetupFingerprintsOrLockScreen return false there.
   */
  private val keyguardManager: KeyguardManager? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) context.getSystemService(KeyguardManager::class.java) else null

  override fun isFingerprintSupport(): Boolean {
    return isGreaterThanM() && fingerprintManager.isHardwareDetected
  }

  override fun hasEnrolledFingerprints(): Boolean {
    // Checks support first, so missing hardware gives false without asking about enrolled prints.
    return isFingerprintSupport() && fingerprintManager.hasEnrolledFingerprints()
  }

  /**
   * The lint warning is silenced because keyguardManager is non-null only on M and above, where
   * isDeviceSecure exists.
   */
  @SuppressLint("NewApi")
  override fun hasSetupFingerprintsOrLockScreen(): Boolean {
    return keyguardManager?.isDeviceSecure ?: false
  }

  private fun isGreaterThanM(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
  }

}
