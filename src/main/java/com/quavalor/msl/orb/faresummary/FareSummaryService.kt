/*
 * Declares Retrofit endpoints that post fare and flight-summary requests and deliver each parsed
 * reply through an RxJava Observable, with the contract version chosen by the Accept header.
 */
package com.quavalor.msl.orb.faresummary

import com.quavalor.msl.orb.faresummary.flightsummary.FlightSummaryRequestV4
import com.quavalor.msl.orb.faresummary.flightsummary.FlightSummaryResponseV2
import com.quavalor.msl.orb.faresummary.getfare.GetFareRequest
import com.quavalor.msl.orb.faresummary.getfare.GetFareResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface FareSummaryService {

    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("orb/getfare")
    fun getFare(@Body getFareRequest: GetFareRequest): Observable<GetFareResponse>

    @Headers("Accept:application/vnd.msl.v4+json")
    @POST("orb/flights/summary")
    fun getFlightSummaryV4(@Body getflightsummaryRequest: FlightSummaryRequestV4): Observable<FlightSummaryResponseV2>

    /**
     * Uses the same path, request type and response type as the V4 call; only the v5 Accept
     * version differs.
     */
    @Headers("Accept:application/vnd.msl.v5+json")
    @POST("orb/flights/summary")
    fun getFlightSummaryV5(@Body getflightsummaryRequest: FlightSummaryRequestV4): Observable<FlightSummaryResponseV2>
}
