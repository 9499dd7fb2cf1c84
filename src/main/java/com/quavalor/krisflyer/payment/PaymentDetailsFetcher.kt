/*
 * Fetches the signed-in member's payment details. It reads the token from
 * AuthenticationRepository, calls PaymentService with the access token, and accepts the response
 * only if its membership number matches the cached profile. Every failure in these steps is turned
 * into a PaymentDetailsResult, so the returned Single does not end in error.
 */
package com.quavalor.krisflyer.payment

import com.quavalor.krisflyer.cache.KrisFlyerProfileStore
import com.quavalor.msl.authentication.AuthenticationRepository
import com.quavalor.msl.authentication.TokenResult
import com.quavalor.msl.payment.PaymentService
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.HttpException

class PaymentDetailsFetcher @Inject constructor(private val authenticationRepository: AuthenticationRepository,
                                                 private val paymentService: PaymentService,
                                                 private val kfProfileCacheProvider: KrisFlyerProfileStore) {

    fun getPaymentDetails(): Single<PaymentDetailsResult> {
        // A token result other than Success gives GenericFailure without any network call.
        return authenticationRepository.getToken()
                .flatMap { tokenResult ->
                    if (tokenResult is TokenResult.Success) {
                        fetchDetails(tokenResult.token.accessToken)
                    } else {
                        Single.just(PaymentDetailsResult.GenericFailure())
                    }
                }
                .onErrorReturnItem(PaymentDetailsResult.GenericFailure())
    }

    private fun fetchDetails(accessToken: String): Single<PaymentDetailsResult> {
        return paymentService.getDetails(accessToken)
                .map { response ->
                    if (response!!.kfNumber != kfProfileCacheProvider.kfNumber) {
                        PaymentDetailsResult.MismatchFailure()
                    } else {
                        PaymentDetailsResult.PaymentDetailsSuccess(response.getDetails())
                    }
                }
                .onErrorReturn { throwable ->
                    if (throwable is HttpException) {
                        val errorCode = throwable.code().toString()
                        // HTTP 401 (unauthorized) is reported with its code
                        if (errorCode == "401") {
                            return@onErrorReturn PaymentDetailsResult.TimeoutFailure(errorCode)
                        }
                    }
                    PaymentDetailsResult.GenericFailure()
                }
                .singleOrError()
    }
}
