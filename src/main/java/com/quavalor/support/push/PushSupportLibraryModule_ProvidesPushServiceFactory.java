/*
 * Wraps the module's providesPushService method as a factory. get() obtains an MslPushLibrary from
 * its provider and asks the module for that library's service through proxyProvidesPushService,
 * which rejects a null result. The component uses the static proxy directly, passing a library it
 * has just built.
 */
package com.quavalor.support.push;

import com.quavalor.msl.push.MslPushLibrary;
import com.quavalor.msl.push.MslPushService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushSupportLibraryModule_ProvidesPushServiceFactory implements Factory<MslPushService> {
    private final PushSupportLibraryModule module;

    private final Provider<MslPushLibrary> mslPushLibraryProvider;

    public PushSupportLibraryModule_ProvidesPushServiceFactory(PushSupportLibraryModule module, Provider<MslPushLibrary> mslPushLibraryProvider) {
        this.module = module;
        this.mslPushLibraryProvider = mslPushLibraryProvider;
    }

    @Override
    public MslPushService get() {
        return provideInstance(module, mslPushLibraryProvider);
    }

    public static MslPushService provideInstance(PushSupportLibraryModule module, Provider<MslPushLibrary> mslPushLibraryProvider) {
        // The library provider is asked again on each call, so a provider without caching yields a
        // new MslPushLibrary for every service.
        return proxyProvidesPushService(module, mslPushLibraryProvider.get());
    }

    public static PushSupportLibraryModule_ProvidesPushServiceFactory create(PushSupportLibraryModule module, Provider<MslPushLibrary> mslPushLibraryProvider) {
        return new PushSupportLibraryModule_ProvidesPushServiceFactory(module, mslPushLibraryProvider);
    }

    public static MslPushService proxyProvidesPushService(PushSupportLibraryModule instance, MslPushLibrary mslPushLibrary) {
        // A null from the module is turned into a NullPointerException here, so callers never
        // receive a null service.
        return Preconditions.checkNotNull(instance.providesPushService(mslPushLibrary), "Cannot return null from a non-@Nullable @Provides method");
    }
}
