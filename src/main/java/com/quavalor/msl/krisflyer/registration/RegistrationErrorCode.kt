/*
 * Groups registration error code strings as constants in the companion of an annotation whose
 * SOURCE retention keeps it out of compiled classes.
 */
package com.quavalor.msl.krisflyer.registration

@Retention(AnnotationRetention.SOURCE)
annotation class RegistrationErrorCode {

    companion object {
        const val KF_REGISTRATION_GENERIC = "KF_REGISTRATION_GENERIC"
        const val KF_REGISTRATION_TRY_AGAIN_IN_24H = "KF_REGISTRATION_TRY_AGAIN_IN_24H"
        const val KF_REGISTRATION_MEMBER_EXIST = "KF_REGISTRATION_MEMBER_EXIST"
        const val KF_REGISTRATION_INVALID_PROMO_CODE = "KF_REGISTRATION_INVALID_PROMO_CODE"
        const val KF_REGISTRATION_CONTACT_LOCAL_SIA = "KF_REGISTRATION_CONTACT_LOCAL_SIA"
        const val KF_REGISTRATION_INVALID_REFERRER = "KF_REGISTRATION_INVALID_REFERRER"
        const val KF_REGISTRATION_INVALID_GUARDIAN_DETAILS = "KF_REGISTRATION_INVALID_GUARDIAN_DETAILS"
        /**
         * Unlike the other codes, this value does not repeat the constant's name.
         */
        const val KF_REGISTRATION_NUDETECT_BLOCKED = "B0999"
    }

}
