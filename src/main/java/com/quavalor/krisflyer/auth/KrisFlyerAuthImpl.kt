/*
 * Signs KrisFlyer members in and out and reports their session state by wrapping
 * AuthenticationRepository. Every PIN passes through encodePassword first, so login, verifyPin and
 * the membership-card path send the same form of PIN. A successful login then loads the profile
 * through KrisFlyerProfileRepository. The state checks treat a cached profile as signed in even
 * without a usable token. Logout clears local storage and inbox messages, notifies the registered
 * LogoutCallback and revokes the token.
 */
package com.quavalor.krisflyer.auth

import com.quavalor.base.login.TokenSubject
import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag
import com.quavalor.inbox.database.InboxRepository
import com.quavalor.krisflyer.authentication.AuthTokenResult
import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorage
import com.quavalor.krisflyer.cache.KrisFlyerProfileStore
import com.quavalor.krisflyer.profile.KrisFlyerProfileRepository
import com.quavalor.krisflyer.profile.ProfileResult
import com.quavalor.msl.authentication.Authentication
import com.quavalor.msl.authentication.AuthenticationRepository
import com.quavalor.msl.authentication.AuthenticationResult
import com.quavalor.msl.authentication.TokenResult
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KrisFlyerAuthImpl @Inject constructor(
        private val authenticationRepository: AuthenticationRepository,
        private val profileStorage: KrisFlyerPersistentStorage,
        private val inboxRepository: InboxRepository,
        private val krisFlyerProfileCacheProvider: KrisFlyerProfileStore,
        private val krisFlyerProvider: KrisFlyerProfileRepository,
        private val passwordEncoder: PasswordEncoder,
        private val krisFlyerFeatureFlag: KrisFlyerFeatureFlag
) : KrisFlyerAuth {

    /**
     * Holds at most one listener: each setLogoutCallback call replaces it, and while it is null
     * logout skips the notification.
     */
    var logOutCallback: LogoutCallback? = null
        private set

    override fun setLogoutCallback(logOutCallback: LogoutCallback) {
        this.logOutCallback = logOutCallback
    }

    override fun login(kfNumber: String, kfPin: String?): Single<ProfileResult> {
        val finalKfPin: String = encodePassword(kfPin!!)

        return authenticationRepository
                .authenticate(Authentication(kfNumber, finalKfPin))
                .flatMap { authenticationResult ->
                    if (authenticationResult is AuthenticationResult.Success) {
                        krisFlyerProvider.getProfileWithFallback(true)
                    } else {
                        Single.just(ProfileResult.FailedProfileResult())
                    }
                }
    }

    override fun verifyPin(kfNumber: String, kfPin: String): Single<Boolean> {
        val finalKfPin: String = encodePassword(kfPin)

        return authenticationRepository.authenticate(Authentication(kfNumber, finalKfPin))
            .map { result -> result is AuthenticationResult.Success }
    }

    override fun authenticateThroughMembershipCard(kfNumber: String, kfPin: String): Single<AuthenticationResult> {
        val finalKfPin: String = encodePassword(kfPin)

        return authenticationRepository
                .authenticateThroughMembershipCard(Authentication(kfNumber, finalKfPin))
    }

    @Synchronized
    override fun hasValidToken(): Single<Boolean> {
        // A TokenResult.Success or a cached profile gives true. For example, NotAuthenticated with
        // a stored profile still gives true, while any error gives false.
        return authenticationRepository.getToken()
                .map { tokenResult ->
                    tokenResult is TokenResult.Success || krisFlyerProfileCacheProvider.hasProfile()

                }
                .onErrorReturnItem(false)
    }

    override fun isTokenPresent(): Single<Boolean> {
        // This follows the same rule as hasValidToken but checks token presence only: a present
        // token or a cached profile gives true, and errors give false.
        return authenticationRepository.isTokenPresent()
            .map { hasToken -> hasToken || krisFlyerProfileCacheProvider.hasProfile() }
            .onErrorReturnItem(false)
    }

    override fun logout(): Completable {
        // The clean-up runs in doOnSubscribe, so it happens on subscription before revokeToken
        // finishes. It runs even if revocation then fails, and nothing is cleared if no one
        // subscribes.
        return authenticationRepository.revokeToken()
                .doOnSubscribe {
                    profileStorage.firstTimeAutoReAuthDialog = false
                    profileStorage.clearAll()
                    inboxRepository.deleteMessages()
                    logOutCallback?.onLogout()
        }

    }

    override fun isLoggedIn(): Single<Boolean> = isTokenPresent()

    override fun isAuthenticated(): Single<Boolean> = hasValidToken()

    /**
     * Emits the current isTokenPresent answer first, then relays each value from
     * TokenSubject.isAccessTokenValid.
     */
    override fun observeLoginState(): Observable<Boolean> =
        isTokenPresent().toObservable().concatWith(TokenSubject.isAccessTokenValid)

    override fun getToken(): Single<AuthTokenResult> {
        return authenticationRepository.getToken()
            .map { tokenResult ->
                when (tokenResult) {
                    is TokenResult.Success -> AuthTokenResult.Authenticated
                    is TokenResult.NotAuthenticated -> AuthTokenResult.LoggedOut
                    is TokenResult.RefreshFailed -> AuthTokenResult.TokenExpired
                }
            }
    }

    override fun getTokenString(): Single<AuthenticationRepository.TokenWrapper> =
        authenticationRepository.getTokenString()

    override fun fetchInterfaceInfo(): Single<String> =
        authenticationRepository.getTokenString().map { it.token ?: throw IllegalStateException("no member signed in") }

    override fun invalidateSession(isTokenExpired: Boolean) {
        authenticationRepository.clearToken(isTokenExpired)
    }

    private fun encodePassword(password: String): String {
        return if (krisFlyerFeatureFlag.enableKfPasswordEncode()) {
            passwordEncoder.encode(password)
        } else {
            password
        }
    }
}
