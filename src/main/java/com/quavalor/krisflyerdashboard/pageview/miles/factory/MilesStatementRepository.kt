/*
 * Declares the single source of miles statement responses, delivered as one Single.
 */
package com.quavalor.krisflyerdashboard.pageview.miles.factory

import com.quavalor.msl.krisflyer.miles.milesstatement.MilesStatementResponse

import io.reactivex.Single

interface MilesStatementRepository {
    fun fetchMilesStatement(): Single<MilesStatementResponse>
}
