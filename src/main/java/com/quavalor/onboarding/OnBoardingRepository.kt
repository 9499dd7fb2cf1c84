/*
 * Thin data source over OnBoardingService, with two overloads that return the service's Observable
 * unchanged.
 */
package com.quavalor.onboarding

import io.reactivex.Observable

import javax.inject.Inject

class OnBoardingRepository @Inject constructor(private val onBoardingService: OnBoardingService) {

    fun getOnBoardingUrl(onBoardingRequest: OnBoardingRequest): Observable<OnBoardingResponse> {
        // Unpacks the request object, so a request built by the module becomes a call like
        // getOnBoard("Android", versionName).
        return onBoardingService.getOnBoard(onBoardingRequest.deviceType, onBoardingRequest.version)
    }

    fun getOnBoardingUrl(deviceType: String, appVersion: String): Observable<OnBoardingResponse> {
        return onBoardingService.getOnBoard(deviceType, appVersion)
    }
}
