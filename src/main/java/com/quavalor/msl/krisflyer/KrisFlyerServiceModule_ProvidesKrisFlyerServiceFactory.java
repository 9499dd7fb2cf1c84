/*
 * Adapts KrisFlyerServiceModule.providesKrisFlyerService() to Dagger's Factory. get() and
 * provideInstance() both route to the static proxy, which calls the module and rejects a null
 * result. The component calls that proxy directly, without creating a factory instance.
 */
package com.quavalor.msl.krisflyer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KrisFlyerServiceModule_ProvidesKrisFlyerServiceFactory implements Factory<MslKrisFlyerProfileService> {
    private final KrisFlyerServiceModule module;

    public KrisFlyerServiceModule_ProvidesKrisFlyerServiceFactory(KrisFlyerServiceModule module) {
        this.module = module;
    }

    @Override public MslKrisFlyerProfileService get() {
        return provideInstance(module);
    }

    public static MslKrisFlyerProfileService provideInstance(KrisFlyerServiceModule module) {
        return proxyProvidesKrisFlyerService(module);
    }

    public static KrisFlyerServiceModule_ProvidesKrisFlyerServiceFactory create(KrisFlyerServiceModule module) {
        return new KrisFlyerServiceModule_ProvidesKrisFlyerServiceFactory(module);
    }

    public static MslKrisFlyerProfileService proxyProvidesKrisFlyerService(KrisFlyerServiceModule instance) {
        // A null from the module becomes a NullPointerException with this message, because the
        // @Provides method is not marked @Nullable.
        return Preconditions.checkNotNull(instance.providesKrisFlyerService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
