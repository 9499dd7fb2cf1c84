/*
 * Retrofit interface for the check-in HTTP API, created by CheckInModule. Each call returns an
 * RxJava Observable, so the request is sent only when something subscribes. Several endpoints
 * share one path and differ only in the versioned Accept media type and the body class, which
 * tells the server which contract is meant. Calls typed Response<Void> expose the status and
 * headers with no body to parse.
 */
package com.quavalor.msl.checkin

import com.quavalor.msl.checkin.boardingpass.CheckInBoardingPassRequest
import com.quavalor.msl.checkin.boardingpass.CheckInBoardingPassResponse
import com.quavalor.msl.checkin.boardingpass.CheckInViewBoardingPassForGoogleWalletRequest
import com.quavalor.msl.checkin.boardingpass.CheckInViewBoardingPassForGoogleWalletResponse
import com.quavalor.msl.checkin.cancel.CheckInCancelRequest
import com.quavalor.msl.checkin.confirm.CheckInConfirmRequest
import com.quavalor.msl.checkin.confirm.CheckInConfirmRequestV2
import com.quavalor.msl.checkin.confirm.CheckInConfirmResponse
import com.quavalor.msl.checkin.passengers.CheckInUpdatePassengersRequest
import com.quavalor.msl.checkin.passengers.CheckInUpdatePassengersRequestV2
import com.quavalor.msl.checkin.segment.CheckInSegmentRequest
import com.quavalor.msl.checkin.segment.CheckInSegmentResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

interface CheckInService {

  /**
   * Same PUT path as updatePassengers; only the v2 Accept header and the V2 body class tell the
   * two calls apart.
   */
  @PUT("check-in/passengers")
  @Headers("Accept:application/vnd.msl.v2+json")
  fun updatePassengersV2(@Body request: CheckInUpdatePassengersRequestV2): Observable<Response<Void>>

  @PUT("check-in/passengers")
  @Headers("Accept:application/vnd.msl.v1+json")
  fun updatePassengers(@Body request: CheckInUpdatePassengersRequest): Observable<Response<Void>>

  @POST("check-in/segments")
  @Headers("Accept:application/vnd.msl.v2+json")
  fun submitSegments(@Body request: CheckInSegmentRequest): Observable<CheckInSegmentResponse>

  /**
   * Confirm V2 pairs with media type v5, while confirmCheckIn below uses v4; change the header and
   * body class together.
   */
  @POST("check-in/confirm")
  @Headers("Accept:application/vnd.msl.v5+json")
  fun confirmCheckInV2(@Body request: CheckInConfirmRequestV2): Observable<CheckInConfirmResponse>

  @POST("check-in/confirm")
  @Headers("Accept:application/vnd.msl.v4+json")
  fun confirmCheckIn(@Body request: CheckInConfirmRequest): Observable<CheckInConfirmResponse>

  /**
   * Because the result is Response<Void>, a non-2xx status arrives as a normal emission rather
   * than an error, so callers must check it.
   */
  @POST("check-in/cancel")
  @Headers("Accept:application/vnd.msl.v1+json")
  fun cancelCheckIn(@Body request: CheckInCancelRequest): Observable<Response<Void>>

  @POST("check-in/mobile-boarding-pass")
  @Headers("Accept:application/vnd.msl.v2+json")
  fun submitBoardingPass(@Body request: CheckInBoardingPassRequest): Observable<CheckInBoardingPassResponse>

  /**
   * Has its own path and v1 media type, separate from submitBoardingPass.
   */
  @POST("check-in/mobile-boarding-pass-for-google-wallet")
  @Headers("Accept:application/vnd.msl.v1+json")
  fun viewBoardingPassForGoogleWallet(
      @Body request: CheckInViewBoardingPassForGoogleWalletRequest
  ): Observable<CheckInViewBoardingPassForGoogleWalletResponse>
}
