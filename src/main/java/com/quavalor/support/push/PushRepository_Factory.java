/*
 * Builds PushRepository objects for an injection graph from six providers, one per constructor
 * argument. get() asks every provider again on each call, so each call yields a new repository.
 * provideInstance does the same from explicit providers, create wraps providers in a factory, and
 * newPushRepository calls the constructor with ready objects. Being in the same package lets these
 * helpers reach the package-private constructor.
 */
package com.quavalor.support.push;

import com.quavalor.msl.push.MslPushService;
import com.quavalor.msl.push.register.RegisterPushRequestFactory;
import com.quavalor.msl.push.subscription.SubscriptionPushRequestFactory;
import com.quavalor.support.push.devicetoken.DeviceTokenFactory;
import com.quavalor.support.push.status.PushStatusTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushRepository_Factory implements Factory<PushRepository> {
    /**
     * Providers are stored rather than their values, so dependencies are resolved lazily at each
     * get().
     */
    private final Provider<MslPushService> mslPushServiceProvider;

    private final Provider<PushStore> pushStoreProvider;

    private final Provider<DeviceTokenFactory> deviceTokenFactoryProvider;

    private final Provider<PushStatusTransformer> pushStatusTransformerProvider;

    private final Provider<RegisterPushRequestFactory> registerPushRequestFactoryProvider;

    private final Provider<SubscriptionPushRequestFactory> subscriptionPushRequestFactoryProvider;

    public PushRepository_Factory(Provider<MslPushService> mslPushServiceProvider, Provider<PushStore> pushStoreProvider, Provider<DeviceTokenFactory> deviceTokenFactoryProvider, Provider<PushStatusTransformer> pushStatusTransformerProvider, Provider<RegisterPushRequestFactory> registerPushRequestFactoryProvider, Provider<SubscriptionPushRequestFactory> subscriptionPushRequestFactoryProvider) {
        this.mslPushServiceProvider = mslPushServiceProvider;
        this.pushStoreProvider = pushStoreProvider;
        this.deviceTokenFactoryProvider = deviceTokenFactoryProvider;
        this.pushStatusTransformerProvider = pushStatusTransformerProvider;
        this.registerPushRequestFactoryProvider = registerPushRequestFactoryProvider;
        this.subscriptionPushRequestFactoryProvider = subscriptionPushRequestFactoryProvider;
    }

    @Override
    public PushRepository get() {
        return provideInstance(mslPushServiceProvider, pushStoreProvider, deviceTokenFactoryProvider, pushStatusTransformerProvider, registerPushRequestFactoryProvider, subscriptionPushRequestFactoryProvider);
    }

    public static PushRepository provideInstance(Provider<MslPushService> mslPushServiceProvider, Provider<PushStore> pushStoreProvider, Provider<DeviceTokenFactory> deviceTokenFactoryProvider, Provider<PushStatusTransformer> pushStatusTransformerProvider, Provider<RegisterPushRequestFactory> registerPushRequestFactoryProvider, Provider<SubscriptionPushRequestFactory> subscriptionPushRequestFactoryProvider) {
        // Argument order must match the constructor: service, store, token factory, transformer,
        // register factory, subscription factory. Each position has a distinct type, so a swap
        // fails to compile instead of wiring the wrong object.
        return new PushRepository(
                mslPushServiceProvider.get(),
                pushStoreProvider.get(),
                deviceTokenFactoryProvider.get(),
                pushStatusTransformerProvider.get(),
                registerPushRequestFactoryProvider.get(),
                subscriptionPushRequestFactoryProvider.get());
    }

    /**
     * Creates a factory without calling any provider; nothing is resolved until get() runs.
     */
    public static PushRepository_Factory create(Provider<MslPushService> mslPushServiceProvider, Provider<PushStore> pushStoreProvider, Provider<DeviceTokenFactory> deviceTokenFactoryProvider, Provider<PushStatusTransformer> pushStatusTransformerProvider, Provider<RegisterPushRequestFactory> registerPushRequestFactoryProvider, Provider<SubscriptionPushRequestFactory> subscriptionPushRequestFactoryProvider) {
        return new PushRepository_Factory(mslPushServiceProvider, pushStoreProvider, deviceTokenFactoryProvider, pushStatusTransformerProvider, registerPushRequestFactoryProvider, subscriptionPushRequestFactoryProvider);
    }

    /**
     * Bypasses providers; the caller passes the six objects directly, in constructor order.
     */
    public static PushRepository newPushRepository(MslPushService mslPushService, PushStore pushStore, DeviceTokenFactory deviceTokenFactory, PushStatusTransformer pushStatusTransformer, RegisterPushRequestFactory registerPushRequestFactory, SubscriptionPushRequestFactory subscriptionPushRequestFactory) {
        return new PushRepository(mslPushService, pushStore, deviceTokenFactory, pushStatusTransformer, registerPushRequestFactory, subscriptionPushRequestFactory);
    }
}
