/*
 * Declares the in-memory store for data entered across the registration steps: personal details,
 * parent details, login details, news and promotion choices, plus flags, a state list, a flow
 * indicator and a nuDetect session id. Each section is saved as loose fields and read back as one
 * input object. Personal and parent getters are nullable, so callers must handle a section not yet
 * saved.
 */
package com.quavalor.krisflyer.registration.persistdata

import androidx.annotation.Keep
import com.quavalor.saa.state.SaaState

@Keep
interface JoinKrisFlyerCache {
    /**
     * In the shown implementation firstName must be non-null despite its type, since a null value
     * throws.
     */
    fun savePersonalDetails(
            title: String,
            firstName: String?,
            lastName: String,
            hasNoFirstName: Boolean,
            dateOfBirth: String,
            isResidence: Boolean,
            country: PersonalDetailInput.Country,
            state: PersonalDetailInput.State,
            mobileCountryName: String,
            mobileCountryCode: String,
            mobileAreaCode: String?,
            mobileNumber: String
    )

    /**
     * Null until details with a non-empty title have been saved.
     */
    fun getPersonalDetails(): PersonalDetailInput?

    fun saveParentInfo(
            title: String,
            firstName: String,
            lastName: String,
            hasNoFirstName: Boolean,
            relationship: String,
            relationshipCode: String,
            kfNumber: String?,
            isLinked: Boolean
    )

    fun getStateList(): List<SaaState>

    fun saveStateList(stateList: List<SaaState>)

    fun isChildLessThan16(): Boolean
    /**
     * to track if kf validation is success
     */
    fun isFFPValidationSuccess(): Boolean

    fun setFFPValidationSuccess(isFFPValidationSuccess: Boolean)

    fun setChildLessThan16(isChildLessThan16: Boolean)

    /**
     * Null until parent info with a non-empty title has been saved, and again after
     * clearParentInfo or clear.
     */
    fun getParentInfo(): ParentDetailInput?

    fun clear()

    fun saveLoginDetails(emailAddress: String, confirmEmailAddress: String, password: CharArray)

    fun getLoginDetails(): LoginDetailInput

    fun saveNewsAndPromotions(
            hasAirlinesGroup: Boolean,
            hasPartnerPromotions: Boolean,
            referralKFNumber: String,
            promoCode: String,
            hasTermsAndConditions: Boolean
    )

    fun getNewsAndPromotions(): NewsAndPromoDetailInput

    fun getRegisterFlowIndicator(): String

    fun saveRegisterFlowIndicator(registerFlowIndicatorName: String)

    /**
     * Can be an empty string as well as null, so check both.
     */
    fun getCountryCode() : String?

    fun getIsEuResident() : Boolean

    fun clearPassword()

    fun clearParentInfo()

    /**
     * to get and save nuDetectSessionId
     */
    fun getNuDetectSessionId(): String
    fun saveNuDetectSessionId(sessionId: String)

}
