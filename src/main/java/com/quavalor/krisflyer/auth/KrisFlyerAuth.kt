package com.quavalor.krisflyer.auth

import com.quavalor.krisflyer.profile.ProfileResult
import com.quavalor.msl.authentication.AuthenticationResult
import io.reactivex.Completable
import io.reactivex.Single

interface KrisFlyerAuth {

    fun verifyPin(kfNumber: String, kfPin: String): Single<Boolean>

    /**
     * kfPin is nullable here, but KrisFlyerAuthImpl throws NullPointerException when it is null.
     */
    fun login(kfNumber: String, kfPin: String?): Single<ProfileResult>

    fun authenticateThroughMembershipCard(kfNumber: String, kfPin: String): Single<AuthenticationResult>

    fun setLogoutCallback(logOutCallback: LogoutCallback)

    /**
     * Unlike isTokenPresent, this asks the repository for a usable token result.
     */
    fun hasValidToken(): Single<Boolean>

    fun logout(): Completable

    fun isTokenPresent(): Single<Boolean>
}
