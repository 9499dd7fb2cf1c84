/*
 * Dagger factory for SeatConnectorPresenter that resolves a scheduler provider and the IFE
 * connection manager and passes them to the @Inject constructor in that order.
 */
package com.quavalor.krisworld.ife.panasonic.presenter;

import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatConnectorPresenter_Factory implements Factory<SeatConnectorPresenter> {
  /**
   * Despite its name this field holds a Provider of BaseSchedulerProvider, not the scheduler
   * provider itself.
   */
  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider;

  public SeatConnectorPresenter_Factory(
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider) {
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.ifeConnectionManagerInterfaceProvider = ifeConnectionManagerInterfaceProvider;
  }

  @Override
  public SeatConnectorPresenter get() {
    // Builds a new presenter on every call; this factory keeps no instance of its own.
    return provideInstance(baseSchedulerProvider, ifeConnectionManagerInterfaceProvider);
  }

  public static SeatConnectorPresenter provideInstance(
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider) {
    return new SeatConnectorPresenter(
        baseSchedulerProvider.get(), ifeConnectionManagerInterfaceProvider.get());
  }

  /**
   * Wraps the providers without resolving them; resolution waits until get() is called.
   */
  public static SeatConnectorPresenter_Factory create(
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider) {
    return new SeatConnectorPresenter_Factory(
        baseSchedulerProvider, ifeConnectionManagerInterfaceProvider);
  }

  /**
   * Builds a presenter from values the caller has already resolved, bypassing the providers.
   */
  public static SeatConnectorPresenter newSeatConnectorPresenter(
      BaseSchedulerProvider baseSchedulerProvider,
      IFEConnectionManagerInterface ifeConnectionManagerInterface) {
    return new SeatConnectorPresenter(baseSchedulerProvider, ifeConnectionManagerInterface);
  }
}
