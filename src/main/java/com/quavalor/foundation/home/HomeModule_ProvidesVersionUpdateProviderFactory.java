/*
 * Gives Dagger the VersionUpdateProvider. It sits at the end of a chain: each get() resolves a
 * VersionSupportObjectGraph, which in turn needs Retrofit and a VersionStore, and passes it to
 * HomeModule.providesVersionUpdateProvider, which returns the graph's provider. The static helpers
 * let callers enter that chain with either a Provider or a graph.
 */
package com.quavalor.foundation.home;

import com.quavalor.support.version.VersionSupportObjectGraph;
import com.quavalor.support.version.VersionUpdateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesVersionUpdateProviderFactory implements Factory<VersionUpdateProvider> {
  private final Provider<VersionSupportObjectGraph> versionObjectGraphProvider;

  public HomeModule_ProvidesVersionUpdateProviderFactory(
      Provider<VersionSupportObjectGraph> versionObjectGraphProvider) {
    this.versionObjectGraphProvider = versionObjectGraphProvider;
  }

  @Override
  public VersionUpdateProvider get() {
    // Whether repeated calls share one graph depends entirely on the graph provider passed in at
    // construction.
    return provideInstance(versionObjectGraphProvider);
  }

  public static VersionUpdateProvider provideInstance(
      Provider<VersionSupportObjectGraph> versionObjectGraphProvider) {
    return proxyProvidesVersionUpdateProvider(versionObjectGraphProvider.get());
  }

  public static HomeModule_ProvidesVersionUpdateProviderFactory create(
      Provider<VersionSupportObjectGraph> versionObjectGraphProvider) {
    return new HomeModule_ProvidesVersionUpdateProviderFactory(versionObjectGraphProvider);
  }

  public static VersionUpdateProvider proxyProvidesVersionUpdateProvider(
      VersionSupportObjectGraph versionSupportObjectGraph) {
    // Turns a null provider from the graph into an immediate NullPointerException with this
    // message.
    return Preconditions.checkNotNull(HomeModule.providesVersionUpdateProvider(versionSupportObjectGraph), "Cannot return null from a non-@Nullable @Provides method");
  }

}
