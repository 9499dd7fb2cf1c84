/*
 * Fetches the payment types allowed for an origin country from MbSeatService. Each response is
 * mapped into the payment input's PaymentTypes: card types, then the Google Pay, Alipay and
 * multi-currency flags.
 */
package com.quavalor.mbseat.seatselection.payment

import com.quavalor.msl.mbseat.MbSeatService
import io.reactivex.Observable
import javax.inject.Inject

class PaymentTypesProvider @Inject constructor(
        private val mbSeatService: MbSeatService
) {
    fun getPaymentTypes(
            originCountryCode: String
    ): Observable<BookingMbPaymentInput.PaymentTypes> {
        return mbSeatService.getPaymentTypes(originCountryCode).map {
            BookingMbPaymentInput.PaymentTypes(
                    it.getCardTypes(),
                    it.isGooglePayEnabled,
                    it.isAliPayEnabled,
                    it.isMultiCurrencyEnabled
            )
        }
                .onErrorReturn {
                    // Any error from the call or from the mapping is replaced by an empty card
                    // list with all three flags false. Subscribers then receive this fallback and
                    // completion instead of onError.
                    BookingMbPaymentInput.PaymentTypes(
                            listOf(),
                            false,
                            false,
                            false
                    )
                }
    }
}
