/*
 * Runs the eligibility and miles-allocation calls and turns service errors into failure results
 * instead of error signals. Eligibility first fetches an access token, then calls the service and
 * checks the returned KrisFlyer number against the cached profile. Allocation calls the service
 * directly and maps the response through the result mapper.
 */
package com.quavalor.paywithmiles

import com.quavalor.krisflyer.cache.KrisFlyerProfileStore
import com.quavalor.msl.authentication.AuthenticationRepository
import com.quavalor.msl.authentication.TokenResult
import com.quavalor.msl.paywithmiles.PayWithMilesEligibilityRequest
import com.quavalor.msl.paywithmiles.PayWithMilesService
import com.quavalor.network.interceptors.NoConnectivityException

import io.reactivex.Observable

import javax.inject.Inject

class PayWithMilesProvider @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val kfProfileCacheProvider: KrisFlyerProfileStore,
    private val payWithMilesService: PayWithMilesService,
    private val eligibilityRequestFactory: EligibilityRequestFactory,
    private val allocationRequestFactory: PayWithMilesAllocationRequestFactory,
    private val allocationResultMapper: PayWithMilesAllocationResultMapper
) {
    fun getEligibilityDetails(
        eligibilityPassengerDetails: EligibilityPassengerDetails
    ): Observable<EligibilityPassengerResult> {
        // The request is built eagerly when this method runs, before subscription and before the
        // token is fetched.
        val eligibilityRequest = eligibilityRequestFactory.generate(eligibilityPassengerDetails)
        // A token success continues to the service call. A failed refresh becomes
        // LoginExpiredFailure, and any other token result becomes GenericFailure without calling
        // the service.
        return authenticationRepository.getToken()
            .toObservable()
            .flatMap { tokenResult ->
                when (tokenResult) {
                    is TokenResult.Success -> getEligibilityDetails(tokenResult.token.accessToken, eligibilityRequest)
                    is TokenResult.RefreshFailed -> Observable.just<EligibilityPassengerResult>(EligibilityPassengerResult.LoginExpiredFailure())
                    else -> Observable.just<EligibilityPassengerResult>(EligibilityPassengerResult.GenericFailure())
                }
            }
    }

    fun getMilesAllocation(
        payWithMilesAllocateDetails: PayWithMilesAllocateDetails
    ): Observable<PayWithMilesAllocateResult> {
        val request = allocationRequestFactory.generate(payWithMilesAllocateDetails)
        return payWithMilesService.getMilesAllocation(request)
            .map {
                // The upcast to the parent type lets onErrorReturn below emit failure subtypes in
                // the same stream.
                allocationResultMapper.convert(it) as PayWithMilesAllocateResult
            }.onErrorReturn {
                // Only NoConnectivityException becomes a connectivity failure, and every other
                // error ends as GenericFailure.
                if (it is NoConnectivityException) {
                    PayWithMilesAllocateResult.InternetConnectivityFailure()
                } else {
                    PayWithMilesAllocateResult.GenericFailure()
                }
            }
    }

    private fun getEligibilityDetails(
        token: String,
        eligibilityRequest: PayWithMilesEligibilityRequest
    ): Observable<EligibilityPassengerResult> {
        return payWithMilesService.getEligibilityDetails(
            token,
            eligibilityRequest
        ).map { response ->
            when (response.kfNumber) {
                // Success is emitted only when the response's KrisFlyer number equals the cached
                // one. Any difference, including a null on just one side, gives MismatchFailure.
                kfProfileCacheProvider.kfNumber -> EligibilityPassengerResult.Success(
                    minimumMiles = response.minimumMiles,
                    milesBlock = response.milesBlock,
                    conversionRateToSgd = response.conversionRateToSgd,
                    availableMiles = response.availableMiles,
                    totalAvailableMiles = response.totalAvailableMiles,
                    nonPayableAmount = response.nonPayableAmount,
                    expiringMiles = response.expiringMiles?.let { expiringMiles ->
                        EligibilityPassengerResult.Success.ExpiringMiles(
                            miles = expiringMiles.miles,
                            date = expiringMiles.date
                        )
                    }
                ) as EligibilityPassengerResult

                else -> EligibilityPassengerResult.MismatchFailure() as EligibilityPassengerResult
            }
        }.onErrorReturn {
            // Every service error here becomes GenericFailure, so eligibility makes no
            // connectivity distinction.
            EligibilityPassengerResult.GenericFailure()
        }
    }
}
