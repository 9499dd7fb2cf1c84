/*
 * Holds an airline code and membership number, both non-null.
 */
package com.quavalor.msl.checkin.passengers

data class FrequentFlyerInfo(val airlineCode: String,
                                      val membershipNumber: String)
