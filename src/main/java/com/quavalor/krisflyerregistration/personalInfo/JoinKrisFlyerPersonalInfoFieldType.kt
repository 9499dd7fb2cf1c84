/*
 * Limits String parameters annotated with this type to eight field keys of the personal-details
 * form. With SOURCE retention the annotation is checked only by lint at build time and leaves no
 * trace at runtime.
 */
package com.quavalor.krisflyerregistration.personalInfo

import androidx.annotation.StringDef
import com.quavalor.krisflyerregistration.personalInfo.JoinKrisFlyerPersonalInfoFieldType.Companion.COUNTRY
import com.quavalor.krisflyerregistration.personalInfo.JoinKrisFlyerPersonalInfoFieldType.Companion.COUNTRYCODE
import com.quavalor.krisflyerregistration.personalInfo.JoinKrisFlyerPersonalInfoFieldType.Companion.DATE_OF_BIRTH
import com.quavalor.krisflyerregistration.personalInfo.JoinKrisFlyerPersonalInfoFieldType.Companion.FIRST_NAME
import com.quavalor.krisflyerregistration.personalInfo.JoinKrisFlyerPersonalInfoFieldType.Companion.LAST_NAME
import com.quavalor.krisflyerregistration.personalInfo.JoinKrisFlyerPersonalInfoFieldType.Companion.PHONENUMBER
import com.quavalor.krisflyerregistration.personalInfo.JoinKrisFlyerPersonalInfoFieldType.Companion.STATE
import com.quavalor.krisflyerregistration.personalInfo.JoinKrisFlyerPersonalInfoFieldType.Companion.TITLE

/**
 * Each constant must be listed here as well as declared below, or lint will reject it in annotated
 * parameters.
 */
@StringDef(FIRST_NAME, LAST_NAME, TITLE, DATE_OF_BIRTH, COUNTRY, STATE, COUNTRYCODE, PHONENUMBER)
@Retention(AnnotationRetention.SOURCE)
annotation class JoinKrisFlyerPersonalInfoFieldType {
    /**
     * The keys are const val so they can be used as annotation arguments.
     */
    companion object {
        const val FIRST_NAME = "firstName"
        const val LAST_NAME = "lastName"
        const val TITLE = "title"
        const val DATE_OF_BIRTH = "dateOfBirth"
        const val COUNTRY = "country"
        const val STATE = "state"
        const val COUNTRYCODE = "countryCode"
        const val PHONENUMBER = "phoneNumber"
    }
}
