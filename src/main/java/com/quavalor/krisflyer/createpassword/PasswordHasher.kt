/*
 * Hashes the input with SHA-256 and returns the digest as 64 lowercase hex characters, zero-padded
 * on the left.
 */
package com.quavalor.krisflyer.createpassword

import java.math.BigInteger
import java.security.MessageDigest
import javax.inject.Inject

class PasswordHasher @Inject constructor() {
  fun hashPassword(otp: String): String{
    val encrytPassword = MessageDigest.getInstance("SHA-256")
    encrytPassword.update(otp.toByteArray())
    val digest = encrytPassword.digest()
    return java.lang.String.format("%064x", BigInteger(1, digest))
  }

  companion object
}
