/*
 * Holds what one KrisFlyer dashboard page shows as an immutable data class. It combines the
 * nullable profile and reserve values from the dashboard response with counts, dates kept as
 * strings, a progress value and Int fields for titles, colours and labels.
 */
package com.quavalor.krisflyerdashboard.pageview.model

import com.quavalor.krisflyer.ecard.KrisFlyerTierType
import com.quavalor.msl.kfdashboard.KrisflyerDashboardResultResponse.KrisflyerDashboardResponse.KfProfile
import com.quavalor.msl.kfdashboard.KrisflyerDashboardResultResponse.KrisflyerDashboardResponse.PpsReserveValues

data class KfDashboardModel(
    val kfProfile: KfProfile?,
    val milesOrValues: Long,
    val startDate: String?,
    val byDate: String?,
    val milesOrValuesNeed: Long,
    val totalMilesOrValues: Long,
    val qualType: String,
    val milesOnSQMI: Long,
    val cumulativeValues: Long,
    val tier: KrisFlyerTierType,
    val progress: Int,
    val statusTitle: Int,
    val gradientStartColor: Int,
    val gradientEndColor: Int,
    val reserveValues: PpsReserveValues?,
    val achievedDate: String?,
    val tierLabel: Int?,
    val rewardsLabel: Int,
    val aboutLabel: Int,
    val dashboardDeepLinkModel: DashboardDeepLinkModel?,
    val showPpsConnect: Boolean
) {
    /**
     * All three fields are non-null, so the parent's nullable reference is the only way to express
     * a missing link.
     */
    data class DashboardDeepLinkModel(
        val url: String,
        val params: String,
        val cookieType: String
    )
}
