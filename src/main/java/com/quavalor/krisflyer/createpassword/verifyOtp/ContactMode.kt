/*
 * The channel the OTP goes through, SMS or email, passed on to the request builder.
 */
package com.quavalor.krisflyer.createpassword.verifyOtp

enum class ContactMode {
	SMS,
	EMAIL
}
