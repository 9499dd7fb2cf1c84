/*
 * Contract for fetching the KrisFlyer dashboard result as a single Rx emission.
 */
package com.quavalor.krisflyerdashboard

import com.quavalor.msl.kfdashboard.KrisflyerDashboardResultResponse

import io.reactivex.Single

interface KrisFlyerDashboardRepository {
    fun fetchDashboardResult(): Single<KrisflyerDashboardResultResponse>
}
