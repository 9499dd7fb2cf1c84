/*
 * Dagger Factory for FareDealsFlightSearchLauncher. Unlike the static-module factories beside it,
 * it holds a FareDealsLauncherModule instance, because that module's provides method is an
 * instance method. get takes a ScopeManager from its provider and passes it, with the module, to
 * provideFareDealsFlightSearchLauncher.
 */
package com.quavalor.booking;

import com.quavalor.common.ScopeManager;
import com.quavalor.flightsearch.loading.FareDealsFlightSearchLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FareDealsFlightSearchLauncherFactory implements Factory<FareDealsFlightSearchLauncher> {
    private FareDealsLauncherModule module;
    private Provider<ScopeManager> scopeManagerProvider;

    /**
     * Both arguments are stored as given, and the provider is asked for a ScopeManager again on
     * every get.
     */
    public FareDealsFlightSearchLauncherFactory(FareDealsLauncherModule module, Provider<ScopeManager> scopeManagerProvider) {
        this.module = module;
        this.scopeManagerProvider = scopeManagerProvider;
    }

    /**
     * Static creator, equivalent to calling the constructor.
     */
    public static FareDealsFlightSearchLauncherFactory create(FareDealsLauncherModule module, Provider<ScopeManager> scopeManagerProvider) {
        return new FareDealsFlightSearchLauncherFactory(module, scopeManagerProvider);
    }

    @Override
    public FareDealsFlightSearchLauncher get() {
        return createFareDealsFlightSearchLauncher();
    }

    public FareDealsFlightSearchLauncher createFareDealsFlightSearchLauncher() {
        return provideFareDealsLauncher(module, scopeManagerProvider);
    }

    public static FareDealsFlightSearchLauncher provideFareDealsLauncher(FareDealsLauncherModule module, Provider<ScopeManager> scopeManagerProvider) {
        return provideFareDealsLauncherFromManager(module, scopeManagerProvider.get());
    }

    /**
     * Given a concrete ScopeManager, this builds the launcher without touching any provider;
     * checkNotNull throws with this message if the module returns null.
     */
    public static FareDealsFlightSearchLauncher provideFareDealsLauncherFromManager(FareDealsLauncherModule module, ScopeManager scopeManager) {
        return Preconditions.checkNotNull(module.provideFareDealsFlightSearchLauncher(scopeManager),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
