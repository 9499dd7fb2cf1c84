/*
 * Dagger factory for HelpService: each get pulls a HelpObjectGraph from its provider and asks it
 * for helpService. The factory keeps no instance, so whether two services share a graph depends on
 * the provider passed to create.
 */
package com.quavalor.parallel.help;

import com.quavalor.msl.help.HelpObjectGraph;
import com.quavalor.msl.help.HelpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpModule_ProvidesHelpServiceFactory implements Factory<HelpService> {
    private final Provider<HelpObjectGraph> helpObjectGraphProvider;

    public HelpModule_ProvidesHelpServiceFactory(Provider<HelpObjectGraph> helpObjectGraphProvider) {
        this.helpObjectGraphProvider = helpObjectGraphProvider;
    }

    @Override
    public HelpService get() {
        return provideInstance(this.helpObjectGraphProvider);
    }

    /**
     * provideInstance and the proxy method are static, so a caller holding only a provider, or
     * only a graph, can get a service without a factory object.
     */
    public static HelpService provideInstance(Provider<HelpObjectGraph> helpObjectGraphProvider) {
        return proxyProvidesHelpService(helpObjectGraphProvider.get());
    }

    public static HelpModule_ProvidesHelpServiceFactory create(Provider<HelpObjectGraph> helpObjectGraphProvider) {
        return new HelpModule_ProvidesHelpServiceFactory(helpObjectGraphProvider);
    }

    public static HelpService proxyProvidesHelpService(HelpObjectGraph helpObjectGraph) {
        // If the graph returns null, this throws a NullPointerException with the given message
        // rather than handing null to dependents.
        return Preconditions.checkNotNull(HelpModule.providesHelpService(helpObjectGraph), "Cannot return null from a non-@Nullable @Provides method");
    }
}
