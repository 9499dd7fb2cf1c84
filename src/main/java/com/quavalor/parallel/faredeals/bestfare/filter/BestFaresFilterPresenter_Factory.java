/*
 * Supplies BestFaresFilterPresenter objects for Dagger, each built from one
 * BestFareFilterViewModelProvider taken from the injected provider. create stores that provider,
 * get() asks it for a value on every call, and newInstance passes the value straight to the
 * presenter constructor.
 */
package com.quavalor.parallel.faredeals.bestfare.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class BestFaresFilterPresenter_Factory implements Factory<BestFaresFilterPresenter> {
  private final Provider<BestFareFilterViewModelProvider> bestFareFilterViewModelProvider;

  public BestFaresFilterPresenter_Factory(
      Provider<BestFareFilterViewModelProvider> bestFareFilterViewModelProvider) {
    this.bestFareFilterViewModelProvider = bestFareFilterViewModelProvider;
  }

  /**
   * A new presenter is constructed on every call, though the view model provider it receives may
   * be shared if its own provider returns one instance.
   */
  @Override
  public BestFaresFilterPresenter get() {
    return newInstance(bestFareFilterViewModelProvider.get());
  }

  public static BestFaresFilterPresenter_Factory create(
      Provider<BestFareFilterViewModelProvider> bestFareFilterViewModelProvider) {
    return new BestFaresFilterPresenter_Factory(bestFareFilterViewModelProvider);
  }

  public static BestFaresFilterPresenter newInstance(
      BestFareFilterViewModelProvider bestFareFilterViewModelProvider) {
    return new BestFaresFilterPresenter(bestFareFilterViewModelProvider);
  }
}
