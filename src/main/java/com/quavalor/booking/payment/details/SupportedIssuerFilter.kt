package com.quavalor.booking.payment.details

import com.quavalor.booking.BookingSessionProvider
import io.reactivex.Observable
import io.reactivex.functions.Predicate
import javax.inject.Inject

/**
 * Checks card issuer codes against the issuers the session supports.
 */
class SupportedIssuerFilter @Inject constructor(private val sessionProvider: BookingSessionProvider) {

    /**
     * Empty codes are dropped and emit nothing; each non-empty code emits whether the session's
     * supported list contains it, and that list is read again at each emission.
     */
    fun filterSupportedIssuers(issuer: Observable<String>): Observable<Boolean> =
            issuer
                    .filter(NotEmptyPredicate.NON_EMPTY)
                    .map {
                        sessionProvider.paymentCardTypeSupports.contains(it) }

    /**
     * Uses the list it is given, not the session's list.
     */
    fun isSupportedIssuer(issuer: String, supportedCard: List<String>): Boolean {
        return supportedCard.contains(issuer)
    }


    private class NotEmptyPredicate : Predicate<String> {
        override fun test(input: String): Boolean {
            return isNotEmpty(input)
        }

        fun isNotEmpty(str: String): Boolean {
            return str != ""
        }

        companion object {
            val NON_EMPTY = NotEmptyPredicate()
        }
    }
}
