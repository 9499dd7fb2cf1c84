/*
 * Builds the KrisWorld component. A Builder takes the required KrisworldServiceModule, and build()
 * rejects a missing module. Each krisworldService() call passes the stored module to the factory's
 * static proxy, which creates a new Retrofit client every time rather than reusing one.
 */
package com.quavalor.msl.krisworld;

import dagger.internal.Preconditions;

public final class DaggerKrisworldServiceComponent implements KrisworldServiceComponent {
    private KrisworldServiceModule krisworldServiceModule;

    private DaggerKrisworldServiceComponent(Builder builder) {

        initialize(builder);

    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.krisworldServiceModule = builder.krisworldServiceModule;

    }

    @Override
    public KrisworldService krisworldService() {
        return KrisworldServiceModule_ProvidesKrisworldServiceFactory.proxyProvidesKrisworldService(krisworldServiceModule);
    }

    public static final class Builder {
        private KrisworldServiceModule krisworldServiceModule;

        private Builder() {

        }

        public KrisworldServiceComponent build() {
            // The module cannot be made without a Retrofit instance, so leaving
            // krisworldServiceModule(...) uncalled fails at build time.
            if (krisworldServiceModule == null) {
                throw new IllegalStateException(KrisworldServiceModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerKrisworldServiceComponent(this);
        }

        public Builder krisworldServiceModule(KrisworldServiceModule krisworldServiceModule) {
            this.krisworldServiceModule = Preconditions.checkNotNull(krisworldServiceModule);
            return this;
        }
    }
}
