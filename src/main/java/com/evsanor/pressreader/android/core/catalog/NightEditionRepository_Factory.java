/*
 * Supplies NightEditionRepository instances for dependency injection. get() pulls a
 * NightEditionStorage from its provider and passes it to the repository constructor. The static
 * create and newInstance helpers build the factory or the repository directly, and the scope
 * metadata marks the repository as a singleton.
 */
package com.evsanor.pressreader.android.core.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NightEditionRepository_Factory implements Factory<NightEditionRepository> {
  private final Provider<NightEditionStorage> storageProvider;

  public NightEditionRepository_Factory(Provider<NightEditionStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public NightEditionRepository get() {
    return newInstance(storageProvider.get());
  }

  public static NightEditionRepository_Factory create(
      Provider<NightEditionStorage> storageProvider) {
    return new NightEditionRepository_Factory(storageProvider);
  }

  public static NightEditionRepository newInstance(NightEditionStorage storage) {
    return new NightEditionRepository(storage);
  }
}
