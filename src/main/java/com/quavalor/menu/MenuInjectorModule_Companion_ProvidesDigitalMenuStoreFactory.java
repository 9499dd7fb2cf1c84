/*
 * Provides the InflightMenuStore binding. It resolves the database library provider and hands the
 * result to MenuInjectorModule.Companion.providesDigitalMenuStore, then null-checks the result
 * before returning it. Each request for a store therefore first resolves a library from the
 * provider.
 */
package com.quavalor.menu;

import com.quavalor.inflightmenu.database.InflightMenuDatabaseLibrary;
import com.quavalor.inflightmenu.database.InflightMenuStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuInjectorModule_Companion_ProvidesDigitalMenuStoreFactory implements Factory<InflightMenuStore> {
  /**
   * The library is resolved on each get(), so whether stores share one library depends on how this
   * provider is bound.
   */
  private final Provider<InflightMenuDatabaseLibrary> inflightMenuDatabaseLibraryProvider;

  public MenuInjectorModule_Companion_ProvidesDigitalMenuStoreFactory(
      Provider<InflightMenuDatabaseLibrary> inflightMenuDatabaseLibraryProvider) {
    this.inflightMenuDatabaseLibraryProvider = inflightMenuDatabaseLibraryProvider;
  }

  /**
   * Delegates to the static method so the null check is applied every time.
   */
  @Override
  public InflightMenuStore get() {
    return providesDigitalMenuStore(inflightMenuDatabaseLibraryProvider.get());
  }

  /**
   * Static wrapper used by the component when it wires the library provider into this factory.
   */
  public static MenuInjectorModule_Companion_ProvidesDigitalMenuStoreFactory create(
      Provider<InflightMenuDatabaseLibrary> inflightMenuDatabaseLibraryProvider) {
    return new MenuInjectorModule_Companion_ProvidesDigitalMenuStoreFactory(inflightMenuDatabaseLibraryProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws a NullPointerException here
   * instead of passing a null store to dependents.
   */
  public static InflightMenuStore providesDigitalMenuStore(
      InflightMenuDatabaseLibrary inflightMenuDatabaseLibrary) {
    return Preconditions.checkNotNullFromProvides(MenuInjectorModule.Companion.providesDigitalMenuStore(inflightMenuDatabaseLibrary));
  }
}
