/*
 * Creates the ELibraryServiceComponent through a Builder that must receive a non-null
 * ELibraryServiceModule before build. The private implementation that build returns keeps that
 * module. It serves eLibraryService by delegating to the static method on the module's factory, so
 * every request reaches the module again and a null result throws.
 */
package com.quavalor.msl.elibrary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerELibraryServiceComponent {
  private DaggerELibraryServiceComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ELibraryServiceModule eLibraryServiceModule;

    private Builder() {
    }

    public Builder eLibraryServiceModule(ELibraryServiceModule eLibraryServiceModule) {
      this.eLibraryServiceModule = Preconditions.checkNotNull(eLibraryServiceModule);
      return this;
    }

    public ELibraryServiceComponent build() {
      // build throws IllegalStateException when eLibraryServiceModule was never set.
      Preconditions.checkBuilderRequirement(eLibraryServiceModule, ELibraryServiceModule.class);
      return new ELibraryServiceComponentImpl(eLibraryServiceModule);
    }
  }

  private static final class ELibraryServiceComponentImpl implements ELibraryServiceComponent {
    private final ELibraryServiceModule eLibraryServiceModule;

    private final ELibraryServiceComponentImpl eLibraryServiceComponentImpl = this;

    private ELibraryServiceComponentImpl(ELibraryServiceModule eLibraryServiceModuleParam) {
      this.eLibraryServiceModule = eLibraryServiceModuleParam;
    }

    @Override
    public ELibraryService eLibraryService() {
      // No instance is cached here, so two calls may return different objects if the module
      // creates new ones.
      return ELibraryServiceModule_ProvidesELibraryServiceFactory.providesELibraryService(eLibraryServiceModule);
    }
  }
}
