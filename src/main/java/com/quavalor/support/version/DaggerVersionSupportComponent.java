/*
 * Builds a VersionUpdateProvider from a Retrofit instance and a VersionStore given through the
 * Builder. The Builder checks that both are set and creates a default VersionSupportModule, and
 * the constructor copies all three into fields. Each getVersionUpdateProvider call rebuilds the
 * whole chain: the module turns Retrofit into an MslVersionObjectGraph, then into an
 * MslVersionService. That service, the store and a new VersionNameConverter form a
 * VersionRepository, which is wrapped together with another new converter. Only the Retrofit
 * instance, the store and the module are shared between calls.
 */
package com.quavalor.support.version;

import com.quavalor.msl.version.MslVersionObjectGraph;
import com.quavalor.msl.version.MslVersionService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DaggerVersionSupportComponent implements VersionSupportComponent {
  private VersionSupportModule versionSupportModule;

  private Retrofit retrofit;

  private VersionStore versionStore;

  private DaggerVersionSupportComponent(Builder builder) {

    initialize(builder);
  }

  public static VersionSupportComponent.Builder builder() {
    return new Builder();
  }

  private MslVersionObjectGraph getMslVersionObjectGraph() {
    return VersionSupportModule_ProvidesMslVersionObjectGraphFactory.proxyProvidesMslVersionObjectGraph(versionSupportModule, retrofit);
  }

  private MslVersionService getMslVersionService() {
    return VersionSupportModule_ProvidesVersionUpdateServiceFactory.proxyProvidesVersionUpdateService(versionSupportModule, getMslVersionObjectGraph());
  }

  private VersionRepository getVersionRepository() {
    // The repository gets its own VersionNameConverter, separate from the one given to
    // VersionUpdateProvider.
    return new VersionRepository(getMslVersionService(), versionStore, new VersionNameConverter());
  }

  private void initialize(Builder builder) {
    this.versionSupportModule = builder.versionSupportModule;
    this.retrofit = builder.retrofit;
    this.versionStore = builder.versionStore;
  }

  @Override
  public VersionUpdateProvider getVersionUpdateProvider() {
    return new VersionUpdateProvider(getVersionRepository(), new VersionNameConverter());
  }

  /**
   * The Builder has no setter for the module, so build creates the default VersionSupportModule
   * itself.
   */
  private static final class Builder implements VersionSupportComponent.Builder {
    private VersionSupportModule versionSupportModule;

    private Retrofit retrofit;

    private VersionStore versionStore;

    @Override
    public Builder retrofit(Retrofit retrofit) {
      // A null argument fails here with a NullPointerException, not later in build.
      this.retrofit = Preconditions.checkNotNull(retrofit);
      return this;
    }

    @Override
    public Builder versionStore(VersionStore versionStore) {
      this.versionStore = Preconditions.checkNotNull(versionStore);
      return this;
    }

    @Override
    public VersionSupportComponent build() {
      if (versionSupportModule == null) {
        this.versionSupportModule = new VersionSupportModule();
      }
      // A missing dependency fails with an IllegalStateException that names the class, for example
      // "retrofit2.Retrofit must be set".
      if (retrofit == null) {
        throw new IllegalStateException(Retrofit.class.getCanonicalName() + " must be set");
      }
      if (versionStore == null) {
        throw new IllegalStateException(VersionStore.class.getCanonicalName() + " must be set");
      }
      return new DaggerVersionSupportComponent(this);
    }
  }
}
