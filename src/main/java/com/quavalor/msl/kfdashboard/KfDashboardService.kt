/*
 * Retrofit endpoints for the dashboard and a tier's dynamic statement; both request the v1 vendor
 * JSON type and return RxJava Observables.
 */
package com.quavalor.msl.kfdashboard

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

interface KfDashboardService {

	@Headers(
			"Accept:application/vnd.msl.v1+json"
	)
	@GET("kf/dashboard")
	fun getKfDashboard(@Header("OAUTH_HEADER_MARKER") bearerToken: String?): Observable<KrisflyerDashboardResultResponse.KrisflyerDashboardResponse>

	@Headers(
			"Accept:application/vnd.msl.v1+json"
	)
	@GET("kf/dynamicstatement/{tier}")
	fun getDynamicStatement(
			@Header("OAUTH_HEADER_MARKER") bearerToken: String?,
			@Path("tier") tier: String?
	): Observable<KrisflyerDynamicStatementResponse>

}
