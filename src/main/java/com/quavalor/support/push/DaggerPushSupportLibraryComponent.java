/*
 * Assembles the push object graph by hand. A Builder collects a PushStore, a Retrofit and a
 * UidSharedRepository, checks that all three are set, and copies them into the component's fields.
 * pushProvider() then builds the rest on demand: Retrofit becomes an MslPushLibrary, which yields
 * an MslPushService. That service, the PushStore and freshly made factories and a transformer form
 * a PushRepository, which is wrapped with the UidSharedRepository into a PushProvider. Nothing
 * built here is cached, so each pushProvider() call yields a new chain, and only the three
 * supplied instances are shared between calls.
 */
package com.quavalor.support.push;

import com.quavalor.msl.push.MslPushLibrary;
import com.quavalor.msl.push.MslPushService;
import com.quavalor.msl.push.register.RegisterPushRequestFactory;
import com.quavalor.msl.push.subscription.SubscriptionPushRequestFactory;
import com.quavalor.support.push.devicetoken.DeviceTokenFactory;
import com.quavalor.support.push.status.PushStatusTransformer;
import com.quavalor.support.uid.UidSharedRepository;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DaggerPushSupportLibraryComponent implements PushSupportLibraryComponent {
    private PushStore pushStore;
    private PushSupportLibraryModule pushSupportLibraryModule;
    private Retrofit retrofit;
    private UidSharedRepository uidSharedRepository;

    public static PushSupportLibraryComponent.Builder builder() {
        return new DaggerPushSupportLibraryComponent.Builder();
    }

    /**
     * Goes through the module's static proxy, so a null returned by providesMslPushLibrary is
     * rejected with a NullPointerException instead of being passed on.
     */
    private MslPushLibrary getMslPushLibrary() {
        PushSupportLibraryModule module = this.pushSupportLibraryModule;
        Retrofit retrofitInstance = this.retrofit;
        return PushSupportLibraryModule_ProvidesMslPushLibraryFactory.proxyProvidesMslPushLibrary(module, retrofitInstance);
    }

    private MslPushService getMslPushService() {
        PushSupportLibraryModule module = this.pushSupportLibraryModule;
        // getMslPushLibrary keeps nothing, so every service requested here comes from a new
        // MslPushLibrary.
        return PushSupportLibraryModule_ProvidesPushServiceFactory.proxyProvidesPushService(module, getMslPushLibrary());
    }

    private PushRepository getPushRepository() {
        PushStore store = this.pushStore;
        DeviceTokenFactory deviceTokenFactory = new DeviceTokenFactory();
        // The argument order must match PushRepository's constructor: service, store, token
        // factory, status transformer, register factory, subscription factory.
        PushRepository pushRepository = new PushRepository(getMslPushService(), store, deviceTokenFactory, new PushStatusTransformer(), new RegisterPushRequestFactory(), new SubscriptionPushRequestFactory());
        return pushRepository;
    }

    /**
     * Values are copied here, so setting a builder field after build() does not change this
     * component.
     */
    private void initialize(Builder builder) {
        this.uidSharedRepository = builder.uidSharedRepository;
        this.pushSupportLibraryModule = builder.pushSupportLibraryModule;
        this.retrofit = builder.retrofit;
        this.pushStore = builder.pushStore;
    }

    @Override
    public PushProvider pushProvider() {
        // The repository and its service are created anew on each call, so a caller that wants one
        // shared PushProvider must keep the returned instance.
        PushProvider pushProvider = new PushProvider(this.uidSharedRepository, getPushRepository());
        return pushProvider;
    }

    private DaggerPushSupportLibraryComponent(Builder builder) {
        initialize(builder);
    }

    private static final class Builder implements PushSupportLibraryComponent.Builder {
        private PushStore pushStore;
        private PushSupportLibraryModule pushSupportLibraryModule;
        private Retrofit retrofit;
        private UidSharedRepository uidSharedRepository;

        @Override
        public PushSupportLibraryComponent build() {
            // The module holds no state, so a missing one is replaced by a default instance
            // instead of failing.
            if (this.pushSupportLibraryModule == null) {
                this.pushSupportLibraryModule = new PushSupportLibraryModule();
            }
            // Checks run in the order store, Retrofit, UID repository, so only the first missing
            // dependency is named. For example, with nothing set the message names PushStore.
            if (this.pushStore != null) {
                if (this.retrofit != null) {
                    if (this.uidSharedRepository != null) {
                        DaggerPushSupportLibraryComponent daggerPushSupportLibraryComponent = new DaggerPushSupportLibraryComponent(this);
                        return daggerPushSupportLibraryComponent;
                    }
                    throw new IllegalStateException(UidSharedRepository.class.getCanonicalName() + " must be set");
                }
                throw new IllegalStateException(Retrofit.class.getCanonicalName() + " must be set");
            }
            throw new IllegalStateException(PushStore.class.getCanonicalName() + " must be set");
        }

        @Override
        public DaggerPushSupportLibraryComponent.Builder pushStore(PushStore store) {
            // checkNotNull throws at the setter, so a null never reaches build(). The "must be
            // set" checks therefore only catch setters that were never called.
            this.pushStore = Preconditions.checkNotNull(store);
            return this;
        }

        @Override
        public DaggerPushSupportLibraryComponent.Builder retrofit(Retrofit retrofitInstance) {
            this.retrofit = Preconditions.checkNotNull(retrofitInstance);
            return this;
        }

        @Override
        public DaggerPushSupportLibraryComponent.Builder uidSharedRepository(UidSharedRepository repository) {
            this.uidSharedRepository = Preconditions.checkNotNull(repository);
            return this;
        }
    }
}
