/*
 * Builds ThalesMediaListItemDetailRepository instances for Dagger from two providers, one for the
 * disposable manager and one for the IFE connection manager. get() asks both providers for a value
 * on every call and constructs a new repository, so this factory itself keeps no instance. The
 * static helpers let callers build from providers or from ready values.
 */
package com.quavalor.krisworld.thales.medialist.detail.model;

import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.ThalesIFEConnectionManagerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThalesMediaListItemDetailRepository_Factory implements Factory<ThalesMediaListItemDetailRepository> {
  /**
   * Held, not resolved, so each get() asks it again for a value.
   */
  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<ThalesIFEConnectionManagerInterface> thalesIFEConnectionManagerInterfaceProvider;

  public ThalesMediaListItemDetailRepository_Factory(
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesIFEConnectionManagerInterface> thalesIFEConnectionManagerInterfaceProvider) {
    this.mDisposableProvider = mDisposableProvider;
    this.thalesIFEConnectionManagerInterfaceProvider = thalesIFEConnectionManagerInterfaceProvider;
  }

  @Override
  public ThalesMediaListItemDetailRepository get() {
    // Delegates to the static builder, so get() and provideInstance build in the same way.
    return provideInstance(mDisposableProvider, thalesIFEConnectionManagerInterfaceProvider);
  }

  /**
   * Resolves the disposable provider first and the connection provider second, then passes both to
   * the package-visible constructor.
   */
  public static ThalesMediaListItemDetailRepository provideInstance(
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesIFEConnectionManagerInterface> thalesIFEConnectionManagerInterfaceProvider) {
    return new ThalesMediaListItemDetailRepository(
        mDisposableProvider.get(), thalesIFEConnectionManagerInterfaceProvider.get());
  }

  /**
   * Wraps the two providers without resolving either, so nothing is built until get() is called.
   */
  public static ThalesMediaListItemDetailRepository_Factory create(
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesIFEConnectionManagerInterface> thalesIFEConnectionManagerInterfaceProvider) {
    return new ThalesMediaListItemDetailRepository_Factory(
        mDisposableProvider, thalesIFEConnectionManagerInterfaceProvider);
  }

  /**
   * Takes ready dependencies and skips the providers entirely, for callers that already hold both
   * objects.
   */
  public static ThalesMediaListItemDetailRepository newThalesMediaListItemDetailRepository(
      CompositeDisposableManager disposable,
      ThalesIFEConnectionManagerInterface thalesIFEConnectionManagerInterface) {
    return new ThalesMediaListItemDetailRepository(disposable, thalesIFEConnectionManagerInterface);
  }
}
