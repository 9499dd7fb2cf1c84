/*
 * Provides the InflightMenuDatabaseLibrary binding. It takes a Context from its provider and
 * delegates to the provides method on MenuInjectorModule.Companion, then checks that the result is
 * not null before returning it.
 */
package com.quavalor.menu;

import android.content.Context;

import com.quavalor.inflightmenu.database.InflightMenuDatabaseLibrary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuInjectorModule_Companion_ProvidesDigitalMenuDatabaseLibraryFactory implements Factory<InflightMenuDatabaseLibrary> {
  /**
   * The Context is resolved again on every get() call, not captured when the factory is
   * constructed.
   */
  private final Provider<Context> contextProvider;

  public MenuInjectorModule_Companion_ProvidesDigitalMenuDatabaseLibraryFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Goes through the static method so that the null check below also applies to this path.
   */
  @Override
  public InflightMenuDatabaseLibrary get() {
    return providesDigitalMenuDatabaseLibrary(contextProvider.get());
  }

  public static MenuInjectorModule_Companion_ProvidesDigitalMenuDatabaseLibraryFactory create(
      Provider<Context> contextProvider) {
    return new MenuInjectorModule_Companion_ProvidesDigitalMenuDatabaseLibraryFactory(contextProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws a NullPointerException when the module method
   * returns null. A missing library therefore fails at provision time instead of at a later use
   * site.
   */
  public static InflightMenuDatabaseLibrary providesDigitalMenuDatabaseLibrary(Context context) {
    return Preconditions.checkNotNullFromProvides(MenuInjectorModule.Companion.providesDigitalMenuDatabaseLibrary(context));
  }
}
