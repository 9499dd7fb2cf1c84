/*
 * Supplies the MslVersionService by passing an MslVersionObjectGraph from its provider to the
 * module's providesVersionUpdateService method. get goes through provideInstance, which resolves
 * the graph and calls proxyProvidesVersionUpdateService. DaggerVersionSupportComponent calls that
 * proxy directly with a graph it builds fresh for each request. Nothing is cached, so each call
 * produces a service from a newly obtained graph.
 */
package com.quavalor.support.version;

import com.quavalor.msl.version.MslVersionObjectGraph;
import com.quavalor.msl.version.MslVersionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VersionSupportModule_ProvidesVersionUpdateServiceFactory implements Factory<MslVersionService> {
  private final VersionSupportModule module;

  private final Provider<MslVersionObjectGraph> mslVersionObjectGraphProvider;

  public VersionSupportModule_ProvidesVersionUpdateServiceFactory(
      VersionSupportModule module,
      Provider<MslVersionObjectGraph> mslVersionObjectGraphProvider) {
    this.module = module;
    this.mslVersionObjectGraphProvider = mslVersionObjectGraphProvider;
  }

  @Override
  public MslVersionService get() {
    return provideInstance(module, mslVersionObjectGraphProvider);
  }

  public static MslVersionService provideInstance(VersionSupportModule module,
      Provider<MslVersionObjectGraph> mslVersionObjectGraphProvider) {
    // The graph provider is resolved before the module is called, so a failure in building the
    // graph surfaces here.
    return proxyProvidesVersionUpdateService(module, mslVersionObjectGraphProvider.get());
  }

  public static VersionSupportModule_ProvidesVersionUpdateServiceFactory create(
      VersionSupportModule module,
      Provider<MslVersionObjectGraph> mslVersionObjectGraphProvider) {
    return new VersionSupportModule_ProvidesVersionUpdateServiceFactory(module, mslVersionObjectGraphProvider);
  }

  public static MslVersionService proxyProvidesVersionUpdateService(VersionSupportModule instance,
      MslVersionObjectGraph mslVersionObjectGraph) {
    // A null service from the module is turned into a NullPointerException with this message, so
    // VersionRepository never receives a null service from this path.
    return Preconditions.checkNotNull(
        instance.providesVersionUpdateService(mslVersionObjectGraph),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
