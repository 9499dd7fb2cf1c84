/*
 * Nominee record in which the first name, passport, frequent flyer details, ID and available date
 * may be null.
 */
package com.quavalor.krisflyer.profile

import androidx.annotation.Keep

@Keep
data class Nominee(val title: String, val firstName: String?, val lastName: String, val dateOfBirth: String, val passportInfo: PassportInfo?,
                   val frequentFlyerInfo: FrequentFlyerInfo?, val nomineeId: Int?, val availableDate: String?)
