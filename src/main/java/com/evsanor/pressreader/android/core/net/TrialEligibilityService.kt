/*
 * Asks the server whether a service's user qualifies for a trial and parses the JSON reply into a
 * TrialEligibilityResponse. It then stores the response on that service and emits it. The
 * no-argument call uses the primary service. Any request or parse failure yields a default
 * response instead of an error.
 */
package com.evsanor.pressreader.android.core.net

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.evsanor.pressreader.android.banners.model.TrialEligibilityResponse
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.ServiceManager

import io.reactivex.Single

import javax.inject.Inject

class TrialEligibilityService @Inject constructor(
    private val serviceManager: ServiceManager
) {
    fun eligible(): Single<TrialEligibilityResponse> {
        return eligible(serviceManager.primaryService)
    }

    fun eligible(service: Service?): Single<TrialEligibilityResponse> {
        return isEligible(service).map { element: JsonElement ->
            val gson = Gson()
            val eligibilityResponse = gson.fromJson(element, TrialEligibilityResponse::class.java)
            // With a null service the response is still emitted but stored nowhere.
            service?.trialEligibility = eligibilityResponse
            eligibilityResponse
        }.onErrorReturnItem(TrialEligibilityResponse())
    }

    private fun isEligible(service: Service?): Single<JsonElement> {
        val requestHelper = JsonRequestHelper(service, "subscriptions/trial/eligibility")
        return requestHelper.get()
    }
}
