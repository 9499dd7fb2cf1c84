/*
 * Exposes the module's providesSavePaxDetailsDatabase method as a Factory. get calls the module
 * every time and caches nothing, and the static helper throws if the module returns null. Callers
 * that need a single database, like the component above, wrap this factory in DoubleCheck.
 */
package com.quavalor.savepax.database;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SavePaxDetailsDbLibModule_ProvidesSavePaxDetailsDatabaseFactory implements Factory<SavePaxDetailsDb> {
  /**
   * Held by reference, so every get call goes to this same module object.
   */
  private final SavePaxDetailsDbLibModule module;

  public SavePaxDetailsDbLibModule_ProvidesSavePaxDetailsDatabaseFactory(
      SavePaxDetailsDbLibModule module) {
    this.module = module;
  }

  @Override
  public SavePaxDetailsDb get() {
    return providesSavePaxDetailsDatabase(module);
  }

  public static SavePaxDetailsDbLibModule_ProvidesSavePaxDetailsDatabaseFactory create(
      SavePaxDetailsDbLibModule module) {
    return new SavePaxDetailsDbLibModule_ProvidesSavePaxDetailsDatabaseFactory(module);
  }

  public static SavePaxDetailsDb providesSavePaxDetailsDatabase(
      SavePaxDetailsDbLibModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSavePaxDetailsDatabase());
  }
}
