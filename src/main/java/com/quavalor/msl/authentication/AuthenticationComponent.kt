/*
 * Dagger component that builds an AuthenticationRepository from a Retrofit instance and a
 * TokenStore given at build time; both must be set before build() is called.
 */
package com.quavalor.msl.authentication

import dagger.BindsInstance
import dagger.Component
import retrofit2.Retrofit

@Component(modules = [AuthenticationModule::class])
interface AuthenticationComponent {
    val authenticationRepository: AuthenticationRepository

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun retrofit(retrofit: Retrofit): Builder

        @BindsInstance
        fun tokenStore(tokenStore: TokenStore): Builder

        fun build(): AuthenticationComponent
    }
}
