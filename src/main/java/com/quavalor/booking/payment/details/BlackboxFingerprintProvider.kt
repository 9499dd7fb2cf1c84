/*
 * Supplies the device fingerprint by asking the FraudForce SDK singleton for a blackbox string for
 * the injected context.
 */
package com.quavalor.booking.payment.details

import android.content.Context
import com.iovation.mobile.android.FraudForceManager
import javax.inject.Inject

class BlackboxFingerprintProvider @Inject constructor(private val context: Context) : DeviceFingerprintProvider {
    override val deviceFingerprint: String
        get() = FraudForceManager.getInstance().getBlackbox(context)!!
}
