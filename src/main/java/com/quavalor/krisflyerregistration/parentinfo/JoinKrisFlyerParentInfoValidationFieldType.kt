/*
 * String keys name each parent-info form field for the validator builder. With SOURCE retention
 * the annotation is discarded after compilation, leaving only the constants.
 */
package com.quavalor.krisflyerregistration.parentinfo

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class JoinKrisFlyerParentInfoValidationFieldType {
    companion object {
        const val TITLE: String = "title"
        const val LAST_NAME: String = "lastName"
        const val FIRST_NAME: String = "firstName"
        const val RELATIONSHIP: String = "relationship"
        const val KFNUMBER: String = "kfnumber"
    }
}
