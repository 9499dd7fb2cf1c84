/*
 * Wraps the module's providesDigitalMenuDatabase method as a Dagger Factory. get() calls it
 * through the static helper, which rejects a null result. The database needs no input other than
 * the module captured at creation.
 */
package com.quavalor.inflightmenu.database;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InflightMenuDatabaseLibraryModule_ProvidesDigitalMenuDatabaseFactory
    implements Factory<InflightMenuDatabase> {
  private final InflightMenuDatabaseLibraryModule module;

  public InflightMenuDatabaseLibraryModule_ProvidesDigitalMenuDatabaseFactory(
      InflightMenuDatabaseLibraryModule module) {
    this.module = module;
  }

  @Override
  public InflightMenuDatabase get() {
    // Every call reaches the module method anew; the component wraps this factory in DoubleCheck
    // so that only one database is made.
    return providesDigitalMenuDatabase(module);
  }

  public static InflightMenuDatabaseLibraryModule_ProvidesDigitalMenuDatabaseFactory create(
      InflightMenuDatabaseLibraryModule module) {
    return new InflightMenuDatabaseLibraryModule_ProvidesDigitalMenuDatabaseFactory(module);
  }

  public static InflightMenuDatabase providesDigitalMenuDatabase(
      InflightMenuDatabaseLibraryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDigitalMenuDatabase());
  }
}
