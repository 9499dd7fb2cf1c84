/*
 * Adapts the module's providesSavePaxDetailsDaoService method to Dagger's Factory interface. get
 * pulls the database from its provider and passes it, with the module, to the static method. That
 * method calls the module and rejects a null result. The Singleton scope metadata marks the
 * binding as single-instance, but instances are cached only when a caller wraps this factory, as
 * the component above does with DoubleCheck.
 */
package com.quavalor.savepax.database;

import com.quavalor.savepax.database.dao.SavePaxDetailsDaoService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SavePaxDetailsDbLibModule_ProvidesSavePaxDetailsDaoServiceFactory implements Factory<SavePaxDetailsDaoService> {
  private final SavePaxDetailsDbLibModule module;

  /**
   * Read in every get call, so the database is resolved only when a DAO service is requested.
   */
  private final Provider<SavePaxDetailsDb> savePaxDetailsDbProvider;

  public SavePaxDetailsDbLibModule_ProvidesSavePaxDetailsDaoServiceFactory(
      SavePaxDetailsDbLibModule module, Provider<SavePaxDetailsDb> savePaxDetailsDbProvider) {
    this.module = module;
    this.savePaxDetailsDbProvider = savePaxDetailsDbProvider;
  }

  @Override
  public SavePaxDetailsDaoService get() {
    return providesSavePaxDetailsDaoService(module, savePaxDetailsDbProvider.get());
  }

  public static SavePaxDetailsDbLibModule_ProvidesSavePaxDetailsDaoServiceFactory create(
      SavePaxDetailsDbLibModule module, Provider<SavePaxDetailsDb> savePaxDetailsDbProvider) {
    return new SavePaxDetailsDbLibModule_ProvidesSavePaxDetailsDaoServiceFactory(module, savePaxDetailsDbProvider);
  }

  public static SavePaxDetailsDaoService providesSavePaxDetailsDaoService(
      SavePaxDetailsDbLibModule instance, SavePaxDetailsDb savePaxDetailsDb) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providesSavePaxDetailsDaoService(savePaxDetailsDb));
  }
}
