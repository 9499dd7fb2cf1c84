package com.quavalor.msl.kfdashboard

import androidx.annotation.Keep

/**
 * What a dashboard fetch ends in: the member's dashboard, or the reason there is none. Gson
 * fills KrisflyerDashboardResponse from the kf/dashboard body; absent blocks stay null.
 */
sealed class KrisflyerDashboardResultResponse {

    class TokenExpired : KrisflyerDashboardResultResponse()

    class InvalidToken : KrisflyerDashboardResultResponse()

    class ServerError : KrisflyerDashboardResultResponse()

    @Keep
    data class KrisflyerDashboardResponse(
        val kfProfile: KfProfile?,
        val expiringMiles: ExpiringMiles?,
        val eliteSilverDetails: EliteDetails?,
        val eliteGoldDetails: EliteDetails?,
        val qppsDetails: PpsDetails?,
        val tppsDetails: PpsDetails?,
        val lppsDetails: PpsDetails?,
        val ppsReserveValues: PpsReserveValues?
    ) : KrisflyerDashboardResultResponse() {

        /**
         * kfMiles is the display text of the miles balance.
         */
        @Keep
        data class KfProfile(
            val firstName: String,
            val lastName: String?,
            val title: String?,
            val kfTier: String,
            val kfMiles: String,
            val membershipNumber: String
        )

        @Keep
        data class ExpiringMiles(val miles: String, val byDate: String?)

        /**
         * Progress towards an elite tier, in miles.
         */
        @Keep
        data class EliteDetails(
            val type: String,
            val miles: Long,
            val milesNeeded: Long,
            val totalMiles: Long,
            val milesOnSQMI: Long,
            val startDate: String?,
            val byDate: String?,
            val achievedDate: String?
        )

        /**
         * Progress towards a PPS tier, in qualifying values.
         */
        @Keep
        data class PpsDetails(
            val type: String,
            val values: Long,
            val valuesNeeded: Long,
            val totalValues: Long,
            val cumulativeValues: Long,
            val startDate: String?,
            val byDate: String?,
            val achievedDate: String?
        )

        @Keep
        data class PpsReserveValues(val total: Long, val details: List<PpsReserveValueDetails?>?)

        @Keep
        data class PpsReserveValueDetails(val reserveValue: Long, val expiryDate: ExpiringMiles?)
    }
}
