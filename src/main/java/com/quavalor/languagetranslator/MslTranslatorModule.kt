package com.quavalor.languagetranslator

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class MslTranslatorModule {

    /**
     * Tells Dagger how to create an implementation for [MslTranslatorService].
     */
    @Provides
    fun providesTranslatorService(retrofit: Retrofit) : MslTranslatorService {
        // The base URL and body converters come from the supplied Retrofit.
        return retrofit.create(MslTranslatorService::class.java)
    }
}
