/*
 * Dagger component contract for the UID library. Callers bind a Context, Retrofit and UidStore
 * through the Builder and get UidSharedRepository instances back, while UidSupportLibraryModule
 * supplies the service chain.
 */
package com.quavalor.support.uid;

import android.content.Context;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Singleton
@Component(modules = {UidSupportLibraryModule.class})
public interface UidSupportLibraryComponent
{
    UidSharedRepository uidSharedRepository();

    @Component.Builder
    interface Builder
    {
        @BindsInstance
        Builder context(Context context);
        @BindsInstance
        Builder retrofit(Retrofit  retrofit);
        @BindsInstance
        Builder uidStore(UidStore uidStore);
        /**
         * Fails unless all three instances have been bound.
         */
        UidSupportLibraryComponent build();
    }
}
