/*
 * Turns an MslPayWithMilesLibrary into a PayWithMilesService through
 * PayWithMilesModule.providesPayWithMilesService, the second step after the library factory.
 * DaggerPayWithMilesComponent does not use this class's instance methods. It calls the static
 * proxy directly, passing a library it has just obtained from the library factory's proxy.
 */
package com.quavalor.paywithmiles;

import com.quavalor.msl.paywithmiles.MslPayWithMilesLibrary;
import com.quavalor.msl.paywithmiles.PayWithMilesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayWithMilesModule_ProvidesPayWithMilesServiceFactory implements Factory<PayWithMilesService> {
  private final PayWithMilesModule module;

  /**
   * Held as a Provider, so each get call requests a library at that moment rather than when the
   * factory is constructed.
   */
  private final Provider<MslPayWithMilesLibrary> mslPayWithMilesLibraryProvider;

  public PayWithMilesModule_ProvidesPayWithMilesServiceFactory(PayWithMilesModule module,
      Provider<MslPayWithMilesLibrary> mslPayWithMilesLibraryProvider) {
    this.module = module;
    this.mslPayWithMilesLibraryProvider = mslPayWithMilesLibraryProvider;
  }

  @Override
  public PayWithMilesService get() {
    return provideInstance(module, mslPayWithMilesLibraryProvider);
  }

  public static PayWithMilesService provideInstance(PayWithMilesModule module,
      Provider<MslPayWithMilesLibrary> mslPayWithMilesLibraryProvider) {
    return proxyProvidesPayWithMilesService(module, mslPayWithMilesLibraryProvider.get());
  }

  public static PayWithMilesModule_ProvidesPayWithMilesServiceFactory create(
      PayWithMilesModule module,
      Provider<MslPayWithMilesLibrary> mslPayWithMilesLibraryProvider) {
    return new PayWithMilesModule_ProvidesPayWithMilesServiceFactory(module, mslPayWithMilesLibraryProvider);
  }

  public static PayWithMilesService proxyProvidesPayWithMilesService(PayWithMilesModule instance,
      MslPayWithMilesLibrary mslPayWithMilesLibrary) {
    // A null service from the module throws NullPointerException here, so callers never receive
    // null.
    return Preconditions.checkNotNull(instance.providesPayWithMilesService(mslPayWithMilesLibrary), "Cannot return null from a non-@Nullable @Provides method");
  }
}
