/*
 * Dagger component that serves MslVersionService through an MslVersionModule supplied by the
 * caller. The Builder must be given the module before build(), and each versionUpdateService()
 * call asks that module again, with no caching.
 */
package com.quavalor.msl.version;

import dagger.internal.Preconditions;

public final class DaggerMslVersionComponent implements MslVersionComponent {
  private MslVersionModule mslVersionModule;

  private DaggerMslVersionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.mslVersionModule = builder.mslVersionModule;
  }

  @Override
  public MslVersionService versionUpdateService() {
    return MslVersionModule_ProvidesVersionUpdateServiceFactory
        .proxyProvidesVersionUpdateService(mslVersionModule);
  }

  public static final class Builder {
    private MslVersionModule mslVersionModule;

    private Builder() {}

    public MslVersionComponent build() {
      // Skipping mslVersionModule(...) fails here with an IllegalStateException that names the
      // module class, before any component exists.
      if (mslVersionModule == null) {
        throw new IllegalStateException(
            MslVersionModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMslVersionComponent(this);
    }

    public Builder mslVersionModule(MslVersionModule mslVersionModule) {
      // A null module is rejected at once with a NullPointerException, and a later call overwrites
      // the earlier value.
      this.mslVersionModule = Preconditions.checkNotNull(mslVersionModule);
      return this;
    }
  }
}
