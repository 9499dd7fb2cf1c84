/*
 * Builds KrisWorldSpotlightRepository instances for Dagger from two providers: one for the
 * continue-watching manager and one for the IFE connection manager. The providers are stored at
 * construction and resolved only when get() is called. Each get() therefore yields a new
 * repository, built from whatever the providers return at that moment. Any limit to one instance
 * per scope is applied outside this factory. create() wraps providers in a factory,
 * provideInstance() builds directly from providers, and newKrisWorldSpotlightRepository() builds
 * from dependencies that are already resolved.
 */
package com.quavalor.krisworld.medialist.view.spotlight.model;

import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisWorldSpotlightRepository_Factory implements Factory<KrisWorldSpotlightRepository> {
  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider;

  public KrisWorldSpotlightRepository_Factory(
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider) {
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider = krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.ifeConnectionManagerInterfaceProvider = ifeConnectionManagerInterfaceProvider;
  }

  @Override
  public KrisWorldSpotlightRepository get() {
    return provideInstance(
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        ifeConnectionManagerInterfaceProvider);
  }

  /**
   * Calls each provider's get() once, in constructor argument order, then passes both results to
   * the repository constructor.
   */
  public static KrisWorldSpotlightRepository provideInstance(
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider) {
    return new KrisWorldSpotlightRepository(
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get(),
        ifeConnectionManagerInterfaceProvider.get());
  }

  /**
   * Returns a new factory on every call; nothing is cached here.
   */
  public static KrisWorldSpotlightRepository_Factory create(
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider) {
    return new KrisWorldSpotlightRepository_Factory(
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        ifeConnectionManagerInterfaceProvider);
  }

  /**
   * Bypasses providers entirely, for callers that already hold both managers.
   */
  public static KrisWorldSpotlightRepository newKrisWorldSpotlightRepository(
      KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface,
      IFEConnectionManagerInterface ifeConnectionManagerInterface) {
    return new KrisWorldSpotlightRepository(
        krisWorldPlayListAndContinueWatchingManagerInterface, ifeConnectionManagerInterface);
  }
}
