/*
 * Derives a VersionUpdateProvider from a VersionSupportObjectGraph, the type that
 * HomeModule_Companion_ProvidesVersionSupportObjectGraphFactory supplies. get() resolves the graph
 * from its provider and hands it to HomeModule.Companion.providesVersionUpdateProvider, rejecting
 * a null result.
 */
package com.quavalor.foundation.home;

import com.quavalor.support.version.VersionSupportObjectGraph;
import com.quavalor.support.version.VersionUpdateProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeModule_Companion_ProvidesVersionUpdateProviderFactory implements Factory<VersionUpdateProvider> {
  private final Provider<VersionSupportObjectGraph> versionObjectGraphProvider;

  public HomeModule_Companion_ProvidesVersionUpdateProviderFactory(
      Provider<VersionSupportObjectGraph> versionObjectGraphProvider) {
    this.versionObjectGraphProvider = versionObjectGraphProvider;
  }

  // No caching here: each call resolves the object graph again before calling the module method.
  @Override
  public VersionUpdateProvider get() {
    return providesVersionUpdateProvider(versionObjectGraphProvider.get());
  }

  public static HomeModule_Companion_ProvidesVersionUpdateProviderFactory create(
      Provider<VersionSupportObjectGraph> versionObjectGraphProvider) {
    return new HomeModule_Companion_ProvidesVersionUpdateProviderFactory(versionObjectGraphProvider);
  }

  public static VersionUpdateProvider providesVersionUpdateProvider(
      VersionSupportObjectGraph versionObjectGraph) {
    // A null from the module raises an exception here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.providesVersionUpdateProvider(versionObjectGraph));
  }
}
