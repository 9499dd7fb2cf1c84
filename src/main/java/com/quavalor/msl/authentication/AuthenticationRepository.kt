/*
 * Handles login, logout and access-token upkeep against AuthenticationService, keeping the current
 * token in TokenStore. Login bodies are saved as a Token with an absolute expiry time. getToken
 * reads the stored token and, when it expires within 30 seconds, goes through sharedRefresh so
 * that callers arriving during a refresh share one request. Token checks and refresh outcomes push
 * a validity flag to TokenSubject.
 */
package com.quavalor.msl.authentication

import com.quavalor.base.login.TokenSubject
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Response

@Suppress("PrivatePropertyName")
class AuthenticationRepository @Inject
constructor(
        internal val authenticationService: AuthenticationService,
        private val tokenStore: TokenStore,
        private val timeProvider: TimeProvider
) {
    private val REFRESH_BUFFER: Long = TimeUnit.SECONDS.toMillis(30) // within last 30 seconds of expiry time
    // Stored as expiresAt when a response has no expiresIn; such tokens are never treated as
    // expired.
    private val NOT_EXPIRE: Long = -1
    // The refresh currently in flight, shared by every caller that needs a refresh meanwhile.
    private var pendingRefresh: Single<TokenResult>? = null

    // Saves the token for any non-null body, whatever the status; a null body, as Retrofit gives
    // for a non-2xx response, yields a Failure with an empty Throwable.
    private val resultMapper: (Response<TokenResponse>) -> AuthenticationResult = { response ->
        val body = response.body()
        if (body != null) {
            tokenStore.save(body.toToken())
            AuthenticationResult.Success()
        } else {
            AuthenticationResult.Failure(Throwable())
        }
    }

    data class TokenWrapper(val token: String?)

    // Any non-Success result maps to a null token string; the wrapper is needed because a Single
    // cannot emit null.
    fun getTokenString(): Single<TokenWrapper> = getToken().flatMap {
        val tokenString = if (it is TokenResult.Success) it.token.accessToken else null
        Single.just(TokenWrapper(tokenString))
    }

    // Only the first login emission is used, and network errors reach the subscriber as errors.
    fun authenticate(authentication: Authentication): Single<AuthenticationResult> =
            authenticationService
                    .login(username = authentication.getUsername(),
                            password = authentication.getPassword())
                    .firstOrError()
                    .map { resultMapper(it) }


    // Same request as authenticate, but any error becomes a Failure carrying it instead of an
    // error signal.
    fun authenticateThroughMembershipCard(authentication: Authentication): Single<AuthenticationResult> =
            authenticationService
                    .login(username = authentication.getUsername(),
                            password = authentication.getPassword())
                    .firstOrError()
                    .map { resultMapper(it) }
                    .onErrorReturn { t -> AuthenticationResult.Failure(t) }

    // The stored token is cleared as soon as getToken ends, on success or error, before any remote
    // revoke; the revoke is only sent for a Success token.
    fun revokeToken(): Completable = getToken()
            .doOnEvent { _, _ -> tokenStore.clear(true) }
            .flatMapCompletable { if (it is TokenResult.Success) {
                authenticationService
                        .revokeToken(it.token.accessToken)
                        .flatMapCompletable { response -> response.toCompletable() }
            } else {
                Completable.error(Throwable("get token failed"))
            }
    }

    // The lock covers only creating the Single; the flatMap body runs later at subscription,
    // outside it.
    fun getToken(): Single<TokenResult> = synchronized(this) { tokenStore.token()
            .flatMap {
                when (it) {
                    is TokenStoreResult.Success -> {

                        // Example: now=1,000,000 ms and expiresAt=1,020,000 ms gives 1,030,000 >=
                        // 1,020,000, so the refresh starts 20 s early; an expiresAt of -1 skips
                        // this.
                        if ((timeProvider.now() + REFRESH_BUFFER) >= it.token.expiresAt && it.token.expiresAt != NOT_EXPIRE) {
                            sharedRefresh(it.token.refreshToken)

                        } else {
                            publishTokenSubject(true)
                            Single.just(TokenResult.Success(it.token))
                        }
                    }
                    is TokenStoreResult.NotFound -> {
                            // No stored token publishes false and emits NotAuthenticated without a
                            // network call.
                            publishTokenSubject(false)
                            Single.just(TokenResult.NotAuthenticated())
                    }
                }
            }
    }

    // Applies the same 30-second rule as getToken but never refreshes or publishes; a missing
    // token counts as expired.
    fun isExpire(): Single<Boolean> {
        return tokenStore.token().flatMap {
            when (it) {
                is TokenStoreResult.Success -> {
                    if ((timeProvider.now() + REFRESH_BUFFER) >= it.token.expiresAt && it.token.expiresAt != NOT_EXPIRE) {
                        Single.just(true)
                    } else {

                        Single.just(false)
                    }
                }
                is TokenStoreResult.NotFound -> {
                        Single.just(true)
                }
            }
        }
    }

    fun isTokenPresent(): Single<Boolean> {
        return tokenStore.token().flatMap {
            when (it) {
                is TokenStoreResult.Success -> {
                    Single.just(true)
                }
                is TokenStoreResult.NotFound -> {
                        Single.just(false)
                }
            }
        }
    }

    fun clearToken(isTokenExpired: Boolean){
        tokenStore.clear(isTokenExpired)
    }

    fun setTokenExpired(isExpired: Boolean){
        tokenStore.setTokenExpired(isExpired)
    }

    fun isProfileInSharedPreference(): Boolean{
        return tokenStore.isProfileInSharedPreference()
    }

    // Joins the refresh already running, or starts one that later callers can join until it ends.
    private fun sharedRefresh(token: String): Single<TokenResult> = synchronized(this) {
        // cache() lets every joiner replay the one network result, and doFinally empties the slot
        // once the request ends so the next expiry starts a new one. While a refresh is pending,
        // the refresh token passed by later callers is ignored.
        pendingRefresh ?: refreshToken(token)
                .doFinally { synchronized(this) { pendingRefresh = null } }
                .cache()
                .also { pendingRefresh = it }
    }

    // Success needs a 2xx with a body; the token is saved before true is published. This Single
    // never errors: failures become RefreshFailed with the response message, the HTTP code, or the
    // exception message.
    private fun refreshToken(refreshToken: String): Single<TokenResult> =
            authenticationService
                    .refreshToken(refreshToken = refreshToken)
                    .firstOrError()
                    .map { response -> if (response.isSuccessful && response.body() != null) {
                        val token = response.body()!!.toToken()
                        tokenStore.save(token)
                        publishTokenSubject(true)
                        TokenResult.Success(token)
                    } else {
                        publishTokenSubject(false)
                        TokenResult.RefreshFailed(response.message())
                    } }
                    .onErrorReturn {
                        publishTokenSubject(false)
                        if (it is HttpException) {
                            TokenResult.RefreshFailed(it.code().toString())
                        }else {
                            TokenResult.RefreshFailed(it.message.toString())
                        }
                    }

    // A non-2xx response becomes an error whose message is the error body text.
    private fun Response<*>.toCompletable() : Completable {
        return if (isSuccessful) {
            Completable.complete()
        } else {
            Completable.error(Throwable(errorBody()?.string()))
        }
    }

    // Turns relative seconds into an absolute time: expiresIn=3600 at now=1,000,000 ms gives
    // 4,600,000 ms; a null expiresIn gives NOT_EXPIRE.
    private fun TokenResponse.toToken(): Token = Token(this.accessToken, this.refreshToken, this.expiresIn?.let {
        TimeUnit.SECONDS.toMillis(it.toLong() ) + timeProvider.now() } ?: NOT_EXPIRE)

    // Every token check and refresh outcome in this class reports through this one stream.
    private fun publishTokenSubject(tokenValid: Boolean){
        TokenSubject.isAccessTokenValid.onNext(tokenValid)
    }
}
