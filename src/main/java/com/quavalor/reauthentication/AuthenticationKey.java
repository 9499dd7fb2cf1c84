/*
 * Holds string constants for the reauthentication code: preference key names, IV entry names, two
 * Cipher transformation strings, a key store type and a preferences name.
 */
package com.quavalor.reauthentication;

public enum AuthenticationKey {

    PIN_SECRET("pin_secret"),
    ECARD_SECRET("ecard_secret"),
    DYNAMICSTATEMENT_SECRET("dynamicstatement_secret"),
    PROFILE_SECRET("profile_secret"),
    TOKEN_SECRET("token_secret"),

    ALGORITHM_TRANSFORMATION("AES/GCM/NoPadding"),
    ALGORITHM_TRANSFORMATION_PRE("RSA/ECB/PKCS1Padding"),

    DECRYPTED_IV_BYTES("DECRYPTED_IV_BYTES"),
    DECRYPTED_MC_IV_BYTES("DECRYPTED_MC_IV_BYTES"),
    DECRYPTED_DS_IV_BYTES("DECRYPTED_DS_IV_BYTES"),
    DECRYPTED_KF_IV_BYTES("DECRYPTED_KF_IV_BYTES"),
    DECRYPTED_TOKEN_IV_BYTES("DECRYPTED_TOKEN_IV_BYTES"),

    ANDROID_KEY_STORE("AndroidKeyStore"),

    ENCRYPTION_PREF("ENCRYPTION_PREF");


    private String valueString;

    AuthenticationKey(String valueString) {
        this.valueString = valueString;
    }

    public String getValue() {
        return valueString;
    }

    /**
     * Returns the same string as getValue, so concatenating or logging a constant yields its
     * stored value instead of the enum name.
     */
    @Override
    public String toString() {
        return valueString;
    }
}
