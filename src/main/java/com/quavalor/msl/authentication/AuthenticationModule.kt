/*
 * Supplies the AuthenticationService by having the bound Retrofit instance create an
 * implementation of that interface.
 */
package com.quavalor.msl.authentication

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class AuthenticationModule {
    @Provides
    fun providesLoginService(retrofit: Retrofit): AuthenticationService {
        return retrofit.create(AuthenticationService::class.java)
    }
}
