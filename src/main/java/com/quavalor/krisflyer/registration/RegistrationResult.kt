package com.quavalor.krisflyer.registration

/**
 * Outcome of a membership registration, as KrisFlyerRegistration reads it from the register call:
 * the new membership number, a captcha the fraud check asks for, or the reason it was refused.
 */
sealed class RegistrationResult {
    data class RegistrationSuccess(val kfNumber: String) : RegistrationResult()
    data class CaptchaRequired(val payload: String) : RegistrationResult()
    data class MemberExists(val message: String) : RegistrationResult()
    object InvalidReferrer : RegistrationResult()
    object InvalidPromoCode : RegistrationResult()
    object InvalidGuardianDetail : RegistrationResult()
    data class TryAgainIn24Hours(val message: String) : RegistrationResult()
    data class ContactLocalSia(val message: String) : RegistrationResult()
    data class NuDetectBlock(val message: String) : RegistrationResult()
    object GenericError : RegistrationResult()
}
