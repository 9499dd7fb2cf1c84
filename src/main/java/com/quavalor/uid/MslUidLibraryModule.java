/*
 * Creates the uid service as a Retrofit proxy, so its requests go against that Retrofit's base
 * URL.
 */
package com.quavalor.uid;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class MslUidLibraryModule {
    @Provides
    MslUidService providesUidService(Retrofit retrofit) {
        return retrofit.create(MslUidService.class);
    }
}
