/*
 * Wraps LiveActivityService calls for registering, updating flight details and updating the token,
 * and each call returns an Observable of a Success/Failure result. Each method first asks its
 * factory for a request. When the factory returns null, it emits Failure at once and makes no
 * service call. Otherwise every item from the service maps to Success, and a service error is
 * replaced by a single Failure, so subscribers see a result value rather than onError.
 */
package com.quavalor.customflightnotification

import com.quavalor.msl.liveactivity.FlightDetailsRequest
import com.quavalor.msl.liveactivity.LiveActivityService
import com.quavalor.msl.liveactivity.RegisterRequest
import com.quavalor.msl.liveactivity.UpdateRequest
import flight.FlightSegment
import io.reactivex.Observable
import javax.inject.Inject

class LiveActivityProvider @Inject constructor(
    private val liveActivityService: LiveActivityService,
    private val liveActivityRegisterRequestFactory: LiveActivityRegisterRequestFactory,
    private val liveActivityUpdateTokenRequestFactory: LiveActivityUpdateTokenRequestFactory,
    private val liveActivityUpdateFlightDetailsRequestFactory: LiveActivityUpdateFlightDetailsRequestFactory,
) {
    /**
     * Failure comes back without a network call when no push token or uid is available.
     */
    fun registerCustomNotification(segment: FlightSegment): Observable<LiveActivityRegisterResult> {
        val request: RegisterRequest = liveActivityRegisterRequestFactory.getRequest(segment)
            ?: return Observable.just(LiveActivityRegisterResult.Failure)

        return liveActivityService.registerToken(request)
            .map<LiveActivityRegisterResult> {
                LiveActivityRegisterResult.Success
            }
            .onErrorReturn {
                LiveActivityRegisterResult.Failure
            }
    }

    /**
     * Only a stored uid is needed to build this request.
     */
    fun updateFlightDetails(segment: FlightSegment): Observable<LiveActivityUpdateFlightDetailsResult> {
        val request: FlightDetailsRequest = liveActivityUpdateFlightDetailsRequestFactory.getRequest(segment)
            ?: return Observable.just(LiveActivityUpdateFlightDetailsResult.Failure)

        return liveActivityService.updateFlightDetails(request)
            .map<LiveActivityUpdateFlightDetailsResult> {
                LiveActivityUpdateFlightDetailsResult.Success
            }
            .onErrorReturn {
                LiveActivityUpdateFlightDetailsResult.Failure
            }
    }

    fun updateToken(): Observable<LiveActivityUpdateTokenResult> {
        val request: UpdateRequest? = liveActivityUpdateTokenRequestFactory.getRequest()
            ?: return Observable.just(LiveActivityUpdateTokenResult.Failure)

        // The elvis above returns early on null, so the non-null assertion here cannot meet a null
        // request.
        return liveActivityService.updateToken(request!!)
            .map<LiveActivityUpdateTokenResult> {
                LiveActivityUpdateTokenResult.Success
            }
            .onErrorReturn {
                LiveActivityUpdateTokenResult.Failure
            }
    }
}
