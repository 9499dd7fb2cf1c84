/*
 * Field identifiers shared by the presenter's validation and the activity's scroll-to-field
 * lookup.
 */
package com.quavalor.krisflyerregistration.logindetails

@Retention(AnnotationRetention.SOURCE)
annotation class JoinKrisFlyerLoginDetailsValidationFieldType {
    companion object {
        const val EMAIL = "email"
        const val CONFIRM_EMAIL = "confirm_email"
        const val CREATE_PASSWORD = "create_password"
    }
}
