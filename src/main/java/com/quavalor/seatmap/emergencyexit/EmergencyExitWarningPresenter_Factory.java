/*
 * Builds EmergencyExitWarningPresenter instances for Dagger's Factory contract. get calls
 * provideInstance, which asks the Provider for a SeatMapDataProvider and constructs a new
 * presenter on every call. Nothing is cached here. create wraps a provider, and
 * newEmergencyExitWarningPresenter builds from an instance already in hand.
 */
package com.quavalor.seatmap.emergencyexit;

import com.quavalor.seatmap.SeatMapDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmergencyExitWarningPresenter_Factory implements Factory<EmergencyExitWarningPresenter> {
  private final Provider<SeatMapDataProvider> seatMapDataProvider;

  public EmergencyExitWarningPresenter_Factory(Provider<SeatMapDataProvider> seatMapDataProvider) {
    this.seatMapDataProvider = seatMapDataProvider;
  }

  @Override
  public EmergencyExitWarningPresenter get() {
    return provideInstance(seatMapDataProvider);
  }

  public static EmergencyExitWarningPresenter provideInstance(
      Provider<SeatMapDataProvider> seatMapDataProvider) {
    return new EmergencyExitWarningPresenter(seatMapDataProvider.get());
  }

  public static EmergencyExitWarningPresenter_Factory create(
      Provider<SeatMapDataProvider> seatMapDataProvider) {
    return new EmergencyExitWarningPresenter_Factory(seatMapDataProvider);
  }

  public static EmergencyExitWarningPresenter newEmergencyExitWarningPresenter(
      SeatMapDataProvider seatMapDataProvider) {
    return new EmergencyExitWarningPresenter(seatMapDataProvider);
  }
}
