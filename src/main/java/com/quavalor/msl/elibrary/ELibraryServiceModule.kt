/*
 * Dagger module that builds an ELibraryService from the Retrofit instance passed to its
 * constructor.
 */
package com.quavalor.msl.elibrary

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ELibraryServiceModule(private val retrofit: Retrofit) {

    /**
     * Unscoped, so each request for the service calls retrofit.create again.
     */
    @Provides
    fun providesELibraryService(): ELibraryService = retrofit.create(ELibraryService::class.java)

}
