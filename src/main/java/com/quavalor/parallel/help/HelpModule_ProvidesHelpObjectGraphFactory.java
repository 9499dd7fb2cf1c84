/*
 * Dagger factory for HelpObjectGraph: get reads the Retrofit provider and passes the result to
 * HelpModule.providesHelpObjectGraph. The factory caches nothing itself, so each get builds a new
 * graph.
 */
package com.quavalor.parallel.help;

import com.quavalor.msl.help.HelpObjectGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HelpModule_ProvidesHelpObjectGraphFactory implements Factory<HelpObjectGraph> {
    private final Provider<Retrofit> retrofitProvider;

    public HelpModule_ProvidesHelpObjectGraphFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public HelpObjectGraph get() {
        return provideInstance(this.retrofitProvider);
    }

    /**
     * The static form lets a caller that holds only a provider get a graph without creating a
     * factory object.
     */
    public static HelpObjectGraph provideInstance(Provider<Retrofit> retrofitProvider) {
        return proxyProvidesHelpObjectGraph(retrofitProvider.get());
    }

    public static HelpModule_ProvidesHelpObjectGraphFactory create(Provider<Retrofit> retrofitProvider) {
        return new HelpModule_ProvidesHelpObjectGraphFactory(retrofitProvider);
    }

    public static HelpObjectGraph proxyProvidesHelpObjectGraph(Retrofit retrofit) {
        // A null from the module method raises a NullPointerException with this message instead of
        // being injected.
        return Preconditions.checkNotNull(HelpModule.providesHelpObjectGraph(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
