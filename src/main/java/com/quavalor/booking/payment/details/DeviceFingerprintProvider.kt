/*
 * Exposes a device fingerprint string, implemented by the blackbox provider.
 */
package com.quavalor.booking.payment.details

interface DeviceFingerprintProvider {
    val deviceFingerprint: String
}
