/*
 * Fills the sessionProvider field of an existing SeatMapFragmentViewProviderImpl. injectMembers
 * asks the held Provider for a SeatMapSessionProvider and passes it to injectSessionProvider,
 * which assigns the field directly.
 */
package com.quavalor.seatmapv2.seatmapview.common;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeatMapFragmentViewProviderImpl_MembersInjector
    implements MembersInjector<SeatMapFragmentViewProviderImpl> {
  private final Provider<SeatMapSessionProvider> sessionProvider;

  public SeatMapFragmentViewProviderImpl_MembersInjector(
      Provider<SeatMapSessionProvider> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<SeatMapFragmentViewProviderImpl> create(
      Provider<SeatMapSessionProvider> sessionProvider) {
    return new SeatMapFragmentViewProviderImpl_MembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(SeatMapFragmentViewProviderImpl instance) {
    // The provider is asked again on every injection, so each instance gets whatever the provider
    // returns at that moment.
    injectSessionProvider(instance, sessionProvider.get());
  }

  @InjectedFieldSignature("com.quavalor.seatmapv2.seatmapview.common.SeatMapFragmentViewProviderImpl.sessionProvider")
  public static void injectSessionProvider(SeatMapFragmentViewProviderImpl instance,
      SeatMapSessionProvider sessionProvider) {
    // The field is written directly from this package, so it cannot be private in the target
    // class.
    instance.sessionProvider = sessionProvider;
  }
}
