/*
 * Pairs an airline code with a membership number as one immutable value.
 */
package com.quavalor.krisflyer.profile

data class FrequentFlyerInfo(val airlineCode: String,
                             val membershipNumber: String)
