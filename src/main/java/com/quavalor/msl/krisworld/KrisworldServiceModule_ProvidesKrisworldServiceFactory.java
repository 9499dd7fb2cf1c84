/*
 * Adapts KrisworldServiceModule.providesKrisworldService() to Dagger's Factory. Instance get() and
 * static provideInstance() both end in the static proxy, which the component also calls directly.
 * The proxy calls the module and turns a null result into an exception.
 */
package com.quavalor.msl.krisworld;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KrisworldServiceModule_ProvidesKrisworldServiceFactory implements Factory<KrisworldService> {
    private final KrisworldServiceModule module;

    public KrisworldServiceModule_ProvidesKrisworldServiceFactory(KrisworldServiceModule module) {
        this.module = module;
    }

    @Override public KrisworldService get() {
        return provideInstance(module);
    }

    public static KrisworldService provideInstance(KrisworldServiceModule module) {
        return proxyProvidesKrisworldService(module);
    }

    public static KrisworldServiceModule_ProvidesKrisworldServiceFactory create(KrisworldServiceModule module) {
        return new KrisworldServiceModule_ProvidesKrisworldServiceFactory(module);
    }

    public static KrisworldService proxyProvidesKrisworldService(KrisworldServiceModule instance) {
        // The @Provides method is not @Nullable, so a null result throws a NullPointerException
        // with this message.
        return Preconditions.checkNotNull(instance.providesKrisworldService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
