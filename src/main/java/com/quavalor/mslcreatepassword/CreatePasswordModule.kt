package com.quavalor.mslcreatepassword

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class CreatePasswordModule {

    /**
     * The provider is unscoped, so each call builds a new proxy.
     */
    @Provides
    fun providesCreatePasswordService(retrofit: Retrofit): CreatePasswordService {
        return retrofit.create(CreatePasswordService::class.java)
    }
}
