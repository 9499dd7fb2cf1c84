/*
 * Supplies Gson by delegating to the module's providesGson method. Both get() and the static
 * providesGson call the module afresh each time. The singleton scope recorded on the class is
 * applied by the caller wrapping this factory, as the component does with DoubleCheck.
 */
package com.quavalor.database.saveandcompareflights.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SaveAndCompareFlightsLibraryModule_ProvidesGsonFactory implements Factory<Gson> {
  private final SaveAndCompareFlightsLibraryModule module;

  public SaveAndCompareFlightsLibraryModule_ProvidesGsonFactory(SaveAndCompareFlightsLibraryModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return providesGson(module);
  }

  public static SaveAndCompareFlightsLibraryModule_ProvidesGsonFactory create(
      SaveAndCompareFlightsLibraryModule module) {
    return new SaveAndCompareFlightsLibraryModule_ProvidesGsonFactory(module);
  }

  public static Gson providesGson(SaveAndCompareFlightsLibraryModule instance) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesGson());
  }
}
