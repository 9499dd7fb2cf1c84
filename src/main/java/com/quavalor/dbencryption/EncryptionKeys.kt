package com.quavalor.dbencryption

/**
 * Names the ciphers read: the keystore provider, the two transformations and the key aliases.
 */
enum class EncryptionKeys(val value: String) {
    ANDROID_KEY_STORE("AndroidKeyStore"),
    ALGORITHM_AES("AES/GCM/NoPadding"),
    ALGORITHM_RSA("RSA/ECB/PKCS1Padding"),
    MY_TRIPS_SECRET("my-trips-secret");

    override fun toString(): String = value
}
