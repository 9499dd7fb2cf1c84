package com.quavalor.booking.payment.details

import com.quavalor.booking.BookingSessionProvider
import com.quavalor.krisflyer.auth.KrisFlyerAuth
import io.reactivex.Single
import io.reactivex.functions.Function
import javax.inject.Inject

/**
 * Decides through a Single whether loyalty applies to the current payment choice.
 */
class LoyaltyEligibilityChecker @Inject constructor(private val authenticationProvider: KrisFlyerAuth,
                                                    private val sessionProvider: BookingSessionProvider) {

    fun checkEligibleForLoyalty(selectedItem: String?): Single<Boolean> {
        // A guest session answers false at once, without asking the auth provider about a token.
        if (sessionProvider.isContinueAsGuest) return Single.just<Boolean>(false)

        return authenticationProvider.hasValidToken().map(LoggedInMatcher(selectedItem))
    }

    private class LoggedInMatcher internal constructor(private val selectedItem: String?) : Function<Boolean, Boolean> {

        @Throws(Exception::class)
        override fun apply(isLoggedIn: Boolean): Boolean {
            // True only with a valid token and a selection exactly equal to "0"; null or any other
            // value gives false.
            return isLoggedIn && "0" == selectedItem
        }
    }
}
