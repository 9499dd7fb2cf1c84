/*
 * Declares the KrisFlyer sign-in contract by restating members of AuthenticationProvider. PIN
 * checks and login take a membership number and a PIN, token checks report a Boolean through
 * Single, and logout returns a Completable.
 */
package com.quavalor.krisflyer.auth

import com.quavalor.krisflyer.authentication.AuthenticationProvider
import com.quavalor.krisflyer.profile.ProfileResult
import com.quavalor.msl.authentication.AuthenticationResult
import io.reactivex.Completable
import io.reactivex.Single

interface KrisFlyerAuth : AuthenticationProvider {

    override fun verifyPin(kfNumber: String, kfPin: String): Single<Boolean>

    override fun login(kfNumber: String, kfPin: String?): Single<ProfileResult>

    override fun authenticateThroughMembershipCard(kfNumber: String, kfPin: String): Single<AuthenticationResult>

    override fun setLogoutCallback(logOutCallback: LogoutCallback)

    override fun hasValidToken(): Single<Boolean>

    override fun logout(): Completable

    override fun isTokenPresent(): Single<Boolean>
}
