/*
 * Turns the join flow's cached details into one register call and a single RegistrationResult.
 * registerUser builds the request only at subscription, sends it, and maps either the response or
 * an MslException to a result. Any other failure, including missing personal details, becomes
 * GenericError. The encoded password comes from the same plain password that is also sent.
 */
package com.quavalor.krisflyer.registration

import com.quavalor.krisflyer.auth.PasswordEncoder
import com.quavalor.krisflyer.registration.persistdata.JoinKrisFlyerCache
import com.quavalor.msl.krisflyer.registration.KrisflyerRegisterKFRequestV3
import com.quavalor.msl.krisflyer.registration.KrisflyerRegisterKFResponse
import com.quavalor.msl.krisflyer.registration.MslKrisFlyerRegistrationService
import com.quavalor.msl.krisflyer.registration.RegistrationErrorCode
import com.quavalor.network.MslException
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Registers the member that the join screens put in JoinKrisFlyerCache: builds the register
 * request from it, sends it with the fraud-detection payload, and reads the answer as a
 * RegistrationResult (errors included, so the stream does not end in an error).
 */
class KrisFlyerRegistration @Inject constructor(
        private val registrationService: MslKrisFlyerRegistrationService,
        private val joinKrisFlyerCache: JoinKrisFlyerCache,
        private val passwordEncoder: PasswordEncoder
) {

    /**
     * fromCallable reads the cache only on subscribe, so an IllegalStateException from
     * buildRequest reaches onErrorReturn and is not thrown to the caller. For example, with no
     * personal details stored, the stream emits GenericError and completes.
     */
    fun registerUser(nuDataPayload: String): Observable<RegistrationResult> =
            Observable.fromCallable { buildRequest(nuDataPayload) }
                    .flatMap { registrationService.registerV6(it) }
                    .map { toResult(it) }
                    .onErrorReturn { if (it is MslException) toResult(it) else RegistrationResult.GenericError }

    private fun buildRequest(nuDataPayload: String): KrisflyerRegisterKFRequestV3 {
        // Personal details are the only cached input checked for absence here; without them no
        // request is built.
        val personal = joinKrisFlyerCache.getPersonalDetails() ?: throw IllegalStateException("no personal details")
        // A null parent makes the let below yield null, so the request goes out with no
        // guardianInfo.
        val parent = joinKrisFlyerCache.getParentInfo()
        val login = joinKrisFlyerCache.getLoginDetails()
        val newsAndPromo = joinKrisFlyerCache.getNewsAndPromotions()
        // This one string feeds customerPassword and, through PasswordEncoder, hashedPassword.
        val password = String(login.password)
        // Empty optional values go out as null through takeIf; for example, a mobileAreaCode of ""
        // sends areaCode null. A null countryCode is sent as "", and hasNoFirstName sends
        // givenName null whatever firstName holds.
        return KrisflyerRegisterKFRequestV3(
                title = personal.title,
                givenName = if (personal.hasNoFirstName) null else personal.firstName,
                familyName = personal.lastName,
                birthDate = personal.dateOfBirth,
                isEUresident = personal.isResidence,
                address = KrisflyerRegisterKFRequestV3.Address(
                        country = personal.country.countryCode ?: "",
                        state = personal.state.stateCode?.takeIf { it.isNotEmpty() },
                        city = personal.state.stateName),
                phoneNumber = KrisflyerRegisterKFRequestV3.PhoneNumber(
                        countryCode = personal.mobileCountryCode,
                        areaCode = personal.mobileAreaCode?.takeIf { it.isNotEmpty() },
                        phoneNumber = personal.mobileNumber),
                guardianInfo = parent?.let {
                    // The guardian follows the same rules: givenName is null when hasNoFirstName
                    // is set, and an empty kfNumber becomes null.
                    KrisflyerRegisterKFRequestV3.GuardianInfo(
                            title = it.title,
                            familyName = it.lastName,
                            givenName = if (it.hasNoFirstName) null else it.firstName,
                            relationship = it.relationshipCode,
                            kFNumber = it.kfNumber?.takeIf { number -> number.isNotEmpty() },
                            isLinked = it.isLinked)
                },
                email = login.emailAddress,
                customerPassword = password,
                hashedPassword = passwordEncoder.encode(password),
                newsAndPromo = KrisflyerRegisterKFRequestV3.NewsAndPromo(
                        sqGroup = newsAndPromo.hasAirlinesGroup,
                        sqPartners = newsAndPromo.hasPartnerPromotions),
                referralKFNumber = newsAndPromo.referralKFNumber.takeIf { it.isNotEmpty() },
                kfPromotion = newsAndPromo.promoCode.takeIf { it.isNotEmpty() },
                nuDataPayload = nuDataPayload
        )
    }

    /**
     * A membership number means the member is registered; without one, a fraud-detection payload
     * in the answer is a captcha to solve before sending again.
     */
    private fun toResult(response: KrisflyerRegisterKFResponse): RegistrationResult = when {
        // This is checked first, so a response holding both a number and a payload counts as
        // success. For example, kfNumber "123" with a payload gives RegistrationSuccess("123").
        !response.kfNumber.isNullOrEmpty() -> RegistrationResult.RegistrationSuccess(response.kfNumber)
        // Reached only without a number. A non-empty payload becomes CaptchaRequired; with neither
        // field the result is GenericError.
        !response.nuDataPayload.isNullOrEmpty() -> RegistrationResult.CaptchaRequired(response.nuDataPayload)
        else -> RegistrationResult.GenericError
    }

    /**
     * Maps the server's error code to a result. Any code not listed below becomes GenericError.
     */
    private fun toResult(error: MslException): RegistrationResult {
        // The message is read once, but only MemberExists, TryAgainIn24Hours, ContactLocalSia and
        // NuDetectBlock keep it; the other named cases drop it.
        val message = error.exceptionModel.message
        return when (error.exceptionModel.getCode()) {
            RegistrationErrorCode.KF_REGISTRATION_MEMBER_EXIST -> RegistrationResult.MemberExists(message)
            RegistrationErrorCode.KF_REGISTRATION_INVALID_REFERRER -> RegistrationResult.InvalidReferrer
            RegistrationErrorCode.KF_REGISTRATION_INVALID_PROMO_CODE -> RegistrationResult.InvalidPromoCode
            RegistrationErrorCode.KF_REGISTRATION_INVALID_GUARDIAN_DETAILS -> RegistrationResult.InvalidGuardianDetail
            RegistrationErrorCode.KF_REGISTRATION_TRY_AGAIN_IN_24H -> RegistrationResult.TryAgainIn24Hours(message)
            RegistrationErrorCode.KF_REGISTRATION_CONTACT_LOCAL_SIA -> RegistrationResult.ContactLocalSia(message)
            RegistrationErrorCode.KF_REGISTRATION_NUDETECT_BLOCKED -> RegistrationResult.NuDetectBlock(message)
            else -> RegistrationResult.GenericError
        }
    }
}
