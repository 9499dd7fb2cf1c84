/*
 * Builds a ConfirmRequestFactory by handing a SegmentConverter and a SegmentFilter to
 * provideConfirmRepository on the CheckInModule. get goes through createConfirmation to the
 * provider overload of provideConfirmation. That overload resolves both providers and calls the
 * value overload, where the module is invoked and a null result is rejected.
 */
package com.quavalor.msl.checkin;

import com.quavalor.msl.checkin.confirm.ConfirmRequestFactory;
import com.quavalor.msl.checkin.confirm.SegmentConverter;
import com.quavalor.msl.checkin.confirm.SegmentFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmationFactory implements Factory<ConfirmRequestFactory> {
  private CheckInModule module;

  private Provider<SegmentConverter> serviceProvider;

  private Provider<SegmentFilter> storeProvider;

  public ConfirmationFactory(CheckInModule module, Provider<SegmentConverter> serviceProvider,
      Provider<SegmentFilter> storeProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ConfirmRequestFactory get() {
    return createConfirmation();
  }

  public ConfirmRequestFactory createConfirmation() {
    return provideConfirmation(module, serviceProvider, storeProvider);
  }

  public static ConfirmRequestFactory provideConfirmation(CheckInModule module,
      Provider<SegmentConverter> serviceProvider, Provider<SegmentFilter> storeProvider) {
    // The converter is resolved before the filter, and both are fetched again on each call, so
    // every confirmation factory gets whatever the providers return at that moment.
    return provideConfirmation(module, serviceProvider.get(), storeProvider.get());
  }

  public static ConfirmRequestFactory provideConfirmation(CheckInModule instance,
      SegmentConverter service,
      SegmentFilter store) {
    return Preconditions.checkNotNull(instance.provideConfirmRepository(service, store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
