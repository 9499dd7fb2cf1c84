/*
 * Builds SavePaxDetailsRepository objects for the Factory interface. Each one receives a
 * SavePaxDetailsDaoService taken from the provider given at construction, and create() is a static
 * route to the same constructor.
 */
package com.quavalor.savepax.database.repositories;

import com.quavalor.savepax.database.dao.SavePaxDetailsDaoService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavePaxDetailsRepository_Factory implements Factory<SavePaxDetailsRepository> {
  /**
   * A provider is held rather than a resolved service, so the service is fetched again at every
   * get() call.
   */
  private final Provider<SavePaxDetailsDaoService> savePaxDetailsDaoServiceProvider;

  public SavePaxDetailsRepository_Factory(
      Provider<SavePaxDetailsDaoService> savePaxDetailsDaoServiceProvider) {
    this.savePaxDetailsDaoServiceProvider = savePaxDetailsDaoServiceProvider;
  }

  @Override
  public SavePaxDetailsRepository get() {
    // The provider is asked on each call, so whether repositories share one service depends on how
    // that provider is bound.
    return newInstance(savePaxDetailsDaoServiceProvider.get());
  }

  public static SavePaxDetailsRepository_Factory create(
      Provider<SavePaxDetailsDaoService> savePaxDetailsDaoServiceProvider) {
    return new SavePaxDetailsRepository_Factory(savePaxDetailsDaoServiceProvider);
  }

  public static SavePaxDetailsRepository newInstance(
      SavePaxDetailsDaoService savePaxDetailsDaoService) {
    return new SavePaxDetailsRepository(savePaxDetailsDaoService);
  }
}
