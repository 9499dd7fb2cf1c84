/*
 * Supplies an MslUidService by taking an MslUidLibrary from its provider and handing it to the
 * module's providesUidService method. get delegates to the static provideInstance, which resolves
 * the provider and passes the library to proxyProvidesUidService. Nothing is cached here, so each
 * get asks the provider and the module again.
 */
package com.quavalor.support.uid;

import com.quavalor.uid.MslUidLibrary;
import com.quavalor.uid.MslUidService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UidSupportLibraryModule_ProvidesUidServiceFactory implements Factory<MslUidService> {
  private final UidSupportLibraryModule module;

  private final Provider<MslUidLibrary> mslUidLibraryProvider;

  public UidSupportLibraryModule_ProvidesUidServiceFactory(
      UidSupportLibraryModule module, Provider<MslUidLibrary> mslUidLibraryProvider) {
    this.module = module;
    this.mslUidLibraryProvider = mslUidLibraryProvider;
  }

  @Override
  public MslUidService get() {
    return provideInstance(module, mslUidLibraryProvider);
  }

  public static MslUidService provideInstance(
      UidSupportLibraryModule module, Provider<MslUidLibrary> mslUidLibraryProvider) {
    // The provider is resolved on every call, so whether the same library comes back each time
    // depends on that provider.
    return proxyProvidesUidService(module, mslUidLibraryProvider.get());
  }

  public static UidSupportLibraryModule_ProvidesUidServiceFactory create(
      UidSupportLibraryModule module, Provider<MslUidLibrary> mslUidLibraryProvider) {
    return new UidSupportLibraryModule_ProvidesUidServiceFactory(module, mslUidLibraryProvider);
  }

  public static MslUidService proxyProvidesUidService(
      UidSupportLibraryModule instance, MslUidLibrary mslUidLibrary) {
    // A null from the module method is rejected at once with a NullPointerException that carries
    // this message, so a missing service fails here rather than where it is used later.
    return Preconditions.checkNotNull(
        instance.providesUidService(mslUidLibrary),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
