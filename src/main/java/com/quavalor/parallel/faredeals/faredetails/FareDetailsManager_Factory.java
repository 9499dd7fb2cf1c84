/*
 * Supplies FareDetailsManager objects for dependency injection. Every get call creates a new empty
 * manager, while one stateless factory object is shared by all callers.
 */
package com.quavalor.parallel.faredeals.faredetails;

import dagger.internal.Factory;

public final class FareDetailsManager_Factory implements Factory<FareDetailsManager> {
    private static final FareDetailsManager_Factory INSTANCE = new FareDetailsManager_Factory();

    @Override
    public FareDetailsManager get() {
        return provideInstance();
    }

    public static FareDetailsManager provideInstance() {
        return new FareDetailsManager();
    }

    public static FareDetailsManager_Factory create() {
        return INSTANCE;
    }

    /**
     * Builds a manager exactly as provideInstance does, for callers that bypass the factory
     * object.
     */
    public static FareDetailsManager newFareDetailsManager() {
        return new FareDetailsManager();
    }
}
