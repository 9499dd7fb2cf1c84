/*
 * Gson model holding app notice lists per environment; each field reads the JSON key of its own
 * name, except awsStub, which reads "aws_stub", and a missing key leaves its list null.
 */
package com.quavalor.foundation.home.firebaseappnotices

import com.google.gson.annotations.SerializedName

data class FirebaseAppNoticesDatabase(
        @SerializedName("aws_stub")
        val awsStub: List<FirebaseAppNoticesMessage>?,
        val mock: List<FirebaseAppNoticesMessage>?,
        val brt: List<FirebaseAppNoticesMessage>?,
        val dev: List<FirebaseAppNoticesMessage>?,
        val prd: List<FirebaseAppNoticesMessage>?,
        val uat: List<FirebaseAppNoticesMessage>?
)
