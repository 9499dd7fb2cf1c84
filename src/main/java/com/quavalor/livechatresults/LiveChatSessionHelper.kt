/*
 * Decides whether an existing live chat session can be reused. It checks that the signed-in user
 * matches the one cached with the session, then that the cached token expiry is still in the
 * future.
 */
package com.quavalor.livechatresults

import com.quavalor.krisflyer.authentication.AuthTokenResult
import com.quavalor.krisflyer.authentication.AuthenticationProvider
import com.quavalor.krisflyer.cache.KrisFlyerProfileCacheProvider
import io.reactivex.Observable
import javax.inject.Inject

class LiveChatSessionHelper @Inject constructor(private val liveChatSessionCache: LiveChatSessionCache,
                                                private val authenticationProvider: AuthenticationProvider,
                                                private val krisFlyerProfileCacheProvider: KrisFlyerProfileCacheProvider,
                                                private val currentTimeHelper: LiveChatCurrentTimeHelper) {

    private fun isKFSessionValid() : Observable<Boolean> {
        return authenticationProvider.getToken().toObservable()
                .map {
                    when (it) {
                        is AuthTokenResult.Authenticated -> {
                            // A signed-in user is valid only if they are the same member who
                            // started the cached session.
                            liveChatSessionCache.getLastUserKfNumber() == krisFlyerProfileCacheProvider.kfNumber
                        }
                        is AuthTokenResult.LoggedOut -> {
                            // A logged-out user is valid only if the session was started without a
                            // member number.
                            liveChatSessionCache.getLastUserKfNumber().isEmpty()
                        }
                        is AuthTokenResult.TokenExpired -> {
                            // An expired login ends the sign-in session and never reuses the chat.
                            authenticationProvider.invalidateSession(true)
                            false
                        }
                    }
                }
    }

    /**
     * Expiry must be later than now; the cleared value -1 always fails.
     */
    private fun isLiveChatTokenValid() = liveChatSessionCache.getExpiredIn() > currentTimeHelper.now()

    fun hasExistingValidChatSession(): Observable<Boolean> {
        return isKFSessionValid().map {
            // The token check runs only when the user check passed, and it reads the time when
            // each result is emitted.
            return@map it && isLiveChatTokenValid()
        }
    }
}
