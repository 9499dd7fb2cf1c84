/*
 * Assembles a KrisWorldServiceComponent from a KrisWorldServiceModule. Callers get a Builder from
 * builder(), pass the module, then call build(), which wraps that module in the private
 * implementation. Each krisWorldService() call asks the module again through the factory's static
 * provides method, and nothing is cached in this class.
 */
package com.quavalor.msl.krisworld.v2.di;

import com.quavalor.msl.krisworld.v2.KrisWorldService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerKrisWorldServiceComponent {
  private DaggerKrisWorldServiceComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private KrisWorldServiceModule krisWorldServiceModule;

    private Builder() {
    }

    public KrisWorldServiceComponent build() {
      // Throws IllegalStateException if krisWorldServiceModule(...) was never called, so the
      // module must be set before build().
      Preconditions.checkBuilderRequirement(krisWorldServiceModule, KrisWorldServiceModule.class);
      return new KrisWorldServiceComponentImpl(krisWorldServiceModule);
    }

    public Builder krisWorldServiceModule(KrisWorldServiceModule krisWorldServiceModule) {
      // A null module fails here with a NullPointerException, not later at build().
      this.krisWorldServiceModule = Preconditions.checkNotNull(krisWorldServiceModule);
      return this;
    }
  }

  private static final class KrisWorldServiceComponentImpl implements KrisWorldServiceComponent {
    private final KrisWorldServiceComponentImpl krisWorldServiceComponentImpl = this;

    private final KrisWorldServiceModule krisWorldServiceModule;

    private KrisWorldServiceComponentImpl(KrisWorldServiceModule krisWorldServiceModule) {
      this.krisWorldServiceModule = krisWorldServiceModule;
    }

    @Override
    public KrisWorldService krisWorldService() {
      // Calls the static helper directly, so no factory object is created, and the helper turns a
      // null from the module into an exception.
      return KrisWorldServiceModule_ProvidesKrisWorldServiceFactory.providesKrisWorldService(krisWorldServiceModule);
    }
  }
}
