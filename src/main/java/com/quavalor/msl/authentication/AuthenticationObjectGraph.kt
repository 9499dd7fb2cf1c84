/*
 * Builds the authentication Dagger component once per instance from the given Retrofit and
 * TokenStore, and exposes the repository it creates.
 */
package com.quavalor.msl.authentication

import retrofit2.Retrofit

class AuthenticationObjectGraph(retrofit: Retrofit, tokenStore: TokenStore) {
    private val authenticationComponent = DaggerAuthenticationComponent
            .builder()
            .retrofit(retrofit)
            .tokenStore(tokenStore)
            .build()

    val authenticationProvider: AuthenticationRepository = authenticationComponent.authenticationRepository
}
