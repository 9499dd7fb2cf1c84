/*
 * Builds the KrisFlyer component. A Builder takes the required KrisFlyerServiceModule, and build()
 * refuses to continue without it. The component keeps that module, and each krisFlyerService()
 * call goes through the factory's static proxy, which asks the module for a new Retrofit proxy.
 * Nothing is cached here, so repeated calls get separate service instances.
 */
package com.quavalor.msl.krisflyer;

import dagger.internal.Preconditions;

public final class DaggerKrisFlyerServiceComponent implements KrisFlyerServiceComponent {
    private KrisFlyerServiceModule krisFlyerServiceModule;

    private DaggerKrisFlyerServiceComponent(Builder builder) {

        initialize(builder);

    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.krisFlyerServiceModule = builder.krisFlyerServiceModule;

    }

    @Override
    public MslKrisFlyerProfileService krisFlyerService() {
        return KrisFlyerServiceModule_ProvidesKrisFlyerServiceFactory.proxyProvidesKrisFlyerService(krisFlyerServiceModule);
    }

    public static final class Builder {
        private KrisFlyerServiceModule krisFlyerServiceModule;

        private Builder() {

        }

        public KrisFlyerServiceComponent build() {
            // The module needs a Retrofit instance, so it cannot be created implicitly; forgetting
            // krisFlyerServiceModule(...) fails here rather than at first use.
            if (krisFlyerServiceModule == null) {
                throw new IllegalStateException(KrisFlyerServiceModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerKrisFlyerServiceComponent(this);
        }

        public Builder krisFlyerServiceModule(KrisFlyerServiceModule krisFlyerServiceModule) {
            this.krisFlyerServiceModule = Preconditions.checkNotNull(krisFlyerServiceModule);
            return this;
        }
    }
}
