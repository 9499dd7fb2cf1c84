/*
 * Saves the card used in an authorize request. The request is mapped first, then an access token
 * is fetched, and the save call runs only if the token result is a Success. A non-success token
 * result, an error status from the save call or an error thrown by that call all end in Failure
 * instead of an error signal.
 */
package com.quavalor.booking.payment.savecard

import com.quavalor.booking.payment.confirm2.SaveCardMapper
import com.quavalor.msl.authentication.AuthenticationRepository
import com.quavalor.msl.authentication.TokenResult
import com.quavalor.msl.booking.BookingPaymentService
import com.quavalor.msl.booking.fds3dsauthorize.BaseBookingPaymentFdsAuthorizeRequestForCard
import com.quavalor.msl.booking.savecard.SaveCardRequest

import io.reactivex.Observable

import javax.inject.Inject

class SaveCardUseCase @Inject constructor(private val bookingPaymentService: BookingPaymentService,
                                          private val saveCardRequestFactory: SaveCardMapper,
                                          private val authenticationRepository: AuthenticationRepository) {

    fun execute(requestForCard: BaseBookingPaymentFdsAuthorizeRequestForCard): Observable<SaveCardResult> {
        // Mapping runs eagerly when execute is called, before anyone subscribes, so an exception
        // from the mapper reaches the caller directly rather than through the stream.
        val saveCardRequest = saveCardRequestFactory.toSaveCardRequest(requestForCard)
        return authenticationRepository
                .getToken()
                .toObservable()
                .flatMap { tokenResult ->
                    if (tokenResult is TokenResult.Success) {
                        saveCard(tokenResult.token.accessToken, saveCardRequest)
                    } else {
                        Observable.just<SaveCardResult>(SaveCardResult.Failure())
                    }
                }
    }

    private fun saveCard(accessToken: String, request: SaveCardRequest): Observable<SaveCardResult> {
        return bookingPaymentService.saveCard(accessToken, request)
                .map<SaveCardResult>(SaveCardSuccessMapper)
                .onErrorReturn(SaveCardFailureMapper)
    }
}
