/*
 * Derives a UidSharedRepository from a UidSupportLibrary by calling
 * ParallelFeaturesModule.providesUidSharedRepository with the library the provider supplies. get()
 * calls provideInstance, which calls the proxy method. The factory keeps no repository, so each
 * get() call queries the provider and the module again.
 */
package com.quavalor.parallel;

import com.quavalor.support.uid.UidSharedRepository;
import com.quavalor.support.uid.UidSupportLibrary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParallelFeaturesModule_ProvidesUidSharedRepositoryFactory implements Factory<UidSharedRepository> {
  private final Provider<UidSupportLibrary> uidSupportLibraryProvider;

  public ParallelFeaturesModule_ProvidesUidSharedRepositoryFactory(Provider<UidSupportLibrary> uidSupportLibraryProvider) {
    this.uidSupportLibraryProvider = uidSupportLibraryProvider;
  }

  @Override
  public UidSharedRepository get() {
    return provideInstance(uidSupportLibraryProvider);
  }

  public static UidSharedRepository provideInstance(Provider<UidSupportLibrary> uidSupportLibraryProvider) {
    // The library is obtained here, when get() runs, not when the factory is created.
    return proxyProvidesUidSharedRepository(uidSupportLibraryProvider.get());
  }

  public static ParallelFeaturesModule_ProvidesUidSharedRepositoryFactory create(Provider<UidSupportLibrary> uidSupportLibraryProvider) {
    return new ParallelFeaturesModule_ProvidesUidSharedRepositoryFactory(uidSupportLibraryProvider);
  }

  public static UidSharedRepository proxyProvidesUidSharedRepository(UidSupportLibrary uidSupportLibrary) {
    // A null from the module method raises a NullPointerException with this message.
    return Preconditions.checkNotNull(ParallelFeaturesModule.providesUidSharedRepository(uidSupportLibrary), "Cannot return null from a non-@Nullable @Provides method");
  }
}
