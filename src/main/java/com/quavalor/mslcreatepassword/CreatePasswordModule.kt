/*
 * Provides the password-related service proxies, each created from the Retrofit instance bound
 * through the component builder.
 */
package com.quavalor.mslcreatepassword

import com.quavalor.mslcreatepassword.resetpassword.ResetPasswordService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class CreatePasswordModule {

    @Provides
    fun providesCreatePasswordService(retrofit: Retrofit): CreatePasswordService {
        return retrofit.create(CreatePasswordService::class.java)
    }

    /**
     * Uses the same Retrofit as above, so both services share its base URL, converters and client.
     */
    @Provides
    fun providesResetPasswordService(retrofit: Retrofit): ResetPasswordService {
        return retrofit.create(ResetPasswordService::class.java)
    }
}
