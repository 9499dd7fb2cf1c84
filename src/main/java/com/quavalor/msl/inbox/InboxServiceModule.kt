/*
 * Turns the supplied Retrofit instance into an InboxService; the provider is unscoped, so each
 * request calls create again.
 */
package com.quavalor.msl.inbox

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class InboxServiceModule(private val retrofit: Retrofit) {

    @Provides
    fun provideInboxService(): InboxService {
        return retrofit.create(InboxService::class.java)
    }
}
