/*
 * Names under which KeystoreProvider and MslKeyProviderImpl store values; each constant's key
 * string, not its Kotlin name, is the storage key, so the two may differ, as ANDROID_KEY_STORE
 * maps to AndroidKeyStore.
 */
package com.quavalor.keychain.dataRepo

enum class KeyName(val key: String) {
    /**
     * MslKeyProviderImpl reads this key from its own preferences and moves an older value out of
     * KeystoreProvider.
     */
    MSL("MSL"),
    GOOGLE("GOOGLE"),
    ANDROID_KEY_STORE("AndroidKeyStore"),
    E_LIBRARY_SECREY("elibrary-secret"),
    E_LIBRARY_KEY("elibrary-key"),
    GOOGLE_PAY_SECRET("googlepay-secret"),
    PAYLOAD_KEY("payload-secret"),
    FRAUD_FORCE_KEY("keyfraud-force-subscriber-key"),
    VOC_BOOKING_API_KEY("voc-booking-api-key"),
    VOC_BOOKING_SURVEY_ID("voc-booking-survey-id"),
    VOC_ICE_API_KEY("voc-ice-api-key"),
    VOC_ICE_SURVEY_ID("voc-ice-survey-id"),
    VOC_BOOKING_QUALITATIVE_SURVEY_ID("voc-booking-qualitative-survey-id"),
    VOC_ICE_QUALITATIVE_SURVEY_ID("voc-ice-qualitative-survey-id"),
    KF_ENCRYPTION_KEY("kf-encryption-key"),
    MICROBLINK_LICENSE_KEY("microblink-license-key"),
    LOCAL_MY_TRIPS_DB_ENCRYPTION_KEY("local-my-trips-db-encryption-key"),
    LOCAL_SAVE_PAX_DETAILS_DB_ENCRYPTION_KEY("local-save-pax-details-db-encryption-key"),
    STB_API_KEY("stb-api-key")
}
