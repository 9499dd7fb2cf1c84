/*
 * A concrete FareConditionsComponent built through its Builder, which requires a
 * FareConditionsServiceModule before build is called. The component stores the module and asks it
 * for the fare conditions service on every request. It does this through the static proxy method
 * of the module's provider class, which null-checks the returned value.
 */
package com.quavalor.msl.fareconditions;

import dagger.internal.Preconditions;

public final class DaggerFareConditionsComponent implements FareConditionsComponent {
    private FareConditionsServiceModule fareConditionsServiceModule;

    private DaggerFareConditionsComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.fareConditionsServiceModule = builder.fareConditionsServiceModule;
    }

    @Override
    public FareConditionsService fareConditionsService() {
        // No instance is cached here. Each call invokes the module's provides method again, and
        // whether the results are distinct depends on that module.
        return FareConditionsServiceModule_ProvidesFareConditionsService$msl_fare_conditions_releaseFactory.proxyProvidesFareConditionsService$msl_fare_conditions_release(fareConditionsServiceModule);
    }

    public static final class Builder {
        private FareConditionsServiceModule fareConditionsServiceModule;

        private Builder() {
        }

        public FareConditionsComponent build() {
            // If no module was ever set, build throws an IllegalStateException that names the
            // module class, instead of creating a component that would fail later.
            if (fareConditionsServiceModule == null) {
                throw new IllegalStateException(FareConditionsServiceModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerFareConditionsComponent(this);
        }

        public Builder fareConditionsServiceModule(FareConditionsServiceModule fareConditionsServiceModule) {
            // A null module throws NullPointerException at this point rather than at build. The
            // builder returns itself so calls can be chained.
            this.fareConditionsServiceModule = Preconditions.checkNotNull(fareConditionsServiceModule);
            return this;
        }
    }
}
