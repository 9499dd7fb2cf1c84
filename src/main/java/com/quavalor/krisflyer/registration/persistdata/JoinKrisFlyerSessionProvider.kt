/*
 * Keeps all registration input in memory in one injected singleton, so each step of the flow reads
 * what earlier steps saved through the same object. Save methods overwrite fields, and getters
 * build a fresh input object from those fields on every call. An empty title, or an empty parent
 * title, marks the personal or parent section as unsaved, and the getter returns null. Nothing is
 * written to storage. clear returns every field to its declared initial value.
 */
package com.quavalor.krisflyer.registration.persistdata

import androidx.annotation.Keep
import com.quavalor.saa.state.SaaState
import javax.inject.Inject
import javax.inject.Singleton

@Keep
@Singleton
class JoinKrisFlyerSessionProvider @Inject constructor() : JoinKrisFlyerCache {

    /**
     * Acts as the saved marker for personal details: getPersonalDetails returns null while it is
     * empty.
     */
    private var title: String = ""
    private var firstName: String = ""
    private var lastName: String = ""
    private var hasNoFirstName: Boolean = false
    private var dateOfBirth: String = ""
    private var isResidence: Boolean = false
    private var countryName: String = ""
    /**
     * The codes are nullable because Country and State take nullable codes. An empty string
     * means never saved; null means saved without a code.
     */
    private var countryCode: String? = ""
    private var stateName: String = ""
    /**
     * Follows the same empty-versus-null rule as countryCode.
     */
    private var stateCode: String? = ""
    private var mobileCountryName: String = ""
    private var mobileCountryCode: String = ""
    private var mobileAreaCode: String? = ""
    private var mobileNumber: String = ""
    /**
     * Acts as the saved marker for parent info: getParentInfo returns null while it is empty.
     */
    private var parentTitle: String = ""
    private var parentFirstName: String = ""
    private var parentLastName: String = ""
    private var parentHasNoFirstName: Boolean = false
    private var parentRelationship: String = ""
    private var parentRelationshipCode: String = ""
    private var parentKFNumber: String? = ""
    private var emailAddress: String = ""
    private var confirmEmailAddress: String = ""
    /**
     * Holds the caller's array itself, as assigned in saveLoginDetails, and the same array is
     * handed out by getLoginDetails.
     */
    private var password: CharArray = charArrayOf()
    /**
     * Both promotion flags start true here, although NewsAndPromoDetailInput defaults them to
     * false. getNewsAndPromotions passes these values explicitly, so true is what callers see
     * before any save.
     */
    private var hasAirlinesGroup: Boolean = true
    private var hasPartnerPromotions: Boolean = true
    private var referralKFNumber: String = ""
    private var promoCode: String = ""
    private var hasTermsAndConditions: Boolean = false
    private var isFFPValidationSuccess: Boolean = false
    private var isLinked: Boolean = false
    private var childLessThan16: Boolean = false
    private var registerFlowIndicatorName: String = ""
    private var stateList: List<SaaState> = emptyList()
    private var nuDetectSessionId: String = ""

    /**
     * Resets every field, including stateList and nuDetectSessionId, to its declared initial
     * value. A new field needs a matching line here, or it survives a restart of the flow.
     */
    override fun clear() {
        title = ""
        firstName = ""
        lastName = ""
        hasNoFirstName = false
        dateOfBirth = ""
        isResidence = false
        countryName = ""
        countryCode = ""
        stateName = ""
        stateCode = ""
        mobileCountryName = ""
        mobileCountryCode = ""
        mobileAreaCode = ""
        mobileNumber = ""
        parentTitle = ""
        parentFirstName = ""
        parentLastName = ""
        parentHasNoFirstName = false
        parentRelationship = ""
        parentRelationshipCode = ""
        parentKFNumber = ""
        emailAddress = ""
        confirmEmailAddress = ""
        password = charArrayOf()
        hasAirlinesGroup = true
        hasPartnerPromotions = true
        referralKFNumber = ""
        promoCode = ""
        hasTermsAndConditions = false
        isFFPValidationSuccess = false
        isLinked = false
        registerFlowIndicatorName = ""
        childLessThan16 = false
        stateList = emptyList()
        nuDetectSessionId = ""
    }

    /**
     * Resets only the parent fields and isLinked, so getParentInfo returns null afterwards.
     * Personal details and childLessThan16 are left as they were.
     */
    override fun clearParentInfo() {
        parentTitle = ""
        parentFirstName = ""
        parentLastName = ""
        parentHasNoFirstName = false
        parentRelationship = ""
        parentRelationshipCode = ""
        parentKFNumber = ""
        isLinked = false
    }

    override fun clearPassword() {
        // Replaces the reference only: LoginDetailInput objects returned earlier still hold the
        // previous array and its characters.
        password = charArrayOf()
    }

    override fun getParentInfo(): ParentDetailInput? {

        // Keys only on the title. For example, saveParentInfo("", "Ann", ...) stores the names,
        // but this still returns null.
        return if (parentTitle.isEmpty()) null
        else ParentDetailInput(parentTitle, parentFirstName, parentLastName, parentHasNoFirstName, parentRelationship, parentRelationshipCode, parentKFNumber, isLinked)
    }

