/*
 * Builds a UidSharedRepository by resolving a UidSupportLibrary from its provider and passing it
 * to AppModule.providesUidSharedRepository; get() and the static helper both end in the same null
 * check.
 */
package com.quavalor.common.modules;

import com.quavalor.support.uid.UidSharedRepository;
import com.quavalor.support.uid.UidSupportLibrary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is metadata only; this factory itself stores no repository between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesUidSharedRepositoryFactory implements Factory<UidSharedRepository> {
  private final AppModule module;

  private final Provider<UidSupportLibrary> uidSupportLibraryProvider;

  public AppModule_ProvidesUidSharedRepositoryFactory(AppModule module,
      Provider<UidSupportLibrary> uidSupportLibraryProvider) {
    this.module = module;
    this.uidSupportLibraryProvider = uidSupportLibraryProvider;
  }

  @Override
  public UidSharedRepository get() {
    // The library is fetched from its provider on every get(), before the module method is
    // entered.
    return providesUidSharedRepository(module, uidSupportLibraryProvider.get());
  }

  public static AppModule_ProvidesUidSharedRepositoryFactory create(AppModule module,
      Provider<UidSupportLibrary> uidSupportLibraryProvider) {
    return new AppModule_ProvidesUidSharedRepositoryFactory(module, uidSupportLibraryProvider);
  }

  public static UidSharedRepository providesUidSharedRepository(AppModule instance,
      UidSupportLibrary uidSupportLibrary) {
    // Throws NullPointerException if the module returns null, so a null repository never leaves
    // this method.
    return Preconditions.checkNotNullFromProvides(instance.providesUidSharedRepository(uidSupportLibrary));
  }
}
