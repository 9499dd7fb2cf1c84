/*
 * Supplies the fare conditions service from FareConditionsServiceModule. The calls get, then
 * provideInstance, then the static proxy method all end in the module's provides method, with a
 * null check on what it returns. The create method and the constructor only wrap the module; they
 * do not call it.
 */
package com.quavalor.msl.fareconditions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FareConditionsServiceModule_ProvidesFareConditionsService$msl_fare_conditions_releaseFactory implements Factory<FareConditionsService> {
    private final FareConditionsServiceModule module;

    public FareConditionsServiceModule_ProvidesFareConditionsService$msl_fare_conditions_releaseFactory(FareConditionsServiceModule module) {
        this.module = module;
    }

    @Override
    public FareConditionsService get() {
        return provideInstance(module);
    }

    public static FareConditionsService provideInstance(FareConditionsServiceModule module) {
        return proxyProvidesFareConditionsService$msl_fare_conditions_release(module);
    }

    /**
     * This matches the constructor and does not null-check the module. A null module shows up as a
     * NullPointerException only when get is called.
     */
    public static FareConditionsServiceModule_ProvidesFareConditionsService$msl_fare_conditions_releaseFactory create(FareConditionsServiceModule module) {
        return new FareConditionsServiceModule_ProvidesFareConditionsService$msl_fare_conditions_releaseFactory(module);
    }

    public static FareConditionsService proxyProvidesFareConditionsService$msl_fare_conditions_release(FareConditionsServiceModule instance) {
        // If the module's provides method returns null, this throws NullPointerException with the
        // given message rather than handing out a null service.
        return Preconditions.checkNotNull(instance.providesFareConditionsService$msl_fare_conditions_release(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
