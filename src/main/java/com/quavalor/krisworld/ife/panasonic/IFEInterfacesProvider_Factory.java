/*
 * Dagger-style factory for IFEInterfacesProvider. It holds providers for the two qualified
 * IFEInterface bindings and builds a new IFEInterfacesProvider from them on each get().
 */
package com.quavalor.krisworld.ife.panasonic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IFEInterfacesProvider_Factory implements Factory<IFEInterfacesProvider> {
  private final Provider<IFEInterface> panasonicIfeProvider;

  private final Provider<IFEInterface> thalesIfeProvider;

  public IFEInterfacesProvider_Factory(
      Provider<IFEInterface> panasonicIfeProvider, Provider<IFEInterface> thalesIfeProvider) {
    this.panasonicIfeProvider = panasonicIfeProvider;
    this.thalesIfeProvider = thalesIfeProvider;
  }

  @Override
  public IFEInterfacesProvider get() {
    return provideInstance(panasonicIfeProvider, thalesIfeProvider);
  }

  public static IFEInterfacesProvider provideInstance(
      Provider<IFEInterface> panasonicIfeProvider, Provider<IFEInterface> thalesIfeProvider) {
    // Panasonic is passed first, and the constructor adds the backends in argument order, so
    // Panasonic becomes entry 0, the one next() and reset() select first.
    return new IFEInterfacesProvider(panasonicIfeProvider.get(), thalesIfeProvider.get());
  }

  public static IFEInterfacesProvider_Factory create(
      Provider<IFEInterface> panasonicIfeProvider, Provider<IFEInterface> thalesIfeProvider) {
    return new IFEInterfacesProvider_Factory(panasonicIfeProvider, thalesIfeProvider);
  }

  public static IFEInterfacesProvider newIFEInterfacesProvider(
      IFEInterface panasonicIfe, IFEInterface thalesIfe) {
    return new IFEInterfacesProvider(panasonicIfe, thalesIfe);
  }
}