    override fun getPersonalDetails(): PersonalDetailInput? {
        // After clear, the title is "" and this returns null. Once a non-empty title is saved, the
        // country and state are rebuilt as new Country and State objects from the split name and
        // code fields.
        return if (title.isEmpty()) null
        else PersonalDetailInput(
                title,
                firstName,
                lastName,
                hasNoFirstName,
                dateOfBirth,
                isResidence,
                PersonalDetailInput.Country(countryCode, countryName),
                PersonalDetailInput.State(stateCode, stateName),
                mobileCountryName,
                mobileCountryCode,
                mobileAreaCode,
                mobileNumber
        )
    }

    override fun saveLoginDetails(emailAddress: String, confirmEmailAddress: String, password: CharArray) {
        this.emailAddress = emailAddress.trim()
        this.confirmEmailAddress = confirmEmailAddress.trim()
        this.password = password
    }

    override fun getLoginDetails(): LoginDetailInput {
        // Builds a new object on each call, but every result shares the stored password array.
        return LoginDetailInput(emailAddress, confirmEmailAddress, password)
    }

    override fun saveNewsAndPromotions(
            hasAirlinesGroup: Boolean,
            hasPartnerPromotions: Boolean,
            referralKFNumber: String,
            promoCode: String,
            hasTermsAndConditions: Boolean
    ) {
        // All five values are overwritten together. There is no partial update, so callers must
        // pass current values for fields they do not change.
        this.hasAirlinesGroup = hasAirlinesGroup
        this.hasPartnerPromotions = hasPartnerPromotions
        this.referralKFNumber = referralKFNumber
        this.promoCode = promoCode
        this.hasTermsAndConditions = hasTermsAndConditions
    }

    override fun getNewsAndPromotions(): NewsAndPromoDetailInput {
        return NewsAndPromoDetailInput(hasAirlinesGroup, hasPartnerPromotions, referralKFNumber, promoCode, hasTermsAndConditions)
    }

    override fun savePersonalDetails(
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
    ) {
        this.title = title
        // A null firstName throws NullPointerException here. By then title, set just above, is
        // already overwritten and the remaining fields keep their earlier values.
        this.firstName = firstName!!
        this.lastName = lastName
        this.hasNoFirstName = hasNoFirstName
        this.dateOfBirth = dateOfBirth
        this.isResidence = isResidence
        // Country and state are split into separate name and code fields, which getPersonalDetails
        // joins again.
        this.countryName = country.countryName
        this.countryCode = country.countryCode
        this.stateName = state.stateName
        this.stateCode = state.stateCode
        this.mobileCountryName = mobileCountryName
        this.mobileCountryCode = mobileCountryCode
        this.mobileAreaCode = mobileAreaCode
        this.mobileNumber = mobileNumber
    }

    override fun saveParentInfo(
            title: String,
            firstName: String,
            lastName: String,
            hasNoFirstName: Boolean,
            relationship: String,
            relationshipCode: String,
            kfNumber: String?,
            isLinked: Boolean
    ) {
        this.parentTitle = title
        this.parentFirstName = firstName
        this.parentLastName = lastName
        this.parentHasNoFirstName = hasNoFirstName
        this.parentRelationship = relationship
        this.parentRelationshipCode = relationshipCode
        // A null kfNumber is stored as null, while clearParentInfo and clear reset it to "".
        this.parentKFNumber = kfNumber
        this.isLinked = isLinked
    }

    override fun getStateList(): List<SaaState> {
        // Returns the same list reference that was saved, or an empty list before any save.
        return stateList
    }

    override fun saveStateList(stateList: List<SaaState>) {
        this.stateList = stateList
    }

    override fun isChildLessThan16(): Boolean {
        return childLessThan16
    }

    override fun setChildLessThan16(isChildLessThan16: Boolean) {
        childLessThan16 = isChildLessThan16
    }

    override fun isFFPValidationSuccess(): Boolean {
        return isFFPValidationSuccess
    }

    override fun getRegisterFlowIndicator(): String {
        return registerFlowIndicatorName
    }

    override fun saveRegisterFlowIndicator(registerFlowIndicatorName: String) {
        this.registerFlowIndicatorName = registerFlowIndicatorName
    }

    /**
     * Reads the field directly without the title check, so before any personal details are saved
     * it returns "" rather than null.
     */
    override fun getCountryCode(): String? {
        return countryCode
    }

    /**
     * Returns the isResidence flag stored by savePersonalDetails, which is false until a save and
     * after clear.
     */
    override fun getIsEuResident(): Boolean {
        return isResidence
    }

    override fun getNuDetectSessionId(): String {
        return nuDetectSessionId
    }

    override fun saveNuDetectSessionId(sessionId: String) {
        nuDetectSessionId = sessionId
    }

    override fun setFFPValidationSuccess(isFFPValidationSuccess: Boolean) {
        this.isFFPValidationSuccess = isFFPValidationSuccess
    }
}
