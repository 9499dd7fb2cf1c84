/*
 * Turns the bound Retrofit into an MslPushLibrary and takes the push service from it, so an
 * MslPushService can only be obtained through a Retrofit binding.
 */
package com.quavalor.support.push;

import com.quavalor.msl.push.MslPushLibrary;
import com.quavalor.msl.push.MslPushService;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class PushSupportLibraryModule {
    @Provides
    MslPushLibrary providesMslPushLibrary(Retrofit retrofit) {
        return new MslPushLibrary(retrofit);
    }

    @Provides
    MslPushService providesPushService(MslPushLibrary mslPushLibrary) {
        return mslPushLibrary.pushService();
    }
}
