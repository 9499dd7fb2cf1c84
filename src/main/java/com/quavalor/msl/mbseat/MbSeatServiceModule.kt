/*
 * Supplies MbSeatService to Dagger by asking the Retrofit passed in to create an implementation of
 * the interface.
 */
package com.quavalor.msl.mbseat

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class MbSeatServiceModule(private val retrofit: Retrofit) {

    @Provides
    @JvmName("providesMbSeatService\$msl_mb_seat_release")
    internal fun providesMbSeatService(): MbSeatService {
        return  retrofit.create(MbSeatService::class.java)
    }
}
