/*
 * Carries a total mile count and a nullable list of per-date mile expiry buckets.
 */
package com.quavalor.msl.krisflyer.miles.milesvalidity

data class MilesValidityResponse(val totalMiles: Long, val milesBucketList: List<MilesBucket>?) {
    data class MilesBucket(val expiryDate: String, val milesExpiring: Long, val totalMilesExpiring: Long, val extendedMilesExpiring: Long, val extensionPeriod: Int)
}
